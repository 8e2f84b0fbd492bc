package com.caltalio.tractorsupport;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.androidnetworking.AndroidNetworking;
import com.caltalio.tractorsupport.dao.InstallationGuideDao;
import com.caltalio.tractorsupport.database.CMSDatabase;
import com.caltalio.tractorsupport.entities.InstallationGuideSteps;
import com.caltalio.tractorsupport.jobs.GetUpdatesFromBackend;
import com.caltalio.tractorsupport.jobs.UploadWorker;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * The application: sets up Firebase, networking and logging, and enqueues the background jobs. WorkManager
 * starts on demand with the configuration given here.
 */
public class App extends Application implements Configuration.Provider {

    /**
     * This is set in onCreate; the static helpers below need it, so calling them before
     * Application.onCreate throws a NullPointerException.
     */
    private static App instance;

    /**
     * Device-check data kept across the installation screens.
     */
    public static JSONObject globalObject;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseApp.initializeApp(this);
        // A DebugTree is planted in every build type, so Timber logs always reach logcat.
        Timber.plant(new Timber.DebugTree());
        setUpInitialData();
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /**
     * Puts the app back in its starting state: the networking client is set up anew, the
     * installation data kept in memory is dropped (also after log out), and the installation guide
     * steps shipped in the assets are written once into an empty guide table.
     */
    public static void setUpInitialData() {
        AndroidNetworking.initialize(instance.getApplicationContext());
        globalObject = null;
        InstallationGuideDao guideDao = CMSDatabase.getInstance(instance).installationGuideDao();
        // The count check keeps repeated calls, such as after log out, from inserting the steps
        // twice. It also means changes to the asset file never reach a table that already has
        // rows.
        if (guideDao.getInstallationGuideDataStepsCount() == 0) {
            // try-with-resources closes the reader and its asset stream even when parsing or the
            // insert throws. The reader uses the platform's default charset.
            try (Reader reader = new InputStreamReader(instance.getAssets().open("installation_guide_steps.json"))) {
                List<InstallationGuideSteps> steps = new Gson().fromJson(reader, new TypeToken<List<InstallationGuideSteps>>() {
                }.getType());
                guideDao.insert(steps);
            } catch (IOException e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Syncs the static data with the backend every few hours while the network is up.
     */
    public static void initPeriodJob() {
        // WorkManager may run each 6-hour period at any point inside it, and only while a network
        // is connected.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(GetUpdatesFromBackend.class, 6, TimeUnit.HOURS)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        // With KEEP, calling this again while the job is scheduled leaves the existing schedule
        // and its timing untouched.
        WorkManager.getInstance(instance).enqueueUniquePeriodicWork("GetUpdatesFromBackend",
                ExistingPeriodicWorkPolicy.KEEP, request);
    }

    /**
     * Uploads the installation photos once the network is up.
     */
    public static void initImageUploadJob() {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UploadWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        // With KEEP, a request made while an upload is still queued or running is dropped, not
        // queued after it.
        WorkManager.getInstance(instance).enqueueUniqueWork("UploadWorker", ExistingWorkPolicy.KEEP, request);
    }
}
