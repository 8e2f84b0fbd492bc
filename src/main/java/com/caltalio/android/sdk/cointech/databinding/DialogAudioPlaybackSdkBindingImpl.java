/*
 * Concrete binding for the audio playback dialog. It resolves the layout's views into a 12-slot
 * array, passes them to the parent constructor in its parameter order, and writes the title into
 * tvTitle. The mDirtyFlags mask carries pending work between calls: setTitle sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the mask under the lock and then
 * updates the view, so the title reaches the screen only during a rebind pass.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.BR;
import com.caltalio.android.sdk.cointech.R;

public class DialogAudioPlaybackSdkBindingImpl extends DialogAudioPlaybackSdkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns slots 2 to 11 to views found by id. Slot 0 is the root ConstraintLayout and slot
        // 1 is tvTitle; both are located by tag instead.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.iv_play_pause, 4);
        sViewsWithIds.put(R.id.sb_audio, 5);
        sViewsWithIds.put(R.id.tv_progress_time, 6);
        sViewsWithIds.put(R.id.tv_total_time, 7);
        sViewsWithIds.put(R.id.ll_subtitle, 8);
        sViewsWithIds.put(R.id.tv_sub_title, 9);
        sViewsWithIds.put(R.id.btn_call, 10);
        sViewsWithIds.put(R.id.btn_share, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAudioPlaybackSdkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven views handed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogAudioPlaybackSdkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, barrier
        // comes first but sits in slot 3, and tvTitle is tenth but sits in slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvTitle carried lookup tags, so only those two are cleared.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so tvTitle starts with the current title, which is null before
        // setTitle is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment overwrites any pending 0x1. That is harmless because both bits lead
                // to the same update.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than title, which lets a caller detect that the variable
        // does not belong to this layout.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR preserves a pending 0x2 refresh set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setTitle arriving during the update
        // raises a new bit and a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Example: mask 0x1 gives 0x1 & 0x3 = 1, so the text is set. Mask 0x2 gives 2, so it is
        // set too. Mask 0 leaves tvTitle untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
