/*
 * Checks how the app starts and signs in: splash routing with no user, a rejected password, an
 * empty user name refused on the device, the full sign-in through the first-run load, and the
 * periodic sync scheduled after it. Each test starts its own backend and calls TestSupport.reset,
 * so no user, database or view models carry over from an earlier test. startedBy and typeAndSignIn
 * wrap the two recurring steps: waiting for the intent an activity starts, and filling and tapping
 * the sign-in form.
 */
package com.caltalio.tractorsupport;

import static com.caltalio.tractorsupport.TestSupport.snackbarText;
import static com.caltalio.tractorsupport.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.caltalio.tractorsupport.database.CMSDatabase;
import com.caltalio.tractorsupport.ui.SplashActivity;
import com.caltalio.tractorsupport.ui.dashboard.HomeDashboardActivity;
import com.caltalio.tractorsupport.ui.login.LoginActivity;
import com.caltalio.tractorsupport.utils.SharedPrefHelpers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import backend.BackendServer;

/** Start, sign-in and the first-run load, as the manifest starts the app. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    /**
     * A fresh server for each test, stopped in tearDown.
     */
    private BackendServer backend;
    private App app;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        // The test application, used as the context for the database and the shared preferences.
        app = (App) RuntimeEnvironment.getApplication();
        // Runs after the backend starts, so the repository built inside reset is created while
        // backend.url already points at this test's server.
        TestSupport.reset();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Intent startedBy(ActivityController<?> controller) {
        Intent[] next = new Intent[1];
        // Each started intent is taken off the queue when read; with nothing started, waitFor
        // fails after 30 s.
        waitFor(() -> (next[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
        return next[0];
    }

    private LoginActivity typeAndSignIn(String user, String password) {
        // A new sign-in screen is built for each call, so an earlier test's field contents never
        // carry over.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.et_user_name)).setText(user);
        ((android.widget.EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
        return login;
    }

    @Test
    public void splashWithNoUserOpensSignIn() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), startedBy(splash).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = typeAndSignIn("support.admin", "wrong");
        // The server's message is compared exactly; afterwards no user id is stored and no screen
        // was started.
        waitFor(() -> "Invalid user name or password".equals(snackbarText(login)));
        assertNull(CMSDatabase.getInstance(app).userDao().getUserId());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeSending() {
        LoginActivity login = typeAndSignIn("", "admin123");
        // Only the main looper is idled, with no waitFor: the field error and the still-enabled
        // button are checked without waiting for any server answer.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(((android.widget.EditText) login.findViewById(R.id.et_user_name)).getError());
        assertTrue(login.findViewById(R.id.btn_sign_in).isEnabled());
    }

    @Test
    public void signInLeadsThroughTheFirstRunLoadToTheDashboard() {
        LoginActivity login = typeAndSignIn("support.admin", "admin123");
        Intent[] next = new Intent[1];
        // A successful sign-in starts the splash again, not the dashboard, and the user's role is
        // already stored when it does.
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(SplashActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("CARNOTSUPERUSER", CMSDatabase.getInstance(app).userDao().getUserRole());

        // The splash built from that intent runs the first-run load and then starts the dashboard;
        // the flag and the model version are checked only after that intent appears.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, next[0]).setup();
        assertEquals(HomeDashboardActivity.class.getName(), startedBy(splash).getComponent().getClassName());
        assertEquals("true", SharedPrefHelpers.readFromSharedPref(app, "IS_INITIAL_DATA_LOADED", ""));
        assertEquals("3", SharedPrefHelpers.readFromSharedPref(app, "tractor_model_version", ""));
        // The brand rows may arrive after the dashboard intent, so they are polled rather than
        // asserted.
        waitFor(() -> !CMSDatabase.getInstance(app).tractorModelDetailsDao().getAllTractorBrands().isEmpty());
    }

    @Test
    public void firstRunLoadSchedulesThePeriodicSync() throws Exception {
        // Signs in through the repository alone, without the sign-in screen.
        TestSupport.signIn("dealer.one", "dealer123");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Any non-empty value of the flag counts, because the splash is only built and its next
        // intent is not awaited.
        waitFor(() -> !"".equals(SharedPrefHelpers.readFromSharedPref(app, "IS_INITIAL_DATA_LOADED", "")));
        // get() blocks on the future; exactly one enqueued entry must exist under that unique work
        // name.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("GetUpdatesFromBackend").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }
}
