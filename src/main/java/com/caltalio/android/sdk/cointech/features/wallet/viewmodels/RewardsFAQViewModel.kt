/*
 * Loads rewards FAQ data and publishes it through LiveData. getRewardsFAQData launches in
 * viewModelScope and passes apiCall a request lambda, a no-connection lambda and a throwable
 * lambda. Each lambda posts one RewardsFAQResponse to the private MutableLiveData behind
 * apiResponse.
 */
package com.caltalio.android.sdk.cointech.features.wallet.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.features.wallet.data.RewardsFAQResponse
import com.caltalio.android.sdk.cointech.features.wallet.network.FAQsRepository
import com.caltalio.android.sdk.cointech.utils.apiCall
import kotlinx.coroutines.launch

internal class RewardsFAQViewModel(applicationContext: Application) :
    AndroidViewModel(applicationContext) {

    var applicationContext: Application = applicationContext

    private val _apiResponse: MutableLiveData<RewardsFAQResponse> =
        MutableLiveData<RewardsFAQResponse>()
    var apiResponse: LiveData<RewardsFAQResponse> = _apiResponse

    fun getRewardsFAQData() {
        viewModelScope.launch {

            apiCall({

                // A new repository is built on every call from the stored Application.
                val repo = FAQsRepository(applicationContext)
                val response = repo.getRewardsFAQData()
                // A missing response or body is posted as a failed RewardsFAQResponse with "Try
                // Again", so observers still get a value.
                response?.body()?.let {
                    _apiResponse.postValue(it)
                } ?: _apiResponse.postValue(RewardsFAQResponse(null, "Try Again", false))

            }, {
                _apiResponse.postValue(
                    RewardsFAQResponse(
                        null,
                        applicationContext.getString(R.string.no_internet_connection), false
                    )
                )

            }, {
                // After logging, the throwable's toString is sent to observers as the message.
                it.printStackTrace()
                _apiResponse.postValue(RewardsFAQResponse(null, it.toString(), false))
            })
        }
    }
}
