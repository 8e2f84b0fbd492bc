/*
 * Gives typed, non-null references to the views of the multiple-contact selection layout, with
 * static inflate and bind factories for it. The generated subclass finds each view and passes it
 * to the protected constructor, which only stores it. The inflate overloads without a component
 * use DataBindingUtil's default component and delegate to overloads that take one; those call
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads attach to a view that
 * has already been inflated.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.android.sdk.cointech.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is filled once in the constructor and never changes afterwards.
 */
public abstract class ActivitySelectMultipleContactSdkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddFromPhonebook;

  /**
   * Held as a plain TextView, not as a button type.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnFarmerContact;

  /**
   * Held as a LinearLayout, not as a button type.
   */
  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final LinearLayout contactFromPhonebookLayout;

  @NonNull
  public final LinearLayout enterContactNumberLayout;

  @NonNull
  public final TextInputEditText etDistrict;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final LinearLayout llAddedContactList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A child binding for an included layout, not a View. Its views are reached through this object,
   * and the subclass registers it as a contained binding.
   */
  @NonNull
  public final InternetUnavailableLayoutSdkBinding noInternetLayoutSdk;

  @NonNull
  public final RecyclerView rcAddedContactList;

  @NonNull
  public final RecyclerView rcContactList;

  @NonNull
  public final CardView stickyBottomView;

  @NonNull
  public final TextInputLayout tilDistrict;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextInputLayout tilePhone;

  /**
   * Held as an AppCompatButton even though its name begins with tv.
   */
  @NonNull
  public final AppCompatButton tvCount;

  @NonNull
  public final TextView tvHeadSearchFromPhoneBook;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * must come in this parameter order, which the subclass keeps when it casts its binding slots.
   */
  protected ActivitySelectMultipleContactSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddFromPhonebook, TextView btnCancel,
      LinearLayout btnFarmerContact, LinearLayout btnSubmit, LinearLayout contactFromPhonebookLayout,
      LinearLayout enterContactNumberLayout, TextInputEditText etDistrict, TextInputEditText etName,
      TextInputEditText etPhone, TextInputEditText etSearch, LinearLayout llAddedContactList,
      NestedScrollView nestedScrollView, InternetUnavailableLayoutSdkBinding noInternetLayoutSdk,
      RecyclerView rcAddedContactList, RecyclerView rcContactList, CardView stickyBottomView,
      TextInputLayout tilDistrict, TextInputLayout tilName, TextInputLayout tilSearch,
      TextInputLayout tilePhone, AppCompatButton tvCount, TextView tvHeadSearchFromPhoneBook,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFromPhonebook = btnAddFromPhonebook;
    this.btnCancel = btnCancel;
    this.btnFarmerContact = btnFarmerContact;
    this.btnSubmit = btnSubmit;
    this.contactFromPhonebookLayout = contactFromPhonebookLayout;
    this.enterContactNumberLayout = enterContactNumberLayout;
    this.etDistrict = etDistrict;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSearch = etSearch;
    this.llAddedContactList = llAddedContactList;
    this.nestedScrollView = nestedScrollView;
    this.noInternetLayoutSdk = noInternetLayoutSdk;
    this.rcAddedContactList = rcAddedContactList;
    this.rcContactList = rcContactList;
    this.stickyBottomView = stickyBottomView;
    this.tilDistrict = tilDistrict;
    this.tilName = tilName;
    this.tilSearch = tilSearch;
    this.tilePhone = tilePhone;
    this.tvCount = tvCount;
    this.tvHeadSearchFromPhoneBook = tvHeadSearchFromPhoneBook;
    this.tvSubmit = tvSubmit;
  }

  /**
   * attachToRoot keeps LayoutInflater's meaning: when it is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivitySelectMultipleContactSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_select_multiple_contact_sdk and returns the binding built for it, using the
   * given component.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectMultipleContactSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectMultipleContactSdkBinding>inflateInternal(inflater, R.layout.activity_select_multiple_contact_sdk, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached.
   */
  @NonNull
  public static ActivitySelectMultipleContactSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectMultipleContactSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectMultipleContactSdkBinding>inflateInternal(inflater, R.layout.activity_select_multiple_contact_sdk, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; the default component is used.
   */
  public static ActivitySelectMultipleContactSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectMultipleContactSdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, using this layout's id.
    return (ActivitySelectMultipleContactSdkBinding)bind(component, view, R.layout.activity_select_multiple_contact_sdk);
  }
}
