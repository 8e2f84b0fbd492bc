/*
 * Gson model of an offer-claim reply; data is nullable, and the Data fields bind to JSON keys by
 * their snake_case names.
 */
package com.caltalio.android.sdk.cointech.features.wallet.data

import com.google.gson.annotations.SerializedName

data class OfferClaimResponse(@SerializedName("data") val data: Data?, val message: String, val status: Boolean) {
    data class Data(val txn_ref: String, val updated_balance: Double, val payment_via: String, val payment_link: String)
}
