/*
 * Binds the activity_ticket_log layout, whose LinearLayout root holds a single RecyclerView. Both
 * inflate overloads hand the layout root to bind, which looks the RecyclerView up by id and passes
 * it with the root to the private constructor, or throws a NullPointerException naming rv_log_data
 * when it is absent.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ActivityTicketLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLogData;

  private ActivityTicketLogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLogData) {
    this.rootView = rootView;
    this.rvLogData = rvLogData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by LayoutInflater, so bind receives the
    // layout root instead of the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ticket_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketLogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.rv_log_data;
      RecyclerView rvLogData = ViewBindings.findChildViewById(rootView, id);
      if (rvLogData == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTicketLogBinding((LinearLayout) rootView, rvLogData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
