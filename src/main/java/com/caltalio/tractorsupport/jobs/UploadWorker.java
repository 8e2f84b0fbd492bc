/*
 * WorkManager worker that lists the app's external Pictures directory and stores each entry's
 * absolute path in the shared static all_files list. It then starts an upload through
 * ImageHelpers.uploadImages with the first path and the total count. It reports success whether or
 * not anything was found.
 */
package com.caltalio.tractorsupport.jobs;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.caltalio.tractorsupport.utils.ImageHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadWorker extends Worker {

    private static final String TAG = "UploadWorker";
    private Context context;

    /**
     * Public and static, so the collected paths outlive the worker instance; it is replaced with a
     * fresh list only when the directory exists, and otherwise the previous run's paths remain.
     */
    public static List<String> all_files = new ArrayList<>();


    public UploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        // Fetch all the files
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory != null && directory.isDirectory()) {
            all_files = new ArrayList<>();
            String[] sub = directory.list();
            for (String child : sub) {
                Log.e(TAG, "File Name : " + child);
                Log.e(TAG, "doWork: " + directory.getAbsolutePath().toString());
                // For example, entries a.jpg and b.jpg give dir/a.jpg and dir/b.jpg, and uploading
                // starts with dir/a.jpg and a count of 2.
                String absoluteChild = directory.getAbsolutePath() + "/" + child;
                all_files.add(absoluteChild);
            }
        } else {
            Log.e(TAG, "Not a directory : " + (directory != null ? directory.getAbsolutePath() : null));
        }

        if (all_files.size() != 0) {
            //Start initial uploading
            Log.e(TAG, "Starting with file :" + all_files.get(0));
            ImageHelpers.uploadImages(all_files.get(0), all_files.size());
        } else {
            Log.e(TAG, "No images to trigger uploading");
        }
        return Result.success();
    }
}
