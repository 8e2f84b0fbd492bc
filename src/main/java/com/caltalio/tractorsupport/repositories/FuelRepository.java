/*
 * Fetches fuel usage for a ticket and converts the reply's three arrays into a FuelUsageModel
 * posted on a LiveData, which is returned before the request completes. Parsing uses the gson
 * instance inherited from BaseRepository with TypeToken list types.
 */
package com.caltalio.tractorsupport.repositories;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.caltalio.tractorsupport.base.BaseRepository;
import com.caltalio.tractorsupport.entities.FuelUsageModel;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FuelRepository extends BaseRepository {
    private static final String TAG = "FuelRepository";

    public FuelRepository(Application application) {
        super(application);
    }

    public LiveData<ResponseModel<FuelUsageModel>> getFuelUsage(int ticketId) {
        MutableLiveData<ResponseModel<FuelUsageModel>> data = new MutableLiveData<>();
        // The int ticket id is turned into a string to fill the ticket_id path parameter.
        AndroidNetworking.get("https://api.backend.example/cms/details/fuel/{ticket_id}")
                .addPathParameter("ticket_id", ticketId + "")
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            boolean status = response.getBoolean("status");
                            if (status) {
                                // dates parse as a list of strings, and max_fuel and min_fuel as
                                // lists of Float; for example, data
                                // {"dates":["d1","d2"],"max_fuel":[40.5,38],"min_fuel":[10,12.25]}
                                // gives max [40.5, 38.0] and min [10.0, 12.25].
                                Type dataType2 = new TypeToken<List<String>>() {
                                }.getType();
                                Type dataType = new TypeToken<List<Float>>() {
                                }.getType();
                                FuelUsageModel fuelUsageModel = new FuelUsageModel();

                                // A missing data object or array throws JSONException and is
                                // posted as a failure with the parser's message; nothing checks
                                // that the three arrays have equal lengths.
                                fuelUsageModel.setDateList(gson.fromJson(
                                        response.getJSONObject("data").getJSONArray("dates")
                                                .toString(), dataType2));
                                fuelUsageModel.setMaxFuelList(gson.fromJson(
                                        response.getJSONObject("data").getJSONArray("max_fuel")
                                                .toString(), dataType));
                                fuelUsageModel.setMinFuelList(gson.fromJson(
                                        response.getJSONObject("data").getJSONArray("min_fuel")
                                                .toString(), dataType));
                                Log.d(TAG, "onResponse: post location " + gson.toJson(fuelUsageModel));
                                // Success carries the model with an empty message.
                                data.setValue(new ResponseModel<>(fuelUsageModel, true, ""));
                                // Returning here keeps the failure setValue below from overwriting
                                // the successful result.
                                return;
                            }
                            // Reached only when status is false; the server's message is posted
                            // with a false flag.
                            data.setValue(new ResponseModel<>(
                                    response.getString("message"), false));
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            data.setValue(new ResponseModel<>(
                                    e1.getLocalizedMessage(), false));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "onError: for day details" + anError.getErrorDetail());
                        // Network or HTTP errors post the error detail as a failure.
                        data.setValue(new ResponseModel<>(anError.getErrorDetail(), false));
                    }
                });
        return data;
    }
}
