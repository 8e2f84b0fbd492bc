/*
 * Decides where the app goes at launch. The auth view model's live user picks between sign-in and
 * the dashboard. Before the dashboard opens for the first time, a one-time data load from the API
 * must succeed. openHomeDashBoard keeps that state in a shared-preference flag: it loads, writes
 * the flag, then calls itself again. Remote config is set up alongside this and is not waited for.
 */
package com.caltalio.tractorsupport.ui

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.caltalio.tractorsupport.App
import com.caltalio.tractorsupport.R
import com.caltalio.tractorsupport.base.BaseActivity
import com.caltalio.tractorsupport.ui.dashboard.HomeDashboardActivity
import com.caltalio.tractorsupport.ui.login.LoginActivity
import com.caltalio.tractorsupport.utils.SharedPrefHelpers
import com.caltalio.tractorsupport.utils.ViewUtils
import com.caltalio.tractorsupport.viewmodels.AuthViewModel
import com.caltalio.tractorsupport.viewmodels.UserViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class SplashActivity : BaseActivity() {

    var authViewModel: AuthViewModel? = null
    var userViewModel: UserViewModel? = null
    var rootLinearLayout: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        userViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        authViewModel = ViewModelProviders.of(this).get(AuthViewModel::class.java)

        // Runs on every emission. Only a user with a non-null user_id counts as signed in; a null
        // user or null id leads to login.
        authViewModel!!.liveUser.observe(this, Observer { user ->

            if (user != null && user.user_id != null) {
                openHomeDashBoard()
            } else {
                startActivityFromScratch(LoginActivity::class.java)
            }
        })

        // LiveData delivers to observers only once the activity is started, so rootLinearLayout is
        // already set when the observer above first runs.
        initView()
        setUpFirebaseRemoteConfig()
    }

    private fun initView() {
        rootLinearLayout = findViewById(R.id.root_layout)
    }

    private fun openHomeDashBoard() {
        val initialDataLoad =
            SharedPrefHelpers.readFromSharedPref(applicationContext, "IS_INITIAL_DATA_LOADED", "")
        // The empty default stands for a missing key, so any stored value skips the load.
        if (initialDataLoad == "") {
            showSnackbarWithProgress(rootLinearLayout, getString(R.string.initial_data_load))

            // Load the initial data once, then continue to the dashboard
            userViewModel!!.updatesFromApi.observe(this, Observer {  responseModel ->
                ViewUtils.hideSnackBar(snackbar)

                // On failure the flag stays unset, so the user remains here with the message and
                // the next launch tries the load again.
                if (responseModel.isStatus){
                    Snackbar.make(rootLinearLayout!!, getString(R.string.data_udpate_success), Snackbar.LENGTH_SHORT).show()

                    SharedPrefHelpers.writeToSharedPref(applicationContext, "IS_INITIAL_DATA_LOADED", "true")
                    App.initPeriodJob()
                    // The second pass now reads "true" and goes straight to the dashboard.
                    openHomeDashBoard()
                } else{
                    Snackbar.make(rootLinearLayout!!, responseModel.message, Snackbar.LENGTH_LONG).show()
                }
            })

        } else {
            startActivityFromScratch(HomeDashboardActivity::class.java)
        }
    }

    private fun startActivityFromScratch(className: Class<*>?) {
        val myIntent = Intent(this, className)
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to the splash.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(myIntent)
    }

    private fun setUpFirebaseRemoteConfig() {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The task is not awaited, so fetched values apply whenever it finishes.
        remoteConfig.fetchAndActivate()
    }
}
