/*
 * Holds a Cta's text label plus two untyped values.
 */
package com.caltalio.android.sdk.cointech.features.wallet.data

/**
 * click_url and type are Any, so readers must cast them.
 */
data class Cta(
    val click_url: Any,
    val text: String,
    val type: Any
)
