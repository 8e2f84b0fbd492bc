/*
 * Describes one reward asset as Gson reads it from the JSON keys in its SerializedName
 * annotations: its media URL and type, loader, title, finishing image and text, whether to reveal
 * the reward, an index and a nested Cta.
 */
package com.caltalio.android.sdk.cointech.features.rewards.data

import com.google.gson.annotations.SerializedName

data class Asset(
    @SerializedName("asset_finish_image")
    val assetFinishImage: String,
    @SerializedName("reveal_reward")
    val revealReward: Boolean,
    @SerializedName("asset_finish_text")
    val assetFinishText: String,
    @SerializedName("asset_id")
    val assetId: String,
    @SerializedName("asset_type")
    val assetType: String,
    @SerializedName("asset_url")
    val assetUrl: String,
    @SerializedName("cta")
    val cta: Cta,
    @SerializedName("default_loader")
    val defaultLoader: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("title")
    val title: String
)
