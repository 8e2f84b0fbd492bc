package com.caltalio.android.sdk.cointech.network

object NetworkURL {
    // The system property backend.url, when set, replaces both reward hosts (loopback backend).
    internal val REWARD_STAGING_URL get() = System.getProperty("backend.url") ?: "https://staging.service.example"
    internal val REWARD_PROD_URL get() = System.getProperty("backend.url") ?: "https://prod.service.example"
    /**
     * Empty until set at runtime.
     */
    internal var REWARD_Final_URL = ""


    /** Base URL of the campaign apis.*/
    internal var BASE_URL = ""

    /**
     * Read-only public view, read on each access.
     */
    val firebaseBESyncUrl: String
        get() = FIREBASE_BE_SYNC_URL

    internal var FIREBASE_BE_SYNC_URL = ""

}
