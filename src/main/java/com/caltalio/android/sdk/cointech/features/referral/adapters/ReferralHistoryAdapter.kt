/*
 * Shows referral records in a RecyclerView, one card per record with its date, contact name, phone
 * and a status-dependent background and message. Callers supply data through updateList or
 * updateListWithTopThree, each of which replaces the whole backing list and redraws every row.
 * onBindViewHolder passes each row's position and record to the holder, whose bind fills the card
 * and sends remind taps to the listener given at construction. Because holders are recycled,
 * handleStatusView first shows the remind button again before a status branch may hide it.
 */
package com.caltalio.android.sdk.cointech.features.referral.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.RecyclerviewReferHistoryItemSdkBinding
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralHistoryModel
import com.caltalio.android.sdk.cointech.features.referral.utils.TimeAndDateUtils
import com.caltalio.android.sdk.cointech.features.referral.utils.addImage

/**
 * Holders read this property when a tap happens, so reassigning it also affects rows that are
 * already bound.
 */
class ReferralHistoryAdapter(var listener: ReferralHistoryClickListener) :
    RecyclerView.Adapter<ReferralHistoryAdapter.ReferHistoryViewHolder>() {
    /**
     * The update methods replace this list as a whole; getItemCount and onBindViewHolder read it
     * directly.
     */
    var referralHistoryList = ArrayList<ReferralHistoryModel>()

    /**
     * Keeps the caller's list by reference, and notifyDataSetChanged then rebinds every row.
     */
    fun updateList(arrayList: ArrayList<ReferralHistoryModel>) {
        this.referralHistoryList = arrayList
        notifyDataSetChanged()
    }

    /**
     * Copies at most the first three items into a new list. The counter reaches 3 after the third
     * add, so the fourth pass breaks. A five-item list keeps items 0 to 2, a two-item list keeps
     * both, and an empty list empties the adapter.
     */
    fun updateListWithTopThree(arrayList: ArrayList<ReferralHistoryModel>) {
        var counter = 0
        val dataList = ArrayList<ReferralHistoryModel>()
        for (item in arrayList) {
            if (counter > 2)
                break
            dataList.add(item)
            counter += 1
        }
        this.referralHistoryList = dataList
        notifyDataSetChanged()
    }


    /**
     * Inner so that tap handlers can reach the adapter's listener.
     */
    inner class ReferHistoryViewHolder(var binding: RecyclerviewReferHistoryItemSdkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, referralHistoryModel: ReferralHistoryModel) {
            // Parses the string form of referralDate. When the result is null, the date and month
            // texts keep whatever a previous bind set.
            val date = TimeAndDateUtils.convertToDate(referralHistoryModel.referralDate.toString())
            if (date != null) {
                binding.tvDate.text = TimeAndDateUtils.getDateMonth(date = date)
                binding.tvMonth.text = TimeAndDateUtils.getDayMonth(date = date)
            }
            binding.tvReferralName.text = referralHistoryModel.personName
            binding.tvReferralNumber.text = referralHistoryModel.personPhone
            handleStatusView(referralHistoryModel)
            // The lambda captures the position and record from this bind call, and a tap reports
            // those values.
            binding.btnRemind.setOnClickListener {
                listener.onRemindClicked(
                    position = position,
                    referralHistoryModel = referralHistoryModel
                )
            }
        }

        /**
         * Picks the card background and status line from the status string. A status that matches
         * no branch changes neither, and the remind button stays visible.
         */
        private fun handleStatusView(referralHistoryModel: ReferralHistoryModel) {
            val context = binding.root.context
            // A recycled holder may come from a SUCCESS row that hid the button, so it is shown
            // before branching. Only SUCCESS hides it.
            binding.btnRemind.visibility = View.VISIBLE
            when (referralHistoryModel.status) {
                "SUCCESS" -> {
                    binding.rootBg.background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.bg_round_rect_green50,
                        context.theme
                    )
                    binding.tvStatus.text = referralHistoryModel.statusMessage
                    // Looks for placeholder tokens in the message and passes the token, an icon
                    // and margin_20 as width and height to addImage. Because of the else-if, a
                    // message holding both tokens only has the coin token passed.
                    if (binding.tvStatus.text.toString().contains("%icon_krishe_coin")) {
                        binding.tvStatus.addImage(
                            "%icon_krishe_coin",
                            R.drawable.ic_e_coin,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_20),
                            context.resources.getDimensionPixelOffset(R.dimen.margin_20)
                        )
                    } else if (binding.tvStatus.text.toString().contains("%icon_rupee")) {
                        binding.tvStatus.addImage(
                            "%icon_rupee",
                            R.drawable.ic_rupee_coin,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_20),
                            context.resources.getDimensionPixelOffset(R.dimen.margin_20)
                        )
                    }
                    binding.btnRemind.visibility = View.GONE
                }
                "LOST_TO_COMPETITION" -> {
                    binding.rootBg.background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.bg_round_rect_red50,
                        context.theme
                    )
                    binding.tvStatus.text = referralHistoryModel.statusMessage
                    if (binding.tvStatus.text.toString().contains("%icon_cancel")) {
                        binding.tvStatus.addImage(
                            "%icon_cancel",
                            R.drawable.ic_cancel,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_20),
                            context.resources.getDimensionPixelOffset(R.dimen.margin_20)
                        )
                    }
                }
                "PENDING" -> {
                    binding.rootBg.background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.bg_round_rect_blue50,
                        context.theme
                    )
                    binding.tvStatus.text = referralHistoryModel.statusMessage
                    if (binding.tvStatus.text.toString().contains("%icon_clock")) {
                        binding.tvStatus.addImage(
                            "%icon_clock",
                            R.drawable.ic_timer_blue,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_20),
                            context.resources.getDimensionPixelOffset(R.dimen.margin_20)
                        )
                    }
                }
                "FAILED" -> {
                    binding.rootBg.background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.bg_round_rect_red50,
                        context.theme
                    )
                    binding.tvStatus.text = referralHistoryModel.statusMessage
                    if (binding.tvStatus.text.toString().contains("%icon_cancel")) {
                        binding.tvStatus.addImage(
                            "%icon_cancel",
                            R.drawable.ic_cancel,
                            context.resources.getDimensionPixelOffset(R.dimen.margin_20),
                            context.resources.getDimensionPixelOffset(R.dimen.margin_20)
                        )
                    }
                }
            }
        }
    }

    /**
     * Inflates the item layout without a parent view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferHistoryViewHolder {
        return ReferHistoryViewHolder(
            RecyclerviewReferHistoryItemSdkBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    override fun onBindViewHolder(holder: ReferHistoryViewHolder, position: Int) {
        holder.bind(position, referralHistoryList[position])
    }

    override fun getItemCount(): Int {
        return referralHistoryList.size
    }

    /**
     * onRemindClicked has an empty default body, so implementers need not override it.
     */
    interface ReferralHistoryClickListener {
        fun onRemindClicked(position: Int, referralHistoryModel: ReferralHistoryModel) {}

    }
}
