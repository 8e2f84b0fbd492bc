/*
 * Exposes the post-installation checklist screen's views under a LinearLayout root: a submit
 * button, five check boxes, six guidelines, a toolbar and five text views. Both inflate methods
 * load the layout and defer to bind. bind resolves those eighteen views by id and takes the root
 * itself as containerRootLayout. It calls the private constructor only after every lookup
 * succeeds, so a returned binding never holds a null field; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ActivityPostInstallationCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitToBackend;

  @NonNull
  public final CheckBox cbEducatedAboutRaisingTicket;

  @NonNull
  public final CheckBox cbInformedAboutSupport;

  @NonNull
  public final CheckBox cbRechargeCoupon;

  @NonNull
  public final CheckBox cbReferralScheme;

  @NonNull
  public final CheckBox cbTrainedCustomer;

  @NonNull
  public final LinearLayout containerRootLayout;

  @NonNull
  public final Guideline glDivider;

  @NonNull
  public final Guideline glFive;

  @NonNull
  public final Guideline glFour;

  @NonNull
  public final Guideline glOne;

  @NonNull
  public final Guideline glThree;

  @NonNull
  public final Guideline glTwo;

  @NonNull
  public final Toolbar tbPostInstallationCheckList;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvEducatedCustomerAboutRaisingTicket;

  @NonNull
  public final TextView tvInformedAboutSupport;

  @NonNull
  public final TextView tvReferralScheme;

  /**
   * The argument order must match the call in bind exactly. Many parameters share a type, so
   * swapping two CheckBox or Guideline arguments would still compile but would wire the wrong
   * views to the fields.
   */
  private ActivityPostInstallationCheckListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitToBackend, @NonNull CheckBox cbEducatedAboutRaisingTicket,
      @NonNull CheckBox cbInformedAboutSupport, @NonNull CheckBox cbRechargeCoupon,
      @NonNull CheckBox cbReferralScheme, @NonNull CheckBox cbTrainedCustomer,
      @NonNull LinearLayout containerRootLayout, @NonNull Guideline glDivider,
      @NonNull Guideline glFive, @NonNull Guideline glFour, @NonNull Guideline glOne,
      @NonNull Guideline glThree, @NonNull Guideline glTwo,
      @NonNull Toolbar tbPostInstallationCheckList, @NonNull TextView textView8,
      @NonNull TextView tvActivityTitle, @NonNull TextView tvEducatedCustomerAboutRaisingTicket,
      @NonNull TextView tvInformedAboutSupport, @NonNull TextView tvReferralScheme) {
    this.rootView = rootView;
    this.btnSubmitToBackend = btnSubmitToBackend;
    this.cbEducatedAboutRaisingTicket = cbEducatedAboutRaisingTicket;
    this.cbInformedAboutSupport = cbInformedAboutSupport;
    this.cbRechargeCoupon = cbRechargeCoupon;
    this.cbReferralScheme = cbReferralScheme;
    this.cbTrainedCustomer = cbTrainedCustomer;
    this.containerRootLayout = containerRootLayout;
    this.glDivider = glDivider;
    this.glFive = glFive;
    this.glFour = glFour;
    this.glOne = glOne;
    this.glThree = glThree;
    this.glTwo = glTwo;
    this.tbPostInstallationCheckList = tbPostInstallationCheckList;
    this.textView8 = textView8;
    this.tvActivityTitle = tvActivityTitle;
    this.tvEducatedCustomerAboutRaisingTicket = tvEducatedCustomerAboutRaisingTicket;
    this.tvInformedAboutSupport = tvInformedAboutSupport;
    this.tvReferralScheme = tvReferralScheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostInstallationCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostInstallationCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the flag below alone decides attachment, and a
    // true flag requires a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_post_installation_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostInstallationCheckListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id set to the view that failed; only the
    // final return leaves it on success.
    missingId: {
      id = R.id.btn_submit_to_backend;
      Button btnSubmitToBackend = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitToBackend == null) {
        break missingId;
      }

      id = R.id.cb_educated_about_raising_ticket;
      CheckBox cbEducatedAboutRaisingTicket = ViewBindings.findChildViewById(rootView, id);
      if (cbEducatedAboutRaisingTicket == null) {
        break missingId;
      }

      id = R.id.cb_informed_about_support;
      CheckBox cbInformedAboutSupport = ViewBindings.findChildViewById(rootView, id);
      if (cbInformedAboutSupport == null) {
        break missingId;
      }

      id = R.id.cb_recharge_coupon;
      CheckBox cbRechargeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cbRechargeCoupon == null) {
        break missingId;
      }

      id = R.id.cb_referral_scheme;
      CheckBox cbReferralScheme = ViewBindings.findChildViewById(rootView, id);
      if (cbReferralScheme == null) {
        break missingId;
      }

      id = R.id.cb_trained_customer;
      CheckBox cbTrainedCustomer = ViewBindings.findChildViewById(rootView, id);
      if (cbTrainedCustomer == null) {
        break missingId;
      }

      // The root is the container itself, and findChildViewById only searches below the root, so
      // it is taken by cast instead. This step leaves id unchanged and never leads to the error
      // path.
      LinearLayout containerRootLayout = (LinearLayout) rootView;

      // The guidelines are resolved in field declaration order: divider, five, four, one, three,
      // two. This order matters only for which id is reported when several are missing.
      id = R.id.gl_divider;
      Guideline glDivider = ViewBindings.findChildViewById(rootView, id);
      if (glDivider == null) {
        break missingId;
      }

      id = R.id.gl_five;
      Guideline glFive = ViewBindings.findChildViewById(rootView, id);
      if (glFive == null) {
        break missingId;
      }

      id = R.id.gl_four;
      Guideline glFour = ViewBindings.findChildViewById(rootView, id);
      if (glFour == null) {
        break missingId;
      }

      id = R.id.gl_one;
      Guideline glOne = ViewBindings.findChildViewById(rootView, id);
      if (glOne == null) {
        break missingId;
      }

      id = R.id.gl_three;
      Guideline glThree = ViewBindings.findChildViewById(rootView, id);
      if (glThree == null) {
        break missingId;
      }

      id = R.id.gl_two;
      Guideline glTwo = ViewBindings.findChildViewById(rootView, id);
      if (glTwo == null) {
        break missingId;
      }

      id = R.id.tb_post_installation_check_list;
      Toolbar tbPostInstallationCheckList = ViewBindings.findChildViewById(rootView, id);
      if (tbPostInstallationCheckList == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_educated_customer_about_raising_ticket;
      TextView tvEducatedCustomerAboutRaisingTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvEducatedCustomerAboutRaisingTicket == null) {
        break missingId;
      }

      id = R.id.tv_informed_about_support;
      TextView tvInformedAboutSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvInformedAboutSupport == null) {
        break missingId;
      }

      id = R.id.tv_referral_scheme;
      TextView tvReferralScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralScheme == null) {
        break missingId;
      }

      // The same LinearLayout is passed as both rootView and containerRootLayout. The cast throws
      // ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityPostInstallationCheckListBinding((LinearLayout) rootView, btnSubmitToBackend,
          cbEducatedAboutRaisingTicket, cbInformedAboutSupport, cbRechargeCoupon, cbReferralScheme,
          cbTrainedCustomer, containerRootLayout, glDivider, glFive, glFour, glOne, glThree, glTwo,
          tbPostInstallationCheckList, textView8, tvActivityTitle,
          tvEducatedCustomerAboutRaisingTicket, tvInformedAboutSupport, tvReferralScheme);
    }
    // For example, if tv_informed_about_support and tv_referral_scheme were both absent, the block
    // breaks at the first of them, so only tv_informed_about_support appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
