/*
 * Immutable record of one claimed offer whose fields are all non-nullable.
 */
package com.caltalio.android.sdk.cointech.features.wallet.data

/**
 * Colors, dates and references stay plain Strings because the class does no parsing or validation.
 */
data class ClaimedOffer(
    val asset_url: String,
    val bg_color: String,
    val claim_date: String,
    val coins_required: Int,
    val icon_url: String,
    val offer_id: Int,
    val status: String,
    val status_text: String,
    val text_color: String,
    val txn_ref: String
)
