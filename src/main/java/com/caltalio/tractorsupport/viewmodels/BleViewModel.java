package com.caltalio.tractorsupport.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltalio.tractorsupport.entities.network.request.DeviceInstallationRequest;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.repositories.BleRepository;

/**
 * Passes BLE installation calls straight to BleRepository. No results are cached here.
 */
public class BleViewModel extends AndroidViewModel {

    /**
     * Instance of BleRepository.
     */
    private BleRepository repository;

    /**
     * Instantiation of BleViewModel class. (Constructor)
     * @param application Application instance.
     */
    public BleViewModel(@NonNull Application application) {
        super(application);
        repository = new BleRepository(application);
    }

    /**
     * This method is used to save the APN for a particular IMEI on to the backend.
     * @param imei Modem IMEI number.
     * @param apn  APN label.
     * @return Success or failure of API call.
     */
    public LiveData<ResponseModel<String>> getSaveApn(String imei, String apn) {
        // This calls saveApn each time it is invoked, so every call starts a new save request.
        return repository.saveApn(imei, apn);
    }

    /**
     * This method is used to make a fetch call for fetching the APN config name.
     * @return LiveData ResponseModel.
     */
    public LiveData<ResponseModel<String>> fetchLabel(String imei) {
        // The IMEI selects which device's APN label is fetched.
        return repository.fetchLabel(imei);
    }

    /**
     * This method is used to check for device connectivity during installation/final test configuration.
     * @param deviceInstallationRequest request object to be sent.
     * @return LiveData ResponseModel.
     */
    public LiveData<ResponseModel<String>> checkInstallationFinalTest(DeviceInstallationRequest deviceInstallationRequest) {
        // The request object is passed on as given, and nothing here validates it.
        return repository.checkInstallationFinalTest(deviceInstallationRequest);
    }
}
