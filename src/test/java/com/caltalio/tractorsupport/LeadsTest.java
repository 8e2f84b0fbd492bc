/*
 * Exercises the lead screens under Robolectric against a backend that is started, reset and signed
 * in as dealer.one before each test. Navigation tests click a button and read the class of the
 * intent Robolectric recorded, building the next activity themselves. Form tests fill fields, pick
 * spinner items once their server lists arrive, submit, wait for a snackbar text, and then read
 * the lead back from the backend's stored state. Before every submit, two seconds of looper time
 * pass and the previous snackbar is let go, because submit ignores quick repeat clicks and the
 * next wait matches on snackbar text.
 */
package com.caltalio.tractorsupport;

import static com.caltalio.tractorsupport.TestSupport.letSnackbarLeave;
import static com.caltalio.tractorsupport.TestSupport.snackbarText;
import static com.caltalio.tractorsupport.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.ui.dashboard.HomeDashboardActivity;
import com.caltalio.tractorsupport.ui.lead_gen.LeadActivity;
import com.caltalio.tractorsupport.ui.lead_gen.LeadGenActivity;
import com.caltalio.tractorsupport.ui.lead_gen.LeadGenUpdateActivity;
import com.caltalio.tractorsupport.ui.lead_gen.ViewLeadsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.BackendServer;

