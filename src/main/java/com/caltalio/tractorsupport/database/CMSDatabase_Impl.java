/*
 * Defines the SQLite schema behind the CMSDatabase API, checks it on every open, and hands out one
 * DAO instance per type. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create,
 * drop, open and validate six tables at schema version 7. It also registers the same identity hash
 * that createAllTables writes into room_master_table. The DAO getters build each implementation
 * lazily, passing this database in, and cache it in a volatile field. clearAllTables, the
 * invalidation tracker and the type-converter map all list the same tables or DAOs, so adding or
 * renaming a table means editing each of those places together.
 */
package com.caltalio.tractorsupport.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.caltalio.tractorsupport.dao.InstallationGuideDao;
import com.caltalio.tractorsupport.dao.InstallationGuideDao_Impl;
import com.caltalio.tractorsupport.dao.ThresholdValuesDao;
import com.caltalio.tractorsupport.dao.ThresholdValuesDao_Impl;
import com.caltalio.tractorsupport.dao.TicketInformationDao;
import com.caltalio.tractorsupport.dao.TicketInformationDao_Impl;
import com.caltalio.tractorsupport.dao.TractorModelDetailsDao;
import com.caltalio.tractorsupport.dao.TractorModelDetailsDao_Impl;
import com.caltalio.tractorsupport.dao.UserDao;
import com.caltalio.tractorsupport.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose schema strings, validation maps and table lists must agree with one
 * another and with the entity classes named in the validation messages.
 */
@SuppressWarnings("unchecked")
public final class CMSDatabase_Impl extends CMSDatabase {

    /**
     * Cached DAO, null until first requested; volatile so a thread that sees a non-null value also
     * sees a fully built instance.
     */
    private volatile TicketInformationDao _ticketInformationDao;

    /**
     * Cached DAO for tractor models, filled lazily by tractorModelDetailsDao under the same
     * volatile, double-checked pattern.
     */
    private volatile TractorModelDetailsDao _tractorModelDetailsDao;

    /**
     * Cached DAO for threshold values, filled lazily by thresholdValuesDao.
     */
    private volatile ThresholdValuesDao _thresholdValuesDao;

    /**
     * Cached DAO for installation guide steps, filled lazily by installationGuideDao.
     */
    private volatile InstallationGuideDao _installationGuideDao;

    /**
     * Cached DAO for users, filled lazily by userDao.
     */
    private volatile UserDao _userDao;

