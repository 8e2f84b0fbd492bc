/*
 * Turns a layout resource id and an inflated root view into the binding object for one of 49
 * layouts. It also answers the reverse lookups, from a view tag to a layout id and from a binding
 * id number to its name. Each R.layout id is first translated through a sparse table into a
 * private index from 1 to 49. A switch on that index then checks the root's tag before
 * constructing the matching BindingImpl. The tag and name tables live in two nested holder
 * classes, built only when first read, and collectDependencies names the base-adapters mapper as
 * this mapper's one dependency.
 */
package com.caltalio.android.sdk.cointech;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.databinding.ActivityOrderDetailsSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ActivityProductListBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ActivityReferAndEarnSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ActivityReferralHistorySdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ActivityRewardsFaqSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ActivityRewardsHistoryBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ActivityRewardsSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ActivitySelectMultipleContactSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ActivityStorePageSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ActivityWebViewSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.AvailableKrisheCoinsSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.CustomDialogLoadingSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogAudioPlaybackSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogCongratsSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogCongratsSmsSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogExitSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogFabBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogFragmentContactPermissionSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogImageCtaSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogImageSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogInAppBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogLoadingMapsDialogSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogRationalPermissionSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogRewardSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogYoutubePreviewSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogYoutubeSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.FragmentClaimedRewardsSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.FragmentOffersSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.InternetUnavailableLayoutSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemBannerSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemBestOffersSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemClaimedOffersSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemCoinChannelSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemCropOfferSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemMenuWalletSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemPendingRewardsSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemRewardsFaqSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemRewardsHistorySdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemScrollingItemSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemSingleBannerSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemVideoTileHorizontalBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemVideoTileSquareBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemVideoTileVerticalBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.LayoutCustomErrorToastSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.LayoutScrollingBannerSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.RecyclerviewMultipleContactListItemSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.RecyclerviewReferEarnFaqItemSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.RecyclerviewReferHistoryItemSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.RowProductItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the SDK's layout resource ids to their binding classes. Lookups here return null or 0
 * when a layout or tag is not the SDK's own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYORDERDETAILSSDK = 1;

  /**
   * The indices follow the alphabetical order of the layout file names, so activity_product_list
   * (2) comes right after activity_order_details_sdk (1).
   */
  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 2;

  private static final int LAYOUT_ACTIVITYREFERANDEARNSDK = 3;

  private static final int LAYOUT_ACTIVITYREFERRALHISTORYSDK = 4;

  private static final int LAYOUT_ACTIVITYREWARDSFAQSDK = 5;

  /**
   * activity_rewards_history has no _sdk suffix, yet it sits at 6, between
   * activity_rewards_faq_sdk and activity_rewards_sdk, because 'f' < 'h' < 's' in that sort.
   */
  private static final int LAYOUT_ACTIVITYREWARDSHISTORY = 6;

  private static final int LAYOUT_ACTIVITYREWARDSSDK = 7;

  private static final int LAYOUT_ACTIVITYSELECTMULTIPLECONTACTSDK = 8;

  private static final int LAYOUT_ACTIVITYSTOREPAGESDK = 9;

  private static final int LAYOUT_ACTIVITYWEBVIEWSDK = 10;

  private static final int LAYOUT_AVAILABLEKRISHECOINSSDK = 11;

  private static final int LAYOUT_CUSTOMDIALOGLOADINGSDK = 12;

  private static final int LAYOUT_DIALOGAUDIOPLAYBACKSDK = 13;

  private static final int LAYOUT_DIALOGCONGRATSSDK = 14;

  /**
   * dialog_congrats_sms_sdk follows dialog_congrats_sdk because the two names first differ at 'd'
   * versus 'm'.
   */
  private static final int LAYOUT_DIALOGCONGRATSSMSSDK = 15;

  private static final int LAYOUT_DIALOGEXITSDK = 16;

  private static final int LAYOUT_DIALOGFAB = 17;

  private static final int LAYOUT_DIALOGFRAGMENTCONTACTPERMISSIONSDK = 18;

  private static final int LAYOUT_DIALOGIMAGECTASDK = 19;

  private static final int LAYOUT_DIALOGIMAGESDK = 20;

  /**
   * dialog_in_app comes after dialog_image_sdk because "im" sorts before "in".
   */
  private static final int LAYOUT_DIALOGINAPP = 21;

  private static final int LAYOUT_DIALOGLOADINGMAPSDIALOGSDK = 22;

  private static final int LAYOUT_DIALOGRATIONALPERMISSIONSDK = 23;

  private static final int LAYOUT_DIALOGREWARDSDK = 24;

  private static final int LAYOUT_DIALOGYOUTUBEPREVIEWSDK = 25;

  private static final int LAYOUT_DIALOGYOUTUBESDK = 26;

  private static final int LAYOUT_FRAGMENTCLAIMEDREWARDSSDK = 27;

  private static final int LAYOUT_FRAGMENTOFFERSSDK = 28;

  private static final int LAYOUT_INTERNETUNAVAILABLELAYOUTSDK = 29;

  private static final int LAYOUT_ITEMBANNERSDK = 30;

  private static final int LAYOUT_ITEMBESTOFFERSSDK = 31;

  private static final int LAYOUT_ITEMCLAIMEDOFFERSSDK = 32;

  private static final int LAYOUT_ITEMCOINCHANNELSDK = 33;

  private static final int LAYOUT_ITEMCROPOFFERSDK = 34;

  private static final int LAYOUT_ITEMMENUWALLETSDK = 35;

  private static final int LAYOUT_ITEMPENDINGREWARDSSDK = 36;

  private static final int LAYOUT_ITEMREWARDSFAQSDK = 37;

  private static final int LAYOUT_ITEMREWARDSHISTORYSDK = 38;

  private static final int LAYOUT_ITEMSCROLLINGITEMSDK = 39;

  private static final int LAYOUT_ITEMSINGLEBANNERSDK = 40;

  /**
   * The three video tiles take 41 to 43 in horizontal, square, vertical order.
   */
  private static final int LAYOUT_ITEMVIDEOTILEHORIZONTAL = 41;

  private static final int LAYOUT_ITEMVIDEOTILESQUARE = 42;

  private static final int LAYOUT_ITEMVIDEOTILEVERTICAL = 43;

  private static final int LAYOUT_LAYOUTCUSTOMERRORTOASTSDK = 44;

  private static final int LAYOUT_LAYOUTSCROLLINGBANNERSDK = 45;

  private static final int LAYOUT_RECYCLERVIEWMULTIPLECONTACTLISTITEMSDK = 46;

  private static final int LAYOUT_RECYCLERVIEWREFEREARNFAQITEMSDK = 47;

  private static final int LAYOUT_RECYCLERVIEWREFERHISTORYITEMSDK = 48;

  /**
   * 49 is both the highest index and the layout count, and it is the initial size of both lookup
   * tables. A new layout needs a constant here, an entry in each table and a case in the switch.
   */
  private static final int LAYOUT_ROWPRODUCTITEM = 49;

  /**
   * Keyed by R.layout id, with the local index above as the value. R resolves to the R class of
   * this mapper's own package, so no import is needed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Filled once when the class initializes. A layout left out here makes get return 0, so
    // getDataBinder returns null even though a case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details_sdk, LAYOUT_ACTIVITYORDERDETAILSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refer_and_earn_sdk, LAYOUT_ACTIVITYREFERANDEARNSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_history_sdk, LAYOUT_ACTIVITYREFERRALHISTORYSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards_faq_sdk, LAYOUT_ACTIVITYREWARDSFAQSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards_history, LAYOUT_ACTIVITYREWARDSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards_sdk, LAYOUT_ACTIVITYREWARDSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_multiple_contact_sdk, LAYOUT_ACTIVITYSELECTMULTIPLECONTACTSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_page_sdk, LAYOUT_ACTIVITYSTOREPAGESDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_sdk, LAYOUT_ACTIVITYWEBVIEWSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.available_krishe_coins_sdk, LAYOUT_AVAILABLEKRISHECOINSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_loading_sdk, LAYOUT_CUSTOMDIALOGLOADINGSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_playback_sdk, LAYOUT_DIALOGAUDIOPLAYBACKSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_congrats_sdk, LAYOUT_DIALOGCONGRATSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_congrats_sms_sdk, LAYOUT_DIALOGCONGRATSSMSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_sdk, LAYOUT_DIALOGEXITSDK);
    // R.layout.dialog_fab maps to 17, which selects the LAYOUT_DIALOGFAB case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fab, LAYOUT_DIALOGFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_contact_permission_sdk, LAYOUT_DIALOGFRAGMENTCONTACTPERMISSIONSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_cta_sdk, LAYOUT_DIALOGIMAGECTASDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_sdk, LAYOUT_DIALOGIMAGESDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_in_app, LAYOUT_DIALOGINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_maps_dialog_sdk, LAYOUT_DIALOGLOADINGMAPSDIALOGSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rational_permission_sdk, LAYOUT_DIALOGRATIONALPERMISSIONSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_sdk, LAYOUT_DIALOGREWARDSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_youtube_preview_sdk, LAYOUT_DIALOGYOUTUBEPREVIEWSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_youtube_sdk, LAYOUT_DIALOGYOUTUBESDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claimed_rewards_sdk, LAYOUT_FRAGMENTCLAIMEDREWARDSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers_sdk, LAYOUT_FRAGMENTOFFERSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internet_unavailable_layout_sdk, LAYOUT_INTERNETUNAVAILABLELAYOUTSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_sdk, LAYOUT_ITEMBANNERSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_best_offers_sdk, LAYOUT_ITEMBESTOFFERSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_claimed_offers_sdk, LAYOUT_ITEMCLAIMEDOFFERSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_channel_sdk, LAYOUT_ITEMCOINCHANNELSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crop_offer_sdk, LAYOUT_ITEMCROPOFFERSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_wallet_sdk, LAYOUT_ITEMMENUWALLETSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_rewards_sdk, LAYOUT_ITEMPENDINGREWARDSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewards_faq_sdk, LAYOUT_ITEMREWARDSFAQSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewards_history_sdk, LAYOUT_ITEMREWARDSHISTORYSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scrolling_item_sdk, LAYOUT_ITEMSCROLLINGITEMSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_banner_sdk, LAYOUT_ITEMSINGLEBANNERSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_tile_horizontal, LAYOUT_ITEMVIDEOTILEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_tile_square, LAYOUT_ITEMVIDEOTILESQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_tile_vertical, LAYOUT_ITEMVIDEOTILEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_error_toast_sdk, LAYOUT_LAYOUTCUSTOMERRORTOASTSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scrolling_banner_sdk, LAYOUT_LAYOUTSCROLLINGBANNERSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_multiple_contact_list_item_sdk, LAYOUT_RECYCLERVIEWMULTIPLECONTACTLISTITEMSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_refer_earn_faq_item_sdk, LAYOUT_RECYCLERVIEWREFEREARNFAQITEMSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_refer_history_item_sdk, LAYOUT_RECYCLERVIEWREFERHISTORYITEMSDK);
    // The last of the 49 pairs; the order matches the index constants, though a sparse array does
    // not depend on the order of insertion.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_item, LAYOUT_ROWPRODUCTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside the table gives 0, so the switch is skipped and the method ends at the final
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required only once the layout is known to be one of the 49; a null tag on such a
      // view throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Worked case: R.layout.activity_order_details_sdk gives index 1 and lands here. The tag
        // layout/activity_order_details_sdk_0 yields ActivityOrderDetailsSdkBindingImpl, while any
        // other tag, such as one ending in _1, throws.
        case  LAYOUT_ACTIVITYORDERDETAILSSDK: {
          if ("layout/activity_order_details_sdk_0".equals(tag)) {
            return new ActivityOrderDetailsSdkBindingImpl(component, view);
          }
          // The message joins the received tag through its string form, so a tag of another type
          // still prints.
          throw new IllegalArgumentException("The tag for activity_order_details_sdk is invalid. Received: " + tag);
        }
        // The tag and the class both follow the file name as written, so a layout without _sdk
        // expects layout/activity_product_list_0 and no suffix is added.
        case  LAYOUT_ACTIVITYPRODUCTLIST: {
          if ("layout/activity_product_list_0".equals(tag)) {
            return new ActivityProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERANDEARNSDK: {
          if ("layout/activity_refer_and_earn_sdk_0".equals(tag)) {
            return new ActivityReferAndEarnSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refer_and_earn_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRALHISTORYSDK: {
          if ("layout/activity_referral_history_sdk_0".equals(tag)) {
            return new ActivityReferralHistorySdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral_history_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDSFAQSDK: {
          if ("layout/activity_rewards_faq_sdk_0".equals(tag)) {
            return new ActivityRewardsFaqSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards_faq_sdk is invalid. Received: " + tag);
        }
        // activity_rewards_history and activity_rewards_sdk share a prefix but have separate
        // indices, tags and binding classes.
        case  LAYOUT_ACTIVITYREWARDSHISTORY: {
          if ("layout/activity_rewards_history_0".equals(tag)) {
            return new ActivityRewardsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDSSDK: {
          if ("layout/activity_rewards_sdk_0".equals(tag)) {
            return new ActivityRewardsSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMULTIPLECONTACTSDK: {
          if ("layout/activity_select_multiple_contact_sdk_0".equals(tag)) {
            return new ActivitySelectMultipleContactSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_multiple_contact_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREPAGESDK: {
          if ("layout/activity_store_page_sdk_0".equals(tag)) {
            return new ActivityStorePageSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_page_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWSDK: {
          if ("layout/activity_web_view_sdk_0".equals(tag)) {
            return new ActivityWebViewSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_AVAILABLEKRISHECOINSSDK: {
          if ("layout/available_krishe_coins_sdk_0".equals(tag)) {
            return new AvailableKrisheCoinsSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for available_krishe_coins_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOGLOADINGSDK: {
          if ("layout/custom_dialog_loading_sdk_0".equals(tag)) {
            return new CustomDialogLoadingSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_loading_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUDIOPLAYBACKSDK: {
          if ("layout/dialog_audio_playback_sdk_0".equals(tag)) {
            return new DialogAudioPlaybackSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audio_playback_sdk is invalid. Received: " + tag);
        }
        // equals compares whole strings, so a tag meant for dialog_congrats_sms_sdk can never be
        // accepted here or the other way round.
        case  LAYOUT_DIALOGCONGRATSSDK: {
          if ("layout/dialog_congrats_sdk_0".equals(tag)) {
            return new DialogCongratsSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_congrats_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONGRATSSMSSDK: {
          if ("layout/dialog_congrats_sms_sdk_0".equals(tag)) {
            return new DialogCongratsSmsSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_congrats_sms_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITSDK: {
          if ("layout/dialog_exit_sdk_0".equals(tag)) {
            return new DialogExitSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_sdk is invalid. Received: " + tag);
        }
        // Full path for one layout: R.layout.dialog_fab → 17 → this case → tag layout/dialog_fab_0
        // → DialogFabBindingImpl.
        case  LAYOUT_DIALOGFAB: {
          if ("layout/dialog_fab_0".equals(tag)) {
            return new DialogFabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fab is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCONTACTPERMISSIONSDK: {
          if ("layout/dialog_fragment_contact_permission_sdk_0".equals(tag)) {
            return new DialogFragmentContactPermissionSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_contact_permission_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGECTASDK: {
          if ("layout/dialog_image_cta_sdk_0".equals(tag)) {
            return new DialogImageCtaSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_cta_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGESDK: {
          if ("layout/dialog_image_sdk_0".equals(tag)) {
            return new DialogImageSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINAPP: {
          if ("layout/dialog_in_app_0".equals(tag)) {
            return new DialogInAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_in_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGMAPSDIALOGSDK: {
          if ("layout/dialog_loading_maps_dialog_sdk_0".equals(tag)) {
            return new DialogLoadingMapsDialogSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_maps_dialog_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATIONALPERMISSIONSDK: {
          if ("layout/dialog_rational_permission_sdk_0".equals(tag)) {
            return new DialogRationalPermissionSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rational_permission_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDSDK: {
          if ("layout/dialog_reward_sdk_0".equals(tag)) {
            return new DialogRewardSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYOUTUBEPREVIEWSDK: {
          if ("layout/dialog_youtube_preview_sdk_0".equals(tag)) {
            return new DialogYoutubePreviewSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_youtube_preview_sdk is invalid. Received: " + tag);
        }
        // The tag layout/dialog_youtube_preview_sdk_0 belongs to index 25, so it fails the check
        // here despite the shared start.
        case  LAYOUT_DIALOGYOUTUBESDK: {
          if ("layout/dialog_youtube_sdk_0".equals(tag)) {
            return new DialogYoutubeSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_youtube_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMEDREWARDSSDK: {
          if ("layout/fragment_claimed_rewards_sdk_0".equals(tag)) {
            return new FragmentClaimedRewardsSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claimed_rewards_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERSSDK: {
          if ("layout/fragment_offers_sdk_0".equals(tag)) {
            return new FragmentOffersSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers_sdk is invalid. Received: " + tag);
        }
        // The class name keeps each word of the file name: internet_unavailable_layout_sdk becomes
        // InternetUnavailableLayoutSdkBindingImpl.
        case  LAYOUT_INTERNETUNAVAILABLELAYOUTSDK: {
          if ("layout/internet_unavailable_layout_sdk_0".equals(tag)) {
            return new InternetUnavailableLayoutSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internet_unavailable_layout_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERSDK: {
          if ("layout/item_banner_sdk_0".equals(tag)) {
            return new ItemBannerSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBESTOFFERSSDK: {
          if ("layout/item_best_offers_sdk_0".equals(tag)) {
            return new ItemBestOffersSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_best_offers_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLAIMEDOFFERSSDK: {
          if ("layout/item_claimed_offers_sdk_0".equals(tag)) {
            return new ItemClaimedOffersSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_claimed_offers_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINCHANNELSDK: {
          if ("layout/item_coin_channel_sdk_0".equals(tag)) {
            return new ItemCoinChannelSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_channel_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCROPOFFERSDK: {
          if ("layout/item_crop_offer_sdk_0".equals(tag)) {
            return new ItemCropOfferSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crop_offer_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUWALLETSDK: {
          if ("layout/item_menu_wallet_sdk_0".equals(tag)) {
            return new ItemMenuWalletSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_wallet_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPENDINGREWARDSSDK: {
          if ("layout/item_pending_rewards_sdk_0".equals(tag)) {
            return new ItemPendingRewardsSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_rewards_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDSFAQSDK: {
          if ("layout/item_rewards_faq_sdk_0".equals(tag)) {
            return new ItemRewardsFaqSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rewards_faq_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDSHISTORYSDK: {
          if ("layout/item_rewards_history_sdk_0".equals(tag)) {
            return new ItemRewardsHistorySdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rewards_history_sdk is invalid. Received: " + tag);
        }
        // A word that repeats in the file name repeats in the class name, giving
        // ItemScrollingItemSdkBindingImpl.
        case  LAYOUT_ITEMSCROLLINGITEMSDK: {
          if ("layout/item_scrolling_item_sdk_0".equals(tag)) {
            return new ItemScrollingItemSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scrolling_item_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEBANNERSDK: {
          if ("layout/item_single_banner_sdk_0".equals(tag)) {
            return new ItemSingleBannerSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_banner_sdk is invalid. Received: " + tag);
        }
        // Class names are the file name in CamelCase plus BindingImpl: item_video_tile_horizontal
        // becomes ItemVideoTileHorizontalBindingImpl.
        case  LAYOUT_ITEMVIDEOTILEHORIZONTAL: {
          if ("layout/item_video_tile_horizontal_0".equals(tag)) {
            return new ItemVideoTileHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_tile_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTILESQUARE: {
          if ("layout/item_video_tile_square_0".equals(tag)) {
            return new ItemVideoTileSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_tile_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTILEVERTICAL: {
          if ("layout/item_video_tile_vertical_0".equals(tag)) {
            return new ItemVideoTileVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_tile_vertical is invalid. Received: " + tag);
        }
        // In the tag layout/layout_custom_error_toast_sdk_0, the first layout is the folder and
        // the second is the start of the file name.
        case  LAYOUT_LAYOUTCUSTOMERRORTOASTSDK: {
          if ("layout/layout_custom_error_toast_sdk_0".equals(tag)) {
            return new LayoutCustomErrorToastSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_error_toast_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCROLLINGBANNERSDK: {
          if ("layout/layout_scrolling_banner_sdk_0".equals(tag)) {
            return new LayoutScrollingBannerSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_scrolling_banner_sdk is invalid. Received: " + tag);
        }
        // Only underscore-separated words get a capital, so recyclerview stays one word:
        // RecyclerviewMultipleContactListItemSdkBindingImpl.
        case  LAYOUT_RECYCLERVIEWMULTIPLECONTACTLISTITEMSDK: {
          if ("layout/recyclerview_multiple_contact_list_item_sdk_0".equals(tag)) {
            return new RecyclerviewMultipleContactListItemSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_multiple_contact_list_item_sdk is invalid. Received: " + tag);
        }
        // refer_earn_faq (47) and refer_history (48) differ only after recyclerview_refer_, so
        // each tag is checked in full.
        case  LAYOUT_RECYCLERVIEWREFEREARNFAQITEMSDK: {
          if ("layout/recyclerview_refer_earn_faq_item_sdk_0".equals(tag)) {
            return new RecyclerviewReferEarnFaqItemSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_refer_earn_faq_item_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWREFERHISTORYITEMSDK: {
          if ("layout/recyclerview_refer_history_item_sdk_0".equals(tag)) {
            return new RecyclerviewReferHistoryItemSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_refer_history_item_sdk is invalid. Received: " + tag);
        }
        // The last case. Since every index from 1 to 49 has a case and each case returns or
        // throws, the switch never falls through for an index found in the table.
        case  LAYOUT_ROWPRODUCTITEM: {
          if ("layout/row_product_item_0".equals(tag)) {
            return new RowProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this table does not hold.
    return null;
  }

  /**
   * Takes the roots of a layout that inflates into several views, but only the first view's tag is
   * checked. No case builds a binding from an array, so every layout id, the 49 known ones
   * included, ends with null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding null and empty arrays first keeps views[0] below within range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // One of the 49 layouts whose first root has no tag still throws, as the single-view form
    // does.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: layout/dialog_fab_0 gives R.layout.dialog_fab. Reading sKeys first
   * initializes InnerLayoutIdLookup, so its map is built on the first call.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag maps to 0 here, which avoids unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding id number, for example 3 gives offerItem; SparseArray.get returns
   * null for any id outside 0 to 6.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance on every call, held in a list sized for its one entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initializes it, and so fills sKeys, only when convertBrIdToString first
   * reads the field.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // All seven names are numbered in sorted order, with _all first because '_' sorts before
      // lowercase letters.
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "isloading");
      sKeys.put(3, "offerItem");
      sKeys.put(4, "showHandCTA");
      sKeys.put(5, "tabno");
      sKeys.put(6, "title");
    }
  }

  /**
   * Holder class for the tag map; getLayoutId's first read of sKeys triggers the static block
   * below.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key is a tag that getDataBinder accepts, and each value is an id in the sparse table,
      // so both tables must list the same 49 layouts with the same _0 tags.
      sKeys.put("layout/activity_order_details_sdk_0", R.layout.activity_order_details_sdk);
      sKeys.put("layout/activity_product_list_0", R.layout.activity_product_list);
      sKeys.put("layout/activity_refer_and_earn_sdk_0", R.layout.activity_refer_and_earn_sdk);
      sKeys.put("layout/activity_referral_history_sdk_0", R.layout.activity_referral_history_sdk);
      sKeys.put("layout/activity_rewards_faq_sdk_0", R.layout.activity_rewards_faq_sdk);
      sKeys.put("layout/activity_rewards_history_0", R.layout.activity_rewards_history);
      sKeys.put("layout/activity_rewards_sdk_0", R.layout.activity_rewards_sdk);
      sKeys.put("layout/activity_select_multiple_contact_sdk_0", R.layout.activity_select_multiple_contact_sdk);
      sKeys.put("layout/activity_store_page_sdk_0", R.layout.activity_store_page_sdk);
      sKeys.put("layout/activity_web_view_sdk_0", R.layout.activity_web_view_sdk);
      sKeys.put("layout/available_krishe_coins_sdk_0", R.layout.available_krishe_coins_sdk);
      sKeys.put("layout/custom_dialog_loading_sdk_0", R.layout.custom_dialog_loading_sdk);
      sKeys.put("layout/dialog_audio_playback_sdk_0", R.layout.dialog_audio_playback_sdk);
      sKeys.put("layout/dialog_congrats_sdk_0", R.layout.dialog_congrats_sdk);
      sKeys.put("layout/dialog_congrats_sms_sdk_0", R.layout.dialog_congrats_sms_sdk);
      sKeys.put("layout/dialog_exit_sdk_0", R.layout.dialog_exit_sdk);
      sKeys.put("layout/dialog_fab_0", R.layout.dialog_fab);
      sKeys.put("layout/dialog_fragment_contact_permission_sdk_0", R.layout.dialog_fragment_contact_permission_sdk);
      sKeys.put("layout/dialog_image_cta_sdk_0", R.layout.dialog_image_cta_sdk);
      sKeys.put("layout/dialog_image_sdk_0", R.layout.dialog_image_sdk);
      sKeys.put("layout/dialog_in_app_0", R.layout.dialog_in_app);
      sKeys.put("layout/dialog_loading_maps_dialog_sdk_0", R.layout.dialog_loading_maps_dialog_sdk);
      sKeys.put("layout/dialog_rational_permission_sdk_0", R.layout.dialog_rational_permission_sdk);
      sKeys.put("layout/dialog_reward_sdk_0", R.layout.dialog_reward_sdk);
      sKeys.put("layout/dialog_youtube_preview_sdk_0", R.layout.dialog_youtube_preview_sdk);
      sKeys.put("layout/dialog_youtube_sdk_0", R.layout.dialog_youtube_sdk);
      sKeys.put("layout/fragment_claimed_rewards_sdk_0", R.layout.fragment_claimed_rewards_sdk);
      sKeys.put("layout/fragment_offers_sdk_0", R.layout.fragment_offers_sdk);
      sKeys.put("layout/internet_unavailable_layout_sdk_0", R.layout.internet_unavailable_layout_sdk);
      sKeys.put("layout/item_banner_sdk_0", R.layout.item_banner_sdk);
      sKeys.put("layout/item_best_offers_sdk_0", R.layout.item_best_offers_sdk);
      sKeys.put("layout/item_claimed_offers_sdk_0", R.layout.item_claimed_offers_sdk);
      sKeys.put("layout/item_coin_channel_sdk_0", R.layout.item_coin_channel_sdk);
      sKeys.put("layout/item_crop_offer_sdk_0", R.layout.item_crop_offer_sdk);
      sKeys.put("layout/item_menu_wallet_sdk_0", R.layout.item_menu_wallet_sdk);
      sKeys.put("layout/item_pending_rewards_sdk_0", R.layout.item_pending_rewards_sdk);
      sKeys.put("layout/item_rewards_faq_sdk_0", R.layout.item_rewards_faq_sdk);
      sKeys.put("layout/item_rewards_history_sdk_0", R.layout.item_rewards_history_sdk);
      sKeys.put("layout/item_scrolling_item_sdk_0", R.layout.item_scrolling_item_sdk);
      sKeys.put("layout/item_single_banner_sdk_0", R.layout.item_single_banner_sdk);
      sKeys.put("layout/item_video_tile_horizontal_0", R.layout.item_video_tile_horizontal);
      sKeys.put("layout/item_video_tile_square_0", R.layout.item_video_tile_square);
      sKeys.put("layout/item_video_tile_vertical_0", R.layout.item_video_tile_vertical);
      sKeys.put("layout/layout_custom_error_toast_sdk_0", R.layout.layout_custom_error_toast_sdk);
      sKeys.put("layout/layout_scrolling_banner_sdk_0", R.layout.layout_scrolling_banner_sdk);
      sKeys.put("layout/recyclerview_multiple_contact_list_item_sdk_0", R.layout.recyclerview_multiple_contact_list_item_sdk);
      sKeys.put("layout/recyclerview_refer_earn_faq_item_sdk_0", R.layout.recyclerview_refer_earn_faq_item_sdk);
      sKeys.put("layout/recyclerview_refer_history_item_sdk_0", R.layout.recyclerview_refer_history_item_sdk);
      // The last of the 49 entries, kept in the same order as the sparse table.
      sKeys.put("layout/row_product_item_0", R.layout.row_product_item);
    }
  }
}
