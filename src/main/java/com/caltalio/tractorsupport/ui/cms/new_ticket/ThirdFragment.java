/*
 * Collects the issue-specific details for a new support ticket and submits the ticket. When the
 * view is created, it inflates a layout chosen from the static selected issue type into a
 * ViewStub, binds that layout's inputs, and limits each date picker to the last six months. Each
 * date picker callback stores a formatted date string and sets a chosen flag for that picker. The
 * next button runs validateNextClick, which checks the inputs and writes them into the
 * issueDetails JSON. On success, the JSON and remarks are set on the shared static ticket and sent
 * through the view model, then the host FragmentCallback is told to proceed.
 */
package com.caltalio.tractorsupport.ui.cms.new_ticket;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.utils.GlobalConstants;
import com.caltalio.tractorsupport.utils.ViewUtils;
import com.caltalio.tractorsupport.viewmodels.NewTicketViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnDateChangedListener so that setUpDate can register this fragment on every picker;
 * the single onDateChanged then tells the pickers apart by view id.
 */
public class ThirdFragment extends ParentFragment implements DatePicker.OnDateChangedListener{

    private static final String TAG = "ThirdFragment";
    /**
     * Only the inputs of the inflated issue layout are bound and the rest stay null, so each field
     * is read only inside the validateNextClick case for the same issue type that bound it.
     */
    private EditText custDistance,appDistance,etOther,custHour,custMin,appHour,appMin,custFuelConsumption,appFuelConsumption,etAdditionalRemarks,etInternalInquiry,appFuel,custFuel,custArea,appArea;
    private Button nextButton;
    private View containerParent,containerViewStub;
    private ViewStub  vsFragment;
    /**
     * Filled by validateNextClick on each successful click; a later click puts the same key again
     * and replaces the earlier array.
     */
    private JSONObject issueDetails = new JSONObject();
    private DatePicker fuelDatePicker,tripDatePicker,fuelConsumptionDatePicker, distanceDatePicker,otherDatePicker,wrongTimeDatePicker,locationDate,areaDate;
    /**
     * Reassigned by every setUpDate call, so after setup it holds the minimum date of the last
     * picker configured.
     */
    private Calendar calendar;
    private NewTicketViewModel newTicketViewModel;
    private Snackbar snackbar;
    /**
     * Each flag turns true only inside onDateChanged for its picker and is never reset; validation
     * refuses to go on while the relevant flag is false.
     */
    private boolean fuelDate,distanceDate ,tripMissing,fuelConsumptionDate,otherDate,wrongTimeDate,location,area;
    /**
     * Each string is built as year-month-day with a 1-based month and no zero padding, and is set
     * together with its flag.
     */
    private String stDistanceWrongDate, stTimeWrongTimeDate, stLastLocationDate ,stFuelConsumptionDate , stFuelDate,stAreaMissingDate ,stTripMissingDate,stOtherDate;
    private RadioGroup fuelRadioGroup;
    /**
     * Set true on the first radio selection change; stFuel then holds Yes or No depending on which
     * button is checked.
     */
    private boolean fuel;
    private String stFuel;
    /**
     * Assigned in onAttach from the host context and used to report success after the ticket is
     * sent.
     */
    private FragmentCallback fragmentCallback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.third_fragment, container, false);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view model lives as long as the fragment rather than the
        // activity.
        newTicketViewModel = ViewModelProviders.of(this).get(NewTicketViewModel.class);
        calendar = Calendar.getInstance();
        // Must run before showView, because showView inflates through vsFragment, which initViews
        // looks up.
        initViews(view);
        showView();



        // A JSONException from building issueDetails is caught below. A NumberFormatException from
        // a non-numeric tag or value is caught too, and the input warning is shown.
        nextButton.setOnClickListener(v -> {
            try {
                // validateNextClick both checks the inputs and writes them into issueDetails; on
                // any failure it has already shown its own warning, or none for an unhandled issue
                // type.
                if (validateNextClick(CreateNewTicketActivity.selectedIssueType)) {
                    snackbar = ViewUtils.getSnackBarWithProgressBar(view, getString(R.string.create_new_tickets));
                    snackbar.show();
                    // The whole accumulated issueDetails object is attached to the shared ticket,
                    // together with the trimmed remarks text.
                    CreateNewTicketActivity.newTicket.setParent(issueDetails);
                    CreateNewTicketActivity.newTicket.setRemarks(etAdditionalRemarks.getText().toString().trim());

                    // The result is observed with this fragment as lifecycle owner, so the
                    // callback runs when the LiveData emits while the fragment is active.
                    newTicketViewModel.sendTicketDataToBackend(CreateNewTicketActivity.newTicket).observe(this, ticketListModel -> {
                        ViewUtils.hideSnackBar(snackbar);
                        // Success needs a true status and a non-empty data list; any other
                        // response shows the model's message and leaves the ticket list unchanged.
                        if (ticketListModel.isStatus() && ticketListModel.getData() != null && ticketListModel.getData().size() > 0) {
                            Log.d(TAG, "onViewCreated: for third "+ticketListModel.getData().size()+ticketListModel.getData().get(0));
                            CreateNewTicketActivity.ticketList.clear();
                            // The activity's list reference is replaced by the response list after
                            // the old instance is emptied.
                            CreateNewTicketActivity.ticketList = ticketListModel.getData();
                              fragmentCallback.proceedButton(3,1);
                        } else {
                            Snackbar.make(containerParent,ticketListModel.getMessage(),Snackbar.LENGTH_LONG).show();
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                Snackbar.make(containerParent, getString(R.string.ticket_warning_message), Snackbar.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Returns true when the hour is above 23. The text is parsed with Integer.parseInt, so 23
     * gives false and 24 gives true. A non-integer text throws NumberFormatException, which
     * reaches the click listener's handler.
     */
    private boolean isHourOutOfRange(String s) {
       return  Integer.parseInt(s)>23;
    }

    /**
     * Returns true when the minute is above 59, i.e. invalid. The same parse rule applies as for
     * isHourOutOfRange.
     */
    private boolean isMinuteOutOfRange(String s) {
        return Integer.parseInt(s)>59;
    }

    /**
     * Limits the picker to dates from six months before now up to now, starts it at today, and
     * makes this fragment its change listener.
     */
    private void setUpDate(DatePicker datePicker) {
        calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -6);
        Calendar c = Calendar.getInstance();
        // setting max and min date for date picker
        datePicker.setMinDate(calendar.getTimeInMillis());
        datePicker.setMaxDate(new Date().getTime());
        // The chosen flag for this picker is set only when onDateChanged fires for it, not by this
        // setup.
        datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), this);
    }

    /**
     * Binds only the views common to every issue type; the issue-specific inputs are bound later
     * from the inflated stub.
     */
    private void initViews(View view) {
        nextButton = view.findViewById(R.id.btn_next);
        containerParent = view.findViewById(R.id.parentLayout);
        vsFragment = view.findViewById(R.id.vs_third_fragment);
        etAdditionalRemarks = view.findViewById(R.id.et_additional_remarks);
    }

    /**
     * Leading and trailing whitespace is stripped first, so an input of only spaces counts as
     * empty.
     */
    private boolean isEmptyInput(EditText et) {
        String value = et.getText().toString().trim();
        return TextUtils.isEmpty(value);
    }
    /**
     * Compares trimmed text ignoring case, so it matches on the exact text entered rather than on
     * a parsed number.
     */
    private boolean validateForSameInput(String s, String s1) {

        return s.trim().equalsIgnoreCase(s1.trim());
    }
    /**
     * The host must implement FragmentCallback; any other context makes the cast fail and the
     * fragment rethrows a ClassCastException naming the context.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach: called for third fragment");
        try {
            fragmentCallback = (FragmentCallback) context;
        } catch (ClassCastException castException) {
            throw new ClassCastException(context.toString()
                    + " must implement LogoutUser");
        }

    }
    private void showView() {
        // inflate the layout for the selected issue type into the viewstub
        // the tag of the inflated view is used in validateNextClick() as the key in the "issueDetails" JSONobject
        vsFragment.setLayoutResource(ViewUtils.getLayoutToDisplay(CreateNewTicketActivity.selectedIssueType));
        // ViewStub.inflate replaces the stub in the hierarchy and returns the inflated root, which
        // is kept because its tag later picks the JSON key.
        containerViewStub = vsFragment.inflate();
        initViewBasedOnIssueType(containerViewStub);
    }

    /**
     * The handled types (2, 5, 6, 7, 8, 9, 10, 12, 13) must match the cases in validateNextClick.
     * Any other type binds no extra inputs, and validation then returns false without a message.
     */
    private void initViewBasedOnIssueType(View containerViewStub) {
        switch (CreateNewTicketActivity.selectedIssueType) {
            case 2:
                initMissingTripsViews(containerViewStub);
                break;
            case 5:
                initFuelLevelViews(containerViewStub);
                break;
            case 12:
                initOtherIssueViews(containerViewStub);
                break;
            case 6:
                initTotalTimeViews(containerViewStub);
                break;
            case 7:
                initDistanceTimeViews(containerViewStub);
                break;
            case 9:
                initAreaViews(containerViewStub);
                break;
            case 8:
                initFuelConsumptionViews(containerViewStub);
                break;
            case 13:
                initInquiryViews(containerViewStub);
                break;
            case 10:
                initLocationViews(containerViewStub);
                break;
        }
    }

    private void initInquiryViews(View containerViewStub) {
        etInternalInquiry = containerViewStub.findViewById(R.id.et_internal_issue);
    }

    /**
     * Both texts are parsed as doubles on submit, so the layout's inputs are expected to hold
     * numbers.
     */
    private void initFuelConsumptionViews(View containerViewStub) {
        custFuelConsumption = containerViewStub.findViewById(R.id.cust_fuel_consumption);
        appFuelConsumption = containerViewStub.findViewById(R.id.app_fuel_consumption);
        fuelConsumptionDatePicker = containerViewStub.findViewById(R.id.fuel_consumption_date);
        setUpDate(fuelConsumptionDatePicker);
    }


    private void initDistanceTimeViews(View containerViewStub) {
        appDistance = containerViewStub.findViewById(R.id.app_distance);
        custDistance = containerViewStub.findViewById(R.id.cust_distance);
        distanceDatePicker = containerViewStub.findViewById(R.id.distance_date);
        setUpDate(distanceDatePicker);
    }

    /**
     * Besides the two fuel values and the date, a Yes/No radio answer is required before the
     * fuel-level case can submit.
     */
    private void initFuelLevelViews(View containerViewStub) {
        fuelRadioGroup = containerViewStub.findViewById(R.id.rg_fuel);
        appFuel = containerViewStub.findViewById(R.id.app_fuel);
        custFuel = containerViewStub.findViewById(R.id.cust_fuel);
        fuelDatePicker = containerViewStub.findViewById(R.id.fuel_date);
        setUpDate(fuelDatePicker);
        // Any selection change marks the answer as given; stFuel stays unchanged if the checked id
        // matches neither button.
        fuelRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            fuel = true;
                if (group.getCheckedRadioButtonId() == R.id.fuel_dashboard_no) {
                    stFuel = "No";
                } else if (group.getCheckedRadioButtonId() == R.id.fuel_dashboard_yes) {
                    stFuel = "Yes";
                }

        });


    }

    private void initTotalTimeViews(View containerViewStub) {
        appHour = containerViewStub.findViewById(R.id.app_time);
        appMin = containerViewStub.findViewById(R.id.app_min);
        custHour = containerViewStub.findViewById(R.id.cust_hour);
        custMin = containerViewStub.findViewById(R.id.cust_min);
        wrongTimeDatePicker = containerViewStub.findViewById(R.id.time_wrong_date);
        setUpDate(wrongTimeDatePicker);
    }

    private void initOtherIssueViews(View containerViewStub) {

        etOther = containerViewStub.findViewById(R.id.et_other_issue);
        otherDatePicker = containerViewStub.findViewById(R.id.other_date);
        setUpDate(otherDatePicker);
    }


    /**
     * Only a date is collected for this issue type, so the date flag alone decides whether it can
     * submit.
     */
    private void initMissingTripsViews(View containerViewStub) {
        tripDatePicker = containerViewStub.findViewById(R.id.missing_trip_date);
        setUpDate(tripDatePicker);
    }


    private void initAreaViews(View containerViewStub) {
        appArea = containerViewStub.findViewById(R.id.app_area);
        custArea = containerViewStub.findViewById(R.id.cust_area);
        areaDate = containerViewStub.findViewById(R.id.area_date);
        setUpDate(areaDate);
    }

    /**
     * As with missing trips, only a date is collected, and the location flag decides validity.
     */
    private void initLocationViews(View containerLocation) {
        locationDate = containerLocation.findViewById(R.id.last_location_date);
        setUpDate(locationDate);
    }

    /**
     * Builds, for the given issue type, an array of pairs that each hold a view's integer tag and
     * its value. For fuel level the result looks like [[dateTag, "Y-M-D"], [appTag, 12.5],
     * [custTag, 10.0], [radioTag, "Yes"]]. The array is stored in issueDetails under the entry
     * that GlobalConstants.issueTypeTags gives for the inflated layout's integer tag.
     */
    private boolean validateNextClick(int issueType) throws JSONException {
        switch (issueType) {
            case 2: // missing trips
                if (tripMissing) {
                    JSONArray j1 = new JSONArray();
                    // Each view tag must parse as an integer; if it does not, the
                    // NumberFormatException ends the click without building the ticket.
                    j1.put(Integer.parseInt(tripDatePicker.getTag().toString()));
                    j1.put(stTripMissingDate);
                    JSONArray j0 = new JSONArray();
                    j0.put(j1);
                    issueDetails.put(GlobalConstants.issueTypeTags.get(Integer.parseInt(containerViewStub.getTag().toString())), j0);
                    return true;
                } else {
                    Snackbar.make(containerParent,getResources().getString(R.string.update_date_warning),Snackbar.LENGTH_SHORT).show();
                    return false;
                }
            case 5: // fuel level
                // The fuel answer is checked after allChecksDone, so a missing radio answer only
                // blocks submit once the texts and date have passed.
                if (allChecksDone(custFuel, appFuel,fuelDate)&&fuel){
                    JSONArray j1 = new JSONArray();
                    j1.put(Integer.parseInt(fuelDatePicker.getTag().toString()));
                    j1.put(stFuelDate);
                    JSONArray j2 = new JSONArray();
                    j2.put(Integer.parseInt(appFuel.getTag().toString()));
                    j2.put(Double.valueOf(appFuel.getText().toString()));
                    JSONArray j3 = new JSONArray();
                    j3.put(Integer.parseInt(custFuel.getTag().toString()));
                    j3.put(Double.valueOf(custFuel.getText().toString()));
                    JSONArray j4 = new JSONArray();
                    j4.put(Integer.parseInt(fuelRadioGroup.getTag().toString()));
                    j4.put(stFuel);
                    JSONArray j0 = new JSONArray();
                    j0.put(j1);
                    j0.put(j2);
                    j0.put(j3);
                    j0.put(j4);
                    issueDetails.put(GlobalConstants.issueTypeTags.get(Integer.parseInt(containerViewStub.getTag().toString())), j0);
                    return true;
                } else {
                    // If allChecksDone already failed, it has shown its own warning; this second
                    // warning appears only when the radio answer is also missing.
                    if (!fuel)
                        Snackbar.make(containerParent,getString(R.string.ticket_warning_message),Snackbar.LENGTH_SHORT).show();
                    return false;
                }

            case 7: // distance
                // A failed check here has already shown its warning inside allChecksDone, so the
                // else branch only returns false.
                if (allChecksDone(custDistance, appDistance,distanceDate)){
                    JSONArray j1 = new JSONArray();
                    j1.put(Integer.parseInt(distanceDatePicker.getTag().toString()));
                    j1.put(stDistanceWrongDate);
                    JSONArray j2 = new JSONArray();
                    j2.put(Integer.parseInt(appDistance.getTag().toString()));
                    j2.put(Double.parseDouble(appDistance.getText().toString()));
                    JSONArray j3 = new JSONArray();
                    j3.put(Integer.parseInt(custDistance.getTag().toString()));
                    j3.put(Double.parseDouble(custDistance.getText().toString()));
                    JSONArray j0 = new JSONArray();
                    j0.put(j1);
                    j0.put(j2);
                    j0.put(j3);
                    issueDetails.put(GlobalConstants.issueTypeTags.get(Integer.parseInt(containerViewStub.getTag().toString())), j0);
                    return true;
                } else
                    return false;
            case 6: // total time
                // The time fields are checked for range and difference before anything is written
                // to the JSON.
                if (allChecksForTotalTimeIssue(custHour, appHour, custMin, appMin,wrongTimeDate)) {

                    JSONArray j1 = new JSONArray();
                    j1.put(Integer.parseInt(wrongTimeDatePicker.getTag().toString()));
                    j1.put(stTimeWrongTimeDate);
                    JSONArray j2 = new JSONArray();
                    j2.put(Integer.parseInt(appHour.getTag().toString()));
                    // Hours and minutes are joined as entered, so hour 7 and minute 5 give "7:5";
                    // the two-part value is sent as a string, not a number.
                    j2.put(appHour.getText().toString() + ":" + appMin.getText().toString());
                    JSONArray j3 = new JSONArray();
                    j3.put(Integer.parseInt(custHour.getTag().toString()));
                    j3.put(custHour.getText().toString() + ":" + custMin.getText().toString());
                    JSONArray j0 = new JSONArray();
                    j0.put(j1);
                    j0.put(j2);
                    j0.put(j3);
                    issueDetails.put(GlobalConstants.issueTypeTags.get(Integer.parseInt(containerViewStub.getTag().toString())), j0);
                    return true;
                } else
                    return false;

            case 8: // fuel consumption
                // Same shape as the distance case: date pair, then app value, then customer value,
                // both parsed as doubles.
                if (allChecksDone(custFuelConsumption, appFuelConsumption,fuelConsumptionDate)) {
                    JSONArray j1 = new JSONArray();
                    j1.put(Integer.parseInt(fuelConsumptionDatePicker.getTag().toString()));
                    j1.put(stFuelConsumptionDate);
                    JSONArray j2 = new JSONArray();
                    j2.put(Integer.parseInt(appFuelConsumption.getTag().toString()));
                    j2.put(Double.parseDouble(appFuelConsumption.getText().toString()));
                    JSONArray j3 = new JSONArray();
                    j3.put(Integer.parseInt(custFuelConsumption.getTag().toString()));
                    j3.put(Double.parseDouble(custFuelConsumption.getText().toString()));
                    JSONArray j0 = new JSONArray();
                    j0.put(j1);
                    j0.put(j2);
                    j0.put(j3);
                    issueDetails.put(GlobalConstants.issueTypeTags.get(Integer.parseInt(containerViewStub.getTag().toString())), j0);
                    return true;
                } else
                    return false;

            case 9: // area
                // Uses the area flag set by the area_date picker; the values are parsed as doubles
                // on submit.
                if (allChecksDone(custArea, appArea,area)){
                    JSONArray j1 = new JSONArray();
                    j1.put(Integer.parseInt(areaDate.getTag().toString()));
                    j1.put(stAreaMissingDate);
                    JSONArray j2 = new JSONArray();
                    j2.put(Integer.parseInt(appArea.getTag().toString()));
                    j2.put(Double.parseDouble(appArea.getText().toString()));
                    JSONArray j3 = new JSONArray();
                    j3.put(Integer.parseInt(custArea.getTag().toString()));
                    j3.put(Double.parseDouble(custArea.getText().toString()));
                    JSONArray j0 = new JSONArray();
                    j0.put(j1);
                    j0.put(j2);
                    j0.put(j3);
                    issueDetails.put(GlobalConstants.issueTypeTags.get(Integer.parseInt(containerViewStub.getTag().toString())), j0);
                    return true;
                } else
                    return false;

            case 12: // other issue
                // The free-text issue is sent as typed, without trimming, alongside the chosen
                // date.
                if (allChecksDoneForSingleField(etOther,otherDate)) {
                    JSONArray j1 = new JSONArray();
                    j1.put(Integer.parseInt(otherDatePicker.getTag().toString()));
                    j1.put(stOtherDate);
                    JSONArray j2 = new JSONArray();
                    j2.put(Integer.parseInt(etOther.getTag().toString()));
                    j2.put(etOther.getText().toString());
                    JSONArray j0 = new JSONArray();
                    j0.put(j1);
                    j0.put(j2);
                    issueDetails.put(GlobalConstants.issueTypeTags.get(Integer.parseInt(containerViewStub.getTag().toString())), j0);
                    return true;

                } else
                    return false;

            case 13: // internal inquiry
                // Passing null means no date is required, so only a non-empty inquiry text is
                // checked.
                if (allChecksDoneForSingleField(etInternalInquiry,null)){
                    JSONArray j2 = new JSONArray();
                    j2.put(Integer.parseInt(etInternalInquiry.getTag().toString()));
                    j2.put(etInternalInquiry.getText().toString());
                    JSONArray j0 = new JSONArray();
                    j0.put(j2);
                    issueDetails.put(GlobalConstants.issueTypeTags.get(Integer.parseInt(containerViewStub.getTag().toString())), j0);
                    return true;

                } else
                    return false;

            case 10: // last location
                // Only the date is validated; the array holds a single date pair.
                if (location) {
                    JSONArray j1 = new JSONArray();
                    j1.put(Integer.parseInt(locationDate.getTag().toString()));
                    j1.put(stLastLocationDate);

                    JSONArray j0 = new JSONArray();
                    j0.put(j1);
                    issueDetails.put(GlobalConstants.issueTypeTags.get(Integer.parseInt(containerViewStub.getTag().toString())), j0);
                    return true;
                } else {
                    Snackbar.make(containerParent,getResources().getString(R.string.update_date_warning),Snackbar.LENGTH_SHORT).show();
                    return false;
                }

        }

        // Reached for an issue type without a case; the click then does nothing further and shows
        // no message.
        return false;
    }

    /**
     * Checks in order: non-empty text, then, if a date flag is given, that the date was chosen.
     * Each failure shows its own warning, and a null flag skips the date check.
     */
    private boolean allChecksDoneForSingleField(EditText etOther,Boolean otherDate) {
        if (!isEmptyInput(etOther)) {
            if (otherDate!=null) {
                if (otherDate)
                    return true;
                else {
                    Snackbar.make(containerParent, getResources().getString(R.string.update_date_warning), Snackbar.LENGTH_SHORT).show();
                    return false;
                }
            } else {
                return true;
            }
        } else {
            Snackbar.make(containerParent, getString(R.string.ticket_warning_message), Snackbar.LENGTH_SHORT).show();
            return false;
        }
    }
    /**
     * Checks in order: both texts are non-empty, the date was chosen, and the two texts differ.
     * Each failure shows its own warning, so the caller only needs the boolean.
     */
    private boolean allChecksDone(EditText customerExpectation, EditText appData,boolean isDateUpdated) {
        if (!isEmptyInput(customerExpectation) && !isEmptyInput(appData)) {
            if (isDateUpdated) {
                if (!validateForSameInput(customerExpectation.getText().toString(), appData.getText().toString())) {
                    return true;
                } else {
                    Snackbar.make(containerParent, getString(R.string.same_input_warning), Snackbar.LENGTH_SHORT).show();
                   return false;
                }
            }else {
                Snackbar.make(containerParent, getResources().getString(R.string.update_date_warning), Snackbar.LENGTH_SHORT).show();
                return false;
            }
        } else {
            Snackbar.make(containerParent, getString(R.string.ticket_warning_message), Snackbar.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Checks in order: all four fields are non-empty, the date was chosen, each hour is at most 23
     * and each minute at most 59, and the two times differ. The range checks parse the texts, so
     * non-numeric input throws NumberFormatException to the click listener.
     */
    private boolean allChecksForTotalTimeIssue(EditText custHour, EditText appHour, EditText custMin, EditText appMin,boolean wrongTimeDate) {
        String appHours = appHour.getText().toString();
        String appMins = appMin.getText().toString();
        String custHours = custHour.getText().toString();
        String custMins = custMin.getText().toString();
        if (!isEmptyInput(custHour) && !isEmptyInput(appHour) && !isEmptyInput(custMin) && !isEmptyInput(appMin)) {
            if (wrongTimeDate) {
                if (!isHourOutOfRange(appHours.trim())&&!isMinuteOutOfRange(appMins.trim())&&!isHourOutOfRange(custHours.trim())&&!isMinuteOutOfRange(custMins.trim())){
                    // Each time is compared as hour text joined to minute text; customer 8 and 30
                    // against app 8 and 30 both give "830" and are rejected as the same.
                    if (!validateForSameInput(custHours.trim().concat(custMins.trim()),appHours.trim().concat(appMins.trim()))) {
                        return true;
                    } else {
                        Snackbar.make(containerParent, getString(R.string.same_input_warning), Snackbar.LENGTH_SHORT).show();
                        return false;
                    }
                } else {
                    Snackbar.make(containerParent, getString(R.string.invalid_time), Snackbar.LENGTH_SHORT).show();
                    return false;
                }
            }else {
                Snackbar.make(containerParent, getResources().getString(R.string.update_date_warning), Snackbar.LENGTH_SHORT).show();
                return false;
            }
        } else {
            Snackbar.make(containerParent, getString(R.string.ticket_warning_message), Snackbar.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Dispatches on the picker's view id and records the chosen date for that issue type. Only the
     * pickers of the inflated layout are registered, so only one case applies per fragment.
     */
    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        switch(view.getId()){
            case R.id.fuel_date:
                // DatePicker months are 0-based, so 1 is added; monthOfYear 2 and dayOfMonth 7
                // give a string ending in -3-7, without zero padding.
                stFuelDate = year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
                fuelDate = true;
                break;
            case R.id.area_date:
                stAreaMissingDate = year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
                area = true;
                break;
            case R.id.time_wrong_date:
                stTimeWrongTimeDate =year+"-"+(monthOfYear+1)+"-"+dayOfMonth ;
                wrongTimeDate = true;
                break;
            case R.id.fuel_consumption_date :
                stFuelConsumptionDate = year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
                fuelConsumptionDate = true;
                break;

            case R.id.missing_trip_date :
                stTripMissingDate = year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
                tripMissing = true;
                break;
            case R.id.last_location_date:
                stLastLocationDate = year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
                location = true;
                break;
            case R.id.distance_date:
                stDistanceWrongDate = year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
                distanceDate = true;
                break;
            case R.id.other_date:
                stOtherDate = year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
                otherDate = true;
                break;

        }
    }
}
