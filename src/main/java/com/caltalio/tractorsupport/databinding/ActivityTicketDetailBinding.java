/*
 * Holds the ticket-detail layout, whose root is a CoordinatorLayout, as one public final field per
 * view, so callers reach each widget through a typed reference instead of repeated id lookups. The
 * inflate overloads build the view tree from R.layout.activity_ticket_detail and pass its root to
 * bind. bind resolves every required id in a fixed order and calls the private constructor only
 * when all are found. If any lookup fails it throws with the resource name of the first missing
 * id, so an instance never holds a null view. getRoot and parentLayout return the same object.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityTicketDetailBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind fills it and parentLayout from the same view
   * passed in, so the two always refer to one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView actionAssigned;

  @NonNull
  public final AppBarLayout appBarTicketDetails;

  @NonNull
  public final Button btnAssignDealer;

  @NonNull
  public final Button btnAssignInternal;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnForceClose;

  @NonNull
  public final Button btnLogAction;

  @NonNull
  public final Button btnMakeCall;

  @NonNull
  public final Button btnMarkComplete;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final Button btnViewLog;

  @NonNull
  public final LinearLayout containerFirstRow;

  @NonNull
  public final LinearLayout containerSecondRow;

  /**
   * A ConstraintLayout Group is resolved by id like any widget; in that library a Group drives the
   * visibility of the views it references, so hiding it hides all of them at once.
   */
  @NonNull
  public final Group containerTechvalidator;

  @NonNull
  public final CollapsingToolbarLayout ctTicketDetails;

  @NonNull
  public final TextView customerPhoneLabel;

  /**
   * Guidelines are held as fields like the visible widgets, and bind fails if either one is absent
   * from the layout.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final Guideline glDivider;

  @NonNull
  public final Group gpAction;

  @NonNull
  public final Group gpRemarks;

  @NonNull
  public final Group gpSpoc;

  @NonNull
  public final Group gpStateDistrict;

  @NonNull
  public final Group gpTagComments;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same object getRoot
   * returns and has no lookup of its own.
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar; a platform Toolbar under this id
   * in the layout would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar ticketDetailsToolbar;

  @NonNull
  public final TextView tvCommentsLabel;

  @NonNull
  public final TextView tvCurrentTag;

  @NonNull
  public final TextView tvCurrentTagLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSpoc;

  @NonNull
  public final TextView tvSpocLabel;

  @NonNull
  public final TextView tvTicketAction;

  @NonNull
  public final TextView tvTicketComments;

  @NonNull
  public final TextView tvTicketInfoCustName;

  @NonNull
  public final TextView tvTicketInfoCustPhone;

  @NonNull
  public final TextView tvTicketInfoIssue;

  /**
   * Typed as plain View, unlike the TextView fields around it, so bind accepts any widget class
   * under R.id.tv_ticket_label and callers must cast before using text methods.
   */
  @NonNull
  public final View tvTicketLabel;

  @NonNull
  public final TextView tvTicketRemark;

  @NonNull
  public final TextView tvTicketRemarkLabel;

  @NonNull
  public final TextView tvTicketStateDistrict;

  @NonNull
  public final TextView tvTicketStateDistrictLabel;

  @NonNull
  public final TextView tvTicketStatus;

  @NonNull
  public final TextView tvTicketTractor;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * This field and the view fields after it are plain View, so any widget class passes bind's
   * lookup for those ids.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewEight;

  @NonNull
  public final View viewEleven;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewNine;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewSeven;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewTen;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded. Parameters map one-to-one onto the fields in declaration order; adding or
   * removing a view means changing the field list, this signature and the call in bind together.
   */
  private ActivityTicketDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actionAssigned, @NonNull AppBarLayout appBarTicketDetails,
      @NonNull Button btnAssignDealer, @NonNull Button btnAssignInternal,
      @NonNull Button btnConfirm, @NonNull Button btnForceClose, @NonNull Button btnLogAction,
      @NonNull Button btnMakeCall, @NonNull Button btnMarkComplete, @NonNull Button btnReject,
      @NonNull Button btnViewLog, @NonNull LinearLayout containerFirstRow,
      @NonNull LinearLayout containerSecondRow, @NonNull Group containerTechvalidator,
      @NonNull CollapsingToolbarLayout ctTicketDetails, @NonNull TextView customerPhoneLabel,
      @NonNull Guideline glCenter, @NonNull Guideline glDivider, @NonNull Group gpAction,
      @NonNull Group gpRemarks, @NonNull Group gpSpoc, @NonNull Group gpStateDistrict,
      @NonNull Group gpTagComments, @NonNull CoordinatorLayout parentLayout,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull Toolbar ticketDetailsToolbar, @NonNull TextView tvCommentsLabel,
      @NonNull TextView tvCurrentTag, @NonNull TextView tvCurrentTagLabel, @NonNull TextView tvDate,
      @NonNull TextView tvSpoc, @NonNull TextView tvSpocLabel, @NonNull TextView tvTicketAction,
      @NonNull TextView tvTicketComments, @NonNull TextView tvTicketInfoCustName,
      @NonNull TextView tvTicketInfoCustPhone, @NonNull TextView tvTicketInfoIssue,
      @NonNull View tvTicketLabel, @NonNull TextView tvTicketRemark,
      @NonNull TextView tvTicketRemarkLabel, @NonNull TextView tvTicketStateDistrict,
      @NonNull TextView tvTicketStateDistrictLabel, @NonNull TextView tvTicketStatus,
      @NonNull TextView tvTicketTractor, @NonNull TextView tvViewDetails, @NonNull View view,
      @NonNull View viewEight, @NonNull View viewEleven, @NonNull View viewFive,
      @NonNull View viewFour, @NonNull View viewNine, @NonNull View viewOne, @NonNull View viewSeven,
      @NonNull View viewSix, @NonNull View viewTen, @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.actionAssigned = actionAssigned;
    this.appBarTicketDetails = appBarTicketDetails;
    this.btnAssignDealer = btnAssignDealer;
    this.btnAssignInternal = btnAssignInternal;
    this.btnConfirm = btnConfirm;
    this.btnForceClose = btnForceClose;
    this.btnLogAction = btnLogAction;
    this.btnMakeCall = btnMakeCall;
    this.btnMarkComplete = btnMarkComplete;
    this.btnReject = btnReject;
    this.btnViewLog = btnViewLog;
    this.containerFirstRow = containerFirstRow;
    this.containerSecondRow = containerSecondRow;
    this.containerTechvalidator = containerTechvalidator;
    this.ctTicketDetails = ctTicketDetails;
    this.customerPhoneLabel = customerPhoneLabel;
    this.glCenter = glCenter;
    this.glDivider = glDivider;
    this.gpAction = gpAction;
    this.gpRemarks = gpRemarks;
    this.gpSpoc = gpSpoc;
    this.gpStateDistrict = gpStateDistrict;
    this.gpTagComments = gpTagComments;
    this.parentLayout = parentLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.ticketDetailsToolbar = ticketDetailsToolbar;
    this.tvCommentsLabel = tvCommentsLabel;
    this.tvCurrentTag = tvCurrentTag;
    this.tvCurrentTagLabel = tvCurrentTagLabel;
    this.tvDate = tvDate;
    this.tvSpoc = tvSpoc;
    this.tvSpocLabel = tvSpocLabel;
    this.tvTicketAction = tvTicketAction;
    this.tvTicketComments = tvTicketComments;
    this.tvTicketInfoCustName = tvTicketInfoCustName;
    this.tvTicketInfoCustPhone = tvTicketInfoCustPhone;
    this.tvTicketInfoIssue = tvTicketInfoIssue;
    this.tvTicketLabel = tvTicketLabel;
    this.tvTicketRemark = tvTicketRemark;
    this.tvTicketRemarkLabel = tvTicketRemarkLabel;
    this.tvTicketStateDistrict = tvTicketStateDistrict;
    this.tvTicketStateDistrictLabel = tvTicketStateDistrictLabel;
    this.tvTicketStatus = tvTicketStatus;
    this.tvTicketTractor = tvTicketTractor;
    this.tvViewDetails = tvViewDetails;
    this.view = view;
    this.viewEight = viewEight;
    this.viewEleven = viewEleven;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewNine = viewNine;
    this.viewOne = viewOne;
    this.viewSeven = viewSeven;
    this.viewSix = viewSix;
    this.viewTen = viewTen;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout; the result is the very object stored
   * in parentLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root gets no layout params from a container; the result
   * suits a view installed as a whole screen's content.
   */
  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout params, and attaching
    // is done by hand below so that bind receives the new root rather than the parent, which
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_ticket_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView and fills a local per field. A widget whose class
   * differs from the local's type throws ClassCastException at that assignment, because the
   * generic result of findChildViewById is cast there. A missing id throws NullPointerException
   * naming it instead.
   */
  @NonNull
  public static ActivityTicketDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block instead of nested ifs: every break skips the constructor call and lands at the
    // getResourceName line below, with id still holding the lookup that failed.
    missingId: {
      // id is set before each lookup, not after, so a failing lookup leaves its own id for the
      // message. Example: if btn_reject is missing, id equals R.id.btn_reject at the break, the
      // message names btn_reject, and later ids such as view_two are never checked.
      id = R.id.actionAssigned;
      // The declared type of the local decides the cast applied to the result; a null result is
      // allowed through the cast and caught by the check below.
      TextView actionAssigned = ViewBindings.findChildViewById(rootView, id);
      if (actionAssigned == null) {
        break missingId;
      }

      id = R.id.app_bar_ticket_details;
      AppBarLayout appBarTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (appBarTicketDetails == null) {
        break missingId;
      }

      // Each button is required: removing one from the layout makes bind throw, so a button that
      // should not show has to be hidden through its visibility while staying in the layout.
      id = R.id.btn_assign_dealer;
      Button btnAssignDealer = ViewBindings.findChildViewById(rootView, id);
      if (btnAssignDealer == null) {
        break missingId;
      }

      id = R.id.btn_assign_internal;
      Button btnAssignInternal = ViewBindings.findChildViewById(rootView, id);
      if (btnAssignInternal == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_force_close;
      Button btnForceClose = ViewBindings.findChildViewById(rootView, id);
      if (btnForceClose == null) {
        break missingId;
      }

      id = R.id.btn_log_action;
      Button btnLogAction = ViewBindings.findChildViewById(rootView, id);
      if (btnLogAction == null) {
        break missingId;
      }

      id = R.id.btn_make_call;
      Button btnMakeCall = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeCall == null) {
        break missingId;
      }

      id = R.id.btn_mark_complete;
      Button btnMarkComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkComplete == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btn_view_log;
      Button btnViewLog = ViewBindings.findChildViewById(rootView, id);
      if (btnViewLog == null) {
        break missingId;
      }

      // The row containers must be LinearLayout in the layout; changing their class there needs
      // the field and local types changed as well, or the assignment fails with
      // ClassCastException.
      id = R.id.container_first_row;
      LinearLayout containerFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (containerFirstRow == null) {
        break missingId;
      }

      id = R.id.container_second_row;
      LinearLayout containerSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (containerSecondRow == null) {
        break missingId;
      }

      id = R.id.container_techvalidator;
      // Groups are looked up among the children like ordinary views, so each Group needs an id
      // inside the layout tree.
      Group containerTechvalidator = ViewBindings.findChildViewById(rootView, id);
      if (containerTechvalidator == null) {
        break missingId;
      }

      // The Material CollapsingToolbarLayout, a different class from the Toolbar looked up further
      // down.
      id = R.id.ct_ticket_details;
      CollapsingToolbarLayout ctTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (ctTicketDetails == null) {
        break missingId;
      }

      id = R.id.customer_phone_label;
      TextView customerPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerPhoneLabel == null) {
        break missingId;
      }

      id = R.id.gl_center;
      // Guidelines have no visible content, yet a missing one aborts the whole binding just like a
      // missing button.
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.gl_divider;
      Guideline glDivider = ViewBindings.findChildViewById(rootView, id);
      if (glDivider == null) {
        break missingId;
      }

      // The gp ids are checked in the same alphabetical run as the fields, so among several
      // missing groups the one reported is whichever comes first by name.
      id = R.id.gp_action;
      Group gpAction = ViewBindings.findChildViewById(rootView, id);
      if (gpAction == null) {
        break missingId;
      }

      id = R.id.gp_remarks;
      Group gpRemarks = ViewBindings.findChildViewById(rootView, id);
      if (gpRemarks == null) {
        break missingId;
      }

      id = R.id.gp_spoc;
      Group gpSpoc = ViewBindings.findChildViewById(rootView, id);
      if (gpSpoc == null) {
        break missingId;
      }

      id = R.id.gp_state_district;
      Group gpStateDistrict = ViewBindings.findChildViewById(rootView, id);
      if (gpStateDistrict == null) {
        break missingId;
      }

      id = R.id.gp_tag_comments;
      Group gpTagComments = ViewBindings.findChildViewById(rootView, id);
      if (gpTagComments == null) {
        break missingId;
      }

      // No lookup and no id assignment: the root itself is the parent layout. If the layout's root
      // is not a CoordinatorLayout, this cast throws ClassCastException rather than the
      // missing-view exception, and it runs only after the earlier lookups pass.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      // Lookups resume after the root cast, still in alphabetical order of field names, so the
      // reported id is always the first missing one in that order.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // A lookup that finds a platform Toolbar under this id passes the null check only after the
      // cast, so the wrong class fails here with ClassCastException, not with a missing-view
      // message.
      id = R.id.ticketDetailsToolbar;
      Toolbar ticketDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.tv_comments_label;
      TextView tvCommentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsLabel == null) {
        break missingId;
      }

      id = R.id.tv_current_tag;
      TextView tvCurrentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTag == null) {
        break missingId;
      }

      id = R.id.tv_current_tag_label;
      TextView tvCurrentTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTagLabel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_spoc;
      TextView tvSpoc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpoc == null) {
        break missingId;
      }

      id = R.id.tv_spoc_label;
      TextView tvSpocLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpocLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_action;
      TextView tvTicketAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketAction == null) {
        break missingId;
      }

      id = R.id.tv_ticket_comments;
      TextView tvTicketComments = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketComments == null) {
        break missingId;
      }

      // Customer name and phone texts are both required even if a screen leaves one empty; an
      // empty TextView passes, only an absent one fails.
      id = R.id.tv_ticket_info_cust_name;
      TextView tvTicketInfoCustName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketInfoCustName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_info_cust_phone;
      TextView tvTicketInfoCustPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketInfoCustPhone == null) {
        break missingId;
      }

      id = R.id.tv_ticket_info_issue;
      TextView tvTicketInfoIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketInfoIssue == null) {
        break missingId;
      }

      id = R.id.tv_ticket_label;
      // Typed as View, so this lookup accepts any widget class; only absence of the id can fail
      // it.
      View tvTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_remark;
      TextView tvTicketRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketRemark == null) {
        break missingId;
      }

      id = R.id.tv_ticket_remark_label;
      TextView tvTicketRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_state_district;
      TextView tvTicketStateDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStateDistrict == null) {
        break missingId;
      }

      id = R.id.tv_ticket_state_district_label;
      TextView tvTicketStateDistrictLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStateDistrictLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_status;
      TextView tvTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatus == null) {
        break missingId;
      }

      id = R.id.tv_ticket_tractor;
      TextView tvTicketTractor = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTractor == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // R.id.view is a plain id like the others; its lookup fails only when nothing under the root
      // carries it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_eight;
      View viewEight = ViewBindings.findChildViewById(rootView, id);
      if (viewEight == null) {
        break missingId;
      }

      id = R.id.view_eleven;
      View viewEleven = ViewBindings.findChildViewById(rootView, id);
      if (viewEleven == null) {
        break missingId;
      }

      id = R.id.view_five;
      View viewFive = ViewBindings.findChildViewById(rootView, id);
      if (viewFive == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_nine;
      View viewNine = ViewBindings.findChildViewById(rootView, id);
      if (viewNine == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_seven;
      View viewSeven = ViewBindings.findChildViewById(rootView, id);
      if (viewSeven == null) {
        break missingId;
      }

      id = R.id.view_six;
      View viewSix = ViewBindings.findChildViewById(rootView, id);
      if (viewSix == null) {
        break missingId;
      }

      id = R.id.view_ten;
      View viewTen = ViewBindings.findChildViewById(rootView, id);
      if (viewTen == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every local is non-null and the constructor
      // can run.
      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when no break fired. rootView is cast a second time for the root field,
      // giving the same object as parentLayout. Arguments follow the constructor's parameter order
      // exactly; many share a type, so a swapped pair would still compile but bind the wrong
      // widgets.
      return new ActivityTicketDetailBinding((CoordinatorLayout) rootView, actionAssigned,
          appBarTicketDetails, btnAssignDealer, btnAssignInternal, btnConfirm, btnForceClose,
          btnLogAction, btnMakeCall, btnMarkComplete, btnReject, btnViewLog, containerFirstRow,
          containerSecondRow, containerTechvalidator, ctTicketDetails, customerPhoneLabel,
          glCenter, glDivider, gpAction, gpRemarks, gpSpoc, gpStateDistrict, gpTagComments,
          parentLayout, textView, textView2, textView4, textView5, textView7, ticketDetailsToolbar,
          tvCommentsLabel, tvCurrentTag, tvCurrentTagLabel, tvDate, tvSpoc, tvSpocLabel,
          tvTicketAction, tvTicketComments, tvTicketInfoCustName, tvTicketInfoCustPhone,
          tvTicketInfoIssue, tvTicketLabel, tvTicketRemark, tvTicketRemarkLabel,
          tvTicketStateDistrict, tvTicketStateDistrictLabel, tvTicketStatus, tvTicketTractor,
          tvViewDetails, view, viewEight, viewEleven, viewFive, viewFour, viewNine, viewOne,
          viewSeven, viewSix, viewTen, viewThree, viewTwo);
    }
    // Turns the failing integer id back into its resource name of the form <package>:id/<entry>,
    // for example <package>:id/gp_spoc when gp_spoc was the first missing id; getResourceName
    // throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the same type the splash binding uses for a null root, with
    // the resource name so the message shows which view the layout lacks rather than a bare
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
