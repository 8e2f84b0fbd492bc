/*
 * Shows live readings from a tracking device attached over USB during an outdoor check, with a
 * running seconds counter. onCreate builds the views, registers this activity as the USB
 * permission listener and as the static DataUtilsCallBack listener, asks for USB permission and
 * starts a one-second timer. onResume registers the broadcast receiver for the permission action
 * and attach/detach; onStop unregisters it, closes the USB connection and cancels the timer. After
 * permission is granted UsbHelperFunctions opens the link; each raw line reaches onDataReceived,
 * which logs it to a dialog list and passes it to processStringData. amkUsbLogs1 splits a
 * comma-separated packet into the dashboard views and a Bundle of key values; the other interface
 * callbacks do nothing.
 */
package com.caltalio.tractorsupport.ui.blecheckinstallationactivities;

import android.content.Context;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.caltalio.tractorsupport.Interface.DataUtilsInterface;
import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.usbutils.UsbActionsCallback;
import com.caltalio.tractorsupport.usbutils.UsbActionsInterface;
import com.caltalio.tractorsupport.usbutils.UsbBroadcastReceiver;
import com.caltalio.tractorsupport.usbutils.UsbHelperFunctions;
import com.caltalio.tractorsupport.utils.DataUtilsCallBack;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements both listener interfaces; only the permission, attach/detach, raw-data and
 * amkUsbLogs1 callbacks have bodies.
 */
