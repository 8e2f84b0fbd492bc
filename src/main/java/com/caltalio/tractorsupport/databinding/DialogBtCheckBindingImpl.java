/*
 * Concrete binding for dialog_bt_check: one pass over the inflated tree fills an array with every
 * view listed in sViewsWithIds, and the entries are cast and handed to the parent constructor. The
 * layout binds no variables or observable fields, so setVariable, onFieldChange and
 * executeBindings touch no views. The only mutable state is mDirtyFlags, which invalidateAll sets
 * and executeBindings clears under the object's lock. From construction until the first rebind
 * runs, hasPendingBindings reports true.
 */
package com.caltalio.tractorsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltalio.tractorsupport.R;

public class DialogBtCheckBindingImpl extends DialogBtCheckBinding {

    /**
     * With no included layouts, mapBindings resolves every slot from sViewsWithIds alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the slots run from 1 to 36.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_name, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.ll_device_connection, 3);
        sViewsWithIds.put(R.id.divider2, 4);
        sViewsWithIds.put(R.id.activityTitle, 5);
        sViewsWithIds.put(R.id.timer_countdown, 6);
        sViewsWithIds.put(R.id.tv_device_id, 7);
        sViewsWithIds.put(R.id.tv_header_gps_lock, 8);
        sViewsWithIds.put(R.id.iv_gps_lock, 9);
        sViewsWithIds.put(R.id.cb_gps, 10);
        sViewsWithIds.put(R.id.view7, 11);
        sViewsWithIds.put(R.id.tv_header_gsm_status, 12);
        sViewsWithIds.put(R.id.iv_gsm_status, 13);
        sViewsWithIds.put(R.id.cb_gsm, 14);
        sViewsWithIds.put(R.id.view8, 15);
        sViewsWithIds.put(R.id.tv_header_fuel, 16);
        sViewsWithIds.put(R.id.iv_fuel, 17);
        sViewsWithIds.put(R.id.cb_fuel, 18);
        sViewsWithIds.put(R.id.view9, 19);
        sViewsWithIds.put(R.id.tv_header_battery, 20);
        sViewsWithIds.put(R.id.iv_battery, 21);
        sViewsWithIds.put(R.id.cb_battery, 22);
        sViewsWithIds.put(R.id.view10, 23);
        sViewsWithIds.put(R.id.iv_device_led, 24);
        sViewsWithIds.put(R.id.container_failed_option, 25);
        sViewsWithIds.put(R.id.btn_guide, 26);
        sViewsWithIds.put(R.id.btn_retry, 27);
        sViewsWithIds.put(R.id.btn_force_install, 28);
        sViewsWithIds.put(R.id.btn_help, 29);
        sViewsWithIds.put(R.id.btn_proceed, 30);
        sViewsWithIds.put(R.id.btn_capture, 31);
        sViewsWithIds.put(R.id.btn_device_proceed, 32);
        sViewsWithIds.put(R.id.btn_device_check_backend, 33);
        sViewsWithIds.put(R.id.ll_progress, 34);
        sViewsWithIds.put(R.id.bt_progressbar, 35);
        sViewsWithIds.put(R.id.tv_connect, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBtCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size: the root at index 0 plus slots 1 to 36. It must stay one more than
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private DialogBtCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot given to that view's id in sViewsWithIds, in the parent's
        // parameter order; for example, activityTitle is slot 5 and btProgressbar is slot 35. The
        // 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.Button) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[27]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            );
        // Slot 0 is the layout's root ConstraintLayout, which has no id entry in the map.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, which runs only after construction
        // ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used, so 0x1 stands for all pending work.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. No expressions are bound, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
