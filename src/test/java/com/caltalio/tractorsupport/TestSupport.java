package com.caltalio.tractorsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.caltalio.tractorsupport.database.CMSDatabase;
import com.caltalio.tractorsupport.repositories.UserRepository;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import backend.BackendServer;

/** Shared by the tests: the backend replacement on loopback, waiting on the app's threads, signing in, common taps. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts a fresh backend on a free port and points the app at it. */
    public static BackendServer startBackend() throws Exception {
        BackendServer server = new BackendServer();
        // Port 0 lets the system choose a free port, so tests never collide on a fixed one.
        server.start(0);
        // Set after start, so url() carries the chosen port.
        System.setProperty("backend.url", server.url());
        return server;
    }

    /**
     * Runs the main looper, its clock going on with real time, until the condition holds (network
     * and Room work on other threads; snackbars and other delayed work on the main thread).
     */
    public static void waitFor(BooleanSupplier condition) {
        // 30 s limit for every wait.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            // Advances the looper clock 20 ms so delayed main-thread posts fire. The sleep then
            // gives other threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        // One last check after the deadline, so a condition met at the end still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Starts from no user and empty tables, with a database and view models made for this test's
     * application: both are singletons that would otherwise outlive a single test.
     */
    public static void reset() throws Exception {
        Field database = CMSDatabase.class.getDeclaredField("instance");
        database.setAccessible(true);
        // Closing before clearing releases the old instance's connections, and getInstance then
        // builds a new database.
        if (database.get(null) != null) ((CMSDatabase) database.get(null)).close();
        database.set(null, null);
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // With the factory singleton cleared, the next lookup builds view models for this test's
        // application.
        factory.set(null, null);
        // Runs after the database is cleared, so it acts on the fresh instance.
        new UserRepository(RuntimeEnvironment.getApplication()).logoutCurrentUser();
    }

    /** Signs in through the app's repository and waits until the user row is stored. */
    public static void signIn(String userName, String password) {
        App app = (App) RuntimeEnvironment.getApplication();
        UserRepository repository = new UserRepository(app);
        repository.loginApi(userName, password);
        waitFor(() -> CMSDatabase.getInstance(app).userDao().getUserId() != null);
    }

    /** The text of the snackbar shown in an activity, or null. */
    public static String snackbarText(Activity activity) {
        View view = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /**
     * Idles until the activity's snackbar has left, for at most 5 s, as its reader waits. Material
     * holds a snackbar queued behind another one only weakly, so a garbage collection could drop
     * the next one.
     */
    public static void letSnackbarLeave(Activity activity) {
        // 50 rounds of 100 ms gives the 5 s limit. Stops early once no snackbar text is found.
        for (int i = 0; i < 50 && snackbarText(activity) != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Selects the spinner's item with this text, as a user's pick does, and lets the selection land. */
    public static void select(Activity activity, int spinnerId, String item) {
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            // With duplicate texts the last match is selected. With no match the selection stays
            // as it was.
            if (item.equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
        }
        // Lets the posted item-selected callback run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Chooses an item of the dashboard's more-menu, as a tap on it does. */
    public static void chooseFromMore(Activity dashboard, int itemId) {
        dashboard.findViewById(R.id.btn_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Called directly with the item, as the popup is never tapped on screen.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    /** The phone has BLE, with Bluetooth and GPS on, as PermissionCheck needs; no permission is granted here. */
    public static void bluetoothAndLocationOn() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }
}
