/*
 * Wraps the custom_fullimage_dialog layout, a RelativeLayout holding an image view. inflate builds
 * the view tree and passes its root to bind. bind requires the fullimage child and otherwise
 * throws with that id's resource name.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

/**
 * A view binding class for the layout {@code custom_fullimage_dialog.xml}.
 *
 * This type implements the {@link ViewBinding} interface which is used for view binding.
 */
public final class CustomFullimageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fullimage;

  /**
   * Same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  private CustomFullimageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fullimage, @NonNull RelativeLayout layoutRoot) {
    this.rootView = rootView;
    this.fullimage = fullimage;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullimageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullimageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root, not the parent, is what gets bound;
    // when attachToParent is true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.custom_fullimage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullimageDialogBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and reports its id.
    int id;
    missingId: {
      id = R.id.fullimage;
      ImageView fullimage = ViewBindings.findChildViewById(rootView, id);
      if (fullimage == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup because findChildViewById searches only below the root
      // and would never return the root itself.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      // Fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new CustomFullimageDialogBinding((RelativeLayout) rootView, fullimage, layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
