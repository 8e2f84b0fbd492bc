/*
 * Concrete order-details binding that maps nine view slots, wires two included layouts as observed
 * sub-bindings and tracks pending work in a bit mask. The public constructor collects views with
 * mapBindings, and the private one stores them and calls invalidateAll, which sets the mask and
 * asks for a rebind. When executeBindings later runs, the mask is cleared and each included
 * binding runs its own pending work. Changes reported by the included layouts arrive through
 * onFieldChange and set their own bit.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caltalio.android.sdk.cointech.BR;
import com.caltalio.android.sdk.cointech.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class ActivityOrderDetailsSdkBindingImpl extends ActivityOrderDetailsSdkBinding {
    /**
     * Nine slots: 0 and 1 are the two ConstraintLayouts, 2 and 3 are the included layouts, and 4
     * to 8 are the views listed in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a layoutCongrats change, bit 2 marks an itemBalance change and invalidateAll
     * sets 8; zero means nothing is pending.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;

    static {
        // The congrats dialog is included inside slot 0 and lands in slot 2, while the wallet menu
        // sits inside slot 1 and lands in slot 3.
        sIncludes.setIncludes(0, new String[]{"dialog_congrats_sdk"}, new int[]{2}, new int[]{R.layout.dialog_congrats_sdk});
        sIncludes.setIncludes(1, new String[]{"item_menu_wallet_sdk"}, new int[]{3}, new int[]{R.layout.item_menu_wallet_sdk});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 4);
        sViewsWithIds.put(R.id.iv_order_banner, 5);
        sViewsWithIds.put(R.id.wv_about_offer, 6);
        sViewsWithIds.put(R.id.wv_tnc, 7);
        sViewsWithIds.put(R.id.btn_claim, 8);
    }

    protected void executeBindings() {
        // Every read and write of the mask happens inside a lock on this binding.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutCongrats);
        executeBindingsOn(this.itemBalance);
    }

    public ActivityOrderDetailsSdkBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailsSdkBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The local field count is 2 because onFieldChange uses id 0 for layoutCongrats and id 1
        // for itemBalance.
        super(dataBindingComponent, view, 2, (MaterialButton) bindings[8], (MaterialToolbar) bindings[4], (ItemMenuWalletSdkBinding) bindings[3], (ImageView) bindings[5], (DialogCongratsSdkBinding) bindings[2], (WebView) bindings[6], (WebView) bindings[7]);
        // All bits stay set until invalidateAll replaces the mask with 8 a few steps later.
        this.mDirtyFlags = -1;
        // Each included binding is linked to this one as its container before any rebind is
        // requested.
        setContainedBinding(this.itemBalance);
        setContainedBinding(this.layoutCongrats);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the view tags removes the layout markers that mapBindings used to find these
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.layoutCongrats.invalidateAll();
        this.itemBalance.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true if this mask or either included binding still has work; the mask is
            // checked first, under the lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutCongrats.hasPendingBindings()) {
            return true;
        }
        if (this.itemBalance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        if (BR.tabno != variableId) {
            return false;
        }
        // A value that is not an Integer fails the cast with a ClassCastException, while null is
        // stored as is.
        setTabno((Integer) variable);
        return true;
    }

    public void setTabno(Integer num) {
        this.mTabno = num;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that both included layouts observe under the same lifecycle as
        // this binding.
        this.layoutCongrats.setLifecycleOwner(lifecycleOwner);
        this.itemBalance.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a BR._all change from itemBalance arrives as localFieldId 1 and sets bit 2;
        // any other fieldId returns false and leaves the mask unchanged.
        if (localFieldId == 0) {
            return onChangeLayoutCongrats((DialogCongratsSdkBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeItemBalance((ItemMenuWalletSdkBinding) object, fieldId);
    }

    private boolean onChangeLayoutCongrats(DialogCongratsSdkBinding dialogCongratsSdkBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemBalance(ItemMenuWalletSdkBinding itemMenuWalletSdkBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
