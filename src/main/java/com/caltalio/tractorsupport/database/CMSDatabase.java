/*
 * Provides one Room database for the whole process over the six listed entities. It is created the
 * first time getInstance is called, and every later call reuses it. Room implements each abstract
 * accessor below, which returns the DAO for its tables.
 */
package com.caltalio.tractorsupport.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.caltalio.tractorsupport.dao.InstallationGuideDao;
import com.caltalio.tractorsupport.dao.ThresholdValuesDao;
import com.caltalio.tractorsupport.dao.TicketInformationDao;
import com.caltalio.tractorsupport.dao.TractorModelDetailsDao;
import com.caltalio.tractorsupport.dao.UserDao;
import com.caltalio.tractorsupport.entities.InstallationGuideSteps;
import com.caltalio.tractorsupport.entities.ThresholdValues;
import com.caltalio.tractorsupport.entities.TicketInformation;
import com.caltalio.tractorsupport.entities.TractorModel;
import com.caltalio.tractorsupport.entities.UsageStats;
import com.caltalio.tractorsupport.entities.User;

/**
 * The app's Room database. One instance is shared by the whole process. Main-thread queries are
 * allowed because many DAO calls are made from the UI thread.
 */
@Database(entities = {TicketInformation.class, TractorModel.class, InstallationGuideSteps.class,
        User.class, ThresholdValues.class, UsageStats.class}, version = 7)
public abstract class CMSDatabase extends RoomDatabase {

    // The name of the database file on the device.
    private static final String DATABASE_NAME = "cms_database";

    // Volatile, so a thread that sees a non-null value also sees a fully built database.
    private static volatile CMSDatabase instance;

    public abstract TicketInformationDao ticketInformationDao();

    public abstract TractorModelDetailsDao tractorModelDetailsDao();

    public abstract ThresholdValuesDao thresholdValuesDao();

    public abstract InstallationGuideDao installationGuideDao();

    public abstract UserDao userDao();

    // Checks twice: the outer check skips the lock once the database exists, and the inner check
    // stops two racing threads from both building one. The context is used only on the first call.
    public static CMSDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (CMSDatabase.class) {
                if (instance == null) {
                    // No migrations are registered, so an older schema is dropped and rebuilt.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            CMSDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        // Every caller gets this same object.
        return instance;
    }
}
