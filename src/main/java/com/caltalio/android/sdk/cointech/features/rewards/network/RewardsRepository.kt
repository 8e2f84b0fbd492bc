/*
 * Fetches reward details or reveals a reward by putting the id into a relative path and passing
 * it, with CointechSdk.headerPair, to a newly built GamingApiInterface; a null interface returns
 * null without making a call.
 */
package com.caltalio.android.sdk.cointech.features.rewards.network

import android.content.Context

import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.features.rewards.data.RewardDetailsResponse

import retrofit2.Response

class RewardsRepository(private val context: Context) {
   suspend fun getRewardDetails(gameId:Long,context: Context): Response<RewardDetailsResponse>?{
       val url = "/rewards/detail/$gameId"
       return GamingApiManager.getGamingApiInterface(context)?.getRewardDetails(url,CointechSdk.headerPair)
   }

    suspend fun getRevealReward(rewardId:Long,context: Context): Response<RewardDetailsResponse>?{
        val url = "/rewards/reveal/$rewardId"
        return GamingApiManager.getGamingApiInterface(context)?.getRewardRevel(url,CointechSdk.headerPair)
    }
}
