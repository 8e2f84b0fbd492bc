/*
 * Builds the reward dialog binding from an inflated tree. mapBindings walks the root using the
 * static id table and fills an eleven-slot array, and the private constructor casts each slot into
 * its matching field. The layout declares no variables or observables, so the dirty flag only
 * records that a first binding pass is pending. invalidateAll sets that flag and schedules a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caltalio.android.sdk.cointech.R;

public class DialogRewardSdkBindingImpl extends DialogRewardSdkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
    // ids start at 1. For example, R.id.btn_cta maps to slot 9, which the constructor casts to the
    // Button in btnCta.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backgroundLayout, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_game_title, 3);
    sViewsWithIds.put(R.id.reward_card_layout, 4);
    sViewsWithIds.put(R.id.iv_game_card, 5);
    sViewsWithIds.put(R.id.reward_win_layout, 6);
    sViewsWithIds.put(R.id.tv_won_text, 7);
    sViewsWithIds.put(R.id.confetti, 8);
    sViewsWithIds.put(R.id.btn_cta, 9);
    sViewsWithIds.put(R.id.text_cta, 10);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public DialogRewardSdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 11 covers the root slot plus the ten id entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogRewardSdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (Button) bindings[9]
        , (LottieAnimationView) bindings[8]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[5]
        , (RelativeLayout) bindings[4]
        , (LinearLayout) bindings[6]
        , (Button) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        );
    // The root RelativeLayout is held only here because no public field refers to slot 0. Its
    // layout tag, used during lookup, is cleared. setRootTag then stores this binding on root so
    // it can be found again for that view.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag starts with every bit set, and this replaces it with 0x1, the single pending
        // pass. requestRebind runs executeBindings later rather than here.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until executeBindings runs, because the constructor ends
        // with invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing for any variableId, and the result is true for every call.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the same lock means hasPendingBindings reports false afterwards. There are no
    // view updates to run.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
