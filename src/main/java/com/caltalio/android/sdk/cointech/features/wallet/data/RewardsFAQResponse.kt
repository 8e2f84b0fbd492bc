/*
 * Gson model of rewards FAQ content with a contact, an optional asset, and FAQ entries.
 */
package com.caltalio.android.sdk.cointech.features.wallet.data

import com.google.gson.annotations.SerializedName

data class RewardsFAQResponse(@SerializedName("data") val data: Data?, val message: String, val status: Boolean) {
    /**
     * Each faqs element maps string keys to lists of strings.
     */
    data class Data(val asset: Asset?, val contact: String, val faqs: List<Map<String, List<String>>>) {
        data class Asset(val type: String, val url: String)
    }
}
