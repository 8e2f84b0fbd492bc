/*
 * Supplies tracking data and turns raw device readings into display text. A ticket's last known
 * location comes from a TrackingRepository. The two helper methods work locally: one maps flags of
 * a status register, given as a char array, to a string resource label, and the other formats a
 * fuel reading against a signal range.
 */
package com.caltalio.tractorsupport.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.entities.TrackingModel;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.repositories.TrackingRepository;

public class TrackingViewModel extends AndroidViewModel {

    private TrackingRepository repository;
    /**
     * Kept so that updateStatusReg can look up its label strings.
     */
    private Application application;

    public TrackingViewModel(@NonNull Application application) {
        super(application);
        repository = new TrackingRepository(application);
        this.application = application;
    }

    public LiveData<ResponseModel<TrackingModel>> getLastKnownLocationDetails(int ticketId) {
        return repository.getLastKnownLocationDetails(ticketId);
    }

    /**
     * Reads flags from the right end of the array. A last char of '1' plus a third-from-last '1'
     * gives on job if the fourth-from-last is also '1', else haulage. A last '1' alone gives idle,
     * and anything else gives off. For example, "1101" yields on job.
     */
    public String updateStatusReg(char[] toCharArray) {
        // setting the status register value
        if (toCharArray[toCharArray.length - 1] == '1') {
            if (toCharArray[toCharArray.length - 3] == '1') {
                if (toCharArray[toCharArray.length - 4] == '1') {
                    return application.getString(R.string.label_on_job);
                } else {
                    return application.getString(R.string.label_on_haulage);
                }
            } else {
                return application.getString(R.string.label_idle);
            }
        } else {
            return application.getString(R.string.label_off);
        }
    }

    /**
     * Only a fuelRegister of 1 shows a value; readings below the start or at or above the end show
     * as bounds.
     */
    public String computeFuelToDisplay(int fuelReading, int fuelRegister, int startSignalValue, int endSignalValue, int signalAccuracy) {
        if (fuelRegister == 1 ) {
            if (fuelReading < startSignalValue) {
                return "< " + startSignalValue;
            } else if (fuelReading >= endSignalValue) {
                return "> " + endSignalValue;
            } else {
                /*
                 * this will be triggered when the fuel is greater than start fuel and less than end fuel.
                 */
                if (signalAccuracy > 0) {
                    // Rounds down onto a grid that starts at startSignalValue: with start 10,
                    // accuracy 5 and reading 23, (23-10)%5 is 3, so the result is "20 - 25".
                    int fuelLowEnd = fuelReading - ((fuelReading - startSignalValue) % signalAccuracy);
                    int fuelHighEnd = fuelLowEnd + signalAccuracy;
                    return fuelLowEnd + " - " + fuelHighEnd;
                } else {
                    return String.valueOf(fuelReading);
                }
            }
        } else {
            // irrespective of the fuel value it will display -.
            return "-";
        }
    }

}
