/*
 * Shows claimed offers in a RecyclerView. submitList diffs the incoming list against the held
 * copy, matching rows by offer_id and then comparing them with equals. It then replaces the copy
 * and dispatches only the changes. Each row gets its image and a localized claimed-on date
 * reformatted from the claim timestamp. Its status text, text colour, background and icon come
 * from the offer's own fields.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ItemClaimedOffersSdkBinding
import com.caltalio.android.sdk.cointech.features.wallet.data.ClaimedOffer
import com.caltalio.android.sdk.cointech.utils.TimeUtils
import com.caltalio.android.sdk.cointech.utils.loadImage

class ClaimedOffersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter-owned copy: submitList copies entries in, so later changes to the caller's list
     * don't alter displayed rows.
     */
    private val claimedOfferList = mutableListOf<ClaimedOffer>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ClaimedOffersViewHolder(
            ItemClaimedOffersSdkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * The cast holds because onCreateViewHolder only ever creates ClaimedOffersViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ClaimedOffersViewHolder).bind(claimedOfferList[position])

    override fun getItemCount() = claimedOfferList.size

    fun submitList(list: List<ClaimedOffer>) {
        // The diff must run before the list is cleared, because the callback reads this same live
        // list as its old side; calculateDiff is synchronous, so it finishes first.
        val diffUtil = DiffUtil.calculateDiff(ClaimedOffersDiffCallback(claimedOfferList, list))
        claimedOfferList.clear()
        claimedOfferList.addAll(list)
        // Dispatching after the swap means getItemCount already reports the new size when
        // RecyclerView applies the updates.
        diffUtil.dispatchUpdatesTo(this)
    }

    inner class ClaimedOffersViewHolder(val binding: ItemClaimedOffersSdkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ClaimedOffer) {
            binding.ivClaimed.loadImage(item.asset_url)
            // Converts claim_date from the yyyy-MM-dd HH:mm:ss pattern to d MMM yy and prefixes it
            // with the localized claimed-on label and a space.
            binding.tvClaimedOn.text =
                itemView.context.getString(R.string.claimed_on) + " " +
                        TimeUtils.changeDatePatternWithTz(
                            item.claim_date,
                            "yyyy-MM-dd HH:mm:ss",
                            false,
                            "d MMM yy",
                            false
                        )
            binding.tvStatusTitle.text = item.status_text
            // Color.parseColor throws IllegalArgumentException on an unparseable string, so
            // text_color and bg_color must be valid colour strings.
            binding.tvStatusTitle.setTextColor(Color.parseColor(item.text_color))
            binding.llStatus.setBackgroundColor(Color.parseColor(item.bg_color))
            binding.ivStatusIcon.loadImage(item.icon_url)
        }
    }

    class ClaimedOffersDiffCallback(
        private val oldList: List<ClaimedOffer>,
        private val newList: List<ClaimedOffer>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Matching by offer_id lets a row whose other fields changed be treated as an update
         * rather than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].offer_id == newList[newItemPosition].offer_id

        /**
         * Uses ClaimedOffer's equals to decide whether a matched row needs rebinding.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
    }
}
