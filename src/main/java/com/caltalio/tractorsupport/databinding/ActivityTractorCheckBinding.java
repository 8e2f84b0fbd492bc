/*
 * Binds the activity_tractor_check layout, a LinearLayout root holding a Toolbar, TextViews, an
 * EditText, a submit Button, two RadioGroups and four RadioButtons. Both inflate overloads route
 * the layout root into bind, which finds every child by id in field order and passes them, with
 * the root, to the private constructor. The first lookup that comes back null ends binding with a
 * NullPointerException naming that id, so a built binding has no null fields.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ActivityTractorCheckBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the very view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final Button btnSubmitTractorCheck;

  @NonNull
  public final EditText etCurrentFuel;

  @NonNull
  public final TextView fuelQuestion;

  @NonNull
  public final RadioGroup fuelRadioGroup;

  /**
   * Each RadioButton is looked up on its own from the root, not through a RadioGroup, so each
   * needs its own id in the layout for bind to succeed.
   */
  @NonNull
  public final RadioButton radioFuelNo;

  @NonNull
  public final RadioButton radioFuelYes;

  @NonNull
  public final RadioButton radioRpmNo;

  @NonNull
  public final RadioButton radioRpmYes;

  @NonNull
  public final TextView rpmQuestion;

  @NonNull
  public final RadioGroup rpmRadioGroup;

  /**
   * Holds the root itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout tractorCheckRoot;

  @NonNull
  public final Toolbar tractorCheckToolbar;

  @NonNull
  public final TextView tvHeaderFuelBucket;

  /**
   * Private: only bind calls it, after every child argument has passed its null check.
   */
  private ActivityTractorCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTitle, @NonNull Button btnSubmitTractorCheck,
      @NonNull EditText etCurrentFuel, @NonNull TextView fuelQuestion,
      @NonNull RadioGroup fuelRadioGroup, @NonNull RadioButton radioFuelNo,
      @NonNull RadioButton radioFuelYes, @NonNull RadioButton radioRpmNo,
      @NonNull RadioButton radioRpmYes, @NonNull TextView rpmQuestion,
      @NonNull RadioGroup rpmRadioGroup, @NonNull LinearLayout tractorCheckRoot,
      @NonNull Toolbar tractorCheckToolbar, @NonNull TextView tvHeaderFuelBucket) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.btnSubmitTractorCheck = btnSubmitTractorCheck;
    this.etCurrentFuel = etCurrentFuel;
    this.fuelQuestion = fuelQuestion;
    this.fuelRadioGroup = fuelRadioGroup;
    this.radioFuelNo = radioFuelNo;
    this.radioFuelYes = radioFuelYes;
    this.radioRpmNo = radioRpmNo;
    this.radioRpmYes = radioRpmYes;
    this.rpmQuestion = rpmQuestion;
    this.rpmRadioGroup = rpmRadioGroup;
    this.tractorCheckRoot = tractorCheckRoot;
    this.tractorCheckToolbar = tractorCheckToolbar;
    this.tvHeaderFuelBucket = tvHeaderFuelBucket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTractorCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the result for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTractorCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false even when attaching is wanted, because LayoutInflater would then return
    // the parent instead of the layout root that bind must receive; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_tractor_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTractorCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // A null lookup breaks out of this block with id still set to the failed id; only then do the
    // lines after the block run, since success returns inside it.
    missingId: {
      // Order sets which id is reported when several are missing: were both fuelQuestion and
      // tv_header_fuel_bucket gone, the error would name fuelQuestion only.
      id = R.id.activityTitle;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.btn_submit_tractor_check;
      Button btnSubmitTractorCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitTractorCheck == null) {
        break missingId;
      }

      id = R.id.et_current_fuel;
      EditText etCurrentFuel = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentFuel == null) {
        break missingId;
      }

      id = R.id.fuelQuestion;
      TextView fuelQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fuelQuestion == null) {
        break missingId;
      }

      id = R.id.fuelRadioGroup;
      RadioGroup fuelRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (fuelRadioGroup == null) {
        break missingId;
      }

      id = R.id.radio_fuel_no;
      RadioButton radioFuelNo = ViewBindings.findChildViewById(rootView, id);
      if (radioFuelNo == null) {
        break missingId;
      }

      id = R.id.radio_fuel_yes;
      RadioButton radioFuelYes = ViewBindings.findChildViewById(rootView, id);
      if (radioFuelYes == null) {
        break missingId;
      }

      id = R.id.radio_rpm_no;
      RadioButton radioRpmNo = ViewBindings.findChildViewById(rootView, id);
      if (radioRpmNo == null) {
        break missingId;
      }

      id = R.id.radio_rpm_yes;
      RadioButton radioRpmYes = ViewBindings.findChildViewById(rootView, id);
      if (radioRpmYes == null) {
        break missingId;
      }

      id = R.id.rpmQuestion;
      TextView rpmQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rpmQuestion == null) {
        break missingId;
      }

      id = R.id.rpmRadioGroup;
      RadioGroup rpmRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (rpmRadioGroup == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it has no null check; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout tractorCheckRoot = (LinearLayout) rootView;

      id = R.id.tractorCheckToolbar;
      Toolbar tractorCheckToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tractorCheckToolbar == null) {
        break missingId;
      }

      id = R.id.tv_header_fuel_bucket;
      TextView tvHeaderFuelBucket = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderFuelBucket == null) {
        break missingId;
      }

      return new ActivityTractorCheckBinding((LinearLayout) rootView, activityTitle,
          btnSubmitTractorCheck, etCurrentFuel, fuelQuestion, fuelRadioGroup, radioFuelNo,
          radioFuelYes, radioRpmNo, radioRpmYes, rpmQuestion, rpmRadioGroup, tractorCheckRoot,
          tractorCheckToolbar, tvHeaderFuelBucket);
    }
    // getResourceName turns the int id into its full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
