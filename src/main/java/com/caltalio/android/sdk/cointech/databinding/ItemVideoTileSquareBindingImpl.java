/*
 * Binding for the square video tile, a layout with no variables, so its work ends once the views
 * are found. mapBindings walks the tree into seven slots: slot 0 is the MaterialCardView root,
 * kept privately as mboundView0, and slots 1 to 6 are the views listed by id. invalidateAll and
 * executeBindings still move mDirtyFlags between set and clear, but nothing is drawn from it.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public class ItemVideoTileSquareBindingImpl extends ItemVideoTileSquareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers set the array indices, so the constructor reads them in the parent's
        // parameter order as 2, 3, 5, 4, 1, 6.
        sViewsWithIds.put(R.id.tv_task_title_top, 1);
        sViewsWithIds.put(R.id.iv_banner, 2);
        sViewsWithIds.put(R.id.iv_video_content, 3);
        sViewsWithIds.put(R.id.tv_task_title_bottom, 4);
        sViewsWithIds.put(R.id.tv_task_sub_title, 5);
        sViewsWithIds.put(R.id.tv_view_count, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemVideoTileSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7 covers the root at slot 0 plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVideoTileSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.VideoView) bindings[3]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[5]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[4]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[1]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[6]
            );
        // Kept here because the parent class declares no field for the root card.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value only signals that a pass is owed; there are no variables to
                // track separately.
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
        // Every id is reported as set even though nothing is stored, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so a pass just clears the flags, and hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
