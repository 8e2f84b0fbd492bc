/*
 * Request states; each constant's message and data are mutable and shared process-wide.
 */
package com.caltalio.android.sdk.cointech.features.data.vo

enum class ApiStatus(var message: String = "", var data: Any? = null) {
    PROGRESS,
    SUCCESSFUL,
    UNSUCCESSFUL,
    ERROR
}
