/*
 * Supplies the concrete binding for activity_bt_discovery. mapBindings walks the inflated tree
 * once and places each view whose ID appears in sViewsWithIds into its numbered slot. The
 * constructor then passes those slots to the abstract parent by position. A single dirty flag
 * tracks whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without applying any values.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltalio.tractorsupport.R;

public class ActivityBtDiscoveryBindingImpl extends ActivityBtDiscoveryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is kept for the root, so 12
     * entries plus the root give the 13 slots passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_enable_bt, 1);
        sViewsWithIds.put(R.id.iv_bt_enabled_status, 2);
        sViewsWithIds.put(R.id.btn_grant_location_permission, 3);
        sViewsWithIds.put(R.id.iv_location_permission_allowed_status, 4);
        sViewsWithIds.put(R.id.btn_enable_location, 5);
        sViewsWithIds.put(R.id.iv_location_enabled_status, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.iv_rediscover_devices, 8);
        sViewsWithIds.put(R.id.pb_discovering, 9);
        sViewsWithIds.put(R.id.iv_cancel_discovery, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.rv_bl_devices, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1, so a
     * new binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityBtDiscoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBtDiscoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot number to match the parent's parameter order; e.g.
        // btnEnableLocation takes slot 5 because R.id.btn_enable_location maps to 5 above. The 0
        // means no observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's own tag is cleared, then setRootTag(root) records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is synchronized on the instance, so this write and the clear in
        // executeBindings do not interleave with the read in hasPendingBindings.
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
