/*
 * Holds the installer on a checklist screen until Bluetooth, location and internet are all
 * reported on, tracked by the bleDone, gpsDone and internetDone flags that showNextButton reads
 * after every change. Bluetooth and location state arrive through baseListener callbacks handed to
 * the inherited checks. Internet state comes from a self-rescheduling three-second poll whose
 * result reaches InternetStatus.listener. Location fixes are stored on the installing device
 * record only for a normal install; debug and calibration runs count location as done once updates
 * are requested. The Next button goes to device listing or to passcode entry, depending on the
 * intent extras read in onCreate.
 */
package com.caltalio.tractorsupport.ui.blecheckinstallationactivities;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.base.BaseActivity;
import com.caltalio.tractorsupport.entities.InstallingDeviceInfo;
import com.caltalio.tractorsupport.ui.installation.PassCode;
import com.caltalio.tractorsupport.utils.InternetStatus;
import com.caltalio.tractorsupport.utils.ViewUtils;
import com.caltalio.tractorsupport.viewmodels.InstallingDeviceViewModel;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

public class PermissionCheck extends BaseActivity {

    private static final String TAG = "PermissionCheck";
    ConstraintLayout baseLinearLayout;
    ImageView locationStatusImageView, bluetoothStatusImageView, internetStatusImageView;
    Button nextButton;
    /**
     * Created during field initialisation on the main thread, so this Handler posts internetTask
     * and each of its reschedules on the UI thread.
     */
    Handler internetHandler = new Handler();
    Runnable internetTask;
    boolean isCalibration;
    boolean isDebugDevice;
    Toolbar toolbar;

    /**
     * These three readiness flags must all be true before Next appears, and each is written only
     * by its own status callbacks.
     */
    private boolean gpsDone;
    private boolean bleDone;
    boolean internetDone;
    /**
     * These coordinates stay at 0.0 until a fix arrives during a normal install, and the Next
     * handler saves whatever they hold at that moment.
     */
    private double longitude;
    private double latitude;
    private LocationManager locationManager;
    LocationListener locationListener;
    com.google.android.material.snackbar.Snackbar snackbar;

    InstallingDeviceInfo installingDevice;
    private InstallingDeviceViewModel installingDeviceViewModel;

