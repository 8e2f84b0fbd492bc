/*
 * Polls a backend every ten seconds, for up to two minutes, for the installing device's fuel, GPS,
 * GSM and battery checks. Each result is shown as an on/off icon and stored as a "status" flag in
 * that check's JSONObject. Three maps tie the parts together: a check name selects its icon and
 * its JSONObject, and a checkbox id selects a check name, so backend replies and manual checkbox
 * ticks both go through updateStatus. When every check is true the proceed button appears; when
 * the timer ends with a check still failing, the failure options panel is shown instead. Ticking
 * all four checkboxes reveals a button for a device LED photo, and a saved photo also reveals
 * proceed, which hands the collected JSON to the installation guide screen.
 */
package com.caltalio.tractorsupport.ui.blecheckinstallationactivities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.base.BaseActivity;
import com.caltalio.tractorsupport.entities.InstallingDeviceInfo;
import com.caltalio.tractorsupport.ui.installation.CameraPreview;
import com.caltalio.tractorsupport.ui.installation.InstallationGuide;
import com.caltalio.tractorsupport.ui.installation.PostInstallationChecklistActivity;
import com.caltalio.tractorsupport.ui.installation.TractorInstallationPassed;
import com.caltalio.tractorsupport.utils.ImageHelpers;
import com.caltalio.tractorsupport.utils.SharedPrefHelpers;
import com.caltalio.tractorsupport.utils.ViewUtils;
import com.caltalio.tractorsupport.viewmodels.InstallingDeviceViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceCheckBackend extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private Button btnProceed, btnRetry, btnHelp, btnGuide, btnForceInstallation;

    private ImageView ivBattery, ivGPS, ivGSM, ivFuel, ivDeviceLED;

    private CheckBox cbGPS, cbFuel, cbGSM, cbBattery;

    private Button btnTakePhoto;

    private TextView tvTimeLeft, tvDeviceId;

    /**
     * Reschedules itself while any check fails; it is replaced on each retry, so the old instance
     * must be removed from the handler before the field is reassigned.
     */
    private Runnable deviceCheckRunnable;

    /**
     * The no-argument Handler uses the looper of the thread that constructs the activity, the main
     * thread, so posted runnables may touch views.
     */
    private Handler deviceCheckHandler = new Handler();

    private InstallingDeviceInfo deviceInfo;

    private boolean forceInstall;

    /**
     * Set true on every tick and false on finish; together with firstCheckDone it stops onResume
     * from restarting a check that is running or already finished.
     */
    private boolean isTimerRunning;

    private boolean firstCheckDone;

    private CountDownTimer backendTimer;

    private LinearLayout llRoot,containerFailedOptions;

    private InstallingDeviceViewModel viewModel;

    Toolbar toolbar;

    /**
     * Per-check payloads: a "value" set once in initBaseData and a "status" flag that updateStatus
     * overwrites. rpm has no entry in jsonKey, so allGreen ignores it, and nothing in this class
     * changes its status after initBaseData.
     */
    JSONObject gpsJsonObject = new JSONObject();
    JSONObject batteryJsonObject = new JSONObject();
    JSONObject gsmJsonObject = new JSONObject();
    JSONObject fuelJsonObject = new JSONObject();
    JSONObject rpmJsonObject = new JSONObject();

    /**
     * The keys "battery", "fuel", "gsm" and "gps" must be identical in imageKey and jsonKey and
     * must match the backend reply fields read in checkWithBackend.
     */
    private HashMap<String, ImageView> imageKey = new HashMap<>();
    private HashMap<String, JSONObject> jsonKey = new HashMap<>();
    private HashMap<Integer, String> idKey = new HashMap<>();

    /**
     * Matched in onActivityResult to recognise the camera screen's reply.
     */
    private static final int REQUEST_CAPTURE_IMAGE = 101;


    /**
     * Initialize all the required lists, json keys values, views  and onclick listeners
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_check_backend);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // setUpViews must run before initBaseData, because updateStatus looks up icons in
        // imageKey; deviceInfo must be loaded first as well, since initBaseData reads it.
        setUpViews();
        setClickListener();
        viewModel = ViewModelProviders.of(this).get(InstallingDeviceViewModel.class);
        deviceInfo = viewModel.getInstallationDeviceDetails();
        initBaseData();
        tvDeviceId.setText(getResources().getString(R.string.connecting_device, String.valueOf(deviceInfo.getDevice_id())));
    }

    /**
     * Init base values for all the required values
     */
    private void initBaseData() {
        // Without a dummy pass code no check gets a "status" key here, and allGreen counts a
        // missing status as failed, so only backend replies or checkbox ticks can pass them.
        try {
            gpsJsonObject.put("value", 4);
            gsmJsonObject.put("value", 12);
            fuelJsonObject.put("value", 0.0);
            batteryJsonObject.put("value", 0.0);
            rpmJsonObject.put("value", 0.0);
            rpmJsonObject.put("status", true);
            if (deviceInfo.isDummy_pass_code()) {
                gpsJsonObject.put("status", true);
                gsmJsonObject.put("status", true);
                fuelJsonObject.put("status", true);
                batteryJsonObject.put("status", true);
            }
            jsonKey.put("battery", batteryJsonObject);
            jsonKey.put("fuel", fuelJsonObject);
            jsonKey.put("gsm", gsmJsonObject);
            jsonKey.put("gps", gpsJsonObject);
            // Runs after jsonKey is filled because updateStatus resolves the key there; called
            // earlier, requireNonNull would throw. Besides re-setting the status, this also
            // switches each icon to its on state.
            if (deviceInfo.isDummy_pass_code()) {
                updateStatus(true, "fuel");
                updateStatus(true, "gps");
                updateStatus(true, "gsm");
                updateStatus(true, "battery");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set on click listeners to view
     */
    private void setClickListener() {
        btnGuide.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://installation-docs.example/CMS_New_HW_Installation.pdf"));
            startActivity(intent);
        });

        btnHelp.setOnClickListener(v -> {
            final AlertDialog alertDialog = new AlertDialog.Builder(DeviceCheckBackend.this).create();
            alertDialog.setTitle(getResources().getString(R.string.help_task));
            alertDialog.setMessage(getResources().getString(R.string.contact_support));
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.cancel),
                    (dialog, which) -> dialog.dismiss());
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.call),
                    (dialog, which) -> {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // Dials the support number stored in shared preferences under
                        // "support_number".
                        intent.setData(Uri.parse("tel:" + SharedPrefHelpers.readFromSharedPref(DeviceCheckBackend.this, "support_number", "")));
                        startActivity(intent);
                    });
            alertDialog.show();
        });
        btnProceed.setOnClickListener(v -> proceedToInstallationGuide());
        btnTakePhoto.setOnClickListener(v -> openCameraIntent());
        btnRetry.setOnClickListener(v -> {
            // Passing true bypasses the first-run guard, so the countdown and polling restart even
            // after the first check has finished.
            setUpTimerAndHandler(true);
        });
        // All four boxes share this activity as their listener; onCheckedChanged tells them apart
        // through idKey.
        cbGPS.setOnCheckedChangeListener(this);
        cbFuel.setOnCheckedChangeListener(this);
        cbBattery.setOnCheckedChangeListener(this);
        cbGSM.setOnCheckedChangeListener(this);
    }

    /**
     * Initialize all views
     */
    private void setUpViews() {
        ivBattery = (ImageView) findViewById(R.id.iv_battery);
        ivGPS = (ImageView) findViewById(R.id.iv_gps_lock);
        ivFuel = (ImageView) findViewById(R.id.iv_fuel);
        ivGSM = (ImageView) findViewById(R.id.iv_gsm_status);
        btnProceed = (Button) findViewById(R.id.btn_proceed);
        btnForceInstallation = (Button) findViewById(R.id.btn_force_install);
        btnHelp = (Button) findViewById(R.id.btn_help);
        btnGuide = (Button) findViewById(R.id.btn_guide);
        btnRetry = (Button) findViewById(R.id.btn_retry);
        btnTakePhoto = findViewById(R.id.btn_capture);
        ivDeviceLED = findViewById(R.id.iv_device_led);
        tvDeviceId = findViewById(R.id.tv_device_id);
        tvTimeLeft = findViewById(R.id.timer_countdown);
        cbBattery = findViewById(R.id.cb_battery);
        cbFuel = findViewById(R.id.cb_fuel);
        cbGPS = findViewById(R.id.cb_gps);
        cbGSM = findViewById(R.id.cb_gsm);
        containerFailedOptions = findViewById(R.id.container_failed_option);
        llRoot = (LinearLayout) findViewById(R.id.bleCheckRoot);
        toolbar = findViewById(R.id.tb_device_check_ble);
        setSupportActionBar(toolbar);
        imageKey.put("battery", ivBattery);
        imageKey.put("fuel", ivFuel);
        imageKey.put("gsm", ivGSM);
        imageKey.put("gps", ivGPS);
        // Maps each checkbox's view id to its check name so one listener can update the matching
        // icon and status.
        idKey.put(cbBattery.getId(), "battery");
        idKey.put(cbFuel.getId(), "fuel");
        idKey.put(cbGSM.getId(), "gsm");
        idKey.put(cbGPS.getId(), "gps");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returning from the camera; the guard inside only lets
        // the first resume, or a retry, start a check.
        setUpTimerAndHandler(false);
    }

    /**
     * Setup timers and handler call for reading device info from the backend
     * @param retry request for another read
     */
    private void setUpTimerAndHandler(boolean retry) {
        // Example: first resume has both flags false, so a check starts; after returning from the
        // camera mid-check isTimerRunning is true, so nothing restarts; once finished,
        // firstCheckDone blocks everything except retry.
        if ((!isTimerRunning && !firstCheckDone) || retry) {
            if (backendTimer != null) {
                backendTimer.cancel();
            }
            deviceCheckHandler.removeCallbacks(deviceCheckRunnable);
            containerFailedOptions.setVisibility(View.GONE);
            // Counts down 120000 ms in 1000 ms ticks, bounding the whole polling window to two
            // minutes.
            backendTimer = new CountDownTimer(120000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    isTimerRunning = true;
                    // Example: 95000 ms left gives 95 s, so 1 minute and 35 seconds, formatted as
                    // "01:35".
                    int millis = (int) (millisUntilFinished / 1000);
                    int minutes = millis / 60;
                    millis = millis % 60;
                    @SuppressLint("DefaultLocale") String second = String.format(Locale.getDefault(), "%02d:%02d", minutes, millis);
                    tvTimeLeft.setText(getResources().getString(R.string.time_left, second));
                }

                @Override
                public void onFinish() {
                    isTimerRunning = false;
                    firstCheckDone = true;
                    // Stops the polling loop at timeout; the final allGreen decides between the
                    // proceed button and the failure panel.
                    deviceCheckHandler.removeCallbacks(deviceCheckRunnable);
                    if (allGreen()) {
                        btnProceed.setVisibility(View.VISIBLE);
                    } else {
                        containerFailedOptions.setVisibility(View.VISIBLE);
                    }
                }
            }.start();
            // Each run requests a fresh backend status and checks again ten seconds later; replies
            // arrive asynchronously, so a result is judged on the following run. Once every check
            // is green, rescheduling stops.
            deviceCheckRunnable = () -> {
                if (!allGreen()) {
                    checkWithBackend();
                    deviceCheckHandler.postDelayed(deviceCheckRunnable, 10000);
                } else {
                    btnProceed.setVisibility(View.VISIBLE);
                }
            };
            // A zero delay starts the first poll on the next pass of the main looper instead of
            // waiting ten seconds.
            deviceCheckHandler.postDelayed(deviceCheckRunnable, 0);
        }
    }

    /**
     * Check for all the parameters pass
     * @return all are of status true
     */
    private boolean allGreen() {
        // Only the four checks in jsonKey count. An entry with no "status", a false status or a
        // value that cannot be read as a boolean makes the whole result false.
        for (JSONObject j : jsonKey.values()) {
            try {
                if (!(j.has("status") && j.getBoolean("status"))) {
                    return false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Navigate user to camera Activity
     */
    private void openCameraIntent() {
        Intent pictureIntent = new Intent(DeviceCheckBackend.this, CameraPreview.class);
        if (pictureIntent.resolveActivity(getPackageManager()) != null) {
            // The image file is named from the device id and the activation id plus a fixed LED
            // suffix, and the camera screen receives its path as FILE_PATH.
            String imageFile = ImageHelpers.createImageFile(deviceInfo.getDevice_id(), deviceInfo.getActivation_id() + "_5_Device LED", this);
            pictureIntent.putExtra("FILE_PATH", imageFile);
            // The camera screen opens only when checkCameraPermission returns true; otherwise this
            // click does nothing further.
            if (checkCameraPermission())
                startActivityForResult(pictureIntent, REQUEST_CAPTURE_IMAGE);
        } else {
            Toast.makeText(this, "Phone doesn't support camera functionality", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Function to read the device status from the backend
     */
    private void checkWithBackend() {
        // Every poll observes a new LiveData tied to this activity's lifecycle. A reply with null
        // data is ignored, which leaves all four statuses unchanged.
        viewModel.checkDeviceStatusWithBackend().observe(this, jsonObjectModel -> {
            if(jsonObjectModel.getData() != null){
                JSONObject jsonObject = (JSONObject) jsonObjectModel.getData();
                try {
                    // Fields are read in the order fuel, gps, gsm, battery; if a field is missing,
                    // getBoolean throws and the later checks are skipped. For example, a reply
                    // without "gps" updates only fuel.
                    updateStatus(jsonObject.getBoolean("fuel"), "fuel");
                    updateStatus(jsonObject.getBoolean("gps"), "gps");
                    updateStatus(jsonObject.getBoolean("gsm"), "gsm");
                    updateStatus(jsonObject.getBoolean("battery"), "battery");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Update status for all the parameters.
     * @param result Boolean status
     * @param key name of the parameter
     */
    private void updateStatus(boolean result, String key) {
        // Switches the icon to ic_on or ic_off; a key outside the four check names makes
        // requireNonNull throw NullPointerException.
        Objects.requireNonNull(imageKey.get(key)).setImageDrawable(getResources().getDrawable(result ? R.drawable.ic_on : R.drawable.ic_off));
        try {
            Objects.requireNonNull(jsonKey.get(key)).put("status", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Stop the timers and handlers those are still running on destroying the activity
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels both loops so no runnable or tick touches views after the activity is gone.
        deviceCheckHandler.removeCallbacks(deviceCheckRunnable);
        if (backendTimer != null) {
            backendTimer.cancel();
        }
    }

    /**
     * Proceed to the next Installation and send the data to the server
     */
    private void proceedToNextActivity() {
        // Builds the same payload as proceedToInstallationGuide. With hw_batch zero or greater it
        // is submitted to the server; with a negative batch it goes as a string extra to the
        // post-installation checklist.
        JSONObject bleResultJson = new JSONObject();
        try {
            bleResultJson.put("gps_lock_status", gpsJsonObject);
            bleResultJson.put("gsm_status", gsmJsonObject);
            bleResultJson.put("fuel", fuelJsonObject);
            bleResultJson.put("battery_voltage", batteryJsonObject);
            bleResultJson.put("rpm", rpmJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (deviceInfo.getHw_batch() >= 0) {
            sendCheckDataToServer(bleResultJson);
        } else {
            Intent intent = new Intent(this, PostInstallationChecklistActivity.class);
            intent.putExtra("BLE_DATA_FOR_BACKEND", bleResultJson.toString());
            startActivity(intent);
        }
    }

    /**
     * Open the installation guide with the collected check data
     */
    private void proceedToInstallationGuide() {
        // Internal check names become payload keys, so gps is sent as "gps_lock_status", gsm as
        // "gsm_status" and battery as "battery_voltage"; toString captures the values at the
        // moment of the click.
        JSONObject bleResultJson = new JSONObject();
        try {
            bleResultJson.put("gps_lock_status", gpsJsonObject);
            bleResultJson.put("gsm_status", gsmJsonObject);
            bleResultJson.put("fuel", fuelJsonObject);
            bleResultJson.put("battery_voltage", batteryJsonObject);
            bleResultJson.put("rpm", rpmJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, InstallationGuide.class);
        intent.putExtra("BLE_DATA_FOR_BACKEND", bleResultJson.toString());
        startActivity(intent);
    }

    /**
     * Function to send the post installation data to the server
     * @param bleResultJson JSON object of the collected check results
     */
    private void sendCheckDataToServer(JSONObject bleResultJson) {
        // The server's status flag and message go to serverResponseForData.
        viewModel.submitDataToBackendPostInstallation(bleResultJson).observe(this, response ->
                serverResponseForData(response.isStatus(),response.getMessage()));
    }

    /**
     * @param result Status for installation data
     * @param message message to display
     */
    public void serverResponseForData(boolean result,String message) {
        // Any snackbar still showing is dismissed first, so a new error message does not stack
        // behind an old one.
        if (snackbar != null && snackbar.isShownOrQueued()) {
            snackbar.dismiss();
        }
        if (result) {
            // On success the stored installing-device record is deleted before moving on to the
            // passed screen.
            viewModel.deleteInstallingDeviceInfo();
            startActivity(new Intent(DeviceCheckBackend.this, TractorInstallationPassed.class));
        } else {
            Snackbar.make(llRoot, message, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Show the take photo button on status
     */
    private void showCaptureLEDButton() {
        // Checkboxes act independently of the backend polling: all four ticked shows the photo
        // button and hides the failure panel, and unticking any box reverses both, even while the
        // timer is still running.
        if (cbGPS.isChecked() && cbGSM.isChecked() && cbFuel.isChecked() && cbBattery.isChecked()) {
            btnTakePhoto.setVisibility(View.VISIBLE);
            containerFailedOptions.setVisibility(View.GONE);
        } else {
            btnTakePhoto.setVisibility(View.GONE);
            containerFailedOptions.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Listener for the Check box
     * @param buttonView changed button
     * @param isChecked boolean status of check box
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A tick overrides that check's backend status and icon; the next backend reply can
        // overwrite it again.
        updateStatus(isChecked, idKey.get(buttonView.getId()));
        showCaptureLEDButton();
    }

    /**
     * Result for the camera activity for taking led before proceeding
     *
     * @param requestCode Camera activity request code
     * @param resultCode result code
     * @param data image information
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A photo is accepted only when this request code comes back with RESULT_OK and the
        // IS_PHOTO_TAKEN flag set; every other outcome shows the warning toast.
        if (requestCode == REQUEST_CAPTURE_IMAGE && resultCode == Activity.RESULT_OK && data.getBooleanExtra("IS_PHOTO_TAKEN", false)) {
            File imgFile = new File(data.getStringExtra("FILE_RESULT_PATH"));
            // The returned path is checked for an existing file before proceed is revealed and its
            // thumbnail is shown, whatever the backend checks currently say.
            if (imgFile.exists()) {
                btnProceed.setVisibility(View.VISIBLE);
                Bitmap bmp = ViewUtils.getThumbnailImage(imgFile);
                ivDeviceLED.setImageBitmap(bmp);
                ivDeviceLED.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(this, getString(R.string.photo_not_captured_warning), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getString(R.string.photo_not_captured_warning), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @param menu options menu holding the help button
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_login, menu);
        return true;
    }

    /**
     * On help button click
     * @param item help button click listener
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.help_btn) {
            // The help menu item dials a fixed support number through ViewUtils.makeACall; the
            // call to super still handles every menu item afterwards.
            ViewUtils.makeACall(this, "5550-5550-00");
        }
        return super.onOptionsItemSelected(item);
    }
}
