/*
 * Immutable description of one offer with an is_enabled flag and a coins_required count.
 */
package com.caltalio.android.sdk.cointech.features.wallet.data

import java.io.Serializable

/**
 * It implements Java Serializable, which works because every field is a String, Int or Boolean.
 */
data class Offer(
    val asset_url: String,
    val coins_required: Int,
    val is_enabled: Boolean,
    val name: String,
    val offer_id: Int,
    val offer_details: String,
    val asset_detail_url: String,
    val tnc: String
): Serializable
