/*
 * Reuses the lead capture layout to edit an existing lead. onCreate copies the lead's text fields
 * into the form, then fills the state and make spinners from the view model. Picking a state loads
 * its districts and picking a make loads its models, and each preselects the lead's own value the
 * first time. Submit checks the fields in a fixed order, builds a CaptureLeadRequest from the form
 * and the stored user id, and posts it with the lead's id.
 */
package com.caltalio.tractorsupport.ui.lead_gen

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.caltalio.tractorsupport.R
import com.caltalio.tractorsupport.base.BaseActivity
import com.caltalio.tractorsupport.databinding.ActivityLeadGenBinding
import com.caltalio.tractorsupport.entities.network.request.CaptureLeadRequest
import com.caltalio.tractorsupport.entities.network.request.Metadata
import com.caltalio.tractorsupport.entities.network.response.Lead
import com.caltalio.tractorsupport.entities.network.response.ResponseModel
import com.caltalio.tractorsupport.utils.LoadingDialog
import com.caltalio.tractorsupport.utils.SharedPrefHelpers
import com.caltalio.tractorsupport.utils.onSingleClick
import com.caltalio.tractorsupport.viewmodels.LeadGenViewModel
import com.google.android.material.snackbar.Snackbar

/**
 * Edits one lead, passed as the Parcelable extra "lead_data", on the capture form. The form opens
 * filled with the lead, the spinners on its state, district, make and model; submit sends the
 * whole lead again with its id, and the screen closes once the server has it.
 */
