/*
 * Wraps a status flag and a message around the ProductItem list that the server returns under the
 * "data" key.
 */
package com.caltalio.android.sdk.cointech.features.referral.data.remote.response

import com.caltalio.android.sdk.cointech.features.referral.data.local.ProductItem
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ProductListResponse(
    @field:SerializedName("status")
    val status: Boolean,
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("data")
    val data: ArrayList<ProductItem>
)
