/*
 * Signs in as a dealer, builds the home dashboard anew for each test, and checks what its cards
 * and more-menu items start or store. A backend is started in setUp and stopped in tearDown, and
 * TestSupport.reset is called before signIn. Screens that a click starts are read from
 * Robolectric's queue of started intents and are never launched.
 */
package com.caltalio.tractorsupport;

import static com.caltalio.tractorsupport.TestSupport.chooseFromMore;
import static com.caltalio.tractorsupport.TestSupport.snackbarText;
import static com.caltalio.tractorsupport.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.caltalio.tractorsupport.database.CMSDatabase;
import com.caltalio.tractorsupport.ui.SplashActivity;
import com.caltalio.tractorsupport.ui.dashboard.BookingDeviceWebActivity;
import com.caltalio.tractorsupport.ui.dashboard.HelpActivity;
import com.caltalio.tractorsupport.ui.dashboard.HomeDashboardActivity;
import com.caltalio.tractorsupport.utils.GlobalConstants;
import com.caltalio.tractorsupport.utils.SharedPrefHelpers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The home dashboard's cards and more-menu, signed in as a dealer. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private BackendServer backend;
    private App app;
    private HomeDashboardActivity dashboard;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        // Under Robolectric the application object is the app's own App class, which the
        // preference and database calls take as context.
        app = (App) RuntimeEnvironment.getApplication();
        TestSupport.reset();
        TestSupport.signIn("dealer.one", "dealer123");
        // setup() takes the activity through create, start and resume, so its views can be
        // clicked.
        dashboard = Robolectric.buildActivity(HomeDashboardActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Returns the intent that the click started, or null if it started none. Each call takes that
     * intent off the queue, so consecutive calls see only their own click.
     */
    private Intent clickAndGetStarted(int viewId) {
        dashboard.findViewById(viewId).performClick();
        return shadowOf(dashboard).getNextStartedActivity();
    }

    @Test
    public void cardsOpenTheirScreens() {
        assertEquals(HelpActivity.class.getName(), clickAndGetStarted(R.id.ll_help_btn).getComponent().getClassName());
        assertEquals(BookingDeviceWebActivity.class.getName(), clickAndGetStarted(R.id.booking_card).getComponent().getClassName());
        // The sales pitch card opens GlobalConstants.SALES_PITCH as ACTION_VIEW data, not one of
        // the app's activities.
        Intent pitch = clickAndGetStarted(R.id.sales_pitch);
        assertEquals(Intent.ACTION_VIEW, pitch.getAction());
        assertEquals(GlobalConstants.SALES_PITCH, pitch.getDataString());
    }

    @Test
    public void logOutClearsTheUserAndReturnsToStart() {
        // Storing "true" first means that reading back the empty default proves logout removed the
        // flag.
        SharedPrefHelpers.writeToSharedPref(app, "IS_INITIAL_DATA_LOADED", "true");
        chooseFromMore(dashboard, R.id.logout);
        assertEquals(SplashActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // After logout the user table no longer yields a user id.
        assertNull(CMSDatabase.getInstance(app).userDao().getUserId());
        assertEquals("", SharedPrefHelpers.readFromSharedPref(app, "IS_INITIAL_DATA_LOADED", ""));
    }

    @Test
    public void changeLanguageStoresTheChoice() {
        chooseFromMore(dashboard, R.id.change_language);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rb_hindi).performClick();
        dialog.findViewById(R.id.btn_ok_language).performClick();
        // The fallback "en" differs from "hi", so only a stored choice can pass.
        assertEquals("hi", SharedPrefHelpers.readFromSharedPref(app, "language", "en"));
    }

    @Test
    public void updateDataAsksTheServerAgain() {
        chooseFromMore(dashboard, R.id.update_data);
        // Polls until the dashboard's snackbar shows the update-success string.
        waitFor(() -> app.getString(R.string.data_udpate_success).equals(snackbarText(dashboard)));
        // The support number that the update stored is read back from shared preferences.
        assertEquals("+10000000000", SharedPrefHelpers.readFromSharedPref(app, "support_number", ""));
    }
}
