/*
 * Gives typed references to the views of the view_area_issue layout: two EditText fields, a
 * DatePicker and seven TextViews under a ConstraintLayout root. inflate inflates the layout and
 * passes the root to bind. bind finds each child by id and throws a NullPointerException naming
 * the first missing one; otherwise it calls the private constructor. The root is exposed twice,
 * through getRoot and as areaLayout.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ViewAreaIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText appArea;

  @NonNull
  public final DatePicker areaDate;

  /**
   * Refers to the same object as rootView, not to a separate child, because bind obtains it by
   * casting the root. getRoot() and areaLayout can therefore be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout areaLayout;

  @NonNull
  public final EditText custArea;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  private ViewAreaIssueBinding(@NonNull ConstraintLayout rootView, @NonNull EditText appArea,
      @NonNull DatePicker areaDate, @NonNull ConstraintLayout areaLayout,
      @NonNull EditText custArea, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView24,
      @NonNull TextView textView25, @NonNull TextView textView26) {
    this.rootView = rootView;
    this.appArea = appArea;
    this.areaDate = areaDate;
    this.areaLayout = areaLayout;
    this.custArea = custArea;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAreaIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAreaIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, then attaches with addView only when asked. parent must
    // therefore be non-null when attachToParent is true, and bind runs after any attach.
    View root = inflater.inflate(R.layout.view_area_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAreaIssueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it holds the id of the view that was not
    // found. That id is the only one reported, even if later views are missing too.
    missingId: {
      id = R.id.app_area;
      EditText appArea = ViewBindings.findChildViewById(rootView, id);
      if (appArea == null) {
        break missingId;
      }

      id = R.id.area_date;
      DatePicker areaDate = ViewBindings.findChildViewById(rootView, id);
      if (areaDate == null) {
        break missingId;
      }

      // The root becomes areaLayout by a cast, because ViewBindings.findChildViewById searches
      // beneath the root's children and would not return the root itself. id is not updated here
      // and still holds R.id.area_date. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, before cust_area and the TextViews are checked.
      ConstraintLayout areaLayout = (ConstraintLayout) rootView;

      id = R.id.cust_area;
      EditText custArea = ViewBindings.findChildViewById(rootView, id);
      if (custArea == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      // The root is cast again to fill rootView, giving the same object already passed as
      // areaLayout.
      return new ViewAreaIssueBinding((ConstraintLayout) rootView, appArea, areaDate, areaLayout,
          custArea, textView18, textView19, textView20, textView21, textView24, textView25,
          textView26);
    }
    // Example: if app_area and area_date are found but cust_area is not, the message ends with
    // com.caltalio.tractorsupport:id/cust_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
