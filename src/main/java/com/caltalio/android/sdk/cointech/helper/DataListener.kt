/*
 * Callback that reports either a list of results or an error message.
 */
package com.caltalio.android.sdk.cointech.helper

interface DataListener<T> {
    fun onSuccess(campaignChannelList : List<T>)
    fun onError(message: String)
}
