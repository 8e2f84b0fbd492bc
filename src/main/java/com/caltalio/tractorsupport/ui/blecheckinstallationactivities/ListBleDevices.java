/*
 * Lists nearby Bluetooth Low Energy devices that advertise a name and opens DebugDevice for the
 * one the user picks, passing its MAC address. onCreate reads the optional calibration flag and
 * builds the RecyclerView with its adapter. Each onResume creates the RxBleClient and starts a
 * fresh scan that is bound to end at the next pause; onStop also disposes it if it is still live.
 * Named scan results go to the adapter and dismiss the "scanning" snackbar, and BleScanException
 * failures become a warning log plus a toast. The activity is handed to the adapter, and
 * onBleDeviceSelected builds the DebugDevice intent.
 */
package com.caltalio.tractorsupport.ui.blecheckinstallationactivities;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.Interface.BleDeviceSelectionListener;
import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.base.BaseActivity;
import com.caltalio.tractorsupport.utils.ViewUtils;
import com.google.android.material.snackbar.Snackbar;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.exceptions.BleScanException;
import com.polidea.rxandroidble2.internal.RxBleLog;
import com.polidea.rxandroidble2.scan.ScanSettings;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ListBleDevices extends BaseActivity implements BleDeviceSelectionListener {

    LinearLayout parentLayout;
    private Snackbar snackbar;
    private RecyclerView deviceListRecyclerView;
    private static final String TAG = "ListBleDevices";
    BluetoothDeviceListAdapter bluetoothDeviceListAdapter;
    /**
     * Static and replaced with a new client on every onResume, so any code reading it sees the
     * client from the most recent resume.
     */
    public static RxBleClient rxBleClient;
    /**
     * Stays false unless the launching intent carries EXTRA_IS_CALIBRATION; it is forwarded to
     * DebugDevice only when true.
     */
    private boolean isCalibration;
    /**
     * Set by each scanFunction call; the lifecycle binding ends it on pause and onStop disposes it
     * if it is still active.
     */
    Disposable scanSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_ble_devices);
        setSupportActionBar(findViewById(R.id.tb_permission_check));

        Toast.makeText(this, "List Ble Called", Toast.LENGTH_SHORT).show();

        // With the extra absent the field keeps its default false, so the hasExtra check and the
        // false default give the same result.
        if(getIntent().hasExtra("EXTRA_IS_CALIBRATION")){
            isCalibration = getIntent().getBooleanExtra("EXTRA_IS_CALIBRATION", false);
        }

        initViews();
    }

    private void initViews() {
        deviceListRecyclerView = findViewById(R.id.bluetooth_device_list);
        parentLayout = findViewById(R.id.parentLayout);
        // A vertical, non-reversed list; setHasFixedSize(false) because rows are added as devices
        // are found.
        deviceListRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        deviceListRecyclerView.setHasFixedSize(false);
        deviceListRecyclerView.setAnimation(null);

        // The adapter is constructed with this activity, which implements
        // BleDeviceSelectionListener.
        bluetoothDeviceListAdapter = new BluetoothDeviceListAdapter(ListBleDevices.this);
        deviceListRecyclerView.setAdapter(bluetoothDeviceListAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // scanFunction uses rxBleClient directly, so it must run after this assignment or it would
        // throw on a null client.
        rxBleClient = RxBleClient.create(this);
        RxBleClient.setLogLevel(RxBleLog.DEBUG);

        scanFunction();
    }

    public void scanFunction() {
        Log.e("Checking", "Scanning");


        // LENGTH_INDEFINITE keeps the message up until the first named device arrives; if none is
        // found it stays visible.
        snackbar = Snackbar.make(parentLayout, getResources().getString(R.string.scanning_ble_message), Snackbar.LENGTH_INDEFINITE);
        snackbar.show();


        // Low-latency mode with CALLBACK_TYPE_ALL_MATCHES delivers every advertisement, so one
        // device can reach the subscriber many times; bindUntilEvent(PAUSE) stops the stream at
        // onPause, which is why onResume starts a new one.
        scanSubscription = rxBleClient.scanBleDevices(
                new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                        .build()
        ).compose(bindUntilEvent(ActivityEvent.PAUSE)).
                subscribe(scanResult -> {
                            Log.d(TAG, "scanFunction: "+scanResult.getBleDevice().getName());
                            // Devices with no advertised name are skipped entirely: they are not
                            // listed and do not dismiss the snackbar.
                            if (scanResult.getBleDevice().getName() != null) {
                                Log.d(TAG, "scanFunction: inside if"+scanResult.getBleDevice().getName());
                                deviceListRecyclerView.setVisibility(View.VISIBLE);
                                bluetoothDeviceListAdapter.addScanResult(scanResult);
                                snackbar.dismiss();
                            }
                        },
                        throwable -> {
                            // Errors end the stream, so no more results arrive until the next
                            // onResume starts a new scan.
                            onScanFailure(throwable);
                        }
                        , () -> {
                            Log.e("Checking", "onCompleted");
                        });
    }

    private void onScanFailure(Throwable throwable) {
        // Only BleScanException produces a message; any other error type is dropped without a log
        // or toast.
        if (throwable instanceof BleScanException) {
            handleBleScanException((BleScanException) throwable);
        }
    }

    private void handleBleScanException(BleScanException bleScanException) {
        final String text;

        // Maps each scan-failure reason to a user message; default shares the
        // BLUETOOTH_CANNOT_START text, so any reason code not listed shows "Unable to start
        // scanning".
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
                // restart the bluetooth adapter to recover
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if ((bluetoothAdapter != null) && (bluetoothAdapter.isEnabled())) {
                    // Without the BLUETOOTH_CONNECT grant the method returns here, before the log
                    // and the toast at its end.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Turning the adapter off and on again is the recovery attempted for a failed
                    // scan registration.
                    bluetoothAdapter.disable();
                    bluetoothAdapter.enable();
                }

                text = "Failed to register application for bluetooth scan";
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
                // Example: a retry date 30,400 ms in the future gives "Try in 30 seconds".
                text = String.format(
                        Locale.getDefault(),
                        "Android 7+ does not allow more scans. Try in %d seconds",
                        secondsTill(bleScanException.getRetryDateSuggestion())
                );
                break;
        }
        Log.w("EXCEPTION", text, bleScanException);
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    private long secondsTill(Date retryDateSuggestion) {
        // Subtracts the current time from the suggested retry time and truncates to whole seconds,
        // so 12,999 ms becomes 12 and a date already past gives a negative count.
        return TimeUnit.MILLISECONDS.toSeconds(retryDateSuggestion.getTime() - System.currentTimeMillis());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check covers a stop with no scan started, and the isDisposed check skips one
        // the pause binding has already ended.
        if (scanSubscription != null && !scanSubscription.isDisposed()) {
            scanSubscription.dispose();
        }
    }

    @Override
    public void onBleDeviceSelected(String macAddress) {
        // The MAC address travels under the "macAddress" key; the calibration extra is added only
        // when the flag is true, so a receiver reading it with a false default sees the same value
        // either way.
        Intent intent = new Intent(this, DebugDevice.class);
        intent.putExtra("macAddress", macAddress);
        if(isCalibration){
            intent.putExtra("EXTRA_IS_CALIBRATION", isCalibration);
        }
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.help_btn) {
            // ViewUtils.makeACall receives the fixed help number; the event still falls through to
            // the superclass afterwards.
            ViewUtils.makeACall(this, "0000-0000-00");
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_login, menu);
        // Returning true makes the inflated menu visible in the toolbar.
        return true;
    }
}
