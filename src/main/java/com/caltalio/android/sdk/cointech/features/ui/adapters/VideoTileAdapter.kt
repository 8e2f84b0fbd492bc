/*
 * Shows video campaign tiles in a RecyclerView, picking a horizontal, vertical or square layout
 * for each entry from its campaignType. submitList replaces the backing list. addList only adds
 * horizontal and vertical tiles to the end of a list that already has entries. Every view holder
 * gets the shared videoTileList, the context, parent_id and the listener, and is bound by
 * position.
 */
package com.caltalio.android.sdk.cointech.features.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.caltalio.android.sdk.cointech.databinding.ItemVideoTileHorizontalBinding
import com.caltalio.android.sdk.cointech.databinding.ItemVideoTileSquareBinding
import com.caltalio.android.sdk.cointech.databinding.ItemVideoTileVerticalBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.data.vo.CropChannel
import com.caltalio.android.sdk.cointech.helper.CropChannelClickListener
import com.caltalio.android.sdk.cointech.utils.CustomViewHolder

class VideoTileAdapter(
    val context: Context, val parent_id: String,
    private val cropItemClickListener: CropChannelClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is only changed in place, and the same object is handed to every view holder.
     */
    private var videoTileList: MutableList<BaseCampaignChannel> = mutableListOf()

    /**
     * viewType 0 is horizontal and 1 is vertical; 2 or any other value is square. The listener
     * must be non-null, because each branch unwraps it with !!.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                val binding = ItemVideoTileHorizontalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder = CustomViewHolder.VideoHorizontalTileViewHolder(
                    binding, context, videoTileList, parent_id, cropItemClickListener!!
                )
            }

            1 -> {
                val binding = ItemVideoTileVerticalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder =
                    CustomViewHolder.VideoVerticalTileViewHolder(
                        binding,
                        context,
                        videoTileList,
                        parent_id,
                        cropItemClickListener!!
                    )
            }

            else -> {
                val binding: ItemVideoTileSquareBinding = ItemVideoTileSquareBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder =
                    CustomViewHolder.VideoSquareTileViewHolder(
                        binding,
                        context,
                        videoTileList,
                        parent_id,
                        cropItemClickListener!!
                    )
            }

        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                (holder as CustomViewHolder.VideoHorizontalTileViewHolder).bind(position)
            }

            1 -> {
                (holder as CustomViewHolder.VideoVerticalTileViewHolder).bind(position)
            }

            2 -> {
                (holder as CustomViewHolder.VideoSquareTileViewHolder).bind(position)
            }

        }

    }

    override fun getItemViewType(position: Int): Int {
        // Unknown types fall back to 0, so a "banner" entry, for example, shows as a horizontal
        // tile. Only "video_square" gives 2.
        return when (videoTileList.get(position).campaignType) {
            "video_horizontal" -> 0
            "video_vertical" -> 1
            "video_square" -> 2
            else -> 0
        }
    }

    override fun getItemCount(): Int {
        return videoTileList.size
    }

    /**
     * Does nothing while the list is empty, which makes sure notifyCoinChannel always has a last
     * element to compare against.
     */
    fun addList(coinList: List<BaseCampaignChannel>) {
        if (!videoTileList.isEmpty()) {
            val checkslist = videoTileList.filterIsInstance<BaseCampaignChannel>()
            if (checkslist.isNotEmpty()) {
                notifyCoinChannel(coinList)
            }
        }
    }

    /**
     * The diff is computed on CropChannel entries only, before the list is cleared.
     * notifyDataSetChanged then rebinds every row anyway.
     */
    fun submitList(list: MutableList<BaseCampaignChannel>) {
        val results = DiffUtil.calculateDiff(
            CropDiffCallback(
                videoTileList.filterIsInstance<CropChannel>(),
                list.filterIsInstance<CropChannel>()
            )
        )
        videoTileList.clear()
        videoTileList.addAll(list)
        results.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }


    /**
     * Rows match by channelId and count as unchanged only when the two CropChannel objects are
     * equal under ==.
     */
    class CropDiffCallback(
        private val oldList: List<CropChannel>,
        private val newList: List<CropChannel>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            return oldList[oldItemPosition].channelId == newList[newItemPosition].channelId
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }


    /**
     * Adds each horizontal or vertical tile to the end in batch order, unless its clickUrl equals
     * that of the current last entry. Square and other types are skipped. For example, with a last
     * entry whose clickUrl is "u", the batch [X with "u", Y with "v"] skips X and adds Y.
     */
    private fun notifyCoinChannel(coinList: List<BaseCampaignChannel>) {
        for (channel in coinList) {
            if (channel.campaignType == "video_horizontal" || channel.campaignType == "video_vertical") {
                // This index is never out of range: the only caller, addList, runs this on a
                // non-empty list, and the loop only adds entries.
                val lastChannel = videoTileList[videoTileList.size - 1]
                if (lastChannel is BaseCampaignChannel) {
                    if (lastChannel.clickUrl != channel.clickUrl) {
                        videoTileList.add(channel)
                        notifyItemInserted(videoTileList.size - 1)
                    }
                } else {
                    videoTileList.add(channel)
                    notifyItemInserted(videoTileList.size - 1)
                }

            }
        }
    }
}
