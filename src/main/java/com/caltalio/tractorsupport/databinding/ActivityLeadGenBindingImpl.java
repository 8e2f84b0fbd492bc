/*
 * Builds the lead-form binding from an array of views mapped out of the layout by id, and tracks
 * whether a rebind is pending with one dirty-flag word. The public constructor maps the views,
 * passes them to the abstract parent, then calls invalidateAll, which marks the binding dirty and
 * asks for a rebind. executeBindings clears the flag, because the layout binds no expressions. All
 * reads and writes of the flag happen while holding this object's lock.
 */
package com.caltalio.tractorsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltalio.tractorsupport.R;

public class ActivityLeadGenBindingImpl extends ActivityLeadGenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, for example lead_name to slot 2; slot 0 is
        // left for the root ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deviceActivationToolbar, 1);
        sViewsWithIds.put(R.id.lead_name, 2);
        sViewsWithIds.put(R.id.lead_phone, 3);
        sViewsWithIds.put(R.id.lead_alternate_phone, 4);
        sViewsWithIds.put(R.id.make_spinner, 5);
        sViewsWithIds.put(R.id.model_spinner, 6);
        sViewsWithIds.put(R.id.state_spinner, 7);
        sViewsWithIds.put(R.id.district_spinner, 8);
        sViewsWithIds.put(R.id.lead_village, 9);
        sViewsWithIds.put(R.id.lead_taluka, 10);
        sViewsWithIds.put(R.id.lead_comment, 11);
        sViewsWithIds.put(R.id.submit_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLeadGenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0 plus the twelve ids above in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLeadGenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order; for example districtSpinner
        // is second but takes slot 8.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[12]
            );
        // The root ScrollView is kept here because the parent class has no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the root view after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with a single dirty bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling doesn't happen while the lock is held.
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
        boolean variableSet = true;
        // No value is kept; the result is true whatever variableId is.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so a pass only marks the binding clean, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
