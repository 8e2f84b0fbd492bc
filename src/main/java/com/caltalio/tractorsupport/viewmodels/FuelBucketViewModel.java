package com.caltalio.tractorsupport.viewmodels;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This class is used to generate difference kinds of fuel buckets.
 */
public class FuelBucketViewModel extends ViewModel {

    /**
     * Static field for holding TAG of this class.
     */
    private static final String TAG = "FuelBucketViewModel";

    /**
     * Function used to get all fuel buckets in intervals of 10. allTheFuelValues list will
     * hold the intervals.
     */
    public List<String> getAllFuelBuckets(int tppTankCapacity) {
        List<String> allTheFuelValues = new ArrayList<>();
        int bucketsCount = tppTankCapacity / 10;
        // A remainder of 2 or more adds one partial bucket. For example, 45 gives 5 buckets, 0-10
        // up to 40-50, while 41 gives 4.
        bucketsCount = tppTankCapacity % 10 > 1 ? bucketsCount + 1 : bucketsCount;
        // Each bucket starts where the last one ended, so a capacity below 2 yields no buckets.
        for(int k = 0, start = 0, end = 10; k < bucketsCount; k++, start = end, end+=10) {
            Log.d(TAG, "getAllFuelBuckets: values " + String.format(Locale.getDefault(), "Between %1$d to %2$d", start, end));
            allTheFuelValues.add(String.format(Locale.getDefault(), "Between %1$d And %2$d", start, end));
        }
        // This is added last at index 0, so the placeholder comes first and real buckets start at
        // index 1.
        allTheFuelValues.add(0, "Select Fuel");
        return allTheFuelValues;
    }
}
