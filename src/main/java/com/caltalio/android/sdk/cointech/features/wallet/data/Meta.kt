/*
 * Pairs a Double amount with an untyped asset value.
 */
package com.caltalio.android.sdk.cointech.features.wallet.data

data class Meta(
    val amount: Double,
    val asset: Any
)
