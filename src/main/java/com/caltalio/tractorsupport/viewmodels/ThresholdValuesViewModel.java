package com.caltalio.tractorsupport.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.caltalio.tractorsupport.entities.ThresholdValues;
import com.caltalio.tractorsupport.repositories.ThresholdRepository;

import java.util.List;

/**
 * Reads threshold values as a plain list, not LiveData, so the values are ready when the call
 * returns.
 */
public class ThresholdValuesViewModel extends AndroidViewModel {

    /**
     * Instance of ThresholdRepository.
     */
    private ThresholdRepository repository;

    /**
     * Constructor for ThresholdValueViewModel.
     * @param application Main application object.
     */
    public ThresholdValuesViewModel(@NonNull Application application) {
        super(application);
        repository = new ThresholdRepository(application);
    }

    /**
     * This method is used to get all the threshold values from the local storage
     * of the application.
     * @return List of threshold values.
     */
    public List<ThresholdValues> getThresholdValues() {
        return repository.getThresholdValues();
    }

}
