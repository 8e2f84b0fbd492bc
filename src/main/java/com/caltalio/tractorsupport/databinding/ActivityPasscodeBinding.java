/*
 * Gives typed access to the passcode screen's views under a LinearLayout root. Both inflate
 * methods load the layout and delegate to bind. bind finds five views by id, takes the root itself
 * as the container field, and builds the binding only when every view is present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ActivityPasscodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button enterButton;

  @NonNull
  public final EditText oneEditText;

  @NonNull
  public final Toolbar passCodeToolbar;

  @NonNull
  public final LinearLayout passcodeVerificationMainContainer;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final Button scanQrCodeButton;

  /**
   * bind passes the same LinearLayout as both rootView and passcodeVerificationMainContainer, so
   * the two fields always refer to one object.
   */
  private ActivityPasscodeBinding(@NonNull LinearLayout rootView, @NonNull Button enterButton,
      @NonNull EditText oneEditText, @NonNull Toolbar passCodeToolbar,
      @NonNull LinearLayout passcodeVerificationMainContainer, @NonNull ImageView qrCodeImageView,
      @NonNull Button scanQrCodeButton) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.oneEditText = oneEditText;
    this.passCodeToolbar = passCodeToolbar;
    this.passcodeVerificationMainContainer = passcodeVerificationMainContainer;
    this.qrCodeImageView = qrCodeImageView;
    this.scanQrCodeButton = scanQrCodeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here so that only the flag below decides it; a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasscodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.enterButton;
      Button enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.oneEditText;
      EditText oneEditText = ViewBindings.findChildViewById(rootView, id);
      if (oneEditText == null) {
        break missingId;
      }

      id = R.id.passCodeToolbar;
      Toolbar passCodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (passCodeToolbar == null) {
        break missingId;
      }

      // The container is the root view itself, which findChildViewById would not find because it
      // only searches below the root. This step needs no lookup and cannot fail, so id is not
      // updated.
      LinearLayout passcodeVerificationMainContainer = (LinearLayout) rootView;

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.scanQrCodeButton;
      Button scanQrCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new ActivityPasscodeBinding((LinearLayout) rootView, enterButton, oneEditText,
          passCodeToolbar, passcodeVerificationMainContainer, qrCodeImageView, scanQrCodeButton);
    }
    // For example, if scanQrCodeButton is missing, id still holds R.id.scanQrCodeButton when the
    // block is left, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
