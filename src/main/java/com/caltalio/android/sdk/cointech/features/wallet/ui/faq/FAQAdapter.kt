/*
 * Displays expandable FAQ entries. submitList stores the ordered question strings and a map from
 * each question to its answer lines, and each row shows a question header whose numbered answers
 * open or close when the header is tapped. Rows read answers from questionsMap at bind time, so
 * the map passed to submitList must hold a key for every listed question.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui.faq

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ItemRewardsFaqSdkBinding

class FAQAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var questionsList: MutableList<String> = mutableListOf()
    private var questionsMap: MutableMap<String, List<String>> = mutableMapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRewardsFaqSdkBinding.inflate(inflater, parent, false)
        return FAQViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val question = questionsList[position]
        (holder as FAQViewHolder).bind(question)
    }

    override fun getItemCount(): Int {
        return questionsList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<String>, responseData: Map<String, List<String>>?) {
        // The diff is computed before questionsList is cleared because FAQDiffCallback keeps a
        // reference to that same list, not a copy.
        val diffUtilCallback: DiffUtil.Callback = FAQDiffCallback(questionsList, list)
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)

        questionsList.clear()
        questionsList.addAll(list)

        questionsMap.clear()
        questionsMap = responseData as MutableMap<String, List<String>>

        diffResult.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }

    inner class FAQViewHolder(val binding: ItemRewardsFaqSdkBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each answer gets a number and a trailing newline, so ["Yes", "No"] becomes "1. Yes\n2.
         * No\n".
         */
        fun bind(item: String) = with(binding) {
            tvHeader.text = item

            val answerList = questionsMap[item]!!

            var answers = ""
            var index = 1

            answerList.forEach {
                answers += "$index. $it" + '\n'
                index += 1
            }

            tvAnswers.text = answers

            // The icon is set from the answer panel's current visibility, which the view keeps
            // across rebinds: the cross means open and the expand icon means closed.
            if (layoutAnswers.isVisible) {
                ivIcon.setBackgroundResource(R.drawable.ic_help_cross)
            } else {
                ivIcon.setBackgroundResource(R.drawable.ic_help_expand)
            }

            // Each tap flips the panel between VISIBLE and GONE and swaps the icon to match.
            layoutHeader.setOnClickListener {
                if (layoutAnswers.isVisible) {
                    ivIcon.setBackgroundResource(R.drawable.ic_help_expand)
                    layoutAnswers.visibility = View.GONE
                } else {
                    ivIcon.setBackgroundResource(R.drawable.ic_help_cross)
                    layoutAnswers.visibility = View.VISIBLE
                }
            }
        }

    }

    class FAQDiffCallback(private val oldList: List<String>, private val newList: List<String>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Questions are compared by string equality, so identical question text counts as the same
         * item and as unchanged content.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

}
