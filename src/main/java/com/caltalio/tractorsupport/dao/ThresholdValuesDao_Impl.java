/*
 * Implements threshold entry storage on a Room database. Inserts bind each entry's id, min, max
 * and fixed values and parameter into a replace-on-conflict statement inside a transaction. A
 * reusable shared DELETE clears the table, and the read copies every row back into entry objects,
 * keeping NULL values as null. Each write method runs its own transaction, so a delete followed by
 * an insert commits twice rather than once.
 */
package com.caltalio.tractorsupport.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltalio.tractorsupport.entities.ThresholdValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ThresholdValuesDao_Impl implements ThresholdValuesDao {
  private final RoomDatabase __db;

  /**
   * Prepared insert shared by the single and list insert methods.
   */
  private final EntityInsertionAdapter<ThresholdValues> __insertionAdapterOfThresholdValues;

  /**
   * Caches one compiled DELETE. acquire hands out the cached statement, or a fresh one if it is
   * already in use, and release returns it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllThresholdValues;

  public ThresholdValuesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThresholdValues = new EntityInsertionAdapter<ThresholdValues>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an entry that collides with an existing row on a unique or key column
        // replaces that row. For example, if id is the key, inserting id 5 twice keeps only the
        // second values.
        return "INSERT OR REPLACE INTO `threshold_values` (`id`,`min_val`,`max_val`,`fixed_val`,`parameter`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThresholdValues value) {
        // A null id is bound as SQL NULL, which leaves its value to the table definition.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The three numeric values are bound with bindLong and no null branch, while the read side
        // allows each of them to come back as null.
        stmt.bindLong(2, value.getMin_val());
        stmt.bindLong(3, value.getMax_val());
        stmt.bindLong(4, value.getFixed_val());
        if (value.getParameter() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParameter());
        }
      }
    };
    this.__preparedStmtOfDeleteAllThresholdValues = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM threshold_values";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ThresholdValues threshold_values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfThresholdValues.insert(threshold_values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ThresholdValues> threshold_values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfThresholdValues.insert(threshold_values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllThresholdValues() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so the cached statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllThresholdValues.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllThresholdValues.release(_stmt);
    }
  }

  @Override
  public List<ThresholdValues> getThresholdValues() {
    final String _sql = "SELECT * FROM threshold_values";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMinVal = CursorUtil.getColumnIndexOrThrow(_cursor, "min_val");
      final int _cursorIndexOfMaxVal = CursorUtil.getColumnIndexOrThrow(_cursor, "max_val");
      final int _cursorIndexOfFixedVal = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed_val");
      final int _cursorIndexOfParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter");
      final List<ThresholdValues> _result = new ArrayList<ThresholdValues>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThresholdValues _item;
        _item = new ThresholdValues();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpMin_val;
        if (_cursor.isNull(_cursorIndexOfMinVal)) {
          _tmpMin_val = null;
        } else {
          _tmpMin_val = _cursor.getInt(_cursorIndexOfMinVal);
        }
        _item.setMin_val(_tmpMin_val);
        final Integer _tmpMax_val;
        if (_cursor.isNull(_cursorIndexOfMaxVal)) {
          _tmpMax_val = null;
        } else {
          _tmpMax_val = _cursor.getInt(_cursorIndexOfMaxVal);
        }
        _item.setMax_val(_tmpMax_val);
        final Integer _tmpFixed_val;
        if (_cursor.isNull(_cursorIndexOfFixedVal)) {
          _tmpFixed_val = null;
        } else {
          _tmpFixed_val = _cursor.getInt(_cursorIndexOfFixedVal);
        }
        _item.setFixed_val(_tmpFixed_val);
        final String _tmpParameter;
        if (_cursor.isNull(_cursorIndexOfParameter)) {
          _tmpParameter = null;
        } else {
          _tmpParameter = _cursor.getString(_cursorIndexOfParameter);
        }
        _item.setParameter(_tmpParameter);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column maps to an integer or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
