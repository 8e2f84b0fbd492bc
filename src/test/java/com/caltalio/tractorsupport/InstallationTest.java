/*
 * Drives the tractor installation flow under Robolectric, one screen at a time, against a backend
 * server that each test starts fresh and stops afterwards. Each test signs in, waits for tractor
 * brands to sync, then builds the screens it needs and acts on them through clicks, typed text and
 * simulated GPS, camera, Bluetooth and permissions. Screens share progress through a JSON record
 * kept in shared preferences, so a test first submits the activation form and only then builds a
 * later screen. Assertions read started intents, snackbars, drawable resource ids, that stored
 * record and the backend's stored activations.
 */
package com.caltalio.tractorsupport;

import static com.caltalio.tractorsupport.TestSupport.bluetoothAndLocationOn;
import static com.caltalio.tractorsupport.TestSupport.letSnackbarLeave;
import static com.caltalio.tractorsupport.TestSupport.select;
import static com.caltalio.tractorsupport.TestSupport.snackbarText;
import static com.caltalio.tractorsupport.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.database.CMSDatabase;
import com.caltalio.tractorsupport.entities.InstallingDeviceInfo;
import com.caltalio.tractorsupport.entities.TractorModel;
import com.caltalio.tractorsupport.repositories.TractorRepository;
import com.caltalio.tractorsupport.repositories.UserRepository;
import com.caltalio.tractorsupport.ui.ScanActivity;
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.DeviceCheckBackend;
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.DeviceCheckBle;
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.PermissionCheck;
import com.caltalio.tractorsupport.ui.dashboard.HomeDashboardActivity;
import com.caltalio.tractorsupport.ui.installation.CameraPreview;
import com.caltalio.tractorsupport.ui.installation.DeviceActivationForm;
import com.caltalio.tractorsupport.ui.installation.InstallationGuide;
import com.caltalio.tractorsupport.ui.installation.PassCode;
import com.caltalio.tractorsupport.ui.installation.PostInstallationChecklistActivity;
import com.caltalio.tractorsupport.ui.installation.TractorCheck;
import com.caltalio.tractorsupport.ui.installation.TractorInstallationPassed;
import com.caltalio.tractorsupport.utils.SharedPrefHelpers;
import com.caltalio.tractorsupport.viewmodels.InstallingDeviceViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import backend.BackendServer;

/** The installation jobs, screen by screen, signed in as the support admin. */
@RunWith(RobolectricTestRunner.class)
public class InstallationTest {

    /**
     * A new server is started in each setUp and stopped in tearDown, so no backend state carries
     * over between tests.
     */
    private BackendServer backend;
    /**
     * The Robolectric application, used as the Context for repositories, shared preferences,
     * system services and permission grants.
     */
    private App app;

