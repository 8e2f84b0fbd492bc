/*
 * Loads the last known tracking details for a ticket through a GET passed through
 * HelperClass.addHeadersToRequestBuilder, and returns them as a TrackingModel inside a LiveData.
 * Gson maps the "data" object onto the model. Four fuel values are then copied in by hand from the
 * nested "fuel_range_params" and "app_mask_flags" objects. A false status, a parse error or a
 * network error each produce a failure ResponseModel with a message.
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
import com.caltalio.tractorsupport.entities.TrackingModel;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.utils.HelperClass;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackingRepository extends BaseRepository {
  private static final String TAG = "LocationRepository";

  public TrackingRepository(Application application) {
    super(application);
  }

  public LiveData<ResponseModel<TrackingModel>> getLastKnownLocationDetails(int ticketId) {
    MutableLiveData<ResponseModel<TrackingModel>> observer = new MutableLiveData<>();
    // The int ticket id is concatenated with an empty string to produce the text for the
    // {ticket_id} path segment.
    ANRequest.GetRequestBuilder requestBuilder =
        (ANRequest.GetRequestBuilder)
            AndroidNetworking.get("https://api.fleet-backend.example/cms/tracking/details/{ticket_id}/")
                .addPathParameter("ticket_id", "" + ticketId);
    ((ANRequest.GetRequestBuilder)
            HelperClass.addHeadersToRequestBuilder(
                requestBuilder, application, userDao.getUserId()))
        .build()
        .getAsJSONObject(
            new JSONObjectRequestListener() {

              @Override
              public void onResponse(JSONObject response) {
                try {

                  // Logs the raw reply before any status check.
                  Log.d(TAG, "onResponse: for tracking " + response.toString());
                  if (response.getBoolean("status")) {
                    // Gson maps the data object first; the setters below then assign the four fuel
                    // fields, so those values come from the nested objects whatever the automatic
                    // mapping produced.
                    TrackingModel model =
                        gson.fromJson(
                            response.getJSONObject("data").toString(), TrackingModel.class);
                    // Each nested getJSONObject or getDouble throws if its key is missing, so a
                    // reply without fuel_range_params or app_mask_flags fails as a whole even
                    // though data was decoded.
                    model.setFuel_accuracy(
                        response
                            .getJSONObject("data")
                            .getJSONObject("fuel_range_params")
                            .getDouble("fuel_accuracy"));
                    model.setEnd_fuel(
                        response
                            .getJSONObject("data")
                            .getJSONObject("fuel_range_params")
                            .getDouble("end_fuel"));
                    model.setStart_fuel(
                        response
                            .getJSONObject("data")
                            .getJSONObject("fuel_range_params")
                            .getDouble("start_fuel"));
                    model.setFuel_mask(
                        response
                            .getJSONObject("data")
                            .getJSONObject("app_mask_flags")
                            .getDouble("fuel"));

                    // Success carries an empty message rather than the server's.
                    observer.setValue(new ResponseModel<>(model, true, ""));
                  } else
                    observer.setValue(new ResponseModel<>(response.getString("message"), false));

                } catch (JSONException e) {
                  e.printStackTrace();
                  observer.setValue(new ResponseModel<>(e.getLocalizedMessage(), false));
                }
              }

              @Override
              public void onError(ANError anError) {
                // Network failures report the ANError's error detail.
                observer.setValue(new ResponseModel<>(anError.getErrorDetail(), false));
              }
            });
    return observer;
  }
}
