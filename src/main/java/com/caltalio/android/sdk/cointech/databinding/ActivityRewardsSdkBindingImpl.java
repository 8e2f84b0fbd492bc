/*
 * Holds the bound views of the rewards screen and turns the tab index variable into the look of
 * two tabs: the background of each tab container and the text colour of each label. The
 * constructor maps the layout into a 13-slot array and hands the slots to the superclass. It
 * registers the included coins layout as a child binding and marks everything dirty. Setters and
 * the child's change callback set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock, computes values from mTabno and applies them, then
 * runs the child's pending bindings; invalidation and the lifecycle owner are passed on to the
 * child.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltalio.android.sdk.cointech.BR;

public class ActivityRewardsSdkBindingImpl extends ActivityRewardsSdkBinding {

    /**
     * The layout slot 1 includes one layout, whose binding lands in slot 6; the size 13 must equal
     * the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"available_krishe_coins_sdk"},
            new int[] {6},
            new int[] {com.caltalio.android.sdk.cointech.R.layout.available_krishe_coins_sdk});
        // Views that have ids but no bound expressions get slots 7 to 12; slots 0 to 5 hold the
        // views the layout binds, and slot 6 holds the included layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.custom_toolbar, 7);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.btn_history, 8);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.btn_faq, 9);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.tab_container, 10);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.gl_center, 11);
        sViewsWithIds.put(com.caltalio.android.sdk.cointech.R.id.vp_rewards, 12);
    }
    /**
     * Root view in slot 0, kept here only so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root's view tree and fills a 13-element array indexed by the slot
     * numbers from the two static tables.
     */
    public ActivityRewardsSdkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRewardsSdkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included binding, which arrives as
        // local field 0 in onFieldChange. The casts must follow the superclass parameter order,
        // and each slot must hold the named view type, or the cast throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.caltalio.android.sdk.cointech.databinding.AvailableKrisheCoinsSdkBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Clears the binding tags the layout placed on the bound views once mapping has used them.
        this.clClaimedOffersContainer.setTag(null);
        this.clOffersContainer.setTag(null);
        // Registering the child makes its changes reach onFieldChange as local field 0.
        setContainedBinding(this.includeAvailableKrisheCoin);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCrops.setTag(null);
        this.tvLenden.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so that the first pass styles the tabs even if setTabno is
        // never called: mTabno is then null, the unboxed value stays 0, and tab 0 is shown as
        // selected.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in; 0x4 lies inside the 0x6 mask, so the next pass
     * recomputes every tab value. The child is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeAvailableKrisheCoin.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has dirty bits or the included binding still has work; the flags are
     * read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAvailableKrisheCoin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.tabno is accepted; any other id returns false. A value that is not an Integer makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.tabno == variableId) {
                setTabno((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the value first, then sets bit 0x2 so that executeBindings recomputes the tab
     * styling, then tells observers of tabno and schedules a rebind.
     */
    @Override
    public void setTabno(@Nullable java.lang.Integer Tabno) {
        this.mTabno = Tabno;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabno);
        super.requestRebind();
    }

    /**
     * The included binding gets the same owner, so anything it observes follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeAvailableKrisheCoin.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding. Other ids return false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAvailableKrisheCoin((com.caltalio.android.sdk.cointech.databinding.AvailableKrisheCoinsSdkBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true. Bit 0x1 is outside the
     * 0x6 mask, so such a change never restyles the tabs here; it only leads to another pass that
     * runs the child's bindings.
     */
    private boolean onChangeIncludeAvailableKrisheCoin(com.caltalio.android.sdk.cointech.databinding.AvailableKrisheCoinsSdkBinding IncludeAvailableKrisheCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter that runs during this pass sets
     * fresh bits for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mTabno is read once, so every value in this pass comes from the same tab index.
        java.lang.Integer tabno = mTabno;
        int androidxDatabindingViewDataBindingSafeUnboxTabno = 0;
        int tvCropsAndroidColorColorWhiteTvCropsAndroidColorColorBlack = 0;
        boolean tabnoInt1 = false;
        android.graphics.drawable.Drawable clOffersContainerConstraintLayoutAndroidDrawableBgTabSelected = null;
        android.graphics.drawable.Drawable clClaimedOffersContainerConstraintLayoutAndroidDrawableBgTabSelected = null;
        boolean tabnoInt0 = false;
        int tvLendenAndroidColorColorWhiteTvLendenAndroidColorColorBlack = 0;

        // 0x6 covers "tabno changed" (0x2) and "invalidate all" (0x4). Example: tabno 1 gives
        // tvCrops white, tvLenden black, no background on clOffersContainer and bg_tab_selected on
        // clClaimedOffersContainer. Tabno 0 gives the reverse. Tabno 2 matches neither tab, so
        // both labels are white and both backgrounds are null.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null tabno leaves the value at 0, so null selects the first tab.
                if (tabno != null) {
                    androidxDatabindingViewDataBindingSafeUnboxTabno = androidx.databinding.ViewDataBinding.safeUnbox(tabno);
                }


                tabnoInt0 = ((androidxDatabindingViewDataBindingSafeUnboxTabno) == (0));
            if((dirtyFlags & 0x6L) != 0) {
                if(tabnoInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            tabnoInt1 = ((androidxDatabindingViewDataBindingSafeUnboxTabno) == (1));
            if((dirtyFlags & 0x6L) != 0) {
                if(tabnoInt1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // The selected tab's label is black and the other label is white; the colour is
            // resolved through the view's own resources.
            if((dirtyFlags & 0x6L) != 0) {
                if(tabnoInt0) {
                        tvCropsAndroidColorColorWhiteTvCropsAndroidColorColorBlack = getColorFromResource(this.tvCrops, 
                            com.caltalio.android.sdk.cointech.R.color.black);
                }
                else {
                        tvCropsAndroidColorColorWhiteTvCropsAndroidColorColorBlack = getColorFromResource(this.tvCrops, 
                            com.caltalio.android.sdk.cointech.R.color.white);
                }
            }
            // The drawable is loaded through the container's context. A null value clears the
            // background of the tab that is not selected.
            if((dirtyFlags & 0x6L) != 0) {
                if(tabnoInt0) {
                        clOffersContainerConstraintLayoutAndroidDrawableBgTabSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(clOffersContainer.getContext(), com.caltalio.android.sdk.cointech.R.drawable.bg_tab_selected);
                }
                else {
                        clOffersContainerConstraintLayoutAndroidDrawableBgTabSelected = null;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(tabnoInt1) {
                        tvLendenAndroidColorColorWhiteTvLendenAndroidColorColorBlack = getColorFromResource(this.tvLenden, 
                            com.caltalio.android.sdk.cointech.R.color.black);
                }
                else {
                        tvLendenAndroidColorColorWhiteTvLendenAndroidColorColorBlack = getColorFromResource(this.tvLenden, 
                            com.caltalio.android.sdk.cointech.R.color.white);
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(tabnoInt1) {
                        clClaimedOffersContainerConstraintLayoutAndroidDrawableBgTabSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(clClaimedOffersContainer.getContext(), com.caltalio.android.sdk.cointech.R.drawable.bg_tab_selected);
                }
                else {
                        clClaimedOffersContainerConstraintLayoutAndroidDrawableBgTabSelected = null;
                }
            }
        }
        // Views are written only when tabno changed or everything was invalidated, so a change
        // that comes only from the included binding leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clClaimedOffersContainer, clClaimedOffersContainerConstraintLayoutAndroidDrawableBgTabSelected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clOffersContainer, clOffersContainerConstraintLayoutAndroidDrawableBgTabSelected);
            this.tvCrops.setTextColor(tvCropsAndroidColorColorWhiteTvCropsAndroidColorColorBlack);
            this.tvLenden.setTextColor(tvLendenAndroidColorColorWhiteTvLendenAndroidColorColorBlack);
        }
        // Runs on every pass, whatever the flags, so the included binding applies its own pending
        // changes after this one's.
        executeBindingsOn(includeAvailableKrisheCoin);
    }
    // bit 0 (0x1L): included layout changed, bit 1 (0x2L): tabno, bit 2 (0x4L): invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
