/*
 * Gathers typed references to the views of the activity_ticket_list layout so callers can reach
 * them without their own lookups. Both inflate overloads produce the layout's root view and pass
 * it to bind, which finds each child by id in a fixed order and hands the results, plus the root
 * itself, to the private constructor. If any lookup returns null, bind stops at that id and throws
 * a NullPointerException naming it, so every instance holds non-null references in all of its
 * fields.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ActivityTicketListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group containerTopBar;

  @NonNull
  public final TextView filterApplied;

  @NonNull
  public final TextView filterCount;

  @NonNull
  public final RelativeLayout filterRelativeLayout;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageButton ibAddTag;

  @NonNull
  public final ImageButton ibAssignTicket;

  @NonNull
  public final ImageButton ibSelectAll;

  @NonNull
  public final LinearLayout labelHolder;

  @NonNull
  public final Toolbar listToolbar;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootTicketsList;

  @NonNull
  public final RecyclerView rvTicketsList;

  @NonNull
  public final RelativeLayout sortRelativeLayout;

  @NonNull
  public final TextView sortType;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshTickets;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSelectedTicketCount;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTicketLabel;

  @NonNull
  public final View vwBackground;

  /**
   * Private so that instances come only from bind, which has already null-checked every child
   * argument; the fields are final, so a binding never reflects views swapped in after it was
   * built.
   */
  private ActivityTicketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group containerTopBar, @NonNull TextView filterApplied,
      @NonNull TextView filterCount, @NonNull RelativeLayout filterRelativeLayout,
      @NonNull Guideline guideLine, @NonNull ImageButton ibAddTag,
      @NonNull ImageButton ibAssignTicket, @NonNull ImageButton ibSelectAll,
      @NonNull LinearLayout labelHolder, @NonNull Toolbar listToolbar,
      @NonNull ConstraintLayout rootTicketsList, @NonNull RecyclerView rvTicketsList,
      @NonNull RelativeLayout sortRelativeLayout, @NonNull TextView sortType,
      @NonNull SwipeRefreshLayout swipeToRefreshTickets, @NonNull TextView tvFilter,
      @NonNull TextView tvSelectedTicketCount, @NonNull TextView tvSort,
      @NonNull TextView tvTicketLabel, @NonNull View vwBackground) {
    this.rootView = rootView;
    this.containerTopBar = containerTopBar;
    this.filterApplied = filterApplied;
    this.filterCount = filterCount;
    this.filterRelativeLayout = filterRelativeLayout;
    this.guideLine = guideLine;
    this.ibAddTag = ibAddTag;
    this.ibAssignTicket = ibAssignTicket;
    this.ibSelectAll = ibSelectAll;
    this.labelHolder = labelHolder;
    this.listToolbar = listToolbar;
    this.rootTicketsList = rootTicketsList;
    this.rvTicketsList = rvTicketsList;
    this.sortRelativeLayout = sortRelativeLayout;
    this.sortType = sortType;
    this.swipeToRefreshTickets = swipeToRefreshTickets;
    this.tvFilter = tvFilter;
    this.tvSelectedTicketCount = tvSelectedTicketCount;
    this.tvSort = tvSort;
    this.tvTicketLabel = tvTicketLabel;
    this.vwBackground = vwBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated standalone, and LayoutInflater
    // then has no parent from which to build LayoutParams for the layout root's own layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when asked to attach, because LayoutInflater would
    // otherwise return the parent rather than the layout root that bind needs; the parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_ticket_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Every successful path returns from inside this block, so the statements after it run only
    // when a break has left id holding the id that failed.
    missingId: {
      // Lookups run in field order and stop at the first miss; if both filter_count and tv_sort
      // were absent, only filter_count would be reported.
      id = R.id.container_top_bar;
      Group containerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (containerTopBar == null) {
        break missingId;
      }

      id = R.id.filter_applied;
      TextView filterApplied = ViewBindings.findChildViewById(rootView, id);
      if (filterApplied == null) {
        break missingId;
      }

      id = R.id.filter_count;
      TextView filterCount = ViewBindings.findChildViewById(rootView, id);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.filterRelativeLayout;
      RelativeLayout filterRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterRelativeLayout == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ib_add_tag;
      ImageButton ibAddTag = ViewBindings.findChildViewById(rootView, id);
      if (ibAddTag == null) {
        break missingId;
      }

      id = R.id.ib_assign_ticket;
      ImageButton ibAssignTicket = ViewBindings.findChildViewById(rootView, id);
      if (ibAssignTicket == null) {
        break missingId;
      }

      id = R.id.ib_select_all;
      ImageButton ibSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ibSelectAll == null) {
        break missingId;
      }

      id = R.id.labelHolder;
      LinearLayout labelHolder = ViewBindings.findChildViewById(rootView, id);
      if (labelHolder == null) {
        break missingId;
      }

      id = R.id.listToolbar;
      Toolbar listToolbar = ViewBindings.findChildViewById(rootView, id);
      if (listToolbar == null) {
        break missingId;
      }

      // The root needs no lookup or null check because it was passed in; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootTicketsList = (ConstraintLayout) rootView;

      id = R.id.rv_tickets_list;
      RecyclerView rvTicketsList = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketsList == null) {
        break missingId;
      }

      id = R.id.sortRelativeLayout;
      RelativeLayout sortRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortRelativeLayout == null) {
        break missingId;
      }

      id = R.id.sort_type;
      TextView sortType = ViewBindings.findChildViewById(rootView, id);
      if (sortType == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshTickets;
      SwipeRefreshLayout swipeToRefreshTickets = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshTickets == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_selected_ticket_count;
      TextView tvSelectedTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTicketCount == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_ticket_label;
      TextView tvTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketLabel == null) {
        break missingId;
      }

      id = R.id.vw_background;
      View vwBackground = ViewBindings.findChildViewById(rootView, id);
      if (vwBackground == null) {
        break missingId;
      }

      // rootView is cast once more and passed as both the private root and rootTicketsList, so the
      // two fields share one object.
      return new ActivityTicketListBinding((ConstraintLayout) rootView, containerTopBar,
          filterApplied, filterCount, filterRelativeLayout, guideLine, ibAddTag, ibAssignTicket,
          ibSelectAll, labelHolder, listToolbar, rootTicketsList, rvTicketsList,
          sortRelativeLayout, sortType, swipeToRefreshTickets, tvFilter, tvSelectedTicketCount,
          tvSort, tvTicketLabel, vwBackground);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
