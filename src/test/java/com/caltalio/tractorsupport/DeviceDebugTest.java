package com.caltalio.tractorsupport;

import static com.caltalio.tractorsupport.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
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
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.repositories.ThresholdRepository;
import com.caltalio.tractorsupport.repositories.UserRepository;
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.BluetoothDeviceListAdapter;
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.DebugDevice;
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.ListBleDevices;
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.OutdoorQCActivity;
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.PermissionCheck;
import com.caltalio.tractorsupport.ui.dashboard.HomeDashboardActivity;
import com.caltalio.tractorsupport.usbutils.UsbHelperFunctions;
import com.caltalio.tractorsupport.utils.GlobalConstants;
import com.polidea.rxandroidble2.scan.ScanCallbackType;
import com.polidea.rxandroidble2.scan.ScanResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import backend.BackendServer;

/** The device debug tools: BLE debug from the dashboard to live readings, and the USB outdoor QC screen. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDebugTest {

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
        waitFor(() -> new ThresholdRepository(app).getThresholdValues().size() >= 4);
    }

    @After
    public void tearDown() {
        UsbHelperFunctions.closeConnection();
        backend.stop();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void bleDebugConnectsToThePickedDevice() {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.btn_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.ble_debug_device));
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PermissionCheck.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("DEBUG_DEVICE", false));

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ListBleDevices list = Robolectric.buildActivity(ListBleDevices.class).setup().get();
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC)).setName("AMK-1001");
        RecyclerView devices = list.findViewById(R.id.bluetooth_device_list);
        ((BluetoothDeviceListAdapter) devices.getAdapter()).addScanResult(new ScanResult(
                ListBleDevices.rxBleClient.getBleDevice(MAC), -60, 0L, ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES, null));
        devices.measure(0, 0);
        devices.layout(0, 0, 1000, 1000);
        View row = devices.getChildAt(0);
        assertEquals("AMK-1001", ((TextView) row.findViewById(R.id.scan_device_name)).getText().toString());
        row.findViewById(R.id.connect_button).performClick();
        Intent debug = shadowOf(list).getNextStartedActivity();
        assertEquals(MAC, debug.getStringExtra("macAddress"));

        // Debug mode (no calibration extra): the device connects and the readings show.
        DebugDevice device = Robolectric.buildActivity(DebugDevice.class, debug).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC))
                .simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        waitFor(() -> device.findViewById(R.id.btn_start_calibration).getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.connected), text(device, R.id.tv_bluetooth_status));
    }

    @Test
    public void blePacketsAreParsed() throws Exception {
        Intent intent = new Intent(app, DebugDevice.class).putExtra("macAddress", MAC);
        DebugDevice device = Robolectric.buildActivity(DebugDevice.class, intent).setup().get();

        byte[] gps = new byte[20];
        gps[10] = 0x34;
        gps[11] = 0x12;
        gps[18] = (byte) 200;
        device.parseGpsData(gps);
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
        Method parse = DebugDevice.class.getDeclaredMethod("parseRealtimeData", byte[].class);
        parse.setAccessible(true);
        parse.invoke(device, (Object) realtime);
        assertEquals("Fuel ADC is 2250", text(device, R.id.tv_current_fuel_adc));
        assertTrue(text(device, R.id.tv_rpm_status).startsWith("RPM: 1500.0 "));
        assertTrue(text(device, R.id.tv_gsm_status).startsWith("OC status: 11 "));
    }

    @Test
    public void usbDebugShowsTheDevicePackets() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.btn_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.usb_debug_device));
        assertEquals(OutdoorQCActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        UsbEndpoint in = new UsbEndpoint(0x81, 2, 64, 0);
        UsbInterface data = new UsbInterface(1, 0, "data", 10, 0, 0);
        data.setEndpoints(new UsbEndpoint[]{in});
        UsbConfiguration configuration = new UsbConfiguration(1, "serial", 0, 50);
        configuration.setInterfaces(new UsbInterface[]{data});
        UsbDevice usbDevice = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x0483, 0x5740, 2, 0, 0,
                "maker", "amk", "1.0", new UsbConfiguration[]{configuration}, "1", false, false, false, false, false)
                .build(new IUsbSerialReader.Default());
        UsbManager usbManager = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        shadowOf(usbManager).addOrUpdateUsbDevice(usbDevice, true);

        OutdoorQCActivity qc = Robolectric.buildActivity(OutdoorQCActivity.class).setup().get();
        app.sendBroadcast(new Intent(GlobalConstants.ACTION_USB_PERMISSION)
                .putExtra(UsbManager.EXTRA_DEVICE, usbDevice)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        shadowOf(Looper.getMainLooper()).idle();

        Field field = UsbHelperFunctions.class.getDeclaredField("connection");
        field.setAccessible(true);
        UsbDeviceConnection connection = (UsbDeviceConnection) field.get(null);
        // One full read of the 64-byte endpoint: noise, a static packet, line ends.
        byte[] read = new byte[64];
        Arrays.fill(read, (byte) '\n');
        byte[] packet = "noise#static,STM42,v2.1,8991000000000000001*".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(packet, 0, read, 0, packet.length);
        shadowOf(connection).writeIncomingData(read);
        waitFor(() -> text(qc, R.id.tv_qc_stm_id).equals("STM42"));
        assertEquals("v2.1", text(qc, R.id.tv_qc_stm_ver));
        assertEquals("8991000000000000001", text(qc, R.id.tv_qc_ccid));

        // A realtime packet split over two reads.
        qc.onDataReceived("#realtime,1,52,T7,M9,410,1500,415,0,0,running,0,0,");
        qc.onDataReceived("12,0,9,0,7,1,0,05,14,10,30,00,12.6,24*");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("14-05-24 10:30:00", text(qc, R.id.tv_qc_timestamp));
        assertEquals("GPS Lock Status (7)", text(qc, R.id.tv_qc_lock_status_value));
        assertEquals("GSM Status (12)", text(qc, R.id.tv_qc_oc_value));
        assertEquals("Vbat: 12.6", text(qc, R.id.tv_qc_vbat_value));
        assertEquals("running", text(qc, R.id.tv_qc_trip_status));
    }

    @Test
    public void usbPacketsAreTurnedIntoRecords() {
        assertEquals("static,STM42,v2.1", UsbHelperFunctions.getParseDeviceData("#Static, STM42 ,v2.1*", true));
        assertEquals("#realtime,1*", UsbHelperFunctions.getParseDeviceData("#realtime,1*", false));
    }
}
