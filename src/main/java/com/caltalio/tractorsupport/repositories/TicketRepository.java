/*
 * Keeps a local Room table of support tickets in step with a remote ticket service and hands both
 * to the UI as LiveData. Fetch methods post the user id and a stored sync timestamp, stamp each
 * returned ticket with one of three flag combinations, insert the batch on a worker thread and
 * save the new timestamp in shared preferences. Action methods post a change and apply the same
 * change to local rows only when the reply's status is true. List, distinct-value and filter
 * methods map the same menu strings to those flag combinations, so the strings and values must
 * stay matched across all of them.
 */
package com.caltalio.tractorsupport.repositories;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.caltalio.tractorsupport.base.BaseRepository;
import com.caltalio.tractorsupport.dao.TicketInformationDao;
import com.caltalio.tractorsupport.entities.InternalUser;
import com.caltalio.tractorsupport.entities.LogDataModel;
import com.caltalio.tractorsupport.entities.TicketInformation;
import com.caltalio.tractorsupport.entities.network.request.ActionRequest;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.utils.HelperClass;
import com.caltalio.tractorsupport.utils.SharedPrefHelpers;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses userDao, gson and cmsDatabase inherited from BaseRepository. Each network call reports its
 * outcome through a MutableLiveData holding a ResponseModel with a message and a status flag,
 * which the listener sets once the reply or error arrives.
 */
public class TicketRepository extends BaseRepository {
    /**
     * Taken from the shared database once in the constructor; every local read and write in this
     * class goes through it.
     */
    private TicketInformationDao ticketInformationDao;
    /**
     * Needed for shared-preference access and for the request headers that HelperClass adds to
     * every call.
     */
    private Application application;
    private static final String TAG = "TicketRepository";

    public TicketRepository(Application application){
        super(application);
        this.ticketInformationDao = cmsDatabase.ticketInformationDao();
        this.application = application;

    }

    /**
     * GET ALL DATA BASED ON ACTION REQUESTED BY USER
     * @param userActionMenu - user action
     * @return - list of live ticket information
     */

    public LiveData<List<TicketInformation>> getAllLiveTickets(String userActionMenu){
        // Each case returns the live query for one flag triple, and the triples mirror what the
        // fetch methods stamp on tickets. Support tickets are stamped 1,-1,-1, the all-open and
        // pending lists -1,-1,1, and dealer tickets -1,1,-1. An unknown menu string returns null,
        // so callers must check the result before observing it.
        switch (userActionMenu){
            case "Support Tickets":
                // Super users see every support ticket; any other role gets a query that also
                // receives the current user id, narrowing the list to that user's support rows.
                if (HelperClass.checkIfUserIsSuperUser(userDao.getUserRole())){
                    return ticketInformationDao.getLiveTicketsBasedOnParameter(1,-1,-1);
                }else{
                    return ticketInformationDao.getLiveSupportTicketsForNonSuperUser(1,-1,-1,userDao.getUserId());
                }

            // These two labels share one list because getTicketsByUserAndAction syncs both through
            // the same endpoint and the same flag values.
            case "All Open Tickets":
            case "Carnot Pending Tickets":
                return ticketInformationDao.getLiveTicketsBasedOnParameter(-1,-1,1);
            case "Dealer Pending Tickets":
            case "Dealer Tickets":
                return ticketInformationDao.getLiveTicketsBasedOnParameter(-1,1,-1);
            case "Closed Tickets":
                // The closed list is trimmed only when it holds more than 1000 rows: a count of
                // 1000 keeps everything, while 1001 runs deleteOldClosedTickets before the live
                // query is returned. The count and the delete both run synchronously on the
                // calling thread.
                if (ticketInformationDao.getClosedTicketsCount()>1000){
                    ticketInformationDao.deleteOldClosedTickets();
                }
                return ticketInformationDao.getClosedTickets();
            default:
                return null;
        }
    }

    /**
     * SEND USER ACTION TO THE BACKEND
     * @param actionRequest - action details to be send to backend as JSON
     * @return ResponseModel
     */

    public LiveData<ResponseModel> sendUserActionToBackend(ActionRequest actionRequest){
        // Only the exact role string DEALER sends the dealer type; every other role, super users
        // included, sends external.
        String ticketType;
        String userRole = userDao.getUserRole();
        if (userRole.equals("DEALER")) {
            ticketType = "dealer";
        }else {
            ticketType = "external";
        }
        // Returned at once and filled later by the listener, so observers get no value until the
        // request completes or fails.
        MutableLiveData<ResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        JSONObject jsonObject = new JSONObject();
        // A JSONException while building the body is only printed; the request is still sent with
        // whatever fields were put before the failure.
        try {
            jsonObject.put("record_id",actionRequest.getRecordId());
            jsonObject.put("type",ticketType);
            jsonObject.put("user_id",userDao.getUserId());
            jsonObject.put("close_option",actionRequest.getCloseTicket());
            jsonObject.put("reject_option",actionRequest.isReject());
            jsonObject.put("dealer_reassign",actionRequest.getAssignToDealer());
            jsonObject.put("comments",actionRequest.getComments());
            jsonObject.put("tag",actionRequest.getTag());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ANRequest.PostRequestBuilder postRequestBuilder = AndroidNetworking.post("https://api.ticketdesk.example/cms/close_ticket/")
                .addJSONObjectBody(jsonObject);
        // Adds the shared headers for the current user id; the cast keeps the post-builder type
        // that build() is called on below.
        postRequestBuilder = (ANRequest.PostRequestBuilder) HelperClass.addHeadersToRequestBuilder(postRequestBuilder,application,userDao.getUserId());
        postRequestBuilder
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The local row changes only after the server answers with status
                            // true; a false status leaves the table untouched but still passes the
                            // server message to observers.
                            if (response.getBoolean("status")) {
                                // Both branches write the state Resolved together with the dealer
                                // reassignment, comments and tag; they differ only in the boolean,
                                // which is true when the request rejects or closes the ticket.
                                if (actionRequest.isReject()||actionRequest.getCloseTicket()){
                                    ticketInformationDao.updateAssignOrCloseStatus(actionRequest.getRecordId(),"Resolved",actionRequest.getAssignToDealer(),true,actionRequest.getComments(),actionRequest.getTag());
                                }else{
                                    ticketInformationDao.updateAssignOrCloseStatus(actionRequest.getRecordId(),"Resolved",actionRequest.getAssignToDealer(),false,actionRequest.getComments(),actionRequest.getTag());
                                }
                            }
                            // A reply missing message or status throws JSONException here and is
                            // reported as a failure carrying the exception text instead of the
                            // server message.
                            responseModelMutableLiveData.setValue(new ResponseModel<>(response.getString("message"),response.getBoolean("status")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            responseModelMutableLiveData.setValue(new ResponseModel<>(e.getLocalizedMessage(),false));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network and HTTP failures report the library's error detail with status
                        // false, and no local change is made.
                        responseModelMutableLiveData.setValue(new ResponseModel<>(anError.getErrorDetail(),false));
                    }
                });
        return responseModelMutableLiveData;
    }

