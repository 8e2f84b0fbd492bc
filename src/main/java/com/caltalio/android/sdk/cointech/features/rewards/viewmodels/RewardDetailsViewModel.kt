/*
 * Loads a game's reward details and steps through its assets one at a time, publishing every
 * result as LiveData for observers. getRewardDetails fetches the details, takes the head of the
 * returned asset queue as the current asset and publishes the rest of the queue. performCta then
 * moves the current asset into lastAsset and takes the next one from that same queue. revealReward
 * calls the reveal endpoint and raises a flag on success, and both requests share the loading and
 * error streams. The two should… checks read the revealReward flag of the last and the current
 * asset.
 */
package com.caltalio.android.sdk.cointech.features.rewards.viewmodels

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.features.rewards.data.Asset
import com.caltalio.android.sdk.cointech.features.rewards.data.RewardDetailsResponse
import com.caltalio.android.sdk.cointech.features.rewards.network.RewardsRepository
import com.caltalio.android.sdk.cointech.network.NetworkURL
import com.caltalio.android.sdk.cointech.utils.apiCall

import java.util.Queue

import kotlinx.coroutines.launch

internal class RewardDetailsViewModel(application: Application) : AndroidViewModel(application) {
    private val _rewardDetailsResponse = MutableLiveData<RewardDetailsResponse>()
    private val _isLoading = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<String>()
    /**
     * poll in performCta changes this queue in place, so its value shrinks without a new post and
     * observers are not told.
     */
    private val _assetQueue = MutableLiveData<Queue<Asset>?>()
    private val _isRewardRevealed = MutableLiveData<Boolean>()
    private val _currentAsset = MutableLiveData<Asset>()

    val rewardDetailsResponse: LiveData<RewardDetailsResponse> = _rewardDetailsResponse
    val isLoading: LiveData<Boolean> = _isLoading
    val error: LiveData<String> = _error
    val assetQueue: LiveData<Queue<Asset>?> = _assetQueue
    val isRewardRevealed: LiveData<Boolean> = _isRewardRevealed
    val currentAsset: LiveData<Asset> = _currentAsset
    /**
     * Holds the asset that was current before the most recent performCta; it stays null until the
     * first step.
     */
    var lastAsset: MutableLiveData<Asset?> = MutableLiveData()

    fun getRewardDetails(gameId: Long, context: Context) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            // apiCall takes the request block plus two fallbacks, and each path ends by clearing
            // isLoading.
            apiCall(
                execute = {
                    // The reward base URL is looked up for the build flavour but not stored here
                    if (context.packageName.contains("debug", true)) {
                        NetworkURL.REWARD_STAGING_URL
                    } else {
                        NetworkURL.REWARD_PROD_URL
                    }

                    CointechSdk.headerPair["Authorization"] =
                        "Bearer ".plus("").plus("YOUR_API_TOKEN")


                    val response = RewardsRepository(context).getRewardDetails(
                        gameId,
                        context
                    )

                    if (response?.isSuccessful == true) {
                        // A successful HTTP response whose body reports a false status still
                        // counts as an error, carrying the body's own message.
                        if (response.body()?.status == true) {
                            _rewardDetailsResponse.postValue(response.body())
                            // poll removes the head before the queue is posted on the next line.
                            // For example, assets [A, B, C] leave A as the current asset and [B,
                            // C] in the queue.
                            _currentAsset.postValue(response.body()?.rewardDetails?.assets?.poll())
                            _assetQueue.postValue(response.body()?.rewardDetails?.assets)
                        } else {
                            _error.postValue(response.body()?.message)
                        }
                        _isLoading.postValue(false)
                    } else {
                        _error.postValue(response?.message())
                        _isLoading.postValue(false)
                    }
                },
                onNoInternet = {
                    _error.postValue(context.getString(R.string.no_internet_connection))
                    _isLoading.postValue(false)

                },
                onException = {
                    _error.postValue(it.message.toString())
                    _isLoading.postValue(false)

                }
            )

        }
    }

    /**
     * With queue [B, C] and current A, this sets lastAsset to A, current to B and leaves [C]. On
     * an empty or null queue nothing changes, so the last asset stays current.
     */
    fun performCta() {
        val rewardDetails = rewardDetailsResponse.value
        if (assetQueue.value?.isNotEmpty() == true) {
            lastAsset.postValue(_currentAsset.value)
            _currentAsset.postValue(assetQueue.value?.poll())
        }
    }

    /**
     * On success this sets isRewardRevealed to true, and nothing in this class resets it to false.
     */
    fun revealReward(rewardId: Long, context: Context) {
        viewModelScope.launch {
            apiCall(
                execute = {
                    _isLoading.postValue(true)
                    val response = RewardsRepository(context).getRevealReward(
                        rewardId,
                        context
                    )

                    if (response?.isSuccessful == true) {
                        if (response.body()?.status == true) {
                            _isRewardRevealed.postValue(true)
                        } else {
                            _error.postValue(response.body()?.message)
                        }
                        _isLoading.postValue(false)
                    } else {
                        _error.postValue(response?.message())
                        _isLoading.postValue(false)
                    }
                },
                onNoInternet = {
                    _error.postValue(context.getString(R.string.no_internet_connection))
                    _isLoading.postValue(false)

                },
                onException = {
                    _error.postValue(it.message.toString())
                    _isLoading.postValue(false)

                }
            )

        }
    }

    fun getLastAsset(): Asset? {
        return lastAsset.value
    }

    private fun getCurrentAsset(): Asset? {
        return currentAsset.value
    }

    /**
     * True only when the asset replaced by the latest performCta has revealReward set. A null
     * lastAsset gives false.
     */
    fun shouldRevealReward(): Boolean {
        return getLastAsset()?.revealReward == true
    }

    /**
     * Checks the asset shown now, unlike shouldRevealReward, which checks the one just passed.
     */
    fun shouldCallRevealRewardApi(): Boolean {
        return getCurrentAsset()?.revealReward == true
    }

}
