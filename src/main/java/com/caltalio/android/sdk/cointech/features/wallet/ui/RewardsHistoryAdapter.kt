/*
 * Shows reward-history transactions in a RecyclerView, two lines of text per row, from a list the
 * adapter owns. submitList compares that list with the new one through RewardsHistoryDiffCallback,
 * replaces its contents, then dispatches only the changed rows. onBindViewHolder reads rows from
 * the same list by position.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.caltalio.android.sdk.cointech.databinding.ItemRewardsHistorySdkBinding
import com.caltalio.android.sdk.cointech.features.wallet.data.RewardHistoryResponse.Data.TransactionData

class RewardsHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val rewardsHistoryList: MutableList<TransactionData> = mutableListOf()

    inner class RewardsHistoryViewHolder(val binding: ItemRewardsHistorySdkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TransactionData) {
            // A null or empty source gives an empty string, so the second line is blank instead of
            // showing "null".
            binding.tvTaggingBy.text =
                "${item.txnType}\n${
                    item.source.takeIf { !it.isNullOrEmpty() }.orEmpty()
                }"
            binding.tvRewardAmount.text = "${item.amount}\n${item.status}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRewardsHistorySdkBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RewardsHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one view type is ever created, so the cast always finds a RewardsHistoryViewHolder.
        val data = rewardsHistoryList[position]
        (holder as RewardsHistoryViewHolder).bind(data)
    }

    override fun getItemCount(): Int {
        return rewardsHistoryList.size
    }

    fun submitList(list: List<TransactionData>) {
        // The callback receives this same mutable list as oldList, not a copy.
        val diffCallback = RewardsHistoryDiffCallback(rewardsHistoryList, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // The diff must already be computed here, because clearing changes the list the callback
        // holds as oldList.
        rewardsHistoryList.clear()
        rewardsHistoryList.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Rows count as the same item when their txnRef values match. They are redrawn when the
     * TransactionData objects are not equal.
     */
    class RewardsHistoryDiffCallback(
        private val oldList: List<TransactionData>,
        private val newList: List<TransactionData>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].txnRef == newList[newItemPosition].txnRef

        /**
         * Relies on TransactionData's equals, so a change in any field it compares rebinds the
         * row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
    }
}