    /**
     * DELETE RESOLVED TICKETS LOCALLY
     */

    public void deleteResolvedTickets() {
        // Removes resolved rows from the local table only; nothing is sent to the server.
        ticketInformationDao.deleteResolvedTickets();

    }

    /**
     *
     * @param ticketId - ticket id
     * @param recordId - record id
     * @return full details of a ticket based on the ticket id and record id
     */

    public LiveData<TicketInformation> getLiveTicketDetails(int ticketId, int recordId) {
        return ticketInformationDao.getLiveTicketDetails(ticketId, recordId);
    }

    /**
     * GET ASSIGNED DEALER TICKETS FROM BACKEND
     * @param responseModelMutableLiveData - live data with all the dealer tickets
     * @return - response model with new tickets added to table
     */

    private LiveData<ResponseModel> getCarnotDealerPendingTickets(MutableLiveData<ResponseModel> responseModelMutableLiveData) {
        JSONObject postData = new JSONObject();
        try {
            // user_id is sent here as a string, while the other fetchers send the numeric value
            // from userDao.
            postData.put("user_id",""+userDao.getUserId());
            // The last sync mark stored for dealer tickets. Before the first sync the default
            // string 0 is parsed, so the first request asks with 0.
            postData.put("updated_ts", Long.valueOf(SharedPrefHelpers.readFromSharedPref(application.getApplicationContext(), "TIME_STAMP_DEALER_ACTION_TICKETS", "0")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ANRequest.PostRequestBuilder postRequestBuilder = AndroidNetworking.post("https://api.ticketdesk.example/cms/show_dealer_tickets/")
                .addJSONObjectBody(postData);
        postRequestBuilder = (ANRequest.PostRequestBuilder) HelperClass.addHeadersToRequestBuilder(postRequestBuilder,application,userDao.getUserId());
        postRequestBuilder
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The sync mark is saved and stripped before status is checked, so
                            // every key left in data holds a ticket array. For example, data
                            // {"a":[t1,t2],"b":[t3],"updated_ts":"42"} stores 42 and leaves two
                            // keys that yield three tickets. data is read before status, so a
                            // reply without a data object ends in the catch branch.
                            if (response.getJSONObject("data").has("updated_ts")){
                                SharedPrefHelpers.writeToSharedPref(application.getApplicationContext(),"TIME_STAMP_DEALER_ACTION_TICKETS",response.getJSONObject("data").getString("updated_ts" ));
                                response.getJSONObject("data").remove("updated_ts");
                            }
                            if (response.getBoolean("status")) {
                                //only if returned json array is greater than 0 add them customers

                                if (response.getJSONObject("data").length()>0) {
                                // Reached only when data still has keys after the mark is removed;
                                // an empty object means nothing changed since the last sync and no
                                // insert is started.
                                List<TicketInformation> assignedTickets  = new ArrayList<>();

                                // Keys only group the tickets; the key name itself is not stored,
                                // only the tickets listed under it.
                                Iterator<String> concern = response.getJSONObject("data").keys();

                                while(concern.hasNext()) {
                                    String name = concern.next();

                                    // Each element is turned back into a string and parsed by Gson
                                    // into a TicketInformation. A non-array value or a non-object
                                    // element throws JSONException, and then nothing is inserted,
                                    // because the insert runs only after every key has been read.
                                    for (int i=0; i < response.getJSONObject("data").getJSONArray(name).length(); i++) {

                                        TicketInformation ticketInformation = gson.fromJson(response.getJSONObject("data").getJSONArray(name).getJSONObject(i).toString(),TicketInformation.class);

                                        // Marks the row as a dealer ticket, with
                                        // is_dealer_assigned 1 and the other two flags -1, the
                                        // combination that the dealer cases of the list,
                                        // distinct-value and filter methods select.
                                        ticketInformation.setIs_dealer_assigned(1);
                                        ticketInformation.setIs_external(-1);
                                        ticketInformation.setIs_carnot_assigned(-1);
                                        assignedTickets.add(ticketInformation);
                                    }
                                    }
                                    // The insert runs on its own thread, so the status set below
                                    // can reach observers before the new rows are in the table.
                                    addTicketsToTable(assignedTickets);
                                }
                            }
                            // Set for both status values; on false the server message is passed on
                            // and no rows are added.
                            responseModelMutableLiveData.setValue(new ResponseModel<>(response.getString("message"),response.getBoolean("status")));
                        } catch (JSONException e) {
                            responseModelMutableLiveData.setValue(new ResponseModel<>(e.getLocalizedMessage(),false));
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        responseModelMutableLiveData.setValue(new ResponseModel<>(anError.getErrorDetail(),false));
                        Log.d(TAG, "onError: " +anError.toString()  +anError.getErrorCode()+ anError.getErrorDetail() +  anError.getErrorBody());
                    }
                });
        return responseModelMutableLiveData;
    }

