/*
 * Gson model of a reward transaction history: a status envelope whose nullable data holds a total
 * count and an optional transaction list.
 */
package com.caltalio.android.sdk.cointech.features.wallet.data

import com.google.gson.annotations.SerializedName

data class RewardHistoryResponse(@SerializedName("data") val data: Data?, val message: String, val status: Boolean) {
    data class Data(val total: Int, val data: List<TransactionData>?) {
        /**
         * Annotations map snake_case JSON keys to camelCase properties, and amount parses as a
         * Float.
         */
        data class TransactionData(val amount: Float, @SerializedName("txn_date") val txnDate: String, @SerializedName("txn_ref") val txnRef: String,@SerializedName("txn_type") val txnType: String, val status: String, val source: String)
    }

}
