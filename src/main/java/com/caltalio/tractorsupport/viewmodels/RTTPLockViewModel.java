package com.caltalio.tractorsupport.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltalio.tractorsupport.entities.RTTPLockDataModel;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.repositories.RTTPLockRepository;

/**
 * Fetches field debug data for one ticket. Nothing is cached here, so each call asks the
 * repository again.
 */
public class RTTPLockViewModel extends AndroidViewModel {

    private RTTPLockRepository repository;

    /**
     * Public constructor of RTTPLockViewModel.
     * @param application Main application instance.
     */
    public RTTPLockViewModel(@NonNull Application application) {
        super(application);
        repository = new RTTPLockRepository(application);
    }

    /**
     * This method is used to get the all the field debug data from the backend.
     * @return RTTPLockDataModel.
     */
    public LiveData<ResponseModel<RTTPLockDataModel>> getFieldDebugData(int ticketId) {
        return repository.getFieldDebugData(ticketId);
    }
}
