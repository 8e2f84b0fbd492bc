/*
 * Fetches the rewards FAQ through the gaming API interface and attaches the SDK's shared header
 * pair to the request.
 */
package com.caltalio.android.sdk.cointech.features.wallet.network

import android.content.Context
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.features.rewards.network.GamingApiManager
import com.caltalio.android.sdk.cointech.features.wallet.data.RewardsFAQResponse
import retrofit2.Response

class FAQsRepository(private val context: Context) {
    suspend fun getRewardsFAQData(): Response<RewardsFAQResponse>? {
        // Returns null without any request when GamingApiManager gives no interface for this
        // context.
        return GamingApiManager.getGamingApiInterface(context)
            ?.getRewardsFAQData(CointechSdk.headerPair)
    }
}
