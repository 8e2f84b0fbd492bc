/*
 * Final checklist of the installation flow: the installer ticks five customer-handover checkboxes,
 * and the submit button appears only when all five are ticked. The launching intent sets the mode.
 * BLE_DATA_FOR_BACKEND carries JSON that is parsed into bleJsonObject and posted through
 * InstallingDeviceViewModel, while IS_DUMMY_CODE skips the server. A successful submit in either
 * mode deletes the stored installing device info and opens TractorInstallationPassed.
 */
package com.caltalio.tractorsupport.ui.installation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.base.BaseActivity;
import com.caltalio.tractorsupport.viewmodels.InstallingDeviceViewModel;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

public class PostInstallationChecklistActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    CheckBox cbReferralScheme;
    CheckBox cbRechargeCoupon;
    CheckBox cbInformedAboutSupport;
    CheckBox cbTrainedCustomer;
    CheckBox cbEducateCustomer;
    Button submitToBackend;
    Toolbar toolbar;
    JSONObject bleJsonObject;
    String intentData;
    boolean isDummyCode;
    private InstallingDeviceViewModel installingDeviceViewModel;
    LinearLayout containerRootLayout;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_installation_check_list);
        installingDeviceViewModel = ViewModelProviders.of(this).get(InstallingDeviceViewModel.class);
        initViews();
        Intent intent = getIntent();
        // The BLE extra is checked first, so when both extras are present the dummy flag is
        // ignored. An empty string, or JSON that fails to parse, leaves bleJsonObject null. With
        // neither extra, the screen closes itself through onBackPressed.
        if(intent.hasExtra("BLE_DATA_FOR_BACKEND")){
            intentData=intent.getStringExtra("BLE_DATA_FOR_BACKEND");
            if(!"".equals(intentData)){
                try {
                    bleJsonObject = new JSONObject(intentData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else if(intent.hasExtra("IS_DUMMY_CODE")){
            isDummyCode = intent.getBooleanExtra("IS_DUMMY_CODE",false);
        }else{
            onBackPressed();
        }
    }


    private void initViews() {
        cbEducateCustomer=findViewById(R.id.cb_educated_about_raising_ticket);
        cbTrainedCustomer=findViewById(R.id.cb_trained_customer);
        cbInformedAboutSupport=findViewById(R.id.cb_informed_about_support);
        cbReferralScheme=findViewById(R.id.cb_referral_scheme);
        cbRechargeCoupon=findViewById(R.id.cb_recharge_coupon);
        submitToBackend=findViewById(R.id.btn_submit_to_backend);
        containerRootLayout = findViewById(R.id.container_root_layout);
        // All five checkboxes share this activity as their listener, so any tick or untick
        // re-evaluates the submit button.
        cbReferralScheme.setOnCheckedChangeListener(this);
        cbTrainedCustomer.setOnCheckedChangeListener(this);
        cbRechargeCoupon.setOnCheckedChangeListener(this);
        cbInformedAboutSupport.setOnCheckedChangeListener(this);
        cbEducateCustomer.setOnCheckedChangeListener(this);
        toolbar = findViewById(R.id.tb_post_installation_check_list);
        setSupportActionBar(toolbar);
        submitToBackend.setOnClickListener(v -> {
            // isDummyCode is true only when IS_DUMMY_CODE came as true and no BLE extra was given;
            // in that case nothing is sent and the local record is deleted at once.
            if(isDummyCode){
               installingDeviceViewModel.deleteInstallingDeviceInfo();
                startActivity(new Intent(this, TractorInstallationPassed.class));
            }else{
                /*Hit server call*/
                showSnackBar();
                sendBleCheckToServer();
            }
        });
    }

    private void showSnackBar() {
        showSnackbarWithProgress(containerRootLayout, getResources().getString(R.string.ble_server_validation));
    }

    /**
     * The button is visible only while every one of the five boxes is checked, and unticking any
     * box hides it again. This runs only on a check change, so the starting visibility comes from
     * the layout.
     */
    private void enableSubmitButton() {
        if(cbEducateCustomer.isChecked()&&cbInformedAboutSupport.isChecked()&&cbRechargeCoupon.isChecked()
         &&cbTrainedCustomer.isChecked()&&cbReferralScheme.isChecked()){
            submitToBackend.setVisibility(View.VISIBLE);
        }else{
            submitToBackend.setVisibility(View.GONE);
        }
    }

    private void sendBleCheckToServer() {
        installingDeviceViewModel.submitDataToBackendPostInstallation(bleJsonObject).observe(this,result->{
            serverResponseForBle(result.isStatus(), result.getMessage());
        });
    }

    @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        enableSubmitButton();
    }

    /**
     * Dismisses the progress snackbar if it is still showing. On success it clears the stored
     * installing device and moves on; on failure it shows the server message and the user stays on
     * this screen to submit again.
     */
    public void serverResponseForBle(boolean status, String message) {
        if (snackbar != null && snackbar.isShownOrQueued()){
            snackbar.dismiss();}
        if(status){
            installingDeviceViewModel.deleteInstallingDeviceInfo();
            startActivity(new Intent(this, TractorInstallationPassed.class));
        }else {
            Snackbar.make(containerRootLayout, message, Snackbar.LENGTH_LONG).show();
        }
    }
}