    /**
     * GET ALL CARNOT TICKETS FROM BACKEND
     * @param responseModelMutableLiveData - live data to update the ui
     * @return - response model of all the carnot tickets
     */

    private LiveData<ResponseModel> getAllCarnotTickets(MutableLiveData<ResponseModel> responseModelMutableLiveData) {
        JSONObject postData = new JSONObject();
        try {
            postData.put("user_id",userDao.getUserId());
            // Uses its own timestamp key, so each of the three ticket groups keeps a separate sync
            // mark and syncing one never moves the others forward.
            postData.put("updated_ts", Long.valueOf(SharedPrefHelpers.readFromSharedPref(application.getApplicationContext(), "TIME_STAMP_ALL_TICKETS", "0")));
            Log.d(TAG, "getAllCarnotTickets: request " + postData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
            ANRequest.PostRequestBuilder postRequestBuilder = AndroidNetworking.post("https://api.ticketdesk.example/cms/show_carnot_tickets/")
                    .addJSONObjectBody(postData);
        postRequestBuilder = (ANRequest.PostRequestBuilder) HelperClass.addHeadersToRequestBuilder(postRequestBuilder,application,userDao.getUserId());
        postRequestBuilder
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {

                                // Same handling as the dealer fetch: the mark is saved and removed
                                // from data before any ticket is parsed, and before status is
                                // checked.
                                if (response.getJSONObject("data").has("updated_ts")){
                                    SharedPrefHelpers.writeToSharedPref(application.getApplicationContext(),"TIME_STAMP_ALL_TICKETS",response.getJSONObject("data").getString("updated_ts" ));
                                    response.getJSONObject("data").remove("updated_ts");
                                }
                                if (response.getBoolean("status")) {
                            if (response.getJSONObject("data").length()>0) {
                            List<TicketInformation> mTickets = new ArrayList<>();
                            Iterator<String> concern = response.getJSONObject("data").keys();
                            while(concern.hasNext()) {
                                String name = concern.next();
                                for (int i=0; i < response.getJSONObject("data").getJSONArray(name).length(); i++){
                                    TicketInformation ticketInformation = gson.fromJson(response.getJSONObject("data").getJSONArray(name).getJSONObject(i).toString(),TicketInformation.class);
                                    // Stamped with is_carnot_assigned 1 and the other two flags
                                    // -1, the combination used by the all-open, pending and closed
                                    // cases elsewhere in this class.
                                    ticketInformation.setIs_dealer_assigned(-1);
                                    ticketInformation.setIs_carnot_assigned(1);
                                    ticketInformation.setIs_external(-1);
                                    mTickets.add(ticketInformation);
                                }
                            }
                                // Closed tickets also arrive through this call, since
                                // getTicketsByUserAndAction routes the closed menu here; the state
                                // of each row is whatever the server sent.
                                addTicketsToTable(mTickets);
                                    }

                                }
                                responseModelMutableLiveData.setValue(new ResponseModel<>(response.getString("message"),response.getBoolean("status")));
                            } catch (JSONException e) {
                                responseModelMutableLiveData.setValue(new ResponseModel<>(e.getLocalizedMessage(),false));
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            responseModelMutableLiveData.setValue(new ResponseModel<>(anError.getErrorDetail(),false));
                            Log.d(TAG, "onError: " +anError.toString() +" --- "+anError.getErrorCode()+" --- " + anError.getErrorDetail() + " --- "+ anError.getErrorBody());
                        }
                    });
        return responseModelMutableLiveData;
    }

    /**
     * GET SUPPORT TICKETS FROM THE BACKEND
     * @param responseModelMutableLiveData - live data to update ui
     * @return - response model of sync status
     */

