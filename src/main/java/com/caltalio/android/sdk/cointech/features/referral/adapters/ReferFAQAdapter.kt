/*
 * Shows frequently asked questions as collapsible rows, with each question's answers numbered
 * beneath it. submitList stores the question order in questionsList and the answers in
 * questionsMap, keyed by question text, then notifies the view. bind looks up a row's answers by
 * that key. Whether a row is open lives only in its answers layout's visibility, which a header
 * tap toggles along with the icon.
 */
package com.caltalio.android.sdk.cointech.features.referral.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.RecyclerviewReferEarnFaqItemSdkBinding

class ReferFAQAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val questionsList = mutableListOf<String>()
    /**
     * Every string in questionsList needs an entry here, or bind fails on the non-null assertion.
     */
    private var questionsMap = mutableMapOf<String, List<String>>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecyclerviewReferEarnFaqItemSdkBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FAQViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = questionsList[position]
        (holder as FAQViewHolder).bind(item)
    }

    override fun getItemCount(): Int {
        return questionsList.size
    }

    inner class FAQViewHolder(val binding: RecyclerviewReferEarnFaqItemSdkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.tvHeader.text = item
            // This throws NullPointerException when submitList got a question with no answers
            // entry, including every question when responseData was null.
            val answers = questionsMap.get(item)!!
            var formattedAnswer = ""
            // Numbering starts at 1, with a newline after each answer: ["Yes", "No"] becomes "1.
            // Yes\n2. No\n". An empty list leaves the text empty.
            answers.forEachIndexed { index, answer ->
                formattedAnswer += "${index + 1}. $answer\n"
            }

            binding.tvAnswers.text = formattedAnswer
            // bind never changes layoutAnswers' visibility, so the icon matches whatever state the
            // reused view already has.
            if (binding.layoutAnswers.visibility == View.VISIBLE) {
                binding.ivIcon.setBackgroundResource(R.drawable.ic_help_cross)
            } else {
                binding.ivIcon.setBackgroundResource(R.drawable.ic_arrow_down_filled_circular)
            }

            binding.layoutHeader.setOnClickListener {
                if (binding.layoutAnswers.visibility == View.VISIBLE) {
                    binding.ivIcon.setBackgroundResource(R.drawable.ic_arrow_down_filled_circular)
                    binding.layoutAnswers.visibility = View.GONE
                } else {
                    binding.ivIcon.setBackgroundResource(R.drawable.ic_help_cross)
                    binding.layoutAnswers.visibility = View.VISIBLE
                }
            }
        }
    }

    fun submitList(list: List<String>, responseData: Map<String, List<String>>?) {
        // The diff is taken against the old questions before they are cleared. Items count as the
        // same, and as unchanged, only when their strings are equal.
        val diffResult = DiffUtil.calculateDiff(FAQDiffCallback(questionsList, list))
        questionsList.clear()
        questionsList.addAll(list)
        questionsMap.clear()
        // questionsMap now holds its own copy of the caller's map.
        questionsMap = responseData?.toMutableMap() ?: mutableMapOf()
        diffResult.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }

    class FAQDiffCallback(
        private val oldList: List<String>, private val newList: List<String>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
