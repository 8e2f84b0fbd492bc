/*
 * Implements the tractor DAO against a RoomDatabase by binding SQL parameters by hand and mapping
 * cursor rows into strings or TractorModel objects. Every write runs in a transaction. insert uses
 * a reusable insertion adapter, deleteAllTractors uses a shared compiled statement, and
 * deleteOldTractors builds a new statement on each call because its placeholder count varies. Each
 * read acquires a pooled RoomSQLiteQuery, binds its arguments, runs it through DBUtil, and closes
 * the cursor and releases the query in a finally block. Booleans are stored as 1 or 0, and null is
 * kept as NULL in both directions.
 */
package com.caltalio.tractorsupport.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltalio.tractorsupport.entities.TractorModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TractorModelDetailsDao_Impl implements TractorModelDetailsDao {
  // Database that every method queries and whose transactions wrap each write.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE used by insert. It is built once in the constructor and
  // reused for every entity in every call.
  private final EntityInsertionAdapter<TractorModel> __insertionAdapterOfTractorModel;

  // One compiled DELETE shared across calls. Each use must acquire it and then release it so the
  // next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTractors;

  public TractorModelDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTractorModel = new EntityInsertionAdapter<TractorModel>(__db) {
      @Override
      public String createQuery() {
        // Lists 18 columns, and bind below fills placeholders 1 to 18 in exactly this order, so
        // adding or reordering a column means changing both together. OR REPLACE makes a row that
        // clashes with an existing key or unique value overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `tractor_model` (`manufacturer`,`series`,`model`,`warning_text`,`image_group`,`tractor_model_id`,`fuel_capacity`,`is_obd`,`is_fuel`,`show_warning`,`show_in_app`,`fuel_coef_a`,`fuel_coef_b`,`fuel_coef_c`,`fuel_coef_d`,`rpm_factor`,`obd_method`,`vbat_threshold`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TractorModel value) {
        // Each nullable object field either binds SQL NULL explicitly or binds its value, so an
        // absent value is stored as NULL rather than a default.
        if (value.getManufacturer() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getManufacturer());
        }
        if (value.getSeries() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeries());
        }
        if (value.getModel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModel());
        }
        if (value.getWarning_text() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWarning_text());
        }
        if (value.getImage_group() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage_group());
        }
        if (value.getTractor_model_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTractor_model_id());
        }
        if (value.getFuel_capacity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFuel_capacity());
        }
        // A nullable Boolean becomes 1 for true, 0 for false and NULL for null, which is the form
        // the read methods turn back into a Boolean. For example, Boolean.FALSE binds 0.
        final Integer _tmp;
        if (value.getIs_obd() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIs_obd() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Integer _tmp_1;
        if (value.getIs_fuel() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIs_fuel() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getShow_warning() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getShow_warning() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getShow_in_app() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getShow_in_app() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        // These last seven fields are bound directly as doubles with no null branch, so each is
        // stored as a REAL.
        stmt.bindDouble(12, value.getFuel_coef_a());
        stmt.bindDouble(13, value.getFuel_coef_b());
        stmt.bindDouble(14, value.getFuel_coef_c());
        stmt.bindDouble(15, value.getFuel_coef_d());
        stmt.bindDouble(16, value.getRpm_factor());
        stmt.bindDouble(17, value.getObd_method());
        stmt.bindDouble(18, value.getVbat_threshold());
      }
    };
    // This delete takes no parameters, so one compiled copy can serve every deleteAllTractors
    // call.
    this.__preparedStmtOfDeleteAllTractors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tractor_model";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<TractorModel> tractorModelList) {
    // Throws if the current thread is inside a suspending transaction. The same check starts every
    // query and write method here.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every row back, while an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTractorModel.insert(tractorModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTractors() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so the shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTractors.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the row count that executeUpdateDelete returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTractors.release(_stmt);
    }
  }

  @Override
  public List<String> getAllTractorBrands() {
    final String _sql = "SELECT DISTINCT(manufacturer) FROM tractor_model WHERE manufacturer <> 'Other'";
    // Takes a pooled query object sized for zero arguments. The finally block returns it to the
    // pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is rather than a copy, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount presizes the list to the number of result rows, so adding never has to grow it.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only column selected. The WHERE clause already filters out NULL
        // manufacturers, so this query never takes the null branch.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllDealerTractorBrands(final boolean show) {
    final String _sql = "SELECT DISTINCT(manufacturer) FROM tractor_model WHERE show_in_app =? AND manufacturer <> 'Other'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The boolean is bound as 1 or 0 to match how insert writes show_in_app. For example,
    // show=true keeps only rows with show_in_app 1, and rows holding NULL match neither value.
    final int _tmp = show ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllSeriesForBrand(final String manufacturer) {
    final String _sql = "SELECT DISTINCT(series) FROM tractor_model WHERE manufacturer =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null manufacturer binds NULL. Because manufacturer = NULL is never true in SQL, the result
    // is then an empty list, not the series of rows that have no brand.
    if (manufacturer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, manufacturer);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllSeriesForBrand(final String manufacturer, final boolean showInApp) {
    final String _sql = "SELECT DISTINCT(series) FROM tractor_model WHERE manufacturer =? AND show_in_app =?";
    // Two slots: manufacturer at index 1 and showInApp at index 2, matching the order of the ?
    // marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (manufacturer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, manufacturer);
    }
    _argIndex = 2;
    final int _tmp = showInApp ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A stored series can be NULL, and DISTINCT treats NULLs as equal, so the list holds at
        // most one null entry for a brand.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllModelsBySeries(final String series, final String manufacturer) {
    // Non-'Other' models come back alphabetically, followed by 'Other'.
    final String _sql = "SELECT DISTINCT(model) FROM tractor_model WHERE manufacturer =? AND series =? ORDER BY model != 'Other' desc, model asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binding follows the SQL, with manufacturer first, even though the Java parameters list
    // series first. Swapping the two here would match values against the wrong columns.
    int _argIndex = 1;
    if (manufacturer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, manufacturer);
    }
    _argIndex = 2;
    if (series == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, series);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllModelsBySeries(final String series, final String manufacturer,
      final boolean showInApp) {
    final String _sql = "SELECT DISTINCT(model) FROM tractor_model WHERE manufacturer =? AND series =? AND show_in_app =? ORDER BY model != 'Other' desc, model asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (manufacturer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, manufacturer);
    }
    _argIndex = 2;
    if (series == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, series);
    }
    _argIndex = 3;
    // The flag binds as 1 or 0; for example, showInApp=false returns only models whose show_in_app
    // is 0.
    final int _tmp = showInApp ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TractorModel getTractorModelByModelSeriesAndManufacturer(final String manufacturer,
      final String series, final String model) {
    // LIMIT 1 returns at most one row, even if several rows share the same manufacturer, series
    // and model.
    final String _sql = "SELECT * FROM tractor_model WHERE manufacturer =? AND series =? AND model =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (manufacturer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, manufacturer);
    }
    _argIndex = 2;
    if (series == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, series);
    }
    _argIndex = 3;
    if (model == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, model);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name and throw if a column is missing, so the mapping
      // below does not depend on the table's column order.
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfWarningText = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_text");
      final int _cursorIndexOfImageGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "image_group");
      final int _cursorIndexOfTractorModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "tractor_model_id");
      final int _cursorIndexOfFuelCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_capacity");
      final int _cursorIndexOfIsObd = CursorUtil.getColumnIndexOrThrow(_cursor, "is_obd");
      final int _cursorIndexOfIsFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fuel");
      final int _cursorIndexOfShowWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "show_warning");
      final int _cursorIndexOfShowInApp = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_app");
      final int _cursorIndexOfFuelCoefA = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_coef_a");
      final int _cursorIndexOfFuelCoefB = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_coef_b");
      final int _cursorIndexOfFuelCoefC = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_coef_c");
      final int _cursorIndexOfFuelCoefD = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_coef_d");
      final int _cursorIndexOfRpmFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "rpm_factor");
      final int _cursorIndexOfObdMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "obd_method");
      final int _cursorIndexOfVbatThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "vbat_threshold");
      final TractorModel _result;
      // When no row matches, moveToFirst is false and the method returns null, so callers must
      // handle a null TractorModel.
      if (_cursor.moveToFirst()) {
        _result = new TractorModel();
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _result.setManufacturer(null);
        } else {
          _result.setManufacturer(_cursor.getString(_cursorIndexOfManufacturer));
        }
        if (_cursor.isNull(_cursorIndexOfSeries)) {
          _result.setSeries(null);
        } else {
          _result.setSeries(_cursor.getString(_cursorIndexOfSeries));
        }
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _result.setModel(null);
        } else {
          _result.setModel(_cursor.getString(_cursorIndexOfModel));
        }
        if (_cursor.isNull(_cursorIndexOfWarningText)) {
          _result.setWarning_text(null);
        } else {
          _result.setWarning_text(_cursor.getString(_cursorIndexOfWarningText));
        }
        if (_cursor.isNull(_cursorIndexOfImageGroup)) {
          _result.setImage_group(null);
        } else {
          _result.setImage_group(_cursor.getString(_cursorIndexOfImageGroup));
        }
        // Integer columns pass through a nullable Integer, so a NULL id or capacity stays null
        // instead of becoming 0.
        final Integer _tmpTractor_model_id;
        if (_cursor.isNull(_cursorIndexOfTractorModelId)) {
          _tmpTractor_model_id = null;
        } else {
          _tmpTractor_model_id = _cursor.getInt(_cursorIndexOfTractorModelId);
        }
        _result.setTractor_model_id(_tmpTractor_model_id);
        final Integer _tmpFuel_capacity;
        if (_cursor.isNull(_cursorIndexOfFuelCapacity)) {
          _tmpFuel_capacity = null;
        } else {
          _tmpFuel_capacity = _cursor.getInt(_cursorIndexOfFuelCapacity);
        }
        _result.setFuel_capacity(_tmpFuel_capacity);
        // Booleans are read back as integers and then mapped: NULL gives null, 0 gives false, and
        // any other value gives true. For example, a stored 2 reads as true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsObd)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsObd);
        }
        final Boolean _tmpIs_obd;
        if(_tmp == null) {
          _tmpIs_obd = null;
        } else {
          _tmpIs_obd = _tmp != 0;
        }
        _result.setIs_obd(_tmpIs_obd);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsFuel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFuel);
        }
        final Boolean _tmpIs_fuel;
        if(_tmp_1 == null) {
          _tmpIs_fuel = null;
        } else {
          _tmpIs_fuel = _tmp_1 != 0;
        }
        _result.setIs_fuel(_tmpIs_fuel);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfShowWarning)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfShowWarning);
        }
        final Boolean _tmpShow_warning;
        if(_tmp_2 == null) {
          _tmpShow_warning = null;
        } else {
          _tmpShow_warning = _tmp_2 != 0;
        }
        _result.setShow_warning(_tmpShow_warning);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfShowInApp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfShowInApp);
        }
        final Boolean _tmpShow_in_app;
        if(_tmp_3 == null) {
          _tmpShow_in_app = null;
        } else {
          _tmpShow_in_app = _tmp_3 != 0;
        }
        _result.setShow_in_app(_tmpShow_in_app);
        // The seven double columns are read straight from the cursor, with no NULL check.
        _result.setFuel_coef_a(_cursor.getDouble(_cursorIndexOfFuelCoefA));
        _result.setFuel_coef_b(_cursor.getDouble(_cursorIndexOfFuelCoefB));
        _result.setFuel_coef_c(_cursor.getDouble(_cursorIndexOfFuelCoefC));
        _result.setFuel_coef_d(_cursor.getDouble(_cursorIndexOfFuelCoefD));
        _result.setRpm_factor(_cursor.getDouble(_cursorIndexOfRpmFactor));
        _result.setObd_method(_cursor.getDouble(_cursorIndexOfObdMethod));
        _result.setVbat_threshold(_cursor.getDouble(_cursorIndexOfVbatThreshold));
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
  public TractorModel getTractor() {
    // Selects every row but maps only the first one the cursor returns. There is no ORDER BY, so
    // SQLite decides which row that is, and an empty table gives null.
    final String _sql = "SELECT * FROM tractor_model";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same name-based lookup and row mapping as the three-key lookup above, so a change
      // to the entity's columns needs matching edits in both.
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfWarningText = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_text");
      final int _cursorIndexOfImageGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "image_group");
      final int _cursorIndexOfTractorModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "tractor_model_id");
      final int _cursorIndexOfFuelCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_capacity");
      final int _cursorIndexOfIsObd = CursorUtil.getColumnIndexOrThrow(_cursor, "is_obd");
      final int _cursorIndexOfIsFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fuel");
      final int _cursorIndexOfShowWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "show_warning");
      final int _cursorIndexOfShowInApp = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_app");
      final int _cursorIndexOfFuelCoefA = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_coef_a");
      final int _cursorIndexOfFuelCoefB = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_coef_b");
      final int _cursorIndexOfFuelCoefC = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_coef_c");
      final int _cursorIndexOfFuelCoefD = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_coef_d");
      final int _cursorIndexOfRpmFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "rpm_factor");
      final int _cursorIndexOfObdMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "obd_method");
      final int _cursorIndexOfVbatThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "vbat_threshold");
      final TractorModel _result;
      if (_cursor.moveToFirst()) {
        _result = new TractorModel();
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _result.setManufacturer(null);
        } else {
          _result.setManufacturer(_cursor.getString(_cursorIndexOfManufacturer));
        }
        if (_cursor.isNull(_cursorIndexOfSeries)) {
          _result.setSeries(null);
        } else {
          _result.setSeries(_cursor.getString(_cursorIndexOfSeries));
        }
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _result.setModel(null);
        } else {
          _result.setModel(_cursor.getString(_cursorIndexOfModel));
        }
        if (_cursor.isNull(_cursorIndexOfWarningText)) {
          _result.setWarning_text(null);
        } else {
          _result.setWarning_text(_cursor.getString(_cursorIndexOfWarningText));
        }
        if (_cursor.isNull(_cursorIndexOfImageGroup)) {
          _result.setImage_group(null);
        } else {
          _result.setImage_group(_cursor.getString(_cursorIndexOfImageGroup));
        }
        final Integer _tmpTractor_model_id;
        if (_cursor.isNull(_cursorIndexOfTractorModelId)) {
          _tmpTractor_model_id = null;
        } else {
          _tmpTractor_model_id = _cursor.getInt(_cursorIndexOfTractorModelId);
        }
        _result.setTractor_model_id(_tmpTractor_model_id);
        final Integer _tmpFuel_capacity;
        if (_cursor.isNull(_cursorIndexOfFuelCapacity)) {
          _tmpFuel_capacity = null;
        } else {
          _tmpFuel_capacity = _cursor.getInt(_cursorIndexOfFuelCapacity);
        }
        _result.setFuel_capacity(_tmpFuel_capacity);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsObd)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsObd);
        }
        final Boolean _tmpIs_obd;
        if(_tmp == null) {
          _tmpIs_obd = null;
        } else {
          _tmpIs_obd = _tmp != 0;
        }
        _result.setIs_obd(_tmpIs_obd);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsFuel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFuel);
        }
        final Boolean _tmpIs_fuel;
        if(_tmp_1 == null) {
          _tmpIs_fuel = null;
        } else {
          _tmpIs_fuel = _tmp_1 != 0;
        }
        _result.setIs_fuel(_tmpIs_fuel);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfShowWarning)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfShowWarning);
        }
        final Boolean _tmpShow_warning;
        if(_tmp_2 == null) {
          _tmpShow_warning = null;
        } else {
          _tmpShow_warning = _tmp_2 != 0;
        }
        _result.setShow_warning(_tmpShow_warning);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfShowInApp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfShowInApp);
        }
        final Boolean _tmpShow_in_app;
        if(_tmp_3 == null) {
          _tmpShow_in_app = null;
        } else {
          _tmpShow_in_app = _tmp_3 != 0;
        }
        _result.setShow_in_app(_tmpShow_in_app);
        _result.setFuel_coef_a(_cursor.getDouble(_cursorIndexOfFuelCoefA));
        _result.setFuel_coef_b(_cursor.getDouble(_cursorIndexOfFuelCoefB));
        _result.setFuel_coef_c(_cursor.getDouble(_cursorIndexOfFuelCoefC));
        _result.setFuel_coef_d(_cursor.getDouble(_cursorIndexOfFuelCoefD));
        _result.setRpm_factor(_cursor.getDouble(_cursorIndexOfRpmFactor));
        _result.setObd_method(_cursor.getDouble(_cursorIndexOfObdMethod));
        _result.setVbat_threshold(_cursor.getDouble(_cursorIndexOfVbatThreshold));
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
  public void deleteOldTractors(final Set<Integer> tractorIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the IN list needs one placeholder per id. For example,
    // ids {4, 9, 12} give NOT IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tractor_model WHERE tractor_model_id NOT IN (");
    final int _inputSize = tractorIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled straight from the database instead of a shared statement, because the SQL text
    // changes whenever the set size does.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the ids to placeholders 1 to n in the set's iteration order. NOT IN does not care
    // about order, only that the number of values matches the number of placeholders.
    for (Integer _item : tractorIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // With {4, 9, 12}, every row whose tractor_model_id is not 4, 9 or 12 is deleted inside one
    // transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column maps to a string, number or boolean that the
  // methods above convert inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