    private LiveData<ResponseModel> getSupportPendingTickets(MutableLiveData<ResponseModel> responseModelMutableLiveData) {
        JSONObject postData = new JSONObject();
        try {
            postData.put("user_id",userDao.getUserId());
            // Support tickets keep their own sync mark, read here with the same default of 0 as
            // the other groups.
            postData.put("updated_ts", Long.valueOf(SharedPrefHelpers.readFromSharedPref(application.getApplicationContext(), "TIME_STAMP_SUPPORT_TICKETS", "0")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ANRequest.PostRequestBuilder postRequestBuilder =AndroidNetworking.post("https://api.ticketdesk.example/cms/show_support_tickets/")
                .addJSONObjectBody(postData);
        Log.d(TAG, "getSupportPendingTickets: request " + postData.toString());
        postRequestBuilder = (ANRequest.PostRequestBuilder) HelperClass.addHeadersToRequestBuilder(postRequestBuilder,application,userDao.getUserId());
        postRequestBuilder
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Log.d(TAG, "onResponse: for support tickets" + response.toString());
                            if (response.getJSONObject("data").has("updated_ts")){
                                SharedPrefHelpers.writeToSharedPref(application.getApplicationContext(),"TIME_STAMP_SUPPORT_TICKETS",response.getJSONObject("data").getString("updated_ts" ));
                                response.getJSONObject("data").remove("updated_ts");
                            }
                            if (response.getBoolean("status")) {
                                // Collect all data and add to table here.
                                //only if returned json array is greater than 0 add them customers
                                if (response.getJSONObject("data").length()>0) {
                                    List<TicketInformation> supportTickets= new ArrayList<>();

                                    // Every key in data is treated as a group, and all tickets
                                    // under all keys are collected into one list before a single
                                    // insert.
                                    Iterator<String> dealer = response.getJSONObject("data").keys();

                                    while (dealer.hasNext()) {
                                        String dealerName = dealer.next();

                                        for (int i = 0; i < response.getJSONObject("data").getJSONArray(dealerName).length(); i++) {
                                            TicketInformation ticketInformation = gson.fromJson(response.getJSONObject("data").getJSONArray(dealerName).getJSONObject(i).toString(), TicketInformation.class);
                                            // Stamped with is_external 1 and the other two flags
                                            // -1, matching the Support Tickets case in every query
                                            // method.
                                            ticketInformation.setIs_external(1);
                                            ticketInformation.setIs_carnot_assigned(-1);
                                            ticketInformation.setIs_dealer_assigned(-1);
                                            supportTickets.add(ticketInformation);

                                        }
                                    }
                                    addTicketsToTable(supportTickets);
                                }
                            }
                            responseModelMutableLiveData.setValue(new ResponseModel<>(response.getString("message"),response.getBoolean("status")));
                        } catch (JSONException e) {
                            responseModelMutableLiveData.setValue(new ResponseModel<>(e.getLocalizedMessage(),false));
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        responseModelMutableLiveData.setValue(new ResponseModel<>(anError.getErrorDetail(),false));
                    }
                });
        return responseModelMutableLiveData;
    }

    /**
     * UPDATE TICKET TO RESOLVED LOCALLY
     * @param recordId - record id of the ticket
     */

    public void updateTicketToResolved(int recordId) {
        // Marks a row Resolved by its record id; sendForceCloseToBackend instead updates by ticket
        // id.
        ticketInformationDao.update(recordId, "Resolved");
    }

    /**
     * GET TICKET COUNTS FOR DEALERS
     * @return - response model with ticket counts
     */

