/*
 * Maps the views of the activity_device_activation_form layout onto final typed fields, so callers
 * reach them without their own ID lookups. Creation runs one way: either inflate overload builds
 * the view tree and hands its root to bind. Bind resolves each child by resource ID and only then
 * calls the private constructor with every view it found. If the layout lacks any expected ID,
 * bind throws a NullPointerException naming that ID, so a returned instance never holds a null
 * field. The root is held twice, as rootView for getRoot and as deviceActivationRoot, both the
 * same LinearLayout.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ActivityDeviceActivationFormBinding implements ViewBinding {
  /**
   * Same object as deviceActivationRoot; bind casts the root it was given, so the layout's top
   * element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitInstall;

  @NonNull
  public final Button btnViewInstallationImage;

  @NonNull
  public final Spinner dealerSpinner;

  @NonNull
  public final LinearLayout dealersLayout;

  /**
   * Not looked up by ID: bind takes the root view itself here, so this field and rootView always
   * refer to one instance.
   */
  @NonNull
  public final LinearLayout deviceActivationRoot;

  @NonNull
  public final Toolbar deviceActivationToolbar;

  @NonNull
  public final EditText etInstallChassis;

  @NonNull
  public final EditText etOtherModel;

  @NonNull
  public final Spinner spInstallDeviceModel;

  @NonNull
  public final Spinner spInstallTractorBrand;

  @NonNull
  public final Spinner spInstallTractorModel;

  @NonNull
  public final Spinner spInstallTractorSeries;

  @NonNull
  public final TextView tvDeviceLabel;

  @NonNull
  public final TextView tvEnterChassisHeader;

  @NonNull
  public final TextView tvOtherModelName;

  @NonNull
  public final TextView tvSeriesHeader;

  @NonNull
  public final Spinner voltageSpinner;

  /**
   * Private so the only way in is bind, which has already checked each argument for null before
   * calling it.
   */
  private ActivityDeviceActivationFormBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitInstall, @NonNull Button btnViewInstallationImage,
      @NonNull Spinner dealerSpinner, @NonNull LinearLayout dealersLayout,
      @NonNull LinearLayout deviceActivationRoot, @NonNull Toolbar deviceActivationToolbar,
      @NonNull EditText etInstallChassis, @NonNull EditText etOtherModel,
      @NonNull Spinner spInstallDeviceModel, @NonNull Spinner spInstallTractorBrand,
      @NonNull Spinner spInstallTractorModel, @NonNull Spinner spInstallTractorSeries,
      @NonNull TextView tvDeviceLabel, @NonNull TextView tvEnterChassisHeader,
      @NonNull TextView tvOtherModelName, @NonNull TextView tvSeriesHeader,
      @NonNull Spinner voltageSpinner) {
    this.rootView = rootView;
    this.btnSubmitInstall = btnSubmitInstall;
    this.btnViewInstallationImage = btnViewInstallationImage;
    this.dealerSpinner = dealerSpinner;
    this.dealersLayout = dealersLayout;
    this.deviceActivationRoot = deviceActivationRoot;
    this.deviceActivationToolbar = deviceActivationToolbar;
    this.etInstallChassis = etInstallChassis;
    this.etOtherModel = etOtherModel;
    this.spInstallDeviceModel = spInstallDeviceModel;
    this.spInstallTractorBrand = spInstallTractorBrand;
    this.spInstallTractorModel = spInstallTractorModel;
    this.spInstallTractorSeries = spInstallTractorSeries;
    this.tvDeviceLabel = tvDeviceLabel;
    this.tvEnterChassisHeader = tvEnterChassisHeader;
    this.tvOtherModelName = tvOtherModelName;
    this.tvSeriesHeader = tvSeriesHeader;
    this.voltageSpinner = voltageSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the returned root has no parent until the caller
   * places it.
   */
  @NonNull
  public static ActivityDeviceActivationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceActivationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is always false in this call and
    // is done by hand below, before bind runs.
    View root = inflater.inflate(R.layout.activity_device_activation_form, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child view by ID in a fixed order and stops at the first one absent; views
   * later in that order are then never looked up.
   */
  @NonNull
  public static ActivityDeviceActivationFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id holding the ID that failed; e.g. if et_other_model is absent, the break at its
    // check skips the return and id still equals R.id.et_other_model.
    missingId: {
      id = R.id.btn_submit_install;
      Button btnSubmitInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitInstall == null) {
        break missingId;
      }

      id = R.id.btn_view_installation_image;
      Button btnViewInstallationImage = ViewBindings.findChildViewById(rootView, id);
      if (btnViewInstallationImage == null) {
        break missingId;
      }

      id = R.id.dealer_spinner;
      Spinner dealerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dealerSpinner == null) {
        break missingId;
      }

      id = R.id.dealers_layout;
      LinearLayout dealersLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealersLayout == null) {
        break missingId;
      }

      // Cast, not lookup: a root that is not a LinearLayout throws ClassCastException here instead
      // of the missing-view exception.
      LinearLayout deviceActivationRoot = (LinearLayout) rootView;

      id = R.id.deviceActivationToolbar;
      Toolbar deviceActivationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deviceActivationToolbar == null) {
        break missingId;
      }

      id = R.id.et_install_chassis;
      EditText etInstallChassis = ViewBindings.findChildViewById(rootView, id);
      if (etInstallChassis == null) {
        break missingId;
      }

      id = R.id.et_other_model;
      EditText etOtherModel = ViewBindings.findChildViewById(rootView, id);
      if (etOtherModel == null) {
        break missingId;
      }

      id = R.id.sp_install_device_model;
      Spinner spInstallDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (spInstallDeviceModel == null) {
        break missingId;
      }

      id = R.id.sp_install_tractor_brand;
      Spinner spInstallTractorBrand = ViewBindings.findChildViewById(rootView, id);
      if (spInstallTractorBrand == null) {
        break missingId;
      }

      id = R.id.sp_install_tractor_model;
      Spinner spInstallTractorModel = ViewBindings.findChildViewById(rootView, id);
      if (spInstallTractorModel == null) {
        break missingId;
      }

      id = R.id.sp_install_tractor_series;
      Spinner spInstallTractorSeries = ViewBindings.findChildViewById(rootView, id);
      if (spInstallTractorSeries == null) {
        break missingId;
      }

      id = R.id.tv_device_label;
      TextView tvDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLabel == null) {
        break missingId;
      }

      id = R.id.tv_enter_chassis_header;
      TextView tvEnterChassisHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterChassisHeader == null) {
        break missingId;
      }

      id = R.id.tv_other_model_name;
      TextView tvOtherModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherModelName == null) {
        break missingId;
      }

      id = R.id.tv_series_header;
      TextView tvSeriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesHeader == null) {
        break missingId;
      }

      id = R.id.voltage_spinner;
      Spinner voltageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (voltageSpinner == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; rootView is cast again for the private
      // root field.
      return new ActivityDeviceActivationFormBinding((LinearLayout) rootView, btnSubmitInstall,
          btnViewInstallationImage, dealerSpinner, dealersLayout, deviceActivationRoot,
          deviceActivationToolbar, etInstallChassis, etOtherModel, spInstallDeviceModel,
          spInstallTractorBrand, spInstallTractorModel, spInstallTractorSeries, tvDeviceLabel,
          tvEnterChassisHeader, tvOtherModelName, tvSeriesHeader, voltageSpinner);
    }
    // getResourceName turns the stored numeric ID into its full name, in package:id/entry form, so
    // the message shows which layout ID is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
