/*
 * Holds typed references to the button, toolbar, label, container and RecyclerView of the
 * product-list layout and supplies the factories that produce them. Each inflate or bind call goes
 * through ViewDataBinding with R.layout.activity_product_list and casts the result to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). No binding variables
 * are declared here, so callers only read the final view fields.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.android.sdk.cointech.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityProductListBinding extends ViewDataBinding {
    public final MaterialButton btnHelp;
    public final MaterialToolbar customToolbar;
    public final TextView lbl;
    public final LinearLayout ll;
    public final RecyclerView recyclerView;

    /**
     * The views arrive already found by the subclass and are never reassigned after construction.
     */
    protected ActivityProductListBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton materialButton, MaterialToolbar materialToolbar, TextView textView, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.btnHelp = materialButton;
        this.customToolbar = materialToolbar;
        this.lbl = textView;
        this.ll = linearLayout;
        this.recyclerView = recyclerView;
    }

    public static ActivityProductListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // viewGroup supplies layout params and, when attachToRoot is true, becomes the parent of
        // the inflated root.
        return (ActivityProductListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_product_list, viewGroup, attachToRoot, component);
    }

    public static ActivityProductListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductListBinding inflate(LayoutInflater layoutInflater, Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return (ActivityProductListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_product_list, null, false, component);
    }

    public static ActivityProductListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductListBinding bind(View view, Object component) {
        // This binds a view of this layout that is already inflated, instead of inflating a new
        // one.
        return (ActivityProductListBinding) bind(component, view, R.layout.activity_product_list);
    }
}
