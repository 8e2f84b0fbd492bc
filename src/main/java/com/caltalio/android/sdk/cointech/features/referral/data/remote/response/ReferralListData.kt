/*
 * Gson target for the data block of a referral list reply: a total, a demo video link, a reward
 * type, the list of history entries and optional reminder and district settings.
 */
package com.caltalio.android.sdk.cointech.features.referral.data.remote.response

import com.google.gson.annotations.SerializedName

data class ReferralListData(
    @SerializedName("total") val total: Int,
    @SerializedName("demo_video_url") val demoVideoUrl: String,
    @SerializedName("reward_type") val rewardType: String,
    @SerializedName("referrals") val referrals: ArrayList<ReferralHistoryModel>,
    @SerializedName("whatsapp_reminder_text") val whatsAppReminderText: String?,
    @SerializedName("is_district_enabled") val isDistrictEnabled: Boolean = false
)
