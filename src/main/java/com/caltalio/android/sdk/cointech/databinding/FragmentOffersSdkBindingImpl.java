/*
 * Wires fragment_offers_sdk: six child ids map to slots 1 to 6, and mapBindings fills a seven-slot
 * array while walking the inflated tree. The private constructor passes the six children to the
 * parent's public fields and keeps slot 0 as the NestedScrollView root. Invalidation marks bit 0
 * dirty and schedules a rebind; executeBindings only clears the mark, as nothing is bound to
 * expressions.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public class FragmentOffersSdkBindingImpl extends FragmentOffersSdkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_banner, 1);
        sViewsWithIds.put(R.id.ll_pending_rewards, 2);
        sViewsWithIds.put(R.id.iv_some_more, 3);
        sViewsWithIds.put(R.id.rv_all_rewards, 4);
        sViewsWithIds.put(R.id.rv_best_offers, 5);
        sViewsWithIds.put(R.id.iv_support_help, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentOffersSdkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root at slot 0 plus six mapped ids; a smaller array would have no slot 6 for
        // iv_support_help.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOffersSdkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order: 3 and 6 for the images, 1 and 2 for the
        // linear layouts, 4 and 5 for the recyclers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag that let mapBindings place this view at slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind on the same view returns it instead of
        // mapping again.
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
                // True from construction until the first executeBindings: mDirtyFlags starts as
                // all ones and invalidateAll leaves bit 0 set.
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
            // There are no values to push into views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
