/*
 * Runs the refer-and-earn network calls on the IO dispatcher and publishes their results through
 * LiveData. Each request method first posts PROGRESS to one shared apiStatus stream, then
 * SUCCESSFUL, UNSUCCESSFUL or ERROR with a message, and puts the payload on its own stream only on
 * success. Each of the three result paths of getReferrals ends by calling getReferralFAQData, so
 * apiStatus observers see the list outcome followed by the FAQ outcome. Device contacts are mapped
 * to request items before submission, and the latest list payload is read back directly for the
 * submitted-referrals view.
 */
package com.caltalio.android.sdk.cointech.features.referral.ui.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.features.data.vo.ApiStatus
import com.caltalio.android.sdk.cointech.features.gaming.network.GamingApiInterface
import com.caltalio.android.sdk.cointech.features.referral.data.local.ContactInfoModel
import com.caltalio.android.sdk.cointech.features.referral.data.remote.request.ReferralContact
import com.caltalio.android.sdk.cointech.features.referral.data.remote.request.ReferralListRequest
import com.caltalio.android.sdk.cointech.features.referral.data.remote.request.ReferralSubmitRequest
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralFAQResponse
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralHistoryModel
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralListResponse
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralSubmitResponse
import com.caltalio.android.sdk.cointech.features.rewards.network.GamingApiManager
import com.caltalio.android.sdk.cointech.network.NetworkURL
import com.caltalio.android.sdk.cointech.utils.apiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReferAndEarnViewModel(context: Application) : AndroidViewModel(context) {

    /**
     * Kept so the failure blocks can resolve the no_internet_connection string resource.
     */
    var context: Application = context

    /**
     * Shared by all three calls, so overlapping requests overwrite each other's status, and with
     * postValue only the last value posted before the main thread runs is delivered.
     */
    private val _apiStatus = MutableLiveData<ApiStatus>()
    private val _referralSubmitResponse = MutableLiveData<ReferralSubmitResponse>()
    private val _referralListResponse = MutableLiveData<ReferralListResponse>()
    private val _referralFaqResponse = MutableLiveData<ReferralFAQResponse>()

    /**
     * Fetched once at construction and nullable, so every call uses a safe call, and a null client
     * lands in the ERROR branch because the response is then null.
     */
    private var referralApi: GamingApiInterface? = GamingApiManager.getGamingApiInterface(context)

    val apiStatus: LiveData<ApiStatus>
        get() = _apiStatus

    val referralSubmitResponse: LiveData<ReferralSubmitResponse>
        get() = _referralSubmitResponse

    val referralListResponse: LiveData<ReferralListResponse>
        get() = _referralListResponse

    val referralFaqResponse: LiveData<ReferralFAQResponse>
        get() = _referralFaqResponse

    fun init(lan: String, authToken: String = "Bearer YOUR_AUTH_TOKEN") {
        NetworkURL.REWARD_STAGING_URL
    }

    fun submitReferrals(userId: Int, referralId: Int, referrals: ArrayList<ContactInfoModel>) {

        // The work runs off the main thread, which is why every update below uses postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // Starts as PROGRESS and is reassigned by whichever branch runs, so the last post
            // carries the outcome.
            var status = ApiStatus.PROGRESS
            apiCall({

                _apiStatus.postValue(status)
                val request = ReferralSubmitRequest(userId, referralId, getReferralList(referrals))
                val response = referralApi?.submitReferral(request)
                // Two gates: the HTTP call must be 2xx, and the body's status flag must be true. A
                // 2xx reply whose flag is false, or whose body is null, is reported as
                // UNSUCCESSFUL rather than ERROR.
                if (response != null && response.isSuccessful) {
                    if (response.body()?.status == true) {
                        _referralSubmitResponse.postValue(response.body())
                        status = ApiStatus.SUCCESSFUL
                        _apiStatus.postValue(status)
                    } else {
                        status = ApiStatus.UNSUCCESSFUL
                        status.message = response.body()?.message.toString()
                        _apiStatus.postValue(status)
                    }
                } else {
                    status = ApiStatus.ERROR
                    // For a non-2xx reply this is the Retrofit response's HTTP reason phrase.
                    status.message = response?.message().toString()
                    _apiStatus.postValue(status)
                }
            }, {
                status = ApiStatus.ERROR
                // The second apiCall block reports a missing connection using the localized
                // resource text.
                status.message = context.getString(R.string.no_internet_connection)
                _apiStatus.postValue(status)
            }, { exception ->
                status = ApiStatus.ERROR
                // The third apiCall block receives the thrown exception and reports its message.
                status.message = exception.message.toString()
                _apiStatus.postValue(status)
            })
        }
    }

    fun getReferrals(userId: Int, referralId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            var status = ApiStatus.PROGRESS
            apiCall({

                _apiStatus.postValue(status)

                val request = ReferralListRequest(userId, referralId)
                val response = referralApi?.getReferralList(request)

                if (response != null && response.isSuccessful) {

                    if (response.body()?.status == true) {
                        _referralListResponse.postValue(response.body())
                        status = ApiStatus.SUCCESSFUL
                        _apiStatus.postValue(status)
                    } else {
                        status = ApiStatus.UNSUCCESSFUL
                        status.message = response.body()?.message.toString()
                        _apiStatus.postValue(status)
                    }
                } else {
                    status = ApiStatus.ERROR
                    status.message = response?.message().toString()
                    _apiStatus.postValue(status)
                }

                // Launches a separate coroutine after the list outcome is posted. For example, a
                // successful list posts SUCCESSFUL, and then the FAQ fetch posts PROGRESS followed
                // by its own result.
                getReferralFAQData(referralId)

            }, {
                status = ApiStatus.ERROR
                status.message = context.getString(R.string.no_internet_connection)
                _apiStatus.postValue(status)

                // The FAQ is still requested when the connection check fails, so the screen
                // attempts both loads.
                getReferralFAQData(referralId)
            }, { exception ->
                status = ApiStatus.ERROR
                status.message = exception.message.toString()
                _apiStatus.postValue(status)

                getReferralFAQData(referralId)
            })
        }
    }

    fun getReferralFAQData(referralId: Int) {

        viewModelScope.launch(Dispatchers.IO) {
            var status = ApiStatus.PROGRESS

            apiCall({

                _apiStatus.postValue(status)

                // The FAQ is looked up by referralId alone, with no request body.
                val response = referralApi?.getReferralFaq(referralId)

                if (response != null && response.isSuccessful) {
                    if (response.body()?.status == true) {
                        _referralFaqResponse.postValue(response.body())
                        status = ApiStatus.SUCCESSFUL
                        _apiStatus.postValue(status)
                    } else {
                        status = ApiStatus.UNSUCCESSFUL
                        // FAQ failures post an empty message, unlike the list and submit calls,
                        // which forward the server or HTTP text.
                        status.message = ""
                        _apiStatus.postValue(status)
                    }
                } else {
                    status = ApiStatus.ERROR
                    status.message = ""
                    _apiStatus.postValue(status)
                }

            }, {
                status = ApiStatus.ERROR
                status.message = context.getString(R.string.no_internet_connection)
                _apiStatus.postValue(status)
            }, { exception ->
                status = ApiStatus.ERROR
                status.message = exception.message.toString()
                _apiStatus.postValue(status)
            })
        }
    }

    /**
     * Keeps only name, mobileNo and district from each contact, in input order. Two contacts give
     * two ReferralContact items, and an empty list gives an empty result.
     */
    fun getReferralList(contactList: ArrayList<ContactInfoModel>): ArrayList<ReferralContact> {
        val referralContact: ArrayList<ReferralContact> = ArrayList()
        for (infoModel in contactList) {
            referralContact.add(
                ReferralContact(
                    infoModel.name,
                    infoModel.mobileNo,
                    infoModel.district
                )
            )
        }
        return referralContact
    }

    fun getSubmittedReferrals(): ArrayList<ReferralHistoryModel> {
        // Reads the current value instead of observing it, so a value posted but not yet applied
        // on the main thread is not visible here. When no list has loaded, or data or referrals is
        // null, a new empty list is returned.
        return referralListResponse.value?.data?.referrals ?: ArrayList()
    }
}
