/*
 * Binds the activity_home_dashboard layout to final fields for its buttons, toolbar container,
 * floating action button and guideline. inflate creates the view tree and passes it to bind. bind
 * resolves each child id in turn and either returns a complete instance or throws with the first
 * absent id. The root, a ConstraintLayout, fills both rootView and baseLinearLayout, so those two
 * fields refer to the same view.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances come only from bind, because the constructor is private, so no field can be null.
 */
public final class ActivityHomeDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseLinearLayout;

  @NonNull
  public final Button bookingCard;

  /**
   * btnMore is declared as an ImageView, not a Button, so Button-specific methods do not apply to
   * it; click listeners still attach through View.
   */
  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final Button cmsCard;

  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final Guideline glCenterDivider;

  /**
   * homeToolbar is a RelativeLayout, not a Toolbar, so it cannot be passed where a Toolbar is
   * required.
   */
  @NonNull
  public final RelativeLayout homeToolbar;

  @NonNull
  public final Button installationCard;

  @NonNull
  public final Button leadGenBtn;

  /**
   * llHelpBtn is a LinearLayout container, not a Button.
   */
  @NonNull
  public final LinearLayout llHelpBtn;

  @NonNull
  public final Button requestCallback;

  @NonNull
  public final Button salesPitch;

  @NonNull
  public final TextView textView;

  /**
   * Arguments follow the field order. Eight of them are Button or ConstraintLayout typed, so a
   * swapped pair would compile but would bind fields to the wrong views.
   */
  private ActivityHomeDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseLinearLayout, @NonNull Button bookingCard,
      @NonNull ImageView btnMore, @NonNull Button cmsCard, @NonNull FloatingActionButton fabChat,
      @NonNull Guideline glCenterDivider, @NonNull RelativeLayout homeToolbar,
      @NonNull Button installationCard, @NonNull Button leadGenBtn, @NonNull LinearLayout llHelpBtn,
      @NonNull Button requestCallback, @NonNull Button salesPitch, @NonNull TextView textView) {
    this.rootView = rootView;
    this.baseLinearLayout = baseLinearLayout;
    this.bookingCard = bookingCard;
    this.btnMore = btnMore;
    this.cmsCard = cmsCard;
    this.fabChat = fabChat;
    this.glCenterDivider = glCenterDivider;
    this.homeToolbar = homeToolbar;
    this.installationCard = installationCard;
    this.leadGenBtn = leadGenBtn;
    this.llHelpBtn = llHelpBtn;
    this.requestCallback = requestCallback;
    this.salesPitch = salesPitch;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root comes back even when a parent is
    // given. A null parent with attachToParent true throws at addView. If bind later throws, the
    // view has already been added.
    View root = inflater.inflate(R.layout.activity_home_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast comes before any id is set. A root that is not a ConstraintLayout throws
      // ClassCastException at once, and id is never read.
      ConstraintLayout baseLinearLayout = (ConstraintLayout) rootView;

      // Example: if only sales_pitch is absent, the ten lookups from booking_card through
      // request_callback succeed, id equals R.id.sales_pitch at the break, and textView is never
      // looked up.
      id = R.id.booking_card;
      Button bookingCard = ViewBindings.findChildViewById(rootView, id);
      if (bookingCard == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cms_card;
      Button cmsCard = ViewBindings.findChildViewById(rootView, id);
      if (cmsCard == null) {
        break missingId;
      }

      id = R.id.fab_chat;
      // A view with this id of a class other than FloatingActionButton throws ClassCastException
      // on assignment rather than breaking out.
      FloatingActionButton fabChat = ViewBindings.findChildViewById(rootView, id);
      if (fabChat == null) {
        break missingId;
      }

      id = R.id.gl_center_divider;
      Guideline glCenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (glCenterDivider == null) {
        break missingId;
      }

      id = R.id.homeToolbar;
      RelativeLayout homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.installation_card;
      Button installationCard = ViewBindings.findChildViewById(rootView, id);
      if (installationCard == null) {
        break missingId;
      }

      id = R.id.lead_gen_btn;
      Button leadGenBtn = ViewBindings.findChildViewById(rootView, id);
      if (leadGenBtn == null) {
        break missingId;
      }

      id = R.id.ll_help_btn;
      LinearLayout llHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (llHelpBtn == null) {
        break missingId;
      }

      id = R.id.request_callback;
      Button requestCallback = ViewBindings.findChildViewById(rootView, id);
      if (requestCallback == null) {
        break missingId;
      }

      id = R.id.sales_pitch;
      Button salesPitch = ViewBindings.findChildViewById(rootView, id);
      if (salesPitch == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeeded, so every argument is non-null.
      return new ActivityHomeDashboardBinding((ConstraintLayout) rootView, baseLinearLayout,
          bookingCard, btnMore, cmsCard, fabChat, glCenterDivider, homeToolbar, installationCard,
          leadGenBtn, llHelpBtn, requestCallback, salesPitch, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Each call names one id, so restoring one missing view can expose the next absent one in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
