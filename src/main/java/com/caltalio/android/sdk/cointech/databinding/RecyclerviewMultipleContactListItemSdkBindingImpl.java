/*
 * Concrete binding for the multiple contact row. A SparseIntArray maps eight view ids to slots 1
 * to 8, and mapBindings fills a nine-slot array in which slot 0 is the top RelativeLayout. The
 * constructor passes those slots to the parent, keeps the top view privately and schedules one
 * bind pass. No variables are bound, so the dirty flag only records whether that pass is pending.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltalio.android.sdk.cointech.R;

public class RecyclerviewMultipleContactListItemSdkBindingImpl extends RecyclerviewMultipleContactListItemSdkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of these puts, from rootLayout at 1 to et_district at 8. Slot 0
        // is the top view, so mapBindings needs 9 slots.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.farmer_contact_layout, 2);
        sViewsWithIds.put(R.id.tv_prefix_name, 3);
        sViewsWithIds.put(R.id.tv_contact_name, 4);
        sViewsWithIds.put(R.id.tv_contact_number, 5);
        sViewsWithIds.put(R.id.ll_selected_contact_check, 6);
        sViewsWithIds.put(R.id.til_district, 7);
        sViewsWithIds.put(R.id.et_district, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RecyclerviewMultipleContactListItemSdkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecyclerviewMultipleContactListItemSdkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in field order, not slot order, so each cast picks that field's
        // slot: etDistrict comes from slot 8 and tvPrefixName from slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The top RelativeLayout gets no public field. It is kept here only to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding can return it for the row
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because the layout has no variables or observed fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any id, stores nothing and returns true. executeBindings reads no variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind pass does here, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
