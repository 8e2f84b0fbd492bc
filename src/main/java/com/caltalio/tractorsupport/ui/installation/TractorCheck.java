/*
 * Asks the installer whether the tractor's RPM reading and fuel needle work, and asks for the
 * current fuel level when the fuel answer is yes. Radio clicks write the answers straight into the
 * InstallingDeviceInfo loaded from InstallingDeviceViewModel and set rpmDone and fuelDone.
 * onResume clears both, so the questions must be answered again each time the screen returns.
 * Submit runs validate, stores the RPM and fuel answers and the fuel level through
 * updateDeviceRpmFuel, and opens PermissionCheck. The entered level may not exceed the fuel
 * capacity read into bucket at creation.
 */
package com.caltalio.tractorsupport.ui.installation;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.base.BaseActivity;
import com.caltalio.tractorsupport.entities.InstallingDeviceInfo;
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.PermissionCheck;
import com.caltalio.tractorsupport.utils.HelperClass;
import com.caltalio.tractorsupport.utils.ViewUtils;
import com.caltalio.tractorsupport.viewmodels.FuelBucketViewModel;
import com.caltalio.tractorsupport.viewmodels.InstallingDeviceViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

public class TractorCheck extends BaseActivity {

    private static final String TAG = "TractorCheck"  ;
    /**
     * Tank capacity from the installing device, used as the upper limit for the entered fuel
     * level.
     */
    private int bucket;

    TextView rpmQuestion;
    RadioGroup rpmRadioGroup;
    TextView fuelQuestion;
    RadioGroup fuelRadioGroup;
    /**
     * True once a fuel radio button has been clicked; reset in onResume.
     */
    boolean fuelDone;
    boolean rpmDone;
    TextView fuelRadioQuestion;
    Button btnSubmitTractorCheckInfo;
    Toolbar tractorCheckToolbar;
    ArrayAdapter<String> fuelBucketsArrayAdapter;
    EditText etCurrentFuelLevel;
    private LinearLayout baseLinearLayout;

    private InstallingDeviceViewModel installingDeviceViewModel;
    private InstallingDeviceInfo installingDevice;
    String selectedFuelValue=null;
    FuelBucketViewModel fuelBucketViewModel ;

    @Override protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tractor_check);
        fuelBucketViewModel = ViewModelProviders.of(this).get(FuelBucketViewModel.class);
        installingDeviceViewModel = ViewModelProviders.of(this).get(InstallingDeviceViewModel.class);
        // initViews only registers listeners that read installingDevice when clicked, so loading
        // the device afterwards here is enough.
        initViews();
        installingDevice = installingDeviceViewModel.getInstallationDeviceDetails();
        bucket = installingDevice.getFuel_capacity();

    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.help_btn) {
            ViewUtils.makeACall(this, "0000-0000-00");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_login, menu);
        return true;
    }

    private void initViews() {
        baseLinearLayout = findViewById(R.id.tractorCheckRoot);
        rpmQuestion=findViewById(R.id.rpmQuestion);
        rpmRadioGroup=findViewById(R.id.rpmRadioGroup);
        fuelQuestion=findViewById(R.id.tv_header_fuel_bucket);
        fuelRadioGroup=findViewById(R.id.fuelRadioGroup);
        fuelRadioQuestion=findViewById(R.id.fuelQuestion);
        etCurrentFuelLevel=findViewById(R.id.et_current_fuel);
        tractorCheckToolbar=findViewById(R.id.tractorCheckToolbar);
        setSupportActionBar(tractorCheckToolbar);
        btnSubmitTractorCheckInfo=findViewById(R.id.btn_submit_tractor_check);
        btnSubmitTractorCheckInfo.setOnClickListener(v -> {
            ViewUtils.hideKeyboard(btnSubmitTractorCheckInfo);
            if(validate()) {
                // The fuel level stays 0 when the fuel needle is reported as not working. The text
                // is parsed only after validate has checked that it is present and within bucket.
                int fuelLevel = 0;
                Log.d(TAG, "initViews: data before "+new Gson().toJson(installingDevice));
                if (installingDevice.isFuelWorking()){
                    fuelLevel = Integer.parseInt(etCurrentFuelLevel.getText().toString());
                }
                installingDeviceViewModel.updateDeviceRpmFuel(installingDevice.isRpmWorking(), installingDevice.isFuelWorking(), fuelLevel);
                navigateToPassCodeActivity();
            }
        });

    }

    private void navigateToPassCodeActivity() {
        Intent intent = new Intent(this, PermissionCheck.class);
        startActivity(intent);
    }

    private boolean validate(){
        Log.d(TAG, "validate: fuel details "+etCurrentFuelLevel.getText().toString());
        // Checks run in order and the first failure shows its snackbar: RPM answered, fuel
        // answered, a level entered when fuel works, then a level no greater than bucket. With a
        // bucket of 50, entering 60 fails the last check while 50 passes.
        if(!rpmDone){
            Snackbar.make(baseLinearLayout,getResources().getString(R.string.rpm_not_selected),Snackbar.LENGTH_SHORT).show();
            return false;
        }else if(!fuelDone){
            Snackbar.make(baseLinearLayout,getResources().getString(R.string.fuel_needle_warning),Snackbar.LENGTH_SHORT).show();
            return false;
        }
        else if(installingDevice.isFuelWorking() && !HelperClass.checkIfStringIsNotEmpty(etCurrentFuelLevel.getText().toString())){
            Snackbar.make(baseLinearLayout,getResources().getString(R.string.fuel_present_warning),Snackbar.LENGTH_SHORT).show();
            return false;
        }else if(installingDevice.isFuelWorking() && Integer.parseInt(etCurrentFuelLevel.getText().toString())>bucket){
            Snackbar.make(baseLinearLayout,"Fuel level cannot be greater than tank capacity",Snackbar.LENGTH_SHORT).show();
            return false;
        }
        else{
            return true;
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // clearCheck only changes the checked state and calls no click handler, so values already
        // set on installingDevice stay. The reset flags still force both questions to be clicked
        // again before submit.
        fuelDone=false;
        rpmDone=false;
        rpmRadioGroup.clearCheck();
        fuelRadioGroup.clearCheck();
    }

    public void explainFuelNeedle(View view) {
    }

    public void explainFuelPresent(View view) {
    }

    public void explainRpm(View view) {
    }

    /**
     * Receives the clicked radio view; each branch records the answer on installingDevice and
     * marks its question as done. A fuel "no" also clears the fuel photo flag and hides the level
     * field and its header, so validate skips the level checks.
     */
    public void onRadioButtonClicked(View view) {
        switch(view.getId()) {
            case R.id.radio_rpm_yes:
                    installingDevice.setRpmWorking(true);
                    rpmDone=true;
                break;
            case R.id.radio_rpm_no:
                installingDevice.setRpmWorking(false);
                rpmDone=true;
                break;
            case R.id.radio_fuel_yes:
                installingDevice.setFuelWorking(true);
                etCurrentFuelLevel.setVisibility(View.VISIBLE);
                fuelQuestion.setVisibility(View.VISIBLE);
                fuelDone=true;
                break;
            case R.id.radio_fuel_no:
                installingDevice.setFuelWorking(false);
                installingDevice.setFuelPhotoTaken(false);
                fuelQuestion.setVisibility(View.GONE);
                etCurrentFuelLevel.setVisibility(View.GONE);
                fuelDone=true;
                break;

        }
    }
}
