/*
 * Builds and drives the binding for the multiple-contact selection layout. The layout has no
 * binding expressions of its own; its only dynamic part is the included no-internet layout. The
 * constructor maps 25 slots from the view tree and passes them to the superclass in its parameter
 * order. It then registers the included binding as a child and marks everything dirty. Dirty bits
 * only record that a pass is due: executeBindings clears them and runs the child's bindings.
 * Invalidation and the lifecycle owner are passed on to the child.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltalio.android.sdk.cointech.BR;

public class ActivitySelectMultipleContactSdkBindingImpl extends ActivitySelectMultipleContactSdkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout slot 1 includes the no-internet layout in slot 2; 25 must equal the slot
        // count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"internet_unavailable_layout_sdk"},
            new int[] {2},
            new int[] {com.caltalio.android.sdk.cointech.R.layout.internet_unavailable_layout_sdk});
        // Slots 3 to 24 are views that have ids but no binding expressions; slots 0 and 1 are the
        // root and the layout holding the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.nestedScrollView, 3);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.enterContactNumberLayout, 4);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.til_name, 5);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.et_name, 6);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.tile_phone, 7);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.et_phone, 8);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.til_district, 9);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.et_district, 10);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.btn_farmer_contact, 11);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.ll_added_contact_list, 12);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.rc_added_contact_list, 13);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.btn_add_from_phonebook, 14);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.contactFromPhonebookLayout, 15);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.tv_head_search_from_phone_book, 16);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.til_search, 17);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.et_search, 18);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.rc_contact_list, 19);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.stickyBottomView, 20);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.btn_cancel, 21);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.btn_submit, 22);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.tv_submit, 23);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.tv_count, 24);
    }
    /**
     * Root RelativeLayout in slot 0, kept only to clear its binding tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings fills a 25-element array from the root's view tree using the two static tables.
     */
    public ActivitySelectMultipleContactSdkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMultipleContactSdkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the included binding, which onFieldChange sees as id 0. Each
        // cast must match what the slot holds and the superclass parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.caltalio.android.sdk.cointech.databinding.InternetUnavailableLayoutSdkBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the layout's binding tags on the root and the include's parent once mapping has
        // used them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding so that its changes come back through onFieldChange.
        setContainedBinding(this.noInternetLayoutSdk);
        setRootTag(root);
        // Forces a first pass that runs the included binding's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any earlier bits; the child is invalidated too, so both sides
                // rebind.
                mDirtyFlags = 0x2L;
        }
        noInternetLayoutSdk.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while this binding has dirty bits or the included binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noInternetLayoutSdk.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The included binding is given the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noInternetLayoutSdk.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is observed; other ids return false and request no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternetLayoutSdk((com.caltalio.android.sdk.cointech.databinding.InternetUnavailableLayoutSdkBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) sets bit 0x1 and asks for a rebind; other field ids are
     * ignored.
     */
    private boolean onChangeNoInternetLayoutSdk(com.caltalio.android.sdk.cointech.databinding.InternetUnavailableLayoutSdkBinding NoInternetLayoutSdk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * With no expressions of its own, a pass only zeroes the flags under the lock and then runs
     * the included binding.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(noInternetLayoutSdk);
    }
    // bit 0 (0x1L): included layout changed, bit 1 (0x2L): invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
