/*
 * Concrete binding for the coin layout. It collects the inflated views into an array by slot,
 * hands them to the parent constructor, and pushes the amount string into tvCoins. Pending work is
 * tracked in the mDirtyFlags bit mask: setAmount sets 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears the mask under the instance lock, then updates the view, so
 * views are written only during a rebind pass.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.BR;
import com.caltalio.android.sdk.cointech.R;

public class AvailableKrisheCoinsSdkBindingImpl extends AvailableKrisheCoinsSdkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: tv_krishe_text goes to slot 2 and
        // iv_tractor to slot 3. Slot 0 is the root and slot 1 is tvCoins; both are found by tag
        // rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_krishe_text, 2);
        sViewsWithIds.put(R.id.iv_tractor, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AvailableKrisheCoinsSdkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AvailableKrisheCoinsSdkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags that mapBindings used to find these two views, so the views carry
        // no leftover tags.
        this.mboundView0.setTag(null);
        this.tvCoins.setTag(null);
        setRootTag(root);
        // Forces a first pass so tvCoins shows the current amount, null at construction, before
        // any setAmount call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2. That is harmless, because
                // executeBindings tests both bits with one mask.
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
        // Stays true from construction until the first executeBindings, because invalidateAll
        // leaves 0x2 set.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.amount == variableId) {
            setAmount((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            // OR keeps an already pending 0x2 refresh instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding before the rebind is
        // queued.
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setAmount arriving during the view update
        // sets a fresh bit and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amount = mAmount;
        // Example: after setAmount the mask is 0x1, and 0x1 & 0x3 = 1, so the text is set. After
        // invalidateAll, 0x2 & 0x3 = 2 also sets it. A zero mask skips the update.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoins, amount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): null
    flag mapping end*/
}
