/*
 * Holds typed references to the views of the activity_dealer_cms layout, whose root is a
 * ConstraintLayout holding Buttons, TextViews, four Guidelines, plain Views and a ScrollView. The
 * inflate overloads build the tree and hand it to bind. bind fetches twenty children by id in a
 * fixed order and throws on the first one missing. The root itself is stored twice, as rootView
 * and as parentLayout; parentLayout is taken by casting the root, not by an id search. All fields
 * are final and are assigned once by the private constructor.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ActivityDealerCmsBinding implements ViewBinding {
  /**
   * Same object as parentLayout; this is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCarnotActionLabel;

  @NonNull
  public final Button btnDealerActionLabel;

  @NonNull
  public final View centralDivider;

  @NonNull
  public final TextView closedTicketLabel;

  @NonNull
  public final Button createNewTicket;

  /**
   * Guidelines are ConstraintLayout helper views, but bind looks them up by id like any other
   * child, so all four must exist in the layout.
   */
  @NonNull
  public final Guideline glCenterDivider;

  @NonNull
  public final Guideline glDivider;

  @NonNull
  public final Guideline glLowerHalf;

  @NonNull
  public final Guideline glUpperHalf;

  @NonNull
  public final View lineSeparatorLower;

  @NonNull
  public final View lineSeparatorUpper;

  /**
   * Not found by id: bind casts the root to ConstraintLayout, so this is the very object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView ticketOverviewHeader;

  @NonNull
  public final TextView tvCarnotActionTicketsNumber;

  @NonNull
  public final TextView tvClosedTicketsNumber;

  @NonNull
  public final TextView tvDealerActionTicketsNumber;

  @NonNull
  public final TextView tvDealerCms;

  @NonNull
  public final TextView tvOpenTicLabel;

  @NonNull
  public final TextView tvOpenTicketsNumber;

  @NonNull
  public final View view6;

  /**
   * Private so that instances come only from bind, after every looked-up argument has passed its
   * null check.
   */
  private ActivityDealerCmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCarnotActionLabel, @NonNull Button btnDealerActionLabel,
      @NonNull View centralDivider, @NonNull TextView closedTicketLabel,
      @NonNull Button createNewTicket, @NonNull Guideline glCenterDivider,
      @NonNull Guideline glDivider, @NonNull Guideline glLowerHalf, @NonNull Guideline glUpperHalf,
      @NonNull View lineSeparatorLower, @NonNull View lineSeparatorUpper,
      @NonNull ConstraintLayout parentLayout, @NonNull ScrollView scrollView2,
      @NonNull TextView ticketOverviewHeader, @NonNull TextView tvCarnotActionTicketsNumber,
      @NonNull TextView tvClosedTicketsNumber, @NonNull TextView tvDealerActionTicketsNumber,
      @NonNull TextView tvDealerCms, @NonNull TextView tvOpenTicLabel,
      @NonNull TextView tvOpenTicketsNumber, @NonNull View view6) {
    this.rootView = rootView;
    this.btnCarnotActionLabel = btnCarnotActionLabel;
    this.btnDealerActionLabel = btnDealerActionLabel;
    this.centralDivider = centralDivider;
    this.closedTicketLabel = closedTicketLabel;
    this.createNewTicket = createNewTicket;
    this.glCenterDivider = glCenterDivider;
    this.glDivider = glDivider;
    this.glLowerHalf = glLowerHalf;
    this.glUpperHalf = glUpperHalf;
    this.lineSeparatorLower = lineSeparatorLower;
    this.lineSeparatorUpper = lineSeparatorUpper;
    this.parentLayout = parentLayout;
    this.scrollView2 = scrollView2;
    this.ticketOverviewHeader = ticketOverviewHeader;
    this.tvCarnotActionTicketsNumber = tvCarnotActionTicketsNumber;
    this.tvClosedTicketsNumber = tvClosedTicketsNumber;
    this.tvDealerActionTicketsNumber = tvDealerActionTicketsNumber;
    this.tvDealerCms = tvDealerCms;
    this.tvOpenTicLabel = tvOpenTicLabel;
    this.tvOpenTicketsNumber = tvOpenTicketsNumber;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerCmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent shape the layout params,
    // while the result is still the ConstraintLayout itself. attachToParent true needs a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_dealer_cms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerCmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // id tracks the current lookup, so on a break it names the missing view. With the first two
    // buttons present and central_divider absent, the block leaves after the third search and the
    // message names central_divider.
    missingId: {
      id = R.id.btn_carnot_action_label;
      Button btnCarnotActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnCarnotActionLabel == null) {
        break missingId;
      }

      id = R.id.btn_dealer_action_label;
      Button btnDealerActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnDealerActionLabel == null) {
        break missingId;
      }

      id = R.id.central_divider;
      View centralDivider = ViewBindings.findChildViewById(rootView, id);
      if (centralDivider == null) {
        break missingId;
      }

      id = R.id.closed_ticket_label;
      TextView closedTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (closedTicketLabel == null) {
        break missingId;
      }

      id = R.id.create_new_ticket;
      Button createNewTicket = ViewBindings.findChildViewById(rootView, id);
      if (createNewTicket == null) {
        break missingId;
      }

      id = R.id.gl_center_divider;
      Guideline glCenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (glCenterDivider == null) {
        break missingId;
      }

      id = R.id.gl_divider;
      Guideline glDivider = ViewBindings.findChildViewById(rootView, id);
      if (glDivider == null) {
        break missingId;
      }

      id = R.id.gl_lower_half;
      Guideline glLowerHalf = ViewBindings.findChildViewById(rootView, id);
      if (glLowerHalf == null) {
        break missingId;
      }

      id = R.id.gl_upper_half;
      Guideline glUpperHalf = ViewBindings.findChildViewById(rootView, id);
      if (glUpperHalf == null) {
        break missingId;
      }

      id = R.id.line_separator_lower;
      View lineSeparatorLower = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparatorLower == null) {
        break missingId;
      }

      id = R.id.line_separator_upper;
      View lineSeparatorUpper = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparatorUpper == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookups cover only rootView's
      // descendants, not rootView itself. The cast cannot trigger the missing-view exception, but
      // it throws ClassCastException if the top element is not a ConstraintLayout. Its place
      // between the lookups does not change which id gets reported.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // The lookups reach nested descendants as well as direct children, so this ScrollView is
      // found wherever it sits under the root.
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.ticket_overview_header;
      TextView ticketOverviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketOverviewHeader == null) {
        break missingId;
      }

      id = R.id.tv_carnot_action_tickets_number;
      TextView tvCarnotActionTicketsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarnotActionTicketsNumber == null) {
        break missingId;
      }

      id = R.id.tv_closed_tickets_number;
      TextView tvClosedTicketsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedTicketsNumber == null) {
        break missingId;
      }

      id = R.id.tv_dealer_action_tickets_number;
      TextView tvDealerActionTicketsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerActionTicketsNumber == null) {
        break missingId;
      }

      id = R.id.tv_dealer_cms;
      TextView tvDealerCms = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerCms == null) {
        break missingId;
      }

      id = R.id.tv_open_tic_label;
      TextView tvOpenTicLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTicLabel == null) {
        break missingId;
      }

      id = R.id.tv_open_tickets_number;
      TextView tvOpenTicketsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTicketsNumber == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and parentLayout end up as the
      // same ConstraintLayout.
      return new ActivityDealerCmsBinding((ConstraintLayout) rootView, btnCarnotActionLabel,
          btnDealerActionLabel, centralDivider, closedTicketLabel, createNewTicket,
          glCenterDivider, glDivider, glLowerHalf, glUpperHalf, lineSeparatorLower,
          lineSeparatorUpper, parentLayout, scrollView2, ticketOverviewHeader,
          tvCarnotActionTicketsNumber, tvClosedTicketsNumber, tvDealerActionTicketsNumber,
          tvDealerCms, tvOpenTicLabel, tvOpenTicketsNumber, view6);
    }
    // Only a break reaches here. The numeric id becomes a package:type/entry name, for example
    // ending in id/central_divider, and the NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
