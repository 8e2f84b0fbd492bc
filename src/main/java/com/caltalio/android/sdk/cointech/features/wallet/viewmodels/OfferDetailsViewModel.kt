/*
 * Sends an offer claim for a user and publishes the result through LiveData. submitClaim launches
 * a coroutine in viewModelScope and passes apiCall three lambdas: a request lambda, a lambda that
 * posts a no-connection message, and a lambda that gets a throwable. Each lambda ends by posting
 * one OfferClaimResponse to the private MutableLiveData, which observers read through apiResponse.
 */
package com.caltalio.android.sdk.cointech.features.wallet.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.features.wallet.data.OfferClaimResponse
import com.caltalio.android.sdk.cointech.features.wallet.network.OfferDetailsRepository
import com.caltalio.android.sdk.cointech.utils.apiCall
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class OfferDetailsViewModel(applicationContext: Application) :
    AndroidViewModel(applicationContext) {

    var applicationContext: Application = applicationContext

    private val _apiResponse: MutableLiveData<OfferClaimResponse> =
        MutableLiveData<OfferClaimResponse>()
    var apiResponse: LiveData<OfferClaimResponse> = _apiResponse

    fun submitClaim(userId: Int, offerId: Int) {
        viewModelScope.launch {

            apiCall({
                val obj = JSONObject()
                obj.put("user_id", userId)
                obj.put("offer_id", offerId)
                // The org.json object is serialized and parsed again with Gson, so the repository
                // gets a Gson JsonObject. The cast holds because the text is always an object.
                val gsonObject: JsonElement = JsonParser().parse(obj.toString())
                val jsonObj = gsonObject as JsonObject

                val repo = OfferDetailsRepository(applicationContext)
                val response = repo.postOfferClaim(jsonObj)
                // A null response or null body falls through the elvis to a failed response with
                // "Try Again". postValue can be called from any thread.
                response?.body()?.let {
                    _apiResponse.postValue(it)
                } ?: _apiResponse.postValue(OfferClaimResponse(null, "Try Again", false))

            }, {
                _apiResponse.postValue(
                    OfferClaimResponse(
                        null,
                        applicationContext.getString(R.string.no_internet_connection),
                        false
                    )
                )

            }, {
                // The throwable is logged, and its toString becomes the posted message.
                it.printStackTrace()
                _apiResponse.postValue(OfferClaimResponse(null, it.toString(), false))
            })
        }
    }
}
