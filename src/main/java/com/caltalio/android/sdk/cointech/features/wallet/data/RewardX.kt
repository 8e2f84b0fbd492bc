/*
 * Describes a reward by its type and source, with details carried in Meta.
 */
package com.caltalio.android.sdk.cointech.features.wallet.data

data class RewardX(val meta: Meta, val reward_type: String, val source: String)
