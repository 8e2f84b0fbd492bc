/*
 * Gives typed access to the lead screen's two buttons, its toolbar and its LinearLayout root.
 * inflate creates the layout, optionally adds it to a parent, and hands it to bind. bind looks up
 * each child by id and fails on the first one it can't find, so a built binding always has every
 * view.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ActivityLeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddLead;

  @NonNull
  public final Button btnViewLeads;

  @NonNull
  public final Toolbar deviceActivationToolbar;

  @NonNull
  public final LinearLayout leadLayout;

  private ActivityLeadBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddLead,
      @NonNull Button btnViewLeads, @NonNull Toolbar deviceActivationToolbar,
      @NonNull LinearLayout leadLayout) {
    this.rootView = rootView;
    this.btnAddLead = btnAddLead;
    this.btnViewLeads = btnViewLeads;
    this.deviceActivationToolbar = deviceActivationToolbar;
    this.leadLayout = leadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added below only when asked, which keeps this path from
    // attaching it twice.
    View root = inflater.inflate(R.layout.activity_lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the id of the first view that
    // wasn't found, checked in order: add button, view button, toolbar.
    missingId: {
      id = R.id.btnAddLead;
      Button btnAddLead = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLead == null) {
        break missingId;
      }

      id = R.id.btnViewLeads;
      Button btnViewLeads = ViewBindings.findChildViewById(rootView, id);
      if (btnViewLeads == null) {
        break missingId;
      }

      id = R.id.deviceActivationToolbar;
      Toolbar deviceActivationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deviceActivationToolbar == null) {
        break missingId;
      }

      // leadLayout is the root itself and is cast, not looked up, so a root that is not a
      // LinearLayout ends in ClassCastException here instead of the missing-view exception.
      LinearLayout leadLayout = (LinearLayout) rootView;

      return new ActivityLeadBinding((LinearLayout) rootView, btnAddLead, btnViewLeads,
          deviceActivationToolbar, leadLayout);
    }
    // Resolves the id kept from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
