/*
 * Creates the preview dialog binding from an inflated tree. mapBindings fills a ten-slot array
 * using the id table, and the private constructor casts the slots into the parent's fields, with
 * slot 0, the root, going to lvOther. The layout has no variables or observed fields, so the only
 * state is a dirty flag that marks one pending binding pass. executeBindings clears that flag and
 * changes no views.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;
import com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx;
import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kr.co.prnd.readmore.ReadMoreTextView;

public class DialogYoutubePreviewSdkBindingImpl extends DialogYoutubePreviewSdkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 1 to 9. For example, R.id.view_video maps to slot 3, which becomes the
    // YouTubePlayerView in viewVideo.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_layout, 1);
    sViewsWithIds.put(R.id.view_image, 2);
    sViewsWithIds.put(R.id.view_video, 3);
    sViewsWithIds.put(R.id.tv_task_title, 4);
    sViewsWithIds.put(R.id.tv_comments, 5);
    sViewsWithIds.put(R.id.counter_relative, 6);
    sViewsWithIds.put(R.id.tv_like, 7);
    sViewsWithIds.put(R.id.tv_view_count, 8);
    sViewsWithIds.put(R.id.share_whatsapp, 9);
  }

  public DialogYoutubePreviewSdkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root in slot 0 plus the nine ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogYoutubePreviewSdkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[6]
        , (MaterialCardView) bindings[0]
        , (MaterialCardView) bindings[9]
        , (ReadMoreTextView) bindings[5]
        , (TextView) bindings[7]
        , (TextViewEx) bindings[4]
        , (TextView) bindings[8]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (YouTubePlayerView) bindings[3]
        );
    // lvOther is the root, so its layout tag is cleared here. setRootTag then attaches this
    // binding to root for later lookups.
    this.lvOther.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resetting to 0x1 replaces the all-ones start value. requestRebind defers executeBindings
        // instead of running it now.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag counts as pending, so this stays true until executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables to set, so variableId and variable are ignored.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the same lock used by invalidateAll and hasPendingBindings, which
    // keeps the three in agreement across threads. No view is updated.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
