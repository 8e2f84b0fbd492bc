/*
 * Gives typed, non-null references to the views of the second_fragment layout, so a caller never
 * has to search the view tree itself. Both inflate overloads inflate that layout and pass its root
 * to bind. bind looks up each required child by id in a fixed order. If one is absent, it stops
 * there with a NullPointerException that names it; otherwise it passes the root and every found
 * view to the private constructor. An instance holds only final references into one inflated tree,
 * so binding another tree needs a new call to inflate or bind.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is therefore set once and cannot be null afterwards.
 */
public final class SecondFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires. It is the
   * same object that bind received, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The option rows come as eight TextView and ImageButton pairs whose names match apart from the
   * Select suffix, such as areaIsNotCorrect with areaIsNotCorrectSelect. This class sets up no
   * listeners or state linking a pair, so keeping them together is left to the caller.
   */
  @NonNull
  public final TextView areaIsNotCorrect;

  @NonNull
  public final ImageButton areaIsNotCorrectSelect;

  @NonNull
  public final TextView distanceIsWrong;

  @NonNull
  public final ImageButton distanceIsWrongSelect;

  @NonNull
  public final TextView fuelConsumptionIsWrong;

  @NonNull
  public final ImageButton fuelConsumptionIsWrongSelect;

  @NonNull
  public final TextView fuelShownIsWrong;

  @NonNull
  public final ImageButton fuelShownIsWrongSelect;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing, but it must still
   * be present in the layout or bind fails.
   */
  @NonNull
  public final Guideline glDivider;

  /**
   * ibInternalEnquiry and tvInternalEnquiry come from the snake-case ids ib_internal_enquiry and
   * tv_internal_enquiry, unlike the camel-case ids of the option rows. Search the layout for those
   * spellings.
   */
  @NonNull
  public final ImageButton ibInternalEnquiry;

  @NonNull
  public final TextView locationIsWrong;

  @NonNull
  public final ImageButton locationIsWrongSelect;

  @NonNull
  public final TextView other;

  @NonNull
  public final ImageButton otherSelect;

  /**
   * Looked up as a child by R.id.parentLayout rather than taken from the root, so it is a separate
   * ConstraintLayout inside the NestedScrollView. ThirdFragmentBinding uses the same id name for a
   * LinearLayout; this works because each bind searches only the tree passed to it.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView totalTimeShownIsWrong;

  @NonNull
  public final ImageButton totalTimeShownIsWrongSelect;

  @NonNull
  public final TextView tripIsMissing;

  @NonNull
  public final ImageButton tripIsMissingSelect;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInternalEnquiry;

  /**
   * The nine vw fields are typed as plain View, so only View methods can be used on them without a
   * cast.
   */
  @NonNull
  public final View vwEight;

  @NonNull
  public final View vwFive;

  @NonNull
  public final View vwFour;

  @NonNull
  public final View vwNine;

  @NonNull
  public final View vwOne;

  @NonNull
  public final View vwSeven;

  @NonNull
  public final View vwSix;

  @NonNull
  public final View vwThree;

  @NonNull
  public final View vwTwo;

  /**
   * Receives the views in the order bind found them. The argument list is long and positional, so
   * adding or removing a view means changing the fields, this constructor and the bind call
   * together.
   */
  private SecondFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView areaIsNotCorrect, @NonNull ImageButton areaIsNotCorrectSelect,
      @NonNull TextView distanceIsWrong, @NonNull ImageButton distanceIsWrongSelect,
      @NonNull TextView fuelConsumptionIsWrong,
      @NonNull ImageButton fuelConsumptionIsWrongSelect, @NonNull TextView fuelShownIsWrong,
      @NonNull ImageButton fuelShownIsWrongSelect, @NonNull Guideline glDivider,
      @NonNull ImageButton ibInternalEnquiry, @NonNull TextView locationIsWrong,
      @NonNull ImageButton locationIsWrongSelect, @NonNull TextView other,
      @NonNull ImageButton otherSelect, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView totalTimeShownIsWrong, @NonNull ImageButton totalTimeShownIsWrongSelect,
      @NonNull TextView tripIsMissing, @NonNull ImageButton tripIsMissingSelect,
      @NonNull TextView tvHeader, @NonNull TextView tvInternalEnquiry, @NonNull View vwEight,
      @NonNull View vwFive, @NonNull View vwFour, @NonNull View vwNine, @NonNull View vwOne,
      @NonNull View vwSeven, @NonNull View vwSix, @NonNull View vwThree, @NonNull View vwTwo) {
    this.rootView = rootView;
    this.areaIsNotCorrect = areaIsNotCorrect;
    this.areaIsNotCorrectSelect = areaIsNotCorrectSelect;
    this.distanceIsWrong = distanceIsWrong;
    this.distanceIsWrongSelect = distanceIsWrongSelect;
    this.fuelConsumptionIsWrong = fuelConsumptionIsWrong;
    this.fuelConsumptionIsWrongSelect = fuelConsumptionIsWrongSelect;
    this.fuelShownIsWrong = fuelShownIsWrong;
    this.fuelShownIsWrongSelect = fuelShownIsWrongSelect;
    this.glDivider = glDivider;
    this.ibInternalEnquiry = ibInternalEnquiry;
    this.locationIsWrong = locationIsWrong;
    this.locationIsWrongSelect = locationIsWrongSelect;
    this.other = other;
    this.otherSelect = otherSelect;
    this.parentLayout = parentLayout;
    this.totalTimeShownIsWrong = totalTimeShownIsWrong;
    this.totalTimeShownIsWrongSelect = totalTimeShownIsWrongSelect;
    this.tripIsMissing = tripIsMissing;
    this.tripIsMissingSelect = tripIsMissingSelect;
    this.tvHeader = tvHeader;
    this.tvInternalEnquiry = tvInternalEnquiry;
    this.vwEight = vwEight;
    this.vwFive = vwFive;
    this.vwFour = vwFour;
    this.vwNine = vwNine;
    this.vwOne = vwOne;
    this.vwSeven = vwSeven;
    this.vwSix = vwSix;
    this.vwThree = vwThree;
    this.vwTwo = vwTwo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes get no parent to apply to and the root is not
   * attached. The caller must place it in a container or set it as content.
   */
  @NonNull
  public static SecondFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the returned view is the layout's root rather than the
    // parent; the parent is still passed so the root's layout parameters are built for it. When
    // attachToParent is true, parent must be non-null or parent.addView throws.
    View root = inflater.inflate(R.layout.second_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. A missing id therefore throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SecondFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the view that was not found. Success returns from inside the block, so
    // falling out of it by break is the only way to reach the throw below.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. When several views are absent,
      // only the earliest one in this order is reported.
      id = R.id.areaIsNotCorrect;
      TextView areaIsNotCorrect = ViewBindings.findChildViewById(rootView, id);
      if (areaIsNotCorrect == null) {
        break missingId;
      }

      id = R.id.areaIsNotCorrectSelect;
      ImageButton areaIsNotCorrectSelect = ViewBindings.findChildViewById(rootView, id);
      if (areaIsNotCorrectSelect == null) {
        break missingId;
      }

      id = R.id.distanceIsWrong;
      TextView distanceIsWrong = ViewBindings.findChildViewById(rootView, id);
      if (distanceIsWrong == null) {
        break missingId;
      }

      id = R.id.distanceIsWrongSelect;
      ImageButton distanceIsWrongSelect = ViewBindings.findChildViewById(rootView, id);
      if (distanceIsWrongSelect == null) {
        break missingId;
      }

      id = R.id.fuelConsumptionIsWrong;
      TextView fuelConsumptionIsWrong = ViewBindings.findChildViewById(rootView, id);
      if (fuelConsumptionIsWrong == null) {
        break missingId;
      }

      id = R.id.fuelConsumptionIsWrongSelect;
      ImageButton fuelConsumptionIsWrongSelect = ViewBindings.findChildViewById(rootView, id);
      if (fuelConsumptionIsWrongSelect == null) {
        break missingId;
      }

      id = R.id.fuelShownIsWrong;
      TextView fuelShownIsWrong = ViewBindings.findChildViewById(rootView, id);
      if (fuelShownIsWrong == null) {
        break missingId;
      }

      id = R.id.fuelShownIsWrongSelect;
      ImageButton fuelShownIsWrongSelect = ViewBindings.findChildViewById(rootView, id);
      if (fuelShownIsWrongSelect == null) {
        break missingId;
      }

      id = R.id.gl_divider;
      Guideline glDivider = ViewBindings.findChildViewById(rootView, id);
      if (glDivider == null) {
        break missingId;
      }

      id = R.id.ib_internal_enquiry;
      ImageButton ibInternalEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (ibInternalEnquiry == null) {
        break missingId;
      }

      id = R.id.locationIsWrong;
      TextView locationIsWrong = ViewBindings.findChildViewById(rootView, id);
      if (locationIsWrong == null) {
        break missingId;
      }

      id = R.id.locationIsWrongSelect;
      ImageButton locationIsWrongSelect = ViewBindings.findChildViewById(rootView, id);
      if (locationIsWrongSelect == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.otherSelect;
      ImageButton otherSelect = ViewBindings.findChildViewById(rootView, id);
      if (otherSelect == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.totalTimeShownIsWrong;
      TextView totalTimeShownIsWrong = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeShownIsWrong == null) {
        break missingId;
      }

      id = R.id.totalTimeShownIsWrongSelect;
      ImageButton totalTimeShownIsWrongSelect = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeShownIsWrongSelect == null) {
        break missingId;
      }

      id = R.id.tripIsMissing;
      TextView tripIsMissing = ViewBindings.findChildViewById(rootView, id);
      if (tripIsMissing == null) {
        break missingId;
      }

      id = R.id.tripIsMissingSelect;
      ImageButton tripIsMissingSelect = ViewBindings.findChildViewById(rootView, id);
      if (tripIsMissingSelect == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_internal_enquiry;
      TextView tvInternalEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalEnquiry == null) {
        break missingId;
      }

      id = R.id.vw_eight;
      View vwEight = ViewBindings.findChildViewById(rootView, id);
      if (vwEight == null) {
        break missingId;
      }

      id = R.id.vw_five;
      View vwFive = ViewBindings.findChildViewById(rootView, id);
      if (vwFive == null) {
        break missingId;
      }

      id = R.id.vw_four;
      View vwFour = ViewBindings.findChildViewById(rootView, id);
      if (vwFour == null) {
        break missingId;
      }

      id = R.id.vw_nine;
      View vwNine = ViewBindings.findChildViewById(rootView, id);
      if (vwNine == null) {
        break missingId;
      }

      id = R.id.vw_one;
      View vwOne = ViewBindings.findChildViewById(rootView, id);
      if (vwOne == null) {
        break missingId;
      }

      id = R.id.vw_seven;
      View vwSeven = ViewBindings.findChildViewById(rootView, id);
      if (vwSeven == null) {
        break missingId;
      }

      id = R.id.vw_six;
      View vwSix = ViewBindings.findChildViewById(rootView, id);
      if (vwSix == null) {
        break missingId;
      }

      id = R.id.vw_three;
      View vwThree = ViewBindings.findChildViewById(rootView, id);
      if (vwThree == null) {
        break missingId;
      }

      id = R.id.vw_two;
      View vwTwo = ViewBindings.findChildViewById(rootView, id);
      if (vwTwo == null) {
        break missingId;
      }

      // The root is cast only after every child is found. If the layout's root is not a
      // NestedScrollView, this cast throws ClassCastException instead of the missing-id error.
      return new SecondFragmentBinding((NestedScrollView) rootView, areaIsNotCorrect,
          areaIsNotCorrectSelect, distanceIsWrong, distanceIsWrongSelect, fuelConsumptionIsWrong,
          fuelConsumptionIsWrongSelect, fuelShownIsWrong, fuelShownIsWrongSelect, glDivider,
          ibInternalEnquiry, locationIsWrong, locationIsWrongSelect, other, otherSelect,
          parentLayout, totalTimeShownIsWrong, totalTimeShownIsWrongSelect, tripIsMissing,
          tripIsMissingSelect, tvHeader, tvInternalEnquiry, vwEight, vwFive, vwFour, vwNine, vwOne,
          vwSeven, vwSix, vwThree, vwTwo);
    }
    // getResourceName returns package:type/entry. For example, if areaIsNotCorrect is found but
    // areaIsNotCorrectSelect is not, the message ends with
    // com.caltalio.tractorsupport:id/areaIsNotCorrectSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
