/*
 * Sends a batch of contacts for one user and referral id, with each ReferralContact nested in the
 * "referrals" JSON array.
 */
package com.caltalio.android.sdk.cointech.features.referral.data.remote.request

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ReferralSubmitRequest(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("referral_id") val referralId: Int,
    @SerializedName("referrals") val referrals: ArrayList<ReferralContact>
)
