package com.caltalio.android.sdk.cointech.network

object NetworkURL {
    internal val REWARD_STAGING_URL = "https://staging.service.example"
    internal val REWARD_PROD_URL = "https://prod.service.example"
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
