/*
 * Update record where only latestVersion, releaseNotes and checkForUpdateCount have defaults, so
 * the other fields must be given.
 */
package com.caltalio.android.sdk.cointech.model

data class AppUpdate(
    var latestVersion: Any? = "",
    var latestVersionCode: Int?,
    var minVersionCode: Int?,
    var url: String?,
    var releaseNotes: Any? = "",
    var checkForUpdateCount : Int = 0
)
