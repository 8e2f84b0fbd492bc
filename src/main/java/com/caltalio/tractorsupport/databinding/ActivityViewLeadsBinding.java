/*
 * Binds the activity_view_leads layout, a LinearLayout root with a Toolbar and a RecyclerView.
 * Both inflate overloads pass the layout root to bind, which finds the two children by id, adds
 * the root itself as layoutRoot, and builds the binding, or throws a NullPointerException naming
 * the first missing id.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ActivityViewLeadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar deviceActivationToolbar;

  /**
   * The same object as the private root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityViewLeadsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar deviceActivationToolbar, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.deviceActivationToolbar = deviceActivationToolbar;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by LayoutInflater so that bind receives the layout
    // root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_view_leads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewLeadsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The toolbar is checked first, so with both children absent only deviceActivationToolbar is
      // named.
      id = R.id.deviceActivationToolbar;
      Toolbar deviceActivationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deviceActivationToolbar == null) {
        break missingId;
      }

      // Taken from the argument itself, so no id or null check applies; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityViewLeadsBinding((LinearLayout) rootView, deviceActivationToolbar,
          layoutRoot, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
