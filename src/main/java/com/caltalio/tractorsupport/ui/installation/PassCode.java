/*
 * Takes a nine-character passcode, typed or read from a QR code, and checks it with the server
 * before moving on to a device check screen. A typed code enables the enter button only at nine
 * trimmed characters, and a valid scan fills the field and starts the same check.
 * simActivationCheck asks InstallingDeviceViewModel whether the device is BLE. When it is and
 * GlobalConstants.SIM_ACTIVATION_BLE is set, BtDiscoveryActivity is started for a result whose
 * CCID reaches verifyPassCode as phoneId; otherwise verifyPassCode gets null. verifyPassCode sends
 * the code with details of the stored installing device, and postPasscodeCheck turns the reply
 * into a warning dialog, an error snackbar or the next screen.
 */
package com.caltalio.tractorsupport.ui.installation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.caltalio.tractorsupport.Interface.AlertBoxClickListener;
import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.base.BaseActivity;
import com.caltalio.tractorsupport.entities.InstallingDeviceInfo;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.ui.ScanActivity;
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.DeviceCheckBackend;
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.DeviceCheckBle;
import com.caltalio.tractorsupport.ui.fetchccid.BtDiscoveryActivity;
import com.caltalio.tractorsupport.utils.AlertDialogCMS;
import com.caltalio.tractorsupport.utils.GlobalConstants;
import com.caltalio.tractorsupport.utils.ViewUtils;
import com.caltalio.tractorsupport.viewmodels.InstallingDeviceViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class PassCode extends BaseActivity {

    private static final String TAG = "PassCode";
    private EditText editTextOne;
    Button scanQrCodeButton;
    Button enterButton;
    IntentIntegrator scanIntent;
    private InstallingDeviceViewModel installingDeviceViewModel;
    private InstallingDeviceInfo installingDevice;
    private Boolean isBleDevice = false;
    Toolbar passCodeToolbar;
    LinearLayout passCodeLinearLayout;
    /**
     * Request code for BtDiscoveryActivity, matched in onActivityResult to tell its result apart
     * from the QR scanner's.
     */
    public static final int REQUEST_CCID = 589;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passcode);
        installingDeviceViewModel = ViewModelProviders.of(this).get(InstallingDeviceViewModel.class);
        installingDevice = installingDeviceViewModel.getInstallationDeviceDetails();
        initViews();
        setListeners();
    }

    private void initViews() {
        Log.d(TAG, "initViews: for passcode");
        editTextOne = findViewById(R.id.oneEditText);
        passCodeToolbar = findViewById(R.id.passCodeToolbar);
        setSupportActionBar(passCodeToolbar);
        scanIntent = new IntentIntegrator(this);
        enterButton = findViewById(R.id.enterButton);
        scanQrCodeButton = findViewById(R.id.scanQrCodeButton);
        passCodeLinearLayout = findViewById(R.id.passcode_verification_main_container);
        Log.d(TAG, "initViews: for passcode end");
    }

    /**
     * Dismisses the BaseActivity snackbar, then picks one of three outcomes. Status true with a
     * message other than the text "null" shows that message in a dialog whose positive button
     * continues to the device check. Status false shows the message in a snackbar that stays until
     * dismissed, and the user remains here. Status true with the message "null" goes straight to
     * the device check.
     */
    private void postPasscodeCheck(ResponseModel response) {
        snackbar.dismiss();
        if (response.isStatus() && !"null".equals(response.getMessage())) {
            Log.d(TAG, "postPasscodeCheck: " + response.getMessage());
            showWarningMessage(response.getMessage());
        } else if (!response.isStatus()) {
            Snackbar.make(passCodeLinearLayout, response.getMessage(), Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok,
                    v -> {
                        /* This line is for user feedback purpose*/
                    })
                    .show();
        } else {
            gotoBleDeviceCheck();
        }
    }

    private void gotoBleDeviceCheck() {
        installingDevice = installingDeviceViewModel.getInstallationDeviceDetails();
        /*pick the device check screen by hardware batch*/
        Log.e("HWBATCH",installingDevice.getHw_batch()+"");
        // A hardware batch of 52 or higher opens DeviceCheckBackend and anything lower opens
        // DeviceCheckBle; for example, batch 51 goes to DeviceCheckBle.
        Intent bleDeviceCheckActivity = installingDevice.getHw_batch()>=52?
                new Intent(this, DeviceCheckBackend.class) : new Intent(this, DeviceCheckBle.class);
        PassCode.this.startActivity(bleDeviceCheckActivity);
    }

    private void setListeners() {
        Log.d(TAG, "setListeners: for passcode");
        editTextOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // empty
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button is enabled only when the trimmed text is exactly nine characters.
                // Typing the ninth character of "123456789" enables it and hides the keyboard,
                // while a tenth character or a deletion disables it again and greys it with
                // disableBackground.
                if (editTextOne.getText().toString().trim().length() == 9) {
                    enterButton.setEnabled(true);
                    enterButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    ViewUtils.hideKeyboard(enterButton);
                } else {
                    enterButton.setEnabled(false);
                    enterButton.setBackgroundColor(getResources().getColor(R.color.disableBackground));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty
            }
        });

        enterButton.setOnClickListener(view -> {
            simActivationCheck();
        });

        scanQrCodeButton.setOnClickListener(view -> {
            qrCodeScan();
        });
        Log.d(TAG, "setListeners: for passcode end");
    }

    /**
     * Runs on every enter click and after every valid scan. The LiveData answer decides whether
     * the CCID has to be fetched over Bluetooth before the passcode goes to the server.
     */
    private void simActivationCheck() {
        installingDeviceViewModel.simActivationCheck(computePassCodeString()).observe(this, isBle -> {
            isBleDevice = isBle;
            // Both the device answer and the global flag must be true to fetch the CCID; otherwise
            // the passcode is validated without a phone id.
            if (isBle && GlobalConstants.SIM_ACTIVATION_BLE) {
                fetchCCID();
            } else {
                verifyPassCode(null);
            }
        });
    }

    private void fetchCCID() {
        Intent intent = new Intent(this, BtDiscoveryActivity.class);
        startActivityForResult(intent, REQUEST_CCID);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: for passcode");
    }

    private void qrCodeScan() {
        Log.d(TAG, "qrCodeScan: ");
        scanIntent.setOrientationLocked(true);
        scanIntent.setCaptureActivity(ScanActivity.class);
        scanIntent.initiateScan();
    }

    private String computePassCodeString() {
        return editTextOne.getText().toString().trim();
    }

    /**
     * Shows a progress snackbar, then sends the passcode, device id, phone id, dealer code and
     * system vbat taken from the view model's installing device. Null emissions are ignored, so
     * only a real reply reaches postPasscodeCheck.
     */
    private void validateCodeFromServer(String passCode, String phoneId) {
        showSnackbarWithProgress(passCodeLinearLayout, getResources().getString(R.string.validating_passcode));
        installingDevice = installingDeviceViewModel.getInstallationDeviceDetails();
        installingDeviceViewModel.validatePasscodeWithServer(passCode, installingDevice.getDevice_id(), phoneId,
                installingDeviceViewModel.getInstallationDeviceDetails().getDealer_code(),installingDeviceViewModel.getInstallationDeviceDetails().getSystem_vbat()).observe(this, response -> {
            if (response != null)
                postPasscodeCheck(response);
        });
    }

    /**
     * Re-reads the field and checks its length again because the CCID path arrives here later,
     * from onActivityResult. phoneId is null when no CCID was fetched or the discovery screen did
     * not return RESULT_OK. Any length other than nine only shows a short toast.
     */
    public void verifyPassCode(String phoneId) {
        String passcode = computePassCodeString();
        if (passcode.length() == 9) {
            validateCodeFromServer(passcode, phoneId);
        } else {
            int toastDuration = Toast.LENGTH_SHORT;
            Toast invalidToast = Toast.makeText(this, getResources().getString(R.string.invalid_passcode), toastDuration);
            invalidToast.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult: ...........");
        super.onActivityResult(requestCode, resultCode, data);
        // The ZXing helper returns a result only for its own scan request code, so the CCID result
        // skips this block and is handled below.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents means the scan was cancelled or read nothing.
            if (result.getContents() == null) {
                Snackbar.make(passCodeLinearLayout, getResources().getString(R.string.code_not_scanned), Snackbar.LENGTH_LONG).show();
            } else {
                Snackbar.make(passCodeLinearLayout, getResources().getString(R.string.code_scan), Snackbar.LENGTH_LONG).show();
                // Only the part before the first hyphen counts as the passcode. A QR text
                // "123456789-ABC" yields "123456789", which has nine characters and is put in the
                // field and checked; a text without a hyphen is used whole.
                String passCodeString = result.getContents().split("-")[0];
                if (passCodeString.length() == 9) {
                    editTextOne.setText(passCodeString);
                    simActivationCheck();
                } else {
                    Snackbar.make(passCodeLinearLayout, getResources().getString(R.string.invalid_pass_code), Snackbar.LENGTH_LONG).show();
                }
            }
        }
        // A CCID result goes to verifyPassCode as phoneId, and a non-OK result still validates
        // without one. An OK result that lacks the extra stops here with no further call.
        if (requestCode == REQUEST_CCID) {
            if (resultCode == RESULT_OK) {
                // The extra key is a literal string, so it has to match the key
                // BtDiscoveryActivity writes.
                String phoneId = data.getStringExtra("BtDiscoveryActivity.INTENT_KEY_CCID");
                if (phoneId != null) {
                    verifyPassCode(phoneId);
                }
            } else {
                verifyPassCode(null);
            }
        }
    }

    /**
     * Shows the server message in an AlertDialogCMS; the listener overrides only the positive
     * button, which continues to gotoBleDeviceCheck.
     */
    private void showWarningMessage(String message) {
        new AlertDialogCMS(getActivityContext(), android.R.style.Theme_Material_Dialog_Alert,
                R.layout.confirm_dashboard_selection, "TITLE", message, false,
                new AlertBoxClickListener() {
                    @Override public void onPositiveButtonClick() {
                        gotoBleDeviceCheck();
                    }
                }).show();
    }

    /**
     * The help item places a call through ViewUtils.makeACall; every item is still passed on to
     * the base implementation.
     */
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

}
