/*
 * Exercises the device tools under Robolectric with shadowed Bluetooth and USB and a local
 * backend, signed in as a support admin whose threshold values are loaded before each test. The
 * BLE tests go from the dashboard to PermissionCheck, then through pickDevice to the device list,
 * then through connect to DebugDevice. notifyPacket then feeds packets through the GATT callback
 * of the connection that connect set up, so it only works after connect. The calibration test
 * reads its results from the backend's S3 state. The USB tests reach the open connection through a
 * static field of UsbHelperFunctions, which tearDown closes.
 */
package com.caltalio.tractorsupport;

import static com.caltalio.tractorsupport.TestSupport.bluetoothAndLocationOn;
import static com.caltalio.tractorsupport.TestSupport.chooseFromMore;
import static com.caltalio.tractorsupport.TestSupport.select;
import static com.caltalio.tractorsupport.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.repositories.ThresholdRepository;
import com.caltalio.tractorsupport.repositories.TractorRepository;
import com.caltalio.tractorsupport.repositories.UserRepository;
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.DebugDevice;
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.ListBleDevices;
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.OutdoorQCActivity;
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.PermissionCheck;
import com.caltalio.tractorsupport.ui.dashboard.HomeDashboardActivity;
import com.caltalio.tractorsupport.ui.installation.DeviceActivationForm;
import com.caltalio.tractorsupport.usbutils.UsbHelperFunctions;
import com.caltalio.tractorsupport.utils.GlobalConstants;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.UUID;

import backend.BackendServer;

