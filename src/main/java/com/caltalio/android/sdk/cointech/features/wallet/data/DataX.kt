/*
 * Groups a list of Asset entries with one RewardX.
 */
package com.caltalio.android.sdk.cointech.features.wallet.data

/**
 * Neither property is nullable, but the list may be empty.
 */
data class DataX(
    val assets: List<Asset>,
    val reward: RewardX
)
