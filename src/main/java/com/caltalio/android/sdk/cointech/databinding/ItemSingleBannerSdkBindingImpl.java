/*
 * Ties two nullable Boolean variables, a loading flag and a hand call-to-action flag, to the
 * visibility of a banner image and a Lottie hand animation. Each setter stores its value, ORs a
 * bit into mDirtyFlags under the instance lock and requests a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose inputs changed. Bit 0x1 is the loading
 * flag, 0x2 the hand flag and 0x4 a full invalidation, while higher bits only mark branches within
 * one pass. A null flag reads as false, so the banner shows and the hand stays hidden until the
 * flags are set.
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

public class ItemSingleBannerSdkBindingImpl extends ItemSingleBannerSdkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 3 to 5 of the bindings array; slots 0 to 2 hold the
        // three views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_task_title, 3);
        sViewsWithIds.put(R.id.tv_task_sub_title, 4);
        sViewsWithIds.put(R.id.iv_video_content, 5);
    }

    public ItemSingleBannerSdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns a 6-slot array, which the
        // private constructor casts into the typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSingleBannerSdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false. If a slot holds a view of another type, the
        // matching cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.VideoView) bindings[5]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[4]
            , (com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx) bindings[3]
            );
        this.cvMain.setTag(null);
        this.ivBanner.setTag(null);
        this.ivHand.setTag(null);
        // Stores this binding on the root view so a later lookup on that root finds it.
        setRootTag(root);
        // Schedules the first full pass; until a pass runs, the views keep the visibility the
        // layout gives them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone satisfies both the 0x5 and 0x7 masks, so the
                // next pass recomputes both views.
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
        // Only the two known variable ids are accepted, and any other id returns false with
        // nothing stored. A non-Boolean value throws ClassCastException at the cast.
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
            // Bit 0x1 reaches both the banner mask 0x5 and the hand mask 0x7, because the hand
            // also depends on the loading flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isloading);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setShowHandCTA(@Nullable Boolean ShowHandCTA) {
        this.mShowHandCTA = ShowHandCTA;
        synchronized(this) {
            // Bit 0x2 reaches only the 0x7 mask, so changing the hand flag never touches the
            // banner.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showHandCTA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit again afterwards and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isloading = mIsloading;
        java.lang.Boolean showHandCTA = mShowHandCTA;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsloading = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsloadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsloading1 = false;
        boolean showHandCTAAndAndroidxDatabindingViewDataBindingSafeUnboxIsloading = false;
        boolean showHandCTA1 = false;
        int showHandCTAViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowHandCTA = false;

        // Example: after setShowHandCTA(true) with the loading flag never set, dirtyFlags is 0x2.
        // Null unboxes to false, the not-loading test sets 0x10, and the hand flag then unboxes as
        // true, so the hand becomes VISIBLE. The 0x5 test fails, so the banner is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isloading)
                    androidxDatabindingViewDataBindingSafeUnboxIsloading = androidx.databinding.ViewDataBinding.safeUnbox(isloading);
                // Bits 0x100 and 0x80 only record which branch the banner choice took; nothing
                // later in this method reads them.
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsloading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(isloading)
                    androidxDatabindingViewDataBindingSafeUnboxIsloading1 = !androidxDatabindingViewDataBindingSafeUnboxIsloading;
                // Bit 0x10 means not loading and gates the unboxing of the hand flag below; 0x8
                // means loading.
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsloading1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(isloading)) ? (View.GONE) : (View.VISIBLE)
                    androidxDatabindingViewDataBindingSafeUnboxIsloadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsloading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // While loading, the hand flag is never read and stays false, so the hand is hidden
        // whatever its value.
        if ((dirtyFlags & 0x10L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(showHandCTA)
                    androidxDatabindingViewDataBindingSafeUnboxShowHandCTA = androidx.databinding.ViewDataBinding.safeUnbox(showHandCTA);
        }

        // The hand shows only when not loading and the hand flag is true; for example loading true
        // with the hand flag true gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read (!androidx.databinding.ViewDataBinding.safeUnbox(isloading)) && (androidx.databinding.ViewDataBinding.safeUnbox(showHandCTA))
                    showHandCTAAndAndroidxDatabindingViewDataBindingSafeUnboxIsloading = (androidxDatabindingViewDataBindingSafeUnboxIsloading1) && (androidxDatabindingViewDataBindingSafeUnboxShowHandCTA);
            if((dirtyFlags & 0x7L) != 0) {
                if(showHandCTAAndAndroidxDatabindingViewDataBindingSafeUnboxIsloading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (!androidx.databinding.ViewDataBinding.safeUnbox(isloading)) && (androidx.databinding.ViewDataBinding.safeUnbox(showHandCTA))
                showHandCTA1 = showHandCTAAndAndroidxDatabindingViewDataBindingSafeUnboxIsloading;
                // read (((!androidx.databinding.ViewDataBinding.safeUnbox(isloading)) && (androidx.databinding.ViewDataBinding.safeUnbox(showHandCTA))) ? (View.VISIBLE) : (View.GONE))
                showHandCTAViewVISIBLEViewGONE = ((showHandCTA1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The banner is updated only on a loading change or a full invalidation: GONE while
        // loading, VISIBLE otherwise, including when the flag is null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivBanner.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsloadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivHand.setVisibility(showHandCTAViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
