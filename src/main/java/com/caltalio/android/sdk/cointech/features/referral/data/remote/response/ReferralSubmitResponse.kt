/*
 * Gson target for the reply to a referral submission, holding a status, a message and the is_game
 * and game_id values.
 */
package com.caltalio.android.sdk.cointech.features.referral.data.remote.response

import com.google.gson.annotations.SerializedName

data class ReferralSubmitResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("is_game") val isGame: Boolean,
    @SerializedName("game_id") val gameId: Long
)
