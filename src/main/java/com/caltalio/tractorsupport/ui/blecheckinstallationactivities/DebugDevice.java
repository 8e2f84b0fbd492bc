/*
 * Connects to a Bluetooth LE device by MAC address, discovers its services and subscribes to two
 * notification characteristics of one service, decoding their little-endian byte packets into GPS
 * count, battery voltage, GSM status, RPM and a fuel ADC value that are shown beside threshold
 * values. In calibration mode, once connected, a button reveals a six-step list. Each step's
 * photo, taken through CameraPreview, snapshots the latest fuelAdc and batteryVolt into that step.
 * After the last step the photos are uploaded and their returned paths replace the local ones. The
 * calibration details are then written as JSON to a file, that file is uploaded, and the app
 * returns to the dashboard. The parsers and onActivityResult share the reading fields, and
 * onTakePhoto hands the step index to onActivityResult through the position field.
 */
package com.caltalio.tractorsupport.ui.blecheckinstallationactivities;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.Interface.CaptureClickListener;
import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.base.BaseActivity;
import com.caltalio.tractorsupport.entities.ThresholdValues;
import com.caltalio.tractorsupport.entities.models.CalibrationDetails;
import com.caltalio.tractorsupport.entities.models.FuelCalibration;
import com.caltalio.tractorsupport.entities.models.RpmCalibration;
import com.caltalio.tractorsupport.ui.dashboard.HomeDashboardActivity;
import com.caltalio.tractorsupport.ui.installation.CameraPreview;
import com.caltalio.tractorsupport.utils.AwsDataDumpUtils;
import com.caltalio.tractorsupport.utils.HelperClass;
import com.caltalio.tractorsupport.utils.ImageHelpers;
import com.caltalio.tractorsupport.utils.SharedPrefHelpers;
import com.caltalio.tractorsupport.viewmodels.ThresholdValuesViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import com.polidea.rxandroidble2.internal.RxBleLog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class DebugDevice extends BaseActivity implements CaptureClickListener {

    private static final String TAG = "DeviceCheckBle";

    RxBleDevice bleDevice;
    RxBleConnection rxBleConnection;
    private Group gpDebugDetails;
    private Group gpFuelCalibration;
    Snackbar snackbar;
    ThresholdValuesViewModel thresholdValuesViewModel;
    /**
     * Threshold rows picked out of this list by parameter name in onCreate; the parsers read their
     * min, max or fixed values for every packet.
     */
    List<ThresholdValues> allThresholdValues;
    ThresholdValues rpmThresholdValues;
    ThresholdValues batteryThresholdValues;
    ThresholdValues gpsThresholdValues;
    ThresholdValues gsmThresholdValues;
    List<FuelCalibration> fuelCalibrations;
    /**
     * Latest fuel reading, the absolute difference between the peak and base words of the realtime
     * packet; copied into a calibration step when a photo result arrives.
     */
    private int fuelAdc;
    private TextView gpsStatus;
    private TextView gsmStatus;
    private TextView rpmStatus;
    private TextView batteryStatus;
    private TextView bluetoothStatus;
    private TextView fuelStatus;
    private TextView deviceId;
    private Button btnStartCalibration;
    BluetoothGattCharacteristic notifyRealtimeCharacteristic = null;
    BluetoothGattCharacteristic notifyGpsDataCharacteristic = null;
    Disposable gpsServiceSubscription;
    Disposable realtimeServiceSubscription;
    Disposable serviceSubscription;
    LinearLayout baseLinearLayout;
    Disposable connectionSubscription;
    private TextView tvCurrentFuelVoltage;
    private TextView tvCurrentFuelAdc;
    /**
     * Latest RPM and battery voltage decoded from the notifications; batteryVolt is also copied
     * into a calibration step when a photo result arrives.
     */
    double globalRpm;
    double batteryVolt;
    RecyclerView rvFuelDetails;
    private FuelCalibrationAdapter adapter;
    private List<FuelCalibration> calibrationList;
    RxBleDeviceServices rxBleDeviceServices;
    HashMap<Integer, RpmCalibration> rpmCalibrations = new HashMap<>();

    /**
     * Request code that onActivityResult matches to recognise a result coming back from
     * CameraPreview.
     */
    private final int REQUEST_CAPTURE_IMAGE = 101;
    /**
     * Stays false unless the starting intent carries EXTRA_IS_CALIBRATION set to true; it gates
     * the calibration button and the device id assignment.
     */
    boolean isCalibration;
    private CalibrationDetails calibrationDetails;
    /**
     * Shared Gson instance used both to read the stored calibration details and to serialize them
     * into the data file.
     */
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_device);

        // Keeps the display awake for as long as this window is shown, while live readings keep
        // streaming in.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Stores a new client in the static field of ListBleDevices; initBle reads the client from
        // there, so this must run before initBle.
        ListBleDevices.rxBleClient = RxBleClient.create(this);
        RxBleClient.setLogLevel(RxBleLog.DEBUG);

        // Threshold values are read synchronously here, before the loop below and before any
        // packet can be parsed.
        thresholdValuesViewModel = new ViewModelProvider(this).get(ThresholdValuesViewModel.class);
        allThresholdValues = thresholdValuesViewModel.getThresholdValues();

        // calibrationDetails is only loaded here; photo naming and upload read it, and the
        // connection handler only in calibration mode.
        if(getIntent().hasExtra("EXTRA_IS_CALIBRATION")) {
            isCalibration = getIntent().getBooleanExtra("EXTRA_IS_CALIBRATION", false);
            String calibrationDetailsGson = SharedPrefHelpers.readFromSharedPref(this,
                    "KEY_CALIBRATION_DETAILS",
                    "");
            calibrationDetails = gson.fromJson(calibrationDetailsGson, CalibrationDetails.class);
            fuelCalibrations = new ArrayList<>();

        }

        // Matching is case-insensitive, and a later row with the same parameter overwrites an
        // earlier one, so with two "RPM" rows the second one is kept; a parameter with no row
        // leaves its field null.
        for (ThresholdValues values : allThresholdValues) {
            if (values.getParameter().equalsIgnoreCase("rpm")) {
                rpmThresholdValues = values;
            } else if (values.getParameter().equalsIgnoreCase("battery_voltage")) {
                batteryThresholdValues = values;
            } else if (values.getParameter().equalsIgnoreCase("gps")) {
                gpsThresholdValues = values;
            } else if (values.getParameter().equalsIgnoreCase("gsm")) {
                gsmThresholdValues = values;
            }
        }

        // Views must be bound before the click listener below is set and before the connection
        // callbacks write to them.
        initViews();


        initBle(getIntent().getStringExtra("macAddress"));

        // we should start the calibration
        btnStartCalibration.setOnClickListener(view -> {

                // The list is rebuilt on each click, but the button hides itself right away, so in
                // practice it is built once per screen.
                setUpRecyclerView();
                gpFuelCalibration.setVisibility(View.VISIBLE);
                btnStartCalibration.setVisibility(View.GONE);
        });

    }

    /**
     * Builds six empty steps labelled "Level 0" to "Level 5". Horizontal scrolling is switched off
     * so the user cannot swipe between steps; onMoveNext moves ahead with scrollToPosition.
     */
    private void setUpRecyclerView() {
        calibrationList = new ArrayList<>();

        for(int i = 0; i < 6; i++) {
            FuelCalibration fuelCalibration = new FuelCalibration();
            fuelCalibration.setLevel("Level " + i);
            calibrationList.add(fuelCalibration);
        }

        adapter = new FuelCalibrationAdapter(this, calibrationList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        rvFuelDetails.setLayoutManager(layoutManager);
        rvFuelDetails.setHasFixedSize(true);
        rvFuelDetails.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    private void initViews() {
        gpsStatus = (TextView) findViewById(R.id.tv_gps_count);
        gsmStatus = (TextView) findViewById(R.id.tv_gsm_status);
        rpmStatus = (TextView) findViewById(R.id.tv_rpm_status);
        batteryStatus = (TextView) findViewById(R.id.tv_battery_status);
        bluetoothStatus = (TextView) findViewById(R.id.tv_bluetooth_status);
        fuelStatus = (TextView) findViewById(R.id.tv_fuel_status);
        deviceId = findViewById(R.id.deviceId);
        baseLinearLayout = findViewById(R.id.bleCheckRoot);
        gpDebugDetails = findViewById(R.id.gp_debug);
        gpFuelCalibration = findViewById(R.id.gp_fuel_calibration);
        btnStartCalibration = findViewById(R.id.btn_start_calibration);
        rvFuelDetails = findViewById(R.id.rv_fuel_calibration);
        tvCurrentFuelVoltage = findViewById(R.id.tv_current_fuel_voltage);
        tvCurrentFuelAdc = findViewById(R.id.tv_current_fuel_adc);

    }

    /**
     * Opens two subscriptions, both bound to the activity's DESTROY event: one holds the
     * connection and starts service discovery, and the other reacts to connection state changes.
     */
    public void initBle(String macAddress) {

        bleDevice = ListBleDevices.rxBleClient.getBleDevice(macAddress);
        // Passing false asks for a direct connection rather than waiting for the device to appear;
        // disposing this subscription drops the connection.
        connectionSubscription = bleDevice.establishConnection(false)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxBleConnection -> {
                    this.rxBleConnection = rxBleConnection;
                    discoverServices();
                }, e -> {
                    Log.d(TAG, "accept: pain is here " + e.getLocalizedMessage() );
                    // Only an error whose message mentions "disconnected" closes the screen; any
                    // other error is only logged.
                    if(e.getLocalizedMessage().toLowerCase().contains("disconnected")) {
                        onBackPressed();
                    }
                });

        bleDevice.observeConnectionStateChanges()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RxBleConnection.RxBleConnectionState>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RxBleConnection.RxBleConnectionState rxBleConnectionState) {

                        // The enum constant is compared by name, so DISCONNECTED closes the
                        // screen, CONNECTED updates the UI, and any other state is ignored.
                        if (rxBleConnectionState.name().equals("DISCONNECTED")) {

                            onBackPressed();

                        } else if (rxBleConnectionState.name().equals("CONNECTED")) {

                            Snackbar.make(baseLinearLayout,
                                    getResources().getString(R.string.device_connected),
                                    Snackbar.LENGTH_SHORT)
                                    .show();

                            deviceId.setVisibility(View.VISIBLE);
                            deviceId.setText(getResources().getString(R.string.connecting_device, bleDevice.getName()));
                            // The advertised device name becomes the device_id, which is later
                            // used in the data file name and in the uploaded JSON.
                            if (isCalibration) calibrationDetails.setDevice_id(bleDevice.getName());
                            bluetoothStatus.setText(getString(R.string.connected));
                            bluetoothStatus.setVisibility(View.VISIBLE);
                            // Calibration can only start once the device is connected, and only in
                            // calibration mode.
                            if (isCalibration) btnStartCalibration.setVisibility(View.VISIBLE);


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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the connection subscription also ends the device connection; the other
        // subscriptions are released only if they were created and are still active.
        if (connectionSubscription != null && !connectionSubscription.isDisposed())
            connectionSubscription.dispose();

        if (realtimeServiceSubscription != null && !realtimeServiceSubscription.isDisposed())
            realtimeServiceSubscription.dispose();

        if (serviceSubscription != null && !serviceSubscription.isDisposed())
            serviceSubscription.dispose();

    }


    /**
     * Called from the connection callback once rxBleConnection has been set; the discovered
     * services are kept and then scanned for the notification service.
     */
    public void discoverServices() {

        if (rxBleConnection != null) {
            serviceSubscription = rxBleConnection.discoverServices()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rxBleDeviceServices -> {
                        this.rxBleDeviceServices = rxBleDeviceServices;
                        categorizingServices(rxBleDeviceServices);
                    }, Throwable::printStackTrace);

        } else {
            Toast.makeText(this, "Be sure device_id is connected.", Toast.LENGTH_SHORT).show();
        }
    }


    private void categorizingServices(RxBleDeviceServices rxBleDeviceServices) {
        // UUID.toString produces lowercase hex, so the literal below must stay lowercase to match;
        // services with any other UUID are skipped.
        List<BluetoothGattService> serviceList = rxBleDeviceServices.getBluetoothGattServices();
        for (BluetoothGattService bluetoothGattService : serviceList) {
            if ("29da1420-d622-4243-bd58-6d91bc634aef".equals(bluetoothGattService.getUuid().toString())) {
                notifyCharacteristics(bluetoothGattService);
            }
        }
    }


    private void notifyCharacteristics(BluetoothGattService bluetoothGattService) {
        List<BluetoothGattCharacteristic> bluetoothGattCharacteristicList = bluetoothGattService.getCharacteristics();
        for (BluetoothGattCharacteristic bluetoothGattCharacteristic : bluetoothGattCharacteristicList) {
            // Only the two listed characteristics get notifications; every other characteristic in
            // the service is ignored.
            switch (bluetoothGattCharacteristic.getUuid().toString()) {
                case "29da1421-d622-4243-bd58-6d91bc634aef":
                    notifyRealTime(bluetoothGattCharacteristic);
                    break;
                case "29da1423-d622-4243-bd58-6d91bc634aef":
                    notifyGpsData(bluetoothGattCharacteristic);
                    break;
            }
        }
    }

    private void notifyGpsData(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        notifyGpsDataCharacteristic = bluetoothGattCharacteristic;
        // setupNotification emits an inner observable once notifications are enabled, and flatMap
        // flattens it into the stream of packet byte arrays. Results are delivered on the main
        // thread because the parser writes to views.
        gpsServiceSubscription = rxBleConnection.setupNotification(bluetoothGattCharacteristic)
                .flatMap(notificationObservable -> notificationObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::parseGpsData, Throwable::printStackTrace);
    }

    public void parseGpsData(byte[] bytes) {
        // Only byte 18 is used as the satellite count. copyOfRange pads with zeros when the packet
        // ends before index 20, but throws when the packet is shorter than 18 bytes.
        byte[] bGpsCount = Arrays.copyOfRange(bytes, 18, 20);
        int gpsCount = bGpsCount[0] & 0xFF;
        gpsStatus.setText(getString(R.string.gps_count_min, gpsCount, gpsThresholdValues.getMin_val()));
        gpsStatus.setVisibility(View.VISIBLE);

        byte[] batteryVoltage = Arrays.copyOfRange(bytes, 10, 12);
        // Little-endian 16-bit value: for example, bytes 0x34 and 0x12 give 0x1234 = 4660 before
        // HelperClass converts it to volts.
        int battery_voltage = ((batteryVoltage[0] & 0xFF) | (batteryVoltage[1] & 0xFF) << 8);
        batteryVolt = HelperClass.convertToBatteryVoltage(battery_voltage);
        // The same battery voltage is also shown on the calibration panel as its "Voltage" label,
        // with two decimals in the device locale.
        tvCurrentFuelVoltage.setText(String.format("Voltage is %s", String.format(Locale.getDefault(), "%.2f", (float)batteryVolt)));
        batteryStatus.setText(getString(R.string.battery_charging_status,
                String.format(Locale.getDefault(), "%.2f", batteryVolt), String.valueOf(batteryThresholdValues.getMin_val()),
                String.valueOf(batteryThresholdValues.getMax_val())));

        batteryStatus.setVisibility(View.VISIBLE);

    }

    private void notifyRealTime(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        notifyRealtimeCharacteristic = bluetoothGattCharacteristic;
        realtimeServiceSubscription = rxBleConnection.setupNotification(bluetoothGattCharacteristic)
                .flatMap(notificationObservable -> notificationObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::parseRealtimeData, Throwable::printStackTrace);
    }


    private void parseRealtimeData(byte[] bytes) {
        /**
         * gsm status
         */

        int gsm_status;
        // Bytes 15 and 16 form a little-endian word, and the mask keeps only its low four bits;
        // for example, 0xA7 and 0x00 give 167, and 167 & 0x0F = 7.
        byte[] gsmStatus = Arrays.copyOfRange(bytes, 15, 17);
        gsm_status = ((gsmStatus[0] & 0xFF) | (gsmStatus[1] & 0xFF) << 8);
        gsm_status = gsm_status & 0x000F;
        this.gsmStatus.setText(getString(R.string.oc_status, gsm_status, gsmThresholdValues.getFixed_val()));
        this.gsmStatus.setVisibility(View.VISIBLE);

        /**
         * rpm_value
         */
        int rpm_value;
        byte[] rpm = Arrays.copyOfRange(bytes, 8, 10);
        // Bytes 8 and 9 are little-endian; for example, 0xDC and 0x05 give 0x05DC = 1500 RPM.
        rpm_value = ((rpm[0] & 0xFF) | (rpm[1] & 0xFF) << 8);
        globalRpm = rpm_value;
        rpmStatus.setText(getString(R.string.rpm_status, String.valueOf(globalRpm),
                String.valueOf(rpmThresholdValues.getMin_val()), String.valueOf(rpmThresholdValues.getMax_val())));
        rpmStatus.setVisibility(View.VISIBLE);

        byte[] baseFuel = Arrays.copyOfRange(bytes, 0, 2);
        byte[] peakValue = Arrays.copyOfRange(bytes, 2, 4);

        int base = ((baseFuel[0] & 0xFF) | (baseFuel[1] & 0xFF) << 8);
        int peak = ((peakValue[0] & 0xFF) | (peakValue[1] & 0xFF) << 8);

        // Taking the absolute value makes the order irrelevant: a base of 1200 and a peak of 900
        // both give 300.
        fuelAdc = StrictMath.abs(peak - base);
        Log.d(TAG, "parseRealtimeData: fuel ADC " + fuelAdc);

        tvCurrentFuelAdc.setText(String.format(Locale.getDefault(),"Fuel ADC is %d", fuelAdc));

        fuelStatus.setText(getString(R.string.fuel_status, String.valueOf(fuelAdc)));
        fuelStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Index of the step whose photo is in progress; onTakePhoto sets it and onActivityResult reads
     * it to know which step to fill.
     */
    private int position;

    @Override
    public void onTakePhoto(int position) {
        // The intent targets CameraPreview inside the app; the file name is built from the device
        // name, the model in calibrationDetails and the level index.
        Intent intent = new Intent(DebugDevice.this, CameraPreview.class);
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(getPackageManager()) != null) {
            String saveTo = ImageHelpers.createImageFile(
                    bleDevice.getName(),
                    calibrationDetails.getModel(),
                    "_Fuel Level_" + position,
                    DebugDevice.this
            );

            // Stored before the camera starts so that the result is recorded against this step.
            this.position = position;
            String filePath = saveTo;
            intent.putExtra("FILE_PATH", filePath);
            // If the permission check returns false, nothing is launched here and the step keeps
            // its earlier state.
            if(checkCameraPermission()) {
                startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
            }
        } else {
            Toast.makeText(DebugDevice.this, "Phone doesn't support camera functionality", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMoveNext(int position) {
        // A step can only advance once both flags are set, and onActivityResult sets both
        // together; the last index (5 of 6) triggers the upload instead of a scroll.
        FuelCalibration fuelCalibration = calibrationList.get(position);
        if (!fuelCalibration.isGaugeCaptured()) {
            Snackbar.make(baseLinearLayout, getResources().getString(R.string.take_photo_warning), Snackbar.LENGTH_SHORT).show();
        } else if(!fuelCalibration.isDataCaptured()) {
            Snackbar.make(baseLinearLayout, "Capture Calibration Data", Snackbar.LENGTH_SHORT).show();
        }
         else {
            if (position < adapter.getItemCount() - 1) {
                // A programmatic scroll is needed because the layout manager blocks user
                // scrolling.
                rvFuelDetails.scrollToPosition(position + 1);
                adapter.notifyDataSetChanged();
            } else {
                // here we have to upload all the images to the aws s-3
                uploadImagesAndDataToAws();
            }
        }
    }

    private void uploadImagesAndDataToAws() {
        showSnackbarWithProgress(baseLinearLayout, "Uploading Images Please Wait");

        List<String> imageList = new ArrayList<>();

        // The list is attached before uploading so that the JSON written afterwards includes every
        // step.
        calibrationDetails.setFuelCalibrations(calibrationList);

        // Paths are collected in step order; writeDataToFileAndShare maps the returned paths back
        // to steps by the same index.
        for (FuelCalibration fuelCalibration : calibrationList) {
            imageList.add(fuelCalibration.getImagePath());
        }

        AwsDataDumpUtils.uploadFileToS3(DebugDevice.this, imageList, false, bleDevice.getName())
                .doOnSuccess(uploadedPath -> {
                    // The upload is subscribed on the io scheduler, and doOnSuccess sits before
                    // observeOn, so it can run off the main thread; runOnUiThread moves the view
                    // work back to the main thread.
                    runOnUiThread(() -> {
                        // write all the details of the system to the file.
                        writeDataToFileAndShare(uploadedPath);
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    Snackbar.make(baseLinearLayout, getResources().getString(R.string.rx_onerror), Snackbar.LENGTH_SHORT)
                            .show();
                })
                .subscribe(uploadedPath -> { }, throwable -> { });

    }

    private void writeDataToFileAndShare(List<String> awsFilePath) {
        // we will write all the details of the system to the data file
        showSnackbarWithProgress(baseLinearLayout, "Generating File From Data");

        // Returned path i replaces the local image path of step i, so the upload must return paths
        // in the order they were sent; if fewer come back, the remaining steps keep their local
        // paths.
        for (int i = 0; i < awsFilePath.size(); i++) {
            calibrationList.get(i).setImagePath(awsFilePath.get(i));
        }

        // Serialized only after the paths have been rewritten, so the file refers to the uploaded
        // images.
        String data = gson.toJson(calibrationDetails);

        String dataFilePath = ImageHelpers.createDataFilePath(calibrationDetails.getDevice_id(), calibrationDetails.getModel(), this);

        // upload the file to s3 bucket and navigate the user to home screen
        List<String> dataFileList = new ArrayList<>();
        dataFileList.add(dataFilePath);

        BufferedWriter bufferedWriter = null;
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(dataFilePath);
            bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(data);
            // Flushed before the upload is started so that the file on disk already holds the full
            // JSON.
            bufferedWriter.flush();

            // On success, NEW_TASK together with CLEAR_TASK removes this activity and the rest of
            // the back stack and starts the dashboard fresh.
            AwsDataDumpUtils.uploadFileToS3(DebugDevice.this, dataFileList, true, bleDevice.getName())
                    .doOnSuccess(uploadedPath -> runOnUiThread(() -> {
                        Snackbar.make(baseLinearLayout, "File Saved Closing Process", Snackbar.LENGTH_SHORT).show();
                        Intent mStartActivity = new Intent(DebugDevice.this, HomeDashboardActivity.class);
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(mStartActivity);
                    }))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        throwable.printStackTrace();
                        Snackbar.make(baseLinearLayout, getResources().getString(R.string.rx_onerror), Snackbar.LENGTH_SHORT).show();
                    })
                    .subscribe(uploadedPath -> { }, throwable -> { });

        } catch (IOException e) {
            // If writing fails, the data file is not uploaded and the user stays on this screen.
            e.printStackTrace();
        } finally {
            try {
                // Closing the BufferedWriter also closes the FileWriter beneath it; the second
                // close then has no effect.
                if (bufferedWriter != null)
                    bufferedWriter.close();

                if (fileWriter != null)
                    fileWriter.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result is accepted only for this request code with RESULT_OK and IS_PHOTO_TAKEN set;
        // every other combination shows the same warning.
        if(requestCode == REQUEST_CAPTURE_IMAGE && resultCode == RESULT_OK) {
            if (intent.getBooleanExtra("IS_PHOTO_TAKEN", false)) {
                File file = new File(Objects.requireNonNull(intent.getStringExtra("FILE_RESULT_PATH")));
                String filePath = file.getAbsolutePath();
                // Compresses the image in place, since the source and target are the same path.
                ImageHelpers.compressFile(file.getAbsolutePath(), filePath);
                File resultFile = new File(filePath);

                if(position != -1 && file.exists()) {
                    FuelCalibration calibration = calibrationList.get(position);

                    // Locale.US keeps the decimal point, so parseDouble accepts the string:
                    // 12.3456 becomes "12.35" and then 12.35.
                    String voltage = String.format(Locale.US, "%.2f", (float)batteryVolt);

                    // The readings stored here are the latest values at the moment the result
                    // arrives, not at the moment the shutter was pressed.
                    calibration.setAdc(fuelAdc);
                    calibration.setVoltage(Double.parseDouble(voltage));
                    calibration.setDataCaptured(true);
                    calibration.setImagePath(resultFile.getAbsolutePath());
                    calibration.setGaugeCaptured(true);
                    adapter.notifyItemChanged(position);

                } else {
                    Toast.makeText(this, getString(R.string.photo_not_captured_warning), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, getString(R.string.photo_not_captured_warning), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getString(R.string.photo_not_captured_warning), Toast.LENGTH_SHORT).show();
        }
    }
}
