/*
 * Gson-mapped impression pairing a user id with campaign metadata, which may be any
 * BaseCampaignChannel such as CropChannel.
 */
package com.caltalio.android.sdk.cointech.features.data.vo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CampaignImpression {
    @Expose
    @SerializedName("user_id")
    var userId: String? = ""

    @Expose
    @SerializedName("campaign_metadata")
    var campaignMetadata: BaseCampaignChannel? = BaseCampaignChannel()
}
