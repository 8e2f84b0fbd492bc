/*
 * Holds the dashboard's click wiring. Each card starts its own activity, and the CMS card chooses
 * its screen from the user's role, dealer flag and ownership at the moment of the tap. The
 * more-menu is rebuilt on every tap, and a stored flag decides whether its APN item shows. Logout
 * and data update both go through UserViewModel. Logout then restarts SplashActivity as a fresh
 * task, and the data update reports its result in a snackbar. The language dialog stores "hi" or
 * "en" under the "language" preference.
 */
package com.caltalio.tractorsupport.ui.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.PopupMenu
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.caltalio.tractorsupport.R
import com.caltalio.tractorsupport.base.BaseActivity
import com.caltalio.tractorsupport.databinding.ActivityHomeDashboardBinding
import com.caltalio.tractorsupport.ui.SplashActivity
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.OutdoorQCActivity
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.PermissionCheck
import com.caltalio.tractorsupport.ui.cms.CarnotCMSActivity
import com.caltalio.tractorsupport.ui.cms.DealerCMSActivity
import com.caltalio.tractorsupport.ui.fetchccid.BtDiscoveryActivity
import com.caltalio.tractorsupport.ui.installation.DeviceActivationForm
import com.caltalio.tractorsupport.ui.lead_gen.LeadActivity
import com.caltalio.tractorsupport.utils.GlobalConstants
import com.caltalio.tractorsupport.utils.HelperClass
import com.caltalio.tractorsupport.utils.SharedPrefHelpers
import com.caltalio.tractorsupport.utils.ViewUtils
import com.caltalio.tractorsupport.viewmodels.UserViewModel
import com.google.android.material.snackbar.Snackbar

private const val TAG = "HomeDashboardActivity"

/**
 * The hub: each card opens one job, and the more-menu holds the account and device tools.
 */
class HomeDashboardActivity : BaseActivity() {

    private lateinit var binding: ActivityHomeDashboardBinding
    private lateinit var userViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)

        // A super user always gets the non-dealer screen. Otherwise ownership counts only for
        // non-dealers, so a dealer with ownership true still opens DealerCMSActivity.
        binding.cmsCard.setOnClickListener {
            // Super users and the other internal users of Carnot work on the Carnot ticket
            // dashboard; dealers and the users of other owners on the dealer one.
            val carnotDashboard = HelperClass.checkIfUserIsSuperUser(userViewModel.getCurrentUserRole())
                    || (!userViewModel.getIsDealerUser() && userViewModel.isCarnotOwnerShip())
            startActivity(Intent(this, if (carnotDashboard) CarnotCMSActivity::class.java else DealerCMSActivity::class.java))
        }
        binding.installationCard.setOnClickListener { startActivity(Intent(this, DeviceActivationForm::class.java)) }
        binding.bookingCard.setOnClickListener { startActivity(Intent(this, BookingDeviceWebActivity::class.java)) }
        binding.leadGenBtn.setOnClickListener { startActivity(Intent(this, LeadActivity::class.java)) }
        binding.salesPitch.setOnClickListener {
            // Hands the constant URL to whichever app handles ACTION_VIEW.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(GlobalConstants.SALES_PITCH)))
        }
        binding.llHelpBtn.setOnClickListener { startActivity(Intent(this, HelpActivity::class.java)) }
        binding.btnMore.setOnClickListener { showMoreMenu() }
    }

    private fun showMoreMenu() {
        // A new menu is built for each tap, so the APN preference is read fresh every time.
        val popupMenu = PopupMenu(this, binding.btnMore)
        popupMenu.menuInflater.inflate(R.menu.menu_dashboard, popupMenu.menu)
        // Setting a device's APN is offered only to users the sign-in allowed it for.
        popupMenu.menu.findItem(R.id.setApn).isVisible =
                SharedPrefHelpers.readFromSharedPref(this, "key_allow_apn", "false") == "true"
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.logout -> logout()
                R.id.update_data -> updateData()
                R.id.change_language -> showLanguageDialog()
                R.id.app_help -> startActivity(Intent(this, HelpActivity::class.java))
                R.id.fetchCCID -> startActivity(Intent(this, BtDiscoveryActivity::class.java))
                // Opens the same discovery screen as fetchCCID; the setApnKey extra switches it to
                // APN mode.
                R.id.setApn -> startActivity(Intent(this, BtDiscoveryActivity::class.java).putExtra("setApnKey", "setApn"))
                R.id.ble_debug_device -> startActivity(Intent(this, PermissionCheck::class.java).putExtra("DEBUG_DEVICE", true))
                R.id.usb_debug_device -> startActivity(Intent(this, OutdoorQCActivity::class.java))
                R.id.perform_calibration ->
                    startActivity(Intent(this, DeviceActivationForm::class.java).putExtra("EXTRA_IS_CALIBRATION", true))
            }
            // Returning true marks every click as handled, including ids that match no branch.
            true
        }
        popupMenu.show()
    }

    private fun logout() {
        showSnackbarWithProgress(binding.baseLinearLayout, getString(R.string.logging_out))
        userViewModel.logoutCurrentUser()
        // The progress snackbar is hidden as soon as logoutCurrentUser returns, so it shows only
        // while that call runs on this thread.
        ViewUtils.hideSnackBar(snackbar)
        // With no user stored, Splash sends the user to sign in.
        val intent = Intent(this, SplashActivity::class.java)
        // Clearing the task removes the dashboard from the back stack, so Back after logout cannot
        // reach it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    private fun updateData() {
        showSnackbarWithProgress(binding.baseLinearLayout, getString(R.string.data_update_check))
        // The result comes back through observation; success and failure differ only in the
        // message shown.
        userViewModel.updatesFromApi.observe(this, Observer { responseModel ->
            ViewUtils.hideSnackBar(snackbar)
            Snackbar.make(binding.baseLinearLayout,
                if (responseModel.isStatus) getString(R.string.data_udpate_success) else getString(R.string.data_update_failed),
                Snackbar.LENGTH_SHORT).show()
        })
    }

    private fun showLanguageDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_language_selection, null)
        val radioGroup = view.findViewById<RadioGroup>(R.id.rg_language)
        val language = SharedPrefHelpers.readFromSharedPref(this, "language", "en")
        // Any stored value other than "hi" checks English.
        radioGroup.check(if (language == "hi") R.id.rb_hindi else R.id.rb_english)
        // The dialog is created before the buttons are wired so that their listeners can dismiss
        // it.
        val dialog = AlertDialog.Builder(this).setView(view).create()
        view.findViewById<Button>(R.id.btn_ok_language).setOnClickListener {
            val selected = if (radioGroup.checkedRadioButtonId == R.id.rb_hindi) "hi" else "en"
            SharedPrefHelpers.writeToSharedPref(this, "language", selected)
            Toast.makeText(this, getString(if (selected == "hi") R.string.hindi else R.string.english), Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
        view.findViewById<Button>(R.id.btn_cancel_language).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
