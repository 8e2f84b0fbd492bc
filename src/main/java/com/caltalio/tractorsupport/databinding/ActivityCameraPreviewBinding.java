/*
 * Wraps the activity_camera_preview layout, a ConstraintLayout holding three image buttons, a
 * guideline, two groups, an image view and an AutoFitTextureView. inflate creates the tree and
 * passes it to bind. bind looks up all eight children by ID in a fixed order and either builds the
 * binding or throws, naming the first ID it could not find. The resulting fields are final and
 * non-null, so callers can use them without further checks.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.utils.AutoFitTextureView;

public final class ActivityCameraPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnOk;

  @NonNull
  public final ImageButton btnRetryTakePhoto;

  @NonNull
  public final ImageButton btnTakepicture;

  /**
   * Guideline and the two Group fields are ConstraintLayout helper views, yet bind finds and
   * requires them exactly like the buttons.
   */
  @NonNull
  public final Guideline glDivider;

  @NonNull
  public final Group gpSaveRetry;

  @NonNull
  public final Group gpTakePhoto;

  @NonNull
  public final ImageView igPhotoPreview;

  /**
   * Typed as the project's AutoFitTextureView, so the view under R.id.texture must be that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final AutoFitTextureView texture;

  private ActivityCameraPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnOk, @NonNull ImageButton btnRetryTakePhoto,
      @NonNull ImageButton btnTakepicture, @NonNull Guideline glDivider,
      @NonNull Group gpSaveRetry, @NonNull Group gpTakePhoto, @NonNull ImageView igPhotoPreview,
      @NonNull AutoFitTextureView texture) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnRetryTakePhoto = btnRetryTakePhoto;
    this.btnTakepicture = btnTakepicture;
    this.glDivider = glDivider;
    this.gpSaveRetry = gpSaveRetry;
    this.gpTakePhoto = gpTakePhoto;
    this.igPhotoPreview = igPhotoPreview;
    this.texture = texture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the inflater returns the layout root itself; the optional
    // attach happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed; e.g. with btn_ok and btn_retry_take_photo
    // present but btn_takepicture absent, id is R.id.btn_takepicture when control reaches the
    // exception.
    missingId: {
      id = R.id.btn_ok;
      ImageButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_retry_take_photo;
      ImageButton btnRetryTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryTakePhoto == null) {
        break missingId;
      }

      id = R.id.btn_takepicture;
      ImageButton btnTakepicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakepicture == null) {
        break missingId;
      }

      id = R.id.gl_divider;
      Guideline glDivider = ViewBindings.findChildViewById(rootView, id);
      if (glDivider == null) {
        break missingId;
      }

      id = R.id.gp_save_retry;
      Group gpSaveRetry = ViewBindings.findChildViewById(rootView, id);
      if (gpSaveRetry == null) {
        break missingId;
      }

      id = R.id.gp_take_photo;
      Group gpTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (gpTakePhoto == null) {
        break missingId;
      }

      id = R.id.ig_photo_preview;
      ImageView igPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (igPhotoPreview == null) {
        break missingId;
      }

      id = R.id.texture;
      // findChildViewById returns the type the variable declares, so a view of another class under
      // this ID raises ClassCastException here instead of returning null.
      AutoFitTextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout.
      return new ActivityCameraPreviewBinding((ConstraintLayout) rootView, btnOk,
          btnRetryTakePhoto, btnTakepicture, glDivider, gpSaveRetry, gpTakePhoto, igPhotoPreview,
          texture);
    }
    // getResourceName yields a package:id/name string, so the message identifies the missing view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
