/*
 * Success screen at the end of an installation. It starts App.initImageUploadJob on creation and
 * offers two ways out: the home dashboard or a new DeviceActivationForm. Each way out starts its
 * screen with NEW_TASK and CLEAR_TASK, so the installation screens left in the task are removed
 * and back cannot return to them.
 */
package com.caltalio.tractorsupport.ui.installation;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.caltalio.tractorsupport.App;
import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.base.BaseActivity;
import com.caltalio.tractorsupport.ui.dashboard.HomeDashboardActivity;

public class TractorInstallationPassed extends BaseActivity {

    private static final String TAG = "TractorInstallationPass";
    Button installNew;
    Button closeApp;
    Toolbar toolbar;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tractor_installation_passed);
        initViews();
        App.initImageUploadJob();
    }

    private void initViews() {
        installNew = findViewById(R.id.installOneMore);
        closeApp = findViewById(R.id.closeApp);


        closeApp.setOnClickListener(v -> {
            Intent intent = new Intent(this, HomeDashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);});

        installNew.setOnClickListener(v -> {
            Intent intent = new Intent(this, DeviceActivationForm.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);});

        toolbar = findViewById(R.id.takePhotoToolBar);
        setSupportActionBar(toolbar);
    }


    /**
     * Back first finishes this screen through the base call, then opens a fresh
     * DeviceActivationForm in a cleared task, so back leads to a new installation rather than to
     * the previous screen.
     */
    @Override public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, DeviceActivationForm.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

}
