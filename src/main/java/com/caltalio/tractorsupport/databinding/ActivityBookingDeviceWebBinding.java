/*
 * Wraps the activity_booking_device_web layout so callers reach its views through final fields
 * instead of repeated lookups. The root is a LinearLayout holding a toolbar, a WebView, a progress
 * bar and a scroll view. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves every child by ID once and fails at once when one is absent. getRoot then returns the
 * root for use as the screen's content.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

/**
 * Instances come only from bind through the private constructor, so every field is non-null and
 * fixed for the binding's lifetime.
 */
public final class ActivityBookingDeviceWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar bookingDeviceToolbar;

  @NonNull
  public final WebView googleFormWebView;

  @NonNull
  public final ProgressBar webPageProgress;

  @NonNull
  public final ScrollView webScrollView;

  private ActivityBookingDeviceWebBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar bookingDeviceToolbar, @NonNull WebView googleFormWebView,
      @NonNull ProgressBar webPageProgress, @NonNull ScrollView webScrollView) {
    this.rootView = rootView;
    this.bookingDeviceToolbar = bookingDeviceToolbar;
    this.googleFormWebView = googleFormWebView;
    this.webPageProgress = webPageProgress;
    this.webScrollView = webScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingDeviceWebBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag give a detached root, so no parent layout parameters are
    // applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingDeviceWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout root rather than the
    // parent; when attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_booking_device_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingDeviceWebBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the ID just
    // tried; e.g. if the toolbar and WebView are found but the progress bar is not, id is
    // R.id.webPageProgress when the block exits.
    missingId: {
      id = R.id.bookingDeviceToolbar;
      Toolbar bookingDeviceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookingDeviceToolbar == null) {
        break missingId;
      }

      id = R.id.googleFormWebView;
      WebView googleFormWebView = ViewBindings.findChildViewById(rootView, id);
      if (googleFormWebView == null) {
        break missingId;
      }

      id = R.id.webPageProgress;
      ProgressBar webPageProgress = ViewBindings.findChildViewById(rootView, id);
      if (webPageProgress == null) {
        break missingId;
      }

      id = R.id.webScrollView;
      ScrollView webScrollView = ViewBindings.findChildViewById(rootView, id);
      if (webScrollView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBookingDeviceWebBinding((LinearLayout) rootView, bookingDeviceToolbar,
          googleFormWebView, webPageProgress, webScrollView);
    }
    // Reached only after a break; getResourceName turns the numeric ID into a readable
    // package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
