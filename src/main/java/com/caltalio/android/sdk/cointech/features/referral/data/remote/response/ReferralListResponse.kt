/*
 * Outer envelope of the referral list reply, pairing a status flag and message with its data.
 */
package com.caltalio.android.sdk.cointech.features.referral.data.remote.response

import com.google.gson.annotations.SerializedName

data class ReferralListResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ReferralListData
)
