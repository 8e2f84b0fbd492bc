/*
 * Gathers string values for campaign events, campaign types, paths, screens, metadata types and
 * game labels as compile-time constants in a companion object. Callers read them as
 * FirebaseConstants.NAME without creating an instance, and the class holds no state.
 */
package com.caltalio.android.sdk.cointech.firebase

class FirebaseConstants {
    companion object {
        const val FIREBASE_CAMPAIGNS: String = ""
        const val EVENT_CAMPAIGN_CLICK : String = "campaign_click"
        const val EVENT_CAMPAIGN_ID : String = "campaign_id"
        const val EVENT_CAMPAIGN_TITLE : String = "campaign_title"
        const val EVENT_CAMPAIGN_TYPE : String = "campaign_type"
        const val CAMPAIGN_TYPE_CHANNEL : String = "channel"
        const val CAMPAIGN_TYPE_CHANNEL_IMAGE : String = "channel_image"
        const val CAMPAIGN_TYPE_BANNER : String = "banner"
        const val CAMPAIGN_TYPE_BACK_PRESS : String = "back_press"
        const val CAMPAIGN_TYPE_BOTTOM_TAB : String = "bottom_tab"
        const val CAMPAIGN_TYPE_COMMUNITY_BANNER : String = "community_banner"
        /**
         * No type is written here, so it is inferred as String and behaves like the annotated
         * constants around it.
         */
        const val CAMPAIGN_TYPE_IN_APP_DIALOG = "in_app_dialog"
        const val IMAGE_DIALOG_CTA : String = "image_dialog_cta"
        const val NO_URL_IMAGE_DIALOG : String = "no_url_image_dialog"
        const val NO_URL_IMAGE_DIAL : String = "no_url_image_dial"
        /**
         * The value is scrollable_tiles, not scrolling_tiles, so comparisons must use this
         * constant rather than a string built from its name.
         */
        const val CAMPAIGN_TYPE_SCROLLING_TILES : String = "scrollable_tiles"
        const val CAMPAIGN_TYPE_SCROLLING_BANNER : String = "scrolling_banner"
        const val CAMPAIGN_TYPE_FAB_DIALOG : String = "fab_dialog"

        const val PATH_LIVE_TABS = "live_tabs"
        const val PATH_LIVE_CAMPAIGNS = "live_campaigns"

        const val BOTTOM = "bottom"
        const val TOP = "top"
        /**
         * Has the same value as CAMPAIGN_TYPE_CHANNEL, so any string that equals one also equals
         * the other.
         */
        const val CHANNEL = "channel"
        const val FORM = "form"
        const val COMMUNITY_FORM = "community_form"
        const val REACT_FORM = "react_form"
        const val IMPLEMENTS_FRAGMENT = "implements"

        const val YM_CHAT = "ymChat"
        const val KHATA = "khata"
        /**
         * Shares its value with KHATA. Likewise NIDAAN, NIDAAN_FRAGMENT and META_TYPE_NIDAAN are
         * all nidaan, and the three advisory names are all advisory, so a when branch cannot tell
         * these names apart.
         */
        const val KHATA_FRAGMENT = "khata"
        const val NIDAAN = "nidaan"
        const val ADVISORY = "advisory"
        const val NIDAAN_FRAGMENT = "nidaan"
        const val ADVISORY_FRAGMENT = "advisory"

        const val APP_PROMOTION = "app_promotion"
        const val BANNER = "banner"
        const val DIRECT_SHARE = "direct_share"
        const val LINK_SHARE = "link_share"
        const val DEEPLINK = "deeplink"
        const val REDIRECT_NEW = "redirect_new"
        const val POPUP_SHARE = "popup_share"
        const val META_TYPE_NIDAAN = "nidaan"
        const val META_TYPE_ADVISORY = "advisory"
        const val META_TYPE_EXPENSE = "expense"
        const val HOME = "home"
        const val TRIP = "trip"
        const val PATCH = "patch"
        const val ADVISORY_DETAILS = "advisory_details"
        const val WALLET = "wallet"
        const val AUDIO = "audio"
        const val VIDEO = "video"
        const val FEEDS_FRAGMENT = "feeds"
        const val REWARD = "reward"
        /**
         * Uses a hyphen, unlike the underscores in the values around it.
         */
        const val ESCREEN = "e-screen"
        const val PATH_REWARDS = "game_reward_wallet"
        const val PATH_UI_CONFIG = "ui_config"

        const val GAME_CANCEL_BTN = "Game_cancel_btn"
        const val GAME_CLAIMED_PAGE = "Game_clamied_page"
        const val GAME_OFFERS_HELP_BTN = "Game_offers_help_btn"
        const val GAME_SCRATCHME_BTN = "Game_scratchme_btn"
        const val GAME_PLAY_POP = "Game_play_pop"
        const val GAME_OFFERS_PAGE = "Game_Offers_page"
        /**
         * The value ends in a parenthesised suffix, so it is not a plain identifier.
         */
        const val GAME_OFFERS_REWARDS_SCRATCHME_BTN = "Game_Offers_Rewards_Scratchme_btn(SAM)"
        const val GAME_OFFERS_AVAILOFFER_BTN = "Game_Offers_Availoffer_btn"
        const val GAME_OFFERS_AVAILOFFER_CONFIRM_BTN = "Game_Offers_Availoffer_Confirm_btn"
    }
}
