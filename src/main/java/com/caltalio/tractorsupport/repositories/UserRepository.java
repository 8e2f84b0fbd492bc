/*
 * Keeps the signed-in user's data in step between the server, the local database handed down by
 * the base class, and shared preferences. Login posts the credentials, writes user fields to
 * preferences, inserts the User row on a background thread, and reports the outcome through a
 * LiveData that is filled only when the network callback runs. getUpdatesIfAny sends the stored
 * version strings and applies whatever the server returns to the DAOs or preference keys: tractor
 * models, threshold values, issue descriptions, support tags and internal users. The role and id
 * queries read the stored user, and logout empties the four tables and the preferences before
 * resetting app data.
 */
package com.caltalio.tractorsupport.repositories;

import android.app.Application;
import android.text.Html;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.caltalio.tractorsupport.App;
import com.caltalio.tractorsupport.base.BaseRepository;
import com.caltalio.tractorsupport.dao.ThresholdValuesDao;
import com.caltalio.tractorsupport.dao.TicketInformationDao;
import com.caltalio.tractorsupport.dao.TractorModelDetailsDao;
import com.caltalio.tractorsupport.dao.UserDao;
import com.caltalio.tractorsupport.entities.InternalUser;
import com.caltalio.tractorsupport.entities.ThresholdValues;
import com.caltalio.tractorsupport.entities.TractorModel;
import com.caltalio.tractorsupport.entities.User;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.utils.HelperClass;
import com.caltalio.tractorsupport.utils.SharedPrefHelpers;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserRepository extends BaseRepository {
    private static final String TAG = "UserRepository";
    /**
     * The four DAOs all come from cmsDatabase, and application and gson are used here without
     * being declared, so all three are inherited from BaseRepository.
     */
    private UserDao userDao;
    private ThresholdValuesDao thresholdValuesDao;
    private TractorModelDetailsDao tractorModelDetailsDao;
    private TicketInformationDao ticketInformationDao;

    /**
     * super must run first because it sets cmsDatabase, which every DAO lookup below reads.
     */
    public UserRepository(Application application) {
        super(application);
        userDao = cmsDatabase.userDao();
        thresholdValuesDao = cmsDatabase.thresholdValuesDao();
        tractorModelDetailsDao = cmsDatabase.tractorModelDetailsDao();
        ticketInformationDao = cmsDatabase.ticketInformationDao();
    }

    /**
     * Observers of this LiveData see the row that insertUser writes after a successful login, and
     * see it go away once logoutCurrentUser deletes it.
     */
    public LiveData<User> getLiveUser()  {
        return userDao.getLiveUser();
    }

    /**
     * Returns at once with an empty LiveData, which the callback fills later with exactly one
     * result. If building the body fails, the request is still sent with whatever fields were
     * added.
     */
    public LiveData<ResponseModel> loginApi(String username, String password) {
        MutableLiveData<ResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        JSONObject jsonbody = new JSONObject();
        try {
            jsonbody.put("user_name", username);
            jsonbody.put("password", password);

        } catch (Exception e) {
            e.printStackTrace();
        }
        ((ANRequest.PostRequestBuilder) HelperClass.addHeadersToRequestBuilder(AndroidNetworking.post("https://production.backend.example/amk/login/")
                .addJSONObjectBody(jsonbody), application, 0)).build().getAsOkHttpResponse(new OkHttpResponseListener(){
            @Override
            public void onResponse(Response response) {
                Log.e(TAG, "onResponse: "+response );
                Log.e(TAG, "loginApi : Response - " + response);

                // If the body is null or cannot be read, responseString stays empty. Parsing it
                // then throws, and the catch below reports an empty message with status false.
                String responseString = "";
                try {
                    if (response.body() != null) responseString = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    JSONObject jsonResponse = new JSONObject(responseString);
                    // Preferences and the user row are written only when status is true and data
                    // is present. The message and status are reported in every case at the
                    // setValue below.
                    if (jsonResponse.getBoolean("status"))
                        if (jsonResponse.has("data")) {
                            SharedPrefHelpers.writeToSharedPref(application
                                    .getApplicationContext(), "OWNER_SHIP",
                                    jsonResponse.getJSONObject("data").getString("ownership"));
                            SharedPrefHelpers.writeToSharedPref(application
                                    .getApplicationContext(), "user_id",
                                    jsonResponse.getJSONObject("data").getString("user_id"));
                            SharedPrefHelpers.writeToSharedPref(application
                                    .getApplicationContext(), "user_role",
                                    jsonResponse.getJSONObject("data").getString("user_role"));

                            Gson gson = new Gson();
                            // Each dealer entry is read as an array of at least two strings, and
                            // the first two are trimmed and joined. For example ["A12 ", " North"]
                            // becomes "A12 - North", and with the "Select" placeholder first the
                            // stored JSON is ["Select","A12 - North"].
                            JSONArray jsonArray = jsonResponse.getJSONObject("data").getJSONArray("associated_dealers");
                            List<String> associatedDealers = new ArrayList<>(jsonArray.length());
                            associatedDealers.add(0,"Select");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONArray dealers = jsonArray.getJSONArray(i);
                                associatedDealers.add(dealers.getString(0).trim() + " - " +
                                        dealers.getString(1).trim());
                            }
                            String associatedDealersListString = gson.toJson(associatedDealers);
                            SharedPrefHelpers.writeToSharedPref(application
                                    .getApplicationContext(), "associated_dealers", associatedDealersListString);

                            // Gson maps the whole data object onto User. The role is then replaced
                            // with the result of validateIfUserRoleExists, so the stored role may
                            // differ from the raw server string.
                            User currentUser = gson.fromJson(jsonResponse.getJSONObject("data").toString(), User.class);
                            currentUser.setUser_role(HelperClass
                                    .validateIfUserRoleExists(jsonResponse.getJSONObject("data") .getString("user_role")));
                            // The insert runs asynchronously, so role and id queries made right
                            // after this callback may not yet see the new user.
                            insertUser(currentUser);

                            SharedPrefHelpers.writeToSharedPref(application
                                    .getApplicationContext(), "key_user_name",
                                    username);
                            // allow_apn is stored as the text "true" or "false", not as a boolean.
                            SharedPrefHelpers.writeToSharedPref(application
                                    .getApplicationContext(), "key_allow_apn",
                                    jsonResponse.getJSONObject("data").getBoolean("allow_apn") + "");

                        }
                    // A missing key inside data, such as ownership, throws after the earlier
                    // preference writes have already happened. Those writes stay in place and the
                    // result becomes the raw response text with false. A response without a
                    // message key ends up in the same catch.
                    responseModelMutableLiveData.setValue(new ResponseModel<>(jsonResponse.getString("message"), jsonResponse.getBoolean("status")));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Html.fromHtml strips markup, so an HTML error page from the server shows as
                    // plain text in the message.
                    responseModelMutableLiveData.setValue(new ResponseModel<>(Html.fromHtml(responseString).toString(), false));
                }
            }
            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                // Network and HTTP failures arrive here, and the error detail becomes the message
                // with status false.
                responseModelMutableLiveData.setValue(new ResponseModel<>(anError.getErrorDetail(), false));
            }
        });
        return responseModelMutableLiveData;
    }

    /**
     * Each call creates a new single-thread executor, so the insert runs off the calling thread.
     */
    private void insertUser(User user) { Executors.newSingleThreadScheduledExecutor().execute(() -> userDao.insert(user));
    }
  
    /**
     * Reads the role through the DAO on the calling thread and compares it exactly with "DEALER",
     * so case matters.
     */
    public boolean getIsDealerUser() {
        return userDao.getUserRole().equals("DEALER");
    }

    /**
     * Either of the two role strings counts as a super user, and any other role, including DEALER,
     * gives false.
     */
    public boolean getIsSuperuser() {
        return userDao.getUserRole().equals("CARNOTSUPERUSER") || userDao.getUserRole().equals("FIELDSUPERUSER");
    }

    public String getCurrentUserType() {
        return userDao.getUserRole();
    }

    /**
     * Reads the JSON list that updateInternalUsers writes. If the key is missing or empty, the
     * result holds only the placeholder. The placeholder with id -1 is always put at index 0, so a
     * stored [{12,"Ops"}] comes back as [{-1,"Select"},{12,"Ops"}].
     */
    public ArrayList<InternalUser> getCurrentInternalUsers() {
        ArrayList<InternalUser> internalUsers = new ArrayList<>();
        if (!SharedPrefHelpers.readFromSharedPref(application
                .getApplicationContext(), "internal_users", "").equals("")) {
            Type listType = new TypeToken<List<InternalUser>>() {
            }.getType();
            internalUsers = gson.fromJson(SharedPrefHelpers.readFromSharedPref(application
                    .getApplicationContext(), "internal_users", "")
                    , listType);
        }
        internalUsers.add(0, new InternalUser(-1, "Select"));
        return internalUsers;
    }

    /**
     * Runs synchronously on the caller's thread. The tables and preferences are cleared first so
     * that App.setUpInitialData starts from an empty state.
     */
    public void logoutCurrentUser() {
        userDao.delete();
        tractorModelDetailsDao.deleteAllTractors();
        thresholdValuesDao.deleteAllThresholdValues();
        ticketInformationDao.delete();
        SharedPrefHelpers.clearSharedPref(application);
        App.setUpInitialData();
    }

    public LiveData<ResponseModel> getUpdatesIfAny() {
        MutableLiveData<ResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        // With no stored user the LiveData is returned without ever getting a value, so observers
        // get no callback.
        if (userDao.getUserId() == null) return responseModelMutableLiveData;
        JSONObject jsonBody = new JSONObject();
        try {
            // Missing preferences are sent as empty strings, so a fresh install reports empty
            // versions for every item.
            jsonBody.put("tractor_model_version", SharedPrefHelpers
                    .readFromSharedPref(application.getApplicationContext(), "tractor_model_version", ""));
            jsonBody.put("user_id", userDao.getUserId());
            jsonBody.put("threshold_version", SharedPrefHelpers
                    .readFromSharedPref(application.getApplicationContext(), "threshold_version", ""));
            jsonBody.put("image_guide_version", SharedPrefHelpers
                    .readFromSharedPref(application.getApplicationContext(), "image_guide_version", ""));
            jsonBody.put("app_version", SharedPrefHelpers
                    .readFromSharedPref(application.getApplicationContext(), "app_version", ""));
            jsonBody.put("support_number", SharedPrefHelpers
                    .readFromSharedPref(application.getApplicationContext(), "support_number", ""));
            jsonBody.put("issue_desc_version", SharedPrefHelpers
                    .readFromSharedPref(application.getApplicationContext(), "issue_desc_version", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ((ANRequest.PostRequestBuilder) HelperClass.addHeadersToRequestBuilder(AndroidNetworking.post("https://production.backend.example/amk/exchange_static_data/")
                .addJSONObjectBody(jsonBody), application.getApplicationContext(), userDao.getUserId()))
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The version-gated blocks run only when status is true and data is
                            // not empty. The support number, app version, support tags and
                            // internal users below are applied whenever data exists, even if
                            // status is false.
                            if (response.getBoolean("status") && response.getJSONObject("data").length() > 0) {
                                JSONObject data = response.getJSONObject("data");
                                if (data.has("tractor_model_data")) {
                                    Gson gson = new Gson();
                                    Type listType = new TypeToken<List<TractorModel>>() {
                                    }.getType();
                                    // The tractor update runs on its own thread, so the new
                                    // version string can be saved before the database write
                                    // finishes.
                                    updateTractorDetails(gson.fromJson(data.getJSONArray("tractor_model_data").toString(), listType));
                                    SharedPrefHelpers.writeToSharedPref(application.getApplicationContext(),
                                            "tractor_model_version", data.getString("tractor_model_version"));
                                }
                                // The threshold_version key decides whether threshold_data is
                                // read. If that array is missing, an exception goes to the catch,
                                // and any earlier writes from this response stay in place.
                                if (data.has("threshold_version")) {
                                    Gson gson = new Gson();
                                    Type listType = new TypeToken<List<ThresholdValues>>() {
                                    }.getType();
                                    updateThresholdDetails(gson.fromJson(data.getJSONArray("threshold_data").toString(), listType));
                                    SharedPrefHelpers.writeToSharedPref(application.getApplicationContext(),
                                            "threshold_version", data.getString("threshold_version"));
                                }
                                if (data.has("image_guide_version")) {
                                    SharedPrefHelpers.writeToSharedPref(application.getApplicationContext(),
                                            "image_guide_version", data.getString("image_guide_version"));
                                }
                                if (data.has("issue_desc_version")) {
                                    // The version is saved before the lookup is parsed, so a
                                    // lookup that fails to parse still leaves the new version
                                    // stored.
                                    SharedPrefHelpers.writeToSharedPref(application.getApplicationContext(),
                                            "issue_desc_version", data.getString("issue_desc_version"));
                                    updateIssueDescriptions(data.getJSONObject("issue_desc_lookup"));
                                }
                            }
                            if (response.has("data") && response.getJSONObject("data").has("support_number")) {
                                SharedPrefHelpers.writeToSharedPref(application.getApplicationContext(), "support_number",
                                        response.getJSONObject("data").getString("support_number"));
                            }
                            if (response.has("data") && response.getJSONObject("data").has("app_version")) {
                                SharedPrefHelpers.writeToSharedPref(application.getApplicationContext(),
                                        "app_version", response.getJSONObject("data").getString("app_version"));
                            }

                            if (response.has("data") && response.getJSONObject("data").has("support_tags")) {
                                updateSupportTags(response.getJSONObject("data").getJSONArray("support_tags"));
                            }

                            if (response.has("data") && response.getJSONObject("data").has("internal_users")) {
                                updateInternalUsers(response.getJSONObject("data").getJSONObject("internal_users"));
                            }
                            // Reported once every step has run, including when the server sent
                            // nothing new.
                            responseModelMutableLiveData.setValue(new ResponseModel<>("Check Completed", true));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            responseModelMutableLiveData.setValue(new ResponseModel<>(e.getLocalizedMessage(), false));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Only the network-level error is logged. The LiveData gets its localized
                        // message with status false.
                        Log.d(TAG, "onError: for updates " + anError.getErrorDetail() + anError.getErrorBody());
                        responseModelMutableLiveData.setValue(new ResponseModel<>(anError.getLocalizedMessage(), false));
                    }
                });
        return responseModelMutableLiveData;
    }

    /**
     * Turns an id-to-name object into InternalUser entries, so {"12":"Ops"} becomes
     * InternalUser(12, "Ops"). A key that is not numeric raises NumberFormatException, which this
     * catch does not handle.
     */
    private void updateInternalUsers(JSONObject internalUsersObject) {
        Iterator<String> keys = internalUsersObject.keys();
        List<InternalUser> internalUsers = new ArrayList<>();

        while (keys.hasNext()) {
            String key = keys.next();
            try {
                String value = internalUsersObject.getString(key);
                internalUsers.add(new InternalUser(Integer.parseInt(key), value));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // An empty object leaves the previously stored list as it is.
        if(internalUsers.size()>0)
        SharedPrefHelpers.writeToSharedPref(application.getApplicationContext(),
                "internal_users", gson.toJson(internalUsers));
    }

    private void updateThresholdDetails(List<ThresholdValues> thresholdValuesList) {
        // Starts a new thread for each call, so the DAO insert never runs on the callback thread.
        new Thread(()->thresholdValuesDao.insert(thresholdValuesList)).start();
    }

    private void updateTractorDetails(List<TractorModel> tractorModelList) {
        Set<Integer> modelIdList = new HashSet<>();
        // The ids are gathered on the worker thread before the insert and delete. Inserting first
        // means that deleteOldTractors, given the same id set, keeps every row just received.
        new Thread(()->{
            for (int i = 0; i < tractorModelList.size(); i++) {
                modelIdList.add(tractorModelList.get(i).getTractor_model_id());
            }
            tractorModelDetailsDao.insert(tractorModelList);
            // Remove stored tractors that are no longer in the received list
            tractorModelDetailsDao.deleteOldTractors(modelIdList);
        }).start();

    }

    private void updateIssueDescriptions(JSONObject issue_desc_lookup) {
        Map<String, String> issue_lookup = new HashMap<>();
        // An empty lookup writes nothing, so the last stored map is kept.
        if (issue_desc_lookup.length() > 0) {
            try {
                Iterator<String> keys = issue_desc_lookup.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = issue_desc_lookup.getString(key);
                    // A duplicate key would overwrite the earlier entry, but keys from a single
                    // JSONObject are already unique. {"E1":"Engine noise"} is stored as that same
                    // JSON under ISSUE_LOOK_UP.
                    issue_lookup.put(key,value);
                }
                if(issue_lookup.size()>0)
                SharedPrefHelpers.writeToSharedPref(application, "ISSUE_LOOK_UP", gson.toJson(issue_lookup));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateSupportTags(JSONArray supportTagsJsonArray) {
        // An empty array keeps the previous tags. Otherwise the raw JSON array text is stored as
        // it is.
        if (supportTagsJsonArray.length() > 0){
            SharedPrefHelpers.writeToSharedPref(application.getApplicationContext(), "support_tags", supportTagsJsonArray.toString());
        }
    }

    public Integer getCurrentUserId() {
        // Can be null before login has inserted a user or after logout. getUpdatesIfAny checks
        // this to decide whether to send a request.
        return userDao.getUserId();
    }

}
