/*
 * Serializes any object to JSON text with Gson and parses that text back into an org.json
 * JSONObject, so the result mirrors Gson's field naming.
 */
package com.caltalio.android.sdk.cointech.features.referral.utils

import com.google.gson.Gson

import org.json.JSONObject

object BackendApiHelperUtils {

    fun toJsonObject(obj: Any?): JSONObject {
        return JSONObject(Gson().toJson(obj))
    }
}
