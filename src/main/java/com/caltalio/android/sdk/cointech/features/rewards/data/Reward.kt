/*
 * Wraps a reward's numeric id, type string and Meta, read from reward_id, reward_type and meta.
 */
package com.caltalio.android.sdk.cointech.features.rewards.data

import com.google.gson.annotations.SerializedName

data class Reward(
    @SerializedName("meta") val metaData: Meta,
    @SerializedName("reward_id") val rewardId: Int,
    @SerializedName("reward_type") val rewardType: String
)
