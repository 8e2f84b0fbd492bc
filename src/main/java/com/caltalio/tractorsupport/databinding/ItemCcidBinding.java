/*
 * Abstract data-binding class for the item_ccid layout that exposes its button and text view.
 * Instances come from ViewDataBinding's inflate and bind helpers, which use the layout id
 * item_ccid to pick the binding class to create. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one explicitly.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.tractorsupport.R;

public abstract class ItemCcidBinding extends ViewDataBinding {
    @NonNull
    public final Button btnActivate;

    @NonNull
    public final TextView tvCcid;

    /**
     * The local field count goes to ViewDataBinding, which uses it to size its per-field observer
     * storage.
     */
    protected ItemCcidBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnActivate,
            TextView tvCcid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivate = btnActivate;
        this.tvCcid = tvCcid;
    }

    @NonNull
    public static ItemCcidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCcidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type, and the layout id tells the data-binding
        // runtime which binding to create.
        return ViewDataBinding.<ItemCcidBinding>inflateInternal(inflater, R.layout.item_ccid, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCcidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCcidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCcidBinding>inflateInternal(inflater, R.layout.item_ccid, null, false, component);
    }

    public static ItemCcidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCcidBinding bind(@NonNull View view, @Nullable Object component) {
        // This calls ViewDataBinding's protected static bind helper, and the cast narrows its
        // general result to this class.
        return (ItemCcidBinding) bind(component, view, R.layout.item_ccid);
    }
}
