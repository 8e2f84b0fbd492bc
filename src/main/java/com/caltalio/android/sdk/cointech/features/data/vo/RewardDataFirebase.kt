/*
 * Holds one wallet node as read from Firebase or from JSON, each field mapped to its snake_case
 * key for both.
 */
package com.caltalio.android.sdk.cointech.features.data.vo

import com.google.firebase.database.PropertyName
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The node game_reward_wallet/{userID}: the game to show (-1 for none) and the wallet state.
 */
class RewardDataFirebase {
    /**
     * Stays -1 when the node has no game_id, which the class comment reads as no game.
     */
    @Expose
    @SerializedName("game_id")
    @get:PropertyName("game_id")
    @set:PropertyName("game_id")
    var gameId: Long = -1

    @Expose
    @SerializedName("is_wallet_available")
    @get:PropertyName("is_wallet_available")
    @set:PropertyName("is_wallet_available")
    var isWalletAvailable: Boolean? = false

    @Expose
    @SerializedName("wallet_balance")
    @get:PropertyName("wallet_balance")
    @set:PropertyName("wallet_balance")
    var walletBalance: Int? = 0
}
