/*
 * Wraps the confirm_dashboard_selection layout, whose root is a CardView, in an object holding its
 * two buttons and two text views. inflate always inflates without attaching, adds the root to the
 * parent itself when asked, and then hands the root to bind. bind looks up each required child in
 * a fixed order and throws rather than return a partly filled binding, so every public field is
 * non-null once construction succeeds.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

/**
 * A view binding class for the layout {@code confirm_dashboard_selection.xml}.
 *
 * This type implements the {@link ViewBinding} interface which is used for view binding.
 */
public final class ConfirmDashboardSelectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cautionCancelled;

  @NonNull
  public final Button cautionOk;

  @NonNull
  public final TextView genericDisclaimer;

  @NonNull
  public final TextView titleWarning;

  /**
   * Private so that instances come only from bind, which has already checked each view for null.
   */
  private ConfirmDashboardSelectionBinding(@NonNull CardView rootView,
      @NonNull Button cautionCancelled, @NonNull Button cautionOk,
      @NonNull TextView genericDisclaimer, @NonNull TextView titleWarning) {
    this.rootView = rootView;
    this.cautionCancelled = cautionCancelled;
    this.cautionOk = cautionOk;
    this.genericDisclaimer = genericDisclaimer;
    this.titleWarning = titleWarning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDashboardSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDashboardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and inflate returns the card
    // itself rather than the parent; attaching happens below.
    View root = inflater.inflate(R.layout.confirm_dashboard_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDashboardSelectionBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and reports its id.
    int id;
    missingId: {
      id = R.id.cautionCancelled;
      // findChildViewById searches each child subtree of the root in turn, never the root itself,
      // so a view carrying the root's own id is not found this way.
      Button cautionCancelled = ViewBindings.findChildViewById(rootView, id);
      if (cautionCancelled == null) {
        break missingId;
      }

      id = R.id.cautionOk;
      Button cautionOk = ViewBindings.findChildViewById(rootView, id);
      if (cautionOk == null) {
        break missingId;
      }

      id = R.id.genericDisclaimer;
      TextView genericDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (genericDisclaimer == null) {
        break missingId;
      }

      id = R.id.titleWarning;
      TextView titleWarning = ViewBindings.findChildViewById(rootView, id);
      if (titleWarning == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type fails here with
      // ClassCastException after all four lookups have succeeded.
      return new ConfirmDashboardSelectionBinding((CardView) rootView, cautionCancelled, cautionOk,
          genericDisclaimer, titleWarning);
    }
    // getResourceName turns the numeric id into its full resource name, so with cautionCancelled
    // present but cautionOk absent the message names cautionOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
