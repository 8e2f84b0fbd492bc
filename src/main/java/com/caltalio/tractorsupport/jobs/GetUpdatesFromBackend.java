/*
 * WorkManager worker that asks UserRepository to fetch any pending updates and then reports
 * success without looking at the outcome.
 */
package com.caltalio.tractorsupport.jobs;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.caltalio.tractorsupport.repositories.UserRepository;

public class GetUpdatesFromBackend extends Worker {

    private static final String TAG = "GetUpdatesFromBackend";
    private UserRepository repository;

    public GetUpdatesFromBackend(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        // The cast needs appContext to be the Application object; any other Context type throws
        // ClassCastException.
        repository = new UserRepository((Application) appContext);
    }

    @NonNull
    @Override
    public Result doWork(){
        repository.getUpdatesIfAny();
        return Result.success();
    }

}