/**
 * The device debug tools: BLE debug from the dashboard to live readings, fuel calibration from the
 * dashboard to its S3 upload, and the USB outdoor QC screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDebugTest {

    /**
     * Every helper looks up the remote device by this address, so pickDevice, connect and
     * notifyPacket all see the same shadowed device and its GATT list.
     */
    private static final String MAC = "00:11:22:33:44:55";

    private BackendServer backend;
    private App app;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        app = (App) RuntimeEnvironment.getApplication();
        TestSupport.reset();
        TestSupport.signIn("support.admin", "admin123");
        new UserRepository(app).getUpdatesIfAny();
        // The wait holds until ThresholdRepository has at least four threshold values.
        waitFor(() -> new ThresholdRepository(app).getThresholdValues().size() >= 4);
    }

    @After
    public void tearDown() {
        // Closes the static USB connection so that a later test does not pick up this one's.
        UsbHelperFunctions.closeConnection();
        backend.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Starts DebugDevice with the intent and lets the device connect; the device offers the
     * realtime and GPS characteristics, whose notifications the screen turns on.
     */
    private DebugDevice connect(Intent intent) {
        DebugDevice device = Robolectric.buildActivity(DebugDevice.class, intent).setup().get();
        ShadowBluetoothDevice remote = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC));
        // The BLE library opens the GATT connection on its own thread.
        waitFor(() -> !remote.getBluetoothGatts().isEmpty());
        // The first GATT on the device is the one the screen opened.
        ShadowBluetoothGatt gatt = shadowOf(remote.getBluetoothGatts().get(0));
        // One service, 0x1420, with notifying characteristics 0x1421 and 0x1423, which are the
        // UUIDs notifyPacket looks up.
        BluetoothGattService service = new BluetoothGattService(uuid(0x1420), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (int id : new int[]{0x1421, 0x1423}) {
            BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid(id),
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            // 00002902 is the standard Client Characteristic Configuration descriptor, through
            // which notifications are switched on.
            characteristic.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(characteristic);
            // Lets the shadow GATT accept the screen's request to turn on notifications for this
            // characteristic.
            gatt.allowCharacteristicNotification(characteristic);
        }
        gatt.addDiscoverableService(service);
        // The connection is reported only once the service is in place, so discovery finds it.
        remote.simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        waitFor(() -> app.getString(R.string.connected).equals(text(device, R.id.tv_bluetooth_status)));
        return device;
    }

    private static UUID uuid(int id) {
        // %04x pads the id to four hex digits, so uuid(0x1421) gives
        // 29da1421-d622-4243-bd58-6d91bc634aef.
        return UUID.fromString(String.format("29da%04x-d622-4243-bd58-6d91bc634aef", id));
    }

    /** The device notifies a packet on one of its characteristics. */
    private static void notifyPacket(int id, byte[] packet) {
        // Uses the first GATT on the device, which exists only after connect.
        BluetoothGatt gatt = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC)).getBluetoothGatts().get(0);
        BluetoothGattCharacteristic characteristic = gatt.getService(uuid(0x1420)).getCharacteristic(uuid(id));
        characteristic.setValue(packet);
        // Sets the value, then calls the screen's own GATT callback the way an incoming
        // notification would.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic);
    }

    /**
     * The device list's scan finds the test device, whose name needs BLUETOOTH_CONNECT as on
     * Android 12+; its connect button opens DebugDevice.
     */
    private Intent pickDevice(Intent listIntent) throws Exception {
        BluetoothDevice remote = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        shadowOf(remote).setName("AMK-1001");
        // Guarded calls on the device throw SecurityException without the permission, so the list
        // can show the name only while BLUETOOTH_CONNECT is held.
        shadowOf(remote).setShouldThrowSecurityExceptions(true);
        ListBleDevices list = Robolectric.buildActivity(ListBleDevices.class, listIntent).setup().get();
        // The scan starts on the BLE library's thread; Android reports its results on the main thread.
        ShadowBluetoothLeScanner scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        // Waits until the screen has registered a scan callback to deliver the result to.
        waitFor(() -> !scanner.getScanCallbacks().isEmpty());
        // The device's advertisement: its complete local name.
        byte[] advert = {9, 0x09, 'A', 'M', 'K', '-', '1', '0', '0', '1'};
        // parseFromBytes is a hidden static method and is reached by reflection. The length byte 9
        // counts the 0x09 type byte plus the eight name characters.
        ScanRecord record = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class).invoke(null, (Object) advert);
        // Hands one result, at RSSI -60 with timestamp 0, straight to the registered callback.
        scanner.getScanCallbacks().iterator().next().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(remote, record, -60, 0L));
        RecyclerView devices = list.findViewById(R.id.bluetooth_device_list);
        waitFor(() -> devices.getAdapter().getItemCount() > 0);
        devices.measure(0, 0);
        // Measuring and laying out the list makes the RecyclerView create row views, so
        // getChildAt(0) has a row to read.
        devices.layout(0, 0, 1000, 1000);
        View row = devices.getChildAt(0);
        assertEquals("AMK-1001", ((TextView) row.findViewById(R.id.scan_device_name)).getText().toString());
        row.findViewById(R.id.connect_button).performClick();
        // The connect button's intent carries the address for DebugDevice.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void bleDebugConnectsToThePickedDevice() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class).setup().get();
        chooseFromMore(dashboard, R.id.ble_debug_device);
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PermissionCheck.class.getName(), started.getComponent().getClassName());
        // The debug flag reaches PermissionCheck as the DEBUG_DEVICE extra.
        assertTrue(started.getBooleanExtra("DEBUG_DEVICE", false));

        // A first visit asks for location and Bluetooth in one request, and only what it asked is granted.
        bluetoothAndLocationOn();
        ActivityController<PermissionCheck> controller = Robolectric.buildActivity(PermissionCheck.class, started).setup();
        PermissionCheck check = controller.get();
        // The requested permissions are compared as a set, so their order does not matter.
        String[] asked = shadowOf(check).getLastRequestedPermission().requestedPermissions;
        assertEquals(new HashSet<>(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)), new HashSet<>(Arrays.asList(asked)));
        // Grants exactly what was asked, so the screen gets no permission beyond its request.
        shadowOf(app).grantPermissions(asked);
        // After the resume the screen is expected to find the permissions held and show its next
        // button.
        controller.pause().resume();
        waitFor(() -> check.findViewById(R.id.btn_to_next).getVisibility() == View.VISIBLE);
        check.findViewById(R.id.btn_to_next).performClick();

        Intent debug = pickDevice(shadowOf(check).getNextStartedActivity());
        // DebugDevice is started with the picked device's address as macAddress.
        assertEquals(MAC, debug.getStringExtra("macAddress"));

        // Debug mode (no calibration extra): the device connects and the readings show, with no
        // calibration controls.
        DebugDevice device = connect(debug);
        assertEquals(View.GONE, device.findViewById(R.id.btn_start_calibration).getVisibility());
    }

    @Test
    public void calibrationFromTheMenuUploadsEachLevel() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class).setup().get();
        chooseFromMore(dashboard, R.id.perform_calibration);
        DeviceActivationForm form = Robolectric.buildActivity(DeviceActivationForm.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // Waits for the tractor brands to load, since the spinners need them before a choice can
        // be made.
        waitFor(() -> new TractorRepository(app).getAllTractorBrands().size() > 0);
        // Brand, series and model are chosen in that order.
        select(form, R.id.sp_install_tractor_brand, "Mahindra");
        select(form, R.id.sp_install_tractor_series, "Arjun");
        select(form, R.id.sp_install_tractor_model, "Arjun 555");
        form.findViewById(R.id.btn_submit_install).performClick();

        // All permissions are granted up front, so the wait below is only for the next button to
        // show.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA);
        bluetoothAndLocationOn();
        PermissionCheck check = Robolectric.buildActivity(PermissionCheck.class, shadowOf(form).getNextStartedActivity()).setup().get();
        waitFor(() -> check.findViewById(R.id.btn_to_next).getVisibility() == View.VISIBLE);
        check.findViewById(R.id.btn_to_next).performClick();

        DebugDevice device = connect(pickDevice(shadowOf(check).getNextStartedActivity()));
        device.findViewById(R.id.btn_start_calibration).performClick();
        RecyclerView levels = device.findViewById(R.id.rv_fuel_calibration);
        // Six fuel levels, 0 to 5, one list row each.
        for (int level = 0; level < 6; level++) {
            int position = level;
            // The row for this level may not be bound yet, so the loop waits for its view holder.
            waitFor(() -> levels.findViewHolderForAdapterPosition(position) != null);
            View row = levels.findViewHolderForAdapterPosition(position).itemView;
            row.findViewById(R.id.btn_next).performClick();
            // The first tap on next asks for a photo, which shows as the take_photo_warning
            // snackbar.
            waitFor(() -> app.getString(R.string.take_photo_warning).equals(TestSupport.snackbarText(device)));
            // The device's latest fuel ADC (peak - base) and battery voltage (1365 counts) go with the photo.
            notifyPacket(0x1421, new byte[]{0, 0, (byte) (10 * level), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
            // Bytes 10 and 11, read little-endian, give 0x0555 = 1365. The final check expects
            // about 12.1 volts from that count.
            notifyPacket(0x1423, new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x55, 0x05, 0, 0, 0, 0, 0, 0, 0, 0});
            int adc = 10 * level;
            // The ADC must show before the capture, so the photo is paired with this level's
            // reading.
            waitFor(() -> ("Fuel ADC is " + adc).equals(text(device, R.id.tv_current_fuel_adc)));
            row.findViewById(R.id.btn_capture_gauge).performClick();
            Intent camera = shadowOf(device).getNextStartedActivity();
            // The camera intent names the file path, and the file is written here before the
            // result comes back.
            String path = camera.getStringExtra("FILE_PATH");
            Files.write(new File(path).toPath(), ("gauge " + level).getBytes(StandardCharsets.UTF_8));
            shadowOf(device).receiveResult(camera, Activity.RESULT_OK,
                    new Intent().putExtra("FILE_RESULT_PATH", path).putExtra("IS_PHOTO_TAKEN", true));
            // Idles the main looper so the camera result is handled before the next tap.
            shadowOf(Looper.getMainLooper()).idle();
            // The second tap on next finishes the level and moves on to the next row.
            row.findViewById(R.id.btn_next).performClick();
        }
        // Each poll takes one intent off the queue, so the loop skips earlier intents until the
        // dashboard's appears.
        waitFor(() -> {
            Intent next = shadowOf(device).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(HomeDashboardActivity.class.getName());
        });

        JsonObject bucket = backend.state().object("s3").getAsJsonObject("fuel-calibration-data");
        // Image keys are built from the device id, the model name and the level, and level 5 is
        // the last.
        assertTrue(bucket.has("Images/AMK-1001/AMK-1001_Arjun 555_Fuel Level_5.jpg"));
        // The calibration JSON sits Base64-encoded in the backend's bucket.
        JsonObject data = new Gson().fromJson(new String(Base64.getDecoder().decode(
                bucket.get("Files/AMK-1001/AMK-1001_Arjun 555.json").getAsString()), StandardCharsets.UTF_8), JsonObject.class);
        assertEquals(101, data.get("tractor_model_id").getAsInt());
        assertEquals("AMK-1001", data.get("device_id").getAsString());
        JsonArray fuel = data.getAsJsonArray("fuelCalibrations");
        assertEquals(6, fuel.size());
        assertEquals("Images/AMK-1001/AMK-1001_Arjun 555_Fuel Level_0.jpg",
                fuel.get(0).getAsJsonObject().get("imagePath").getAsString());
        // Level 5 was sent with peak 10 × 5 and base 0, so its ADC is 50.
        assertEquals(50, fuel.get(5).getAsJsonObject().get("adc").getAsInt());
        // The 0.05 tolerance allows for rounding in the voltage worked out from 1365 counts.
        assertEquals(12.1, fuel.get(5).getAsJsonObject().get("voltage").getAsDouble(), 0.05);
    }

    @Test
    public void blePacketsAreParsed() throws Exception {
        // No calibration extra is given, and the device is never connected; the parsers are called
        // directly.
        Intent intent = new Intent(app, DebugDevice.class).putExtra("macAddress", MAC);
        DebugDevice device = Robolectric.buildActivity(DebugDevice.class, intent).setup().get();

        byte[] gps = new byte[20];
        gps[10] = 0x34;
        gps[11] = 0x12;
        gps[18] = (byte) 200;
        device.parseGpsData(gps);
        // Only the count from byte 18, 200, is checked, and only as a prefix of the label.
        assertTrue(text(device, R.id.tv_gps_count).startsWith("GPS count: 200 "));

        byte[] realtime = new byte[17];
        realtime[0] = (byte) 0xB0; // base 1200
        realtime[1] = 0x04;
        realtime[2] = 0x7A; // peak 3450
        realtime[3] = 0x0D;
        realtime[8] = (byte) 0xDC; // rpm 1500
        realtime[9] = 0x05;
        realtime[15] = 0x2B; // gsm status keeps the low 4 bits: 11
        realtime[16] = 0x7F;
        // parseRealtimeData is private, so it is reached by reflection.
        Method parse = DebugDevice.class.getDeclaredMethod("parseRealtimeData", byte[].class);
        parse.setAccessible(true);
        parse.invoke(device, (Object) realtime);
        // Peak 0x0D7A = 3450 minus base 0x04B0 = 1200 gives 2250.
        assertEquals("Fuel ADC is 2250", text(device, R.id.tv_current_fuel_adc));
        // The RPM from 0x05DC = 1500 is shown as a float.
        assertTrue(text(device, R.id.tv_rpm_status).startsWith("RPM: 1500.0 "));
        // 0x2B is binary 0010 1011, and its low four bits give 11.
        assertTrue(text(device, R.id.tv_gsm_status).startsWith("OC status: 11 "));
    }

    @Test
    public void usbDebugShowsTheDevicePackets() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class).setup().get();
        chooseFromMore(dashboard, R.id.usb_debug_device);
        assertEquals(OutdoorQCActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        // Address 0x81 is IN endpoint 1, and attributes 2 mean bulk transfer. The maximum packet
        // size of 64 matches the 64-byte read below.
        UsbEndpoint in = new UsbEndpoint(0x81, 2, 64, 0);
        // Interface class 10 is the USB CDC data class.
        UsbInterface data = new UsbInterface(1, 0, "data", 10, 0, 0);
        data.setEndpoints(new UsbEndpoint[]{in});
        UsbConfiguration configuration = new UsbConfiguration(1, "serial", 0, 50);
        configuration.setInterfaces(new UsbInterface[]{data});
        UsbDevice usbDevice = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x0483, 0x5740, 2, 0, 0,
                "maker", "amk", "1.0", new UsbConfiguration[]{configuration}, "1", false, false, false, false, false)
                .build(new IUsbSerialReader.Default());
        UsbManager usbManager = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        // The true argument marks the device as having permission in the shadow manager.
        shadowOf(usbManager).addOrUpdateUsbDevice(usbDevice, true);

        OutdoorQCActivity qc = Robolectric.buildActivity(OutdoorQCActivity.class).setup().get();
        // Broadcasts the permission grant, which the screen handles by opening the device.
        app.sendBroadcast(new Intent(GlobalConstants.ACTION_USB_PERMISSION)
                .putExtra(UsbManager.EXTRA_DEVICE, usbDevice)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        // Idles the main looper so the broadcast is delivered and the connection is opened.
        shadowOf(Looper.getMainLooper()).idle();

        Field field = UsbHelperFunctions.class.getDeclaredField("connection");
        field.setAccessible(true);
        // connection is a private static field, read by reflection to feed the device's incoming
        // data.
        UsbDeviceConnection connection = (UsbDeviceConnection) field.get(null);
        // One full read of the 64-byte endpoint: noise, a static packet, line ends.
        byte[] read = new byte[64];
        // The bytes after the packet stay newlines, so the read ends in line ends.
        Arrays.fill(read, (byte) '\n');
        byte[] packet = "noise#static,STM42,v2.1,8991000000000000001*".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(packet, 0, read, 0, packet.length);
        shadowOf(connection).writeIncomingData(read);
        // The text before # is dropped, and the record's fields between # and * fill the three
        // labels.
        waitFor(() -> text(qc, R.id.tv_qc_stm_id).equals("STM42"));
        assertEquals("v2.1", text(qc, R.id.tv_qc_stm_ver));
        assertEquals("8991000000000000001", text(qc, R.id.tv_qc_ccid));

        // A realtime packet split over two reads.
        qc.onDataReceived("#realtime,1,52,T7,M9,410,1500,415,0,0,running,0,0,");
        // Only this second part carries the closing asterisk. The asserted values come from fields
        // on both sides of the split, such as running from the first part and 12.6 from the
        // second.
        qc.onDataReceived("12,0,9,0,7,1,0,05,14,10,30,00,12.6,24*");
        // Idles the main looper so the screen updates posted there run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("14-05-24 10:30:00", text(qc, R.id.tv_qc_timestamp));
        assertEquals("GPS Lock Status (7)", text(qc, R.id.tv_qc_lock_status_value));
        assertEquals("GSM Status (12)", text(qc, R.id.tv_qc_oc_value));
        assertEquals("Vbat: 12.6", text(qc, R.id.tv_qc_vbat_value));
        assertEquals("running", text(qc, R.id.tv_qc_trip_status));
    }

    @Test
    public void usbPacketsAreTurnedIntoRecords() {
        // With true, the # and * markers are removed, the spaces around fields are trimmed and the
        // first field is lowercased.
        assertEquals("static,STM42,v2.1", UsbHelperFunctions.getParseDeviceData("#Static, STM42 ,v2.1*", true));
        // With false, the text comes back unchanged, markers included.
        assertEquals("#realtime,1*", UsbHelperFunctions.getParseDeviceData("#realtime,1*", false));
    }
}