    /**
     * Builds the open helper through which every connection to this database is made. The SQLite
     * callbacks are routed into the delegate below, so schema creation, migration and validation
     * all run when the helper first opens the file.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version number (7) is the schema version stored in the file, and
        // RoomOpenHelper compares it against the version found on disk to decide between create,
        // migrate and plain open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
            // Runs only on a fresh database file. The statements use IF NOT EXISTS, so running
            // them over tables that already exist leaves those tables untouched.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The composite primary key means a row is unique per (ticket_id, record_id) pair.
                // For example, two rows with ticket_id 5 and record_id 1 and 2 can coexist, but a
                // second (5, 1) row would conflict.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_info` (`timestamp` INTEGER NOT NULL, `date` TEXT, `dealer_name` TEXT, `spoc` TEXT, `state` TEXT, `action` TEXT, `ticket_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `issue_name` TEXT, `record_id` INTEGER NOT NULL, `customer_name` TEXT, `mobile_number` TEXT, `tractor_name` TEXT, `close_option` INTEGER NOT NULL, `dealer_reassign` INTEGER NOT NULL, `is_dealer_assigned` INTEGER NOT NULL, `is_carnot_assigned` INTEGER NOT NULL, `is_external` INTEGER NOT NULL, `comments` TEXT, `tag` TEXT, `remarks` TEXT, `cust_state` TEXT, `district` TEXT, `due_date` TEXT, `device_id` INTEGER NOT NULL, PRIMARY KEY(`ticket_id`, `record_id`))");
                // tractor_model_id is a nullable single INTEGER PRIMARY KEY, which SQLite treats
                // as the rowid, so inserting null for it yields an automatically assigned id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tractor_model` (`manufacturer` TEXT, `series` TEXT, `model` TEXT, `warning_text` TEXT, `image_group` TEXT, `tractor_model_id` INTEGER, `fuel_capacity` INTEGER, `is_obd` INTEGER, `is_fuel` INTEGER, `show_warning` INTEGER, `show_in_app` INTEGER, `fuel_coef_a` REAL NOT NULL, `fuel_coef_b` REAL NOT NULL, `fuel_coef_c` REAL NOT NULL, `fuel_coef_d` REAL NOT NULL, `rpm_factor` REAL NOT NULL, `obd_method` REAL NOT NULL, `vbat_threshold` REAL NOT NULL, PRIMARY KEY(`tractor_model_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `installation_guide_data` (`step_no` INTEGER NOT NULL, `title` TEXT, `question` TEXT, `part` TEXT, `tractor` TEXT, `partTractor` TEXT, `filePath` TEXT, `isPartInstalledCorrectly` INTEGER, `isNotPresent` INTEGER, `isScreenShotTaken` INTEGER, PRIMARY KEY(`step_no`))");
                // user_id is likewise a nullable INTEGER PRIMARY KEY acting as the rowid, while
                // the two flag columns must always be set.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` INTEGER, `is_dealer_user` INTEGER NOT NULL, `is_super_user` INTEGER NOT NULL, `user_role` TEXT, PRIMARY KEY(`user_id`))");
                // Rows are keyed by the text parameter, not by id. Two rows with the same
                // parameter conflict even if their ids differ, and id may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `threshold_values` (`id` INTEGER, `min_val` INTEGER NOT NULL, `max_val` INTEGER NOT NULL, `fixed_val` INTEGER NOT NULL, `parameter` TEXT NOT NULL, PRIMARY KEY(`parameter`))");
                // Rows are keyed by timestamp alone, so two usage records with the same timestamp
                // value conflict.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `usage_stats` (`timestamp` INTEGER NOT NULL, `screen_name` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `network_type` TEXT, `app_version` REAL NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
                // Bookkeeping table holding the schema identity hash that is compared on later
                // opens.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This value must equal the identity hash passed to RoomOpenHelper below. If they
                // differ, opening an existing file fails the identity check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '863b0ab5fff1cde62d873d58b5443d53')");
            }

            // Removes every app table. The order matters little here because no foreign keys are
            // declared between these tables.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `ticket_info`");
                _db.execSQL("DROP TABLE IF EXISTS `tractor_model`");
                _db.execSQL("DROP TABLE IF EXISTS `installation_guide_data`");
                _db.execSQL("DROP TABLE IF EXISTS `user`");
                _db.execSQL("DROP TABLE IF EXISTS `threshold_values`");
                _db.execSQL("DROP TABLE IF EXISTS `usage_stats`");
                // Registered callbacks are told about the destructive drop only after all tables
                // are gone, so they see the empty state.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Invoked once the tables exist on a newly created file, letting registered callbacks
            // seed data into the ready schema.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every successful open, including after create or migration.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open connection on the base class, where the DAOs and transaction
                // helpers obtain it.
                mDatabase = _db;
                // Sets up change tracking on this connection before user callbacks run, so writes
                // made inside those callbacks are already observed.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Removes any full-text-search sync triggers before a migration alters tables; no FTS
            // tables are declared here, so there is normally nothing to drop.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing has to be restored after a migration, because no triggers or FTS tables are
            // recreated here.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares each table on disk with the expected definition and stops at the first
            // mismatch. Only that table's Expected/Found text is reported, so later tables are not
            // checked in that open.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected columns are keyed by name. Each entry records the declared type,
                // whether it is NOT NULL, and its position in the primary key, where 0 means it is
                // not part of the key.
                final HashMap<String, TableInfo.Column> _columnsTicketInformation = new HashMap<String, TableInfo.Column>(25);
                _columnsTicketInformation.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("dealer_name", new TableInfo.Column("dealer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("spoc", new TableInfo.Column("spoc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Primary-key positions 1 and 2 encode the column order of PRIMARY KEY(ticket_id,
                // record_id). Swapping them would no longer match the table created above.
                _columnsTicketInformation.put("ticket_id", new TableInfo.Column("ticket_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("issue_name", new TableInfo.Column("issue_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("record_id", new TableInfo.Column("record_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("mobile_number", new TableInfo.Column("mobile_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("tractor_name", new TableInfo.Column("tractor_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("close_option", new TableInfo.Column("close_option", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("dealer_reassign", new TableInfo.Column("dealer_reassign", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("is_dealer_assigned", new TableInfo.Column("is_dealer_assigned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("is_carnot_assigned", new TableInfo.Column("is_carnot_assigned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("is_external", new TableInfo.Column("is_external", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("cust_state", new TableInfo.Column("cust_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("due_date", new TableInfo.Column("due_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketInformation.put("device_id", new TableInfo.Column("device_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets mean the table must have no foreign keys and no indices; an index
                // added on disk alone would make validation fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysTicketInformation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTicketInformation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTicketInformation = new TableInfo("ticket_info", _columnsTicketInformation, _foreignKeysTicketInformation, _indicesTicketInformation);
                // Reads the live structure of the table from SQLite. A missing table yields an
                // empty description, which then fails the comparison.
                final TableInfo _existingTicketInformation = TableInfo.read(_db, "ticket_info");
                // Equality covers columns, foreign keys and indices together, so any NOT NULL,
                // type or key-position difference produces a failed result here.
                if (!_infoTicketInformation.equals(_existingTicketInformation)) {
                    return new RoomOpenHelper.ValidationResult(false, "ticket_info(com.caltalio.tractorsupport.entities.TicketInformation).\n"
                            + " Expected:\n" + _infoTicketInformation + "\n"
                            + " Found:\n" + _existingTicketInformation);
                }
                // Expected layout of tractor_model. The fuel coefficients, rpm_factor, obd_method
                // and vbat_threshold are NOT NULL REAL, while the INTEGER flags and fuel_capacity
                // may be null.
                final HashMap<String, TableInfo.Column> _columnsTractorModel = new HashMap<String, TableInfo.Column>(18);
                _columnsTractorModel.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTractorModel.put("series", new TableInfo.Column("series", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTractorModel.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTractorModel.put("warning_text", new TableInfo.Column("warning_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTractorModel.put("image_group", new TableInfo.Column("image_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Nullable and also primary-key position 1, matching the nullable INTEGER PRIMARY
                // KEY declared in the CREATE statement.
                _columnsTractorModel.put("tractor_model_id", new TableInfo.Column("tractor_model_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTractorModel.put("fuel_capacity", new TableInfo.Column("fuel_capacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTractorModel.put("is_obd", new TableInfo.Column("is_obd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTractorModel.put("is_fuel", new TableInfo.Column("is_fuel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTractorModel.put("show_warning", new TableInfo.Column("show_warning", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTractorModel.put("show_in_app", new TableInfo.Column("show_in_app", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTractorModel.put("fuel_coef_a", new TableInfo.Column("fuel_coef_a", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTractorModel.put("fuel_coef_b", new TableInfo.Column("fuel_coef_b", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTractorModel.put("fuel_coef_c", new TableInfo.Column("fuel_coef_c", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTractorModel.put("fuel_coef_d", new TableInfo.Column("fuel_coef_d", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTractorModel.put("rpm_factor", new TableInfo.Column("rpm_factor", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTractorModel.put("obd_method", new TableInfo.Column("obd_method", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTractorModel.put("vbat_threshold", new TableInfo.Column("vbat_threshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTractorModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTractorModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTractorModel = new TableInfo("tractor_model", _columnsTractorModel, _foreignKeysTractorModel, _indicesTractorModel);
                final TableInfo _existingTractorModel = TableInfo.read(_db, "tractor_model");
                if (!_infoTractorModel.equals(_existingTractorModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "tractor_model(com.caltalio.tractorsupport.entities.TractorModel).\n"
                            + " Expected:\n" + _infoTractorModel + "\n"
                            + " Found:\n" + _existingTractorModel);
                }
                // Expected layout of installation_guide_data, with step_no as the only key column
                // and every other column nullable.
                final HashMap<String, TableInfo.Column> _columnsInstallationGuideData = new HashMap<String, TableInfo.Column>(10);
                _columnsInstallationGuideData.put("step_no", new TableInfo.Column("step_no", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInstallationGuideData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInstallationGuideData.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInstallationGuideData.put("part", new TableInfo.Column("part", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInstallationGuideData.put("tractor", new TableInfo.Column("tractor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInstallationGuideData.put("partTractor", new TableInfo.Column("partTractor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInstallationGuideData.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInstallationGuideData.put("isPartInstalledCorrectly", new TableInfo.Column("isPartInstalledCorrectly", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInstallationGuideData.put("isNotPresent", new TableInfo.Column("isNotPresent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInstallationGuideData.put("isScreenShotTaken", new TableInfo.Column("isScreenShotTaken", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInstallationGuideData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInstallationGuideData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInstallationGuideData = new TableInfo("installation_guide_data", _columnsInstallationGuideData, _foreignKeysInstallationGuideData, _indicesInstallationGuideData);
                final TableInfo _existingInstallationGuideData = TableInfo.read(_db, "installation_guide_data");
                if (!_infoInstallationGuideData.equals(_existingInstallationGuideData)) {
                    return new RoomOpenHelper.ValidationResult(false, "installation_guide_data(com.caltalio.tractorsupport.entities.InstallationGuideSteps).\n"
                            + " Expected:\n" + _infoInstallationGuideData + "\n"
                            + " Found:\n" + _existingInstallationGuideData);
                }
                // Expected layout of user, where user_id is a nullable key as in its CREATE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(4);
                _columnsUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("is_dealer_user", new TableInfo.Column("is_dealer_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("is_super_user", new TableInfo.Column("is_super_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("user_role", new TableInfo.Column("user_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
                final TableInfo _existingUser = TableInfo.read(_db, "user");
                if (!_infoUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "user(com.caltalio.tractorsupport.entities.User).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                // Expected layout of threshold_values, where the nullable id is deliberately not a
                // key column.
                final HashMap<String, TableInfo.Column> _columnsThresholdValues = new HashMap<String, TableInfo.Column>(5);
                _columnsThresholdValues.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThresholdValues.put("min_val", new TableInfo.Column("min_val", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThresholdValues.put("max_val", new TableInfo.Column("max_val", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThresholdValues.put("fixed_val", new TableInfo.Column("fixed_val", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The text parameter is the sole primary-key column, at position 1.
                _columnsThresholdValues.put("parameter", new TableInfo.Column("parameter", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysThresholdValues = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesThresholdValues = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoThresholdValues = new TableInfo("threshold_values", _columnsThresholdValues, _foreignKeysThresholdValues, _indicesThresholdValues);
                final TableInfo _existingThresholdValues = TableInfo.read(_db, "threshold_values");
                if (!_infoThresholdValues.equals(_existingThresholdValues)) {
                    return new RoomOpenHelper.ValidationResult(false, "threshold_values(com.caltalio.tractorsupport.entities.ThresholdValues).\n"
                            + " Expected:\n" + _infoThresholdValues + "\n"
                            + " Found:\n" + _existingThresholdValues);
                }
                // Expected layout of usage_stats, keyed by timestamp alone.
                final HashMap<String, TableInfo.Column> _columnsUsageStats = new HashMap<String, TableInfo.Column>(7);
                _columnsUsageStats.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsageStats.put("screen_name", new TableInfo.Column("screen_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsageStats.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsageStats.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsageStats.put("network_type", new TableInfo.Column("network_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsageStats.put("app_version", new TableInfo.Column("app_version", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsageStats.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUsageStats = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUsageStats = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUsageStats = new TableInfo("usage_stats", _columnsUsageStats, _foreignKeysUsageStats, _indicesUsageStats);
                final TableInfo _existingUsageStats = TableInfo.read(_db, "usage_stats");
                if (!_infoUsageStats.equals(_existingUsageStats)) {
                    return new RoomOpenHelper.ValidationResult(false, "usage_stats(com.caltalio.tractorsupport.entities.UsageStats).\n"
                            + " Expected:\n" + _infoUsageStats + "\n"
                            + " Found:\n" + _existingUsageStats);
                }
                // Reached only when all six tables matched; a null message signals success.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "863b0ab5fff1cde62d873d58b5443d53", "68baffb626298ca71d984ba7af646d16");
        // A null configuration name gives an in-memory database, which disappears when the helper
        // is closed.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory supplied in the configuration decides which SQLite implementation opens the
        // file; this method only passes it the callback.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * The tracker watches the six listed tables so that observers are notified when a DAO writes
     * to them.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema declares no FTS shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The table names must match the CREATE statements exactly; a table left out here would
        // change without notifying observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ticket_info","tractor_model","installation_guide_data","user","threshold_values","usage_stats");
    }

    /**
     * Deletes every row but keeps the tables and schema version. The call blocks on disk work, so
     * it is rejected on the main thread.
     */
    @Override
    public void clearAllTables() {
        // Throws when called from the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Runs all six deletes in one transaction, so a failure midway leaves every table as
            // it was.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ticket_info`");
            _db.execSQL("DELETE FROM `tractor_model`");
            _db.execSQL("DELETE FROM `installation_guide_data`");
            _db.execSQL("DELETE FROM `user`");
            _db.execSQL("DELETE FROM `threshold_values`");
            _db.execSQL("DELETE FROM `usage_stats`");
            // Marks success only after the last delete; without it, endTransaction rolls the
            // deletes back.
            super.setTransactionSuccessful();
        } finally {
            // Closes the transaction whether or not the deletes succeeded, before any disk
            // maintenance.
            super.endTransaction();
            // Forces a full write-ahead-log checkpoint so the deleted pages are written into the
            // main file before it is compacted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction
            // open, it is still active here and the compaction is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports. The base class
     * checks these against the converters given in the configuration, and this map covers the five
     * DAOs exposed here.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(TicketInformationDao.class, TicketInformationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TractorModelDetailsDao.class, TractorModelDetailsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ThresholdValuesDao.class, ThresholdValuesDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(InstallationGuideDao.class, InstallationGuideDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * No automatic-migration spec classes are required, so the returned set is empty.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Returns an empty list, so moving from an older schema version to 7 relies on migrations or a
     * fallback set in the DatabaseConfiguration.
     */
    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    /**
     * Lazily creates the ticket DAO once, bound to this database, and then returns the same
     * instance to every caller.
     */
    @Override
    public TicketInformationDao ticketInformationDao() {
        // Fast path without locking once the volatile field is set.
        if (_ticketInformationDao != null) {
            return _ticketInformationDao;
        } else {
            // Two threads that both saw null queue here. The first builds the DAO, and the second
            // finds the field set at the recheck and reuses that instance.
            synchronized(this) {
                // The recheck inside the lock is what prevents a second construction.
                if(_ticketInformationDao == null) {
                    _ticketInformationDao = new TicketInformationDao_Impl(this);
                }
                return _ticketInformationDao;
            }
        }
    }

    /**
     * Same lazy, double-checked creation as ticketInformationDao, for tractor model details.
     */
    @Override
    public TractorModelDetailsDao tractorModelDetailsDao() {
        if (_tractorModelDetailsDao != null) {
            return _tractorModelDetailsDao;
        } else {
            synchronized(this) {
                if(_tractorModelDetailsDao == null) {
                    _tractorModelDetailsDao = new TractorModelDetailsDao_Impl(this);
                }
                return _tractorModelDetailsDao;
            }
        }
    }

    /**
     * Same lazy, double-checked creation, for threshold values.
     */
    @Override
    public ThresholdValuesDao thresholdValuesDao() {
        if (_thresholdValuesDao != null) {
            return _thresholdValuesDao;
        } else {
            synchronized(this) {
                if(_thresholdValuesDao == null) {
                    _thresholdValuesDao = new ThresholdValuesDao_Impl(this);
                }
                return _thresholdValuesDao;
            }
        }
    }

    /**
     * Same lazy, double-checked creation, for installation guide steps.
     */
    @Override
    public InstallationGuideDao installationGuideDao() {
        if (_installationGuideDao != null) {
            return _installationGuideDao;
        } else {
            synchronized(this) {
                if(_installationGuideDao == null) {
                    _installationGuideDao = new InstallationGuideDao_Impl(this);
                }
                return _installationGuideDao;
            }
        }
    }

    /**
     * Same lazy, double-checked creation, for users. Each getter locks on this instance, so
     * concurrent first calls to different DAOs wait on one another briefly.
     */
    @Override
    public UserDao userDao() {
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized(this) {
                if(_userDao == null) {
                    _userDao = new UserDao_Impl(this);
                }
                return _userDao;
            }
        }
    }
}
