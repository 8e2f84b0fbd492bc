/*
 * Runs the on-site hardware check for a device being installed: it scans over BLE for the device,
 * connects, subscribes to two notification characteristics and turns each packet into pass/fail
 * results for GPS, GSM, battery, RPM and fuel. The lifecycle sets the order: onCreate loads
 * thresholds and wires views, onStart loads the installing-device record, and onResume resets the
 * sticky results and then either scans or, for a dummy pass code, plays a scripted timer. Scan,
 * connect, discovery and notifications chain through callbacks. Five boolean flags and five
 * matching JSON objects are shared state, read by checkEnableButton, the proceed button and the
 * help upload.
 */
package com.caltalio.tractorsupport.ui.blecheckinstallationactivities;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import com.caltalio.tractorsupport.Interface.AlertBoxClickListener;
import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.base.BaseActivity;
import com.caltalio.tractorsupport.entities.DeviceDataModel;
import com.caltalio.tractorsupport.entities.InstallingDeviceInfo;
import com.caltalio.tractorsupport.entities.ThresholdValues;
import com.caltalio.tractorsupport.ui.installation.InstallationGuide;
import com.caltalio.tractorsupport.ui.installation.PostInstallationChecklistActivity;
import com.caltalio.tractorsupport.utils.HelperClass;
import com.caltalio.tractorsupport.utils.SharedPrefHelpers;
import com.caltalio.tractorsupport.viewmodels.InstallingDeviceViewModel;
import com.caltalio.tractorsupport.viewmodels.ThresholdValuesViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import com.polidea.rxandroidble2.exceptions.BleScanException;
import com.polidea.rxandroidble2.scan.ScanSettings;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceCheckBle extends BaseActivity {
    private static final String TAG = "DeviceCheckBle";

    // GATT service carrying the device check characteristics
    private static final String DeviceCheckDummyService = "29da1420-d622-4243-bd58-6d91bc634aef";
    /**
     * Characteristic whose notifications carry the GSM, RPM and fuel fields; compared against
     * lowercase UUID strings, so these constants must stay lowercase to match.
     */
    private static final String DummyRealTimeData = "29da1421-d622-4243-bd58-6d91bc634aef";
    /**
     * Characteristic whose notifications carry the satellite count and the battery ADC reading.
     */
    private static final String DummyGpsLock = "29da1423-d622-4243-bd58-6d91bc634aef";

    ImageView ivGps, ivGsm, ivBattery, ivBluetooth, ivFuel;
    TextView deviceId;
    Disposable scanSubscription, connectionSubscription, serviceSubscription, realtimeServiceSubscription, gpsServiceSubscription, stateSubscription;
    RxBleConnection rxBleConnection;
    RxBleDevice bleDevice;
    Gson gson;
    BluetoothGattCharacteristic notifyRealtimeCharacteristic = null, notifyGpsDataCharacteristic = null;
    RxBleDeviceServices rxBleDeviceServices;
    InstallingDeviceInfo installingDevice;
    /**
     * Per-sensor results as {"status", "value"} objects, filled by the parsers and sent both to
     * the server and as the BLE_DATA_FOR_BACKEND extra; they keep their last values across resumes
     * because nothing clears them.
     */
    JSONObject gpsJsonObject = new JSONObject(), batteryJsonObject = new JSONObject(), gsmJsonObject = new JSONObject(), rpmJsonObject = new JSONObject(), fuelJsonObject = new JSONObject();
    /**
     * gps, gsm, battery, rpm and fuel are the five pass flags that checkEnableButton and the
     * proceed button require together; isDeviceCheckRunning widens the scan name match once the
     * first five seconds pass; isTimerRunning stops a second countdown from starting.
     */
    boolean isDeviceCheckRunning, isTimerRunning, rpm, gps, gsm, battery, fuel, isDeviceWithIdFound, isDeviceIdBleCheckComplete;
    /**
     * batteryVolt is written by parseGpsData and read by parseRealtimeData as the fuel ratio's
     * divisor, so the two notification streams depend on each other through it.
     */
    double batteryVolt, globalRpm;
    CountDownTimer deviceIdCheckTimer, bluetoothDeviceCheckTimer;
    Group gpFailureOptions;
    Button helpButton;
    ThresholdValuesViewModel thresholdValuesViewModel;
    ThresholdValues rpmThresholdValues, batteryThresholdValues, gpsThresholdValues, gsmThresholdValues;
    List<ThresholdValues> allThresholdValues;
    private InstallingDeviceViewModel installingDeviceViewModel;
    private TextView gpsTextView, bluetoothTextView;

    private TextView batteryTextView;
    private Button proceedButton;
    private TextView timeLeftTextView;
    private TextView tvGpsCount, tvGsmCount, tvBattery, tvFuel;
    ConstraintLayout baseLinearLayout;
    private TextView gsmTextView;
    private TextView fuelTextView;
    Snackbar snackbar;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_check_ble);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The client is kept in a static field of ListBleDevices so other screens share it; each
        // onCreate replaces it with a new instance.
        ListBleDevices.rxBleClient = RxBleClient.create(this);
        RxBleClient.setLogLevel(Log.DEBUG);
        gson = new Gson();

        installingDeviceViewModel = ViewModelProviders.of(this).get(InstallingDeviceViewModel.class);

        thresholdValuesViewModel = ViewModelProviders.of(this).get(ThresholdValuesViewModel.class);
        // Threshold rows are matched case-insensitively by parameter name; rows for other names
        // are ignored, a repeated name keeps the last row, and a name with no row leaves its field
        // null. Fuel has no threshold here and uses a fixed ratio instead.
        allThresholdValues = thresholdValuesViewModel.getThresholdValues();
        for (ThresholdValues thresholdValues : allThresholdValues) {
            if (thresholdValues.getParameter().equalsIgnoreCase("rpm")) {
                rpmThresholdValues = thresholdValues;
                Log.d(TAG, "onCreate: rpm " + gson.toJson(rpmThresholdValues));
            } else if (thresholdValues.getParameter().equalsIgnoreCase("battery_voltage")) {
                batteryThresholdValues = thresholdValues;
                Log.d(TAG, "onCreate: battery " + gson.toJson(batteryThresholdValues));
            } else if (thresholdValues.getParameter().equalsIgnoreCase("gps")) {
                gpsThresholdValues = thresholdValues;
                Log.d(TAG, "onCreate: gps " + gson.toJson(gpsThresholdValues));
            } else if (thresholdValues.getParameter().equalsIgnoreCase("gsm")) {
                gsmThresholdValues = thresholdValues;
                Log.d(TAG, "onCreate: gsm " + gson.toJson(gsmThresholdValues));
            }
        }
        initViews();
        // Each status header opens an explanatory alert; the positive callbacks are left empty, so
        // the alert only informs.
        gpsTextView.setOnClickListener(view -> {
            showAlertBox(getResources().getString(R.string.gps_resolution),
                    getResources().getString(R.string.gps_resolution_options),
                    true, true,
                    new AlertBoxClickListener() {
                        @Override
                        public void onPositiveButtonClick() {
                            //Here we can write what happen when the user click on positive button.
                        }
                    });
        });

        bluetoothTextView.setOnClickListener(view -> {
            showAlertBox(getResources().getString(R.string.bluetooth_resolution),
                    getResources().getString(R.string.bluetooth_resolution),
                    true, true,
                    new AlertBoxClickListener() {
                        @Override
                        public void onPositiveButtonClick() {
                            //Here we can write what happen when the user click on positive button.
                        }
                    });
        });

        // Unlike the other headers, the battery alert shows the header's own current text as its
        // message instead of a separate string resource.
        batteryTextView.setOnClickListener(view -> {
            showAlertBox(getResources().getString(R.string.battery_resolution),
                    batteryTextView.getText().toString(),
                    true, true,
                    new AlertBoxClickListener() {
                        @Override
                        public void onPositiveButtonClick() {
                            //Here we can write what happen when the user click on positive button.
                        }
                    });
        });
        gsmTextView.setOnClickListener(view -> {
            showAlertBox(getResources().getString(R.string.gsm_resolution),
                    getResources().getString(R.string.gsm_resolution_option),
                    true, true,
                    new AlertBoxClickListener() {
                        @Override
                        public void onPositiveButtonClick() {
                            //Here we can write what happen when the user click on positive button.
                        }
                    });
        });
        fuelTextView.setOnClickListener(view -> {
            showAlertBox(getResources().getString(R.string.fuel_resolution),
                    getResources().getString(R.string.fuel_resolution_options),
                    true, true,
                    new AlertBoxClickListener() {
                        @Override
                        public void onPositiveButtonClick() {
                            //Here we can write what happen when the user click on positive button.
                        }
                    });
        });

    }

    /**
     * Binds views and the three buttons; the failure group starts hidden and only
     * checkEnableButton makes it visible after a check fails with no countdown running.
     */
    private void initViews() {
        ivGps = findViewById(R.id.iv_gps_lock);
        ivGsm = findViewById(R.id.iv_gsm_status);
        ivBattery = findViewById(R.id.iv_battery);
        ivBluetooth = findViewById(R.id.iv_bluetooth_status);
        ivFuel = findViewById(R.id.iv_fuel);
        gpFailureOptions = findViewById(R.id.gp_failure_options);
        gpsTextView = findViewById(R.id.tv_header_gps_lock);
        bluetoothTextView = findViewById(R.id.tv_header_bluetooth);
        batteryTextView = findViewById(R.id.tv_header_battery);
        gsmTextView = findViewById(R.id.tv_header_gsm_status);
        fuelTextView = findViewById(R.id.tv_header_fuel);
        deviceId = findViewById(R.id.deviceId);
        tvGpsCount = findViewById(R.id.tv_gps_count);
        tvGsmCount = findViewById(R.id.tv_gsm_status);
        tvBattery = findViewById(R.id.tv_battery_status);
        tvFuel = findViewById(R.id.tv_fuel_status);
        timeLeftTextView = findViewById(R.id.timer_countdown);
        helpButton = findViewById(R.id.help_on_failure);
        Button btnRetryBluetooth = findViewById(R.id.btn_retry_bluetooth);
        Button btnModify = findViewById(R.id.btn_modify);
        proceedButton = findViewById(R.id.btn_proceed);
        baseLinearLayout = findViewById(R.id.bleCheckRoot);
        toolbar = findViewById(R.id.tb_device_check_ble);
        setSupportActionBar(toolbar);
        gpFailureOptions.setVisibility(View.GONE);

        helpButton.setOnClickListener(view1 -> {
            // The current results are uploaded before the support dialog appears, so support
            // receives whatever the parsers have recorded by this point.
            sendBleCheckToServer();
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(getResources().getString(R.string.help_task));
            alertDialog.setMessage(getResources().getString(R.string.contact_support));
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.cancel),
                    (dialog, which) -> {
                        dialog.dismiss();
                    });

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.call),
                    (dialog, which) -> {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // The support number comes from shared preferences with an empty default,
                        // in which case the dialer opens with only the tel: scheme.
                        intent.setData(Uri.parse("tel:" + SharedPrefHelpers.readFromSharedPref(this, "support_number", "")));
                        startActivity(intent);
                    });
            alertDialog.show();
        });
        // Retry restarts the 30-second countdown only; it doesn't rescan or reconnect, and
        // startTimer ignores the call while a countdown is already running.
        btnRetryBluetooth.setOnClickListener(view -> startTimer(30000));

        proceedButton.setOnClickListener(v -> {
            // A dummy pass code skips the five-flag check entirely, because the dummy flow never
            // sets those flags.
            if (installingDevice.isDummy_pass_code()) {
                proceedToInstallationGuide();
            } else if (rpm && gsm && battery && gps && fuel) {
                proceedToInstallationGuide();
            }
        });

        btnModify.setOnClickListener(v -> {
            // CLEAR_TOP returns to an existing guide instance without passing any BLE data back.
            Intent intent = new Intent(this, InstallationGuide.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
    }

    /**
     * Bundles the five sensor objects under fixed keys and hands them to the checklist screen as
     * one JSON string; a JSONException is only printed, leaving a partial object.
     */
    private void openPostInstallationActivity() {
        JSONObject jsonObjectBLE = new JSONObject();
        try {
            jsonObjectBLE.put("gps_lock_status", gpsJsonObject);
            jsonObjectBLE.put("gsm_status", gsmJsonObject);
            jsonObjectBLE.put("fuel", fuelJsonObject);
            jsonObjectBLE.put("battery_voltage", batteryJsonObject);
            jsonObjectBLE.put("rpm", rpmJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, PostInstallationChecklistActivity.class);
        intent.putExtra("BLE_DATA_FOR_BACKEND", jsonObjectBLE.toString());
        startActivity(intent);
    }

    /**
     * Builds the same five-key payload as openPostInstallationActivity but opens the installation
     * guide; both receivers read the BLE_DATA_FOR_BACKEND extra.
     */
    private void proceedToInstallationGuide() {
        JSONObject jsonObjectBLE = new JSONObject();
        try {
            jsonObjectBLE.put("gps_lock_status", gpsJsonObject);
            jsonObjectBLE.put("gsm_status", gsmJsonObject);
            jsonObjectBLE.put("fuel", fuelJsonObject);
            jsonObjectBLE.put("battery_voltage", batteryJsonObject);
            jsonObjectBLE.put("rpm", rpmJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, InstallationGuide.class);
        intent.putExtra("BLE_DATA_FOR_BACKEND", jsonObjectBLE.toString());
        startActivity(intent);
    }

    /**
     * Resets the GPS, GSM and battery icons only; the Bluetooth and fuel icons keep whatever state
     * they last showed.
     */
    public void setToDefault() {
        ivGps.setImageDrawable(getResources().getDrawable(R.drawable.ic_default));
        ivGsm.setImageDrawable(getResources().getDrawable(R.drawable.ic_default));
        ivBattery.setImageDrawable(getResources().getDrawable(R.drawable.ic_default));
    }

    /**
     * Opens a connection to the given address and separately watches its state; the connection
     * ends on the PAUSE event through bindUntilEvent, and the state observer drives the screen's
     * connected UI.
     */
    public void initBle(String macAddress) {
        // The countdown text is hidden until discoverServices starts the timer again.
        timeLeftTextView.setVisibility(View.GONE);
        bleDevice = ListBleDevices.rxBleClient.getBleDevice(macAddress);
        connectionSubscription = bleDevice
                .establishConnection(false)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxBleConnection -> {
                            this.rxBleConnection = rxBleConnection;
                            discoverServices();
                        }, throwable -> {
                            Log.d(TAG, "accept: pain is here " + throwable.getLocalizedMessage());
                            // Only an error whose message mentions a disconnect leaves the screen;
                            // other connection errors are just logged and the user stays on the
                            // check screen.
                            if (throwable.getLocalizedMessage().toLowerCase().contains("disconnected")) {
                                onBackPressed();
                            }
                        }
                );

        // An earlier state observer is disposed first so that repeated initBle calls from repeated
        // scan hits don't stack up observers; onSubscribe then stores the new one.
        if (stateSubscription != null && !stateSubscription.isDisposed())
            stateSubscription.dispose();
        bleDevice.observeConnectionStateChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RxBleConnection.RxBleConnectionState>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateSubscription = d;
                    }

                    @Override
                    public void onNext(RxBleConnection.RxBleConnectionState rxBleConnectionState) {
                        // The switch is on the enum constant's name, so only DISCONNECTED and
                        // CONNECTED react; connecting and disconnecting states are ignored.
                        switch (rxBleConnectionState.name()) {
                            case "DISCONNECTED":
                                onBackPressed();
                                break;
                            case "CONNECTED":
                                // The scan stays live and can keep calling initBle for matching
                                // advertisements until the connection is reported as CONNECTED, at
                                // which point it is stopped here.
                                if (scanSubscription != null && !scanSubscription.isDisposed())
                                    scanSubscription.dispose();
                                Snackbar.make(baseLinearLayout, getResources().getString(R.string.device_connected), Snackbar.LENGTH_SHORT).show();
                                // Marks the shared installing-device record as connected so later
                                // screens see the Bluetooth step as done.
                                installingDevice.setDevice_connected(true);
                                deviceId.setVisibility(View.VISIBLE);
                                deviceId.setText(getResources().getString(R.string.connecting_device, bleDevice.getName()));
                                ivBluetooth.setImageDrawable(getResources().getDrawable(R.drawable.ic_on));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Order matters: the state observer is disposed before anything else, so the DISCONNECTED
     * state caused by dropping the connection can't reach onNext and call onBackPressed while
     * pausing.
     */
    @Override
    protected void onPause() {
        if (stateSubscription != null && !stateSubscription.isDisposed())
            stateSubscription.dispose();
        super.onPause();
        if (connectionSubscription != null && !connectionSubscription.isDisposed())
            connectionSubscription.dispose();
        if (scanSubscription != null && !scanSubscription.isDisposed())
            scanSubscription.dispose();
        if (realtimeServiceSubscription != null && !realtimeServiceSubscription.isDisposed())
            realtimeServiceSubscription.dispose();
        if (serviceSubscription != null && !serviceSubscription.isDisposed())
            serviceSubscription.dispose();
    }

    /**
     * The installing-device record is fetched on every start; onResume and every parser
     * dereference it, so it must be loaded before they run.
     */
    @Override
    protected void onStart() {
        super.onStart();
        installingDevice = installingDeviceViewModel.getInstallationDeviceDetails();
        Log.d(TAG, "onStart: " + gson.toJson(installingDevice));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the final flags and gsm makes GPS, RPM and GSM be judged afresh after every
        // resume, since each of them latches once it passes; battery and fuel are judged on every
        // packet anyway.
        installingDevice.setFinalRpm(false);
        installingDevice.setFinalGpsLock(false);
        gsm = false;
        // Zeroing batteryVolt means the fuel ratio divides by zero until the first battery reading
        // arrives: a positive fuel voltage gives infinity and 0/0 gives NaN, both of which fail
        // the 0.8 test.
        batteryVolt = globalRpm = 0;
        if (!installingDevice.isDummy_pass_code()) {
            Log.d(TAG, "onResume: not a dummy device");
            scanFunction(getResources().getString(R.string.scanning_near_by));
            setToDefault();
        } else {
            dummyFlow();
        }
    }

    /**
     * For dummy devices no BLE work happens; the indefinite snackbar is dismissed by dummyTimer at
     * its 28-second tick.
     */
    private void dummyFlow() {
        Log.d(TAG, "dummyFlow: true");
        snackbar = Snackbar.make(baseLinearLayout, getResources().getString(R.string.scanning_ble_message), Snackbar.LENGTH_INDEFINITE);
        snackbar.show();
        dummyTimer(30000);
    }

    /**
     * Scans in two phases: for the first five seconds only an advertised name containing the
     * prefix plus this device's id connects; after the timer finishes, isDeviceCheckRunning
     * becomes true and any name containing either fixed fragment connects too.
     */
    public void scanFunction(String message) {
        snackbar = Snackbar.make(baseLinearLayout, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.show();
        deviceIdCheckTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Each tick holds the strict phase; once the exact device has been found the timer
                // is cancelled early, so onFinish never runs and the scan never widens.
                isDeviceCheckRunning = false;
                if (isDeviceWithIdFound && deviceIdCheckTimer != null)
                    deviceIdCheckTimer.cancel();
            }

            // Cancel inside onFinish is harmless; the important effect is switching to the wider
            // name match.
            public void onFinish() {
                deviceIdCheckTimer.cancel();
                isDeviceCheckRunning = true;
            }
        }.start();
        ScanSettings scanSettings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES).build();
        // No scan filter is set, so every advertisement reaches this callback and names are
        // matched by substring; a null name never matches.
        scanSubscription = ListBleDevices.rxBleClient.scanBleDevices(scanSettings)
                .subscribe(scanResult -> {
                    Log.d(TAG, "scanFunction: %s" + scanResult.getBleDevice().getName());
                    if (isDeviceCheckRunning) {
                        if (scanResult.getBleDevice().getName() != null && (scanResult.getBleDevice().getName().contains("AMK-" + installingDevice.getDevice_id()) || scanResult.getBleDevice().getName().contains("Carnot") || scanResult.getBleDevice().getName().contains("AMK"))) {
                            Log.d(TAG, "scanFunction: if   ..%s" + scanResult.getBleDevice().getName());
                            initBle(scanResult.getBleDevice().getMacAddress());
                        }
                    } else {
                        // Setting isDeviceWithIdFound here lets the next tick of
                        // deviceIdCheckTimer cancel it, keeping the scan in the strict phase.
                        if (scanResult.getBleDevice().getName() != null && scanResult.getBleDevice().getName().contains("AMK-" + installingDevice.getDevice_id())) {
                            isDeviceIdBleCheckComplete = true;
                            isDeviceWithIdFound = true;
                            initBle(scanResult.getBleDevice().getMacAddress());
                        }
                    }
                }, this::onScanFailure, () -> Log.e("Checking", "onCompleted"));
    }

    /**
     * Only BleScanException is handled; any other scan error is dropped silently, and the scan
     * subscription ends either way.
     */
    private void onScanFailure(Throwable throwable) {
        if (throwable instanceof BleScanException) {
            handleBleScanException((BleScanException) throwable);
        }
    }

    /**
     * Maps the scan failure reason to a message that is only logged, not shown to the user; the
     * default branch shares the text of BLUETOOTH_CANNOT_START.
     */
    private void handleBleScanException(BleScanException bleScanException) {
        final String text;
        switch (bleScanException.getReason()) {
            case BleScanException.BLUETOOTH_NOT_AVAILABLE:
                text = "Bluetooth is not available";
                break;
            case BleScanException.BLUETOOTH_DISABLED:
                text = "Enable bluetooth and try again";
                break;
            case BleScanException.LOCATION_PERMISSION_MISSING:
                text = "On Android 6.0 location permission is required. Implement Runtime Permissions";
                break;
            case BleScanException.LOCATION_SERVICES_DISABLED:
                text = "Location services needs to be enabled on Android 6.0";
                break;
            case BleScanException.BLUETOOTH_CANNOT_START:
            default:
                text = "Unable to start scanning";
                break;
            case BleScanException.SCAN_FAILED_ALREADY_STARTED:
                text = "Scan with the same filters is already started";
                break;
            case BleScanException.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                text = "Failed to register application for bluetooth scan";
                // Restart the adapter so the next scan can register again
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // Without an adapter the screen closes; with a disabled adapter nothing is toggled
                // and only the log line follows.
                if (bluetoothAdapter == null) {
                    finish();
                } else if (bluetoothAdapter.isEnabled()) {
                    // Without the BLUETOOTH_CONNECT grant the method returns before toggling the
                    // adapter, which also skips the log at the end.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    bluetoothAdapter.disable();
                    bluetoothAdapter.enable();
                }
                break;
            case BleScanException.SCAN_FAILED_FEATURE_UNSUPPORTED:
                text = "Scan with specified parameters is not supported";
                break;
            case BleScanException.SCAN_FAILED_INTERNAL_ERROR:
                text = "Scan failed due to internal error";
                break;
            case BleScanException.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES:
                text = "Scan cannot start due to limited hardware resources";
                break;
            case BleScanException.UNDOCUMENTED_SCAN_THROTTLE:
                text = String.format(
                        Locale.getDefault(),
                        "Android 7+ does not allow more scans. Try in %d seconds",
                        secondsTill(bleScanException.getRetryDateSuggestion())
                );
                break;
        }
        Log.w("EXCEPTION", text, bleScanException);
    }

    /**
     * Truncates toward zero: a retry date 12,500 ms ahead gives 12 seconds, and a date already
     * past gives zero or a negative count.
     */
    private long secondsTill(Date retryDateSuggestion) {
        return TimeUnit.MILLISECONDS.toSeconds(retryDateSuggestion.getTime() - System.currentTimeMillis());
    }

    /**
     * Service discovery runs asynchronously while the 30-second countdown starts at once, so the
     * countdown covers discovery, notification setup and the first packets.
     */
    public void discoverServices() {
        if (rxBleConnection != null) {
            serviceSubscription = rxBleConnection.discoverServices()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rxBleDeviceServices -> {
                        this.rxBleDeviceServices = rxBleDeviceServices;
                        categorizingServices(rxBleDeviceServices);
                    }, Throwable::printStackTrace);
            // When the timer finishes, checkEnableButton shows failure unless all five flags
            // passed earlier.
            startTimer(30000);
        } else {
            Toast.makeText(this, "Be sure device_id is connected.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the device-check service is used; every other service the device reports is skipped.
     */
    private void categorizingServices(RxBleDeviceServices data) {
        for (BluetoothGattService service : data.getBluetoothGattServices()) {
            final String uuid = service.getUuid().toString();
            switch (uuid) {
                case DeviceCheckDummyService:
                    notifyCharacteristics(service);
                    break;
            }
        }
    }

    /**
     * Routes the service's two known characteristics to their notification handlers; any other
     * characteristic in the service is ignored.
     */
    private void notifyCharacteristics(BluetoothGattService service) {
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            Log.d(TAG, "notifyCharacteristics: " + characteristic);
            final String uuid = characteristic.getUuid().toString();
            switch (uuid) {
                case DummyGpsLock:
                    notifyGpsData(characteristic);
                    break;
                case DummyRealTimeData:
                    notifyRealTime(characteristic);
                    break;
            }
        }
    }

    /**
     * Scripted pass sequence for dummy devices: with 30000 ms, the remaining-second count drives
     * fixed icon changes at 28, 25, 21 and 20, and at 18 it calls onFinish itself, which cancels
     * the timer and shows success. If a tick skips one of those seconds, that step is missed.
     */
    public void dummyTimer(long timer) {
        proceedButton.setVisibility(View.GONE);
        gpFailureOptions.setVisibility(View.GONE);
        timeLeftTextView.setVisibility(View.VISIBLE);
        // This timer never sets isTimerRunning, so the guard only blocks it while a startTimer
        // countdown is active.
        if (!isTimerRunning)
            bluetoothDeviceCheckTimer = new CountDownTimer(timer, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Example: 29,400 ms left gives 29 total seconds, 0 minutes and 29 seconds,
                    // shown as 00:29.
                    int totalSeconds = (int) (millisUntilFinished / 1000);
                    int minutes = totalSeconds / 60;
                    int seconds = totalSeconds % 60;

                    String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                    timeLeftTextView.setText(getResources().getString(R.string.time_left, timeLeftFormatted));
                    if (seconds == 28) {
                        ivBluetooth.setImageDrawable(getResources().getDrawable(R.drawable.ic_on));
                        if (snackbar != null && snackbar.isShown()) {
                            snackbar.dismiss();
                        }
                    } else if (seconds == 25) {
                        ivBattery.setImageDrawable(getResources().getDrawable(R.drawable.ic_on));
                        ivFuel.setImageDrawable(getResources().getDrawable(R.drawable.ic_on));
                    } else if (seconds == 21) {
                        ivGps.setImageDrawable(getResources().getDrawable(R.drawable.ic_on));
                    } else if (seconds == 20) {
                        ivGsm.setImageDrawable(getResources().getDrawable(R.drawable.ic_on));
                    } else if (seconds == 18) {
                        onFinish();
                    }
                }

                public void onFinish() {
                    bluetoothDeviceCheckTimer.cancel();
                    isTimerRunning = false;
                    timeLeftTextView.setText(getResources().getString(R.string.installation_success));
                    enableProceedButton();
                }
            }.start();
    }

    private void enableProceedButton() {
        proceedButton.setVisibility(View.VISIBLE);
    }

    /**
     * Counts down while the sensor packets arrive and only judges the result at the end;
     * isTimerRunning is set on the first tick and cleared in onFinish or by checkEnableButton on
     * full success.
     */
    public void startTimer(long timer) {

        proceedButton.setVisibility(View.GONE);
        gpFailureOptions.setVisibility(View.GONE);
        timeLeftTextView.setVisibility(View.VISIBLE);
        if (!isTimerRunning)
            bluetoothDeviceCheckTimer = new CountDownTimer(timer, 1000) {
                public void onTick(long millisUntilFinished) {
                    isTimerRunning = true;
                    int totalSeconds = (int) (millisUntilFinished / 1000);
                    int minutes = totalSeconds / 60;
                    int seconds = totalSeconds % 60;

                    String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                    timeLeftTextView.setText(getResources().getString(R.string.time_left, timeLeftFormatted));
                }

                public void onFinish() {
                    if (snackbar != null && snackbar.isShown()) {
                        snackbar.dismiss();
                    }
                    isTimerRunning = false;
                    // With isTimerRunning now false, checkEnableButton either shows success or
                    // switches to the failure state with the help options.
                    checkEnableButton();
                }
            }.start();

    }

    /**
     * setupNotification emits an observable of notification observables; flatMap flattens it into
     * a stream of byte arrays delivered on the main thread.
     */
    private void notifyGpsData(BluetoothGattCharacteristic characteristic) {
        notifyGpsDataCharacteristic = characteristic;
        gpsServiceSubscription = rxBleConnection.setupNotification(characteristic)
                .flatMap(notificationObservable -> notificationObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bytes -> {
                    parseGpsData(bytes);
                }, Throwable::printStackTrace);
    }

    /**
     * Reads two fields from the packet: byte 18 as an unsigned satellite count and bytes 10 and 11
     * as a little-endian battery ADC value. Arrays.copyOfRange pads with zeros when the packet
     * ends before the copied range, and throws when the start index lies past its end.
     */
    public void parseGpsData(byte[] dataByteArray) {
        byte[] gpsBytes = Arrays.copyOfRange(dataByteArray, 18, 20);
        // Only the first of the two copied bytes is used; masking with 0xff turns a signed byte
        // such as -1 into 255.
        int gpsVal = gpsBytes[0] & 0xff;
        tvGpsCount.setText(getString(R.string.gps_count_min, gpsVal, gpsThresholdValues.getMin_val()));
        tvGpsCount.setVisibility(View.VISIBLE);
        // The count text always updates, but once GPS passes, isFinalGpsLock freezes the flag,
        // icon and JSON until onResume clears it.
        if (!installingDevice.isFinalGpsLock()) {

            if (gpsVal >= gpsThresholdValues.getMin_val()) {
                Log.d(TAG, "parseGpsData: If GPS LOCK " + gpsVal);
                ivGps.setImageDrawable(getResources().getDrawable(R.drawable.ic_on));
                gps = true;

                try {
                    gpsJsonObject.put("status", true);
                    gpsJsonObject.put("value", gpsVal);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                installingDevice.setFinalGpsLock(true);

            } else {
                Log.d(TAG, "parseGpsData: else GPS LOCK " + gpsVal);
                ivGps.setImageDrawable(getResources().getDrawable(R.drawable.ic_off));
                gps = false;
                try {
                    gpsJsonObject.put("status", false);
                    gpsJsonObject.put("value", gpsVal);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        byte[] batteryBytes = Arrays.copyOfRange(dataByteArray, 10, 12);
        // Little-endian: bytes 0x10 and 0x02 give 16 + (2 << 8) = 528 before conversion to volts.
        int batteryADC = (batteryBytes[0] & 0xff) + ((batteryBytes[1] & 0xff) << 8);
        batteryVolt = HelperClass.convertToBatteryVoltage(batteryADC);
        Log.d(TAG, "parseRealtimeData: battery voltage " + batteryVolt + " " + Arrays.toString(batteryBytes) + " " + Arrays.toString(dataByteArray) + " " + batteryADC);
        tvBattery.setText(getString(R.string.battery_charging_status, String.format(Locale.getDefault(), "%.2f", batteryVolt), String.valueOf(batteryThresholdValues.getMin_val()), String.valueOf(batteryThresholdValues.getMax_val())));
        tvBattery.setVisibility(View.VISIBLE);
        // Battery passes only inside the inclusive min to max range and is judged again on every
        // packet, so it can flip back to failing.
        if (batteryVolt >= batteryThresholdValues.getMin_val() && batteryVolt <= batteryThresholdValues.getMax_val()) {
            ivBattery.setImageDrawable(getResources().getDrawable(R.drawable.ic_on));
            battery = true;
            try {
                batteryJsonObject.put("status", true);
                batteryJsonObject.put("value", batteryVolt);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            battery = false;
            ivBattery.setImageDrawable(getResources().getDrawable(R.drawable.ic_off));
            try {
                batteryJsonObject.put("status", false);
                batteryJsonObject.put("value", batteryVolt);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        checkEnableButton();
    }

    /**
     * On full success the countdown is cancelled and proceed is shown at once; on any failure
     * nothing changes while the countdown runs, so failure only appears after the timer finishes
     * or when packets arrive with no timer running.
     */
    private void checkEnableButton() {
        Log.d(TAG, "checkEnableButton: " + gps + rpm + battery + gsm + fuel);
        if (gps && rpm && battery && gsm && fuel) {

            if (bluetoothDeviceCheckTimer != null)
                bluetoothDeviceCheckTimer.cancel();
            timeLeftTextView.setText(getResources().getString(R.string.installation_success));
            isTimerRunning = false;
            proceedButton.setVisibility(View.VISIBLE);
            gpFailureOptions.setVisibility(View.GONE);
        } else if (!isTimerRunning) {
            timeLeftTextView.setText(getResources().getString(R.string.installation_failed));
            proceedButton.setVisibility(View.GONE);
            gpFailureOptions.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same notification wiring as notifyGpsData, feeding parseRealtimeData for the real-time
     * characteristic.
     */
    private void notifyRealTime(BluetoothGattCharacteristic characteristic) {
        notifyRealtimeCharacteristic = characteristic;
        realtimeServiceSubscription = rxBleConnection.setupNotification(characteristic)
                .flatMap(notificationObservable -> notificationObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bytes -> {
                    parseRealtimeData(bytes);
                }, Throwable::printStackTrace);
    }

    /**
     * Reads three fields from one packet: a GSM word from bytes 15 and 16, RPM from bytes 8 and 9
     * and two fuel readings from bytes 0 to 3, each little-endian; checkEnableButton is called at
     * the end.
     */
    private void parseRealtimeData(byte[] dataByteArray) {
        byte[] gsmBytes = Arrays.copyOfRange(dataByteArray, 15, 17);
        int gsmValues = (gsmBytes[0] & 0xff) + ((gsmBytes[1] & 0xff) << 8);
        // Low nibble holds the operating condition status
        int oc_status = gsmValues & 0xf;

        tvGsmCount.setText(getString(R.string.oc_status, oc_status, gsmThresholdValues.getFixed_val()));
        tvGsmCount.setVisibility(View.VISIBLE);
        // GSM latches: once gsm is true the packet's own status is ignored, so it keeps passing
        // until onResume resets gsm. Example: a word of 0x0123 gives status 3, which passes only
        // if the fixed threshold value is 3.
        if (oc_status == gsmThresholdValues.getFixed_val() || gsm) {
            Log.d(TAG, "if parseRealtimeData: " + oc_status + " " + "gsmDebugValues " + gsmValues);
            ivGsm.setImageDrawable(getResources().getDrawable(R.drawable.ic_on));
            gsm = true;
            try {
                gsmJsonObject.put("status", true);
                gsmJsonObject.put("value", oc_status);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            installingDevice.setOc_status(oc_status);
        } else {
            Log.d(TAG, "else parseRealtimeData: " + oc_status + " " + "gsmDebugValues " + gsmValues);
            ivGsm.setImageDrawable(getResources().getDrawable(R.drawable.ic_off));
            gsm = false;
            try {
                gsmJsonObject.put("status", false);
                gsmJsonObject.put("value", oc_status);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        byte[] rpmBytes = Arrays.copyOfRange(dataByteArray, 8, 10);
        int rpmadc = (rpmBytes[0] & 0xff) + ((rpmBytes[1] & 0xff) << 8);
        globalRpm = rpmadc;
        // RPM is judged only until it passes once; after setFinalRpm(true) later packets still
        // update globalRpm but not the flag or JSON.
        if (!installingDevice.isFinalRpm()) {
            Log.d(TAG, "parseRealtimeData: rpm data " + rpm + installingDevice.isRpmWorking());
            // Bounds are strict, so a reading equal to min or max fails; a device recorded as
            // having no working RPM passes regardless of the reading.
            if ((rpmadc > rpmThresholdValues.getMin_val() && rpmadc < rpmThresholdValues.getMax_val()) || !installingDevice.isRpmWorking()) {
                installingDevice.setFinalRpm(true);
                installingDevice.setDevice_rpm_value(globalRpm);
                Log.d(TAG, "parseRealtimeData: rpm data true " + rpm);
                rpm = true;
                try {
                    rpmJsonObject.put("status", true);
                    rpmJsonObject.put("value", globalRpm);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.d(TAG, "parseRealtimeData: rpm data false " + rpm);
                rpm = false;
                installingDevice.setFinalRpm(false);
                installingDevice.setDevice_rpm_value(globalRpm);
                rpm = false;
                try {
                    rpmJsonObject.put("status", false);
                    rpmJsonObject.put("value", globalRpm);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }


        byte[] fuelByteA = Arrays.copyOfRange(dataByteArray, 0, 2);
        byte[] fuelByteB = Arrays.copyOfRange(dataByteArray, 2, 4);

        int fuelA = (fuelByteA[0] & 0xff) + ((fuelByteA[1] & 0xff) << 8);
        int fuelB = (fuelByteB[0] & 0xff) + ((fuelByteB[1] & 0xff) << 8);

        // The fuel reading is the absolute difference of the two channels: fuelA 1000 and fuelB
        // 1200 give 200 whichever is larger.
        int fuelValue = StrictMath.abs(fuelB - fuelA) * 1;

        double voltFuel = HelperClass.convertAdcToVolts(fuelValue);

        Log.d(TAG, "parseRealtimeData: fuel A " + fuelA);
        Log.d(TAG, "parseRealtimeData: fuel B " + fuelB);
        Log.d(TAG, " parseRealtimeData: fuelByte A is " + Arrays.toString(fuelByteA));
        Log.d(TAG, " parseRealtimeData: fuelByte B is " + Arrays.toString(fuelByteB));
        Log.d(TAG, " parseRealtimeData: fuelValue is " + fuelValue);
        Log.d(TAG, " parseRealtimeData: voltFuel is " + voltFuel + " --- " + batteryVolt);
        tvFuel.setText(getString(R.string.fuel_status, String.valueOf(fuelValue)));
        tvFuel.setVisibility(View.VISIBLE);
        // Passes when fuel voltage is at most 80% of the latest battery voltage, for example 9.6 V
        // against 12 V gives exactly 0.8 and passes, or when the device is recorded as having no
        // working fuel sensor.
        if (voltFuel / batteryVolt <= 0.8 || !installingDevice.isFuelWorking()) {
            ivFuel.setImageDrawable(getResources().getDrawable(R.drawable.ic_on));
            fuel = true;
            try {
                fuelJsonObject.put("status", true);
                fuelJsonObject.put("value", fuelValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            fuel = false;
            ivFuel.setImageDrawable(getResources().getDrawable(R.drawable.ic_off));
            try {
                fuelJsonObject.put("status", fuel);
                fuelJsonObject.put("value", fuelValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        checkEnableButton();
    }

    /**
     * Sends the five current sensor objects as one model and shows the server's reply message in a
     * snackbar when the returned live data emits.
     */
    private void sendBleCheckToServer() {
        DeviceDataModel deviceDataModel = new DeviceDataModel(rpmJsonObject, fuelJsonObject, gpsJsonObject, batteryJsonObject, gsmJsonObject);
        installingDeviceViewModel.sendBleCheckToServer(deviceDataModel).observe(this, responseModel -> {
            Snackbar.make(baseLinearLayout, responseModel.getMessage(), Snackbar.LENGTH_LONG).show();
        });
    }
}
