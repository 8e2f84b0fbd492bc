/*
 * Implements the claimed-offer binding, which has no variables. It collects the views, clears the
 * root's mapping tag and keeps a one-bit dirty mask that only invalidateAll sets. executeBindings
 * just takes and clears that mask, so a rebind changes no view. hasPendingBindings reports true
 * until that happens.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public class ItemClaimedOffersSdkBindingImpl extends ItemClaimedOffersSdkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the card root and slots 1 to 6 are the views with ids, which gives the count of 7
    // passed to mapBindings.
    sViewsWithIds.put(R.id.container_main, 1);
    sViewsWithIds.put(R.id.ll_status, 2);
    sViewsWithIds.put(R.id.iv_status_icon, 3);
    sViewsWithIds.put(R.id.tv_status_title, 4);
    sViewsWithIds.put(R.id.tv_claimed_on, 5);
    sViewsWithIds.put(R.id.iv_claimed, 6);
  }

  public ItemClaimedOffersSdkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemClaimedOffersSdkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Only the root was located by a binding tag, so it is the only tag cleared.
    this.cvMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit 0x1 stands for invalidation of the whole layout.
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
    // Reports true for any id and stores nothing; this layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this is always false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the mask is all a rebind does here; the views keep whatever the layout itself
      // sets.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
