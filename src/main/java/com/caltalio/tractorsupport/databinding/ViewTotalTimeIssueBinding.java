/*
 * Holds typed references to the views of the view_total_time_issue layout: four text inputs, nine
 * labels, a date picker and the root ConstraintLayout. The inflate methods turn the layout
 * resource into a view tree and pass it to bind. bind looks up each child by id and stops at the
 * first one it cannot find, reporting it by resource name. If every child is found, it builds the
 * binding through the private constructor. Because bind is the only caller of that constructor,
 * and it passes only views it has checked, every field of an existing binding is non-null.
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

public final class ViewTotalTimeIssueBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText appMin;

  @NonNull
  public final EditText appTime;

  @NonNull
  public final EditText custHour;

  @NonNull
  public final EditText custMin;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final DatePicker timeWrongDate;

  /**
   * The same object as rootView, exposed publicly under the layout root's own id name.
   */
  @NonNull
  public final ConstraintLayout totalTimeLayout;

  /**
   * Private, so bind, which checks every view before calling it, is the only way to get an
   * instance.
   */
  private ViewTotalTimeIssueBinding(@NonNull ConstraintLayout rootView, @NonNull EditText appMin,
      @NonNull EditText appTime, @NonNull EditText custHour, @NonNull EditText custMin,
      @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView29,
      @NonNull TextView textView30, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull TextView textView35, @NonNull TextView textView36,
      @NonNull DatePicker timeWrongDate, @NonNull ConstraintLayout totalTimeLayout) {
    this.rootView = rootView;
    this.appMin = appMin;
    this.appTime = appTime;
    this.custHour = custHour;
    this.custMin = custMin;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.timeWrongDate = timeWrongDate;
    this.totalTimeLayout = totalTimeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ViewTotalTimeIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so the returned view is the layout root rather than
   * parent, and adds it by hand only when asked. parent is still passed so its layout params apply
   * to the root. When attachToParent is true, parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static ViewTotalTimeIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_total_time_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in this order: app_min, app_time, cust_hour, cust_min, textView27 through
   * textView36, then time_wrong_date. Only the first absent one is reported. Once all are found, a
   * root that is not a ConstraintLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static ViewTotalTimeIssueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below and skips the constructor. A
    // full pass returns from inside the block, so the throw is reached only on a miss.
    missingId: {
      id = R.id.app_min;
      EditText appMin = ViewBindings.findChildViewById(rootView, id);
      if (appMin == null) {
        break missingId;
      }

      id = R.id.app_time;
      EditText appTime = ViewBindings.findChildViewById(rootView, id);
      if (appTime == null) {
        break missingId;
      }

      id = R.id.cust_hour;
      EditText custHour = ViewBindings.findChildViewById(rootView, id);
      if (custHour == null) {
        break missingId;
      }

      id = R.id.cust_min;
      EditText custMin = ViewBindings.findChildViewById(rootView, id);
      if (custMin == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.time_wrong_date;
      DatePicker timeWrongDate = ViewBindings.findChildViewById(rootView, id);
      if (timeWrongDate == null) {
        break missingId;
      }

      // The root itself serves as totalTimeLayout, so no lookup is done for it and it can never be
      // reported missing.
      ConstraintLayout totalTimeLayout = (ConstraintLayout) rootView;

      return new ViewTotalTimeIssueBinding((ConstraintLayout) rootView, appMin, appTime, custHour,
          custMin, textView27, textView28, textView29, textView30, textView31, textView32,
          textView33, textView35, textView36, timeWrongDate, totalTimeLayout);
    }
    // id still holds the value set just before the failed lookup. For example, if cust_hour is
    // absent, R.id.cust_hour is turned into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
