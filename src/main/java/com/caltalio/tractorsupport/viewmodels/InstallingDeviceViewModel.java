package com.caltalio.tractorsupport.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltalio.tractorsupport.entities.DeviceDataModel;
import com.caltalio.tractorsupport.entities.InstallingDeviceInfo;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.repositories.InstallingDeviceRepository;

import org.json.JSONObject;

/**
 * Forwards each installation step to InstallingDeviceRepository: passcode and SIM checks, BLE
 * check, RPM and fuel check, location and final submission.
 */
public class InstallingDeviceViewModel extends AndroidViewModel {

    /**
     * Static field for holding TAG of this class.
     */
    private static final String TAG = "InstallingDeviceViewMod";

    private InstallingDeviceRepository repository;

    /**
     * Instantiation of InstallingDeviceViewModel (Constructor).
     * @param application Application instance.
     */
    public InstallingDeviceViewModel(@NonNull Application application) {
        super(application);
        repository = new InstallingDeviceRepository(application);
    }

    /**
     * Validates the passcode provided, with the passCode on the server.
     * @param passCode provided by user.
     * @return LiveData ResponseModel.
     */
    public LiveData<ResponseModel> validatePasscodeWithServer(String passCode,
                                                              int deviceId,
                                                              String ccid,
                                                              String dealerCode,
                                                              String systemVbat) {
        // Passed on unchanged: the device id, the SIM's CCID, the dealer code and the system
        // voltage.
        return repository.validatePasscodeWithServer(passCode, deviceId, ccid, dealerCode, systemVbat);
    }

    /**
     * Checks if the user already has the device associated with it.
     * @param passcode associated with the device.
     * @return YES/NO.
     */
    public LiveData<Boolean> simActivationCheck(String passcode) {
        // Emits only a Boolean for the passcode, not a ResponseModel, so callers get a yes or no
        // and no message.
        return repository.simActivationCheck(passcode);
    }

    /**
     * It is used to request the sim activation with the backend for a simId.
     *
     * @param simId : sim id of the device.
     */
    public LiveData<Boolean> simActivationRequest(String simId) {
        // Keyed by SIM id, whereas simActivationCheck is keyed by passcode.
        return repository.simActivationRequest(simId);
    }

    /**
     * Used to setup the installation device information for further processing.
     *
     * @param installingDeviceInfo id.
     */
    public void setUpInstallationDevice(InstallingDeviceInfo installingDeviceInfo) {
        // Returns nothing, so the caller cannot tell from this call whether the info was stored.
        repository.setUpInstallationDevice(installingDeviceInfo);
    }

    /**
     * Deletes the installing device information.
     */
    public void deleteInstallingDeviceInfo(){
        repository.deleteInstallingDeviceInfo();
    }

    /**
     * Sends the config to server for validations.
     * @param deviceDataModel The main dataModel needs ssid, signalStrength and label etc.
     * @return The Response Object.
     */
    public LiveData<ResponseModel> sendBleCheckToServer(DeviceDataModel deviceDataModel) {
        return repository.sendBleCheckToServer(deviceDataModel);
    }

    /**
     * Submits the data to backend post installation.
     * @param jsonObject JsonObject could be Installation data or Interesting moments.
     * @return Response of the API.
     */
    public LiveData<ResponseModel> submitDataToBackendPostInstallation(JSONObject jsonObject) {
        return repository.submitDataToBackendPostInstallation(jsonObject);
    }

    /**
     * Updates the device with RPM and Fuel check.
     * @param isRpmWorking True/False.
     * @param isFuelWorking True/False.
     * @param fuelLevel The fuel level.
     */
    public void updateDeviceRpmFuel(boolean isRpmWorking, boolean isFuelWorking, int fuelLevel) {
        // The fuel level is an int and is sent in one update together with both check flags.
        repository.updateDeviceRpmFuel(isRpmWorking, isFuelWorking, fuelLevel);
    }

    /**
     * Adds the latitude and longitude to the local install user info.
     * @param longitude Longitude of the device.
     * @param latitude Latitude of the device.
     * @param deviceId The installation id.
     */
    public void addInstallationDeviceUserLocation(double longitude, double latitude, int deviceId) {
        // Longitude comes before latitude, here and in the repository call. Swapping them at a
        // call site still compiles.
        repository.updateDeviceUserLocation(longitude, latitude, deviceId);
    }

    /**
     * Gets the Installation Device Details from local source.
     * @return InstallationDevice Object.
     */
    public InstallingDeviceInfo getInstallationDeviceDetails() {
        // Returns the object directly, not LiveData, even though the repository method is named
        // getLiveDeviceDetails.
        return repository.getLiveDeviceDetails();
    }

    /**
     * Gets the Device Check Updates from Backend source.
     * @return LiveData ResponseModel.
     */
    public LiveData<ResponseModel> checkDeviceStatusWithBackend() {
        // Takes no arguments, so the repository decides which device is checked.
        return repository.getDeviceCheckUpdates();
    }
}
