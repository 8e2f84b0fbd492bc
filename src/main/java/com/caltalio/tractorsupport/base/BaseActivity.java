package com.caltalio.tractorsupport.base;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.caltalio.tractorsupport.Interface.AlertBoxClickListener;
import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.utils.AppBroadCastReceiver;
import com.caltalio.tractorsupport.utils.ViewUtils;
import com.google.android.material.snackbar.Snackbar;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of every screen. It shows the blocking "no internet" dialog while the screen is in front,
 * and holds the permission and Bluetooth/location checks that the device screens share. Rx streams
 * can be bound to its lifecycle events with bindUntilEvent.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Every permission request here uses this one code, so the results cannot be told apart by
     * request code.
     */
    private static final int PERMISSION_REQUEST_CODE = 101;

    protected Snackbar snackbar;

    /**
     * This receiver is registered in onResume and unregistered in onPause; the calls must stay
     * paired, since unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private final AppBroadCastReceiver appBroadCastReceiver = new AppBroadCastReceiver();

    /**
     * A BehaviorSubject hands a new subscriber the latest event at once.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Callback of the Bluetooth and location checks.
     */
    public interface BaseListener {
        void updateBluetoothStatus(boolean isBluetoothOn);

        void updateLocationStatus(boolean isLocationOn);
    }

    /**
     * Only the listener from the latest check is kept; each check replaces it.
     */
    private BaseListener baseListener;

    /**
     * Reports every Bluetooth state change to the listener of the last check.
     */
    protected BroadcastReceiver receiverBluetooth = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing state extra reads as ERROR, and STATE_TURNING_ON counts as off; only
            // STATE_ON reports true.
            if (baseListener != null) baseListener.updateBluetoothStatus(
                    intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON);
        }
    };

    /**
     * Reports every location provider change to the listener of the last check.
     */
    protected BroadcastReceiver receiverGps = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The providers are queried again rather than read from the intent.
            if (baseListener != null) isLocationEnabled(baseListener);
        }
    };

    /**
     * Completes the stream when this screen reaches the given lifecycle event.
     */
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Events are emitted after super on the way up and before super on the way down. Streams
        // bound until PAUSE, STOP or DESTROY therefore end before the activity leaves that state.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
        // CONNECTIVITY_ACTION is a sticky broadcast, so the receiver gets the current state right
        // after registering. This keeps the no-internet dialog correct each time the screen
        // returns.
        registerReceiver(appBroadCastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        unregisterReceiver(appBroadCastReceiver);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    public Context getActivityContext() {
        return this;
    }

    /**
     * Shows an indefinite snackbar with a progress bar in the base field, so callers can dismiss it.
     */
    public void showSnackbarWithProgress(View view, String message) {
        // This replaces the field without dismissing a snackbar already held there.
        snackbar = ViewUtils.getSnackBarWithProgressBar(view, message);
        snackbar.show();
    }

    public void showAlertBox(String title, String message, boolean cancelable, boolean showCancel,
                             AlertBoxClickListener alertBoxClickListener) {
        // The OK button always calls the listener, so a null listener throws when OK is tapped.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.ok, (dialog, which) -> alertBoxClickListener.onPositiveButtonClick());
        // Cancel only closes the dialog and calls nothing on the listener.
        if (showCancel) builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Asks for the camera permission when it is missing; true when it is granted. Photos go to the
     * app's own files directory, which needs no storage permission.
     */
    public boolean checkCameraPermission() {
        return askIfMissing(Manifest.permission.CAMERA);
    }

    public boolean isBluetoothPermissionGranted() {
        // Below Android 12, these Bluetooth permissions are granted at install, so only the
        // version check applies.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || (granted(Manifest.permission.BLUETOOTH_SCAN) && granted(Manifest.permission.BLUETOOTH_CONNECT));
    }

    public void askForBluetoothPermissions() {
        // Below Android 12, nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            askIfMissing(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    /**
     * Asks for the location (and, from Android 12, Bluetooth) permissions the device checks need,
     * in one request, since Android keeps one request at a time.
     */
    public void checkPermission(BaseListener listener) {
        baseListener = listener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            askIfMissing(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        else
            askIfMissing(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Reports whether Bluetooth is on; when it is off, asks the user to turn it on.
     */
    public void isBluetoothEnabled(BaseListener listener) {
        baseListener = listener;
        // getDefaultAdapter returns null on a device without Bluetooth; this reports off and never
        // asks to turn it on.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        boolean on = adapter != null && adapter.isEnabled();
        // On Android 12 and later, ACTION_REQUEST_ENABLE needs BLUETOOTH_CONNECT, hence the
        // permission check. The listener still gets false now; the user's answer arrives later
        // through receiverBluetooth.
        if (!on && adapter != null && isBluetoothPermissionGranted())
            startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        listener.updateBluetoothStatus(on);
    }

    /**
     * Reports whether GPS or network location is on.
     */
    public void isLocationEnabled(BaseListener listener) {
        baseListener = listener;
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Either provider being on counts as location on.
        listener.updateLocationStatus(locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)));
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * When any permission is missing, the whole set is requested, and already granted ones are not
     * asked again. False means a request was started and the answer comes to
     * onRequestPermissionsResult. An empty list returns true.
     */
    private boolean askIfMissing(String... permissions) {
        for (String permission : permissions) {
            if (!granted(permission)) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
                return false;
            }
        }
        return true;
    }
}