    public LiveData<ResponseModel> getDealerTicketCounts() {
        MutableLiveData<ResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        // The user id fills the path placeholder, so this request carries no body.
        ANRequest.GetRequestBuilder getRequestBuilder = AndroidNetworking.get("https://api.ticketdesk.example/cms/get_dashboard_counts/{dealer_user_id}/")
                .addPathParameter("dealer_user_id",String.valueOf(userDao.getUserId()));

        getRequestBuilder = (ANRequest.GetRequestBuilder) HelperClass.addHeadersToRequestBuilder(getRequestBuilder,application,userDao.getUserId());
        getRequestBuilder
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Log.d(TAG, "onResponse: for ticket count " + response.toString());
                            // The four counts are stored as strings in shared preferences rather
                            // than returned; a successful reply is reported with an empty message.
                            if (response.getBoolean("status")){
                                SharedPrefHelpers.writeToSharedPref(application.getApplicationContext(),"DEALER_TOTAL_CLOSED",response.getJSONObject("data").getString("total_closed"));
                                SharedPrefHelpers.writeToSharedPref(application.getApplicationContext(),"DEALER_CARNOT_PENDING",response.getJSONObject("data").getString("carnot_pending"));
                                SharedPrefHelpers.writeToSharedPref(application.getApplicationContext(),"DEALER_DEALER_PENDING" ,response.getJSONObject("data").getString("dealer_pending"));
                                SharedPrefHelpers.writeToSharedPref(application.getApplicationContext(),"DEALER_TOTAL_PENDING" ,response.getJSONObject("data").getString("total_pending"));
                                responseModelMutableLiveData.setValue(new ResponseModel<>("",response.getBoolean("status")));
                            }else{
                                responseModelMutableLiveData.setValue(new ResponseModel<>(response.getString("message"),response.getBoolean("status")));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            responseModelMutableLiveData.setValue(new ResponseModel<>(e.getLocalizedMessage(),false));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.d(TAG, "onError: for counts "+ anError.getErrorBody());
                        // Unlike the other calls, the message reported on failure is the raw error
                        // body, not the error detail.
                        responseModelMutableLiveData.setValue(new ResponseModel<>(anError.getErrorBody(),false));
                    }
                });
        return responseModelMutableLiveData;
    }

    /**
     * ADD NEW TICKETS TO TABLE
     * @param ticketInformationList - ticket list to be added to table
     */

    private void addTicketsToTable(List<TicketInformation> ticketInformationList) {
        // Each call starts a new thread so the database write stays off the thread that delivered
        // the network reply. The whole list goes to the DAO in one call; a RuntimeException from
        // it is logged and the batch is not retried.
        new Thread(() -> {
            try {
                ticketInformationDao.insert(ticketInformationList);
            }catch (RuntimeException e){
                Log.e(TAG, Objects.requireNonNull(Objects.requireNonNull(e.getLocalizedMessage())));
            }
        }).start();


    }

    /**
     * GET TICKETS BASED ON USER ACTION
     * @param userAction - action performed by the user
     * @return - trigger tickets api to get new tickets and update ui
     */

    public LiveData<ResponseModel> getTicketsByUserAndAction(String userAction) {
        // One holder is created here and handed to the chosen fetcher, which returns it, so the
        // caller observes the same object that the listener later sets.
        MutableLiveData<ResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        switch (userAction){
            case "Support Tickets":
                return getSupportPendingTickets(responseModelMutableLiveData);
            case "Dealer Pending Tickets":
            case "Dealer Tickets":
                return getCarnotDealerPendingTickets(responseModelMutableLiveData);
            // The closed menu has no endpoint of its own and syncs through the same call as the
            // open lists.
            case "Closed Tickets":
            case "Carnot Pending Tickets":
            case "All Open Tickets":
                    return getAllCarnotTickets(responseModelMutableLiveData);

        }

        // Reached only for an unknown action: this holder is returned without any request being
        // made and never receives a value.
        return responseModelMutableLiveData;
    }


    /**
     * SEND TICKET CLOSE (OF A SINGLE TICKET) REQUEST TO BACKEND
     * @param closeComments - comments to be sent to backend
     * @return - response status with new status of the ticket
     */
    public LiveData<ResponseModel> sendForceCloseToBackend(int ticketId, String closeComments) {
        JSONObject postData = new JSONObject();
        try {
            // A JSONException while building the body is only printed, and the request still goes
            // out with the fields put so far.
            postData.put("ticket_id",ticketId);
            postData.put("user_id",userDao.getUserId());
            postData.put("close_comments",closeComments);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "sendForceCloseToBackend: ticket details " + postData.toString());
        MutableLiveData<ResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        ANRequest.PostRequestBuilder postRequestBuilder =AndroidNetworking.post("https://api.ticketdesk.example/cms/force_close_ticket/")
                .addJSONObjectBody(postData);
        postRequestBuilder = (ANRequest.PostRequestBuilder) HelperClass.addHeadersToRequestBuilder(postRequestBuilder,application,userDao.getUserId());
        postRequestBuilder
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Log.d(TAG, "onResponse: for close ticket " + response.toString());
                            // Only a true status changes the table, marking the ticket Resolved by
                            // its ticket id; a false status reports the server message and leaves
                            // the row as it was.
                            if (response.getBoolean("status")){
                                //close tickets from table
                                ticketInformationDao.updateTicket(ticketId, "Resolved");
                                responseModelMutableLiveData.setValue(new ResponseModel<>(response.getString("message"),true));
                            }else{
                                responseModelMutableLiveData.setValue(new ResponseModel<>(response.getString("message"),false));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            responseModelMutableLiveData.setValue(new ResponseModel<>(e.getLocalizedMessage(),false));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        responseModelMutableLiveData.setValue(new ResponseModel<>(anError.getErrorDetail(),false));
                    }
                });
        return responseModelMutableLiveData;
    }


    /**
     * SEND REQUEST TO ADD NEW TAG AND MAKE IT AVAILABLE
     * @param ticketList - selected ticket list
     * @param closeComments - comments entered as note
     * @param selectedTag - tag information
     * @return - response model of tag information
     */
    public LiveData<ResponseModel> sendAddTagToBackend(List<TicketInformation>ticketList, String closeComments, String selectedTag) {
        // The type token lets Gson read the server's updated_tickets array back as a
        // List<Integer>.
        Type listType = new TypeToken<List<Integer>>(){}.getType();
        List<Integer> ticketListToBackend = new ArrayList<>();
        // Only ticket ids are sent for tagging, in the order of the selected list.
        for(TicketInformation ticket: ticketList){
            ticketListToBackend.add(ticket.getTicket_id());
        }
        JSONObject postData = new JSONObject();
        try {
            postData.put("ticket_list",new JSONArray(ticketListToBackend));
            postData.put("user_id",userDao.getUserId());
            postData.put("comment",closeComments);
            postData.put("tag",selectedTag);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "sendAddTagToBackend: ticket details " + postData.toString());
        MutableLiveData<ResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        ANRequest.PostRequestBuilder postRequestBuilder = AndroidNetworking.post("https://api.ticketdesk.example/cms/add_tag_comment/")
                .addJSONObjectBody(postData);
        postRequestBuilder = (ANRequest.PostRequestBuilder) HelperClass.addHeadersToRequestBuilder(postRequestBuilder,application,userDao.getUserId());
        postRequestBuilder
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Log.d(TAG, "onResponse: for send add  tag  ticket " + response.toString());
                            if (response.getBoolean("status")){
                                // The local update uses the ids the server lists as updated, not
                                // the selection that was sent, so tickets the server skipped keep
                                // their old tag locally.
                                List<Integer> ticketsToUpdate = gson.fromJson(response.getJSONObject("data").getJSONArray("updated_tickets").toString(),listType);
                                // A blank or whitespace-only comment updates only the tag and
                                // leaves stored comments as they were; any other comment is
                                // written together with the tag.
                                if (!TextUtils.isEmpty(closeComments.trim())){
                                    ticketInformationDao.updateTicketTagAndComments(ticketsToUpdate,selectedTag,closeComments);
                                }else{
                                    ticketInformationDao.updateTicketTag(ticketsToUpdate,selectedTag);
                                }
                                // When the server reports the tag as new, it is added to the
                                // cached tag set so later tag choices can include it.
                                if (response.getJSONObject("data").has("new_tag")){
                                    addNewSupportTag(response.getJSONObject("data").getString("new_tag"));
                                }
                                responseModelMutableLiveData.setValue(new ResponseModel<>(response.getString("message"),true));

                            }else{
                                responseModelMutableLiveData.setValue(new ResponseModel<>(response.getString("message"),false));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            responseModelMutableLiveData.setValue(new ResponseModel<>(e.getLocalizedMessage(),false));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        responseModelMutableLiveData.setValue(new ResponseModel<>(anError.getErrorDetail(),false));
                    }
                });

        return responseModelMutableLiveData;
    }

    private void addNewSupportTag(String tag){
        // Tags are kept as one JSON array string in shared preferences and read back as a Set of
        // strings.
        Type typeOfUserList = new TypeToken<Set<String>>() {
        }.getType();
        // With nothing stored, the default empty string is parsed, and the null check below covers
        // that case.
        Set<String> allTags =  gson.fromJson(SharedPrefHelpers.readFromSharedPref(application, "support_tags", ""),typeOfUserList);
        // nothing stored yet
        if (allTags == null) {
            allTags = new HashSet<>();
        }
        // Adding a tag that is already present changes nothing because the set ignores duplicates:
        // stored ["a","b"] plus "a" is written back as the same two tags.
        allTags.add(tag);
        SharedPrefHelpers.writeToSharedPref(application.getApplicationContext(),"support_tags",gson.toJson(allTags));


    }

    /**
     * SEND REQUEST TO ASSIGN TICKET TO SOMEONE
     * @param ticketList - selected tickets, sent as ticket id at 0 index and record id at 1st index
     * @param dueDate - due date of the assigned ticket
     * @param assigningComments - comments to be knows to the toperson
     * @param selectedUser - who is this ticket being assigned to.
     * @return - updated ticket with new details
     */
    public LiveData<ResponseModel> sendAssignTicketActionToBackend(List<TicketInformation> ticketList, String dueDate, String assigningComments, InternalUser selectedUser) {
        Type listType = new TypeToken<List<Integer> >(){}.getType();
        // Each ticket becomes a two-element array of ticket id then record id, so two selected
        // tickets are sent as [[101,5],[102,6]].
        JSONArray ticketListToBackend = new JSONArray();
        for(int i=0;i<ticketList.size();i++){
            JSONArray ticketDetails = new JSONArray();
            try {
                ticketDetails.put(0,ticketList.get(i).getTicket_id());
                ticketDetails.put(1,ticketList.get(i).getRecord_id());
                ticketListToBackend.put(ticketDetails);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        MutableLiveData<ResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        JSONObject postData = new JSONObject();
        try {
            postData.put("ticket_list",ticketListToBackend);
            postData.put("user_id",userDao.getUserId());
            // selectedUser must not be null; its internal user id is the assignee sent to the
            // server.
            postData.put("assign_to_user_id",selectedUser.getInternal_user_id());
            postData.put("assigning_comments",assigningComments );
            postData.put("due_date", dueDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "sendUserActionToBackend: ticket details " + postData.toString());
        ANRequest.PostRequestBuilder postRequestBuilder = AndroidNetworking.post("https://api.ticketdesk.example/cms/reassign_ticket/")
                .addJSONObjectBody(postData);
        postRequestBuilder = (ANRequest.PostRequestBuilder) HelperClass.addHeadersToRequestBuilder(postRequestBuilder,application,userDao.getUserId());
        postRequestBuilder
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "onResponse: for assign ticket functionality " + response.toString());
                        try {
                            if (response.getBoolean("status")){
                                // As with tagging, only the ids the server returns are updated
                                // locally. The assignee is stored as selectedUser.toString(), so
                                // the text saved for the ticket comes from that method.
                                List<Integer> ticketsToUpdate = gson.fromJson(response.getJSONObject("data").getJSONArray("updated_tickets").toString(),listType);
                                ticketInformationDao.updateSpocForTicket(ticketsToUpdate,selectedUser.toString(),assigningComments,dueDate);
                            }
                            responseModelMutableLiveData.setValue(new ResponseModel<>(response.getString("message"),response.getBoolean("status")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            responseModelMutableLiveData.setValue(new ResponseModel<>(e.getLocalizedMessage(),false));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        responseModelMutableLiveData.setValue(new ResponseModel<>(anError.getErrorDetail(),false));
                    }
                });
        return responseModelMutableLiveData;

    }

    /**
     * DISTINCT SPOC FOR THE GIVEN FILTERS
     * @param userActionMenu - action performed by the user
     * @return - List of all spoc names
     */

    public List<String> getDistinctSpocFilters(String userActionMenu) {
        // Uses the same flag triples as getAllLiveTickets, while the closed case has its own
        // query. Unknown strings give an empty list rather than null, so callers can use the
        // result directly.
        switch (userActionMenu){
            case "Support Tickets":
                return ticketInformationDao.getDistinctSpocsBasedOnParameters(1,-1,-1);
            case "All Open Tickets":
            case "Carnot Pending Tickets":
                return ticketInformationDao.getDistinctSpocsBasedOnParameters(-1,-1,1);
            case "Dealer Pending Tickets":
            case "Dealer Tickets":
                return ticketInformationDao.getDistinctSpocsBasedOnParameters(-1,1,-1);
            case "Closed Tickets":
                return ticketInformationDao.getDistinctSpocsForClosedTickets();
            default:
                return new ArrayList<>();
        }
    }

    /**
     * DISTINCT TAGS FOR THE GIVEN ACTION
     * @param userActionMenu - action performed by the user
     * @return -List of all tags
     */

    public List<String> getDistinctTagFilters(String userActionMenu) {
        // The support case here passes no user id, so a non-super user is offered tags from all
        // support rows, not only from the narrowed list that getAllLiveTickets shows.
        switch (userActionMenu){
            case "Support Tickets":
                return ticketInformationDao.getDistinctTagsBasedOnParameters(1,-1,-1);
            case "All Open Tickets":
            case "Carnot Pending Tickets":
                return ticketInformationDao.getDistinctTagsBasedOnParameters(-1,-1,1);
            case "Dealer Pending Tickets":
            case "Dealer Tickets":
                return ticketInformationDao.getDistinctTagsBasedOnParameters(-1,1,-1);
            case "Closed Tickets":
                return ticketInformationDao.getDistinctTagsForClosedTickets();
            default:
                return new ArrayList<>();
        }
    }

    /**
     * DISTINCT ISSUE NAMES FOR THE GIVEN ACTION
     * @param userActionMenu - action performed by the user
     * @return -List of all ISSUE NAMES
     */

    public List<String> getDistinctIssueNameFilters(String userActionMenu) {
        // Issue names follow the same mapping as the other distinct-value methods, so a new menu
        // string has to be added to each of them.
        switch (userActionMenu){
            case "Support Tickets":
                return ticketInformationDao.getDistinctIssueNameBasedOnParameters(1,-1,-1);
            case "All Open Tickets":
            case "Carnot Pending Tickets":
                return ticketInformationDao.getDistinctIssueNameBasedOnParameters(-1,-1,1);
            case "Dealer Pending Tickets":
            case "Dealer Tickets":
                return ticketInformationDao.getDistinctIssueNameBasedOnParameters(-1,1,-1);
            case "Closed Tickets":
                return ticketInformationDao.getDistinctIssueNameForClosedTickets();
            default:
                return new ArrayList<>();
        }
    }

    /**
     * DISTINCT STATES NAMES FOR THE GIVEN ACTION
     * @param userActionMenu - action performed by the user
     * @return -List of all STATE NAMES
     */

    public List<String> getDistinctStateFilters(String userActionMenu) {
        // State values here come from the distinct-state queries, and getFilterQuery matches the
        // chosen ones against the cust_state column.
        switch (userActionMenu){
            case "Support Tickets":
                return ticketInformationDao.getDistinctStatesBasedOnParameters(1,-1,-1);
            case "All Open Tickets":
            case "Carnot Pending Tickets":
                return ticketInformationDao.getDistinctStatesBasedOnParameters(-1,-1,1);
            case "Dealer Pending Tickets":
            case "Dealer Tickets":
                return ticketInformationDao.getDistinctStatesBasedOnParameters(-1,1,-1);
            case "Closed Tickets":
                return ticketInformationDao.getDistinctStateForClosedTickets();
            default:
                return new ArrayList<>();
        }
    }


    /**
     * DISTINCT DISTRICT NAMES FOR THE GIVEN ACTION
     * @param userActionMenu - action performed by the user
     * @return -List of all DISTRICT NAMES
     */

    public List<String> getDistinctDistrictFilters(String userActionMenu) {
        // Same mapping again; district choices feed the DISTRICT_FILTER set that getFilterQuery
        // reads.
        switch (userActionMenu){
            case "Support Tickets":
                return ticketInformationDao.getDistinctDistrictBasedOnParameters(1,-1,-1);
            case "All Open Tickets":
            case "Carnot Pending Tickets":
                return ticketInformationDao.getDistinctDistrictBasedOnParameters(-1,-1,1);
            case "Dealer Pending Tickets":
            case "Dealer Tickets":
                return ticketInformationDao.getDistinctDistrictBasedOnParameters(-1,1,-1);
            case "Closed Tickets":
                return ticketInformationDao.getDistinctDistrictForClosedTickets();
            default:
                return new ArrayList<>();
        }
    }

    /**
     * GET TICKETS BASED ON COMPLETE FILTER
     * @param filterMap - complete filter Set of string
     * @param userActionMenu - action performed by the user
     * @return - filtered ticket list based on parameters
     */

    public List<TicketInformation> getTicketsBasedOnFilter(HashMap<String, Set<String>> filterMap, String userActionMenu) {
        // Builds the query from the filter sets and runs it synchronously, so it should be called
        // off the main thread unless the database allows main-thread queries.
        SimpleSQLiteQuery simpleSQLiteQuery = getFilterQuery(filterMap,userActionMenu);
        return ticketInformationDao.getFilteredTicketsBasedOnParameters(simpleSQLiteQuery);
    }

    /**
     * GET FILTER QUERY SIMPLES SQL LITE QUERY
     * @param filterMap - complete set of strings
     * @param userActionMenu - action performed by the user
     * @return - SimpleSQLiteQuery object with the raw query
     */
    private SimpleSQLiteQuery getFilterQuery(HashMap<String, Set<String>> filterMap, String userActionMenu) {
        // All flags default to 0, so a menu string that matches no case selects only rows whose
        // three flags are all 0.
        int is_external =0;
        int is_dealer_assigned = 0;
        int is_carnot_assigned = 0;
        int is_closed_ticket =0;
        switch (userActionMenu){
            case "Support Tickets":
                is_external =1;
                is_dealer_assigned = -1;
                is_carnot_assigned = -1;
                is_closed_ticket =0;
                break;
            case "Carnot Pending Tickets":
            case "All Open Tickets":
                is_external =-1;
                is_dealer_assigned = -1;
                is_carnot_assigned = 1;
                is_closed_ticket =0;
                break;
            // Closed tickets are looked for among rows stamped like the all-open lists; only
            // is_closed_ticket turns the state test below around.
            case "Closed Tickets":
                is_external =-1;
                is_dealer_assigned = -1;
                is_carnot_assigned =1;
                is_closed_ticket =1;
                break;
            // The dealer cases set their flags and then run on into default, whose break ends the
            // switch; is_closed_ticket stays 0.
            case "Dealer Tickets":
            case "Dealer Pending Tickets":
                is_external =-1;
                is_dealer_assigned = 1;
                is_carnot_assigned =-1;
            default:
                break;

        }
        List<Object> queryArgs = new ArrayList<>();
        StringBuilder queryBuilder = StringUtil.newStringBuilder();
        queryBuilder.append("SELECT ");
        queryBuilder.append("*");
        // The flag values are ints set above, so they are appended as text; only the filter values
        // go through bind arguments.
        queryBuilder.append(" FROM ticket_info WHERE is_external =");
        queryBuilder.append(is_external);
        queryBuilder.append(" AND is_dealer_assigned =");
        queryBuilder.append(is_dealer_assigned);
        queryBuilder.append(" AND is_carnot_assigned =");
        queryBuilder.append(is_carnot_assigned);

        //add state filters manually
        if (is_closed_ticket!=0) {
            // The state list is left without its closing parenthesis: each filter clause below
            // starts with ")" to close the list before it, and the final append closes whichever
            // list is last.
            queryBuilder.append(" AND state IN ('Resolved','Closed'");
        }else{
            // Only non-super users in Support Tickets are narrowed to their own user id, the same
            // rule getAllLiveTickets applies.
            if (!HelperClass.checkIfUserIsSuperUser(userDao.getUserRole())) {
                if (userActionMenu.equals("Support Tickets")) {
                    queryBuilder.append(" AND user_id =");
                    queryBuilder.append(userDao.getUserId());
                }
            }
            queryBuilder.append(" AND state NOT IN ('Resolved','Closed'");

        }

        // Every filter key must be present in the map, even with an empty set, or requireNonNull
        // throws NullPointerException; an empty set adds no clause.
        if (Objects.requireNonNull(filterMap.get("SPOC_FILTER")).size()>0) {
            queryBuilder.append(") AND spoc IN (");
            queryBuilder.append(convertToSQLSyntax(filterMap.get("SPOC_FILTER"), queryArgs));
        }
        if (Objects.requireNonNull(filterMap.get("ISSUE_FILTER")).size()>0) {
            queryBuilder.append(") AND issue_name IN (");
            queryBuilder.append(convertToSQLSyntax(filterMap.get("ISSUE_FILTER"), queryArgs));
        }
        if (Objects.requireNonNull(filterMap.get("TAG_FILTER")).size()>0) {
            queryBuilder.append(") AND  tag IN (");
            queryBuilder.append(convertToSQLSyntax(filterMap.get("TAG_FILTER"), queryArgs));
        }
        if (Objects.requireNonNull(filterMap.get("STATE_FILTER")).size()>0) {
            queryBuilder.append(") AND cust_state IN (");
            queryBuilder.append(convertToSQLSyntax(filterMap.get("STATE_FILTER"), queryArgs));
        }
        if (Objects.requireNonNull(filterMap.get("DISTRICT_FILTER")).size()>0) {
            queryBuilder.append(") AND district IN (");
            queryBuilder.append(convertToSQLSyntax(filterMap.get("DISTRICT_FILTER"), queryArgs));
        }
        // Example: Support Tickets, non-super user 7, SPOC filter {a,b} and all other sets empty
        // gives "... AND user_id =7 AND state NOT IN ('Resolved','Closed') AND spoc IN (?,?)" with
        // the arguments a and b.
        queryBuilder.append(")");

        // The arguments follow the order in which the clauses were appended, which is also the
        // order of the ? marks in the text.
        return new SimpleSQLiteQuery (queryBuilder.toString(), queryArgs.toArray());

    }

    /**
     * Builds one bind placeholder per value and collects the values as query arguments
     */
    private String convertToSQLSyntax(Set<String> values, List<Object> queryArgs){
        // Values go into queryArgs as bind arguments instead of the SQL text, so a quote inside a
        // value is matched literally. Three values give "?,?,?" and add three arguments in the
        // set's iteration order; an empty set gives an empty string.
        StringBuilder placeholders = new StringBuilder();
        for (String value : values) {
            if (placeholders.length() > 0) {
                placeholders.append(",");
            }
            placeholders.append("?");
            queryArgs.add(value);
        }
        return placeholders.toString();
    }

    /**
     * GET ALL THE LOGS OF A TICKET BASED ON THE TICKET ID
     * @return - response model with all the entries added
     */
    public LiveData<ResponseModel<List<LogDataModel>>> getLogsForTicket(int ticketId) {
        MutableLiveData<ResponseModel<List<LogDataModel>>> responseModelMutableLiveData = new MutableLiveData<>();
        ANRequest.GetRequestBuilder getRequestBuilder  = AndroidNetworking.get("https://api.ticketdesk.example/cms/support_history/{ticket_id}/")
                .addPathParameter("ticket_id", String.valueOf(ticketId));
        getRequestBuilder = (ANRequest.GetRequestBuilder) HelperClass.addHeadersToRequestBuilder(getRequestBuilder,application, userDao.getUserId());
        getRequestBuilder.build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("status")) {
                                JSONArray dataResponse = response.getJSONArray("data");
                                 List<LogDataModel> logLists = new ArrayList<>();
                                for ( int i=0; i < dataResponse.length(); i++) {
                                    // Each log row must be a JSON array of at least five values:
                                    // elements 1, 2 and 3 become the first three constructor
                                    // arguments, element 0 the fourth and element 4 the fifth. A
                                    // shorter row throws JSONException and the whole log is
                                    // reported as failed.
                                    logLists.add(new LogDataModel(dataResponse.getJSONArray(i).getString(1),
                                            dataResponse.getJSONArray(i).getString(2),
                                            dataResponse.getJSONArray(i).getString(3),
                                            dataResponse.getJSONArray(i).getString(0),
                                            dataResponse.getJSONArray(i).getString(4)));
                                }
                                // Success uses the three-argument ResponseModel that carries the
                                // list; every failure path uses the two-argument form with no
                                // data.
                                responseModelMutableLiveData.setValue(new ResponseModel<>(logLists,response.getBoolean("status"),response.getString("message")));

                            }else{
                                responseModelMutableLiveData.setValue(new ResponseModel<>(response.getString("message"),response.getBoolean("status")));

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            responseModelMutableLiveData.setValue(new ResponseModel<>(e.getLocalizedMessage(),false));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                    // Reports the error's localized message rather than the error detail used by
                    // the other calls.
                    responseModelMutableLiveData.setValue(new ResponseModel<>(anError.getLocalizedMessage(),false));
                    }
                });
        return responseModelMutableLiveData;
    }
}
