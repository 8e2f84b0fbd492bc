/*
 * Wraps two per-user wallet calls on the gaming API: the current rewards snapshot and the reward
 * history. Each builds the interface from the stored context and adds the SDK header pair.
 */
package com.caltalio.android.sdk.cointech.features.wallet.network

import android.content.Context
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.features.rewards.network.GamingApiManager
import com.caltalio.android.sdk.cointech.features.wallet.data.RewardHistoryResponse
import com.caltalio.android.sdk.cointech.features.wallet.data.WalletResponse
import retrofit2.Response

class WalletRepository(private val context: Context) {
    /**
     * Yields null when no API interface is available; otherwise the raw Retrofit response, whose
     * body can still be null on an HTTP error.
     */
    suspend fun getAllRewards(userId: String): Response<WalletResponse>? {
        return GamingApiManager.getGamingApiInterface(context)
            ?.getRewardsData(userId, CointechSdk.headerPair)
    }

    /**
     * Same null handling as getAllRewards, but it returns the history payload.
     */
    suspend fun getRewardHistory(userId: String): Response<RewardHistoryResponse>? {
        return GamingApiManager.getGamingApiInterface(context)
            ?.getRewardsHistoryData(userId, CointechSdk.headerPair)
    }
}
