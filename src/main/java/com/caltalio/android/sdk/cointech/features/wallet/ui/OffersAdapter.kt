/*
 * Shows a list of offers in a RecyclerView. Each row shows the offer's image and a "Use N" coin
 * label, and sends taps to the listener given to the constructor. submitList diffs the list it
 * holds against the new one with DiffUtil, swaps the contents, then sends only the resulting
 * changes to RecyclerView. Rows count as the same offer when offer_id matches, and they rebind
 * only when the offers are not equal.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.caltalio.android.sdk.cointech.databinding.ItemBestOffersSdkBinding
import com.caltalio.android.sdk.cointech.features.wallet.data.Offer
import com.caltalio.android.sdk.cointech.utils.loadImage

class OffersAdapter(private val offerItemClickListener: (Offer) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every position lookup and the item count read this list, and submitList refills this same
     * instance in place.
     */
    private var offersList: MutableList<Offer> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBestOffersSdkBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OffersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = offersList[position]
        (holder as OffersViewHolder).bind(item)
    }

    override fun getItemCount(): Int = offersList.size

    fun submitList(list: List<Offer>) {
        // The callback keeps a reference to offersList itself, so the diff must be worked out
        // before the clear below empties that list.
        val diffOffersCallback = OfferDiffCallback(offersList, list)
        val diffOffersResult = DiffUtil.calculateDiff(diffOffersCallback)

        offersList.clear()
        offersList.addAll(list)

        // Dispatched after the list holds the new items, so the rebinds this triggers read new
        // data. For example, old [A, B] and new [B, C] gives a removal of A and an insertion of C.
        diffOffersResult.dispatchUpdatesTo(this)
    }

    inner class OffersViewHolder(val binding: ItemBestOffersSdkBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Offer) {
            binding.offerItem = item
            binding.ivClaim.loadImage(item.asset_url)
            // For example, coins_required 50 gives the label "Use 50".
            binding.btnRewardCta.text = "Use ${item.coins_required}"

            // Set again on each bind, so a recycled row always reports the offer it now shows.
            binding.containerMain.setOnClickListener {
                offerItemClickListener(item)
            }
        }
    }

    class OfferDiffCallback(
        private val oldList: List<Offer>, private val newList: List<Offer>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].offer_id == newList[newItemPosition].offer_id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
    }
}
