/*
 * Keeps one in-progress tractor device installation as a JSON snapshot in shared preferences and
 * exchanges it with the backend across the installation steps. The private read and write helpers
 * turn the snapshot into an InstallingDeviceInfo and back; every update method reads it, changes a
 * few fields and writes the whole object back. Passcode validation fills in the device and
 * activation ids, and the later BLE, post-installation and internet checks send those ids back, so
 * validation has to succeed first. The network methods return a LiveData at once and fill it later
 * from the request callbacks.
 */
package com.caltalio.tractorsupport.repositories;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.caltalio.tractorsupport.base.BaseRepository;
import com.caltalio.tractorsupport.entities.DeviceDataModel;
import com.caltalio.tractorsupport.entities.InstallingDeviceInfo;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.utils.HelperClass;
import com.caltalio.tractorsupport.utils.SharedPrefHelpers;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inherits application and userDao from BaseRepository; userDao.getUserId() supplies the user_id
 * field and the request headers in every network call.
 */
public class InstallingDeviceRepository extends BaseRepository {
    private static final String TAG = "InstallingDeviceReposit";
    /**
     * One Gson instance handles both directions of the KEY_INSTALLING_DEVICE snapshot.
     */
    private Gson gson;

    public InstallingDeviceRepository(Application application) {
        super(application);
        gson = new Gson();
    }

    /**
     * Gson returns null for an empty string, so this gives null after deleteInstallingDeviceInfo
     * or before any device is set up; every caller in this class dereferences the result at once,
     * so a device must be stored with setUpInstallationDevice first.
     */
    public InstallingDeviceInfo getLiveDeviceDetails() {
        String jsonString = SharedPrefHelpers.readFromSharedPref(application, "KEY_INSTALLING_DEVICE", "");
        return gson.fromJson(jsonString, InstallingDeviceInfo.class);
    }

    /**
     * Replaces the whole stored snapshot, so any field not set on the passed object is lost from
     * storage.
     */
    private void updateInstallingDevice(InstallingDeviceInfo installingDeviceInfo) {
        SharedPrefHelpers.writeToSharedPref(application, "KEY_INSTALLING_DEVICE", gson.toJson(installingDeviceInfo));
    }