public class OutdoorQCActivity extends AppCompatActivity implements
        UsbActionsInterface, DataUtilsInterface {

    ExpandableLayout expandableLayoutQcOverallDashboard;
    // p1 uart variables
    ImageView gsmStatusImageview, gsmSignalStatusImageview, gpsLockStatusImageview;
    TextView ccidTextView, stmIdTextView, stmVersionTextView, hwBatchVersionTextview, tvTripID,
            gsmSignalStrengthTextView, gsmValueTextView, gpsLockValueTextView,
            fuelaTextview, rpmTextView, fuelbTextview, vbatTextView;
    /**
     * Receives USB permission results; this activity is attached to it as listener in onCreate.
     */
    UsbActionsCallback usbActionsCallback;

    // uart
    TextView tvMessageID, tvTimeStamp, tvTripStatus;

    AlertDialog alertDialog;

    /**
     * Only ever set to true, once a packet reports a signal strength of 8 or more; a later weak
     * reading does not reset it.
     */
    boolean gsmSignalStrengthStatus;
    /**
     * Holds every raw line received, in arrival order, for the debug dialog.
     */
    ArrayAdapter<String> usbLogAdapter;
    /* usb config */
    UsbBroadcastReceiver usbBroadcastReceiver;
    /**
     * Remembered from the latest permission grant.
     */
    UsbDevice usbDevice;
    DataUtilsCallBack dataUtilsCallBack;
    /**
     * Accumulates values parsed from packets under the keys addressableid, gsm_status,
     * gsm_signal_strength and gps_num_satellites; later packets overwrite earlier values.
     */
    private Bundle bundle;
    private boolean qcOverall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outdoor_qc);

        initViews();

        //usb related work
        usbActionsCallback = new UsbActionsCallback();
        // The permission callbacks (usbPermissionGranted/usbPermissionNotGranted) are delivered to
        // this activity.
        usbActionsCallback.setPermissionStatusListener(this);
        usbBroadcastReceiver = new UsbBroadcastReceiver();
        dataUtilsCallBack = new DataUtilsCallBack();
        // The listener is set through a static method, so the data callbacks go to whichever
        // activity set it last.
        DataUtilsCallBack.setDataUtilsListener(this);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Requests access as soon as the screen opens; usbAttached asks again when a device is
        // plugged in later.
        UsbHelperFunctions.askPermission(this);

        bundle = new Bundle();

        final TextView timerView = findViewById(R.id.timer_value_tv);

        timer = new Timer();
        // Ticks at a fixed rate with no initial delay, so the first tick shows "Timer: 1 sec"
        // immediately and the fifth "Timer: 5 sec". The TimerTask runs on the timer's own thread,
        // so the counter and the TextView are only touched inside runOnUiThread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    gpsCounter++;
                    timerView.setText(String.format("Timer: %d sec", gpsCounter));
                });
            }
        }, 0L, 1000L);
    }

    /**
     * Seconds counter for the on-screen timer, only changed on the main thread.
     */
    int gpsCounter = 0;
    Handler buttonHandler = new Handler();
    /**
     * Created only in onCreate and cancelled in onStop; onResume does not start a new one.
     */
    Timer timer;


    private void initViews() {
        stmIdTextView = findViewById(R.id.tv_qc_stm_id);
        stmVersionTextView = findViewById(R.id.tv_qc_stm_ver);
        ccidTextView = findViewById(R.id.tv_qc_ccid);
        hwBatchVersionTextview = findViewById(R.id.tv_qc_hw_batch_ver);
        gsmValueTextView = findViewById(R.id.tv_qc_oc_value);
        gsmSignalStrengthTextView = findViewById(R.id.tv_qc_gss_value);
        gpsLockValueTextView = findViewById(R.id.tv_qc_lock_status_value);

        /* overall gsm and gps signal indicator */
        gsmStatusImageview = findViewById(R.id.iv_qc_gsm_oc_status);
        gsmSignalStatusImageview = findViewById(R.id.iv_qc_gsm_signal_str);
        gpsLockStatusImageview = findViewById(R.id.iv_qc_gps_lock_status);


        LinearLayout expandOverallDashboardLl = findViewById(R.id.expand_qc_overall_dashboard);
        expandableLayoutQcOverallDashboard = findViewById(R.id.expandable_layout_qc_overall_dashboard);
        // Tapping the header toggles the dashboard between expanded and collapsed.
        expandOverallDashboardLl.setOnClickListener(v -> {
            if (expandableLayoutQcOverallDashboard.isExpanded()) {
                expandableLayoutQcOverallDashboard.collapse();
            } else {
                expandableLayoutQcOverallDashboard.expand();
            }
        });

        fuelaTextview = findViewById(R.id.tv_qc_fuel_a_value);
        fuelbTextview = findViewById(R.id.tv_qc_fuel_b_value);
        rpmTextView = findViewById(R.id.tv_qc_rpm_value);
        vbatTextView = findViewById(R.id.tv_qc_vbat_value);

        tvMessageID = findViewById(R.id.tv_qc_message_id);
        tvTimeStamp = findViewById(R.id.tv_qc_timestamp);
        tvTripID = findViewById(R.id.tv_qc_trip_id);
        tvTripStatus = findViewById(R.id.tv_qc_trip_status);


        // The log dialog is inflated and built once, with no parent view, and reopened by the
        // floating button each time.
        View alertDialogView = getLayoutInflater().inflate(R.layout.dialog_usb_log, null, false);

        ListView usbLogLv = alertDialogView.findViewById(R.id.usb_log_lv);
        usbLogAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1);
        usbLogLv.setAdapter(usbLogAdapter);

        alertDialog = new AlertDialog.Builder(this)
                .setTitle("USB data log")
                .setView(alertDialogView)
                .create();

        FloatingActionButton showUsbDebugLogsFab = findViewById(R.id.debugging_fab);
        showUsbDebugLogsFab.setOnClickListener(view -> alertDialog.show());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Listens for the custom permission-result action plus the system attach and detach
        // broadcasts.
        IntentFilter filter = new IntentFilter("com.android.example.USB_PERMISSION");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        // From API 33 an export flag can be passed at registration; RECEIVER_EXPORTED lets
        // broadcasts sent from outside this app reach the receiver.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            registerReceiver(usbBroadcastReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(usbBroadcastReceiver, filter);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onResume.
        unregisterReceiver(usbBroadcastReceiver);
        // Closing here ends the USB session when the screen is no longer visible.
        UsbHelperFunctions.closeConnection();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void usbPermissionGranted(UsbDevice usbDevice) {
        Log.e("in permisssion granted", "Tab fragment");
        this.usbDevice = usbDevice;
        // The application context is passed so the connection is not tied to this activity
        // instance.
        UsbHelperFunctions.setCommuicationAndGetData(getApplicationContext(), usbDevice);
    }

    @Override
    public void usbPermissionNotGranted(UsbDevice usbDevice) {
        Snackbar.make(findViewById(R.id.outdoor_qc_ll), "Permission Denied !!"
                , Snackbar.LENGTH_SHORT).setAction("Reconnect", null).show();
    }

    @Override
    public void usbAttached(UsbDevice usbDevice) {
        UsbHelperFunctions.askPermission(getApplicationContext());
    }

    @Override
    public void usbDetached() {
        Snackbar.make(findViewById(R.id.outdoor_qc_ll), "Device is disconnected",
                Snackbar.LENGTH_SHORT).setAction("Reconnect", null).show();
        // After closing the connection the screen finishes, so a replugged device needs the screen
        // reopened.
        UsbHelperFunctions.closeConnection();

        finish();
    }

    @Override
    public void onDataReceived(String data) {
        // ArrayAdapter changes must happen on the main thread, so the add is posted; the parsing
        // call runs on whatever thread delivered the data, with '#' and '*' as its delimiter
        // characters.
        runOnUiThread(() -> usbLogAdapter.add(data));
        UsbHelperFunctions.processStringData(data, '#', '*');
    }

    /* p1 device */
    @Override
    public void amkUsbLogs1(String packet) {
        // Field 0 chooses the layout: "static" uses fields 1–3, and "realtime" reads up to index
        // 26. A realtime record with fewer than 27 fields is ignored, and a non-numeric value in
        // field 13, 15, 17 or 18 stops the update at that field. Any other tag is ignored.
        String[] realTimeOrStaticData = UsbHelperFunctions.getParseDeviceData(packet, true).split(",");
        // The split runs on the calling thread; all view and Bundle updates below run on the main
        // thread.
        runOnUiThread(() -> {
            try {
            if (realTimeOrStaticData[0].equals("static")) {
                //for static data
                String id = realTimeOrStaticData[1];
                stmIdTextView.setText(id);
                // The device id from a static packet is also kept in the Bundle.
                bundle.putString("addressableid", id);
                stmVersionTextView.setText(realTimeOrStaticData[2]);
                ccidTextView.setText(realTimeOrStaticData[3]);
            } else if (realTimeOrStaticData[0].equals("realtime") && realTimeOrStaticData.length >= 27) {
                hwBatchVersionTextview.setText(realTimeOrStaticData[2]);
                tvTripID.setText(realTimeOrStaticData[3]);
                tvMessageID.setText(realTimeOrStaticData[4]);
                tvTripStatus.setText(realTimeOrStaticData[10]);
                // Builds "[21]-[20]-[26] [22]:[23]:[24]" from the fields, e.g. values a, b, c, d,
                // e, f in those positions give "a-b-c d:e:f".
                String timeStamp = String.format("%s-%s-%s %s:%s:%s",
                        realTimeOrStaticData[21],
                        realTimeOrStaticData[20],
                        realTimeOrStaticData[26],
                        realTimeOrStaticData[22],
                        realTimeOrStaticData[23],
                        realTimeOrStaticData[24]);
                tvTimeStamp.setText(timeStamp);

                //gsm status
                int gsmStatus = Integer.parseInt(realTimeOrStaticData[13]);
                gsmValueTextView.setText(String.format("GSM Status (%s)", gsmStatus));
                if (gsmStatus == 12) {
                    gsmStatusImageview.setImageDrawable(getDrawable(R.drawable.ic_on));
                } else {
                    gsmStatusImageview.setImageDrawable(getDrawable(R.drawable.ic_off));
                }
                bundle.putInt("gsm_status", gsmStatus);

                int gsmSignalStrength = Integer.parseInt(realTimeOrStaticData[15]);
                gsmSignalStrengthTextView.setText(String.format(
                        "GSM Signal Strength (%s)", gsmSignalStrength));
                // The threshold is inclusive: a strength of 8 shows "on", 7 shows "off".
                if (gsmSignalStrength >= 8) {
                    gsmSignalStrengthStatus = true;
                    gsmSignalStatusImageview.setImageDrawable(getDrawable(R.drawable.ic_on));
                } else {
                    gsmSignalStatusImageview.setImageDrawable(getDrawable(R.drawable.ic_off));
                }
                bundle.putInt("gsm_signal_strength", gsmSignalStrength);

                //gps lock
                int gpsStatus = Integer.parseInt(realTimeOrStaticData[18]);
                if (gpsStatus == 1) {
                    gpsLockStatusImageview.setImageDrawable(getDrawable(R.drawable.ic_on));
                } else {
                    gpsLockStatusImageview.setImageDrawable(getDrawable(R.drawable.ic_off));
                }
                int satelliteCount = Integer.parseInt(realTimeOrStaticData[17]);
                gpsLockValueTextView.setText(String.format("GPS Lock Status (%s)", satelliteCount));
                bundle.putInt("gps_num_satellites", satelliteCount);


                //checking all parameter
                fuelaTextview.setText(String.format("Fuel A: %s", realTimeOrStaticData[5]));
                fuelbTextview.setText(String.format("Fuel B: %s", realTimeOrStaticData[7]));
                rpmTextView.setText(String.format("RPM: %s", realTimeOrStaticData[6]));
                vbatTextView.setText(String.format("Vbat: %s", realTimeOrStaticData[25]));
            }
            } catch (NumberFormatException e) {
                Log.e("OutdoorQCActivity", "Invalid realtime packet", e);
            }
        });

    }

    /**
     * This and the following interface callbacks do nothing on this screen.
     */
    @Override
    public void amkUsbLogs2(String s) {

    }

    @Override
    public void amkUsbLogs3(String s) {

    }

    @Override
    public void amkUsbLogs4(String s) {

    }

    @Override
    public void usbLogs1(String s) {

    }

    @Override
    public void usbLogs2(String s) {

    }

    @Override
    public void usbLogs3(String s) {

    }

    @Override
    public void usbLogs4(String s) {

    }

    /**
     * Clearing, labelling and backend submission are also no-ops here.
     */
    @Override
    public void clearUi(int tabNo) {

    }

    @Override
    public void scanDeviceLabel(int tabNo, String deviceText, String passKeyText) {

    }

    @Override
    public void submitToBackend(int tabNo) {

    }
}
