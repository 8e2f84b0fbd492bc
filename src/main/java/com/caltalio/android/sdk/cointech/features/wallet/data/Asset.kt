/*
 * Immutable value holder for one asset that nests a Cta.
 */
package com.caltalio.android.sdk.cointech.features.wallet.data

/**
 * Three fields are typed Any, so readers must cast them.
 */
data class Asset(
    val asset_finish_text: Any,
    val asset_id: Any,
    val asset_type: String,
    val asset_url: String,
    val cta: Cta,
    val default_loader: Any,
    val index: Int,
    val reveal_reward: Boolean,
    val title: String
)
