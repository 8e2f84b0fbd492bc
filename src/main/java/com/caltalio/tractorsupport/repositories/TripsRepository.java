/*
 * Fetches a ticket's day summary and day route details from the backend and delivers each as a
 * model in a returned LiveData. Both methods put the ticket id into the {ticket_id} path segment,
 * log the reply, check the boolean "status" field and hand the "data" object to MapUtils for
 * conversion. Only the summary request goes through HelperClass.addHeadersToRequestBuilder; the
 * details request is built directly. Status, JSON and network failures are reported as a
 * ResponseModel with a message and status false.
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
import com.caltalio.tractorsupport.entities.DayRouteDetailsModel;
import com.caltalio.tractorsupport.entities.DaySummaryModel;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.utils.HelperClass;
import com.caltalio.tractorsupport.utils.MapUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TripsRepository extends BaseRepository {
  private static final String TAG = "TripsRepository";

  public TripsRepository(Application application) {
    super(application);
  }

  public LiveData<ResponseModel<DaySummaryModel>> getDaySummaryV3(int ticketId) {
    MutableLiveData<ResponseModel<DaySummaryModel>> observer = new MutableLiveData<>();
    // Logs the URL template with the placeholder still in it, not the resolved ticket id.
    Log.d(
        TAG,
        "getDaySummaryV3: url https://api.fleet-backend.example/cms/summary/day/{ticket_id}/");
    ANRequest.GetRequestBuilder requestBuilder =
        (ANRequest.GetRequestBuilder)
            AndroidNetworking.get("https://api.fleet-backend.example/cms/summary/day/{ticket_id}/")
                .addPathParameter("ticket_id", "" + ticketId);
    ((ANRequest.GetRequestBuilder)
            HelperClass.addHeadersToRequestBuilder(
                requestBuilder, application, userDao.getUserId()))
        .build()
        .getAsJSONObject(
            new JSONObjectRequestListener() {
              @Override
              public void onResponse(JSONObject response) {
                // Logging comes before the try, so the raw reply is logged even if parsing fails.
                Log.d(TAG, "onResponse: for day summary " + response.toString());
                try {
                  // A true status is not enough: an empty data object such as {} has length 0 and
                  // is treated as failure, reporting the server's message instead.
                  if (response.getBoolean("status")
                      && response.getJSONObject("data").length() > 0) {
                    // The summary result carries an empty message, unlike the details result
                    // below.
                    observer.setValue(
                        new ResponseModel<>(
                            MapUtils.convertJsonDataToDaySummary(response.getJSONObject("data")),
                            true,
                            ""));

                  } else {
                    observer.setValue(new ResponseModel<>(response.getString("message"), false));
                  }
                } catch (JSONException e) {
                  e.printStackTrace();
                  observer.setValue(new ResponseModel<>(e.getLocalizedMessage(), false));
                }
              }

              @Override
              public void onError(ANError anError) {
                observer.setValue(new ResponseModel<>(anError.getErrorDetail(), false));
              }
            });
    return observer;
  }

  public LiveData<ResponseModel<DayRouteDetailsModel>> getDayDetailsV3(int ticketId) {
    MutableLiveData<ResponseModel<DayRouteDetailsModel>> observer = new MutableLiveData<>();
    // Like the summary method, this logs the template rather than the resolved URL.
    Log.d(TAG, "getDayDetailsV3: url https://api.fleet-backend.example/cms/details/day/{ticket_id}/");
    // Built and sent without the header helper used by getDaySummaryV3.
    AndroidNetworking.get("https://api.fleet-backend.example/cms/details/day/{ticket_id}/")
        .addPathParameter("ticket_id", "" + ticketId)
        .build()
        .getAsJSONObject(
            new JSONObjectRequestListener() {
              @Override
              public void onResponse(JSONObject response) {

                Log.d(TAG, "onResponse: for day details is " + response.toString());
                try {

                  if (response.getBoolean("status")) {
                    // The data object first passes through MapUtils.decompressTripDetails, and its
                    // result feeds convertJsonDataToDayRouteDetails. Unlike the summary, an empty
                    // data object is not rejected here, and success keeps the server's message.
                    observer.setValue(
                        new ResponseModel<>(
                            MapUtils.convertJsonDataToDayRouteDetails(
                                MapUtils.decompressTripDetails(response.getJSONObject("data"))),
                            true,
                            response.getString("message")));
                    Log.d(TAG, "onResponse: true");
                  } else {
                    // A false status reports the server's message with status false.
                    observer.setValue(new ResponseModel<>(response.getString("message"), false));
                  }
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
