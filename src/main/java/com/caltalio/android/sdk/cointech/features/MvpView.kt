/*
 * View contract for loading, message and error display, each by string resource id or value.
 */
package com.caltalio.android.sdk.cointech.features

interface MvpView {

    fun showLoading(resId: Int)

    fun hideLoading()

    fun onError(resId: Int)

    fun onError(e: Throwable)

    fun showMessage(message: String)

    fun showMessage(resId: Int)

    fun showLoading(message: String)
}
