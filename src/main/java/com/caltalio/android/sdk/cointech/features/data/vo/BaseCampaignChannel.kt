/*
 * Holds one campaign item's display settings. The settings arrive either from Firebase Realtime
 * Database snapshots or from JSON read by Gson, and both use the same key names. Items pass
 * between Android components as a Parcelable. The visible property joins the stored flag with a
 * per-campaign view count from SdkPreferenceUtil and a date window checked by DateTimeUtil.
 * Companion functions turn a snapshot into items and then pick subsets by screen, campaign type
 * and visibility. The parcel constructor must read fields in the same order, and with the same
 * read calls, that writeToParcel uses to write them.
 */
package com.caltalio.android.sdk.cointech.features.data.vo

import android.os.Parcel
import android.os.Parcelable
import com.caltalio.android.sdk.cointech.utils.DateTimeUtil
import com.caltalio.android.sdk.cointech.utils.SdkPreferenceUtil
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.PropertyName
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Base campaign channel
 *
 * This is the base class for all classes having properties for campaign channel
 *
 */
open class BaseCampaignChannel() :
    Parcelable {
    /**
     * Each field gives Gson its key through SerializedName and gives Firebase the same key through
     * PropertyName on the getter and setter. The initial values stay whenever a key is missing
     * from the data.
     */
    @Expose
    @SerializedName("auto_open_count")
    @get:PropertyName("auto_open_count")
    @set:PropertyName("auto_open_count")
    open var autoOpenCount: Int = 0

    /**
     * Inclusive upper bound of the view-count range used by visible. The range is checked only
     * when this and startViewCount are both non-zero.
     */
    @Expose
    @SerializedName("end_view_count")
    @get:PropertyName("end_view_count")
    @set:PropertyName("end_view_count")
    open var endViewCount: Int = 0

    @Expose
    @SerializedName("change_banner")
    @get:PropertyName("change_banner")
    @set:PropertyName("change_banner")
    var shouldChangeBanner: Boolean = false

    /**
     * Inclusive lower bound of the view-count range. For example, with start 2 and end 0 the range
     * is skipped entirely.
     */
    @Expose
    @SerializedName("start_view_count")
    @get:PropertyName("start_view_count")
    @set:PropertyName("start_view_count")
    open var startViewCount: Int = 0

    /**
     * The companion filters compare this against literal types such as bottom_tab, fab_dialog,
     * channel and scrolling_banner. A null type matches none of them.
     */
    @Expose
    @SerializedName("campaign_type")
    @get:PropertyName("campaign_type")
    @set:PropertyName("campaign_type")
    open var campaignType: String? = ""

    /**
     * Key for the stored view count that visible looks up. It is also the first field that equals
     * compares.
     */
    @Expose
    @SerializedName("campaign_id")
    @get:PropertyName("campaign_id")
    @set:PropertyName("campaign_id")
    open var campaignId: String = ""

    @PropertyName("type")
    @Expose
    @SerializedName("type")
    open var type: String? = ""

    /**
     * The companion filters compare this for exact equality with their screen argument.
     */
    @Expose
    @SerializedName("screen")
    open var screen: String? = ""

    @Expose
    @SerializedName("title")
    open var title: String? = ""

    @Expose
    @SerializedName("click_url")
    @get:PropertyName("click_url")
    @set:PropertyName("click_url")
    open var clickUrl: String? = ""

    @Expose
    @SerializedName("image_url")
    @get:PropertyName("image_url")
    @set:PropertyName("image_url")
    open var imageUrl: String? = ""

    @Expose
    @SerializedName("is_transparent")
    @get:PropertyName("is_transparent")
    @set:PropertyName("is_transparent")
    var isTransparent: Boolean? = false

    @Expose
    @SerializedName("play_confetti")
    @get:PropertyName("play_confetti")
    @set:PropertyName("play_confetti")
    var playConfetti: Boolean? = false

    /**
     * This is the raw flag from the data. Reading the property returns the derived result instead,
     * and writeToParcel and equals both read through the getter. So after a parcel round trip, the
     * computed answer becomes the new stored flag.
     */
    @Expose
    @SerializedName("visible")
    var visible: Boolean? = false
        get() {
            // A stored false or null ends the check at once, without reading preferences or dates.
            if (field == true) {
                // A view-count range or a date window, when configured, limits visibility
                val viewCountsSet = startViewCount != 0 && endViewCount != 0
                // The date window counts only when startDate is non-null and non-blank and endDate
                // is non-blank. With neither the range nor the window configured, a stored true is
                // returned unchanged.
                if (viewCountsSet || (!startDate.isNullOrBlank() && endDate.isNotBlank())) {
                    // The count is fetched again on every read of visible and is not cached here.
                    val campaignCount = SdkPreferenceUtil.getCampaignCount(campaignId)
                    // The two limits are OR-ed. With start 1 and end 3, a count of 2 shows the
                    // item. A count of 5 shows it only if the dates pass. With both counts at 0
                    // the range is not checked, so only the dates decide.
                    val check = ((viewCountsSet && campaignCount in startViewCount..endViewCount) || DateTimeUtil.CheckDates(startDate, endDate))
                    return check
                }
                return true
            } else {
                return false
            }
        }

    @Expose
    @SerializedName("dl_metadata")
    @get:PropertyName("dl_metadata")
    @set:PropertyName("dl_metadata")
    open var dlMetadata: MetaData? = MetaData()

    @Expose
    @SerializedName("sub_title")
    @get:PropertyName("sub_title")
    @set:PropertyName("sub_title")
    open var subTitle: String? = ""


    @Expose
    @SerializedName("on_click_icon")
    @get:PropertyName("on_click_icon")
    @set:PropertyName("on_click_icon")
    var onClickIcon: String? = ""

    @Expose
    @SerializedName("off_click_icon")
    @get:PropertyName("off_click_icon")
    @set:PropertyName("off_click_icon")
    var offClickIcon: String? = ""

    /**
     * This is nullable while endDate is not, which is why visible tests it with isNullOrBlank.
     */
    @Expose
    @SerializedName("start_date")
    @get:PropertyName("start_date")
    @set:PropertyName("start_date")
    var startDate: String? = ""

    @Expose
    @SerializedName("end_date")
    @get:PropertyName("end_date")
    @set:PropertyName("end_date")
    var endDate: String = ""

    @Expose
    @SerializedName("main_pos")
    @get:PropertyName("main_pos")
    @set:PropertyName("main_pos")
    var mainPosition: String? = "bottom"

    @Expose
    @SerializedName("item_pos")
    @get:PropertyName("item_pos")
    @set:PropertyName("item_pos")
    var itemPosition: Int? = 0

    @Expose
    @SerializedName("scroll_time")
    @get:PropertyName("scroll_time")
    @set:PropertyName("scroll_time")
    var scrollTime: Int? = 0

    /**
     * There is no SerializedName here, so Gson uses the Kotlin name crop as the JSON key. The same
     * holds for deeplink, deviceid and journey.
     */
    @Expose
    @get:PropertyName("crop")
    @set:PropertyName("crop")
    var crop: String = ""

    @Expose
    @SerializedName("title_key")
    @get:PropertyName("title_key")
    @set:PropertyName("title_key")
    var titleKey: String = ""

    @Expose
    @SerializedName("disease_ids")
    @get:PropertyName("disease_ids")
    @set:PropertyName("disease_ids")
    var diseaseIds: String = ""

    @Expose
    @SerializedName("section_bg")
    @get:PropertyName("section_bg")
    @set:PropertyName("section_bg")
    var sectionBg: String = ""

    @Expose
    @SerializedName("title_visibility")
    @get:PropertyName("title_visibility")
    @set:PropertyName("title_visibility")
    var titleVisibility: Boolean = true

    @Expose
    @SerializedName("sub_title_visibility")
    @get:PropertyName("sub_title_visibility")
    @set:PropertyName("sub_title_visibility")
    var subTitleVisibility: Boolean = true

    @Expose
    @SerializedName("view_text_visibility")
    @get:PropertyName("view_text_visibility")
    @set:PropertyName("view_text_visibility")
    var viewTextVisibility: Boolean = true

    @Expose
    @SerializedName("view_text")
    @get:PropertyName("view_text")
    @set:PropertyName("view_text")
    var viewText: String = ""

    @Expose
    @get:PropertyName("deeplink")
    @set:PropertyName("deeplink")
    var deeplink: String = ""

    @Expose
    @SerializedName("referral_object_image_url")
    @get:PropertyName("referral_object_image_url")
    @set:PropertyName("referral_object_image_url")
    var referralObjectImageUrl: String = ""

    @Expose
    @SerializedName("banner_size_type")
    @get:PropertyName("banner_size_type")
    @set:PropertyName("banner_size_type")
    var bannerSizeType: String = "small_banner"

    @Expose
    @SerializedName("banner_ratio")
    @get:PropertyName("banner_ratio")
    @set:PropertyName("banner_ratio")
    var bannerRatio: String = "2.64:1"

    @Expose
    @get:PropertyName("section")
    @set:PropertyName("section")
    @SerializedName("section")
    open var section: String? = ""

    @Expose
    @get:PropertyName("deviceid")
    @set:PropertyName("deviceid")
    var deviceid: String = ""

    @Expose
    @SerializedName("delay")
    @get:PropertyName("delay")
    @set:PropertyName("delay")
    var delay: Int = 0

    @Expose
    @SerializedName("audio_share")
    @get:PropertyName("audio_share")
    @set:PropertyName("audio_share")
    var audioShare: Boolean = false

    @Expose
    @SerializedName("cta")
    @get:PropertyName("cta")
    @set:PropertyName("cta")
    var cta: List<Cta>? = null

    /**
     * Nested items of this same class, so each tile carries its own visible logic and parcel
     * format.
     */
    @Expose
    @SerializedName("tile_data")
    @get:PropertyName("tile_data")
    @set:PropertyName("tile_data")
    var tileData: List<BaseCampaignChannel>? = null

    @Expose
    @SerializedName("title_top")
    @get:PropertyName("title_top")
    @set:PropertyName("title_top")
    var titleTop: Boolean = false

    @Expose
    @SerializedName("hand_cta")
    @get:PropertyName("hand_cta")
    @set:PropertyName("hand_cta")
    var handCta: Boolean = false

    @Expose
    @get:PropertyName("journey")
    @set:PropertyName("journey")
    var journey: Long = 0

    /**
     * Reads fields strictly in the order writeToParcel writes them. Adding, removing or moving a
     * field on one side without the other shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        campaignType = parcel.readString()
        campaignId = "${parcel.readString()}"
        type = parcel.readString()
        screen = parcel.readString()
        title = parcel.readString()
        clickUrl = parcel.readString()
        imageUrl = parcel.readString()
        // readValue returns a boxed value or null, and the safe cast keeps a written null as null.
        visible = parcel.readValue(Boolean::class.java.classLoader) as? Boolean?
        startViewCount = parcel.readInt()
        endViewCount = parcel.readInt()
        subTitle = parcel.readString()
        // Reads the nested MetaData using its class loader. It is written by writeParcelable,
        // which also records its class.
        dlMetadata = parcel.readParcelable(MetaData::class.java.classLoader)

        onClickIcon = "${parcel.readString()}"
        offClickIcon = "${parcel.readString()}"
        startDate = "${parcel.readString()}"
        endDate = "${parcel.readString()}"
        delay = parcel.readInt()
        isTransparent = parcel.readValue(Boolean::class.java.classLoader) as? Boolean?
        playConfetti = parcel.readValue(Boolean::class.java.classLoader) as? Boolean?
        scrollTime = parcel.readValue(null) as Int?
        crop = "${parcel.readValue(null)}"
        titleKey = "${parcel.readValue(null)}"
        // writeValue stored a Boolean, so readValue returns a Boolean or null. Comparing with true
        // turns null into false for this non-null field.
        val value = parcel.readValue(Boolean::class.java.classLoader)
        audioShare = value == true
        diseaseIds = "${parcel.readValue(null)}"
        sectionBg = "${parcel.readValue(null)}"
        // readArrayList returns an untyped list, so the cast is what gives it its element type.
        cta =
            parcel.readArrayList(Cta::class.java.classLoader) as List<Cta>?
        tileData =
            parcel.readArrayList(Cta::class.java.classLoader) as List<BaseCampaignChannel>?
        val res = parcel.readValue(Boolean::class.java.classLoader)
        titleTop = res == true
        val resView = parcel.readValue(Boolean::class.java.classLoader)
        viewTextVisibility = resView == true
        viewText = "${parcel.readValue(null)}"
        val resSub = parcel.readValue(Boolean::class.java.classLoader)
        subTitleVisibility = resSub == true
        val resTitle = parcel.readValue(Boolean::class.java.classLoader)
        titleVisibility = resTitle == true
        deeplink = "${parcel.readValue(null)}"
        referralObjectImageUrl = "${parcel.readValue(null)}"
        bannerSizeType = "${parcel.readValue(null)}"
        val resHand = parcel.readValue(Boolean::class.java.classLoader)
        handCta = resHand == true
        bannerRatio = "${parcel.readValue(null)}"
        // journey is non-null, so writeToParcel always writes a boxed Long here and the plain cast
        // reads it back.
        journey = parcel.readValue(null) as Long
        section = "${parcel.readString()}"
        autoOpenCount = parcel.readInt()
        deviceid = "${parcel.readString()}"
        // Same pattern as audioShare: anything other than a written true becomes false.
        shouldChangeBanner = parcel.readValue(Boolean::class.java.classLoader) == true
        mainPosition = parcel.readString()
        itemPosition = parcel.readValue(null) as Int?
    }

    /**
     * Mixes writeString and writeInt with writeValue. Because writeValue adds a type tag before
     * the data, each field must be read back with the matching call (readString, readInt or
     * readValue), not just in the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaignType)
        parcel.writeString(campaignId)
        parcel.writeString(type)
        parcel.writeString(screen)
        parcel.writeString(title)
        parcel.writeString(clickUrl)
        parcel.writeString(imageUrl)
        // This goes through the visible getter, so the computed result is what gets written.
        parcel.writeValue(visible)
        parcel.writeInt(startViewCount)
        parcel.writeInt(endViewCount)
        parcel.writeString(subTitle)
        parcel.writeParcelable(dlMetadata, flags)
        parcel.writeString(onClickIcon)
        parcel.writeString(offClickIcon)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeInt(delay)
        parcel.writeValue(isTransparent)
        parcel.writeValue(playConfetti)
        parcel.writeValue(scrollTime)
        parcel.writeValue(crop)
        parcel.writeValue(titleKey)
        parcel.writeValue(audioShare)
        parcel.writeValue(diseaseIds)
        parcel.writeValue(sectionBg)
        // writeList writes each element with writeValue. Elements must therefore be types a Parcel
        // can write, such as Parcelable.
        parcel.writeList(cta)
        parcel.writeList(tileData)
        parcel.writeValue(titleTop)
        parcel.writeValue(viewTextVisibility)
        parcel.writeValue(viewText)
        parcel.writeValue(subTitleVisibility)
        parcel.writeValue(titleVisibility)
        parcel.writeValue(deeplink)
        parcel.writeValue(referralObjectImageUrl)
        parcel.writeValue(bannerSizeType)
        parcel.writeValue(handCta)
        parcel.writeValue(bannerRatio)
        parcel.writeValue(journey)
        parcel.writeString(section)
        parcel.writeInt(autoOpenCount)
        parcel.writeString(deviceid)
        parcel.writeValue(shouldChangeBanner)
        parcel.writeString(mainPosition)
        parcel.writeValue(itemPosition)
    }

    /**
     * Compares field by field, starting with campaignId, and returns false at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        other as BaseCampaignChannel
        // visible is compared through its getter. For dlMetadata, a null on this side counts as a
        // match whatever the other item holds, so equality in that term can depend on which item
        // is the receiver.
        return campaignId == other.campaignId
                && campaignType == other.campaignType
                && type == other.type
                && screen == other.screen
                && title == other.title
                && clickUrl == other.clickUrl
                && imageUrl == other.imageUrl
                && visible == other.visible
                && startViewCount == other.startViewCount
                && onClickIcon == other.onClickIcon
                && offClickIcon == other.offClickIcon
                && delay == other.delay
                && startDate == other.startDate
                && endDate == other.endDate
                && isTransparent == other.isTransparent
                && playConfetti == other.playConfetti
                && endViewCount == other.endViewCount
                && subTitle == other.subTitle
                && scrollTime == other.scrollTime
                && crop == other.crop
                && titleKey == other.titleKey
                && audioShare == other.audioShare
                && diseaseIds == other.diseaseIds
                && sectionBg == other.sectionBg
                && cta == other.cta
                && deeplink == other.deeplink
                && journey == other.journey
                && tileData == other.tileData
                && handCta == other.handCta
                && titleTop == other.titleTop
                && bannerRatio == other.bannerRatio
                && referralObjectImageUrl == other.referralObjectImageUrl
                && bannerSizeType == other.bannerSizeType
                && titleVisibility == other.titleVisibility
                && subTitleVisibility == other.subTitleVisibility
                && viewTextVisibility == other.viewTextVisibility
                && viewText == other.viewText
                && (dlMetadata?.equals(other.dlMetadata) ?: true)
                && section == other.section
                && autoOpenCount == other.autoOpenCount
                && deviceid == other.deviceid
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Android
     * looks up to rebuild parcelled objects.
     */
    companion object CREATOR : Parcelable.Creator<BaseCampaignChannel> {
        override fun createFromParcel(parcel: Parcel): BaseCampaignChannel {
            return BaseCampaignChannel(parcel)
        }

        /**
         * Returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<BaseCampaignChannel?> {
            return arrayOfNulls(size)
        }

        /**
         * Converts each child of the snapshot with Firebase's getValue and drops any child that
         * converts to null. It then keeps the items whose screen equals the argument and whose
         * computed visible is true. For example, children for home, home and profile, all visible,
         * give the two home items when screen is home.
         */
        fun getBaseCampaignChannel(screen: String, dataSnapshot: DataSnapshot) = ArrayList<BaseCampaignChannel>()
            .apply {
                dataSnapshot.children.mapNotNullTo(this) { it.getValue(BaseCampaignChannel::class.java) }
            }.filter {
                it.screen == screen && it.visible == true
            }

        /**
         * Keeps bottom_tab items in input order. Unlike the dialog filters, it checks neither
         * visible nor screen.
         */
        fun getTabChannel(baseChannelList: List<BaseCampaignChannel>): List<BaseCampaignChannel> =
            ArrayList<BaseCampaignChannel>().apply {
                baseChannelList.mapNotNullTo(this) {
                    if (it.campaignType == "bottom_tab")
                        it
                    else null
                }
            }

        /**
         * Keeps visible fab_dialog items in input order. Screen is not checked.
         */
        fun getFabDialogChannel(baseChannelList: List<BaseCampaignChannel>): List<BaseCampaignChannel> =
            ArrayList<BaseCampaignChannel>().apply {
                baseChannelList.mapNotNullTo(this) {
                    if (it.campaignType == "fab_dialog" && it.visible == true)
                        it
                    else null
                }
            }

        /**
         * Keeps visible in_app_dialog items in input order. Screen is not checked.
         */
        fun getInAppDialogChannel(baseChannelList: List<BaseCampaignChannel>): List<BaseCampaignChannel> =
            ArrayList<BaseCampaignChannel>().apply {
                baseChannelList.mapNotNullTo(this) {
                    if (it.campaignType == "in_app_dialog" && it.visible == true)
                        it
                    else null
                }
            }

        /**
         * Keeps visible back_press items in input order. Screen is not checked.
         */
        fun getBackPressChannel(baseChannelList: List<BaseCampaignChannel>): List<BaseCampaignChannel> =
            ArrayList<BaseCampaignChannel>().apply {
                baseChannelList.mapNotNullTo(this) {
                    if (it.campaignType == "back_press" && it.visible == true)
                        it
                    else null
                }
            }

        /**
         * Copies the list, passing every element since none can be null, then filters it. It keeps
         * visible items for the given screen whose type is channel, channel_image or banner.
         */
        fun getCoinChannel(
            screen: String,
            baseChannelList: List<BaseCampaignChannel>
        ) = ArrayList<BaseCampaignChannel>()
            .apply {
                baseChannelList.mapNotNullTo(this) {
                    it
                }
            }
            .filter { it.screen == screen && (it.campaignType == "channel" || it.campaignType == "channel_image" || it.campaignType == "banner") && it.visible == true }

        /**
         * Makes the same selection as getCoinChannel but returns List<T>. The cast to T is
         * unchecked because of type erasure, so elements are not tested against T while the list
         * is built.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : BaseCampaignChannel> getGenericChannel(
            screen: String,
            baseChannelList: List<BaseCampaignChannel>
        ): List<T> {
            return ArrayList<T>()
                .apply {
                    baseChannelList.mapNotNullTo(this) {
                        it as T
                    }
                }
                .filter { it.screen == screen && (it.campaignType == "channel" || it.campaignType == "channel_image" || it.campaignType == "banner") && it.visible == true }
        }

        /**
         * Keeps visible items for the given screen whose type is scrolling_banner.
         */
        fun getScrollingChannel(
            screen: String,
            baseChannelList: List<BaseCampaignChannel>
        ) = ArrayList<BaseCampaignChannel>()
            .apply {
                baseChannelList.mapNotNullTo(this) {
                    it
                }
            }
            .filter { it.screen == screen && it.campaignType == "scrolling_banner" && it.visible == true }

        /**
         * Keeps visible items for the given screen whose type is scrollable_tiles.
         */
        fun getScrollingTile(
            screen: String,
            baseChannelList: List<BaseCampaignChannel>
        ) = ArrayList<BaseCampaignChannel>()
            .apply {
                baseChannelList.mapNotNullTo(this) {
                    it
                }
            }
            .filter { it.screen == screen && it.campaignType == "scrollable_tiles" && it.visible == true }

        /**
         * Keeps community_banner items for the given screen, in input order. visible is not
         * consulted here.
         */
        fun getCommunityBanner(
            screen: String,
            baseChannelList: List<BaseCampaignChannel>
        ): List<BaseCampaignChannel> = ArrayList<BaseCampaignChannel>()
            .apply {
                baseChannelList.mapNotNullTo(this) {
                    if (it.screen == screen && it.campaignType == "community_banner")
                        it
                    else null
                }
            }

    }

}
