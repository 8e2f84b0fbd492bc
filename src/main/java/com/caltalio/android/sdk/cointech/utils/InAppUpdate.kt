/*
 * Runs the Play Core in-app update flow for one activity. Construction asks the store for update
 * info and starts the flow at once if an update is available. It also registers this object for
 * install state changes. The host activity must forward onResume, onActivityResult and onDestroy
 * here: resume reshows the restart prompt or restarts an immediate flow, the activity result
 * handles cancellation, and destroy unregisters the listener.
 */
package com.caltalio.android.sdk.cointech.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlin.system.exitProcess

class InAppUpdate @JvmOverloads constructor(private val parentActivity: Activity, private var currentType: Int = 0) : InstallStateUpdatedListener {
    private var appUpdateManager: AppUpdateManager
    private val OPTIONAL_REQUEST_CODE = 501
    private val IMMEDIATE_REQUEST_CODE = 502
    

    init {
        appUpdateManager = AppUpdateManagerFactory.create(parentActivity)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                startUpdate(appUpdateInfo, currentType)
            }
        }
        appUpdateManager.registerListener(this)
    }

    private fun startUpdate(appUpdateInfo: AppUpdateInfo, type: Int) {
        try {
            // The branch tests currentType, not the type argument, so currentType picks the
            // request code. Any value other than FLEXIBLE or IMMEDIATE starts no flow.
            if (currentType == AppUpdateType.FLEXIBLE) {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, type, parentActivity, OPTIONAL_REQUEST_CODE)
            } else if (currentType == AppUpdateType.IMMEDIATE) {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, type, parentActivity, IMMEDIATE_REQUEST_CODE)
            }
            currentType = type
        } catch (e: Throwable) {
            throw e
        }
    }

    fun onResume() {
        // In immediate mode the flow is started again on every resume. In flexible mode only a
        // finished download brings back the restart prompt.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (currentType == AppUpdateType.FLEXIBLE) {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    flexibleUpdateDownloadCompleted()
                }
            } else if (currentType == AppUpdateType.IMMEDIATE) {
                startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == OPTIONAL_REQUEST_CODE) {
            // Log the result code.
            if (resultCode != Activity.RESULT_OK) {
                Log.e("ERROR", "Update flow failed! Result code: $resultCode")
            }
        } else if (requestCode == IMMEDIATE_REQUEST_CODE) {
            // For an immediate update, a cancelled or failed flow finishes the activity and ends
            // the process, so the app cannot go on without the update.
            if (resultCode == Activity.RESULT_CANCELED || resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                try {
                    parentActivity.finish()
                    exitProcess(0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun flexibleUpdateDownloadCompleted() {
        try {
            // The indefinite snackbar stays until the user acts. Its RESTART action calls
            // completeUpdate, which installs the downloaded update and restarts the app.
            val snackbar = Snackbar.make(parentActivity.window.decorView.findViewById(android.R.id.content),
                    "An update has just been downloaded.",
                    Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction("RESTART") { v: View? -> appUpdateManager.completeUpdate() }
            snackbar.setActionTextColor(Color.WHITE)
            snackbar.show()
        } catch (e: Exception) {
        }
    }

    fun onDestroy() {
        // Pairs with registerListener in init; without it the manager keeps holding this object
        // and its activity.
        appUpdateManager.unregisterListener(this)
    }

    override fun onStateUpdate(state: InstallState) {
        // The registered listener calls this on each install state change, so the prompt appears
        // as soon as a flexible download finishes while the activity is open.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            flexibleUpdateDownloadCompleted()
        }
    }
}