/** Leads: the hub, capturing a lead, the capture rules, viewing and editing my leads, as dealer.one. */
@RunWith(RobolectricTestRunner.class)
public class LeadsTest {
    /**
     * Backend started in setUp and stopped in tearDown.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        TestSupport.reset();
        TestSupport.signIn("dealer.one", "dealer123");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void dashboardOpensTheHubAndTheHubOpensBothScreens() {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class).setup().get();
        // The click only records an intent, so just its class name is compared and the hub is then
        // built separately.
        assertEquals(LeadActivity.class.getName(), clickAndGetStarted(dashboard, R.id.lead_gen_btn));
        LeadActivity hub = Robolectric.buildActivity(LeadActivity.class).setup().get();
        assertEquals(LeadGenActivity.class.getName(), clickAndGetStarted(hub, R.id.btnAddLead));
        assertEquals(ViewLeadsActivity.class.getName(), clickAndGetStarted(hub, R.id.btnViewLeads));
    }

    @Test
    public void capturedLeadIsStoredWithItsPlace() {
        // Permission and a simulated GPS fix are in place before the activity is built, so the
        // stored lead can carry latitude 18.52.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.52);
        fix.setLongitude(73.85);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
        LeadGenActivity activity = Robolectric.buildActivity(LeadGenActivity.class).setup().get();
        type(activity, R.id.lead_name, "Suresh Jadhav");
        type(activity, R.id.lead_phone, "9811122233");
        type(activity, R.id.lead_village, "Chakan");
        type(activity, R.id.lead_taluka, "Khed");
        pick(activity, R.id.state_spinner, "Maharashtra");
        pick(activity, R.id.district_spinner, "Pune");
        pick(activity, R.id.make_spinner, "Mahindra");
        pick(activity, R.id.model_spinner, "Yuvo 575");
        submitShows(activity, "Data uploaded successfully");

        JsonObject lead = storedLead("Suresh Jadhav");
        assertEquals(2, lead.get("dealer_id").getAsInt());
        // The phone is stored as a number, not a string, so it is read as a long.
        assertEquals(9811122233L, lead.get("phone").getAsLong());
        JsonObject metadata = lead.getAsJsonObject("metadata");
        assertEquals("Pune", metadata.get("district").getAsString());
        assertEquals("Yuvo 575", metadata.get("model").getAsString());
        // The latitude goes through a double, hence the 1e-9 tolerance.
        assertEquals(18.52, metadata.get("latitude").getAsDouble(), 1e-9);
        // The form is cleared for the next lead.
        assertEquals("", ((EditText) activity.findViewById(R.id.lead_name)).getText().toString());
    }

    @Test
    public void captureAsksForEachFieldInTurn() {
        LeadGenActivity activity = Robolectric.buildActivity(LeadGenActivity.class).setup().get();
        Spinner states = activity.findViewById(R.id.state_spinner);
        Spinner makes = activity.findViewById(R.id.make_spinner);
        // Both lists must have loaded, with the item found past index 0, before the first submit.
        waitFor(() -> position(states, "Punjab") > 0 && position(makes, "Swaraj") > 0);
        // Each submit reports only the first missing or invalid field, in form order: name,
        // mobile, its length, village, state, district, brand, model, then taluka.
        submitShows(activity, "Enter name");
        type(activity, R.id.lead_name, "Harjit Kaur");
        submitShows(activity, "Enter mobile number");
        type(activity, R.id.lead_phone, "98765");
        // Five digits count as a number entered but not valid.
        submitShows(activity, "Enter valid mobile number");
        type(activity, R.id.lead_phone, "9876543210");
        submitShows(activity, "Enter village");
        type(activity, R.id.lead_village, "Manimajra");
        submitShows(activity, "Select state");
        pick(activity, R.id.state_spinner, "Maharashtra");
        Spinner districts = activity.findViewById(R.id.district_spinner);
        // The district list loads only after a state is picked.
        waitFor(() -> position(districts, "Nashik") > 0);
        submitShows(activity, "Select district");
        pick(activity, R.id.district_spinner, "Nashik");
        submitShows(activity, "Select brand");
        pick(activity, R.id.make_spinner, "Swaraj");
        Spinner models = activity.findViewById(R.id.model_spinner);
        // The model list loads only after a brand is picked.
        waitFor(() -> position(models, "744 FE") > 0);
        submitShows(activity, "Select model");
        pick(activity, R.id.model_spinner, "744 FE");
        submitShows(activity, "Enter Taluka");
        type(activity, R.id.lead_taluka, "Chandigarh");
        // A state without districts needs none, and none is sent.
        pick(activity, R.id.state_spinner, "Chandigarh");
        // Nashik disappearing shows the district list has been replaced for the new state.
        waitFor(() -> position(districts, "Nashik") < 0);
        submitShows(activity, "Data uploaded successfully");
        // The absent district is stored as an empty string.
        assertEquals("", storedLead("Harjit Kaur").getAsJsonObject("metadata").get("district").getAsString());
    }

    @Test
    public void viewLeadsListsMyLeadsFromTheServer() {
        ViewLeadsActivity activity = Robolectric.buildActivity(ViewLeadsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Only dealer.one's two leads, not the lead of support.admin.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && row(list, 0) != null);
        assertEquals("Name: Ramesh Patil", text(row(list, 0).findViewById(R.id.nameText)));
        // Rows exist only once scrolled into view, so row 1 may be null until then.
        list.scrollToPosition(1);
        waitFor(() -> row(list, 1) != null);
        assertEquals("District: Ludhiana", text(row(list, 1).findViewById(R.id.districtText)));
    }

    @Test
    public void editedLeadReachesTheServer() {
        ViewLeadsActivity leads = Robolectric.buildActivity(ViewLeadsActivity.class).setup().get();
        RecyclerView list = leads.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, 0) != null);
        // The first row's edit button opens the update form, which is built from the recorded
        // intent below.
        row(list, 0).findViewById(R.id.edit_lead).performClick();
        Intent edit = shadowOf(leads).getNextStartedActivity();
        assertEquals(LeadGenUpdateActivity.class.getName(), edit.getComponent().getClassName());

        LeadGenUpdateActivity activity = Robolectric.buildActivity(LeadGenUpdateActivity.class, edit).setup().get();
        // The form opens on the lead, its district and model picked once their lists arrive.
        waitFor(() -> "Pune".equals(selected(activity, R.id.district_spinner))
                && "Arjun 555".equals(selected(activity, R.id.model_spinner)));
        assertEquals("Ramesh Patil", text(activity.findViewById(R.id.lead_name)));
        type(activity, R.id.lead_village, "Lohegaon");
        pick(activity, R.id.model_spinner, "Yuvo 575");
        activity.findViewById(R.id.submit_btn).performClick();
        // The activity finishing marks the submit as done, so the stored lead is read only after
        // it.
        waitFor(activity::isFinishing);

        JsonObject metadata = storedLead("Ramesh Patil").getAsJsonObject("metadata");
        assertEquals("Lohegaon", metadata.get("village").getAsString());
        assertEquals("Yuvo 575", metadata.get("model").getAsString());
        // The district was not touched and keeps the value loaded with the lead.
        assertEquals("Pune", metadata.get("district").getAsString());
    }

    private static String clickAndGetStarted(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        // The click must start an activity; with none recorded, the null intent makes this throw.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null while the row is not laid out, so callers can wait on it.
        return holder == null ? null : holder.itemView;
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static String selected(Activity activity, int id) {
        Object item = ((Spinner) activity.findViewById(id)).getSelectedItem();
        // Null while the spinner has no selected item, such as before its list arrives.
        return item == null ? null : item.toString();
    }

    /** Waits until the spinner's list from the server holds item, then picks it. */
    private static void pick(Activity activity, int id, String item) {
        Spinner spinner = activity.findViewById(id);
        // Index 0 does not count as found, so the item must appear past the spinner's first entry.
        waitFor(() -> position(spinner, item) > 0);
        // Without animation the selection is reported once, from layout, as on a device.
        spinner.setSelection(position(spinner, item), false);
        // Idling runs layout and the selection listener before the caller moves on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int position(Spinner spinner, String item) {
        // -1 while the adapter is not set.
        if (spinner.getAdapter() == null) return -1;
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Items are compared with equals, so they must equal the given string exactly.
            if (item.equals(spinner.getAdapter().getItem(i))) return i;
        }
        return -1;
    }

    /**
     * Lets a second pass (submit ignores a quicker second click) and the last snackbar leave, then
     * clicks submit and waits for msg.
     */
    private static void submitShows(Activity activity, String msg) {
        // Two seconds of looper time pass first so the guard against quick second clicks lets this
        // click through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        letSnackbarLeave(activity);
        activity.findViewById(R.id.submit_btn).performClick();
        // With the old snackbar gone, a match means this click produced msg.
        waitFor(() -> msg.equals(snackbarText(activity)));
    }

    private JsonObject storedLead(String name) {
        // The backend state is locked during the scan and the match is deep-copied, so the caller
        // holds a snapshot that later changes to the state do not reach.
        synchronized (backend.state()) {
            for (JsonElement e : backend.state().list("leads")) {
                if (name.equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject().deepCopy();
            }
        }
        // A lead that is not found fails the test with its name.
        throw new AssertionError("no lead " + name + " on the server");
    }
}
