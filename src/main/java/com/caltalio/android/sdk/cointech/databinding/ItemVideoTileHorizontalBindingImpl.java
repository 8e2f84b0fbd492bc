/*
 * Finds the seven views of the horizontal video tile once and hands six of them to the parent
 * class; the layout declares no variables, so nothing is ever written to the views. mapBindings
 * fills a seven-slot array. Slot 0 is the MaterialCardView root, kept here as mboundView0, and
 * slots 1 to 6 come from the id table. The dirty-flag cycle still runs, but a pass only clears the
 * flags.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public class ItemVideoTileHorizontalBindingImpl extends ItemVideoTileHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, not the order of the parent constructor's parameters,
        // which is why the casts below read slots 2, 3, 5, 4, 1, 6.
        sViewsWithIds = new SparseIntArray();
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

    public ItemVideoTileHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVideoTileHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.VideoView) bindings[3]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[5]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[4]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[1]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[6]
            );
        // The root card is held only here, since the parent class has no field for it.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable feeds any view.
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
        // No variables exist, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
