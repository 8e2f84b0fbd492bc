/*
 * Shows one support ticket and lets the user act on it according to their role and the ticket's
 * flags. onCreate reads the ticket and record ids from the launching intent, routes every action
 * view to the shared onClick, and observes the view model's live ticket. Each emission runs
 * updateViews, which applies the common attributes, then the super-user rules, then the
 * external-user rules, then role overrides, and finally hides all actions for closed or resolved
 * tickets. Buttons open dialogs whose results come back through the DialogClickListener callbacks;
 * these send requests through the view model and report each response in a snackbar. The fields
 * globalUserAction, ticketInformationList and updatedComments/updatedTag carry state from the
 * moment a dialog opens to the moment its callback runs.
 */
package com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_detail;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.base.BaseActivity;
import com.caltalio.tractorsupport.entities.FragmentDataModel;
import com.caltalio.tractorsupport.entities.TicketInformation;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.ui.cms.ticket_info.BaseDialogFragment;
import com.caltalio.tractorsupport.ui.cms.ticket_info.DialogAddTagOrCloseTicket;
import com.caltalio.tractorsupport.ui.cms.ticket_info.DialogAssignTicket;
import com.caltalio.tractorsupport.ui.issue_details_ui.IssueDetailsActivity;
import com.caltalio.tractorsupport.utils.HelperClass;
import com.caltalio.tractorsupport.utils.SharedPrefHelpers;
import com.caltalio.tractorsupport.utils.ViewUtils;
import com.caltalio.tractorsupport.viewmodels.TicketDetailViewModel;
import com.caltalio.tractorsupport.viewmodels.UserViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TicketDetailActivity extends BaseActivity implements View.OnClickListener, AppBarLayout
        .OnOffsetChangedListener, BaseDialogFragment.DialogClickListener {

    private static final String TAG = TicketDetailActivity.class.getSimpleName();
    CollapsingToolbarLayout ctTicketDetails;
    Toolbar detailsToolbar;
    TextView custPhone;
    TextView tractorName;
    TextView issueType;
    Button btnMarkComplete;
    Button btnMakeCall;
    Button btnAssignToDealer;
    Gson gson;
    AppBarLayout appBarLayout;
    TextView tvViewDetails;
    Group containerAction;
    Button btnLogAction;
    TextView custName;
    TextView tvComments;
    TextView tvCurrentTag;
    TextView tvTicketStateAndDistrict;
    int ticketId;
    int recordId;
    Button btnForceCloseTicket;
    Button btnAssignTicket;
    Group containerSpocInfo;
    private TextView tvSpoc;
    Group containerTechValidator;
    Button btnConfirmReplacement;
    Button btnRejectReplacement;
    TextView tvTicketAction;
    TextView tvTicketRemark;
    Group containerTicketDistrictAndState;
    Group containerTagAndComments;
    Group containerTicketRemarks;
    Button btnViewLogs;
    TicketDetailViewModel ticketDetailViewModel;
    UserViewModel userViewModel;
    /**
     * Shown as the comments text until a dialog supplies new comments; it is copied into
     * tvComments only after a successful add-tag or assign response.
     */
    String updatedComments="-";
    String updatedTag="-";
    /**
     * Records which title the collapsing bar currently shows; onOffsetChanged flips it on each
     * switch, so a switch happens once per crossing rather than on every scroll event.
     */
    private boolean isHideToolbarView = false;
    TextView ticketState;
    TextView ticketDate;
    TextView assignedText;

    CoordinatorLayout parentLayout;
    /**
     * Action code chosen when the tag/close dialog was opened (0 add tag, 1 close, 2 confirm
     * replacement, 3 reject replacement); the dialog callback branches on it.
     */
    private int globalUserAction;
    /**
     * Tags parsed from the "support_tags" preference; if that preference is later empty, the set
     * from the previous read is kept.
     */
    private Set<String> backUpTags;
    /**
     * Latest ticket emitted by the view model, set in updateViews; the dial and issue-detail
     * actions read from it.
     */
    TicketInformation ticketInformation;
    /**
     * Maps an issue name to its description, loaded once in onCreate; it stays null when the
     * stored JSON is empty, and then no issue text is shown.
     */
    private Map<String, String> issueTypeDescriptionBackUp;
    /**
     * Holds just the current ticket, because the add-tag and assign calls take a list; updateViews
     * refills it on each emission and onAddTag clears it.
     */
    List<TicketInformation> ticketInformationList;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_detail);
        ticketDetailViewModel = ViewModelProviders.of(this).get(TicketDetailViewModel
                .class);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        gson = new Gson();
        ticketInformationList = new ArrayList<>();
        // The issue look-up JSON is parsed only when it is not empty, so Gson is never handed an
        // empty string and the map otherwise stays null.
        if (HelperClass.checkIfStringIsNotEmpty(SharedPrefHelpers.readFromSharedPref(getApplicationContext(),"ISSUE_LOOK_UP",""))){
            Type maptype = new TypeToken<Map<String, String>>() {
            }.getType();
            /*we are reading the issue look up map so that we can show the issue description
            for the ticket's issue name*/
            issueTypeDescriptionBackUp = gson.fromJson(SharedPrefHelpers.readFromSharedPref(
                    getApplicationContext(), "ISSUE_LOOK_UP",""),maptype);
        }
        // Views must be bound before the title, listeners and observer below touch them.
        initViews();
        Intent intent = getIntent();
        ticketId = intent.getIntExtra("TICKET_ID", -1);
        recordId = intent.getIntExtra("RECORD_ID", -1);
        // -1 is the default for a missing extra, so a launch without a ticket or record id backs
        // out of the screen.
        if (ticketId == -1 || recordId == -1) {
            onBackPressed();
        }
        ctTicketDetails.setTitleEnabled(true);
        // The expanded title shows the ticket id through a format string; onOffsetChanged moves
        // the same text to the toolbar when the bar collapses.
        ctTicketDetails.setTitle(getString(R.string.dummy_ticket, ticketId));
        detailsToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));
        detailsToolbar.setNavigationOnClickListener(view -> onBackPressed());
        appBarLayout.addOnOffsetChangedListener(this);


        btnMarkComplete.setOnClickListener(this);
        btnMakeCall.setOnClickListener(this);
        btnAssignToDealer.setOnClickListener(this);
        btnForceCloseTicket.setOnClickListener(this);
        btnLogAction.setOnClickListener(this);
        btnAssignTicket.setOnClickListener(this);
        btnRejectReplacement.setOnClickListener(this);
        btnConfirmReplacement.setOnClickListener(this);
        issueType.setOnClickListener(this);
        tvViewDetails.setOnClickListener(this);
        btnViewLogs.setOnClickListener(this);

        // updateViews reruns on every non-null emission, so the buttons and labels are recomputed
        // whenever the stored ticket changes.
        ticketDetailViewModel.getLiveTicket(ticketId, recordId).observe(TicketDetailActivity.this, ticketInformation -> {
            if (null != ticketInformation) {
               updateViews(ticketInformation);
            }
        });


    }

    /*This method is responsible for opening the issue detail activity for the current ticket id*/
    private void openIssueDetailsActivity() {
        // Passes the ticket id and the raw issue name, not its description.
        Intent intent = new Intent(this, IssueDetailsActivity.class);
        intent.putExtra("TICKET_ID",ticketInformation.getTicket_id());
        intent.putExtra("ISSUE_NAME",ticketInformation.getIssue_name());
        startActivity(intent);
    }

    /*This method should update the common attributes which should be there in both internal
     * and external tickets*/
    private void updateCommonAttributes(TicketInformation ticketDetails) {
        Log.d(TAG, "updateCommonAttributes: ticket details "+gson.toJson(ticketDetails));
        ticketState.setText(ticketDetails.getState());
        ticketDate.setText(ticketDetails.getDate());
        // The description is looked up by issue name; the text is cleared if the map was never
        // loaded or has no entry for that name.
        issueType.setText(issueTypeDescriptionBackUp != null
                ? issueTypeDescriptionBackUp.get(ticketDetails.getIssue_name()) : null);
        tvTicketAction.setText(HelperClass.showEmptyIfNull(ticketDetails.getAction()));
        custName.setText(ticketDetails.getCustomer_name());
        tractorName.setText(ticketDetails.getTractor_name());
        tvTicketRemark.setText(HelperClass.showEmptyIfNull(ticketDetails.getRemarks()));
        tvTicketStateAndDistrict.setText(HelperClass.getDistrictAndState(ticketDetails.getDistrict()
                , ticketDetails.getCust_state(), this));

        // The dial button appears only for external or dealer-assigned tickets whose number passes
        // the mobile check; the number text is set in both branches.
        if ((ticketDetails.getIs_external() == 1 || ticketDetails.getIs_dealer_assigned() == 1) && HelperClass.checkIfMobileNumberIsValid(ticketDetails.getMobile_number())) {
            /*The call option is only offered when the customer phone number is valid*/
            custPhone.setText(ticketDetails.getMobile_number());
            btnMakeCall.setVisibility(View.VISIBLE);
        }else {
            custPhone.setText(ticketDetails.getMobile_number());
            btnMakeCall.setVisibility(View.GONE);
        }

        // Internal tickets hide the tag/comments group; the district/state group is only ever made
        // visible here, never hidden.
        if (ticketDetails.getIs_external() == 1) {
            containerTagAndComments.setVisibility(View.VISIBLE);
            containerTicketDistrictAndState.setVisibility(View.VISIBLE);
        } else {
            containerTagAndComments.setVisibility(View.GONE);
        }
        // The SPOC is shown only to non-dealer users and only when present; otherwise the whole
        // SPOC group is hidden.
        if (HelperClass.checkIfStringIsNotEmpty(ticketDetails.getSpoc()) && !userViewModel.getIsDealerUser()) {
            tvSpoc.setText(ticketDetails.getSpoc());
        } else {
            containerSpocInfo.setVisibility(View.GONE);
        }
        // For a non-dealer user, is_carnot_assigned equal to 1 switches the action label and hides
        // the log-action button.
        if (!userViewModel.getIsDealerUser() && ticketDetails.getIs_carnot_assigned() == 1) {
            assignedText.setText(getString(R.string.carnot_action));
            btnLogAction.setVisibility(View.GONE);
        }

    }

    /*This method is responsible for showing and hiding of buttons and tagging of actions only
     * for super users*/
    private void updateSuperUserActions(TicketInformation ticketDetails) {
        // Roles passing the Carnot-or-support super-user check get force close, with internal
        // assign hidden, when is_carnot_assigned is 1.
        if (HelperClass.checkIfUserIsCarnotOrSupportSuperUser(userViewModel.getCurrentUserRole()) && 1 == ticketDetails.getIs_carnot_assigned()) {
            assignedText.setText(getString(R.string.carnot_action));
            btnForceCloseTicket.setVisibility(View.VISIBLE);
            btnAssignTicket.setVisibility(View.GONE);

        }
        // Runs after the block above, so a super user viewing an external ticket sees the assign
        // button even if that block hid it.
        if (HelperClass.checkIfUserIsSuperUser(userViewModel.getCurrentUserRole()) && 1 == ticketDetails.getIs_external()) {
            btnAssignTicket.setVisibility(View.VISIBLE);

        }
    }

    /*This method is responsible for showing and hiding of buttons and tagging of actions only
     * for external users including dealers as well*/
    private void updateExternalUserActions(TicketInformation ticketDetails) {
        // External tickets show comments and tag, with NA when empty, and make the issue text open
        // the details screen; internal tickets disable both.
        if (ticketDetails.getIs_external() == 1) {
            tvComments.setText(HelperClass.showNaIfEmpty(ticketDetails.getComments()));
            tvCurrentTag.setText(HelperClass.showNaIfEmpty(ticketDetails.getTag()));
            issueType.setClickable(true);
            tvViewDetails.setVisibility(View.VISIBLE);
        } else {
            issueType.setClickable(false);
            tvViewDetails.setVisibility(View.GONE);
        }

        // Branches are tested in order and only the first match runs: the close option on an
        // external ticket shows mark-complete, while the dealer-reassign flag shows
        // assign-to-dealer, but only to super users.
        if (ticketDetails.getIs_external() == 1 && ticketDetails.isClose_option()) {
            assignedText.setText(getResources().getString(R.string.support_action));
            btnMarkComplete.setVisibility(View.VISIBLE);
        } else if (ticketDetails.getIs_external() == 1 && ticketDetails.isClose_option() && !ticketDetails.isDealer_reassign()) {
            btnMarkComplete.setVisibility(View.VISIBLE);
            assignedText.setText(getResources().getString(R.string.support_action));
        } else if (ticketDetails.getIs_external() == 1 && ticketDetails.isDealer_reassign() && HelperClass.checkIfUserIsSuperUser(userViewModel.getCurrentUserRole())) {
            assignedText.setText(getResources().getString(R.string.support_action));
            btnAssignToDealer.setVisibility(View.VISIBLE);
        }
    }

    private void updateViews(TicketInformation ticketDetails) {
        // Stored before the null check; the observer in onCreate passes only non-null tickets.
        ticketInformation = ticketDetails;
        if (null != ticketDetails) {
            ticketInformationList.clear();
            ticketInformationList.add(ticketDetails);
            // The order matters because later steps overwrite visibility and labels set by earlier
            // ones; for example, the tech-validator branch below hides the call and complete
            // buttons that earlier steps may have shown.
            updateCommonAttributes(ticketDetails);
            updateSuperUserActions(ticketDetails);
            updateExternalUserActions(ticketDetails);

            /*update the views if the logged in user is tech validator*/
            if (userViewModel.getCurrentUserRole().equals("TECHVALIDATOR") && 1 == ticketDetails.getIs_external()) {
                containerTechValidator.setVisibility(View.VISIBLE);
                btnMakeCall.setVisibility(View.GONE);
                btnMarkComplete.setVisibility(View.GONE);
            }
            /*show the dealer action for a ticket which is assigned to the dealer*/
            else if (userViewModel.getIsDealerUser() && 1 == ticketDetails.getIs_dealer_assigned() && HelperClass.checkIfStringIsNotEmpty(ticketDetails.getAction())) {
                btnMarkComplete.setVisibility(View.VISIBLE);
                assignedText.setText(getString(R.string.dealer_action));
            }

            // Final override: a closed or resolved state, matched case-insensitively, hides every
            // action control, whatever the earlier steps showed. For example, "Resolved"
            // lowercases to "resolved" and matches.
            if (ticketDetails.getState() != null && ticketDetails.getState().toLowerCase().matches("closed|resolved")) {
                containerAction.setVisibility(View.GONE);
                btnMarkComplete.setVisibility(View.GONE);
                btnLogAction.setVisibility(View.GONE);
                btnForceCloseTicket.setVisibility(View.GONE);
                containerTechValidator.setVisibility(View.GONE);
                btnAssignTicket.setVisibility(View.GONE);
                btnMakeCall.setVisibility(View.GONE);
                btnAssignToDealer.setVisibility(View.GONE);
            }


        }
    }


    /**
     * Binds every view field the update methods use and installs the toolbar as the support action
     * bar.
     */
    private void initViews() {
        detailsToolbar = (Toolbar) findViewById(R.id.ticketDetailsToolbar);
        custName = (TextView) findViewById(R.id.tv_ticket_info_cust_name);
        setSupportActionBar(detailsToolbar);
        ticketDate = (TextView) findViewById(R.id.tv_date);
        ticketState = (TextView) findViewById(R.id.tv_ticket_status);
        issueType = (TextView) findViewById(R.id.tv_ticket_info_issue);
        tvTicketAction = (TextView) findViewById(R.id.tv_ticket_action);
        btnMarkComplete = (Button) findViewById(R.id.btn_mark_complete);
        btnAssignToDealer = (Button) findViewById(R.id.btn_assign_dealer);
        parentLayout=findViewById(R.id.parentLayout);
        assignedText = (TextView) findViewById(R.id.actionAssigned);
        custPhone = (TextView) findViewById(R.id.tv_ticket_info_cust_phone);
        tractorName = (TextView) findViewById(R.id.tv_ticket_tractor);
        btnMakeCall = (Button) findViewById(R.id.btn_make_call);
        containerAction = (Group) findViewById(R.id.gp_action);
        btnForceCloseTicket = (Button) findViewById(R.id.btn_force_close);
        btnLogAction = (Button) findViewById(R.id.btn_log_action);
        tvComments = (TextView) findViewById(R.id.tv_ticket_comments);
        tvCurrentTag = (TextView) findViewById(R.id.tv_current_tag);
        ctTicketDetails = (CollapsingToolbarLayout) findViewById(R.id.ct_ticket_details);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_ticket_details);
        btnAssignTicket = (Button) findViewById(R.id.btn_assign_internal);
        tvSpoc = (TextView) findViewById(R.id.tv_spoc);
        containerSpocInfo = (Group) findViewById(R.id.gp_spoc);
        containerTechValidator = (Group) findViewById(R.id.container_techvalidator);
        btnConfirmReplacement = (Button) findViewById(R.id.btn_confirm);
        btnRejectReplacement = (Button) findViewById(R.id.btn_reject);
        containerTicketDistrictAndState = (Group) findViewById(R.id.gp_state_district);
        containerTicketRemarks = (Group) findViewById(R.id.gp_remarks);
        tvTicketRemark = (TextView) findViewById(R.id.tv_ticket_remark);
        tvTicketStateAndDistrict = (TextView) findViewById(R.id.tv_ticket_state_district);
        containerTagAndComments = (Group) findViewById(R.id.gp_tag_comments);
        tvViewDetails = (TextView) findViewById(R.id.tv_view_details);
        btnViewLogs = (Button) findViewById(R.id.btn_view_log);
    }

    @Override
    public void onClick(View view) {
        // One handler serves all registered views, dispatched on view id; the codes passed to
        // showAddTagOrCloseTicketDialogBox become globalUserAction.
        switch (view.getId()) {
            case R.id.btn_assign_internal:
                showAssignTicketDialogBox();
                break;
            case R.id.btn_make_call:
                invokeMakeCallOption();
                break;
            case R.id.btn_force_close:
                showCommentAndConfirmationDialogBox();
                break;
            case R.id.btn_log_action:
                // 0: add tag
                showAddTagOrCloseTicketDialogBox(0);
                break;
            case R.id.btn_mark_complete:
                // 1: close ticket
                showAddTagOrCloseTicketDialogBox(1);
                break;
            case R.id.tv_ticket_info_issue:
            case R.id.tv_view_details:
                openIssueDetailsActivity();
                break;
            case R.id.btn_confirm:
                // 2: confirm replacement
                showAddTagOrCloseTicketDialogBox(2);
                break;
            case R.id.btn_reject:
                // 3: reject replacement
                showAddTagOrCloseTicketDialogBox(3);
                break;
            case R.id.btn_view_log:
               getLogsForTheTicket();
                break;
            case R.id.btn_assign_dealer:
                // Assign-to-dealer sends at once, with no dialog, and reuses onCloseTicket for the
                // reply.
                showSnackbarWithProgress(parentLayout, getResources().getString(R.string.assign_to_dealer));
                ticketDetailViewModel.sendAssignDealerToBackend(
                        recordId).observe(this, TicketDetailActivity.this::onCloseTicket);
                break;

        }

    }

    /**
     * Fetches logs by ticket id; on success they open in TicketLogActivity, otherwise the server
     * message is shown.
     */
    private void getLogsForTheTicket(){
        showSnackbarWithProgress(parentLayout, getString(R.string.message_getting_logs));
        ticketDetailViewModel.getLogsForTicket(ticketId).observe(this, responseModel -> {
            ViewUtils.hideSnackBar(snackbar);
            if (responseModel.isStatus()){
                Intent ticketLogIntent = new Intent(this,TicketLogActivity.class);
                // Copied into an ArrayList because putParcelableArrayListExtra takes an ArrayList.
                ticketLogIntent.putParcelableArrayListExtra("LOG",new ArrayList<>(responseModel.getData()));
                startActivity(ticketLogIntent);
            }else {
                Snackbar.make(parentLayout, responseModel.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    private void invokeMakeCallOption() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
        phoneIntent.setData(Uri.parse("tel:" + ticketInformation.getMobile_number()));
        startActivity(phoneIntent);
    }

    private void showAssignTicketDialogBox() {

        // The dialog receives the internal users; the chosen user, due date and comments come back
        // through onAssignButtonClicked.
        DialogAssignTicket dialogAssignTicket = DialogAssignTicket.getInstance(userViewModel.getAllInternalUsers());
        dialogAssignTicket.show(getSupportFragmentManager(), dialogAssignTicket.getClass().getSimpleName());

    }

    private void showAddTagOrCloseTicketDialogBox(int userAction) {
        //need to read all the tags from shared prefs and send it to dialog fragment
        if (HelperClass.checkIfStringIsNotEmpty(SharedPrefHelpers.readFromSharedPref(getApplicationContext(), "support_tags", ""))) {
            Type type = new TypeToken<Set<String>>() {
            }.getType();
            backUpTags = gson.fromJson(SharedPrefHelpers.readFromSharedPref(getApplicationContext(), "support_tags", ""), type);
        }
        // Must be set before the dialog shows, because the result callback carries no action code
        // of its own and branches on this field.
        globalUserAction = userAction;
        DialogAddTagOrCloseTicket addTagOrCloseTicket = DialogAddTagOrCloseTicket
                .getInstance(backUpTags != null ? new ArrayList<String>(backUpTags)
                        : new ArrayList<String>(), globalUserAction);
        addTagOrCloseTicket.show(getSupportFragmentManager(),
                addTagOrCloseTicket.getClass().getSimpleName());

    }

    /**
     * Handles the add-tag reply: it hides the progress snackbar, clears the ticket list until the
     * next emission refills it, shows the message, and on success displays the saved comments and
     * tag.
     */
    public void onAddTag(boolean status, String message) {
        ViewUtils.hideSnackBar(snackbar);
        ticketInformationList.clear();
        Snackbar.make(parentLayout, message, Snackbar.LENGTH_SHORT).show();
        if (status){
            tvComments.setText(updatedComments);
            tvCurrentTag.setText(updatedTag);
        }
    }

    /**
     * Force-close dialog: Cancel just closes it, and OK sends the request only with a non-trivial
     * comment.
     */
    private void showCommentAndConfirmationDialogBox() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View dialogView = View.inflate(this, R.layout.dialog_comment_confirm_force_close, null);
        dialog.setView(dialogView);
        Button btnOk = (Button) dialogView.findViewById(R.id.ok_for_force_close);
        Button btnCancel = (Button) dialogView.findViewById(R.id.cancel_action_for_force_close);
        EditText etComments = (EditText) dialogView.findViewById(R.id.et_closure_comments);
        btnCancel.setOnClickListener(view -> dialog.cancel());
        btnOk.setOnClickListener(view -> {
            // Requires at least two characters after trimming; "ok" passes, while "a" or only
            // spaces shows a hint inside the dialog instead.
            if (etComments.getText().toString().trim().length() > 1) {
                showSnackbarWithProgress(parentLayout, getResources()
                        .getString(R.string.closing_ticket));
                // The dialog is dismissed before the request, so the progress snackbar on the main
                // layout is what remains visible.
                dialog.dismiss();
                ticketDetailViewModel.sendForceCloseToBackend(
                        ticketId, etComments.getText().toString().trim()).observe(this,
                        TicketDetailActivity.this::onCloseTicket);

            } else {
                Snackbar.make(dialogView, getString(R.string.comments), Snackbar
                        .LENGTH_SHORT)
                        .show();
            }
        });
        dialog.show();

    }

    /**
     * Shared reply handler for close, force close, confirm/reject and dealer assignment; on
     * success it only recolours the state text, whose value changes only through a new ticket
     * emission.
     */
    private void onCloseTicket(ResponseModel responseModel) {
        ViewUtils.hideSnackBar(snackbar);
        Snackbar.make(parentLayout, responseModel.getMessage(), Snackbar.LENGTH_SHORT).show();
        if (responseModel.isStatus()) {
            ticketState.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        Log.d(TAG, "onOffsetChanged: called");
        // The offset i is zero or negative, so its absolute value divided by the total range gives
        // 0 when expanded and 1.0 when collapsed; for example, range 300 and i = -150 give 0.5.
        int scrollRange = appBarLayout.getTotalScrollRange();
        float verticalOffset = Math.abs(i) / (float) scrollRange;
        // The title moves to the toolbar only when the bar is fully collapsed, and back as soon as
        // it starts expanding.
        if (verticalOffset == 1.0f && isHideToolbarView) {
            ctTicketDetails.setTitleEnabled(false);
            detailsToolbar.setTitle(getString(R.string.dummy_ticket, ticketId));
            isHideToolbarView = !isHideToolbarView;
        } else if (verticalOffset < 1.0f && !isHideToolbarView) {
            ctTicketDetails.setTitleEnabled(true);
            ctTicketDetails.setTitle(getString(R.string.dummy_ticket, ticketId));
            isHideToolbarView = !isHideToolbarView;
        }
    }

    @Override
    public void onAssignButtonClicked(FragmentDataModel model) {
            showSnackbarWithProgress(parentLayout, getString(R.string.assign));
            // Sends the current ticket list together with the due date, comments and internal user
            // chosen in the dialog.
            ticketDetailViewModel.sendAssignTicketActionToBackend(ticketInformationList,model.getDueDate(),model.getComments(),model.getInternalUser()).observe(this, new Observer<ResponseModel>() {
                @Override
                public void onChanged(ResponseModel responseModel) {
                    ViewUtils.hideSnackBar(snackbar);
                    Snackbar.make(parentLayout, responseModel.getMessage(), Snackbar.LENGTH_SHORT).show();
                    if (responseModel.isStatus()){
                        tvComments.setText(updatedComments);
                        tvCurrentTag.setText(updatedTag);
                    }
                }
            });

    }

    @Override
    public void onAddTagOrCloseButtonClicked(FragmentDataModel model) {
           /*
        * This is common method which will be responsible for invoking the following actions based on user action like
        * Marking ticket closed
        * Adding a new tag
        * confirm replacement
        * reject replacement
        * */
        if (globalUserAction == 1) {
            // Close (1) keeps the comments and tag for display, then sends the close request for
            // recordId.
            updatedComments=model.getComments();
            updatedTag=model.getTag();
            showSnackbarWithProgress(parentLayout, getResources().getString(R.string.closing_ticket));
            ticketDetailViewModel.sendCloseTicketActionToBackend(recordId,model.getComments(),model.getTag()).observe(this,this::onCloseTicket);
        } else if (globalUserAction == 2 || globalUserAction == 3) {
            // Confirm (2) and reject (3) share one call; the model's close and reject flags tell
            // them apart.
            showSnackbarWithProgress(parentLayout,getString(R.string.message_closing_tec_validator));
            ticketDetailViewModel.sendConfirmOrRejectActionToBackend(recordId,model.getComments(),model.getTag(),model.isCloseOption(),model.isRejectOption()).observe(this,this::onCloseTicket);
        } else {
            // Any other code, including 0 from the log-action button, adds the tag to the tickets
            // in ticketInformationList.
            updatedComments = model.getComments();
            updatedTag = model.getTag();
            showSnackbarWithProgress(parentLayout, getResources().getString(R.string.adding_new_tag));
            ticketDetailViewModel.sendAddTagToBackend(ticketInformationList, model.getComments(), model.getTag()).observe(this, responseModel -> onAddTag(responseModel.isStatus(), responseModel.getMessage()));
        }
    }

}
