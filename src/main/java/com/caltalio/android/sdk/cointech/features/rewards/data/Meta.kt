/*
 * Pairs a reward amount with its asset, as parsed by Gson.
 */
package com.caltalio.android.sdk.cointech.features.rewards.data

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("asset")
    val asset: Asset
)
