/*
 * Resolves the six views of the rewards-history layout in one pass and keeps a single dirty flag
 * that says whether a rebind is pending. The constructor has mapBindings fill a six-slot array
 * from sViewsWithIds, casts each slot into the parent's fields, clears the card's tag, tags the
 * root and calls invalidateAll. No variables or observed fields are handled, so a rebind only
 * resets the flag.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;
import com.google.android.material.card.MaterialCardView;

public class ItemRewardsHistorySdkBindingImpl extends ItemRewardsHistorySdkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to a slot from 1 to 5. Slot 0 is not listed and becomes cvMain, giving
        // the array size 6 passed to mapBindings.
        sViewsWithIds.put(R.id.container_main, 1);
        sViewsWithIds.put(R.id.iv_reward, 2);
        sViewsWithIds.put(R.id.iv_gift, 3);
        sViewsWithIds.put(R.id.tv_tagging_by, 4);
        sViewsWithIds.put(R.id.tv_reward_amount, 5);
    }
    private long mDirtyFlags = -1L;

    public ItemRewardsHistorySdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRewardsHistorySdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 0, 3, 2, 5 and 4 go to containerMain, cvMain, ivGift, ivReward, tvRewardAmount
        // and tvTaggingBy. tv_reward_amount is slot 5 in the table.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (MaterialCardView) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        this.cvMain.setTag(null);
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
        // True from construction until executeBindings runs, and again after each invalidateAll.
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
        // No fields are observed, so nothing reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
