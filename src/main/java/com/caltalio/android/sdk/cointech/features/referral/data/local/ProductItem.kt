/*
 * Maps a product entry from JSON with an image URL, name, referral id and referral image URL, and
 * every field defaults to null.
 */
package com.caltalio.android.sdk.cointech.features.referral.data.local

import com.google.gson.annotations.SerializedName

data class ProductItem(
    @SerializedName("product_image_url")
    val product_image_url: String? = null,
    @SerializedName("product_name")
    val product_name: String? = null,
    @SerializedName("referral_id")
    var referral_id: Int? = null,
    @SerializedName("referral_image_url")
    val referral_image_url: String? = null
)
