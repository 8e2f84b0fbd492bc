/*
 * Callback that receives a channel and does nothing by default.
 */
package com.caltalio.android.sdk.cointech.helper

import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel

interface DeepLinkingListener {
    fun onDeepLinkingListener(channel: BaseCampaignChannel) {}
}
