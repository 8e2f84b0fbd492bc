/*
 * Posts an offer claim body as JSON to the gaming API with the SDK header pair and returns the raw
 * Retrofit response to the caller.
 */
package com.caltalio.android.sdk.cointech.features.wallet.network

import android.content.Context
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.features.rewards.network.GamingApiManager
import com.caltalio.android.sdk.cointech.features.wallet.data.OfferClaimResponse
import com.google.gson.JsonObject
import retrofit2.Response

class OfferDetailsRepository(private val context: Context) {

    suspend fun postOfferClaim(claimBody: JsonObject): Response<OfferClaimResponse>? {
        // A null result means no API interface was available, so the claim was never sent.
        return GamingApiManager.getGamingApiInterface(context)
            ?.postOfferClaim(claimBody, CointechSdk.headerPair)
    }
}
