/*
 * Wraps the activity_carnot_cms layout: a ConstraintLayout root with a button, four guidelines,
 * four image views, three plain Views and two text views. bind resolves all fourteen children by
 * ID in declaration order. It returns a binding only when each child is found; otherwise it throws
 * with the name of the first missing ID. inflate produces the tree, optionally attaches it to a
 * parent, and delegates to bind.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

/**
 * There is no public constructor, and bind is the only path to an instance, which is what keeps
 * every field non-null.
 */
public final class ActivityCarnotCmsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateNewTicketInternal;

  @NonNull
  public final Guideline glCenterDivider;

  @NonNull
  public final Guideline glDivider;

  @NonNull
  public final Guideline glLowerHalf;

  @NonNull
  public final Guideline glUpperHalf;

  @NonNull
  public final ImageView ivClosedTickets;

  @NonNull
  public final ImageView ivDealerActionTickets;

  @NonNull
  public final ImageView ivMyTickets;

  @NonNull
  public final ImageView ivOpenPendingTickets;

  /**
   * Declared as plain View, so whatever widget the layout places under this ID is accepted without
   * a type check.
   */
  @NonNull
  public final View lineSeparatorLower;

  @NonNull
  public final View lineSeparatorUpper;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvDealerCms;

  @NonNull
  public final View view4;

  /**
   * Parameter order mirrors the lookup order in bind; swapping two same-typed arguments, such as
   * the Guidelines or ImageViews, would compile but wire the wrong views.
   */
  private ActivityCarnotCmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateNewTicketInternal, @NonNull Guideline glCenterDivider,
      @NonNull Guideline glDivider, @NonNull Guideline glLowerHalf, @NonNull Guideline glUpperHalf,
      @NonNull ImageView ivClosedTickets, @NonNull ImageView ivDealerActionTickets,
      @NonNull ImageView ivMyTickets, @NonNull ImageView ivOpenPendingTickets,
      @NonNull View lineSeparatorLower, @NonNull View lineSeparatorUpper,
      @NonNull TextView textView22, @NonNull TextView tvDealerCms, @NonNull View view4) {
    this.rootView = rootView;
    this.btnCreateNewTicketInternal = btnCreateNewTicketInternal;
    this.glCenterDivider = glCenterDivider;
    this.glDivider = glDivider;
    this.glLowerHalf = glLowerHalf;
    this.glUpperHalf = glUpperHalf;
    this.ivClosedTickets = ivClosedTickets;
    this.ivDealerActionTickets = ivDealerActionTickets;
    this.ivMyTickets = ivMyTickets;
    this.ivOpenPendingTickets = ivOpenPendingTickets;
    this.lineSeparatorLower = lineSeparatorLower;
    this.lineSeparatorUpper = lineSeparatorUpper;
    this.textView22 = textView22;
    this.tvDealerCms = tvDealerCms;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarnotCmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarnotCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; when attachToParent is true the root
    // is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_carnot_cms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarnotCmsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so if several views are absent only
    // the earliest is reported; e.g. with both gl_lower_half and iv_my_tickets missing, the
    // message names gl_lower_half.
    missingId: {
      id = R.id.btn_create_new_ticket_internal;
      Button btnCreateNewTicketInternal = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewTicketInternal == null) {
        break missingId;
      }

      id = R.id.gl_center_divider;
      // Each of the four Guidelines needs its own ID in the layout to be found here, even though
      // it draws nothing itself.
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

      id = R.id.iv_closed_tickets;
      // A typed lookup: a view of the wrong class under this ID causes ClassCastException at this
      // assignment, not a null.
      ImageView ivClosedTickets = ViewBindings.findChildViewById(rootView, id);
      if (ivClosedTickets == null) {
        break missingId;
      }

      id = R.id.iv_dealer_action_tickets;
      ImageView ivDealerActionTickets = ViewBindings.findChildViewById(rootView, id);
      if (ivDealerActionTickets == null) {
        break missingId;
      }

      id = R.id.iv_my_tickets;
      ImageView ivMyTickets = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTickets == null) {
        break missingId;
      }

      id = R.id.iv_open_pending_tickets;
      ImageView ivOpenPendingTickets = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenPendingTickets == null) {
        break missingId;
      }

      id = R.id.line_separator_lower;
      // Typed as View, so any widget satisfies this lookup and only its absence fails.
      View lineSeparatorLower = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparatorLower == null) {
        break missingId;
      }

      id = R.id.line_separator_upper;
      View lineSeparatorUpper = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparatorUpper == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tv_dealer_cms;
      TextView tvDealerCms = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerCms == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // By this point all fourteen locals are non-null; the cast also requires the root passed to
      // bind to be a ConstraintLayout.
      return new ActivityCarnotCmsBinding((ConstraintLayout) rootView, btnCreateNewTicketInternal,
          glCenterDivider, glDivider, glLowerHalf, glUpperHalf, ivClosedTickets,
          ivDealerActionTickets, ivMyTickets, ivOpenPendingTickets, lineSeparatorLower,
          lineSeparatorUpper, textView22, tvDealerCms, view4);
    }
    // Reached only by a break, with id holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind never receive a partly wired
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
