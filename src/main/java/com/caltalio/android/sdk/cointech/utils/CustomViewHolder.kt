/*
 * Five holders, for coin channels, banners and three tile layouts, share two private helpers.
 * Banner and tile holders load their media through bindMedia; the three tile holders differ only
 * in binding type and pass the same views to bindTile, which picks the title view and shows or
 * hides each text. A position outside the given list makes bind throw, so the adapter's count must
 * come from the same list.
 */
package com.caltalio.android.sdk.cointech.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView

import androidx.recyclerview.widget.RecyclerView

import com.caltalio.android.sdk.cointech.databinding.ItemBannerSdkBinding
import com.caltalio.android.sdk.cointech.databinding.ItemCoinChannelSdkBinding
import com.caltalio.android.sdk.cointech.databinding.ItemVideoTileHorizontalBinding
import com.caltalio.android.sdk.cointech.databinding.ItemVideoTileSquareBinding
import com.caltalio.android.sdk.cointech.databinding.ItemVideoTileVerticalBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.helper.CropChannelClickListener

/**
 * View holders shared by CropsAdapter and VideoTileAdapter. Each holder keeps the adapter's own
 * list and binds by position, so it always reads the adapter's current contents. A tap on a row
 * goes to the listener with that row's channel.
 */
object CustomViewHolder {

    /**
     * Binds the texts directly and the loading and hand CTA flags through data binding variables.
     */
    class CoinViewHolder(
        val binding: ItemCoinChannelSdkBinding,
        val context: Context,
        private val channelList: MutableList<BaseCampaignChannel>,
        private val listener: CropChannelClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val channel = channelList[position]
            binding.tvCropTitle.text = channel.title
            // A null title or subtitle passed to the TextView shows empty text.
            binding.tvCropSubTitle.text = channel.subTitle
            // isloading is set to false on every bind, and executePendingBindings applies both
            // variables at once rather than on the next frame, so a reused row does not briefly
            // show the previous channel's state.
            binding.isloading = false
            binding.showHandCTA = channel.handCta
            binding.executePendingBindings()
            // loadBanner also sends the campaign's impression once the icon has loaded.
            binding.ivIcon.loadBanner(channel.imageUrl.orEmpty(), campaignChannel = channel)
            // The listener is set on each bind, so a reused row reports the channel it now shows.
            binding.root.setOnClickListener { listener.onCoinChannelClick(channel) }
        }
    }

    class BannerViewHolder(
        val binding: ItemBannerSdkBinding,
        val context: Context,
        private val channelList: MutableList<BaseCampaignChannel>,
        private val listener: CropChannelClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val channel = channelList[position]
            // Banners carry no text; only the media and the tap are bound.
            bindMedia(binding.ivBanner, binding.ivVideoContent, channel)
            binding.root.setOnClickListener { listener.onCoinChannelClick(channel) }
        }
    }

    /**
     * parentId is the id of the group the tiles were given in (see LayoutVideoTiles).
     */
    class VideoHorizontalTileViewHolder(
        val binding: ItemVideoTileHorizontalBinding,
        val context: Context,
        private val channelList: MutableList<BaseCampaignChannel>,
        val parentId: String,
        private val listener: CropChannelClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.run {
                // run exposes the binding's views by name; the vertical and square holders pass
                // the same set.
                bindTile(context, channelList[position], listener, root, tvTaskTitleTop, tvTaskTitleBottom,
                    tvTaskSubTitle, tvViewCount, ivBanner, ivVideoContent)
            }
        }
    }

    class VideoVerticalTileViewHolder(
        val binding: ItemVideoTileVerticalBinding,
        val context: Context,
        private val channelList: MutableList<BaseCampaignChannel>,
        val parentId: String,
        private val listener: CropChannelClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Same as the horizontal holder; only the binding type differs.
         */
        fun bind(position: Int) {
            binding.run {
                bindTile(context, channelList[position], listener, root, tvTaskTitleTop, tvTaskTitleBottom,
                    tvTaskSubTitle, tvViewCount, ivBanner, ivVideoContent)
            }
        }
    }

    class VideoSquareTileViewHolder(
        val binding: ItemVideoTileSquareBinding,
        val context: Context,
        private val channelList: MutableList<BaseCampaignChannel>,
        val parentId: String,
        private val listener: CropChannelClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.run {
                bindTile(context, channelList[position], listener, root, tvTaskTitleTop, tvTaskTitleBottom,
                    tvTaskSubTitle, tvViewCount, ivBanner, ivVideoContent)
            }
        }
    }

    /**
     * Image or video in the campaign's banner ratio; loading it sends the impression.
     */
    private fun bindMedia(ivBanner: ImageView, ivVideoContent: VideoView, channel: BaseCampaignChannel) {
        ivBanner.setBannerRatio(channel.bannerRatio)
        // No request listener is passed, so a failed load is not acted on here.
        ViewUtilities.loadImageOrVideo(ivBanner, ivVideoContent, channel.imageUrl.orEmpty(), null, channel)
    }

    /**
     * The title goes above the media when titleTop is set and below it otherwise; the title,
     * subtitle and view text each show only when their visibility flag is set.
     */
    private fun bindTile(
        context: Context,
        channel: BaseCampaignChannel,
        listener: CropChannelClickListener,
        root: View,
        tvTitleTop: TextView,
        tvTitleBottom: TextView,
        tvSubTitle: TextView,
        tvViewCount: TextView,
        ivBanner: ImageView,
        ivVideoContent: VideoView
    ) {
        // For example titleTop true puts the title in tvTitleTop and hides tvTitleBottom; false
        // does the reverse.
        val tvTitle = if (channel.titleTop) tvTitleTop else tvTitleBottom
        (if (channel.titleTop) tvTitleBottom else tvTitleTop).gone()
        // A null title or subtitle becomes an empty string before showText.
        showText(context, tvTitle, channel.titleVisibility, channel.title.orEmpty())
        showText(context, tvSubTitle, channel.subTitleVisibility, channel.subTitle.orEmpty())
        showText(context, tvViewCount, channel.viewTextVisibility, channel.viewText)
        bindMedia(ivBanner, ivVideoContent, channel)
        // The tap is on the whole tile, not just the media.
        root.setOnClickListener { listener.onCoinChannelClick(channel) }
    }

    /**
     * Both branches set visibility, so a reused view never keeps the state of its previous
     * channel; the text goes through ViewUtils.fromHtml before display.
     */
    private fun showText(context: Context, textView: TextView, isVisible: Boolean, text: String) {
        if (isVisible) {
            textView.visible()
            textView.text = ViewUtils.fromHtml(context.resources, text)
        } else {
            textView.gone()
        }
    }
}
