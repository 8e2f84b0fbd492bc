/*
 * Maps the JSON keys lead_unique_id and is_unique onto nullable fields through Gson's
 * SerializedName.
 */
package com.caltalio.tractorsupport.entities.network.response

import com.google.gson.annotations.SerializedName

data class CaptureLeadModel(
    @SerializedName("lead_unique_id")
    val leadUniqueId: String? = null,
    @SerializedName("is_unique")
    val isUnique: Boolean? = null
)
