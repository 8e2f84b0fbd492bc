/*
 * Declares typed handles for the views of the order-details layout and the static factories that
 * create them. Each factory inflates or binds R.layout.activity_order_details_sdk through
 * ViewDataBinding and casts the result, so the subclass behind the cast decides how the tabno
 * variable and the two included layouts are refreshed. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityOrderDetailsSdkBinding extends ViewDataBinding {
    public final MaterialButton btnClaim;
    public final MaterialToolbar customToolbar;
    /**
     * This is the binding of an included wallet-menu layout rather than a plain View, so it keeps
     * its own pending-binding state.
     */
    public final ItemMenuWalletSdkBinding itemBalance;
    public final ImageView ivOrderBanner;
    public final DialogCongratsSdkBinding layoutCongrats;
    public final WebView wvAboutOffer;
    public final WebView wvTnc;
    /**
     * This is the backing value for the tabno variable; getTabno returns it as stored, which is
     * null until setTabno runs.
     */
    @Bindable
    protected Integer mTabno;

    /**
     * The views arrive already located by the subclass, and localFieldCount tells the base class
     * how many observed sub-bindings it tracks.
     */
    protected ActivityOrderDetailsSdkBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton materialButton, MaterialToolbar materialToolbar, ItemMenuWalletSdkBinding itemMenuWalletSdkBinding, ImageView imageView, DialogCongratsSdkBinding dialogCongratsSdkBinding, WebView aboutOfferView, WebView tncView) {
        super(bindingComponent, root, localFieldCount);
        this.btnClaim = materialButton;
        this.customToolbar = materialToolbar;
        this.itemBalance = itemMenuWalletSdkBinding;
        this.ivOrderBanner = imageView;
        this.layoutCongrats = dialogCongratsSdkBinding;
        this.wvAboutOffer = aboutOfferView;
        this.wvTnc = tncView;
    }

    public Integer getTabno() {
        return this.mTabno;
    }

    public static ActivityOrderDetailsSdkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailsSdkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // viewGroup supplies layout params and, when attachToRoot is true, becomes the parent of
        // the inflated root.
        return (ActivityOrderDetailsSdkBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_order_details_sdk, viewGroup, attachToRoot, component);
    }

    public static ActivityOrderDetailsSdkBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailsSdkBinding inflate(LayoutInflater layoutInflater, Object component) {
        // No parent is given, so attachToRoot is false and the caller must add the root view to a
        // container itself.
        return (ActivityOrderDetailsSdkBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_order_details_sdk, null, false, component);
    }

    public static ActivityOrderDetailsSdkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailsSdkBinding bind(View view, Object component) {
        // This binds a view of this layout that is already inflated, instead of inflating a new
        // one.
        return (ActivityOrderDetailsSdkBinding) bind(component, view, R.layout.activity_order_details_sdk);
    }

    public abstract void setTabno(Integer num);
}
