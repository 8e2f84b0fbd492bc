/*
 * Holds a call-to-action parsed by Gson, with a click URL, label, type and UI type, plus optional
 * dl_metadata that stays null when absent.
 */
package com.caltalio.android.sdk.cointech.features.rewards.data

import com.caltalio.android.sdk.cointech.features.data.vo.MetaData
import com.google.gson.annotations.SerializedName

data class Cta(
    @SerializedName("click_url")
    val clickUrl: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("cta_ui_type")
    val ctaUiType: String,
    @SerializedName("dl_metadata")
    var dlMetaData: MetaData? = null
){
    /**
     * String values that ctaUiType can be matched against.
     */
    companion object {
        const val CTA_UI_TEXT = "text"
        const val CTA_UI_TEXT_FULLSCREEN = "text_fullscreen"
        const val CTA_UI_BUTTON = "button"
    }
}
