/*
 * Holds a status flag, a message and nullable FAQ data, which callers must null-check.
 */
package com.caltalio.android.sdk.cointech.features.referral.data.remote.response

import com.google.gson.annotations.SerializedName

data class ReferralFAQResponse(
    @field:SerializedName("data")
    val data: Data?,
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("status")
    val status: Boolean
) {
    /**
     * faqs maps each string key to its list of strings.
     */
    data class Data(
        @field:SerializedName("faqs")
        val faqs: Map<String, List<String>>
    )
}
