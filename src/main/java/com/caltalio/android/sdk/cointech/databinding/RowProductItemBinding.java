/*
 * Gives typed access to the two views of a product row, an ImageView and a TextView, inflated from
 * R.layout.row_product_item. The inflate methods create the row and return a binding whose two
 * fields point into it. bind wraps a row view that already exists. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards, so only the component-taking methods call
 * into ViewDataBinding.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public abstract class RowProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  protected RowProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImageView, TextView productNameTextView) {
    // Both views must already be inside _root. The fields are final, so a reused row always refers
    // to the same two views.
    super(_bindingComponent, _root, _localFieldCount);
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
  }

  @NonNull
  public static RowProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list as root with attachToRoot false gives the row correct layout parameters and
    // leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_product_item, viewGroup, false,
   *                   bindingComponent)
   */
  @NonNull
  @Deprecated
  public static RowProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the given component and returns the binding for the new top
    // view.
    return ViewDataBinding.<RowProductItemBinding>inflateInternal(inflater, R.layout.row_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_product_item, null, false,
   *                   bindingComponent)
   */
  @NonNull
  @Deprecated
  public static RowProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row's layout_ attributes are not applied until it is placed in a
    // container.
    return ViewDataBinding.<RowProductItemBinding>inflateInternal(inflater, R.layout.row_product_item, null, false, component);
  }

  public static RowProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static RowProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to RowProductItemBinding holds only for a view inflated from
    // R.layout.row_product_item.
    return (RowProductItemBinding)bind(component, view, R.layout.row_product_item);
  }
}
