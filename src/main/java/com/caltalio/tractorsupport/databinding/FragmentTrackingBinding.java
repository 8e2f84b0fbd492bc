/*
 * Binds the tracking layout, rooted at a ConstraintLayout, to fifteen child views: three
 * Guidelines, a MapView, nine TextViews and two plain Views. inflate loads the layout and passes
 * the root to bind. bind looks each id up in a fixed order and either builds the binding with all
 * fifteen views or throws a NullPointerException that names the first id it could not find. The
 * binding only holds the views; nothing here drives the MapView's lifecycle, so a caller that
 * shows the map has to forward those calls to mvLocation itself.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;
import com.google.android.gms.maps.MapView;

public final class FragmentTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are zero-size positioning helpers in ConstraintLayout, bound here like any other
   * child.
   */
  @NonNull
  public final Guideline glCenterDivider;

  @NonNull
  public final Guideline glDivider;

  @NonNull
  public final Guideline glDividerTwo;

  @NonNull
  public final TextView kmphTextview;

  /**
   * Bound as soon as it is found; the map itself is not created here, since MapView needs onCreate
   * and the other lifecycle calls from its host.
   */
  @NonNull
  public final MapView mvLocation;

  @NonNull
  public final View realtimeBottomBar;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView tvFuel;

  @NonNull
  public final TextView tvFuelLabel;

  @NonNull
  public final TextView tvLastSeen;

  @NonNull
  public final TextView tvLitersLabel;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusHeader;

  @NonNull
  public final View vwPtoAndStatus;

  /**
   * Private; bind is the only caller, so each argument has already passed its null check.
   */
  private FragmentTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glCenterDivider, @NonNull Guideline glDivider,
      @NonNull Guideline glDividerTwo, @NonNull TextView kmphTextview,
      @NonNull MapView mvLocation, @NonNull View realtimeBottomBar, @NonNull TextView speed,
      @NonNull TextView tvFuel, @NonNull TextView tvFuelLabel, @NonNull TextView tvLastSeen,
      @NonNull TextView tvLitersLabel, @NonNull TextView tvSpeed, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusHeader, @NonNull View vwPtoAndStatus) {
    this.rootView = rootView;
    this.glCenterDivider = glCenterDivider;
    this.glDivider = glDivider;
    this.glDividerTwo = glDividerTwo;
    this.kmphTextview = kmphTextview;
    this.mvLocation = mvLocation;
    this.realtimeBottomBar = realtimeBottomBar;
    this.speed = speed;
    this.tvFuel = tvFuel;
    this.tvFuelLabel = tvFuelLabel;
    this.tvLastSeen = tvLastSeen;
    this.tvLitersLabel = tvLitersLabel;
    this.tvSpeed = tvSpeed;
    this.tvStatus = tvStatus;
    this.tvStatusHeader = tvStatusHeader;
    this.vwPtoAndStatus = vwPtoAndStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting it build layout params from
    // parent; the optional addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The sequence is alphabetical by id, so a missing view is reported by its id name rather
      // than by its position in the layout; when two views are missing, the earlier one in this
      // order is named.
      id = R.id.gl_center_divider;
      Guideline glCenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (glCenterDivider == null) {
        break missingId;
      }

      id = R.id.gl_divider;
      Guideline glDivider = ViewBindings.findChildViewById(rootView, id);
      if (glDivider == null) {
        break missingId;
      }

      id = R.id.gl_divider_two;
      Guideline glDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (glDividerTwo == null) {
        break missingId;
      }

      id = R.id.kmph_textview;
      TextView kmphTextview = ViewBindings.findChildViewById(rootView, id);
      if (kmphTextview == null) {
        break missingId;
      }

      id = R.id.mv_location;
      MapView mvLocation = ViewBindings.findChildViewById(rootView, id);
      if (mvLocation == null) {
        break missingId;
      }

      id = R.id.realtime_bottom_bar;
      // Declared as plain View, so the lookup only checks that the id exists, whatever widget
      // carries it.
      View realtimeBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (realtimeBottomBar == null) {
        break missingId;
      }

      // speed and tv_speed are separate ids, each checked and bound to its own field.
      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.tv_fuel;
      TextView tvFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuel == null) {
        break missingId;
      }

      id = R.id.tv_fuel_label;
      TextView tvFuelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelLabel == null) {
        break missingId;
      }

      id = R.id.tv_last_seen;
      TextView tvLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSeen == null) {
        break missingId;
      }

      id = R.id.tv_liters_label;
      TextView tvLitersLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLitersLabel == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_header;
      TextView tvStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHeader == null) {
        break missingId;
      }

      id = R.id.vw_pto_and_status;
      View vwPtoAndStatus = ViewBindings.findChildViewById(rootView, id);
      if (vwPtoAndStatus == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, matching getRoot(); every
      // local is non-null at this point.
      return new FragmentTrackingBinding((ConstraintLayout) rootView, glCenterDivider, glDivider,
          glDividerTwo, kmphTextview, mvLocation, realtimeBottomBar, speed, tvFuel, tvFuelLabel,
          tvLastSeen, tvLitersLabel, tvSpeed, tvStatus, tvStatusHeader, vwPtoAndStatus);
    }
    // Reached only through break; id holds the failing lookup, e.g. R.id.mv_location when the
    // three guidelines and kmph_textview were found but the map was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
