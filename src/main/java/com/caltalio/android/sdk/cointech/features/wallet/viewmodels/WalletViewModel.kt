/*
 * Fetches a user's wallet rewards and reward history from WalletRepository and exposes each result
 * to observers as read-only LiveData. Each fetch runs in viewModelScope, so it is cancelled when
 * the view model is cleared. apiCall receives three lambdas. The first runs the request. The
 * second posts the no-internet message, and the third posts the exception's message. Every failure
 * path posts a response with null data, a message and false.
 */
package com.caltalio.android.sdk.cointech.features.wallet.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.features.wallet.data.RewardHistoryResponse
import com.caltalio.android.sdk.cointech.features.wallet.data.WalletResponse
import com.caltalio.android.sdk.cointech.features.wallet.network.WalletRepository
import com.caltalio.android.sdk.cointech.utils.apiCall
import kotlinx.coroutines.launch

/**
 * applicationContext is used both to build each repository and to read the string resource.
 */
class WalletViewModel(var applicationContext: Application) : AndroidViewModel(applicationContext) {

    private val _apiResponse = MutableLiveData<WalletResponse>()
    var apiResponse : LiveData<WalletResponse> = _apiResponse

    fun getAllRewards(userId:String){
        viewModelScope.launch {
            apiCall({
                val walletRepository = WalletRepository(applicationContext)
                val result = walletRepository.getAllRewards(userId)
                // A null response and a response with a null body both fall back to the same "Try
                // Again" failure.
                if (result?.body() != null) {
                    // postValue works from any thread. If several posts happen before the main
                    // thread runs, observers receive only the latest one.
                    _apiResponse.postValue(result.body())
                } else {
                    _apiResponse.postValue(WalletResponse(null, "Try Again", false))
                }

            },{
                _apiResponse.postValue(WalletResponse(null, applicationContext.getString(R.string.no_internet_connection), false))
            },{
                it.printStackTrace()
                // it.message.toString() gives the text "null" when the exception has no message.
                _apiResponse.postValue(WalletResponse(null, it.message.toString(), false))
            })


        }

    }

    private val _apiResponseRewardHistory = MutableLiveData<RewardHistoryResponse>()
    var apiResponseRewardHistory : LiveData<RewardHistoryResponse> = _apiResponseRewardHistory

    /**
     * This works the same way as getAllRewards but posts to a separate LiveData, so the two
     * fetches never overwrite each other's result.
     */
    fun getRewardsHistory(userId:String){

        viewModelScope.launch {
            apiCall({
                // A new repository is created on every call instead of being kept by the view
                // model.
                val walletRepository = WalletRepository(applicationContext)
                val result = walletRepository.getRewardHistory(userId)
                if (result?.body() != null) {
                    _apiResponseRewardHistory.postValue(result.body())
                } else {
                    _apiResponseRewardHistory.postValue(RewardHistoryResponse(null, "Try Again", false))
                }

            },{
                _apiResponseRewardHistory.postValue(RewardHistoryResponse(null, applicationContext.getString(R.string.no_internet_connection), false))
            },{
                it.printStackTrace()
                _apiResponseRewardHistory.postValue(RewardHistoryResponse(null, it.message.toString(), false))
            })


        }
    }


}
