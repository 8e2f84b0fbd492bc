/*
 * Concrete binding for dialog_bt_device: mapBindings walks the inflated tree once and places each
 * view from sViewsWithIds into an array slot, and the constructor casts those slots into the
 * parent's fields. No variables or observable fields are bound, so rebinding only clears
 * mDirtyFlags. invalidateAll sets that flag under the object's lock, which keeps
 * hasPendingBindings true until the scheduled rebind runs.
 */
package com.caltalio.tractorsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltalio.tractorsupport.R;

public class DialogBtDeviceBindingImpl extends DialogBtDeviceBinding {

    /**
     * There are no included layouts, so every slot comes from sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 17; slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_name, 1);
        sViewsWithIds.put(R.id.divider2, 2);
        sViewsWithIds.put(R.id.pb_connect, 3);
        sViewsWithIds.put(R.id.iv_connect_status, 4);
        sViewsWithIds.put(R.id.pb_request_logs, 5);
        sViewsWithIds.put(R.id.iv_request_logs_status, 6);
        sViewsWithIds.put(R.id.pb_parsing_logs, 7);
        sViewsWithIds.put(R.id.iv_parsing_logs_status, 8);
        sViewsWithIds.put(R.id.ll_error, 9);
        sViewsWithIds.put(R.id.tv_error_message, 10);
        sViewsWithIds.put(R.id.ll_device_ccid, 11);
        sViewsWithIds.put(R.id.tv_ccid, 12);
        sViewsWithIds.put(R.id.copy_ccid_btn, 13);
        sViewsWithIds.put(R.id.btn_close_device, 14);
        sViewsWithIds.put(R.id.btn_confirm_ccid, 15);
        sViewsWithIds.put(R.id.tv_skip_counter, 16);
        sViewsWithIds.put(R.id.tv_skip, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBtDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, the root plus 17 slots, and must stay one more than the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogBtDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given to that view's id; for example, btnCloseDevice is slot 14
        // and tvSkip is slot 17. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 holds the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so bind on that view can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit covers all the work this binding has.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock used to write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
