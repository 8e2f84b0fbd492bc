/*
 * Fetches lookup lists for a lead form and reads and writes lead referrals against a remote HTTP
 * API. Each method returns a LiveData at once, and the network callback fills it later. The four
 * list methods (states, districts, makes, models) share one pattern: a GET, a check of the boolean
 * "status" field, Gson decoding of the "data" array into strings, and a "Select" entry pushed to
 * the front. The lead methods serialise a CaptureLeadRequest with Gson into a JSON body, or decode
 * the whole reply into a LeadResponse, and pass their builder through
 * HelperClass.addHeadersToRequestBuilder with the stored user id. Parse and network failures are
 * reported as a ResponseModel holding the error text and status false.
 */
package com.caltalio.tractorsupport.repositories;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.caltalio.tractorsupport.base.BaseRepository;
import com.caltalio.tractorsupport.entities.network.request.CaptureLeadRequest;
import com.caltalio.tractorsupport.entities.network.response.CaptureLeadModel;
import com.caltalio.tractorsupport.entities.network.response.LeadResponse;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.utils.HelperClass;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses the gson, application and userDao members inherited from BaseRepository.
 */
public class LeadGenRepository extends BaseRepository {

  public LeadGenRepository(Application application) {
    super(application);
  }

  /**
   * Returns before the request completes, so the LiveData holds no value until onResponse or
   * onError sets one. This request is built without HelperClass.addHeadersToRequestBuilder, unlike
   * the lead methods below.
   */
  public LiveData<ResponseModel<ArrayList<String>>> getStates() {
    MutableLiveData<ResponseModel<ArrayList<String>>> observer = new MutableLiveData<>();
    ANRequest request =
        AndroidNetworking.get("https://api.fleet-backend.example/leads/states/").build();
    request.getAsJSONObject(
        new JSONObjectRequestListener() {
          @Override
          public void onResponse(JSONObject response) {
            try {
              // getBoolean throws JSONException when "status" is missing or not a boolean, which
              // lands in the catch and becomes a failure result.
              boolean status = response.getBoolean("status");
              if (status) {
                // The anonymous TypeToken subclass keeps the generic type ArrayList<String> at
                // runtime, so Gson builds a list of strings rather than a raw list.
                Type arrayListType = new TypeToken<ArrayList<String>>() {}.getType();
                ArrayList<String> stateList =
                    gson.fromJson(response.getJSONArray("data").toString(), arrayListType);
                // Index 0 is reserved for the "Select" placeholder: a data array ["A","B"] becomes
                // ["Select","A","B"]. Real entries start at position 1, so a chosen position must
                // be reduced by one to index the server's array.
                stateList.add(0, "Select");
                observer.setValue(new ResponseModel<>(stateList, true, ""));

              } else observer.setValue(new ResponseModel<>(response.getString("message"), false));

            } catch (JSONException e) {
              e.printStackTrace();
              // A malformed reply reaches observers as the exception's message with status false,
              // using the two-argument ResponseModel form that all error paths use.
              observer.setValue(new ResponseModel<>(e.getLocalizedMessage(), false));
            }
          }

          @Override
          public void onError(ANError anError) {

            // The list calls report getErrorDetail, while the header-carrying lead calls report
            // getErrorBody.
            observer.setValue(new ResponseModel<>(anError.getErrorDetail(), false));
          }
        });
    return observer;
  }

