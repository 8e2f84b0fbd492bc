/*
 * Implements the Offer binding by recording pending changes in a bit mask and applying them on the
 * next rebind. setOfferItem and invalidateAll set bits in mDirtyFlags under the instance lock and
 * then request a rebind. executeBindings later copies and clears the mask in one locked step, then
 * reads mOfferItem. The only view it changes is mboundView1: INVISIBLE when the offer is enabled,
 * VISIBLE when it is not or when no offer is set. The constructor calls invalidateAll last, so the
 * first rebind runs even before any offer is assigned.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.BR;
import com.caltalio.android.sdk.cointech.R;
import com.caltalio.android.sdk.cointech.features.wallet.data.Offer;

public class ItemBestOffersSdkBindingImpl extends ItemBestOffersSdkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view with an id to its slot in the bindings array; slots 0 and 1, the card root
    // and mboundView1, are found through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_main, 2);
    sViewsWithIds.put(R.id.iv_claim, 3);
    sViewsWithIds.put(R.id.btn_reward_cta, 4);
  }
  // views
  @NonNull
  private final android.view.View mboundView1;

  public ItemBestOffersSdkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the total slot count, indices 0 through 4, as cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemBestOffersSdkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    // Clears the tags that were used to locate these views during mapping.
    this.cvMain.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets dirty bit 0x2, so the first executeBindings applies visibility even with a null offer,
    // which yields VISIBLE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: any pending bits collapse to 0x2, which still passes the 0x3 test
      // in executeBindings.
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
    // Any id other than offerItem returns false, meaning the variable is not part of this layout.
    boolean variableSet = true;
    if (BR.offerItem == variableId) {
      // The cast throws ClassCastException if a non-Offer object is passed for offerItem.
      setOfferItem((Offer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOfferItem(@Nullable Offer OfferItem) {
    this.mOfferItem = OfferItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers hear about the property now, but the view update waits for the scheduled rebind.
    notifyPropertyChanged(BR.offerItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs concurrently sets a fresh bit
      // and schedules another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Offer offerItem = mOfferItem;
    boolean offerItemIsEnabled = false;
    int offerItemIsEnabledViewINVISIBLEViewVISIBLE = 0;

    // 0x3 covers both the offer bit and the invalidate bit, so either one triggers recomputation.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null offer leaves offerItemIsEnabled false, which maps to VISIBLE below.
                if (offerItem != null) {
                    // read offerItem.is_enabled
                    offerItemIsEnabled = offerItem.is_enabled();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(offerItemIsEnabled) {
                        // Records the branch taken, 0x8 for enabled and 0x4 for not, in the local
                        // copy of the mask only.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read offerItem.is_enabled ? View.INVISIBLE : View.VISIBLE
        offerItemIsEnabledViewINVISIBLEViewVISIBLE = ((offerItemIsEnabled) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: is_enabled() true gives INVISIBLE, which hides the view but keeps its layout
      // space, unlike GONE.
      this.mboundView1.setVisibility(offerItemIsEnabledViewINVISIBLEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): offerItem
      flag 1 (0x2L): null
      flag 2 (0x4L): offerItem.is_enabled ? View.INVISIBLE : View.VISIBLE
      flag 3 (0x8L): offerItem.is_enabled ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
