/*
 * Shows a list of contacts that can be selected, with an optional editable district field on each
 * selected row. The adapter keeps one ArrayList of ContactInfoModel, and the append, merge and
 * replace methods change it and then notify the view. Row taps go out through
 * MultipleContactsClickListener, and selectContact is the method here that flips a model's
 * selection flag. When districts are enabled, each bind attaches a TextWatcher that writes typed
 * text back into the bound model, and validation reads those models directly.
 */
package com.caltalio.android.sdk.cointech.features.referral.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.RecyclerviewMultipleContactListItemSdkBinding
import com.caltalio.android.sdk.cointech.features.referral.data.local.ContactInfoModel
import com.caltalio.android.sdk.cointech.features.referral.utils.MultipleContactsUtils

/**
 * Selection and district live on each ContactInfoModel (isSelected, district), so this list is
 * what getSelectedContactList and indexOfInvalidDistrict read.
 */
class MultipleContactsListAdapter(
    var listener: MultipleContactsClickListener,
    var multipleSelectionAllowed: Boolean = true,
    var isDistrictAllowed: Boolean = false
) :
    RecyclerView.Adapter<MultipleContactsListAdapter.ContactsViewHolder>() {
    var contactList: ArrayList<ContactInfoModel> = arrayListOf()

    inner class ContactsViewHolder(var binding: RecyclerviewMultipleContactListItemSdkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // This is the watcher from this holder's last bind. It is kept so it can be removed before
        // the row shows another model; otherwise typing would write into a contact no longer on
        // screen.
        private var districtWatcher: TextWatcher? = null
        fun bind(contactInfo: ContactInfoModel, position: Int) {
            binding.apply {
                // This removal runs at once, before the posted setText calls below, so text loaded
                // from the model does not flow back through the previous watcher.
                districtWatcher?.let { etDistrict.removeTextChangedListener(it) }
                tvContactName.text = contactInfo.name
                tvContactNumber.text = contactInfo.mobileNo
                val code = MultipleContactsUtils.generateTwoChars(contactInfo.name)
                tvPrefixName.text = code
                // This posted setText is queued before the watcher-adding post further down, so
                // the new watcher never sees this text set by code. The cursor is placed at the
                // end of the text.
                contactInfo.district?.let {
                    etDistrict.post {
                        etDistrict.setText(it)
                        etDistrict.setSelection(it.length)
                    }
                } ?: etDistrict.post { etDistrict.setText("") }
                farmerContactLayout.setOnClickListener {
                    listener.onContactClicked(contactInfo, position)
                }
                // With single selection, the background, check mark and district field are not
                // touched by bind.
                if (multipleSelectionAllowed) {
                    if (contactInfo.isSelected) {
                        rootLayout.setBackgroundColor(root.context.resources.getColor(R.color.selected_color_contact)) // Change to selected background color
                        llSelectedContactCheck.visibility = View.VISIBLE
                        if (isDistrictAllowed)
                            tilDistrict.visibility = View.VISIBLE
                    } else {
                        rootLayout.setBackgroundColor(root.context.resources.getColor(R.color.white)) // Change to default background color
                        llSelectedContactCheck.visibility = View.GONE
                        tilDistrict.visibility = View.GONE
                    }
                }
                if (isDistrictAllowed) {
                    etDistrict.post {
                        // The watcher is removed again inside the post, because two binds can run
                        // before either post does, and only the newest watcher should remain.
                        districtWatcher?.let { etDistrict.removeTextChangedListener(it) }
                        etDistrict.addTextChangedListener(object :
                            TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                // Each keystroke writes the text onto the model, so
                                // indexOfInvalidDistrict sees typed values with no separate save
                                // step.
                                contactInfo.district = s.toString()
                            }

                            override fun afterTextChanged(s: Editable?) {
                            }
                        }.also { districtWatcher = it })
                    }
                    etDistrict.setOnEditorActionListener { v, actionId, event ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            // Done rebinds this row, which redraws it from the district the
                            // watcher has already stored.
                            notifyItemChanged(position)
                            true
                        } else {
                            false
                        }
                    }
                }
            }
        }
    }

    /**
     * This appends, so repeated or overlapping lists can leave equal contacts at two positions.
     */
    fun addContactList(contactList: ArrayList<ContactInfoModel>) {
        this.contactList.addAll(contactList)
        notifyDataSetChanged()
    }

    /**
     * This does nothing when multipleSelectionAllowed is false; otherwise it flips the flag on the
     * model itself.
     */
    fun selectContact(contactInfo: ContactInfoModel, position: Int) {
        if (multipleSelectionAllowed) {
            contactInfo.isSelected = !contactInfo.isSelected
            notifyItemChanged(position) // Update UI for the changed item
        }
    }

    fun addContactToList(contactInfo: ContactInfoModel) {
        this.contactList.add(contactInfo)
        notifyDataSetChanged()
    }

    /**
     * Moves the given contacts to the front in their given order: equal items are removed first,
     * then each is inserted at the next index. Example: [A, B, C] with [C, D] becomes [A, B], then
     * [C, D, A, B].
     */
    fun updateContactList(contactList: ArrayList<ContactInfoModel>) {
        this.contactList.removeAll(contactList.toSet())
        var index = 0

        contactList.forEach { item ->
            this.contactList.add(index, item)
            index++
        }
        notifyDataSetChanged()
    }

    fun clearAndSetContactList(contactList: ArrayList<ContactInfoModel>) {
        this.contactList.clear()
        this.contactList.addAll(contactList)
        notifyDataSetChanged()
    }

    fun getSelectedContactList(): List<ContactInfoModel> {
        return this.contactList.filter { it.isSelected }
    }

    fun getTotalSelectedCount() = getSelectedContactList().size

    fun contains(contactInfo: ContactInfoModel): Boolean {
        return this.contactList.contains(contactInfo)
    }

    /**
     * Returns -1 when districts are off, or when every selected contact has a non-empty district
     * that containsAnySpecialChars does not flag after trimming. Otherwise it returns the first
     * failing index within the selected list, not the adapter position. Example: selected [A with
     * "North", B with null] gives 1.
     */
    fun indexOfInvalidDistrict(): Int {
        if (!isDistrictAllowed)
            return -1
        getSelectedContactList().forEachIndexed { index, contactInfo ->
            if (contactInfo.district.isNullOrEmpty() || MultipleContactsUtils.containsAnySpecialChars(contactInfo.district.toString().trim())) {
                return index
            }
        }
        return -1
    }

    /**
     * True only if an equal contact is in the list and also flagged as selected.
     */
    fun isAlreadySelected(contactInfo: ContactInfoModel): Boolean {
        return getSelectedContactList().contains(contactInfo)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContactsViewHolder {
        return ContactsViewHolder(
            RecyclerviewMultipleContactListItemSdkBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

    override fun onBindViewHolder(
        holder: ContactsViewHolder,
        position: Int
    ) {
        contactList[position].also {
            holder.bind(it, position)
        }
    }

    override fun getItemCount() = contactList.size

    interface MultipleContactsClickListener {
        fun onContactClicked(contactInfo: ContactInfoModel, position: Int)
    }
}
