/*
 * Passes lead capture requests to one LeadGenRepository, which is created once in the constructor
 * and kept final. The list lookups return LiveData wrapping a ResponseModel of strings: states,
 * districts for a selected state, makes, and models for a selected make. Leads are created with
 * postLeadData, updated by id with postUpdateLeadData, and listed for a user with getAllLeads.
 */
package com.caltalio.tractorsupport.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltalio.tractorsupport.entities.network.request.CaptureLeadRequest;
import com.caltalio.tractorsupport.entities.network.response.CaptureLeadModel;
import com.caltalio.tractorsupport.entities.network.response.LeadResponse;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.repositories.LeadGenRepository;

import java.util.ArrayList;

/**
 * ViewModel which acts as an intermediate between the ViewController (Activity/Fragment)
 * and the LeadGenRepository. It will ask LeadGenRepository to get details.
 */
public class LeadGenViewModel extends AndroidViewModel {

    /**
     * Instance of LeadGenRepository.
     */
    private final LeadGenRepository repository;

    public LeadGenViewModel(@NonNull Application application) {
        super(application);
        repository = new LeadGenRepository(application);
    }

    /**
     * Calls the repository's getStates, so the name differs from the delegate; the states arrive
     * inside the ResponseModel.
     */
    public LiveData<ResponseModel<ArrayList<String>>> getState() {
        return repository.getStates();
    }

    public LiveData<ResponseModel<ArrayList<String>>> getDistrict(String selectedState) {
        return repository.getDistrict(selectedState);
    }

    public LiveData<ResponseModel<ArrayList<String>>> getModel(String selectedMake) {
        return repository.getModel(selectedMake);
    }

    public LiveData<ResponseModel<CaptureLeadModel>> postLeadData(CaptureLeadRequest captureLeadRequest) {
        return repository.postLeadData(captureLeadRequest);
    }

    public LiveData<ResponseModel<ArrayList<String>>> getMake() {
        return repository.getMake();
    }

    /**
     * The user id string is forwarded as is, and the leads come back wrapped in a LeadResponse.
     */
    public LiveData<ResponseModel<LeadResponse>> getAllLeads(String userId) {
        return repository.getAllLeads(userId);
    }

    /**
     * Takes the same request type as postLeadData, plus updateId to name the lead being changed;
     * both values reach the repository unchanged.
     */
    public LiveData<ResponseModel<CaptureLeadModel>> postUpdateLeadData(CaptureLeadRequest captureLeadRequest, int updateId) {
        return repository.postUpdateLeadData(captureLeadRequest,updateId);
    }
}
