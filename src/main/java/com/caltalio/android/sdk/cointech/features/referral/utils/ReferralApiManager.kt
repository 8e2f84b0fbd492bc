/*
 * Builds the networking chain for the referral API. The OkHttp client adds auth and language
 * headers, the Retrofit instance uses that client with Gson conversion, and ReferralApi is created
 * from that Retrofit instance, so the three providers are called in that order.
 */
package com.caltalio.android.sdk.cointech.features.referral.utils

import com.caltalio.android.sdk.cointech.features.referral.network.ReferralApi

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ReferralApiManager {

  fun provideHttpRequest(authToken: String, appLanguage: String)
  = OkHttpClient.Builder()
      .connectTimeout(5, TimeUnit.MINUTES)
      .readTimeout(5, TimeUnit.MINUTES)
      .addNetworkInterceptor(Interceptor { chain ->
          val mainRequest = chain.request().newBuilder()
          mainRequest.header("Authorization", authToken)
          mainRequest.header("lan", appLanguage)
          chain.proceed(mainRequest.build())
      }).build()

    fun provideRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()


    fun provideReferralApi(retrofit: Retrofit): ReferralApi = retrofit.create(ReferralApi::class.java)

}
