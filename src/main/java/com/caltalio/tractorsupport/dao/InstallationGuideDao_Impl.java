/*
 * Implements installation guide step storage on a Room database held in one field. Writes go
 * through a reusable insertion adapter that maps each step object onto the ten columns of
 * installation_guide_data inside a transaction, turning nullable booleans into 1, 0 or NULL. Reads
 * acquire a pooled query, run it through DBUtil, copy each cursor row into a new step object with
 * the reverse mapping, and release the cursor and query in finally blocks. The observable read
 * gives the same row mapping to Room's invalidation tracker, which runs it again after the table
 * changes.
 */
package com.caltalio.tractorsupport.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltalio.tractorsupport.entities.InstallationGuideSteps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Both fields are final and built from the database passed to the constructor, so an instance
 * holds no other state and every method works on that one database.
 */
@SuppressWarnings("unchecked")
public final class InstallationGuideDao_Impl implements InstallationGuideDao {
  /**
   * Database that all queries and transactions run against; the insertion adapter compiles its
   * statement from the same instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the prepared INSERT for steps, so a list insert compiles the statement once and rebinds
   * it for each item.
   */
  private final EntityInsertionAdapter<InstallationGuideSteps> __insertionAdapterOfInstallationGuideSteps;

  public InstallationGuideDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built once per DAO; its query text and bind order must stay in step, since
    // placeholder N receives column N of the column list.
    this.__insertionAdapterOfInstallationGuideSteps = new EntityInsertionAdapter<InstallationGuideSteps>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a table constraint throw. Because insert runs inside a
        // transaction, rows already written from the same list are rolled back as well.
        return "INSERT OR ABORT INTO `installation_guide_data` (`step_no`,`title`,`question`,`part`,`tractor`,`partTractor`,`filePath`,`isPartInstalledCorrectly`,`isNotPresent`,`isScreenShotTaken`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstallationGuideSteps value) {
        // step_no is bound directly with no null branch, unlike every other column here.
        stmt.bindLong(1, value.getStep_no());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion());
        }
        if (value.getPart() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPart());
        }
        if (value.getTractor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTractor());
        }
        if (value.getPartTractor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPartTractor());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFilePath());
        }
        // The boolean is first reduced to a nullable Integer so that the null case is bound as SQL
        // NULL rather than being forced to 0.
        final Integer _tmp;
        if (value.getPartInstalledCorrectly() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPartInstalledCorrectly() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Integer _tmp_1;
        if (value.getNotPresent() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getNotPresent() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getScreenShotTaken() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getScreenShotTaken() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
      }
    };
  }

  @Override
  public void insert(final List<InstallationGuideSteps> installationGuideStepsList) {
    // Room check that this blocking call is not made from inside a suspending transaction; the
    // other blocking methods repeat it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstallationGuideSteps.insert(installationGuideStepsList);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally always closes the transaction, and it commits only if the
      // transaction was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public Integer getInstallationGuideDataStepsCount() {
    final String _sql = "SELECT count() from installation_guide_data";
    // Zero bind arguments. The pooled query object must be released in the finally block so that
    // it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag keeps the live database cursor rather than copying it into memory, so the
    // cursor must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InstallationGuideSteps> getAllInstallationGuideData() {
    final String _sql = "SELECT * FROM installation_guide_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so SELECT * works whatever
      // the table's column order is. A missing column throws rather than filling the wrong field.
      final int _cursorIndexOfStepNo = CursorUtil.getColumnIndexOrThrow(_cursor, "step_no");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfTractor = CursorUtil.getColumnIndexOrThrow(_cursor, "tractor");
      final int _cursorIndexOfPartTractor = CursorUtil.getColumnIndexOrThrow(_cursor, "partTractor");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfPartInstalledCorrectly = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartInstalledCorrectly");
      final int _cursorIndexOfNotPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotPresent");
      final int _cursorIndexOfScreenShotTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "isScreenShotTaken");
      // Sized from the row count so that the list does not grow while rows are copied.
      final List<InstallationGuideSteps> _result = new ArrayList<InstallationGuideSteps>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InstallationGuideSteps _item;
        _item = new InstallationGuideSteps();
        _item.setStep_no(_cursor.getInt(_cursorIndexOfStepNo));
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        _item.setQuestion(_tmpQuestion);
        final String _tmpPart;
        if (_cursor.isNull(_cursorIndexOfPart)) {
          _tmpPart = null;
        } else {
          _tmpPart = _cursor.getString(_cursorIndexOfPart);
        }
        _item.setPart(_tmpPart);
        final String _tmpTractor;
        if (_cursor.isNull(_cursorIndexOfTractor)) {
          _tmpTractor = null;
        } else {
          _tmpTractor = _cursor.getString(_cursorIndexOfTractor);
        }
        _item.setTractor(_tmpTractor);
        final String _tmpPartTractor;
        if (_cursor.isNull(_cursorIndexOfPartTractor)) {
          _tmpPartTractor = null;
        } else {
          _tmpPartTractor = _cursor.getString(_cursorIndexOfPartTractor);
        }
        _item.setPartTractor(_tmpPartTractor);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFilePath(_tmpFilePath);
        // Booleans reverse the write mapping: NULL stays null, 0 becomes false and any other
        // integer becomes true, so a stored 2 also reads back as true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPartInstalledCorrectly)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPartInstalledCorrectly);
        }
        final Boolean _tmpPartInstalledCorrectly;
        if (_tmp == null) {
          _tmpPartInstalledCorrectly = null;
        } else {
          _tmpPartInstalledCorrectly = _tmp != 0;
        }
        _item.setPartInstalledCorrectly(_tmpPartInstalledCorrectly);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNotPresent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfNotPresent);
        }
        final Boolean _tmpNotPresent;
        if (_tmp_1 == null) {
          _tmpNotPresent = null;
        } else {
          _tmpNotPresent = _tmp_1 != 0;
        }
        _item.setNotPresent(_tmpNotPresent);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfScreenShotTaken)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfScreenShotTaken);
        }
        final Boolean _tmpScreenShotTaken;
        if (_tmp_2 == null) {
          _tmpScreenShotTaken = null;
        } else {
          _tmpScreenShotTaken = _tmp_2 != 0;
        }
        _item.setScreenShotTaken(_tmpScreenShotTaken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InstallationGuideSteps> getAllInstallationGuideData(final int nSteps) {
    final String _sql = "SELECT * FROM installation_guide_data WHERE step_no <= ?";
    // One placeholder; the argument index starts at 1, as in SQLite binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nSteps);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStepNo = CursorUtil.getColumnIndexOrThrow(_cursor, "step_no");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
      final int _cursorIndexOfTractor = CursorUtil.getColumnIndexOrThrow(_cursor, "tractor");
      final int _cursorIndexOfPartTractor = CursorUtil.getColumnIndexOrThrow(_cursor, "partTractor");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfPartInstalledCorrectly = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartInstalledCorrectly");
      final int _cursorIndexOfNotPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotPresent");
      final int _cursorIndexOfScreenShotTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "isScreenShotTaken");
      final List<InstallationGuideSteps> _result = new ArrayList<InstallationGuideSteps>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InstallationGuideSteps _item;
        _item = new InstallationGuideSteps();
        _item.setStep_no(_cursor.getInt(_cursorIndexOfStepNo));
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        _item.setQuestion(_tmpQuestion);
        final String _tmpPart;
        if (_cursor.isNull(_cursorIndexOfPart)) {
          _tmpPart = null;
        } else {
          _tmpPart = _cursor.getString(_cursorIndexOfPart);
        }
        _item.setPart(_tmpPart);
        final String _tmpTractor;
        if (_cursor.isNull(_cursorIndexOfTractor)) {
          _tmpTractor = null;
        } else {
          _tmpTractor = _cursor.getString(_cursorIndexOfTractor);
        }
        _item.setTractor(_tmpTractor);
        final String _tmpPartTractor;
        if (_cursor.isNull(_cursorIndexOfPartTractor)) {
          _tmpPartTractor = null;
        } else {
          _tmpPartTractor = _cursor.getString(_cursorIndexOfPartTractor);
        }
        _item.setPartTractor(_tmpPartTractor);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFilePath(_tmpFilePath);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPartInstalledCorrectly)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPartInstalledCorrectly);
        }
        final Boolean _tmpPartInstalledCorrectly;
        if (_tmp == null) {
          _tmpPartInstalledCorrectly = null;
        } else {
          _tmpPartInstalledCorrectly = _tmp != 0;
        }
        _item.setPartInstalledCorrectly(_tmpPartInstalledCorrectly);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNotPresent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfNotPresent);
        }
        final Boolean _tmpNotPresent;
        if (_tmp_1 == null) {
          _tmpNotPresent = null;
        } else {
          _tmpNotPresent = _tmp_1 != 0;
        }
        _item.setNotPresent(_tmpNotPresent);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfScreenShotTaken)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfScreenShotTaken);
        }
        final Boolean _tmpScreenShotTaken;
        if (_tmp_2 == null) {
          _tmpScreenShotTaken = null;
        } else {
          _tmpScreenShotTaken = _tmp_2 != 0;
        }
        _item.setScreenShotTaken(_tmpScreenShotTaken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<InstallationGuideSteps>> getAllLiveInstallationGuideData() {
    final String _sql = "SELECT * FROM installation_guide_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the tracker which writes trigger a rerun, and false means each
    // run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"installation_guide_data"}, false, new Callable<List<InstallationGuideSteps>>() {
      @Override
      public List<InstallationGuideSteps> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStepNo = CursorUtil.getColumnIndexOrThrow(_cursor, "step_no");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfTractor = CursorUtil.getColumnIndexOrThrow(_cursor, "tractor");
          final int _cursorIndexOfPartTractor = CursorUtil.getColumnIndexOrThrow(_cursor, "partTractor");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfPartInstalledCorrectly = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartInstalledCorrectly");
          final int _cursorIndexOfNotPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotPresent");
          final int _cursorIndexOfScreenShotTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "isScreenShotTaken");
          final List<InstallationGuideSteps> _result = new ArrayList<InstallationGuideSteps>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InstallationGuideSteps _item;
            _item = new InstallationGuideSteps();
            _item.setStep_no(_cursor.getInt(_cursorIndexOfStepNo));
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _item.setQuestion(_tmpQuestion);
            final String _tmpPart;
            if (_cursor.isNull(_cursorIndexOfPart)) {
              _tmpPart = null;
            } else {
              _tmpPart = _cursor.getString(_cursorIndexOfPart);
            }
            _item.setPart(_tmpPart);
            final String _tmpTractor;
            if (_cursor.isNull(_cursorIndexOfTractor)) {
              _tmpTractor = null;
            } else {
              _tmpTractor = _cursor.getString(_cursorIndexOfTractor);
            }
            _item.setTractor(_tmpTractor);
            final String _tmpPartTractor;
            if (_cursor.isNull(_cursorIndexOfPartTractor)) {
              _tmpPartTractor = null;
            } else {
              _tmpPartTractor = _cursor.getString(_cursorIndexOfPartTractor);
            }
            _item.setPartTractor(_tmpPartTractor);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFilePath(_tmpFilePath);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPartInstalledCorrectly)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPartInstalledCorrectly);
            }
            final Boolean _tmpPartInstalledCorrectly;
            if (_tmp == null) {
              _tmpPartInstalledCorrectly = null;
            } else {
              _tmpPartInstalledCorrectly = _tmp != 0;
            }
            _item.setPartInstalledCorrectly(_tmpPartInstalledCorrectly);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNotPresent)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNotPresent);
            }
            final Boolean _tmpNotPresent;
            if (_tmp_1 == null) {
              _tmpNotPresent = null;
            } else {
              _tmpNotPresent = _tmp_1 != 0;
            }
            _item.setNotPresent(_tmpNotPresent);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfScreenShotTaken)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfScreenShotTaken);
            }
            final Boolean _tmpScreenShotTaken;
            if (_tmp_2 == null) {
              _tmpScreenShotTaken = null;
            } else {
              _tmpScreenShotTaken = _tmp_2 != 0;
            }
            _item.setScreenShotTaken(_tmpScreenShotTaken);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query goes back to the pool only when this callable is finalized, since any
      // later invalidation may still run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed: every column maps to a string, an integer or a boolean
   * converted inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
