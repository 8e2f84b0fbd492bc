/*
 * Sends named events to Firebase Analytics, taking parameters as a Map or a ready Bundle and using
 * an empty bundle when none is given. On first use it sets the user id and a session id as default
 * parameters attached to later events.
 */
package com.caltalio.android.sdk.cointech.utils

import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

internal object Analytics {

    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
    /**
     * Built once when the object initializes, so the user id is whatever SdkPreferenceUtil holds
     * at that moment.
     */
    private val parameters = Bundle().apply {
        putString("user_id", SdkPreferenceUtil.userId)
        putString("session_id", "-")
    }

    fun logEventMap(eventName: String, map: Map<String, Any>? = null) {
        if (map == null) {
            firebaseAnalytics.logEvent(eventName, ParametersBuilder().bundle)
        } else {
            // Each map entry becomes a Bundle pair; bundleOf throws for a value type a Bundle
            // cannot hold.
            firebaseAnalytics.logEvent(
                eventName, bundleOf(*map.toList().toTypedArray()))
        }
    }

    fun logEvent(eventName: String, bundle: Bundle? = null) {
        if (bundle == null) {
            firebaseAnalytics.logEvent(eventName, ParametersBuilder().bundle)
        } else {
            firebaseAnalytics.logEvent(eventName, bundle)
        }
    }

    init {
        // Runs after the property initializers above, so parameters is already filled.
        firebaseAnalytics.setDefaultEventParameters(parameters)
    }

}
