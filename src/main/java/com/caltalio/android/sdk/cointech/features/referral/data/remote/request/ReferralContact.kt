/*
 * Holds one referred person's name, phone and optional district for Gson serialization.
 */
package com.caltalio.android.sdk.cointech.features.referral.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * The district defaults to null when it is omitted.
 */
data class ReferralContact(
    @field:SerializedName("person_name")
    var name: String,
    @field:SerializedName("person_phone")
    var mobileNo: String,
    @field:SerializedName("district")
    var district: String? = null
)