class LeadGenUpdateActivity : BaseActivity() {
    private lateinit var binding: ActivityLeadGenBinding
    private lateinit var viewModel: LeadGenViewModel
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var lead: Lead
    /**
     * These mirror the district and model spinner contents for the checks. Each is cleared before
     * a reload and filled only on a successful response, so a failed load counts as having no
     * districts or models.
     */
    private var districtList = ArrayList<String>()
    private var modelList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lead_gen)
        binding.deviceActivationToolbar.setTitle(R.string.update)
        viewModel = ViewModelProviders.of(this)[LeadGenViewModel::class.java]
        loadingDialog = LoadingDialog(this)
        // The !! makes the screen fail at once when it is started without a lead.
        lead = intent.getParcelableExtra("lead_data")!!

        binding.leadName.setText(lead.name)
        // Null phone or metadata fields leave the inputs empty.
        binding.leadPhone.setText(lead.phone?.toString())
        binding.leadAlternatePhone.setText(lead.metadata?.alternatePhone)
        binding.leadVillage.setText(lead.metadata?.village)
        binding.leadTaluka.setText(lead.metadata?.taluka)
        binding.leadComment.setText(lead.metadata?.comment)

        // The lead's own district and model are picked once, when their lists first arrive.
        var districtToPick = lead.metadata?.district
        var modelToPick = lead.metadata?.model
        // One loader covers both first requests; whichever of the state and make lists arrives
        // dismisses it.
        loadingDialog.startLoading()
        viewModel.state.observe(this) {
            loadingDialog.dismissLoading()
            fillSpinner(binding.stateSpinner, it, lead.metadata?.state) { state ->
                districtList.clear()
                loadingDialog.startLoading()
                viewModel.getDistrict(state).observe(this) { districts ->
                    loadingDialog.dismissLoading()
                    // The list gains entries only on success; fillSpinner reports a failure itself
                    // and leaves the spinner unchanged.
                    if (districts.isStatus) districtList.addAll(districts.data)
                    fillSpinner(binding.districtSpinner, districts, districtToPick, null)
                    // Cleared after the first list, so a later state change does not try to
                    // reselect the lead's old district.
                    districtToPick = null
                }
            }
        }
        viewModel.make.observe(this) {
            loadingDialog.dismissLoading()
            // The brand in the lead's metadata is the make to preselect.
            fillSpinner(binding.makeSpinner, it, lead.metadata?.brand) { make ->
                modelList.clear()
                loadingDialog.startLoading()
                viewModel.getModel(make).observe(this) { models ->
                    loadingDialog.dismissLoading()
                    if (models.isStatus) modelList.addAll(models.data)
                    fillSpinner(binding.modelSpinner, models, modelToPick, null)
                    // Cleared after the first list, like the district.
                    modelToPick = null
                }
            }
        }

        binding.submitBtn.onSingleClick { checkEmptyFields() }
    }

    /**
     * Shows a list that starts with "Select", selects toPick when it is in the list, and calls
     * onPicked with every later choice other than "Select".
     */
    private fun fillSpinner(spinner: Spinner, response: ResponseModel<ArrayList<String>>, toPick: String?,
                            onPicked: ((String) -> Unit)?) {
        // On failure only the message is shown; the spinner keeps its old adapter and listener.
        if (!response.isStatus) {
            showSnackBar(response.message.orEmpty())
            return
        }
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, response.data)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        // indexOf gives -1 for a missing or null value, which maxOf turns into the placeholder;
        // "Pune" at index 3 selects position 3.
        spinner.setSelection(maxOf(0, response.data.indexOf(toPick)))
        // District and model pass null here, so choosing one of them loads nothing further.
        if (onPicked == null) return
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Position 0 is the placeholder and never triggers a load.
                if (position != 0) onPicked(spinner.selectedItem.toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /** The capture screen's rules: district only when the state has districts. */
    private fun checkEmptyFields() {
        // Only the first failing rule is shown. A phone of nine characters such as "987654321"
        // passes the empty check but fails the length check; there is no upper limit.
        when {
            binding.leadName.text.isEmpty() -> showSnackBar("Enter name")
            binding.leadPhone.text.isEmpty() -> showSnackBar("Enter mobile number")
            binding.leadPhone.text.length < 10 -> showSnackBar("Enter valid mobile number")
            binding.leadVillage.text.isEmpty() -> showSnackBar("Enter village")
            binding.stateSpinner.selectedItemPosition <= 0 -> showSnackBar("Select state")
            // A district list of size 1 holds only the placeholder, so a district is required only
            // when at least one real district exists; the model rule works the same way.
            districtList.size > 1 && binding.districtSpinner.selectedItemPosition <= 0 -> showSnackBar("Select district")
            binding.makeSpinner.selectedItemPosition <= 0 -> showSnackBar("Select brand")
            modelList.size > 1 && binding.modelSpinner.selectedItemPosition <= 0 -> showSnackBar("Select model")
            binding.leadTaluka.text.isEmpty() -> showSnackBar("Enter Taluka")
            else -> updateLead()
        }
    }

    private fun updateLead() {
        // Values are passed by position in the Metadata constructor's order. District and model
        // are sent as empty text when their lists had no real entries, and the original
        // coordinates are kept unchanged.
        val metadata = Metadata(
            binding.leadAlternatePhone.text.toString(),
            binding.makeSpinner.selectedItem.toString(),
            if (modelList.size > 1) binding.modelSpinner.selectedItem.toString() else "",
            binding.stateSpinner.selectedItem.toString(),
            if (districtList.size > 1) binding.districtSpinner.selectedItem.toString() else "",
            binding.leadTaluka.text.toString(),
            binding.leadVillage.text.toString(),
            binding.leadComment.text.toString(),
            lead.metadata?.latitude,
            lead.metadata?.longitude
        )
        val request = CaptureLeadRequest(
            dealer_id = SharedPrefHelpers.readFromSharedPref(this, "user_id", ""),
            name = binding.leadName.text.toString(),
            phone = binding.leadPhone.text.toString(),
            metadata = metadata
        )
        loadingDialog.startLoading()
        // A lead without an id is posted with id 0.
        viewModel.postUpdateLeadData(request, lead.lead_id ?: 0).observe(this) {
            loadingDialog.dismissLoading()
            if (it.isStatus) {
                // On success the server's message is shown as a toast, which stays visible after
                // the screen closes.
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                // The list screen below reloads the leads when it comes back to the front.
                finish()
            } else {
                // A null or empty server message falls back to a fixed text.
                showSnackBar(if (it.message.isNullOrEmpty()) "Some error occurred.Please try again" else it.message)
            }
        }
    }

    private fun showSnackBar(msg: String) {
        Snackbar.make(binding.root, msg, Snackbar.LENGTH_SHORT).show()
    }
}
