package com.caltalio.android.sdk.cointech.features.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.caltalio.android.sdk.cointech.databinding.ItemScrollingItemSdkBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.utils.ViewUtilities
import com.caltalio.android.sdk.cointech.utils.setBannerRatio

/**
 * One banner (image or video) per item of a scrolling banner row. A tap hands the item to onClick.
 * Items are the same when campaignId matches, with the same contents when equal by equals().
 */
class ScrollingItemAdapter(private val onClick: (BaseCampaignChannel) -> Unit) :
    ListAdapter<BaseCampaignChannel, ScrollingItemAdapter.ScrollingItemViewHolder>(ScrollingDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScrollingItemViewHolder {
        val binding = ItemScrollingItemSdkBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ScrollingItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScrollingItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ScrollingItemViewHolder(val binding: ItemScrollingItemSdkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BaseCampaignChannel) {
            // The ratio is set on every bind because holders are reused for other items.
            binding.ivBanner.setBannerRatio(item.bannerRatio)
            // Loading the banner or video sends the campaign's impression.
            ViewUtilities.loadImageOrVideo(
                binding.ivBanner, binding.ivVideoContent, item.imageUrl.orEmpty(), null, item
            )
            // The listener is reset on each bind, so a reused holder reports its current item.
            binding.root.setOnClickListener { onClick(item) }
        }
    }

    object ScrollingDiffCallback : DiffUtil.ItemCallback<BaseCampaignChannel>() {
        override fun areItemsTheSame(oldItem: BaseCampaignChannel, newItem: BaseCampaignChannel): Boolean {
            // Items with equal campaignId count as the same item. They are then compared by
            // areContentsTheSame.
            return oldItem.campaignId == newItem.campaignId
        }

        override fun areContentsTheSame(oldItem: BaseCampaignChannel, newItem: BaseCampaignChannel): Boolean {
            // When equals is false the row is rebound, which reloads the banner and sends the
            // impression again.
            return oldItem == newItem
        }
    }
}
