/*
 * Drives the visibility of the ivHand animation from two Boolean variables through a dirty-bit
 * mask. setIsloading and setShowHandCTA set bits 0x1 and 0x2, invalidateAll sets 0x4, and each
 * then requests a rebind. executeBindings copies and clears the mask under the lock. If any of
 * those three bits is set, it shows ivHand only when isloading is false or null and showHandCTA is
 * true, and sets it to GONE otherwise. safeUnbox turns nulls into false, so with neither variable
 * set the hand is GONE.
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

public class ItemCoinChannelSdkBindingImpl extends ItemCoinChannelSdkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1, the card root and ivHand, are found through binding tags, and slots 2 to 4 by
    // id; that makes the 5 slots passed to mapBindings.
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.tv_crop_title, 3);
    sViewsWithIds.put(R.id.tv_crop_sub_title, 4);
  }
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public ItemCoinChannelSdkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemCoinChannelSdkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.ivHand.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    // Clears the mapping tags on the two views that were located by tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x4, so the first rebind sets ivHand to GONE before either variable is given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits; 0x4 on its own still passes the 0x7 test in executeBindings.
      mDirtyFlags = 0x4L;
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
    // Unknown ids fall through to false; a non-Boolean value for either known id throws
    // ClassCastException.
    if (BR.isloading == variableId) {
      setIsloading((Boolean) variable);
    }
    else if (BR.showHandCTA == variableId) {
      setShowHandCTA((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsloading(@Nullable Boolean Isloading) {
    this.mIsloading = Isloading;
    synchronized(this) {
      // Bit 0x1 marks isloading as changed; observers are notified at once, and the views update
      // on the scheduled rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isloading);
    super.requestRebind();
  }

  @Override
  public void setShowHandCTA(@Nullable Boolean ShowHandCTA) {
    this.mShowHandCTA = ShowHandCTA;
    synchronized(this) {
      // Bit 0x2 marks showHandCTA as changed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showHandCTA);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting in one locked step means a bit set by a concurrent setter leads to
      // another rebind rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isloading = mIsloading;
    java.lang.Boolean showHandCTA = mShowHandCTA;
    boolean isloadingBoolean = false;
    int ivHandViewGONEViewVISIBLE = 0;
    boolean isloadingBooleanShowHandCTABooleanFalse = false;
    boolean showHandCTABoolean = false;

    // 0x7 covers isloading, showHandCTA and the invalidate bit; a change to any of them recomputes
    // the single derived visibility.
    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x7L) != 0) {
        // read !safeUnbox(isloading)
        isloadingBoolean = !(androidx.databinding.ViewDataBinding.safeUnbox(isloading));
        if((dirtyFlags & 0x7L) != 0) {
          if(isloadingBoolean) {
                // Records 0x10 when not loading, which gates the read of showHandCTA below, and
                // 0x8 otherwise.
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
      }


      // showHandCTA is read only when not loading and stays false otherwise; for example,
      // isloading true with showHandCTA true yields false, so GONE.
      if ((dirtyFlags & 0x10L) != 0) {
        // read safeUnbox(showHandCTA)
        showHandCTABoolean = androidx.databinding.ViewDataBinding.safeUnbox(showHandCTA);
      }

      // read !safeUnbox(isloading) ? safeUnbox(showHandCTA) : false
      isloadingBooleanShowHandCTABooleanFalse = ((isloadingBoolean) ? (showHandCTABoolean) : (false));
      if ((dirtyFlags & 0x7L) != 0) {
        if(isloadingBooleanShowHandCTABooleanFalse) {
              // 0x40 and 0x20 record the final true or false outcome in the local mask only.
              dirtyFlags |= 0x40L;
        }
        else {
              dirtyFlags |= 0x20L;
        }
      }
        // read (!safeUnbox(isloading) ? safeUnbox(showHandCTA) : false) ? View.VISIBLE : View.GONE
        ivHandViewGONEViewVISIBLE = ((isloadingBooleanShowHandCTABooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: isloading null and showHandCTA true gives !false, which is true, and then true,
      // so VISIBLE; GONE also removes the hand from the layout.
      this.ivHand.setVisibility(ivHandViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isloading
      flag 1 (0x2L): showHandCTA
      flag 2 (0x4L): null
      flag 3 (0x8L): !safeUnbox(isloading)
      flag 4 (0x10L): !safeUnbox(isloading)
      flag 5 (0x20L): !safeUnbox(isloading) ? safeUnbox(showHandCTA) : false
      flag 6 (0x40L): !safeUnbox(isloading) ? safeUnbox(showHandCTA) : false
    flag mapping end*/
}
