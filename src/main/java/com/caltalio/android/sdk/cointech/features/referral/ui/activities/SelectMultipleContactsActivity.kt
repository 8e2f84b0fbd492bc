/*
 * Lets the user choose people to refer, either ticked in a phonebook list or typed in by hand, and
 * sends them through the shared view model. Two adapters share this activity as their click
 * listener, so onContactClicked works out which list a tapped contact belongs to. The phonebook
 * loads only after READ_CONTACTS is granted, either at start or after the permission dialog and
 * the system request. The search field re-filters that list, and selectedContacts merges both
 * lists for the count and the submit. The apiStatus observer ends the screen on success and shows
 * a toast on failure.
 */
package com.caltalio.android.sdk.cointech.features.referral.ui.activities

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil

import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ActivitySelectMultipleContactSdkBinding
import com.caltalio.android.sdk.cointech.features.data.vo.ApiStatus
import com.caltalio.android.sdk.cointech.features.referral.adapters.MultipleContactsListAdapter
import com.caltalio.android.sdk.cointech.features.referral.data.local.ContactInfoModel
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralHistoryModel
import com.caltalio.android.sdk.cointech.features.referral.ui.dialogs.ContactPermissionDialogFragment
import com.caltalio.android.sdk.cointech.features.referral.ui.viewModels.ReferAndEarnViewModel
import com.caltalio.android.sdk.cointech.features.referral.utils.MultipleContactsUtils
import com.caltalio.android.sdk.cointech.features.referral.utils.ReferAndEarnViewUtils

/**
 * Picks the people to refer, from the phonebook (READ_CONTACTS) or typed in, and submits them with
 * ReferAndEarnViewModel.submitReferrals. A successful submit returns result code 112 with the
 * boolean extra "submitted_referrals" set. Numbers in the "submitted_referrals" list it is started
 * with are already referred and left out of the phonebook list.
 */
