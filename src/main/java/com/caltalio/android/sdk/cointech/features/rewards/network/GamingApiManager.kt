/*
 * Builds a Retrofit client for the rewards endpoints whose HTTP layer adds headers from shared SDK
 * state to each request. getGamingApiInterface calls createApiInterface, which plugs the client
 * from provideHttpRequest into Retrofit at the rewards base URL and stores the generated
 * interface, then returns it. Header values are read from CointechSdk maps as each request is
 * sent, so later changes to those maps affect clients that already exist.
 */
package com.caltalio.android.sdk.cointech.features.rewards.network

import android.content.Context

import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.features.gaming.network.GamingApiInterface
import com.caltalio.android.sdk.cointech.network.NetworkURL

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object GamingApiManager {

    private var apiInterface: GamingApiInterface? = null

     /**
      * Connect, read and write each get a 300-second timeout; as a network interceptor, the block
      * below runs for each network attempt, redirects included.
      */
     fun provideHttpRequest(context: Context): OkHttpClient {
        val okHttpClient: OkHttpClient.Builder = OkHttpClient.Builder()
        okHttpClient
            .connectTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
        okHttpClient.addNetworkInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val original: Request = chain.request()
                val requestBuilder: okhttp3.Request.Builder = original.newBuilder()
                // Authorization is set only when the map holds that key; header() replaces any
                // existing value instead of adding a duplicate.
                if(CointechSdk.gameAuthHeader.containsKey("Authorization")){
                    requestBuilder.header("Authorization",CointechSdk.gameAuthHeader["Authorization"].toString())
                }
                if(CointechSdk.headerPair.containsKey("lan")){
                    requestBuilder.header("lan",CointechSdk.headerPair["lan"].toString())
                }else{
                    // No language set: Hindi for the operator app, English otherwise
                    val packageName = context.packageName
                    // This is a substring match, so any package name containing "operatorapp" gets
                    // "hi"; an explicit "lan" in headerPair always takes priority.
                    if(packageName.contains("operatorapp")){
                        requestBuilder.header("lan","hi")
                    }else{
                        requestBuilder.header("lan","en")
                    }
                }
                val request: Request = requestBuilder.build()
                return chain.proceed(request)
            }
        })
        return okHttpClient.build()
    }
    private fun createApiInterface(context: Context){
        OkHttpClient.Builder()
            .connectTimeout(120,TimeUnit.SECONDS)
            .readTimeout(120,TimeUnit.SECONDS)
            .writeTimeout(120,TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(NetworkURL.REWARD_Final_URL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(provideHttpRequest(context))
            .build()
        apiInterface = retrofit.create(GamingApiInterface::class.java)
    }
    /**
     * Builds a new client and interface on every call; the stored field is assigned before it is
     * returned.
     */
    fun getGamingApiInterface(context: Context): GamingApiInterface?{
        createApiInterface(context)
        return apiInterface
    }
}
