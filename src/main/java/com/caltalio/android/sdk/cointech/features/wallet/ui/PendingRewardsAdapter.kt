/*
 * Lists pending rewards in a RecyclerView, labelling each row with its reward source and sending
 * row taps to the constructor's listener. New data arrives only through submitList, which diffs
 * the held list against the incoming one before replacing its contents. The diff is then
 * dispatched so that only changed, moved, added or removed rows update. Rewards are matched by
 * reward_id and compared by equality.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.caltalio.android.sdk.cointech.databinding.ItemPendingRewardsSdkBinding
import com.caltalio.android.sdk.cointech.features.wallet.data.Reward

class PendingRewardsAdapter(private val rewardItemClickListener: (Reward) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every position lookup reads this single instance, and submitList clears and refills it
     * rather than replacing it.
     */
    private var pendingRewardsList: MutableList<Reward> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPendingRewardsSdkBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PendingRewardsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = pendingRewardsList[position]
        (holder as PendingRewardsViewHolder).bind(item)
    }

    override fun getItemCount(): Int = pendingRewardsList.size

    fun submitList(list: List<Reward>) {
        // The callback reads pendingRewardsList directly, so calculateDiff must finish before the
        // clear on the next lines.
        val diffPendingRewardsCallback = PendingRewardsDiffCallback(pendingRewardsList, list)
        val diffPendingRewardsResult = DiffUtil.calculateDiff(diffPendingRewardsCallback)

        pendingRewardsList.clear()
        pendingRewardsList.addAll(list)

        // Dispatching after the refill means each notified rebind sees the new rewards.
        diffPendingRewardsResult.dispatchUpdatesTo(this)
    }

    inner class PendingRewardsViewHolder(val binding: ItemPendingRewardsSdkBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Reward) {
            // Reads the source nested two levels down in the reward's data.
            binding.tvTaggingBy.text=item.data.reward.source

            // Rebinding replaces the listener, so recycled rows never report a reward they no
            // longer show.
            binding.cvMain.setOnClickListener {
                rewardItemClickListener(item)
            }
        }
    }

    class PendingRewardsDiffCallback(
        private val oldList: List<Reward>, private val newList: List<Reward>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].reward_id == newList[newItemPosition].reward_id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
    }
}