    BaseListener baseListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_check);
        installingDeviceViewModel = ViewModelProviders.of(this).get(InstallingDeviceViewModel.class);
        locationListener = new LocationListener() {

            @Override
            public void onLocationChanged(@NonNull Location location) {
                Log.d(TAG, "onLocationChanged: for location");
                // Coordinates are copied only for a normal install; in debug or calibration mode,
                // or with a null location, the check is still marked done but nothing is stored.
                if (location != null && !isDebugDevice && !isCalibration) {
                    Log.d(TAG, "onLocationChanged: called");
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                    installingDevice.setUserLongitude(location.getLongitude());
                    installingDevice.setUserLatitude(location.getLatitude());
                    locationStatusImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_on));
                    gpsDone = true;
                } else {
                    locationStatusImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_on));
                    gpsDone = true;
                }
                showNextButton();
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
        };

        // initViews must run first because it assigns baseListener, which checkPermission and
        // isBluetoothEnabled receive right after; reversing the order would pass null.
        initViews();
        checkPermission(baseListener);
        // A device without Bluetooth LE cannot continue, so the activity closes after a short
        // message.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Snackbar.make(baseLinearLayout, getString(R.string.no_ble_support), Snackbar.LENGTH_SHORT).show();
            finish();
        } else {
            isBluetoothEnabled(baseListener);
        }

        // Every poll result lands here, and runOnUiThread keeps the view and flag updates on the
        // main thread whichever thread delivers the result; a failed check clears internetDone, so
        // Next hides again.
        InternetStatus.listener = isConnected -> {
            runOnUiThread(() -> {
                if (isConnected) {
                    internetStatusImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_on));
                    internetDone = true;
                } else {
                    internetStatusImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_off));
                    internetDone = false;
                }
                showNextButton();
            });
        };


        Intent intent = getIntent();
        // DEBUG_DEVICE takes precedence: EXTRA_IS_CALIBRATION is read only when DEBUG_DEVICE is
        // absent, so the intent sets at most one of the two modes.
        if (intent.hasExtra("DEBUG_DEVICE")) {
            isDebugDevice = intent.getBooleanExtra("DEBUG_DEVICE", false);
        } else if (intent.hasExtra("EXTRA_IS_CALIBRATION")) {
            isCalibration = intent.getBooleanExtra("EXTRA_IS_CALIBRATION", false);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Location is rechecked on each resume only once Bluetooth is on, which keeps the checks
        // in Bluetooth-then-location order.
        if (bleDone && baseListener != null) {
            isLocationEnabled(baseListener);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The device record is fetched again on every start, so location fixes are written onto
        // the view model's current record.
        installingDevice = installingDeviceViewModel.getInstallationDeviceDetails();
        // restart internet polling that onStop removed
        internetHandler.removeCallbacks(internetTask);
        // Removing the task first keeps a single polling chain, because initViews already posted
        // the task during onCreate.
        internetHandler.postDelayed(internetTask, 0);
        //register bluetooth
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // From Android 13 a runtime-registered receiver must declare an export flag; both
        // receivers registered here are unregistered in onStop, so each start/stop pair stays
        // balanced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiverBluetooth, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiverBluetooth, filter);

        }

        IntentFilter filter2 = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiverGps, filter2, RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiverGps, filter2);

        }
    }

    private void showNextButton() {
        // For example, with Bluetooth on and internet reachable but no location yet, gpsDone is
        // false and Next stays hidden; the persistent setup snackbar is dismissed only when all
        // three flags hold.
        if (bleDone && gpsDone && internetDone) {
            snackbar.dismiss();
            nextButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.GONE);

        }
    }

    private void initViews() {
        baseLinearLayout = findViewById(R.id.permissionCheckRoot);
        locationStatusImageView = findViewById(R.id.iv_location);
        internetStatusImageView = findViewById(R.id.iv_internet_lock);
        bluetoothStatusImageView = findViewById(R.id.iv_bluetooth_status);
        nextButton = findViewById(R.id.btn_to_next);
        // This indefinite snackbar stays up while checks are pending; showNextButton dismisses it,
        // and the internet warning's OK action shows it again.
        snackbar = Snackbar.make(baseLinearLayout, getString(R.string.setting_components), Snackbar.LENGTH_INDEFINITE);
        snackbar.show();
        nextButton.setVisibility(View.GONE);
        // poll the internet check every 3 seconds
        internetTask = () -> {
            pingCheck();
            // Each run reposts itself, so polling continues until removeCallbacks in onStart or
            // onStop.
            internetHandler.postDelayed(internetTask, 3000);
        };
        internetHandler.postDelayed(internetTask, 0);
        baseListener = new BaseListener() {
            @Override
            public void updateBluetoothStatus(boolean isBluetoothOn) {

                // bleDone follows the reported state in both directions, so Bluetooth turning off
                // hides Next again.
                if (isBluetoothOn) {
                    bluetoothStatusImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_on));
                    bleDone = true;
                } else {
                    bluetoothStatusImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_off));
                    bleDone = false;
                }

                showNextButton();

            }

            @Override
            public void updateLocationStatus(boolean isLocationOn) {

                // Only the on case is handled; a report of location off leaves gpsDone as it was.
                if (isLocationOn) {
                    locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    try {
                        // The GPS, network and passive providers share one listener, with no
                        // minimum interval and a 100 metre minimum distance between updates, so
                        // whichever fix comes first sets gpsDone.
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 100, locationListener);
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 100, locationListener);
                        locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 100, locationListener);

                        // Debug and calibration runs need no coordinates, so location counts as
                        // done as soon as updates are requested.
                        if (isDebugDevice || isCalibration) {
                            gpsDone = true;
                            showNextButton();
                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nextButton.setOnClickListener(v -> {

            // A calibration run goes to device listing with the calibration flag and a debug run
            // goes there without it; a normal install first saves the captured coordinates for the
            // device, then opens passcode entry.
            if (isCalibration) {
                Intent intent = new Intent(this, ListBleDevices.class);
                intent.putExtra("EXTRA_IS_CALIBRATION", true);
                startActivity(intent);
            } else if (isDebugDevice) {
                startActivity(new Intent(this, ListBleDevices.class));
            } else {
                installingDeviceViewModel.addInstallationDeviceUserLocation(longitude, latitude, installingDevice.getDevice_id());
                startActivity(new Intent(this, PassCode.class));
            }
        });

        toolbar = findViewById(R.id.tb_permission_check);
        setSupportActionBar(toolbar);

    }

    public void pingCheck() {
        // The endpoint answers with a JSON status boolean that is forwarded to
        // InternetStatus.listener; a body without that field only logs the exception and leaves
        // internetDone unchanged.
        AndroidNetworking.get("https://api.example//ops/internetcheck/")
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Log.d(TAG, response.getBoolean("status") + "internet status");
                            if (response.getBoolean("status")) {
                                InternetStatus.listener.isInternetAvailable(true);
                            } else {
                                InternetStatus.listener.isInternetAvailable(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        Snackbar.make(baseLinearLayout, getString(R.string.no_internet_warning), Snackbar.LENGTH_INDEFINITE)
                                .setAction(getString(R.string.ok), view -> snackbar.show())
                                .show();
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
        // Stopping the poll and location updates and unregistering both receivers mirrors onStart;
        // locationManager stays null until location is first reported on.
        internetHandler.removeCallbacks(internetTask);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        unregisterReceiver(receiverBluetooth);
        unregisterReceiver(receiverGps);

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The help menu item starts a call to the support number through ViewUtils.
        if (item.getItemId() == R.id.help_btn) {
            ViewUtils.makeACall(this, "5550-1000-00");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu shows in the toolbar that initViews installs as the action bar.
        getMenuInflater().inflate(R.menu.menu_login, menu);
        return true;
    }
}
