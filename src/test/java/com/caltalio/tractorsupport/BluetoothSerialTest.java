/*
 * Drives the Bluetooth serial flows against Robolectric's Bluetooth shadows, playing the device by
 * hand. Each link gets a shadow socket before the app connects. answer() waits for a command on
 * the socket's output and then feeds back the reply. setUp grants permissions, turns the adapter
 * on, creates the device and makes bindService return a real BtSerialService binder. The tests
 * cover device discovery, the IMEI, CCID, APN and device-check dialogs, re-creation of a dialog,
 * the help and skip menu items, background CCID collection, and SIM activation against the
 * backend.
 */
package com.caltalio.tractorsupport;

import static com.caltalio.tractorsupport.TestSupport.chooseFromMore;
import static com.caltalio.tractorsupport.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.services.BluetoothService;
import com.caltalio.tractorsupport.services.BtSerialService;
import com.caltalio.tractorsupport.ui.dashboard.HomeDashboardActivity;
import com.caltalio.tractorsupport.ui.fetchccid.BtDiscoveryActivity;
import com.caltalio.tractorsupport.ui.fetchccid.btspp.BtSerialSocket;
import com.caltalio.tractorsupport.ui.installation.InstallationGuide;
import com.caltalio.tractorsupport.ui.scanned_ccid.ScannedCCID;
import com.caltalio.tractorsupport.utils.DeviceDataKt;
import com.caltalio.tractorsupport.utils.SharedPrefHelpers;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * The Bluetooth serial jobs against a device played through Robolectric's Bluetooth shadows: the
 * test answers the commands that the app writes to the shadow socket.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothSerialTest {

    /**
     * One address serves as the device for every test, with the IMEI and CCID that the replies
     * carry and the assertions expect.
     */
    private static final String MAC = "00:11:22:33:44:55";
    private static final String IMEI = "861234567890123";
    private static final String CCID = "89910000000000000012";

    private BackendServer backend;
    private App app;
    private BluetoothDevice device;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        app = (App) RuntimeEnvironment.getApplication();
        // Resets shared state and signs in before any screen is built.
        TestSupport.reset();
        TestSupport.signIn("support.admin", "admin123");
        // Granted up front so the app's permission checks pass without prompts.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // getRemoteDevice gives a device for this address, and its shadow name is what the
        // discovery list shows.
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        shadowOf(device).setName("carnot-1001");
        // The service is created here, and its binder is registered so the app's bindService
        // connects to it.
        BtSerialService service = Robolectric.buildService(BtSerialService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BtSerialService.class),
                service.onBind(new Intent()));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A fresh socket for the next connection, the one the app will get from the device. */
    private ShadowBluetoothSocket nextSocket() throws Exception {
        // Each step that opens a new link calls this before the app connects, so the socket made
        // here is ready for that connection.
        ShadowBluetoothDevice.reset();
        // Uses the same SPP UUID as the app's socket code.
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(BtSerialSocket.Companion.getSPP_UUID());
        return shadowOf(socket);
    }

    /** Waits until the app has written the command, then sends the device's reply. */
    private void answer(ShadowBluetoothSocket socket, String command, String reply) throws Exception {
        // Gives back the bytes the app wrote to this socket.
        InputStream sent = socket.getOutputStreamSink();
        StringBuilder written = new StringBuilder();
        // written lives outside the lambda, so bytes add up across polls until the full command,
        // for example "@sms_run:getver" plus CRLF, has been sent.
        waitFor(() -> {
            try {
                while (sent.available() > 0) written.append((char) sent.read());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return written.toString().contains(command + "\r\n");
        });
        // The reply is fed only after the command is seen, so the app reads it as the answer to
        // that command.
        socket.getInputStreamFeeder().write(reply.getBytes(StandardCharsets.UTF_8));
        socket.getInputStreamFeeder().flush();
    }

    private BtDiscoveryActivity discoverAndConnect(Intent intent) {
        return discoverAndConnect(Robolectric.buildActivity(BtDiscoveryActivity.class, intent).setup());
    }

    private BtDiscoveryActivity discoverAndConnect(ActivityController<BtDiscoveryActivity> screen) {
        BtDiscoveryActivity activity = screen.get();
        // Simulates discovery by broadcasting ACTION_FOUND with the device and an RSSI of -50.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_RSSI, (short) -50));
        waitFor(() -> true);
        RecyclerView list = activity.findViewById(R.id.rv_bl_devices);
        // A RecyclerView creates view holders only during layout, so the list is measured and laid
        // out by hand before the first row is fetched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        // The found device must be the first row.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("carnot-1001", ((TextView) row.findViewById(R.id.device_name)).getText().toString());
        row.findViewById(R.id.btn_connect_device).performClick();
        return activity;
    }

    private View dialogView(BtDiscoveryActivity activity, String className) {
        waitFor(() -> topDialog(activity, className) != null);
        return topDialog(activity, className).requireView();
    }

    /**
     * Matches on simple class name and on isResumed, so a dialog that is only being removed is not
     * returned.
     */
    private static DialogFragment topDialog(BtDiscoveryActivity activity, String className) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(className) && f.isResumed()) return (DialogFragment) f;
        }
        return null;
    }

    /** The IMEI dialog: the device tells its IMEI, the backend its label, then Proceed. */
    private void readImeiAndProceed(BtDiscoveryActivity activity) throws Exception {
        // The socket comes first, because the IMEI dialog opens the link as it appears.
        ShadowBluetoothSocket socket = nextSocket();
        View imeiDialog = dialogView(activity, "BtDeviceIMEIDialog");
        // The reply gives version and IMEI lines in the device's "label : value" form, each ending
        // with CRLF.
        answer(socket, "@sms_run:getver", "Version     : 5.2\r\nIMEI        : " + IMEI + "\r\n");
        TextView deviceId = imeiDialog.findViewById(R.id.device_id);
        // The device ID text comes from the backend record for this IMEI, shown once the reply has
        // been read.
        waitFor(() -> deviceId.getText().toString().equals("Device ID : AMK-1001"));
        imeiDialog.findViewById(R.id.btn_device_proceed).performClick();
    }

    @Test
    public void deviceDataIsReadLineByLine() {
        // Every line with a colon becomes one trimmed key and value, and "no colon" is dropped.
        // The first line also splits, at "@sms_run", which gives four entries from GPRS, SAT,
        // Value and that command.
        Map<String, String> map = DeviceDataKt.parseDeviceDataToHashMap("@sms_run:getstatus\nGPRS        : 1\nSAT : 7\nno colon\n Value:  12 ");
        assertEquals("1", map.get("GPRS"));
        assertEquals("7", map.get("SAT"));
        assertEquals("12", map.get("Value"));
        assertEquals(4, map.size());
        assertNull(map.get("IMEI"));
    }

    @Test
    public void fetchCcidReturnsTheDevicesCcid() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class).setup().get();
        chooseFromMore(dashboard, R.id.fetchCCID);
        // Choosing Fetch CCID from the More menu starts BtDiscoveryActivity.
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(BtDiscoveryActivity.class.getName(), started.getComponent().getClassName());

        BtDiscoveryActivity activity = discoverAndConnect(started);
        readImeiAndProceed(activity);
        ShadowBluetoothSocket socket = nextSocket();
        // BtDeviceDialog is the CCID dialog that follows the IMEI step.
        View ccidDialog = dialogView(activity, "BtDeviceDialog");
        // The dialog has no skip action, so it shows none.
        assertEquals("", ((TextView) ccidDialog.findViewById(R.id.tv_skip)).getText().toString());
        // The CCID arrives split over two reads, the label in the first.
        answer(socket, "@sms_run:getinfo", "SIM status  : ready\r\nCCID        : 8991000000");
        waitFor(() -> true);
        // The second read completes the number: "8991000000" plus "0000000012" makes the 20-digit
        // CCID expected below.
        socket.getInputStreamFeeder().write("0000000012\r\n".getBytes(StandardCharsets.UTF_8));
        TextView ccid = ccidDialog.findViewById(R.id.tv_ccid);
        waitFor(() -> ccid.getText().toString().equals(CCID));
        ccidDialog.findViewById(R.id.btn_confirm_ccid).performClick();
        // Confirming returns RESULT_OK, with the CCID under INTENT_KEY_CCID.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(CCID, shadowOf(activity).getResultIntent().getStringExtra(BtDiscoveryActivity.INTENT_KEY_CCID));
    }

    @Test
    public void imeiDialogComesBackWhenTheScreenTurns() throws Exception {
        // The "bluetoothCheckKey" extra set to "true" starts the device-check flow.
        ActivityController<BtDiscoveryActivity> screen = Robolectric.buildActivity(BtDiscoveryActivity.class,
                new Intent(app, BtDiscoveryActivity.class).putExtra("bluetoothCheckKey", "true")).setup();
        discoverAndConnect(screen);
        // A socket is made ready for the link that the IMEI dialog opens.
        nextSocket();
        dialogView(screen.get(), "BtDeviceIMEIDialog");
        BtDiscoveryActivity turned = screen.recreate().get();
        // The system re-creates the dialog with the screen.
        dialogView(turned, "BtDeviceIMEIDialog");
    }

    @Test
    public void ccidScreenMenuDialsHelpAndSkips() {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class).setup().get();
        chooseFromMore(dashboard, R.id.fetchCCID);
        BtDiscoveryActivity activity = Robolectric.buildActivity(BtDiscoveryActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().visible().get();
        Toolbar actionBar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        assertTrue(actionBar.isShown());
        Menu menu = actionBar.getMenu();
        assertTrue(menu.findItem(R.id.help_btn).isVisible());
        menu.performIdentifierAction(R.id.help_btn, 0);
        // Help starts a dial intent.
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
        menu.performIdentifierAction(R.id.btn_skip, 0);
        // Skip finishes the screen with RESULT_CANCELED.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void setApnChangesTheDeviceAndSavesIt() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.btn_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(popup.getMenu().findItem(R.id.setApn).isVisible());
        // Calls the popup's listener directly with the Set APN item, as a tap would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.setApn));
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        // The "setApnKey" extra puts the discovery screen into the APN flow.
        assertEquals("setApn", started.getStringExtra("setApnKey"));

        BtDiscoveryActivity activity = discoverAndConnect(started);
        readImeiAndProceed(activity);
        ShadowBluetoothSocket socket = nextSocket();
        View apnDialog = dialogView(activity, "BtSetApnDialog");
        // In this flow the getver reply carries the IMEI alone.
        answer(socket, "@sms_run:getver", "IMEI        : " + IMEI + "\r\n");
        // The confirm button shows only after the device's reply has been read.
        waitFor(() -> apnDialog.findViewById(R.id.btn_confirm_apn).getVisibility() == View.VISIBLE);
        ((EditText) apnDialog.findViewById(R.id.et_enter_apn)).setText("fleet.example");
        apnDialog.findViewById(R.id.btn_confirm_apn).performClick();
        // The app sends setapn with the typed value, and the reply echoes the APN back.
        answer(socket, "@sms_run:setapn fleet.example", "APN         : fleet.example\r\n");
        waitFor(() -> "Apn Changed Successful".equals(ShadowToast.getTextOfLatestToast()));
        // The backend state is locked while it is read, because the server's thread writes to it.
        synchronized (backend.state()) {
            assertEquals("fleet.example", backend.state().find("bt_devices", "imei", IMEI).get("apn").getAsString());
        }
    }

    @Test
    public void setApnIsHiddenFromUsersNotAllowedIt() {
        // With "key_allow_apn" set to "false", the Set APN item is hidden.
        SharedPrefHelpers.writeToSharedPref(app, "key_allow_apn", "false");
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.btn_more).performClick();
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.setApn).isVisible());
    }

    @Test
    public void deviceCheckPassesTheReadingsOn() throws Exception {
        BtDiscoveryActivity activity = discoverAndConnect(
                new Intent(app, BtDiscoveryActivity.class).putExtra("bluetoothCheckKey", "true"));
        readImeiAndProceed(activity);
        ShadowBluetoothSocket socket = nextSocket();
        View checkDialog = dialogView(activity, "BtDeviceCheckDialog");
        // The four commands are awaited in turn, so the app must send getstatus, getinfo, readio 9
        // and then readio 66, in that order.
        answer(socket, "@sms_run:getstatus", "GPRS        : 1\r\n");
        answer(socket, "@sms_run:getinfo", "SAT         : 7\r\n");
        answer(socket, "@sms_run:readio 9", "Value       : 120\r\n");
        answer(socket, "@sms_run:readio 66", "Value       : 0\r\n");
        // The backend button shows once all four readings are in.
        waitFor(() -> checkDialog.findViewById(R.id.btn_device_check_backend).getVisibility() == View.VISIBLE);
        checkDialog.findViewById(R.id.btn_device_proceed).performClick();
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstallationGuide.class.getName(), guide.getComponent().getClassName());
        // The readings go to the InstallationGuide as JSON under "BLE_DATA_FOR_BACKEND". This
        // checks only the status in its gps_lock_status object.
        assertTrue(new JSONObject(guide.getStringExtra("BLE_DATA_FOR_BACKEND")).getJSONObject("gps_lock_status").getBoolean("status"));
    }

    @Test
    public void serviceStoresEachCcidItReads() throws Exception {
        // Two runs, each with its own fresh socket and with i as the start id.
        for (int i = 1; i <= 2; i++) {
            ShadowBluetoothSocket socket = nextSocket();
            // The service receives the device address in its start intent.
            Robolectric.buildService(BluetoothService.class, new Intent().putExtra("deviceAddress", MAC)).create().startCommand(0, i);
            answer(socket, "@sms_run:getinfo", "CCID        : " + CCID + "\r\n");
            int count = i;
            // KEY_CCID holds a JSON object keyed by "1", "2" and so on, and this waits until the
            // current run's key appears.
            waitFor(() -> SharedPrefHelpers.readFromSharedPref(app, "KEY_CCID", "").contains("\"" + count + "\""));
            // With the CCID read, the link is closed.
            assertFalse(device.createRfcommSocketToServiceRecord(BtSerialSocket.Companion.getSPP_UUID()).isConnected());
        }
        // Both runs keep their entry, even with the same CCID.
        assertEquals("{\"1\":\"" + CCID + "\",\"2\":\"" + CCID + "\"}", SharedPrefHelpers.readFromSharedPref(app, "KEY_CCID", ""));
    }

    @Test
    public void scannedCcidActivatesTheSimAndDropsIt() {
        // Two SIMs are stored up front. The first is one that the backend already treats as
        // active.
        SharedPrefHelpers.writeToSharedPref(app, "KEY_CCID", "{\"1\":\"89910000000000000020\",\"2\":\"" + CCID + "\"}");
        ScannedCCID activity = Robolectric.buildActivity(ScannedCCID.class).setup().get();
        LinearLayout rows = activity.findViewById(R.id.ll_ccid_container);
        // Each stored CCID becomes one row.
        assertEquals(2, rows.getChildCount());
        // The first SIM is already active, so the backend refuses it and the row stays.
        rows.getChildAt(0).findViewById(R.id.btn_activate).performClick();
        waitFor(() -> "Some error occurred. Please try again or contact support.".equals(ShadowToast.getTextOfLatestToast()));
        // The second SIM activates.
        rows.getChildAt(1).findViewById(R.id.btn_activate).performClick();
        waitFor(() -> "Sim Activation Successful.".equals(ShadowToast.getTextOfLatestToast()));
        // Its row goes away, and its entry leaves KEY_CCID while the other entry keeps its key
        // "1".
        assertEquals(1, rows.getChildCount());
        assertEquals("{\"1\":\"89910000000000000020\"}", SharedPrefHelpers.readFromSharedPref(app, "KEY_CCID", ""));
        synchronized (backend.state()) {
            assertTrue(backend.state().find("sims", "ccid", CCID).get("activated").getAsBoolean());
        }
    }
}
