/*
 * Holds typed references to the views of the item_ticket_info layout under a ConstraintLayout
 * root. These are two Guideline objects, an ImageView, six TextView objects and a plain View.
 * inflate builds the tree and delegates to bind, which looks up each child by resource id in a
 * fixed order. bind then passes them to the private constructor, so a binding exists only when
 * every lookup succeeded. holderLinearLayout is not looked up at all: it is the root itself.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ItemTicketInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two guidelines are bound like any other child, so removing either from the layout makes
   * bind throw even though they draw nothing.
   */
  @NonNull
  public final Guideline guideLineOne;

  @NonNull
  public final Guideline guideLineTwo;

  /**
   * The same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout holderLinearLayout;

  @NonNull
  public final ImageView ivToTicketDetail;

  @NonNull
  public final TextView tvCustName;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvIssueLocation;

  @NonNull
  public final TextView tvIssueType;

  @NonNull
  public final TextView tvTicketNumber;

  /**
   * Typed only as View, so callers get no widget-specific methods through it.
   */
  @NonNull
  public final View view2;

  /**
   * The constructor is private, so bind is its only caller, and bind passes rootView twice: once
   * as the root and once as holderLinearLayout.
   */
  private ItemTicketInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineOne, @NonNull Guideline guideLineTwo,
      @NonNull ConstraintLayout holderLinearLayout, @NonNull ImageView ivToTicketDetail,
      @NonNull TextView tvCustName, @NonNull TextView tvDeviceId, @NonNull TextView tvDueDate,
      @NonNull TextView tvIssueLocation, @NonNull TextView tvIssueType,
      @NonNull TextView tvTicketNumber, @NonNull View view2) {
    this.rootView = rootView;
    this.guideLineOne = guideLineOne;
    this.guideLineTwo = guideLineTwo;
    this.holderLinearLayout = holderLinearLayout;
    this.ivToTicketDetail = ivToTicketDetail;
    this.tvCustName = tvCustName;
    this.tvDeviceId = tvDeviceId;
    this.tvDueDate = tvDueDate;
    this.tvIssueLocation = tvIssueLocation;
    this.tvIssueType = tvIssueType;
    this.tvTicketNumber = tvTicketNumber;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below. parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_ticket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that a break leaves it naming the first view not found. If
    // tv_due_date is missing, id is R.id.tv_due_date and the four later lookups are skipped.
    missingId: {
      id = R.id.guideLineOne;
      Guideline guideLineOne = ViewBindings.findChildViewById(rootView, id);
      if (guideLineOne == null) {
        break missingId;
      }

      id = R.id.guideLineTwo;
      Guideline guideLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTwo == null) {
        break missingId;
      }

      // No lookup and no null check here, so this step can never break out. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, before the remaining lookups.
      ConstraintLayout holderLinearLayout = (ConstraintLayout) rootView;

      id = R.id.iv_to_ticket_detail;
      ImageView ivToTicketDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivToTicketDetail == null) {
        break missingId;
      }

      id = R.id.tv_cust_name;
      TextView tvCustName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustName == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_issue_location;
      TextView tvIssueLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueLocation == null) {
        break missingId;
      }

      id = R.id.tv_issue_type;
      TextView tvIssueType = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueType == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number;
      TextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // This cast repeats the one made for holderLinearLayout, so it always succeeds once that
      // earlier cast has passed.
      return new ItemTicketInfoBinding((ConstraintLayout) rootView, guideLineOne, guideLineTwo,
          holderLinearLayout, ivToTicketDetail, tvCustName, tvDeviceId, tvDueDate, tvIssueLocation,
          tvIssueType, tvTicketNumber, view2);
    }
    // Reached only via break; getResourceName gives the readable name of the missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
