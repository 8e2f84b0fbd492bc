/*
 * Binds the activity_tractor_installation_passed layout: a LinearLayout root, two Buttons, an
 * ImageView and a Toolbar. Both inflate overloads feed the layout root to bind, which looks up the
 * four children by id in a fixed order and builds the binding, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ActivityTractorInstallationPassedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeApp;

  @NonNull
  public final Button installOneMore;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final Toolbar takePhotoToolBar;

  /**
   * Private, so every instance comes from bind with all four children already checked for null.
   */
  private ActivityTractorInstallationPassedBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeApp, @NonNull Button installOneMore, @NonNull ImageView resultImage,
      @NonNull Toolbar takePhotoToolBar) {
    this.rootView = rootView;
    this.closeApp = closeApp;
    this.installOneMore = installOneMore;
    this.resultImage = resultImage;
    this.takePhotoToolBar = takePhotoToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTractorInstallationPassedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTractorInstallationPassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by addView below, so bind gets the layout root
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tractor_installation_passed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTractorInstallationPassedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Checks run closeApp, installOneMore, result_image, then takePhotoToolBar; if the last two
      // were both missing, the message would name result_image.
      id = R.id.closeApp;
      Button closeApp = ViewBindings.findChildViewById(rootView, id);
      if (closeApp == null) {
        break missingId;
      }

      id = R.id.installOneMore;
      Button installOneMore = ViewBindings.findChildViewById(rootView, id);
      if (installOneMore == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.takePhotoToolBar;
      Toolbar takePhotoToolBar = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoToolBar == null) {
        break missingId;
      }

      // The root is cast without a lookup and throws ClassCastException if the layout root is not
      // a LinearLayout.
      return new ActivityTractorInstallationPassedBinding((LinearLayout) rootView, closeApp,
          installOneMore, resultImage, takePhotoToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
