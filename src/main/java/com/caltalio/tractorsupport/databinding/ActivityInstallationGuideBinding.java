/*
 * Wraps the views of the installation-guide layout in one object, so screen code can reach the
 * header images, title, toolbar, list and scroll view as typed fields instead of looking each one
 * up. A caller gets an instance from inflate, which creates the layout and passes its root to
 * bind, or calls bind directly on a view tree it already has. bind finds each child by its id, and
 * the private constructor stores the results. Once built, the object only hands out the references
 * it holds; every field is final and is set once.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

/**
 * Holds final references only, so the view tree can't be swapped after binding; a new tree needs a
 * new bind call.
 */
public final class ActivityInstallationGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityFive;

  @NonNull
  public final ImageView activityFour;

  @NonNull
  public final ImageView activityOne;

  @NonNull
  public final ImageView activityThree;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageView activityTwo;

  @NonNull
  public final ConstraintLayout headerLinearLayout;

  @NonNull
  public final LinearLayout installationGuideRoot;

  @NonNull
  public final Toolbar installationGuideToolbar;

  @NonNull
  public final RecyclerView rvInstallationGuide;

  @NonNull
  public final ScrollView svGuide;

  private ActivityInstallationGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityFive, @NonNull ImageView activityFour,
      @NonNull ImageView activityOne, @NonNull ImageView activityThree,
      @NonNull TextView activityTitle, @NonNull ImageView activityTwo,
      @NonNull ConstraintLayout headerLinearLayout, @NonNull LinearLayout installationGuideRoot,
      @NonNull Toolbar installationGuideToolbar, @NonNull RecyclerView rvInstallationGuide,
      @NonNull ScrollView svGuide) {
    this.rootView = rootView;
    this.activityFive = activityFive;
    this.activityFour = activityFour;
    this.activityOne = activityOne;
    this.activityThree = activityThree;
    this.activityTitle = activityTitle;
    this.activityTwo = activityTwo;
    this.headerLinearLayout = headerLinearLayout;
    this.installationGuideRoot = installationGuideRoot;
    this.installationGuideToolbar = installationGuideToolbar;
    this.rvInstallationGuide = rvInstallationGuide;
    this.svGuide = svGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater use the parent for layout parameters, but leaves
    // attaching to the explicit addView below, so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_installation_guide, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, and NullPointerException naming
   * the first id it can't find below rootView.
   */
  @NonNull
  public static ActivityInstallationGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id holding the view
    // that was missing. Views are checked in field order, so if both activityFive and svGuide are
    // absent, only activityFive is reported.
    missingId: {
      id = R.id.activityFive;
      ImageView activityFive = ViewBindings.findChildViewById(rootView, id);
      if (activityFive == null) {
        break missingId;
      }

      id = R.id.activityFour;
      ImageView activityFour = ViewBindings.findChildViewById(rootView, id);
      if (activityFour == null) {
        break missingId;
      }

      id = R.id.activityOne;
      ImageView activityOne = ViewBindings.findChildViewById(rootView, id);
      if (activityOne == null) {
        break missingId;
      }

      id = R.id.activityThree;
      ImageView activityThree = ViewBindings.findChildViewById(rootView, id);
      if (activityThree == null) {
        break missingId;
      }

      id = R.id.activityTitle;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.activityTwo;
      ImageView activityTwo = ViewBindings.findChildViewById(rootView, id);
      if (activityTwo == null) {
        break missingId;
      }

      id = R.id.header_linear_layout;
      ConstraintLayout headerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLinearLayout == null) {
        break missingId;
      }

      // This field and getRoot refer to the same root object, so no lookup is made and it can't be
      // missing.
      LinearLayout installationGuideRoot = (LinearLayout) rootView;

      id = R.id.installationGuideToolbar;
      Toolbar installationGuideToolbar = ViewBindings.findChildViewById(rootView, id);
      if (installationGuideToolbar == null) {
        break missingId;
      }

      id = R.id.rv_installation_guide;
      RecyclerView rvInstallationGuide = ViewBindings.findChildViewById(rootView, id);
      if (rvInstallationGuide == null) {
        break missingId;
      }

      id = R.id.sv_guide;
      ScrollView svGuide = ViewBindings.findChildViewById(rootView, id);
      if (svGuide == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null, so every @NonNull field holds a real
      // view.
      return new ActivityInstallationGuideBinding((LinearLayout) rootView, activityFive,
          activityFour, activityOne, activityThree, activityTitle, activityTwo, headerLinearLayout,
          installationGuideRoot, installationGuideToolbar, rvInstallationGuide, svGuide);
    }
    // Turns the numeric id left by the failed step into its resource name, so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
