/*
 * Concrete binding for the refer-and-earn layout. A static table assigns slots in a 36-entry
 * array: slot 0 is the root CoordinatorLayout, slot 1 is a RelativeLayout with no entry in the id
 * table that holds an included no-internet layout, slot 2 is that include's binding, and slots 3
 * to 35 are the views with ids. The constructor lets mapBindings fill the array, passes the slots
 * to the base class by position, links the include and marks everything dirty. A long of dirty
 * flags, guarded by this object's lock, uses bit 0 for a change reported by the include and bit 1
 * for a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also forward to the include.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.BR;
import com.caltalio.android.sdk.cointech.R;

public class ActivityReferAndEarnSdkBindingImpl extends ActivityReferAndEarnSdkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 36 matches the slot count passed to mapBindings. setIncludes(1, …) says the
        // view in slot 1 contains one include, tagged internet_unavailable_layout_sdk, whose
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"internet_unavailable_layout_sdk"},
            new int[] {2},
            new int[] {R.layout.internet_unavailable_layout_sdk});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 3 to 35, after the three slots used by the root, the RelativeLayout and
        // the include; each number must agree with the bindings[index] cast in the constructor.
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.custom_toolbar, 4);
        sViewsWithIds.put(R.id.btn_help, 5);
        sViewsWithIds.put(R.id.rlRefimage, 6);
        sViewsWithIds.put(R.id.referalImage, 7);
        sViewsWithIds.put(R.id.shimmer_view_container_refer, 8);
        sViewsWithIds.put(R.id.btn_refer_friends, 9);
        sViewsWithIds.put(R.id.tv_btn_refer_title, 10);
        sViewsWithIds.put(R.id.referralCampaignBg, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.product_left, 13);
        sViewsWithIds.put(R.id.iv_product_image, 14);
        sViewsWithIds.put(R.id.tv_product_title, 15);
        sViewsWithIds.put(R.id.coin_left, 16);
        sViewsWithIds.put(R.id.iv_coin_refer, 17);
        sViewsWithIds.put(R.id.tv_coin_title, 18);
        sViewsWithIds.put(R.id.iv_person_image, 19);
        sViewsWithIds.put(R.id.ll_recently_referred, 20);
        sViewsWithIds.put(R.id.tv_head_recently_referred, 21);
        sViewsWithIds.put(R.id.rc_refer_history, 22);
        sViewsWithIds.put(R.id.btn_view_all_refer_history, 23);
        sViewsWithIds.put(R.id.earned_coins_card, 24);
        sViewsWithIds.put(R.id.tv_refer_earn_coins_title, 25);
        sViewsWithIds.put(R.id.rewardLayout, 26);
        sViewsWithIds.put(R.id.ivCoinType, 27);
        sViewsWithIds.put(R.id.tv_coin_reward, 28);
        sViewsWithIds.put(R.id.ll_action_use_this, 29);
        sViewsWithIds.put(R.id.tv_use_this, 30);
        sViewsWithIds.put(R.id.iv_arrow_right, 31);
        sViewsWithIds.put(R.id.ll_faq, 32);
        sViewsWithIds.put(R.id.tv_head_faq_questions, 33);
        sViewsWithIds.put(R.id.rc_faq_questions, 34);
        sViewsWithIds.put(R.id.fab_refer, 35);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityReferAndEarnSdkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityReferAndEarnSdkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the include, as field id 0, which
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.caltalio.android.sdk.cointech.databinding.InternetUnavailableLayoutSdkBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            );
        // These two views have no public field, so they are kept privately here and their tags are
        // cleared after lookup.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding as the include's container before the first invalidation below.
        setContainedBinding(this.noInternetLayoutSdk);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-invalidation flag. Assigning instead of OR-ing replaces
                // any pending bit 0, since a full rebind already covers the include.
                mDirtyFlags = 0x2L;
        }
        noInternetLayoutSdk.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can have work pending even when this binding's own flags are 0, so it is
        // asked as well.
        if (noInternetLayoutSdk.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since this binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so any lifecycle-aware updates in it follow this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        noInternetLayoutSdk.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternetLayoutSdk((com.caltalio.android.sdk.cointech.databinding.InternetUnavailableLayoutSdkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternetLayoutSdk(com.caltalio.android.sdk.cointech.databinding.InternetUnavailableLayoutSdkBinding NoInternetLayoutSdk, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0. For example, flags of 0x0 become 0x0 |
        // 0x1 = 0x1, so hasPendingBindings turns true. Any other fieldId returns false and sets no
        // flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change that arrives during
            // the rebind sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        // No view of this layout has an expression to apply, so the only work is running the
        // include's pending bindings.
        executeBindingsOn(noInternetLayoutSdk);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noInternetLayoutSdk
        flag 1 (0x2L): null
    flag mapping end*/
}