  /**
   * Same flow as getStates, with stateId sent as the "state" query parameter.
   */
  public LiveData<ResponseModel<ArrayList<String>>> getDistrict(String stateId) {
    MutableLiveData<ResponseModel<ArrayList<String>>> observer = new MutableLiveData<>();
    ANRequest request =
        AndroidNetworking.get("https://api.fleet-backend.example/leads/districts/")
            .addQueryParameter("state", stateId)
            .build();
    request.getAsJSONObject(
        new JSONObjectRequestListener() {
          @Override
          public void onResponse(JSONObject response) {
            try {
              boolean status = response.getBoolean("status");
              if (status) {
                Type arrayListType = new TypeToken<ArrayList<String>>() {}.getType();
                ArrayList<String> districtList =
                    gson.fromJson(response.getJSONArray("data").toString(), arrayListType);
                // Same placeholder rule as the state list: "Select" shifts every district one
                // position.
                districtList.add(0, "Select");
                observer.setValue(new ResponseModel<>(districtList, true, ""));

              } else observer.setValue(new ResponseModel<>(response.getString("message"), false));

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

  /**
   * Sends the CaptureLeadRequest as a JSON body in a POST. If the body cannot be built, the catch
   * sets the error synchronously, so the returned LiveData may already hold a value.
   */
  public LiveData<ResponseModel<CaptureLeadModel>> postLeadData(
      CaptureLeadRequest captureLeadRequest) {
    MutableLiveData<ResponseModel<CaptureLeadModel>> responseModelMutableLiveData =
        new MutableLiveData<>();
    try {
      ANRequest.PostRequestBuilder requestBuilder =
          AndroidNetworking.post("https://api.fleet-backend.example/amk/referral/update/");
      Gson gson = new Gson();

      // Gson serialises the request to a JSON string, which is parsed back into an org.json
      // JSONObject because addJSONObjectBody takes that type. A JSONException here skips the
      // network call entirely.
      JSONObject jsonObject = new JSONObject(gson.toJson(captureLeadRequest));
      // The helper's return value is cast back to PostRequestBuilder before build(), so the helper
      // must hand back the same kind of builder it was given.
      requestBuilder.addJSONObjectBody(jsonObject);
      ((ANRequest.PostRequestBuilder)
              HelperClass.addHeadersToRequestBuilder(
                  requestBuilder, application, userDao.getUserId()))
          .build()
          .getAsJSONObject(
              new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                  try {

                    boolean status = response.getBoolean("status");
                    // Both "status" and "message" must be present; a missing "message" fails the
                    // whole result even when status is true.
                    String msg = response.getString("message");
                    // No payload from the reply is mapped. The data slot always carries a fresh
                    // CaptureLeadModel built from an empty string and false, and only the server's
                    // status and message vary.
                    CaptureLeadModel model = new CaptureLeadModel("", false);
                    responseModelMutableLiveData.setValue(new ResponseModel<>(model, status, msg));
                  } catch (JSONException e) {
                    e.printStackTrace();
                    responseModelMutableLiveData.setValue(
                        new ResponseModel<>(e.getLocalizedMessage(), false));
                  }
                }

                @Override
                public void onError(ANError anError) {
                // Reports the error response body rather than the error detail used by the list
                // calls.
                responseModelMutableLiveData.setValue(
                    new ResponseModel<>(anError.getErrorBody(), false));
                }
              });
    } catch (JSONException e) {
      // This setValue runs on the calling thread before the LiveData is returned, and LiveData
      // allows setValue only on the main thread, so the method must be called from there.
      responseModelMutableLiveData.setValue(new ResponseModel<>(e.getLocalizedMessage(), false));
    }

    return responseModelMutableLiveData;
  }

  /**
   * Same list pattern as getStates against the makes endpoint, with no parameters.
   */
  public LiveData<ResponseModel<ArrayList<String>>> getMake() {
    MutableLiveData<ResponseModel<ArrayList<String>>> observer = new MutableLiveData<>();
    ANRequest request =
        AndroidNetworking.get("https://api.fleet-backend.example/tractor/makes")
            .build();
    request.getAsJSONObject(
        new JSONObjectRequestListener() {
          @Override
          public void onResponse(JSONObject response) {
            try {
              boolean status = response.getBoolean("status");
              if (status) {
                Type arrayListType = new TypeToken<ArrayList<String>>() {}.getType();
                ArrayList<String> makeList =
                    gson.fromJson(response.getJSONArray("data").toString(), arrayListType);
                makeList.add(0, "Select");
                observer.setValue(new ResponseModel<>(makeList, true, ""));
              } else observer.setValue(new ResponseModel<>(response.getString("message"), false));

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
  /**
   * makeId replaces the {makeId} placeholder in the path, so "12" requests .../tractor/12/models/.
   */
  public LiveData<ResponseModel<ArrayList<String>>> getModel( String makeId) {
    MutableLiveData<ResponseModel<ArrayList<String>>> observer = new MutableLiveData<>();
    ANRequest request =
        AndroidNetworking.get("https://api.fleet-backend.example/tractor/{makeId}/models/")
            .addPathParameter("makeId", makeId)
            .build();
    request.getAsJSONObject(
            new JSONObjectRequestListener() {
              @Override
              public void onResponse(JSONObject response) {
                try {
                  boolean status = response.getBoolean("status");
                  if (status) {
                    Type arrayListType = new TypeToken<ArrayList<String>>() {}.getType();
                    ArrayList<String> modelList =
                        gson.fromJson(response.getJSONArray("data").toString(), arrayListType);
                    modelList.add(0, "Select");
                    observer.setValue(new ResponseModel<>(modelList, true, ""));
                  } else observer.setValue(new ResponseModel<>(response.getString("message"), false));

                } catch (Exception e) {
                  // This catch takes any Exception, not only JSONException, so runtime errors
                  // while decoding the list also become a failure result.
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

  /**
   * userId fills the path and selects whose referrals are fetched, while the header helper gets
   * the stored id from userDao; the two are separate values.
   */
  public LiveData<ResponseModel<LeadResponse>> getAllLeads(String userId) {
    MutableLiveData<ResponseModel<LeadResponse>> responseModelMutableLiveData =
        new MutableLiveData<>();
    try {
      ANRequest.GetRequestBuilder requestBuilder =
          AndroidNetworking.get("https://api.fleet-backend.example/amk/referral/get_details/{userId}")
              .addPathParameter("userId", userId);
      // This local Gson shadows the inherited gson field inside the callback below.
      final Gson gson = new Gson();
      ((ANRequest.GetRequestBuilder)
              HelperClass.addHeadersToRequestBuilder(
                  requestBuilder, application, userDao.getUserId()))
          .build()
          .getAsJSONObject(
              new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                  try {

                    // status and message are read first, so a reply lacking either fails before
                    // any decoding.
                    boolean status = response.getBoolean("status");
                    String msg = response.getString("message");
                    Type type = new TypeToken<LeadResponse>() {}.getType();
                    // The whole reply, not just a "data" member, is turned back into text with
                    // String.valueOf and decoded, so LeadResponse is mapped from the reply's
                    // top-level keys.
                    LeadResponse model = gson.fromJson(String.valueOf(response), type);
                    responseModelMutableLiveData.setValue(new ResponseModel<>(model, status, msg));
                  } catch (JSONException e) {
                    e.printStackTrace();
                    responseModelMutableLiveData.setValue(
                        new ResponseModel<>(e.getLocalizedMessage(), false));
                  }
                }

                @Override
                public void onError(ANError anError) {
                  responseModelMutableLiveData.setValue(
                      new ResponseModel<>(anError.getErrorBody(), false));
                }
              });
    } catch (Exception e) {
      // This broad catch covers building and dispatch, so anything thrown before the callback is
      // registered is set synchronously as the error.
      responseModelMutableLiveData.setValue(new ResponseModel<>(e.getLocalizedMessage(), false));
    }

    return responseModelMutableLiveData;
  }

  /**
   * Works like postLeadData but sends a PATCH to the same update path, with leadId added to the
   * body.
   */
  public LiveData<ResponseModel<CaptureLeadModel>> postUpdateLeadData(
      CaptureLeadRequest captureLeadRequest, int leadId) {
    MutableLiveData<ResponseModel<CaptureLeadModel>> responseModelMutableLiveData =
        new MutableLiveData<>();
    try {
      ANRequest.PatchRequestBuilder requestBuilder =
          AndroidNetworking.patch("https://api.fleet-backend.example/amk/referral/update/");

      Gson gson = new Gson();

      JSONObject jsonObject = new JSONObject(gson.toJson(captureLeadRequest));
      // put adds or overwrites "lead_id" after serialisation. For example, leadId 42 puts
      // "lead_id":42 in the body even if the request object already produced that key.
      jsonObject.put("lead_id", leadId);

      requestBuilder.addJSONObjectBody(jsonObject);
      ((ANRequest.PatchRequestBuilder)
              HelperClass.addHeadersToRequestBuilder(
                  requestBuilder, application, userDao.getUserId()))
          .build()
          .getAsJSONObject(
              new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                  try {

                    boolean status = response.getBoolean("status");
                    String msg = response.getString("message");
                    // As with the POST, the reply's payload is not mapped; only status and message
                    // reach the observer.
                    CaptureLeadModel model = new CaptureLeadModel("", false);
                    responseModelMutableLiveData.setValue(new ResponseModel<>(model, status, msg));
                  } catch (JSONException e) {
                    e.printStackTrace();
                    responseModelMutableLiveData.setValue(
                        new ResponseModel<>(e.getLocalizedMessage(), false));
                  }
                }

                @Override
                public void onError(ANError anError) {
                   // Reports the error body, matching the other lead calls.
                   responseModelMutableLiveData.setValue(
                       new ResponseModel<>(anError.getErrorBody(), false));
                }
              });
    } catch (JSONException e) {
      responseModelMutableLiveData.setValue(new ResponseModel<>(e.getLocalizedMessage(), false));
    }

    return responseModelMutableLiveData;
  }
}
