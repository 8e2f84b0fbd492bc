/*
 * Shows a mixed list of campaign entries in a RecyclerView, picking a coin-channel row or a banner
 * row for each entry from its campaignType. submitList replaces the whole backing list. addList
 * merges new entries into it through notifyCoinChannel, which puts channels at the front and adds
 * banners at the end. Both kinds of view holder are built with the same croplist object the
 * adapter edits, plus the context and click listener, and are bound by position only.
 */
package com.caltalio.android.sdk.cointech.features.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.caltalio.android.sdk.cointech.databinding.ItemBannerSdkBinding
import com.caltalio.android.sdk.cointech.databinding.ItemCoinChannelSdkBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.data.vo.CropChannel
import com.caltalio.android.sdk.cointech.helper.CropChannelClickListener
import com.caltalio.android.sdk.cointech.utils.CustomViewHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CropsAdapter(
    val context: Context, private val cropItemClickListener: CropChannelClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every row comes from this list. It is changed in place, never reassigned, and the same
     * object is handed to each view holder.
     */
    private var croplist : 
        MutableList<BaseCampaignChannel> = mutableListOf()
    private var isMarquee : Boolean = true

    companion object {
        const val ADD_FIRST_CROP_ITEM = 0
        const val CROP_ITEM = 2
        const val ADD_SAMPLE_ITEM = 3
        const val COIN_ITEM = 5
        const val BANNER_ITEM = 6
    }

    /**
     * Any viewType other than COIN_ITEM, BANNER_ITEM included, gets a banner holder. The listener
     * must be non-null by now, because both branches unwrap it with !!.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            COIN_ITEM -> {
                val binding = ItemCoinChannelSdkBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder =
                    CustomViewHolder.CoinViewHolder(
                        binding,
                        context,
                        croplist,
                        cropItemClickListener!!
                    )

            }

            else -> {
                val binding = ItemBannerSdkBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder =
                    CustomViewHolder.BannerViewHolder(
                        binding,
                        context,
                        croplist,
                        cropItemClickListener!!
                    )
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {

            COIN_ITEM -> {
                (holder as CustomViewHolder.CoinViewHolder).bind(position)
            }

            BANNER_ITEM -> {
                (holder as CustomViewHolder.BannerViewHolder).bind(position)

            }

        }

    }

    override fun getItemViewType(position: Int): Int {
        // Only an exact "channel" type gives a coin row. "channel_image", "banner" and every other
        // type give a banner row, so "channel_image" returns 6 (BANNER_ITEM).
        return if (croplist[position].campaignType == "channel") COIN_ITEM else BANNER_ITEM
    }
    override fun getItemCount(): Int {
        return croplist.size
    }

    fun addList(coinList: List<BaseCampaignChannel>) {
        isMarquee = true
        // Every element of croplist is a BaseCampaignChannel, so this list is empty exactly when
        // croplist is empty.
        val checkslist = croplist.filterIsInstance<BaseCampaignChannel>()
        if (checkslist.isEmpty()) {
            notifyCoinChannel(coinList)
        } else {
            // Keep only crop channels on the main thread, then add the new coin channels
            CoroutineScope(Dispatchers.Main).launch {
                // Entries that are not CropChannel instances, such as those merged by an earlier
                // addList, are removed before the new batch is merged.
                val updatedlist = croplist.filterIsInstance<CropChannel>()
                this@CropsAdapter.croplist.clear()
                this@CropsAdapter.croplist.addAll(updatedlist)
                notifyDataSetChanged()
            }.invokeOnCompletion {
                // This runs once the cleanup job completes, so the merge sees the trimmed list.
                notifyCoinChannel(coinList)
            }
        }
    }

    /**
     * The diff is computed first, while croplist still holds the old entries. It covers only
     * CropChannel entries, so its positions leave out any other entries mixed into the list.
     */
    fun submitList(list: MutableList<BaseCampaignChannel>, hideAnimation : Boolean) {
        val results = DiffUtil.calculateDiff(CropDiffCallback(croplist.filterIsInstance<CropChannel>(), list.filterIsInstance<CropChannel>()))
        croplist.clear()
        croplist.addAll(list)
        isMarquee = true
        results.dispatchUpdatesTo(this)
        // A full refresh follows the dispatched diff, so every row is rebound whatever the diff
        // found.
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
     * Merges the batch one entry at a time, with one insertion notice per entry. Types other than
     * "channel", "channel_image" and "banner" are skipped.
     */
    private fun notifyCoinChannel(coinList: List<BaseCampaignChannel>) {
        for (channel in coinList) {
            if (channel.campaignType == "channel" || channel.campaignType == "channel_image") {
                // Each channel goes to position 0, so a batch ends up reversed: [A, B] leaves B at
                // 0 and A at 1.
                croplist.add(0, channel)
                notifyItemInserted(0)
            } else if (channel.campaignType == "banner") {
                if (!croplist.isEmpty()) {
                    val lastChannel = croplist[croplist.size - 1]
                    if (lastChannel is BaseCampaignChannel) {
                        // A banner is added only when its clickUrl differs from the current last
                        // entry, so the same banner sent twice in a row is added once. An empty
                        // list always takes the banner.
                        if (lastChannel.clickUrl != channel.clickUrl) {
                            croplist.add(channel)
                            notifyItemInserted(croplist.size - 1)
                        }
                    }
                    else
                    {
                        croplist.add(channel)
                        notifyItemInserted(croplist.size - 1)
                    }
                } else {
                    croplist.add(channel)
                    notifyItemInserted(croplist.size - 1)
                }
            }

        }
    }

    fun listSize(): Int {
        return croplist.size
    }
}
