/*
 * Lists the SIM card IDs saved from scanning and lets the user activate each one. The saved map is
 * read from shared preferences as JSON and drawn as one row per entry. Each row's button sends its
 * ID to the view model for activation. When activation succeeds, the entry is removed from the
 * map, the map is written back to storage and the list is redrawn.
 */
package com.caltalio.tractorsupport.ui.scanned_ccid

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.caltalio.tractorsupport.R
import com.caltalio.tractorsupport.base.BaseActivity
import com.caltalio.tractorsupport.databinding.ActivityScannedCcidBinding
import com.caltalio.tractorsupport.utils.SharedPrefHelpers
import com.caltalio.tractorsupport.viewmodels.InstallingDeviceViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ScannedCCID : BaseActivity() {
    private lateinit var binding: ActivityScannedCcidBinding
    private var installingDeviceViewModel: InstallingDeviceViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanned_ccid)
        installingDeviceViewModel = ViewModelProviders.of(this).get(InstallingDeviceViewModel::class.java)

        // An empty string means nothing was ever saved. Once every entry has been activated, the
        // stored value is "{}", which is not empty, so that case takes the other branch and shows
        // an empty container.
        val ccidMapString = SharedPrefHelpers.readFromSharedPref(applicationContext, "KEY_CCID", "")

        if (ccidMapString.isEmpty()) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.llCcidContainer.visibility = View.GONE
        } else {
            binding.tvNoData.visibility = View.GONE
            binding.llCcidContainer.visibility = View.VISIBLE

            // Convert JSON back to Map
            val type = object : TypeToken<Map<String, String>>() {}.type
            // The map keys are only used to tag buttons, while the values are the IDs shown and
            // sent for activation.
            val ccidMap: Map<String, String> = Gson().fromJson(ccidMapString, type)

            // Update UI
            updateCCIDUi(ccidMap)
        }
    }

    fun updateCCIDUi(ccidMap: Map<String, String>) {
        // Clearing first lets this method redraw the list after an entry is removed without
        // duplicating rows.
        binding.llCcidContainer.removeAllViews()

        for ((key, value) in ccidMap) {
            // Inflate CCID View
            val ccidItemView = layoutInflater.inflate(R.layout.item_ccid, binding.llCcidContainer, false)

            val tvCcid = ccidItemView.findViewById<TextView>(R.id.tv_ccid)
            val btnActivate = ccidItemView.findViewById<Button>(R.id.btn_activate)

            tvCcid.text = "Scanned CCID:$value"
            // The key is stored on the button so that the click handler looks up the current ID
            // from the same map.
            btnActivate.tag = key

            // Set click listener for each button
            btnActivate.setOnClickListener {
                val ccid = ccidMap[it.tag]
                installingDeviceViewModel!!.simActivationRequest(ccid).observe(this) { status ->
                    if (status) {
                        // On success the same map object is changed in place, so the stored JSON
                        // and the redrawn list both drop this entry.
                        Toast.makeText(this@ScannedCCID, "Sim Activation Successful.", Toast.LENGTH_SHORT).show()
                        // Remove the entry
                        (ccidMap as MutableMap<String?, String?>).remove(it.tag)
                        // Update Storage
                        SharedPrefHelpers.writeToSharedPref(
                            applicationContext, "KEY_CCID", Gson().toJson(ccidMap)
                        )
                        //Update UI
                        updateCCIDUi(ccidMap)
                    } else {
                        Toast.makeText(
                            this@ScannedCCID, "Some error occurred. Please try again or contact support.", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // Add the view to the container
            binding.llCcidContainer.addView(ccidItemView)
        }
    }
}
