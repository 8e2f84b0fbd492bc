package com.caltalio.android.sdk.cointech.features.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.ui.adapters.CropsAdapter
import com.caltalio.android.sdk.cointech.features.ui.adapters.VideoTileAdapter
import com.caltalio.android.sdk.cointech.helper.CropChannelClickListener
import com.caltalio.android.sdk.cointech.helper.DeepLinkingListener
import com.caltalio.android.sdk.cointech.utils.cointechSdkHandleCampaignType

/**
 * Fills parentLayout during construction with horizontal rows of the visible campaigns of the
 * list, in itemPosition order: first one row of coin channels and banners (CropsAdapter), then one
 * row of video tiles per section (VideoTileAdapter, the section as its parent id). With
 * removeViews the layout is emptied first. A tap goes to cointechSdkHandleCampaignType, so
 * context must be a FragmentActivity.
 */
class LayoutVideoTiles @JvmOverloads constructor(
    val context: Context,
    val parentLayout: LinearLayout,
    dialogChannelList: List<BaseCampaignChannel>,
    val deepLinkingListener: DeepLinkingListener? = null,
    removeViews: Boolean = true
) {

    /**
     * context is cast only on a tap. A context that is not a FragmentActivity fails then, not at
     * construction.
     */
    private val channelClickListener = object : CropChannelClickListener {
        override fun onCoinChannelClick(channel: BaseCampaignChannel) {
            cointechSdkHandleCampaignType(context as FragmentActivity, context, channel, deepLinkingListener)
        }
    }

    init {
        if (removeViews) {
            // With removeViews false, the new rows are added after the existing children.
            parentLayout.removeAllViews()
        }
        // Only visible == true counts, so a null visible hides the campaign. sortedBy is stable,
        // so equal positions keep their list order.
        val visibleList = dialogChannelList.filter { it.visible == true }.sortedBy { it.itemPosition }

        // Campaigns of types in neither list are not shown.
        val coinList = visibleList.filter { it.campaignType in COIN_TYPES }
        if (coinList.isNotEmpty()) {
            val cropsAdapter = CropsAdapter(context, channelClickListener)
            // The coin row goes in first, so it always sits above the tile rows.
            addRow(cropsAdapter)
            cropsAdapter.addList(coinList)
        }

        // groupBy keeps the order in which sections first appear, so the rows follow each
        // section's first tile. A null section joins the "" section.
        visibleList.filter { it.campaignType in TILE_TYPES }
            .groupBy { it.section.orEmpty() }
            .forEach { (section, tiles) ->
                val videoTileAdapter = VideoTileAdapter(context, section, channelClickListener)
                addRow(videoTileAdapter)
                videoTileAdapter.submitList(tiles.toMutableList())
            }
    }

    private fun addRow(rowAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        val recyclerView = RecyclerView(context).apply {
            // Horizontal scrolling, not reversed.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = rowAdapter
        }
        // Each row takes the full width and wraps its height.
        parentLayout.addView(
            recyclerView,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    private companion object {
        val COIN_TYPES = listOf("channel", "channel_image", "banner")
        val TILE_TYPES = listOf("video_horizontal", "video_vertical", "video_square")
    }
}
