/*
 * Sends device setup requests to the backend and turns each JSON reply into a ResponseModel posted
 * on a LiveData. Every method returns its LiveData at once, before the request finishes, so
 * callers must observe it. The value arrives later from the listener, except when building the
 * body fails in checkInstallationFinalTest, which posts the error before returning. saveApn and
 * checkInstallationFinalTest add headers through HelperClass with the stored user id.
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
import com.caltalio.tractorsupport.entities.network.request.DeviceInstallationRequest;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.utils.HelperClass;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class BleRepository extends BaseRepository {
    private static final String TAG = "BleRepository";

    public BleRepository(Application application) {
        super(application);
    }

    /**
     * Posts the device's imei and apn as a JSON body; the reply's status flag decides whether the
     * server's message is posted as a success or a failure.
     */
    public LiveData<ResponseModel<String>> saveApn(String imei, String apn) {
        JSONObject object = new JSONObject();
        // If a put throws, the stack trace is printed and the request still goes out with the keys
        // added so far.
        try {
            object.put("imei", imei);
            object.put("apn", apn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MutableLiveData<ResponseModel<String>> data = new MutableLiveData<>();
        HelperClass.addHeadersToRequestBuilder(AndroidNetworking.post("https://api.backend.example/amk/apn/save/")
                        .addJSONObjectBody(object),
                application, userDao.getUserId()).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getBoolean throws JSONException when status is missing or not a
                            // boolean, and the catch below posts that as a failure with the
                            // parser's message.
                            boolean status = response.getBoolean("status");
                            if (status) {
                                // setValue, unlike postValue, is only allowed on the main thread,
                                // so this relies on the listener being called there.
                                data.setValue(new ResponseModel<>(
                                        response.getString("message"), true));
                            } else {
                                data.setValue(new ResponseModel<>(
                                        response.getString("message"), false));
                            }
                        } catch (JSONException json) {
                            json.printStackTrace();
                            data.setValue(new ResponseModel<>(
                                    json.getLocalizedMessage(), false));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "onError: for day details" + anError.getErrorDetail());
                        // Network or HTTP errors post the error detail with a false flag.
                        data.setValue(new ResponseModel<>(anError.getErrorDetail(), false));
                    }
                });
        return data;
    }

    /**
     * Looks up the label for a device by imei, passed as the addressableid path segment. On
     * success the label from data.label is the payload and the message goes in the third argument;
     * on a false status the message alone is posted as a failure.
     */
    public LiveData<ResponseModel<String>> fetchLabel(String imei) {
        MutableLiveData<ResponseModel<String>> data = new MutableLiveData<>();
        AndroidNetworking.get("https://api.backend.example/amk/ble/get_label/{addressableid}/")
                .addPathParameter("addressableid", imei)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            boolean status = response.getBoolean("status");
                            if (status) {
                                // A true status with no data object or no label string lands in
                                // the JSONException catch and is posted as a failure.
                                JSONObject jsonObject = response.getJSONObject("data");
                                String label = jsonObject.getString("label");
                                data.setValue(new ResponseModel<>(
                                        label, true, response.getString("message")));
                            } else {
                                data.setValue(new ResponseModel<>(
                                        response.getString("message"), false));
                            }
                        } catch (JSONException json) {
                            json.printStackTrace();
                            data.setValue(new ResponseModel<>(
                                    json.getLocalizedMessage(), false));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "onError: for day details" + anError.getErrorDetail());
                        data.setValue(new ResponseModel<>(anError.getErrorDetail(), false));
                    }
                });
        return data;
    }

    /**
     * Serializes the request object with Gson, reparses that text as a JSONObject for the body and
     * sends it with PATCH. On a reply, only the status flag is posted, with an empty message.
     */
    public LiveData<ResponseModel<String>> checkInstallationFinalTest(DeviceInstallationRequest deviceInstallationRequest) {
        MutableLiveData<ResponseModel<String>> responseModelMutableLiveData = new MutableLiveData<>();
        try {
            ANRequest.PostRequestBuilder builder = AndroidNetworking
                    .patch("https://api.backend.example/amk/check_installation_final_test_v2/");
            Gson gson = new Gson();
            // The JSONObject constructor can throw JSONException; the outer catch then posts the
            // failure synchronously and no request is sent.
            builder.addJSONObjectBody(new JSONObject(gson.toJson(deviceInstallationRequest)));
            HelperClass
                    .addHeadersToRequestBuilder(builder, application, userDao.getUserId())
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                boolean status = response.getBoolean("status");
                                responseModelMutableLiveData
                                        .setValue(new ResponseModel<>("", status));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                responseModelMutableLiveData.setValue(new ResponseModel<>(
                                        e.getLocalizedMessage(), false));
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // Unlike the other error handlers here, this posts the error body, not
                            // the error detail.
                            responseModelMutableLiveData.setValue(new ResponseModel<>(
                                    anError.getErrorBody(), false));
                        }
                    });
        } catch (JSONException e) {
            responseModelMutableLiveData.setValue(new ResponseModel<>(
                    e.getLocalizedMessage(), false));
        }
        return responseModelMutableLiveData;
    }
}
