/*
 * Declares the Retrofit endpoints for the referral feature: one GET that fetches FAQs and two
 * POSTs that send a request object as the body. Each call is a suspend function that returns the
 * raw Response, so callers check the status code and body themselves instead of catching HTTP
 * errors.
 */
package com.caltalio.android.sdk.cointech.features.referral.network

import com.caltalio.android.sdk.cointech.features.referral.data.remote.request.ReferralListRequest
import com.caltalio.android.sdk.cointech.features.referral.data.remote.request.ReferralSubmitRequest
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralFAQResponse
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralListResponse
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralSubmitResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ReferralApi {
    /**
     * The leading slash makes Retrofit resolve each path from the host root of the base URL, so
     * any path segment in the base URL is dropped.
     */
    @GET("/referral/faqs")
    suspend fun getReferralFaq() : Response<ReferralFAQResponse>

    @POST("/referral/list")
    suspend fun getReferralList(@Body referralRequest: ReferralListRequest) : Response<ReferralListResponse>

    @POST("/referral/submit")
    suspend fun submitReferral(@Body submitRequest: ReferralSubmitRequest) : Response<ReferralSubmitResponse>

}
