/*
 * Request body for a referral list, keyed by user and referral ids, with optional type and status
 * values.
 */
package com.caltalio.android.sdk.cointech.features.referral.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each property under its snake_case JSON key.
 */
data class ReferralListRequest(
    @field:SerializedName("user_id")
    var userId: Int,
    @field:SerializedName("referral_id")
    var referralId: Int,
    @field:SerializedName("type")
    var type: String? = null,
    @field:SerializedName("status")
    var status: String? = null,
)
