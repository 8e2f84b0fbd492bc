/*
 * Bundles a reward with its assets, held in a Queue read from the assets key.
 */
package com.caltalio.android.sdk.cointech.features.rewards.data

import com.google.gson.annotations.SerializedName
import java.util.Queue

data class RewardDetails(
    @SerializedName("assets") val assets: Queue<Asset>,
    @SerializedName("reward") val reward: Reward
)