class SelectMultipleContactsActivity : AppCompatActivity(),
    MultipleContactsListAdapter.MultipleContactsClickListener,
    ContactPermissionDialogFragment.OnContactPermissionListener {

    /**
     * viewModels() keeps this view model across a re-creation; the apiStatus observer below is
     * registered again in each onCreate.
     */
    private val viewModel: ReferAndEarnViewModel by viewModels()
    private lateinit var binding: ActivitySelectMultipleContactSdkBinding
    private lateinit var phonebookAdapter: MultipleContactsListAdapter
    private lateinit var typedAdapter: MultipleContactsListAdapter
    /**
     * The full, unfiltered phonebook. showPhonebook gives the adapter a filtered list of these
     * same objects, so selectedContacts reads isSelected from here, including contacts the current
     * search hides.
     */
    private var phonebook = ArrayList<ContactInfoModel>()
    /**
     * Stays empty unless the starting intent carries an ArrayList under this key.
     */
    private var submittedReferrals = ArrayList<ReferralHistoryModel>()
    /**
     * Null until a dialog is shown or found again after re-creation; both buttons dismiss it
     * through a safe call.
     */
    private var permissionDialog: ContactPermissionDialogFragment? = null
    /**
     * Both ids fall back to 0 when the starting intent lacks them, and are passed unchanged to
     * submitReferrals.
     */
    private var userId = 0
    private var referralId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_multiple_contact_sdk)
        userId = intent.getIntExtra(ReferAndEarnActivity.USER_ID_KEY, 0)
        referralId = intent.getIntExtra(ReferAndEarnActivity.REFERRAL_ID, 0)
        // The as? cast leaves the empty default in place when the extra is missing or of another
        // type.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (intent.getSerializableExtra("submitted_referrals") as? ArrayList<ReferralHistoryModel>)?.let {
            submittedReferrals = it
        }
        // One flag drives both adapters and the visibility of the district field.
        val isDistrictAllowed = intent.getBooleanExtra("is_district_allowed", false)

        // Both adapters report clicks to this activity, which is why onContactClicked has to find
        // out which list holds the tapped contact.
        phonebookAdapter = MultipleContactsListAdapter(this, true, isDistrictAllowed)
        typedAdapter = MultipleContactsListAdapter(this, true, isDistrictAllowed)
        binding.rcContactList.adapter = phonebookAdapter
        binding.rcAddedContactList.adapter = typedAdapter
        binding.tilDistrict.visibility = if (isDistrictAllowed) View.VISIBLE else View.GONE
        // Stays hidden until the first typed contact is added.
        binding.llAddedContactList.visibility = View.GONE

        binding.btnCancel.setOnClickListener { finish() }
        binding.btnFarmerContact.setOnClickListener { addTypedContact() }
        binding.btnAddFromPhonebook.setOnClickListener {
            // The permission is checked on every tap. With it granted, each tap queries the
            // phonebook again.
            if (ReferAndEarnViewUtils.permissionGiven(this)) loadPhonebook() else askForContacts()
        }
        // Runs on every edit, including the clearing that submit does.
        binding.etSearch.doAfterTextChanged { showPhonebook(it.toString().trim()) }
        binding.btnSubmit.setOnClickListener { submit() }

        // Statuses other than the three handled here, such as a loading state, change nothing on
        // screen.
        viewModel.apiStatus.observe(this) { status ->
            when (status) {
                ApiStatus.SUCCESSFUL -> {
                    // The caller gets only a boolean flag, not the submitted contacts.
                    setResult(RESULT_SUBMITTED, Intent().putExtra("submitted_referrals", true))
                    finish()
                }
                ApiStatus.UNSUCCESSFUL, ApiStatus.ERROR ->
                    Toast.makeText(this, status.message, Toast.LENGTH_LONG).show()
                else -> {}
            }
        }
        // Shows 0 at start, because both lists begin with nothing selected.
        updateCount()
        // A dialog that the system re-created with this screen is the one that the buttons close.
        permissionDialog = supportFragmentManager
            .findFragmentByTag(ContactPermissionDialogFragment::class.java.name) as ContactPermissionDialogFragment?
        if (ReferAndEarnViewUtils.permissionGiven(this)) loadPhonebook()
    }

    /**
     * The tag is the class name, the same tag onCreate uses to find a dialog that came back after
     * a re-creation.
     */
    private fun askForContacts() {
        permissionDialog = ContactPermissionDialogFragment(this).also {
            it.show(supportFragmentManager, ContactPermissionDialogFragment::class.java.name)
        }
    }

    /**
     * The dialog closes first, and the result of the system request arrives in
     * onRequestPermissionsResult.
     */
    override fun onGrantPermissionClicked() {
        permissionDialog?.dismiss()
        ReferAndEarnViewUtils.requestPermission(this, CONTACTS_REQUEST)
    }

    override fun onNotNowClicked() {
        permissionDialog?.dismiss()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reads the current permission rather than grantResults. A denial leaves the phonebook
        // section hidden.
        if (requestCode == CONTACTS_REQUEST && ReferAndEarnViewUtils.permissionGiven(this)) loadPhonebook()
    }

    /** The phonebook's numbers, one entry per cleaned number, without those already referred. */
    private fun loadPhonebook() {
        // Built from scratch on each load and then swapped in whole, so ticks made on the objects
        // of an earlier load stop counting.
        val contacts = ArrayList<ContactInfoModel>()
        // The cursor columns follow this projection, so index 0 is the contact id, 1 the name and
        // 2 the number. The rows come sorted by name, use closes the cursor, and a null cursor
        // leaves the list empty.
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            ),
            null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val number = MultipleContactsUtils.cleanContactNumber(cursor.getString(2))
                // A contact without a display name is shown under its number.
                val contact = ContactInfoModel(cursor.getString(0), cursor.getString(1) ?: number, number)
                // Empty numbers are dropped. Duplicates and already-referred people are recognised
                // through ContactInfoModel.equals, which here is also compared against
                // ReferralHistoryModel entries.
                if (number.isNotEmpty() && !contacts.contains(contact) && submittedReferrals.none { contact.equals(it) }) {
                    contacts.add(contact)
                }
            }
        }
        phonebook = contacts
        // The phonebook section appears only once a load has run.
        binding.contactFromPhonebookLayout.visibility = View.VISIBLE
        // Re-applies whatever is already typed in the search field, so the fresh list matches it.
        showPhonebook(binding.etSearch.text.toString().trim())
    }

    /** Selections live on the contacts themselves, so they survive a change of the search text. */
    private fun showPhonebook(search: String) {
        // Names match without regard to case, and numbers match as plain substrings. An empty
        // search matches everything, and "98" keeps every number containing 98.
        phonebookAdapter.clearAndSetContactList(ArrayList(phonebook.filter {
            it.name.contains(search, true) || it.mobileNo.contains(search)
        }))
    }

    /** A typed name and 10-digit number join the typed list, selected. */
    private fun addTypedContact() {
        // The name is trimmed, while the phone text is left to cleanContactNumber.
        val name = binding.etName.text.toString().trim()
        val number = MultipleContactsUtils.cleanContactNumber(binding.etPhone.text.toString())
        // On a blank name or a number of any length other than 10, the matching field gets focus
        // and nothing is added.
        if (name.isEmpty()) {
            binding.etName.requestFocus()
            return
        }
        if (number.length != 10) {
            binding.etPhone.requestFocus()
            return
        }
        // A blank district is stored as null.
        val district = binding.etDistrict.text.toString().trim().ifEmpty { null }
        // The number also serves as the contact's id here.
        val contact = ContactInfoModel(number, name, number, true, district)
        // An equal contact is not added twice, but the fields below are still cleared and the
        // count refreshed.
        if (!typedAdapter.contains(contact)) typedAdapter.addContactToList(contact)
        binding.llAddedContactList.visibility = View.VISIBLE
        binding.etName.text = null
        binding.etPhone.text = null
        binding.etDistrict.text = null
        updateCount()
    }

    override fun onContactClicked(contactInfo: ContactInfoModel, position: Int) {
        // Identity, not equality, picks the list, because an equal contact can sit in both lists.
        // Anything not in the typed list is treated as a phonebook contact.
        val adapter = if (typedAdapter.contactList.any { it === contactInfo }) typedAdapter else phonebookAdapter
        // The position is the one within the adapter chosen above.
        adapter.selectContact(contactInfo, position)
        updateCount()
    }

    /**
     * distinct() relies on equals, so a person ticked in both lists is counted and submitted once.
     */
    private fun selectedContacts(): List<ContactInfoModel> =
        (typedAdapter.getSelectedContactList() + phonebook.filter { it.isSelected }).distinct()

    private fun updateCount() {
        binding.tvCount.text = selectedContacts().size.toString()
    }

    /** Nothing is sent while no one is selected or a selected contact still needs its district. */
    private fun submit() {
        val selected = selectedContacts()
        // With nothing selected, the tap does nothing and the search text stays as it is.
        if (selected.isEmpty()) return
        // Clearing the search runs showPhonebook("") at once through the text watcher. The
        // phonebook adapter then holds every contact again before the district check reads it.
        binding.etSearch.text = null
        // A result of -1 from both adapters means no selected contact lacks a district. Otherwise
        // the submit stops here without a message.
        if (typedAdapter.indexOfInvalidDistrict() != -1 || phonebookAdapter.indexOfInvalidDistrict() != -1) return
        viewModel.submitReferrals(userId, referralId, ArrayList(selected))
    }

    companion object {
        /**
         * The request code that onRequestPermissionsResult checks for.
         */
        const val CONTACTS_REQUEST = 111
        /**
         * The result code sent back to the caller after a successful submit.
         */
        const val RESULT_SUBMITTED = 112
    }
}
