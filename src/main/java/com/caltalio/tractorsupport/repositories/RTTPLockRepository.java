/*
 * Fetches field debug data for a ticket over a GET whose builder passes through
 * HelperClass.addHeadersToRequestBuilder with the stored user id, and reshapes the reply into an
 * RTTPLockDataModel for charting. The ticket id fills the {ticket_id} path segment, and org.json
 * decodes the reply by hand rather than through Gson. The "rtpp_lock_data" rows become a list of
 * date labels and two lists of chart Entry points that share the same x indices. Every outcome
 * reaches the caller through the returned LiveData.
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
import com.caltalio.tractorsupport.entities.RTTPLockDataModel;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.utils.HelperClass;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RTTPLockRepository extends BaseRepository {
  private static final String TAG = "RTTPLockRepository";

  public RTTPLockRepository(Application application) {
    super(application);
  }

  public LiveData<ResponseModel<RTTPLockDataModel>> getFieldDebugData(int ticketId) {
    MutableLiveData<ResponseModel<RTTPLockDataModel>> observer = new MutableLiveData<>();
    // The int ticket id is converted with String.valueOf to fill the path segment.
    ANRequest.GetRequestBuilder requestBuilder =
        (ANRequest.GetRequestBuilder)
            AndroidNetworking.get("https://api.fleet-backend.example/cms/debug/{ticket_id}/")
                .addPathParameter("ticket_id", String.valueOf(ticketId));
    ((ANRequest.GetRequestBuilder)
            HelperClass.addHeadersToRequestBuilder(
                requestBuilder, application, userDao.getUserId()))
        .build()
        .getAsJSONObject(
            new JSONObjectRequestListener() {
              @Override
              public void onResponse(JSONObject response) {
                try {
                  // Logs the full reply at debug level before parsing, so it appears even when
                  // parsing later fails.
                  Log.d(TAG, "onResponse: rttp " + response.toString());
                  if (response.getBoolean("status")) {
                    RTTPLockDataModel model = new RTTPLockDataModel();
                    // last_lock and last_ping are read with getString, so a missing key throws and
                    // the whole result becomes a failure.
                    model.setLast_lock(response.getJSONObject("data").getString("last_lock"));
                    model.setLast_ping(response.getJSONObject("data").getString("last_ping"));
                    // Each row is itself an array read by position: 0 is the date label, 1 the
                    // lock percentage and 2 the RTTP value.
                    JSONArray array =
                        response.getJSONObject("data").getJSONArray("rtpp_lock_data");
                    // With an empty array the three list setters are never called, so the model
                    // keeps whatever those fields hold on construction.
                    if (array.length() > 0) {
                      List<String> dates = new ArrayList<>();
                      List<Entry> rttpData = new ArrayList<>();
                      List<Entry> lockPercent = new ArrayList<>();
                      for (int i = 0; i < array.length(); i++) {
                        dates.add(array.getJSONArray(i).getString(0));
                        // The x value is the row index. A row ["d1", 40.5, 12] at index 0 gives
                        // dates[0]="d1", lockPercent Entry(0, 40.5f) and rttpData Entry(0, 12f),
                        // so labels and points line up by index.
                        lockPercent.add(new Entry(i, (float) array.getJSONArray(i).getDouble(1)));
                        rttpData.add(new Entry(i, (float) array.getJSONArray(i).getDouble(2)));
                      }
                      model.setDate(dates);
                      model.setLockPercent(lockPercent);
                      model.setRttpData(rttpData);
                    }
                    observer.setValue(
                        new ResponseModel<>(
                            model,
                            response.getBoolean("status"),
                            response.getString("message")));
                  } else {
                    // The failure branch forwards the server's own status, false on this path,
                    // along with its message.
                    observer.setValue(new ResponseModel<>(response.getString("message"),response.getBoolean("status")));
                  }
                } catch (JSONException e) {
                  e.printStackTrace();
                  observer.setValue(new ResponseModel<>(e.getLocalizedMessage(), false));
                }
              }

              @Override
              public void onError(ANError anError) {
                // Reports the ANError's localized message rather than its error detail or body.
                observer.setValue(new ResponseModel<>(anError.getLocalizedMessage(), false));
              }
            });
    return observer;
  }
}
