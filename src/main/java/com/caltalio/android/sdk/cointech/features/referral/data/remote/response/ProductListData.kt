/*
 * Reply payload carrying a total, a demo video link, a reward type and the list of
 * ReferralHistoryModel entries.
 */
package com.caltalio.android.sdk.cointech.features.referral.data.remote.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * whatsAppReminderText is nullable, so callers must handle a missing reminder text;
 * isDistrictEnabled defaults to false.
 */
data class ProductListData(
    @field:SerializedName("total")
    val total: Int,
    @field:SerializedName("demo_video_url")
    val demoVideoUrl: String,
    @field:SerializedName("reward_type")
    val rewardType: String,
    @field:SerializedName("referrals")
    val referrals: ArrayList<ReferralHistoryModel>,
    @field:SerializedName("whatsapp_reminder_text")
    val whatsAppReminderText: String?,
    @field:SerializedName("is_district_enabled")
    val isDistrictEnabled: Boolean = false
)
