/*
 * Binds the view_other_issue layout, exposing its text entry field, date picker and labels as
 * typed, non-null fields. inflate passes the inflated root to bind, which checks each ID in turn
 * and throws with the name of the first one missing. otherLayout is the root itself, the same
 * object that getRoot returns.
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

public final class ViewOtherIssueBinding implements ViewBinding {
  /**
   * Outer layout. otherLayout points to this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etOtherIssue;

  @NonNull
  public final DatePicker otherDate;

  @NonNull
  public final ConstraintLayout otherLayout;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  private ViewOtherIssueBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etOtherIssue,
      @NonNull DatePicker otherDate, @NonNull ConstraintLayout otherLayout,
      @NonNull TextView textView47, @NonNull TextView textView48, @NonNull TextView textView49) {
    this.rootView = rootView;
    this.etOtherIssue = etOtherIssue;
    this.otherDate = otherDate;
    this.otherLayout = otherLayout;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtherIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that its own root comes back. Attaching, if asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_other_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a ConstraintLayout, since it is cast both for otherLayout and for the root
   * field.
   */
  @NonNull
  public static ViewOtherIssueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // On any break, id names the failed lookup and the return is skipped.
    missingId: {
      id = R.id.et_other_issue;
      EditText etOtherIssue = ViewBindings.findChildViewById(rootView, id);
      if (etOtherIssue == null) {
        break missingId;
      }

      id = R.id.other_date;
      DatePicker otherDate = ViewBindings.findChildViewById(rootView, id);
      if (otherDate == null) {
        break missingId;
      }

      // Cast rather than looked up because this entry is the root view. It needs no null check,
      // and id keeps its previous value.
      ConstraintLayout otherLayout = (ConstraintLayout) rootView;

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      // Reached only when every ID lookup returned a view.
      return new ViewOtherIssueBinding((ConstraintLayout) rootView, etOtherIssue, otherDate,
          otherLayout, textView47, textView48, textView49);
    }
    // Produces a name such as com.caltalio.tractorsupport:id/other_date when the date picker is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
