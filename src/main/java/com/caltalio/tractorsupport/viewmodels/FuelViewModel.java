package com.caltalio.tractorsupport.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltalio.tractorsupport.entities.FuelUsageModel;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.repositories.FuelRepository;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches fuel usage for a ticket and turns fuel level lists into bar chart entries.
 */
public class FuelViewModel extends AndroidViewModel {

    /**
     * Static field for holding TAG of this class.
     */
    private static final String TAG = "FuelViewModel";

    /**
     * Instance of FuelRepository.
     */
    private FuelRepository repository;

    /**
     * Instantiation of FuelViewModel.
     * @param application Main application instance.
     */
    public FuelViewModel(@NonNull Application application) {
        super(application);
        repository = new FuelRepository(application);
    }

    /**
     * This method is used to get the FuelUsage object for a particular ticketId.
     * @return LiveData of FuelUsage object.
     */
    public LiveData<ResponseModel<FuelUsageModel>> getFuelUsage(int ticketId) {
        return repository.getFuelUsage(ticketId);
    }

    /**
     * Get max fuel values to be plotted on the current bar chart.
     * @return List of BarEntry for plotting a bar graph.
     */
    public List<BarEntry> getMaxFuelLevels(List<Float> maxFuelLevels) {
        List<BarEntry> maxBarEntries = new ArrayList<>();
        for(int t = 0; t < maxFuelLevels.size(); t++) {
            // X starts at 1, not 0, so the first value sits at bar 1. Each value is divided by
            // 100, so 4500 becomes 45.0.
            BarEntry barEntry = new BarEntry(t+1, (maxFuelLevels.get(t) / 100));
            maxBarEntries.add(barEntry);
        }
        return maxBarEntries;
    }

    /**
     * Get min fuel values to be plotted on the bar chart.
     * @return List of BarEntry for plotting a bar graph.
     */
    public List<BarEntry> getMinFuelValues(List<Float> minFuelLevels) {
        List<BarEntry> minEntries = new ArrayList<>();
        for(int d = 0; d < minFuelLevels.size(); d++) {
            // Same mapping as for max levels, so min and max bars share the same x positions. An
            // empty list gives an empty result.
            BarEntry barEntry = new BarEntry(d+1, (minFuelLevels.get(d) / 100));
            minEntries.add(barEntry);
        }
        return minEntries;
    }


}
