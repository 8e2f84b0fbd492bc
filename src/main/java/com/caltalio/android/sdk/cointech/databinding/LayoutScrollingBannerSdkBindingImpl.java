/*
 * Concrete binding for the scrolling banner layout. Its constructor finds the three views by id,
 * passes them to the parent class and schedules one bind pass. Nothing here reads variables or
 * observables, so the dirty flag only records whether that pass is still pending. invalidateAll
 * sets the flag, hasPendingBindings reads it, and executeBindings clears it without touching any
 * view.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltalio.android.sdk.cointech.R;

public class LayoutScrollingBannerSdkBindingImpl extends LayoutScrollingBannerSdkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the top view, so the ids
        // take slots 1 and 2 and mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrolling_recyclerview, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }

    public LayoutScrollingBannerSdkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutScrollingBannerSdkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in field order, so the casts use slot 2 for indicator, slot 0
        // for rvMain and slot 1 for the RecyclerView.
        super(bindingComponent, root, 0
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the lookup tag on the top view, then setRootTag stores this binding on root so
        // DataBindingUtil.getBinding can find it.
        this.rvMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
