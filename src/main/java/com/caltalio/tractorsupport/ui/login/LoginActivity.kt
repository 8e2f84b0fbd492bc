/*
 * Signs a user in from a user name and password field. Both must be non-blank before
 * AuthViewModel.loginApi is called and its LiveData reply observed. While the request runs, the
 * sign-in button is off and a progress snackbar shows; the reply's message is shown whatever the
 * outcome. On success the screen waits on liveUser for a user with a user_id, then starts
 * SplashActivity in a fresh task; on failure the button comes back on. The toolbar's help item
 * places a call to the sales number.
 */
package com.caltalio.tractorsupport.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.caltalio.tractorsupport.R
import com.caltalio.tractorsupport.base.BaseActivity
import com.caltalio.tractorsupport.databinding.ActivityLoginBinding
import com.caltalio.tractorsupport.ui.SplashActivity
import com.caltalio.tractorsupport.utils.GlobalConstants
import com.caltalio.tractorsupport.utils.HelperClass
import com.caltalio.tractorsupport.utils.ViewUtils
import com.caltalio.tractorsupport.viewmodels.AuthViewModel
import com.google.android.material.snackbar.Snackbar

/**
 * Sign in with user name and password. On success the stored user leads back through
 * SplashActivity, which runs the first-run load and opens the dashboard.
 */
class LoginActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var authViewModel: AuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.loginToolbar)
        // ViewModelProviders.of(this) scopes the view model to this activity, so it survives
        // configuration changes.
        authViewModel = ViewModelProviders.of(this).get(AuthViewModel::class.java)
        binding.btnSignIn.setOnClickListener { login() }
    }

    private fun login() {
        // Only the user name is trimmed; the password is sent exactly as typed, spaces included.
        val userName = binding.etUserName.text.toString().trim()
        val password = binding.etPassword.text.toString()
        // Both fields are needed before anything is sent.
        if (!HelperClass.checkIfStringIsNotEmpty(userName)) {
            // Returning here means only the first empty field is flagged; the password is not
            // checked until the user name passes.
            binding.etUserName.error = getString(R.string.enter_login_phone_number)
            return
        }
        if (!HelperClass.checkIfStringIsNotEmpty(password)) {
            binding.etPassword.error = getString(R.string.password)
            return
        }
        ViewUtils.hideKeyboard(binding.root)
        // Turned off so a second tap cannot send another request; only a failed reply turns it
        // back on.
        binding.btnSignIn.isEnabled = false
        showSnackbarWithProgress(binding.loginRoot, getString(R.string.logging_in))
        // The observer first hides the progress snackbar, then shows the reply's message.
        authViewModel.loginApi(userName, password).observe(this, Observer { responseModel ->
            ViewUtils.hideSnackBar(snackbar)
            Snackbar.make(binding.loginRoot, responseModel.message, Snackbar.LENGTH_LONG).show()
            if (responseModel.isStatus) {
                // The user row is written in the background; Splash is opened once it is stored.
                authViewModel.liveUser.observe(this, Observer { user ->
                    if (user != null && user.user_id != null) openSplash()
                })
            } else {
                binding.btnSignIn.isEnabled = true
            }
        })
    }

    private fun openSplash() {
        val intent = Intent(this, SplashActivity::class.java)
        // CLEAR_TASK with NEW_TASK clears the whole task, this screen included, so Back cannot
        // return to the login form.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_login, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.help_btn) {
            ViewUtils.makeACall(this, GlobalConstants.SALES_NUMBER)
        }
        // Returns the base result, so the help item is not reported as handled here.
        return super.onOptionsItemSelected(item)
    }
}
