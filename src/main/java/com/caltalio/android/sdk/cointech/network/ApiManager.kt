/*
 * Supplies the Retrofit client for the campaign endpoints: each read of apiInterface builds a
 * fresh OkHttp client and Retrofit instance from the current NetworkURL.BASE_URL, then returns the
 * generated ApiInterface.
 */
package com.caltalio.android.sdk.cointech.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ApiManager {
    private lateinit var api: ApiInterface

    private fun createApiInterface() {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .build()

        // BASE_URL is read here, so it must hold a parsable URL before the first access, since
        // Retrofit's baseUrl rejects one it cannot parse. Scalars is registered before Gson so
        // Response<String> bodies arrive as raw text.
        val retrofit = Retrofit.Builder().baseUrl(NetworkURL.BASE_URL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

        api = retrofit.create(ApiInterface::class.java)
    }

    val apiInterface: ApiInterface
        get() {
            // Rebuilding on every read means a changed BASE_URL applies from the next access
            // onward.
            createApiInterface()
            return api
        }
}
