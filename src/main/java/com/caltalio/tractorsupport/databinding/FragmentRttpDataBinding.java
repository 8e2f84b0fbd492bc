/*
 * Binds the real-time data layout to a LinearLayout root, a LineChart and two TextViews. inflate
 * loads the layout and hands the root to bind, which checks each child id in turn and either
 * builds the binding or throws a NullPointerException naming the first id that was not found.
 * containerRootLayout is the root view itself, so that field and getRoot() return the same object.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentRttpDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRootLayout;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvLastLock;

  @NonNull
  public final TextView tvLastPing;

  private FragmentRttpDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRootLayout, @NonNull LineChart lineChart,
      @NonNull TextView tvLastLock, @NonNull TextView tvLastPing) {
    this.rootView = rootView;
    this.containerRootLayout = containerRootLayout;
    this.lineChart = lineChart;
    this.tvLastLock = tvLastLock;
    this.tvLastPing = tvLastPing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRttpDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRttpDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without
    // attaching; addView then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rttp_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRttpDataBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The root itself is taken as containerRootLayout, so no lookup is needed; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout containerRootLayout = (LinearLayout) rootView;

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_last_lock;
      TextView tvLastLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLock == null) {
        break missingId;
      }

      id = R.id.tv_last_ping;
      TextView tvLastPing = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPing == null) {
        break missingId;
      }

      return new FragmentRttpDataBinding((LinearLayout) rootView, containerRootLayout, lineChart,
          tvLastLock, tvLastPing);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null, e.g.
    // R.id.tv_last_lock if the chart was found but that TextView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
