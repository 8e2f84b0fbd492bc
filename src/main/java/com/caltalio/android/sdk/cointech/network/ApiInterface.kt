package com.caltalio.android.sdk.cointech.network

import com.caltalio.android.sdk.cointech.features.data.vo.CampaignImpression
import com.google.gson.JsonObject

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Every method returns the raw body as a String and takes a full or relative URL resolved against
 * the base URL. Non-2xx replies do not throw, so callers check the response themselves.
 */
interface ApiInterface {
    /**
     * Used for handshake api.
     * **/
    @POST
    suspend fun handShakeCampaign(
        @Url methodCall: String,
        @Body jsonObject: JsonObject,
        @HeaderMap queryParams: HashMap<String, Any>
    ): Response<String>

    /**
     * Used for getting remote campaigns data from the server.
     * **/
    @GET
    suspend fun getCampaignsData(@Url methodCall: String): Response<String>

    /**
     * Used for sending impressions to the remote server.
     * **/
    @POST
    suspend fun sendCampaignImpressions(
        @Url methodCall: String,
        @Body jsonBody: CampaignImpression,
        @HeaderMap queryParams: HashMap<String, Any>
    ): Response<String>
}
