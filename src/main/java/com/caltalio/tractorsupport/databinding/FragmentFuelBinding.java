/*
 * Binds the fuel screen layout, whose root is a LinearLayout, to one BarChart field. inflate loads
 * the layout and calls bind, which looks the chart up by id and throws a NullPointerException
 * naming the id if it is absent.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentFuelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart brFuelLevels;

  private FragmentFuelBinding(@NonNull LinearLayout rootView, @NonNull BarChart brFuelLevels) {
    this.rootView = rootView;
    this.brFuelLevels = brFuelLevels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params; attaching
    // happens below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // A failed lookup breaks out of this labelled block to the throw, skipping the constructor.
    missingId: {
      id = R.id.br_fuel_levels;
      BarChart brFuelLevels = ViewBindings.findChildViewById(rootView, id);
      if (brFuelLevels == null) {
        break missingId;
      }

      return new FragmentFuelBinding((LinearLayout) rootView, brFuelLevels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
