/*
 * Loads the tractors registered to a phone number, and submits ticket data and reads back a list
 * of ticket strings. Each reply is posted as a ResponseModel on a LiveData that is returned before
 * the request completes. Both requests carry the HelperClass headers built from the stored user
 * id. The two methods report failures differently: getTractorNames puts the message in the first
 * argument, while sendTicketDataToBackend passes null data with the message as the third.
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
import com.caltalio.tractorsupport.entities.NewTicket;
import com.caltalio.tractorsupport.entities.TractorName;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.utils.HelperClass;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GenerateTicketRepository extends BaseRepository {

    /**
     * Kept at 23 characters, the longest log tag that older Android releases accept.
     */
    private static final String TAG = "GenerateTicketRepositor";

    public GenerateTicketRepository(Application application) {
        super(application);
    }

    /**
     * Builds a selectable tractor list from a data object whose keys are numeric ids.
     */
    public LiveData<ResponseModel<List<TractorName>>> getTractorNames(String phoneNumber) {
        MutableLiveData<ResponseModel<List<TractorName>>> responseModelMutableLiveData = new MutableLiveData<>();
        // The phone number fills the registered_mobile_number path segment.
        HelperClass.addHeadersToRequestBuilder(AndroidNetworking
                .get("https://api.backend.example/cms/get_tractor_list/{registered_mobile_number}/")
                .addPathParameter("registered_mobile_number", phoneNumber),
                application, userDao.getUserId())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            boolean status = response.getBoolean("status");
                            if (status) {
                                // "data" maps tractor ids to tractor names
                                List<TractorName> nameList = new ArrayList<>();
                                Iterator<String> iterator = response.getJSONObject("data").keys();
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    String value = response.getJSONObject("data").getString(key);
                                    // Each key must be a decimal integer, because Integer.parseInt
                                    // throws NumberFormatException otherwise, and the
                                    // JSONException catch does not handle that.
                                    nameList.add(new TractorName(Integer.parseInt(key), value));
                                }
                                // An empty "data" object posts an empty list, without the placeholder.
                                if (nameList.size() > 0) {
                                    // For data {"12":"Alpha","7":"Beta"} the list becomes (-1,
                                    // Select) followed by (12, Alpha) and (7, Beta) in the order
                                    // the iterator yields keys; the placeholder sits at index 0
                                    // with id -1.
                                    nameList.add(0, new TractorName(-1, "Select"));
                                }
                                // On success the server's message goes in the third argument
                                // alongside the list.
                                responseModelMutableLiveData
                                        .setValue(new ResponseModel<>(nameList, true,
                                                response.getString("message")));
                            } else {
                                // A false status posts the message alone as a failure.
                                responseModelMutableLiveData.setValue(new ResponseModel<>(
                                        response.getString("message"), false));
                            }
                        } catch (JSONException json) {
                            json.printStackTrace();
                            responseModelMutableLiveData.setValue(new ResponseModel<>(
                                    json.getLocalizedMessage(), false));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network or HTTP errors post the error detail, and the log line adds the
                        // error body.
                        responseModelMutableLiveData.setValue(new ResponseModel<>(
                                anError.getErrorDetail(), false));
                        Log.d(TAG, "onError: for tractor names " + anError.getErrorDetail() + anError.getErrorBody());
                    }
                });
        return responseModelMutableLiveData;
    }

    /**
     * Writes the stored user id into the caller's NewTicket before use, so the passed object is
     * changed; it then sends the ticket fields as a JSON body and posts the returned ticket list.
     */
    public LiveData<ResponseModel<List<String>>> sendTicketDataToBackend(NewTicket newTicket) {
        newTicket.setUser_id(userDao.getUserId());
        JSONObject object = new JSONObject();
        // feedback_data takes the value of getParent; if any put throws, the trace is printed and
        // the request still goes out with the keys added so far.
        try {
            object.put("user_id", userDao.getUserId());
            object.put("tractor_name", newTicket.getTractor_name());
            object.put("tractor_id", newTicket.getTractor_id());
            object.put("mobile_number", newTicket.getMobile_number());
            object.put("feedback_data", newTicket.getParent());
            object.put("remarks", newTicket.getRemarks());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MutableLiveData<ResponseModel<List<String>>> responseModelMutableLiveData = new MutableLiveData<>();
        Log.d(TAG, "sendTicketDataToBackend: final data " + object.toString());
        HelperClass.addHeadersToRequestBuilder(AndroidNetworking
                .post("https://api.backend.example/cms/get_dealer_feedback/")
                .addJSONObjectBody(object),
                application, userDao.getUserId())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "onResponse: for new ticket " + response);
                        try {
                            boolean status = response.getBoolean("status");

                            // On success the reply's data object must hold a "Ticket List" array,
                            // whose key contains a space; Gson reads it as a list of strings, so
                            // ["T1","T2"] gives a two-element list posted with an empty message.
                            if (status) {
                                // This log line reads data and Ticket List before parsing, so a
                                // missing key already throws here and reaches the catch.
                                Log.d(TAG, "onResponse: ticket before " + response.getJSONObject("data").getJSONArray("Ticket List").toString());
                                Type dataType2 = new TypeToken<List<String>>() {
                                }.getType();
                                List<String> tickets = gson.fromJson(response.getJSONObject("data").getJSONArray("Ticket List")
                                        .toString(), dataType2);
                                Log.d(TAG, "onResponse: tickets " + gson.toJson(tickets));
                                responseModelMutableLiveData
                                        .setValue(new ResponseModel<>(tickets, true, ""));
                            } else {
                                // A false status posts null data with the server's message as the
                                // third argument.
                                responseModelMutableLiveData.setValue(new ResponseModel<>(
                                        null, false, response.getString("message")));
                            }
                        } catch (JSONException json) {
                            json.printStackTrace();
                            responseModelMutableLiveData.setValue(new ResponseModel<>(
                                    null, false, json.getLocalizedMessage()));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                        Log.d(TAG, "onError: for new ticket " + anError.getErrorBody() + anError.getErrorDetail());
                        // Network or HTTP errors post null data and the error detail.
                        responseModelMutableLiveData.setValue(new ResponseModel<>(
                                null, false, anError.getErrorDetail()));
                    }
                });
        return responseModelMutableLiveData;
    }
}