    /**
     * The result reaches observers through the returned LiveData; in the local test branch it
     * already holds a value when returned, otherwise it gets one only when the request finishes.
     */
    public LiveData<ResponseModel> validatePasscodeWithServer(String passCode, int deviceId,String ccid,String dealerCode,String systemVbat) {
        MutableLiveData<ResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        InstallingDeviceInfo installingDeviceInfo = getLiveDeviceDetails();
        // parseInt throws NumberFormatException on non-digits or on a value above 2147483647; a
        // nine-digit passcode such as "000000051" fits and becomes 51.
        installingDeviceInfo.setPass_code(Integer.parseInt(passCode));
        // These test passcodes skip server validation and set up a dummy device locally
        if(passCode.equals("000000000") || passCode.equals("000000051") || passCode.equals("000000052") || passCode.equals("000000100")){
            installingDeviceInfo.setDevice_id(128);
            installingDeviceInfo.setActivation_id(1);
            installingDeviceInfo.setDummy_pass_code(true);
            installingDeviceInfo.setRpmWorking(true);
            installingDeviceInfo.setFuelWorking(true);
            // The hardware batch takes the numeric passcode, so "000000051" stores 51 and
            // "000000000" stores 0.
            installingDeviceInfo.setHw_batch(Integer.parseInt(passCode));
            updateInstallingDevice(installingDeviceInfo);
            // setValue is fine here because the caller's thread runs it before the LiveData is
            // returned, and the snapshot is already saved when observers read it.
            responseModelMutableLiveData.setValue(new ResponseModel<String>("null",true));
            return responseModelMutableLiveData;
        }
        // If a put throws, the exception is only printed and the request still goes out with
        // whatever fields were added before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("passcode", passCode);
            jsonObject.put("chassis_no", installingDeviceInfo.getChassis_no());
            jsonObject.put("fuel_check", installingDeviceInfo.isFuelWorking());
            jsonObject.put("rpm_check", installingDeviceInfo.isRpmWorking());
            jsonObject.put("fuel_current_level", installingDeviceInfo.getFuelLevel());
            jsonObject.put("tractor_model_id", installingDeviceInfo.getTractor_model_id());
            jsonObject.put("other_model_name", installingDeviceInfo.getModel());
            jsonObject.put("user_id", userDao.getUserId());
            jsonObject.put("prod_type", installingDeviceInfo.getDeviceType());
            jsonObject.put("ccid", ccid);
            jsonObject.put("dealer_code", dealerCode);
            jsonObject.put("system_vbat", systemVbat);


            Log.d(TAG, "validateCodeFromServer: jsonobject" + jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        ANRequest.PostRequestBuilder postRequestBuilder = AndroidNetworking
                .post("https://api.tractor-backend.example/amk/validate_device_number/")
                .addJSONObjectBody(jsonObject);
        // The returned builder is cast back to the post type so the OkHttpClient can be set on it
        // next.
        postRequestBuilder = (ANRequest.PostRequestBuilder) HelperClass.addHeadersToRequestBuilder(postRequestBuilder, application, userDao.getUserId());
        // This client is built for this request only, with five-minute connect, read and write
        // limits, so a slow validation is not cut off by the default client's limits.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .build();
        postRequestBuilder.setOkHttpClient(client);
        postRequestBuilder
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "onResponse: response is " + response.toString());
                        try {
                            // Only a true status makes the code read the nested data object; a
                            // missing data key or field throws and ends in the catch below as a
                            // failed response carrying the exception text.
                            if (response.getBoolean("status")) {
                                installingDeviceInfo.setDevice_id(response.getJSONObject("data").getInt("device_id"));
                                installingDeviceInfo.setActivation_id(response.getJSONObject("data").getInt("activation_id"));
                                // The server's is_obd flag is stored as the RPM-working flag, and
                                // is_fuel goes to its own field rather than the fuel-working flag
                                // set earlier.
                                installingDeviceInfo.setRpmWorking(response.getJSONObject("data").getBoolean("is_obd"));
                                installingDeviceInfo.setIs_fuel(response.getJSONObject("data").getBoolean("is_fuel"));
                                installingDeviceInfo.setHw_batch(response.getJSONObject("data").getInt("hw_batch"));
                                installingDeviceInfo.setDummy_pass_code(false);
                                // The snapshot saved here is the one read when validation started,
                                // so changes written to preferences while the request was running
                                // are overwritten.
                                updateInstallingDevice(installingDeviceInfo);
                                Log.d(TAG, "onResponse: hw_batch " + gson.toJson(installingDeviceInfo));
                                // On success the message carried to observers is the server's
                                // warning text, not a status message.
                                responseModelMutableLiveData.setValue(new ResponseModel(response.getJSONObject("data").getString("warning"), true));
                            } else {
                                responseModelMutableLiveData.setValue(new ResponseModel(response.getString("message"), false));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            responseModelMutableLiveData.setValue(new ResponseModel(e.getLocalizedMessage(), false));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // An error code of 0 means no HTTP response came back, so a connectivity
                        // hint is shown; otherwise the text joins the code and detail, for example
                        // "401:" followed by the detail.
                        String errorString = (anError.getErrorCode() == 0) ? "Please check your internet connection and try again." : anError.getErrorCode() + ":" + anError.getErrorDetail();
                        responseModelMutableLiveData.setValue(new ResponseModel(errorString, false));
                    }
                });
        return responseModelMutableLiveData;
    }

    /**
     * postValue lets the callbacks publish from any thread; true only when both status and
     * sim_activation are true.
     */
    public MutableLiveData<Boolean> simActivationCheck(String passcode){
        MutableLiveData<Boolean> liveResponse = new MutableLiveData<>();
        ANRequest.GetRequestBuilder getRequestBuilder = AndroidNetworking
                .get("https://api.tractor-backend.example//amk/sim_activation_check/{passcode}/")
                .addPathParameter("passcode",passcode);
        getRequestBuilder = (ANRequest.GetRequestBuilder) HelperClass.addHeadersToRequestBuilder(getRequestBuilder,application,userDao.getUserId());
        getRequestBuilder.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if(response.getBoolean("status")){
                        liveResponse.postValue(response.getBoolean("sim_activation"));
                    }else {
                        liveResponse.postValue(false);
                    }
                } catch (JSONException e) {
                    // A JSONException here posts nothing, so observers receive no value for this
                    // check.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError anError) {
                liveResponse.postValue(false);
            }
        });
        return liveResponse;
    }

    /**
     * The stored value ends up as the serialized device; the empty write before it is replaced at
     * once.
     */
    public void setUpInstallationDevice(InstallingDeviceInfo installation_devices) {
        SharedPrefHelpers.writeToSharedPref(application, "KEY_INSTALLING_DEVICE", "");
        SharedPrefHelpers.writeToSharedPref(application, "KEY_INSTALLING_DEVICE", gson.toJson(installation_devices));
    }

    /**
     * After this, getLiveDeviceDetails returns null until a new device is set up.
     */
    public void deleteInstallingDeviceInfo() {
        SharedPrefHelpers.writeToSharedPref(application, "KEY_INSTALLING_DEVICE", "");
    }

    /**
     * Merges the live BLE readings from the model with the stored ids, location and photo flags
     * into one PATCH body for the final installation test.
     */
    public LiveData<ResponseModel> sendBleCheckToServer(DeviceDataModel jsonModel) {
        MutableLiveData<ResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        InstallingDeviceInfo deviceDetails = getLiveDeviceDetails();
        Log.d(TAG, "sendBleCheckToServer: photo values " + deviceDetails.isDeviceMountingPhotoTaken() + deviceDetails.isGpsPhotoTaken() + deviceDetails.isAlternatorPhotoTaken() + deviceDetails.isFuelPhotoTaken() + deviceDetails.getUserLongitude() + deviceDetails.getUserLatitude());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device_id", deviceDetails.getDevice_id());
            jsonObject.put("activation_id", deviceDetails.getActivation_id());
            jsonObject.put("longitude", deviceDetails.getUserLongitude());
            jsonObject.put("latitude", deviceDetails.getUserLatitude());
            jsonObject.put("user_id", userDao.getUserId());
            jsonObject.put("gps_lock_status", jsonModel.gps);
            jsonObject.put("gsm_status", jsonModel.gsm);
            jsonObject.put("fuel", jsonModel.fuel);
            jsonObject.put("battery_voltage", jsonModel.battery);
            jsonObject.put("rpm", jsonModel.rpm);
            // The battery connection item is always reported as checked, while the other four
            // items report whether their photo was taken.
            jsonObject.put("Battery Connection", true);
            jsonObject.put("Device Mounting Location", deviceDetails.isDeviceMountingPhotoTaken());
            jsonObject.put("GPS location", deviceDetails.isGpsPhotoTaken());
            jsonObject.put("RPM connection", deviceDetails.isAlternatorPhotoTaken());
            jsonObject.put("Fuel Connection", deviceDetails.isFuelPhotoTaken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "sendBleCheckToServer: json object " + jsonObject);
        ANRequest.PatchRequestBuilder patchRequestBuilder = AndroidNetworking
                .patch("https://api.tractor-backend.example/amk/check_installation_final_test_BLE/");
        patchRequestBuilder.addJSONObjectBody(jsonObject);
        patchRequestBuilder = (ANRequest.PatchRequestBuilder) HelperClass.addHeadersToRequestBuilder(patchRequestBuilder, application, userDao.getUserId());
        patchRequestBuilder
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "onResponse: " + response.toString());
                        try {
                            // The observer gets the server's message with its status; a missing
                            // key turns into a failure carrying the exception text.
                            responseModelMutableLiveData.setValue(new ResponseModel(response.getString("message"), response.getBoolean("status")));
                       } catch (JSONException e) {
                            e.printStackTrace();
                            responseModelMutableLiveData.setValue(new ResponseModel(e.getLocalizedMessage(), false));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On transport or HTTP errors the raw error body is passed on as the
                        // message.
                        responseModelMutableLiveData.setValue(new ResponseModel(anError.getErrorBody(), false));
                    }
                });
        return responseModelMutableLiveData;
    }
    /**
     * Sends to the same endpoint as sendBleCheckToServer, but the caller supplies the readings in
     * jsonObject, which is changed in place, so the caller's object also gains these keys.
     */
    public LiveData<ResponseModel> submitDataToBackendPostInstallation(JSONObject jsonObject) {
        MutableLiveData<ResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        InstallingDeviceInfo deviceDetails = getLiveDeviceDetails();
        try{
            // Keys already present in the caller's object with these names are overwritten by the
            // stored values.
            jsonObject.put("device_id", deviceDetails.getDevice_id());
            jsonObject.put("activation_id", deviceDetails.getActivation_id());
            jsonObject.put("longitude", deviceDetails.getUserLongitude());
            jsonObject.put("latitude", deviceDetails.getUserLatitude());
            jsonObject.put("user_id", userDao.getUserId());
            jsonObject.put("Battery Connection", true);
            jsonObject.put("Device Mounting Location", deviceDetails.isDeviceMountingPhotoTaken());
            jsonObject.put("GPS location", deviceDetails.isGpsPhotoTaken());
            jsonObject.put("RPM connection", deviceDetails.isAlternatorPhotoTaken());
            jsonObject.put("Fuel Connection", deviceDetails.isFuelPhotoTaken());
        }catch (JSONException e){
            e.printStackTrace();
        }
        Log.d(TAG, "sendBleCheckToServer: json object " + jsonObject);
        ANRequest.PatchRequestBuilder patchRequestBuilder = AndroidNetworking
                .patch("https://api.tractor-backend.example/amk/check_installation_final_test_BLE/");
        patchRequestBuilder.addJSONObjectBody(jsonObject);
        patchRequestBuilder = (ANRequest.PatchRequestBuilder) HelperClass.addHeadersToRequestBuilder(patchRequestBuilder, application, userDao.getUserId());
        patchRequestBuilder
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "onResponse: " + response.toString());
                        try {
                            responseModelMutableLiveData.setValue(new ResponseModel(response.getString("message"), response.getBoolean("status")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            responseModelMutableLiveData.setValue(new ResponseModel(e.getLocalizedMessage(), false));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        responseModelMutableLiveData.setValue(new ResponseModel(anError.getErrorBody(), false));
                    }
                });
        return responseModelMutableLiveData;
    }

    /**
     * Read-modify-write of the snapshot; calling it before a device is stored fails on the null
     * read.
     */
    public void updateDeviceRpmFuel(boolean isRpmWorking, boolean isFuelWorking, int fuelLevel) {
        InstallingDeviceInfo deviceDetails = getLiveDeviceDetails();
        deviceDetails.setRpmWorking(isRpmWorking);
        deviceDetails.setFuelWorking(isFuelWorking);
        deviceDetails.setFuelLevel(fuelLevel);
        updateInstallingDevice(deviceDetails);
    }


    /**
     * Saves the installer's coordinates that the BLE and post-installation submissions later send;
     * the device id argument is not used in the body.
     */
    public void updateDeviceUserLocation(double userLongitude, double userLatitude, int deviceId) {
        InstallingDeviceInfo deviceDetails = getLiveDeviceDetails();
        deviceDetails.setUserLatitude(userLatitude);
        deviceDetails.setUserLongitude(userLongitude);
        updateInstallingDevice(deviceDetails);
    }


    /**
     * Asks the backend for the device's internet test result using only the device and activation
     * ids stored after validation.
     */
    public LiveData<ResponseModel> getDeviceCheckUpdates() {
        MutableLiveData<ResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        InstallingDeviceInfo deviceDetails = getLiveDeviceDetails();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device_id", deviceDetails.getDevice_id());
            jsonObject.put("activation_id", deviceDetails.getActivation_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "sendBleCheckToServer: json object " + jsonObject);
        ANRequest.PostRequestBuilder patchRequestBuilder = AndroidNetworking
                .post("https://api.tractor-backend.example/amk/device_test_internet/");
        patchRequestBuilder.addJSONObjectBody(jsonObject);
        patchRequestBuilder = (ANRequest.PostRequestBuilder) HelperClass.addHeadersToRequestBuilder(patchRequestBuilder, application, userDao.getUserId());
        patchRequestBuilder
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "sendBleCheckToServer: response object " + response);
                        try {
                            // Unlike the other callbacks this keeps the data object in the
                            // response model; a success response without a data key is reported as
                            // a failure.
                            responseModelMutableLiveData.setValue(new ResponseModel(response.getJSONObject("data"), response.getBoolean("status"), response.getString("message")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            responseModelMutableLiveData.setValue(new ResponseModel(e.getLocalizedMessage(), false));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        responseModelMutableLiveData.setValue(new ResponseModel(anError.getErrorBody(), false));
                    }
                });
        return responseModelMutableLiveData;
    }

    /**
     * Publishes the status flag of the activation request; a missing status key and any request
     * error both post false.
     */
    public MutableLiveData<Boolean> simActivationRequest(String ccid) {
        MutableLiveData<Boolean> liveResponse=new MutableLiveData<>();
        ANRequest.GetRequestBuilder getRequestBuilder = AndroidNetworking
                .get("https://api.tractor-backend.example//ops/activate_sim/{ccid}/")
                .addPathParameter("ccid",ccid);
        getRequestBuilder = (ANRequest.GetRequestBuilder) HelperClass.addHeadersToRequestBuilder(getRequestBuilder,application,userDao.getUserId());
        getRequestBuilder.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    liveResponse.postValue(response.getBoolean("status"));
                } catch (JSONException e) {
                    liveResponse.postValue(false);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError anError) {
                liveResponse.postValue(false);
            }
        });
        return liveResponse;
    }
}
