/*
 * A Gson-mapped media item: the six JSON keys map to the constructor properties. description and
 * isLiked are declared in the class body, so they default to null and false and stay outside the
 * generated equals, hashCode, copy and toString.
 */
package com.caltalio.android.sdk.cointech.features.ui.customdialog

import com.google.gson.annotations.SerializedName

data class TaskMediaData(

    @SerializedName("crop")
    val crop: String,
    @SerializedName("module")
    val module: String,
    @SerializedName("irrigation_method")
    val irrigationMethod: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("media_type")
    val mediaType: String,
    @SerializedName("media_url")
    val mediaUrl: String
) {
    var description: String? = null
    var isLiked: Boolean = false
}