    /**
     * The reset comes before the sign-in so the session and the synced data belong to this test
     * alone.
     */
    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        app = (App) RuntimeEnvironment.getApplication();
        TestSupport.reset();
        TestSupport.signIn("support.admin", "admin123");
        new UserRepository(app).getUpdatesIfAny();
        // Blocks until the local repository holds at least one tractor brand, so the activation
        // form's brand spinner has choices once a test builds it.
        waitFor(() -> new TractorRepository(app).getAllTractorBrands().size() > 0);
    }

    @After
    public void tearDown() {
        // Stops the backend that setUp started, so the next test can start its own.
        backend.stop();
    }

    /**
     * Runs every task already queued on the main looper, such as callbacks posted by clicks,
     * location updates or activity results, before the test checks their effects.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A GPS fix at the test's place, as the phone's location service reports it. */
    private void simulateFix() {
        // The fix is given the current time so it reads as a fresh location rather than an old
        // one.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.52);
        fix.setLongitude(73.85);
        fix.setTime(System.currentTimeMillis());
        // The shadow LocationManager hands the fix to the registered listeners; the idle that
        // follows lets any callbacks they post run before the test continues.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        idle();
    }

    /** The text of the snackbar that the last click showed; then lets it leave. */
    private static String shown(Activity activity) {
        // Moves the main looper's clock on by 600 ms so the snackbar the click queued is on screen
        // before its text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        String text = snackbarText(activity);
        // Clearing the snackbar away lets the next click's message be read on its own rather than
        // the old text.
        letSnackbarLeave(activity);
        return text;
    }

    private static void type(Activity activity, int editTextId, String text) {
        ((EditText) activity.findViewById(editTextId)).setText(text);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next started
     * screen or null once none is left; calling it inside waitFor uses up intents.
     */
    private static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static int drawableOf(Activity activity, int imageViewId) {
        // The shadow records the resource id a drawable was loaded from, which lets a status icon
        // be compared with R.drawable.ic_on or a tick drawable.
        return shadowOf(((ImageView) activity.findViewById(imageViewId)).getDrawable()).getCreatedFromResId();
    }

    private InstallingDeviceInfo device() {
        // The screens keep their progress as JSON under KEY_INSTALLING_DEVICE; Gson turns it back
        // into the same entity, so each call shows the latest stored values.
        return new Gson().fromJson(SharedPrefHelpers.readFromSharedPref(app, "KEY_INSTALLING_DEVICE", ""), InstallingDeviceInfo.class);
    }

    /** The activation form filled for a Mahindra Arjun 555 with dealer D001. */
    private DeviceActivationForm fillForm() {
        // setup() takes the new form through create, start, resume and visible before its spinners
        // are used.
        return fill(Robolectric.buildActivity(DeviceActivationForm.class).setup().get());
    }

    private static DeviceActivationForm fill(DeviceActivationForm form) {
        // Brand, series and model are chosen in that order, since each later spinner's choices
        // depend on the one before.
        select(form, R.id.sp_install_tractor_brand, "Mahindra");
        select(form, R.id.sp_install_tractor_series, "Arjun");
        select(form, R.id.sp_install_tractor_model, "Arjun 555");
        type(form, R.id.et_install_chassis, "CH-1001");
        select(form, R.id.dealer_spinner, "D001 - Green Field Tractors");
        return form;
    }

    /** A validated passcode for the given device, as the screens up to PassCode leave it. */
    private PassCode enterPasscode(String passcode) {
        // Submitting the form first stores the installing-device record that PassCode and later
        // screens read; the PassCode built below is a new instance rather than the one the form
        // started.
        fillForm().findViewById(R.id.btn_submit_install).performClick();
        PassCode passCode = Robolectric.buildActivity(PassCode.class).setup().get();
        type(passCode, R.id.oneEditText, passcode);
        passCode.findViewById(R.id.enterButton).performClick();
        return passCode;
    }

    @Test
    public void dashboardOpensTheActivationForm() {
        // Clicking the installation card is expected to start the activation form and nothing
        // else.
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.installation_card).performClick();
        assertEquals(DeviceActivationForm.class.getName(), nextStarted(dashboard));
    }

    @Test
    public void activationFormStoresTheTractorAndOpensTractorCheck() {
        DeviceActivationForm form = fillForm();
        form.findViewById(R.id.btn_view_installation_image).performClick();
        idle();
        // The image viewer opens as a fragment tagged DialogInstallationImages; the idle lets the
        // fragment transaction finish before it is looked up.
        Fragment images = form.getSupportFragmentManager().findFragmentByTag("DialogInstallationImages");
        assertTrue(images.isVisible());
        RecyclerView pages = images.requireView().findViewById(R.id.rv_tractor_installation_images);
        View first = pages.findViewHolderForAdapterPosition(0).itemView;
        // The first page of the image list is expected to have loaded all three of its images.
        for (int id : new int[]{R.id.iv_url1, R.id.iv_url2, R.id.iv_url3}) {
            assertNotNull(((ImageView) first.findViewById(id)).getDrawable());
        }
        form.findViewById(R.id.btn_submit_install).performClick();
        assertEquals(TractorCheck.class.getName(), nextStarted(form));
        InstallingDeviceInfo device = device();
        assertEquals("Arjun 555", device.getModel());
        // These are the values the form is expected to copy from the chosen model and dealer:
        // model id 101, a 60-unit fuel capacity and code D001, which is the part of the dealer
        // label before " - ".
        assertEquals(101, device.getTractor_model_id());
        assertEquals(60, (int) device.getFuel_capacity());
        assertEquals("D001", device.getDealer_code());
        assertEquals("CH-1001", device.getChassis_no());
    }

    @Test
    public void activationFormRequiresEachChoice() {
        DeviceActivationForm form = Robolectric.buildActivity(DeviceActivationForm.class).setup().get();
        form.findViewById(R.id.btn_view_installation_image).performClick();
        // With nothing chosen, viewing images asks for a tractor while submitting asks for a brand
        // first, so each check is tested on its own.
        assertEquals(app.getString(R.string.select_tractor), shown(form));
        form.findViewById(R.id.btn_submit_install).performClick();
        assertEquals(app.getString(R.string.select_tractor_brand), shown(form));
        form = fillForm();
        // A chassis number of only a space is expected to count as missing.
        type(form, R.id.et_install_chassis, " ");
        form.findViewById(R.id.btn_submit_install).performClick();
        assertEquals(app.getString(R.string.enter_chassis_number), shown(form));
        // A series may list the model "Other", whose name the installer types.
        TractorModel other = new TractorModel();
        other.setTractor_model_id(105);
        other.setManufacturer("Mahindra");
        other.setSeries("Arjun");
        other.setModel("Other");
        other.setFuel_capacity(50);
        // The "Other" row goes straight into the local database so the form can list it next to
        // the synced models.
        CMSDatabase.getInstance(app).tractorModelDetailsDao().insert(Collections.singletonList(other));
        // Moving the series to "Select" and back makes the form load the model list again, so it
        // now includes the new row.
        select(form, R.id.sp_install_tractor_series, "Select");
        select(form, R.id.sp_install_tractor_series, "Arjun");
        select(form, R.id.sp_install_tractor_model, "Other");
        // Choosing "Other" shows the free-text model field, which must be filled before the form
        // will submit.
        assertEquals(View.VISIBLE, form.findViewById(R.id.et_other_model).getVisibility());
        type(form, R.id.et_install_chassis, "CH-1002");
        form.findViewById(R.id.btn_submit_install).performClick();
        assertEquals(app.getString(R.string.label_name_other_model), shown(form));
        type(form, R.id.et_other_model, "Custom 42");
        form.findViewById(R.id.btn_submit_install).performClick();
        assertEquals(TractorCheck.class.getName(), nextStarted(form));
        // The stored model is the typed name, "Custom 42", and not the literal "Other".
        assertEquals("Custom 42", device().getModel());
    }

    @Test
    public void tractorCheckKeepsTheFuelWithinTheTank() {
        // The record saved by the form holds the model's 60-unit tank capacity, which is the limit
        // TractorCheck applies to the fuel level.
        fillForm().findViewById(R.id.btn_submit_install).performClick();
        TractorCheck check = Robolectric.buildActivity(TractorCheck.class).setup().get();
        // With no radio button checked, the RPM question is the first thing reported missing.
        check.findViewById(R.id.btn_submit_tractor_check).performClick();
        assertEquals(app.getString(R.string.rpm_not_selected), shown(check));
        check.findViewById(R.id.radio_rpm_yes).performClick();
        check.findViewById(R.id.radio_fuel_yes).performClick();
        // 61 is one more than the 60-unit capacity and must be rejected; 40 below is within it and
        // is accepted.
        type(check, R.id.et_current_fuel, "61");
        check.findViewById(R.id.btn_submit_tractor_check).performClick();
        assertEquals("Fuel level cannot be greater than tank capacity", shown(check));
        type(check, R.id.et_current_fuel, "40");
        check.findViewById(R.id.btn_submit_tractor_check).performClick();
        assertEquals(PermissionCheck.class.getName(), nextStarted(check));
        // The accepted fuel level and the RPM answer are both saved into the shared
        // installing-device record.
        assertEquals(40, device().getFuelLevel());
        assertTrue(device().isRpmWorking());
    }

    @Test
    public void permissionCheckWaitsForBluetoothLocationAndInternet() {
        fillForm().findViewById(R.id.btn_submit_install).performClick();
        // Location and Bluetooth permissions are granted up front so PermissionCheck goes straight
        // to checking each service.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        bluetoothAndLocationOn();

        PermissionCheck check = Robolectric.buildActivity(PermissionCheck.class).setup().get();
        // The internet check finishes in the background, so the test waits for its icon to turn on
        // before reading the other icons.
        waitFor(() -> drawableOf(check, R.id.iv_internet_lock) == R.drawable.ic_on);
        assertEquals(R.drawable.ic_on, drawableOf(check, R.id.iv_bluetooth_status));
        // Bluetooth, location and internet are all on, yet Next stays hidden until a GPS fix
        // arrives.
        assertEquals(View.GONE, check.findViewById(R.id.btn_to_next).getVisibility());

        // After the fix, Next appears and the fix's coordinates are saved into the record that
        // PassCode then reads.
        simulateFix();
        assertEquals(View.VISIBLE, check.findViewById(R.id.btn_to_next).getVisibility());
        check.findViewById(R.id.btn_to_next).performClick();
        assertEquals(PassCode.class.getName(), nextStarted(check));
        assertEquals(18.52, device().getUserLatitude(), 1e-9);
        assertEquals(73.85, device().getUserLongitude(), 1e-9);
    }

    @Test
    public void passcodeIsValidatedAndPicksTheDeviceCheck() {
        // The backend is expected to accept 123456789 and return device 5001, hardware batch 52
        // and activation 1, with the passcode marked as not a dummy.
        PassCode passCode = enterPasscode("123456789");
        // That passcode is expected to lead to the backend device check and not the BLE one.
        waitFor(() -> DeviceCheckBackend.class.getName().equals(nextStarted(passCode)));
        InstallingDeviceInfo device = device();
        assertEquals(5001, device.getDevice_id());
        assertEquals(52, device.getHw_batch());
        assertEquals(1, device.getActivation_id());
        assertFalse(device.isDummy_pass_code());
    }

    @Test
    public void passcodeRules() {
        // With only eight digits typed, Enter stays disabled; a ninth digit enables it.
        PassCode passCode = enterPasscode("99999999");
        assertFalse(passCode.findViewById(R.id.enterButton).isEnabled());
        type(passCode, R.id.oneEditText, "999999999");
        assertTrue(passCode.findViewById(R.id.enterButton).isEnabled());
        passCode.findViewById(R.id.enterButton).performClick();
        // The backend rejects 999999999, and the screen reports it in a snackbar, which is read as
        // it appears.
        waitFor(() -> "Invalid passcode".equals(snackbarText(passCode)));

        // 000000051 is expected to be taken as a dummy passcode, stored with hardware batch 51.
        type(passCode, R.id.oneEditText, "000000051");
        passCode.findViewById(R.id.enterButton).performClick();
        waitFor(() -> device().isDummy_pass_code());
        assertEquals(51, device().getHw_batch());
    }

    @Test
    public void aDeviceIsInstalledOnlyOnce() {
        // An activation for device 5001 that is already marked installed is seeded straight into
        // the backend's state, so the valid passcode is now refused.
        backend.state().list("install_activations").add(new Gson().fromJson(
                "{\"activation_id\":1,\"device_id\":5001,\"installed\":true}", JsonObject.class));
        PassCode passCode = enterPasscode("123456789");
        waitFor(() -> "Device is already installed".equals(snackbarText(passCode)));
    }

    @Test
    public void deviceCheckBackendPollsUntilAllPass() {
        PassCode passCode = enterPasscode("123456789");
        waitFor(() -> DeviceCheckBackend.class.getName().equals(nextStarted(passCode)));
        DeviceCheckBackend check = Robolectric.buildActivity(DeviceCheckBackend.class).setup().get();
        waitFor(() -> drawableOf(check, R.id.iv_gps_lock) == R.drawable.ic_on);
        assertEquals(R.drawable.ic_on, drawableOf(check, R.id.iv_fuel));
        // Moves the main looper's clock on 10 seconds so the screen's repeated checks can run
        // before the test expects the proceed button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, check.findViewById(R.id.btn_proceed).getVisibility());
        check.findViewById(R.id.btn_proceed).performClick();
        Intent guide = shadowOf(check).getNextStartedActivity();
        assertEquals(InstallationGuide.class.getName(), guide.getComponent().getClassName());
        // The readings gathered by the check are passed on in the BLE_DATA_FOR_BACKEND extra, and
        // they include a gps_lock_status entry.
        assertTrue(guide.getStringExtra("BLE_DATA_FOR_BACKEND").contains("gps_lock_status"));
    }

    @Test
    public void deviceCheckBackendTicksOpenTheLedPhoto() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PassCode passCode = enterPasscode("123456789");
        waitFor(() -> DeviceCheckBackend.class.getName().equals(nextStarted(passCode)));
        DeviceCheckBackend check = Robolectric.buildActivity(DeviceCheckBackend.class).setup().get();
        // Ticking the four manual check boxes stands in for the live readings and reveals the
        // capture button.
        for (int id : new int[]{R.id.cb_gps, R.id.cb_gsm, R.id.cb_fuel, R.id.cb_battery}) check.findViewById(id).performClick();
        assertEquals(View.VISIBLE, check.findViewById(R.id.btn_capture).getVisibility());
        check.findViewById(R.id.btn_capture).performClick();
        Intent camera = shadowOf(check).getNextStartedActivity();
        assertEquals(CameraPreview.class.getName(), camera.getComponent().getClassName());
        // The photo path is expected to end with device id 5001, activation id 1, position 5 and
        // the name Device LED.
        assertTrue(camera.getStringExtra("FILE_PATH").endsWith("5001_1_5_Device LED.jpg"));
    }

    @Test
    public void checklistSubmitsTheFinalTest() {
        PassCode passCode = enterPasscode("123456789");
        waitFor(() -> DeviceCheckBackend.class.getName().equals(nextStarted(passCode)));
        // The checklist is built straight from a hand-made intent, so its BLE data is known: a
        // single passing GPS lock entry.
        Intent intent = new Intent(app, PostInstallationChecklistActivity.class)
                .putExtra("BLE_DATA_FOR_BACKEND", "{\"gps_lock_status\":{\"status\":true}}");
        PostInstallationChecklistActivity checklist = Robolectric.buildActivity(PostInstallationChecklistActivity.class, intent).setup().get();
        int[] boxes = {R.id.cb_trained_customer, R.id.cb_informed_about_support, R.id.cb_referral_scheme,
                R.id.cb_educated_about_raising_ticket, R.id.cb_recharge_coupon};
        // Every box but the last is ticked; submit must stay hidden until all five are ticked.
        for (int i = 0; i < boxes.length - 1; i++) checklist.findViewById(boxes[i]).performClick();
        assertEquals(View.GONE, checklist.findViewById(R.id.btn_submit_to_backend).getVisibility());
        checklist.findViewById(boxes[boxes.length - 1]).performClick();
        checklist.findViewById(R.id.btn_submit_to_backend).performClick();
        waitFor(() -> TractorInstallationPassed.class.getName().equals(nextStarted(checklist)));
        // The backend is expected to mark activation 1 installed and store the BLE data as its
        // final_test.
        JsonObject activation = backend.state().find("install_activations", "activation_id", "1");
        assertTrue(activation.get("installed").getAsBoolean());
        assertTrue(activation.getAsJsonObject("final_test").has("gps_lock_status"));
        // The default "x" means this passes only when the stored record reads back as an empty
        // value, so the installing record must have been emptied after the submit.
        assertEquals("", SharedPrefHelpers.readFromSharedPref(app, "KEY_INSTALLING_DEVICE", "x"));
    }

    @Test
    public void passedScreenStartsAgainOrGoesHome() {
        // Each nextStarted call takes one intent off the queue, so the two asserts check the two
        // clicks in order.
        TractorInstallationPassed passed = Robolectric.buildActivity(TractorInstallationPassed.class).setup().get();
        passed.findViewById(R.id.installOneMore).performClick();
        assertEquals(DeviceActivationForm.class.getName(), nextStarted(passed));
        passed.findViewById(R.id.closeApp).performClick();
        assertEquals(HomeDashboardActivity.class.getName(), nextStarted(passed));
    }

    /** The screen that the given one started last, started from its intent. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // The started intent is both checked and reused to build the next screen, so its extras
        // reach that screen as they would on a device.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Takes the photo of the guide's page at the given position and taps its Next; returns the photo's path. */
    private static String photograph(InstallationGuide guide, int position) throws Exception {
        RecyclerView steps = guide.findViewById(R.id.rv_installation_guide);
        // Only pages the RecyclerView has laid out have a view holder, so the given position must
        // already be on screen.
        steps.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_take_photo_now).performClick();
        Intent camera = shadowOf(guide).getNextStartedActivity();
        assertEquals(CameraPreview.class.getName(), camera.getComponent().getClassName());
        String path = camera.getStringExtra("FILE_PATH");
        // The camera screen saves the photo at the given path and returns it.
        new File(path).createNewFile();
        // Delivers RESULT_OK with the path and the photo-taken flag to the guide as the camera
        // screen's result, and the idle lets the guide process it.
        shadowOf(guide).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("FILE_RESULT_PATH", path).putExtra("IS_PHOTO_TAKEN", true));
        idle();
        // Next is clicked only after the photo is recorded, so it moves on rather than showing the
        // missing-photo warning.
        steps.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_next_install).performClick();
        idle();
        return path;
    }

    @Test
    public void guideWalksTheSeededStepsFromTheDashboard() throws Exception {
        // Every permission the flow asks for is granted at once, so the walk from the dashboard
        // never stops at a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        bluetoothAndLocationOn();

        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.installation_card).performClick();
        // From here each screen is built from the intent its predecessor started, so extras pass
        // along the chain as on a device.
        DeviceActivationForm form = fill(follow(dashboard, DeviceActivationForm.class));
        form.findViewById(R.id.btn_submit_install).performClick();
        TractorCheck tractorCheck = follow(form, TractorCheck.class);
        tractorCheck.findViewById(R.id.radio_rpm_yes).performClick();
        tractorCheck.findViewById(R.id.radio_fuel_yes).performClick();
        type(tractorCheck, R.id.et_current_fuel, "40");
        tractorCheck.findViewById(R.id.btn_submit_tractor_check).performClick();
        PermissionCheck permissionCheck = follow(tractorCheck, PermissionCheck.class);
        waitFor(() -> drawableOf(permissionCheck, R.id.iv_internet_lock) == R.drawable.ic_on);
        simulateFix();
        permissionCheck.findViewById(R.id.btn_to_next).performClick();
        PassCode passCode = follow(permissionCheck, PassCode.class);
        type(passCode, R.id.oneEditText, "123456789");
        passCode.findViewById(R.id.enterButton).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so follow can still take and use
        // it.
        waitFor(() -> shadowOf(passCode).peekNextStartedActivity() != null);
        DeviceCheckBackend deviceCheck = follow(passCode, DeviceCheckBackend.class);
        waitFor(() -> drawableOf(deviceCheck, R.id.iv_gps_lock) == R.drawable.ic_on);
        // Ten seconds of the main looper's clock let the device check pass before Proceed is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        deviceCheck.findViewById(R.id.btn_proceed).performClick();
        InstallationGuide guide = follow(deviceCheck, InstallationGuide.class);

        // The four seeded steps, then the chassis photo; each shows its guide image and needs its photo.
        String[] titles = {"Device Mounting Location", "Fuel Connection", "RPM Connection", "GPS Location", "Chassis Number"};
        String[] photos = {"5001_1_1_Device Mounting Location.jpg", "5001_1_2_Fuel Connection.jpg",
                "5001_1_3_Battery Connection.jpg", "5001_1_4_GPS Location.jpg", "5001_1_5_Chassis Number.jpg"};
        int[] ticks = {R.id.activityOne, R.id.activityTwo, R.id.activityThree, R.id.activityFour, R.id.activityFive};
        RecyclerView steps = guide.findViewById(R.id.rv_installation_guide);
        // Five pages are expected: the four steps from the backend's seed and the chassis photo
        // page.
        assertEquals(titles.length, steps.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            View page = steps.findViewHolderForAdapterPosition(i).itemView;
            // The header shows the page number and title, for example "1. Device Mounting
            // Location" for the first page.
            assertEquals((i + 1) + ". " + titles[i], ((TextView) guide.findViewById(R.id.activityTitle)).getText().toString());
            ImageView image = page.findViewById(R.id.iv_url1);
            // The first four pages show a guide image, while the chassis page at index 4 shows
            // none.
            assertEquals(i < 4, image.getVisibility() == View.VISIBLE && image.getDrawable() != null);
            // Each step's tick is grey until its photo is taken; steps 1 to 4 turn green
            // afterwards, and the fifth tick is not checked after.
            assertEquals(R.drawable.ic_check_circle_grey, drawableOf(guide, ticks[i]));
            if (i == 4) {
                // Back from the chassis page shows step 4's three images again on the reused page.
                page.findViewById(R.id.btn_back_install).performClick();
                idle();
                View gps = steps.findViewHolderForAdapterPosition(3).itemView;
                for (int id : new int[] {R.id.iv_url1, R.id.iv_url2, R.id.iv_url3}) {
                    assertEquals(View.VISIBLE, gps.findViewById(id).getVisibility());
                }
                gps.findViewById(R.id.btn_next_install).performClick();
                idle();
                page = steps.findViewHolderForAdapterPosition(4).itemView;
            }
            page.findViewById(R.id.btn_next_install).performClick();
            // Next before a photo is taken must warn that the photo is required and stay on the
            // page.
            assertEquals(app.getString(R.string.take_photo_warning), shown(guide));

            // Each photo path is expected to end with device 5001, activation 1, the page's
            // position and a name for the step.
            assertTrue(photograph(guide, i).endsWith(photos[i]));
            if (i < 4) assertEquals(R.drawable.ic_check_circle_green, drawableOf(guide, ticks[i]));
        }
        // Finishing the fifth page is expected to submit and open the passed screen, with
        // activation 1 then marked installed.
        waitFor(() -> TractorInstallationPassed.class.getName().equals(nextStarted(guide)));
        JsonObject activation = backend.state().find("install_activations", "activation_id", "1");
        assertTrue(activation.get("installed").getAsBoolean());
        // Each step's photo is flagged in the final test.
        for (String step : new String[] {"Device Mounting Location", "Fuel Connection", "RPM connection", "GPS location"}) {
            assertTrue(step, activation.getAsJsonObject("final_test").get(step).getAsBoolean());
        }
    }

    @Test
    public void guideInHindiTakesTheChassisPageTextFromItsStep() throws Exception {
        // The language preference "hi" makes the guide show its headers from the app's string
        // resources in that language.
        SharedPrefHelpers.writeToSharedPref(app, "language", "hi");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        fillForm().findViewById(R.id.btn_submit_install).performClick();
        InstallationGuide guide = Robolectric.buildActivity(InstallationGuide.class,
                new Intent(app, InstallationGuide.class).putExtra("BLE_DATA_FOR_BACKEND", "{}")).setup().get();
        TextView title = guide.findViewById(R.id.activityTitle);
        int[] headers = {R.string.device_mounting_header, R.string.fuel_header, R.string.alternator_header, R.string.gps_header};
        for (int i = 0; i < headers.length; i++) {
            // Each of the first four headers must match its resource string in the chosen
            // language; photographing the page moves the guide to the next.
            assertEquals((i + 1) + ". " + app.getString(headers[i]), title.getText().toString());
            photograph(guide, i);
        }
        // The chassis page's title and question are expected in English even when the language is
        // "hi".
        assertEquals("5. Chassis Number", title.getText().toString());
        View chassis = ((RecyclerView) guide.findViewById(R.id.rv_installation_guide)).findViewHolderForAdapterPosition(4).itemView;
        assertEquals("Capture Chassis Number Image", ((TextView) chassis.findViewById(R.id.tv_user_question)).getText().toString());
    }

    @Test
    public void guideKeepsANoAnswerWhenThePhotoIsTaken() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        fillForm().findViewById(R.id.btn_submit_install).performClick();
        InstallationGuide guide = Robolectric.buildActivity(InstallationGuide.class,
                new Intent(app, InstallationGuide.class).putExtra("BLE_DATA_FOR_BACKEND", "{}")).setup().get();
        RecyclerView steps = guide.findViewById(R.id.rv_installation_guide);
        // Answering No on the first page and then taking its photo is expected to bring up the
        // message to install the part correctly.
        steps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radio_part_no).performClick();
        photograph(guide, 0);
        assertEquals(app.getString(R.string.install_part_correctly), shown(guide));
    }

    @Test
    public void cameraScreenReturnsNothingWithoutAFrame() {
        // No camera frame is ever delivered, so the photo request can produce no picture.
        Intent intent = new Intent(app, CameraPreview.class).putExtra("FILE_PATH", new File(app.getCacheDir(), "x.jpg").getPath());
        CameraPreview camera = Robolectric.buildActivity(CameraPreview.class, intent).setup().get();
        camera.findViewById(R.id.btn_takepicture).performClick();
        // The screen is expected to warn in a toast, keep OK hidden and write no file at the given
        // path.
        assertEquals(app.getString(R.string.photo_not_captured_warning), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, camera.findViewById(R.id.btn_ok).getVisibility());
        assertFalse(new File(app.getCacheDir(), "x.jpg").exists());
    }

    @Test
    public void passcodeWarningIsConfirmedBeforeTheBleCheck() {
        // 234567891 is expected to bring up a warning dialog before the BLE device check opens.
        PassCode passCode = enterPasscode("234567891");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("Fuel sensor is not fitted on this device", ((TextView) warning.findViewById(R.id.genericDisclaimer)).getText().toString());
        // Pressing OK on the warning is what starts DeviceCheckBle.
        warning.findViewById(R.id.cautionOk).performClick();
        assertEquals(DeviceCheckBle.class.getName(), nextStarted(passCode));
    }

    @Test
    public void bleCheckWithATestPasscodeLightsEveryCheck() {
        // The dummy passcode 000000051 leads to the BLE check, which is expected to light every
        // check without a real device.
        PassCode passCode = enterPasscode("000000051");
        waitFor(() -> DeviceCheckBle.class.getName().equals(nextStarted(passCode)));
        DeviceCheckBle check = Robolectric.buildActivity(DeviceCheckBle.class).setup().get();
        // Moves the main looper's clock on 31 seconds so the check's timed steps can run before
        // its results are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(R.drawable.ic_on, drawableOf(check, R.id.iv_gps_lock));
        assertEquals(View.VISIBLE, check.findViewById(R.id.btn_proceed).getVisibility());
        check.findViewById(R.id.btn_proceed).performClick();
        assertEquals(InstallationGuide.class.getName(), nextStarted(check));
    }

    @Test
    public void bleCheckScansForTheDevice() {
        // The passcode needs the same warning dialog confirmed before the BLE check is built.
        PassCode passCode = enterPasscode("234567891");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.cautionOk).performClick();
        DeviceCheckBle check = Robolectric.buildActivity(DeviceCheckBle.class).setup().get();
        // With no device in range the screen shows its scanning message and keeps Proceed hidden.
        assertEquals(app.getString(R.string.scanning_near_by), shown(check));
        assertEquals(View.GONE, check.findViewById(R.id.btn_proceed).getVisibility());
    }

    /** A camera preview frame (NV21, 640 x 480) that shows the given text as a QR code. */
    private static byte[] qrFrame(String text) throws Exception {
        // Encodes the text into a 240 x 240 grid of modules, where true marks a dark cell.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        // An NV21 frame holds one luma byte per pixel and half as much chroma: 640 x 480 = 307200
        // luma bytes plus 153600 chroma bytes, 460800 in all.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        // Every byte starts at 200, a light background across the frame.
        Arrays.fill(frame, (byte) 200);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // Dark cells get luma 10; the offsets 200 = (640 - 240) / 2 and 120 = (480 - 240)
                // / 2 place the code in the middle of the frame.
                if (code.get(x, y)) frame[(y + 120) * 640 + x + 200] = 10;
            }
        }
        return frame;
    }

    /** Opens the scanner from the passcode screen, shows its camera the given code and hands the scanner's result back. */
    private static void scan(PassCode passCode, String text) throws Exception {
        passCode.findViewById(R.id.scanQrCodeButton).performClick();
        // The intent is peeked so follow can still take it, and it is kept to pair the scanner's
        // result with this request.
        Intent intent = shadowOf(passCode).peekNextStartedActivity();
        ScanActivity scanner = follow(passCode, ScanActivity.class);
        BarcodeView preview = scanner.findViewById(com.google.zxing.client.android.R.id.zxing_barcode_surface);
        // Once the camera has its preview size, the preview lays out its surface, which Android then creates at that size.
        waitFor(() -> preview.getPreviewSize() != null);
        View surface = preview.getChildAt(0);
        ((ShadowSurfaceView) Shadow.extract(surface)).getFakeSurfaceHolder().emitSurfaceChanged(0, surface.getWidth(), surface.getHeight());
        waitFor(preview::isPreviewActive);
        // The camera that the scanner opened (the library keeps its manager protected).
        Method cameraManager = CameraInstance.class.getDeclaredMethod("getCameraManager");
        // The method is not public, so reflection has to open it before it can be invoked.
        cameraManager.setAccessible(true);
        Camera camera = ((CameraManager) cameraManager.invoke(preview.getCameraInstance())).getCamera();
        byte[] frame = qrFrame(text);
        // The frame is fed again on each poll until the scanner finishes, since one frame may not
        // be decoded.
        waitFor(() -> {
            shadowOf(camera).invokePreviewCallback(frame);
            return scanner.isFinishing();
        });
        // The scanner's result code and intent are handed back to the passcode screen as the
        // result of its scan request.
        shadowOf(passCode).receiveResult(intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void scannedQrCodeIsUsedAsThePasscode() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // A back-facing camera is registered with the shadow camera so the scanner has a camera to
        // open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // The scanner beeps on a result.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        fillForm().findViewById(R.id.btn_submit_install).performClick();
        // The form is submitted first so the installing record exists when the passcode screen is
        // built.
        PassCode passCode = Robolectric.buildActivity(PassCode.class).setup().get();
        EditText passcodeText = passCode.findViewById(R.id.oneEditText);

        // 12345678-AMK has eight digits before the dash and is expected to be refused, with the
        // field left empty.
        scan(passCode, "12345678-AMK");
        assertEquals(app.getString(R.string.invalid_pass_code), shown(passCode));
        assertEquals("", passcodeText.getText().toString());

        // With nine digits, the part before the dash, 123456789, goes into the field and is
        // submitted as if typed, leading to the backend device check.
        scan(passCode, "123456789-AMK");
        assertEquals("123456789", passcodeText.getText().toString());
        waitFor(() -> DeviceCheckBackend.class.getName().equals(nextStarted(passCode)));
    }
}
