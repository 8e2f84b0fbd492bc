/*
 * Gives typed access to the eight views of one contact list row: four LinearLayouts, three text
 * views, and a Material text field with its edit text. inflate builds the row from
 * R.layout.recyclerview_multiple_contact_list_item_sdk and returns a binding with every field
 * already set. bind wraps a row view that already exists. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates, so only the methods that take a component
 * call into ViewDataBinding.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RecyclerviewMultipleContactListItemSdkBinding extends ViewDataBinding {
  /**
   * etDistrict is a separate field from tilDistrict. Text is read and written through the edit
   * text, while the TextInputLayout controls hint and error display.
   */
  @NonNull
  public final TextInputEditText etDistrict;

  @NonNull
  public final LinearLayout farmerContactLayout;

  @NonNull
  public final LinearLayout llSelectedContactCheck;

  /**
   * rootLayout is a LinearLayout inside the row, not its top view. The top view is a
   * RelativeLayout reachable only through getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextInputLayout tilDistrict;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvPrefixName;

  protected RecyclerviewMultipleContactListItemSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etDistrict, LinearLayout farmerContactLayout,
      LinearLayout llSelectedContactCheck, LinearLayout rootLayout, TextInputLayout tilDistrict,
      TextView tvContactName, TextView tvContactNumber, TextView tvPrefixName) {
    // All eight views come in already found in _root. They are fixed for the life of the binding,
    // so a row holder can reuse them when it is rebound.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDistrict = etDistrict;
    this.farmerContactLayout = farmerContactLayout;
    this.llSelectedContactCheck = llSelectedContactCheck;
    this.rootLayout = rootLayout;
    this.tilDistrict = tilDistrict;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
    this.tvPrefixName = tvPrefixName;
  }

  @NonNull
  public static RecyclerviewMultipleContactListItemSdkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // In a list adapter, passing the parent with attachToRoot false gives the row correct layout
    // parameters and leaves adding it to the RecyclerView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_multiple_contact_list_item_sdk,
   *                   viewGroup, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static RecyclerviewMultipleContactListItemSdkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates through the given component and returns the binding for the new top
    // view.
    return ViewDataBinding.<RecyclerviewMultipleContactListItemSdkBinding>inflateInternal(inflater, R.layout.recyclerview_multiple_contact_list_item_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewMultipleContactListItemSdkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_multiple_contact_list_item_sdk,
   *                   null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static RecyclerviewMultipleContactListItemSdkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the row's layout_ attributes are not applied until the row is placed in
    // a container.
    return ViewDataBinding.<RecyclerviewMultipleContactListItemSdkBinding>inflateInternal(inflater, R.layout.recyclerview_multiple_contact_list_item_sdk, null, false, component);
  }

  public static RecyclerviewMultipleContactListItemSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static RecyclerviewMultipleContactListItemSdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding library choose the concrete class. The cast assumes the view
    // came from this layout.
    return (RecyclerviewMultipleContactListItemSdkBinding)bind(component, view, R.layout.recyclerview_multiple_contact_list_item_sdk);
  }
}
