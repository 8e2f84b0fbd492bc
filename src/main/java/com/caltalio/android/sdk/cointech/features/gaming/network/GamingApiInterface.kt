/*
 * Declares the Retrofit calls for rewards, wallet and referrals. Each is a suspend function
 * returning Response, so a non-2xx reply comes back without throwing while a network failure
 * throws to the caller. Most calls take a HeaderMap whose values Retrofit sends by their toString;
 * the referral submit, list and FAQ calls send no extra headers.
 */
package com.caltalio.android.sdk.cointech.features.gaming.network

import com.caltalio.android.sdk.cointech.features.referral.data.remote.request.ReferralListRequest
import com.caltalio.android.sdk.cointech.features.referral.data.remote.request.ReferralSubmitRequest
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ProductListResponse
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralFAQResponse
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralListResponse
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralSubmitResponse
import com.caltalio.android.sdk.cointech.features.rewards.data.RewardDetailsResponse
import com.caltalio.android.sdk.cointech.features.wallet.data.OfferClaimResponse
import com.caltalio.android.sdk.cointech.features.wallet.data.RewardHistoryResponse
import com.caltalio.android.sdk.cointech.features.wallet.data.RewardsFAQResponse
import com.caltalio.android.sdk.cointech.features.wallet.data.WalletResponse
import com.caltalio.android.sdk.cointech.utils.Constants
import com.google.gson.JsonObject

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The reward, wallet and referral calls on NetworkURL.REWARD_Final_URL (see GamingApiManager).
 * Every call returns the raw Response, so callers check isSuccessful themselves.
 */
interface GamingApiInterface {
    /** url is Constants.GET_REWARD_DETAILS plus the game id. */
    @GET
    suspend fun getRewardDetails(
        @Url url: String,
        @HeaderMap headers: HashMap<String, Any>
    ): Response<RewardDetailsResponse>

    /** url is Constants.GET_REVEAL_REWARD plus the reward id. */
    @GET
    suspend fun getRewardRevel(
        @Url url: String,
        @HeaderMap headers: HashMap<String, Any>
    ): Response<RewardDetailsResponse>

    /**
     * Constants.POST_REWARDS_DATA must hold a {user_id} placeholder for userId to fill; this POST
     * sends no body.
     */
    @POST(Constants.POST_REWARDS_DATA)
    suspend fun getRewardsData(
        @Path("user_id") userId: String,
        @HeaderMap headers: HashMap<String, Any>
    ): Response<WalletResponse>

    /**
     * Same {user_id} placeholder as getRewardsData, but fetched with GET.
     */
    @GET(Constants.GET_REWARDS_HISTORY_DATA)
    suspend fun getRewardsHistoryData(
        @Path("user_id") userId: String,
        @HeaderMap headers: HashMap<String, Any>
    ): Response<RewardHistoryResponse>

    @GET(Constants.GET_REWARDS_FAQ_DATA)
    suspend fun getRewardsFAQData(@HeaderMap headers: HashMap<String, Any>): Response<RewardsFAQResponse>

    /**
     * The JsonObject is sent as the body, so its fields are whatever the caller puts in.
     */
    @POST(Constants.POST_OFFER_CLAIM)
    suspend fun postOfferClaim(
        @Body claimBody: JsonObject,
        @HeaderMap headers: HashMap<String, Any>
    ): Response<OfferClaimResponse>

    /**
     * A leading slash resolves against the host, so any path in the base URL is dropped; the same
     * holds for the other referral paths.
     */
    @POST("/referral/submit")
    suspend fun submitReferral(@Body submitRequest: ReferralSubmitRequest): Response<ReferralSubmitResponse>

    /**
     * The list request goes as the body of a POST, with no headers.
     */
    @POST("/referral/list")
    suspend fun getReferralList(@Body referralRequest: ReferralListRequest): Response<ReferralListResponse>

    /** The products a user can refer (ProductListActivity); the path sits beside the other referral paths. */
    @GET("/referral/products")
    suspend fun getProductList(@HeaderMap headers: HashMap<String, Any>): Response<ProductListResponse>

    /**
     * referralId is added to the URL as a query, e.g. 5 gives /referral/faqs?referral_id=5.
     */
    @GET("/referral/faqs")
    suspend fun getReferralFaq(@Query("referral_id") referralId: Int): Response<ReferralFAQResponse>
}
