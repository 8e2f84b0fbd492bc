/*
 * Drives the issue analysis screens under Robolectric against a local backend that is started with
 * the support admin signed in before each test and stopped after it. Each screen test goes from
 * the support ticket list through ticket 302's detail into the analysis activity, then switches
 * bottom-menu fragments and waits for their asynchronous loads before reading the values they
 * display. Two tests call the app's helpers directly, for issue-name grouping and number
 * decompression. The last test queries the trips repository without any screen and compares the
 * decoded day with the day the backend stores.
 */
package com.caltalio.tractorsupport;

import static com.caltalio.tractorsupport.TestSupport.waitFor;
import static com.caltalio.tractorsupport.TicketTestSupport.openList;
import static com.caltalio.tractorsupport.TicketTestSupport.shownTickets;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.entities.CoordinateModel;
import com.caltalio.tractorsupport.entities.DayRouteDetailsModel;
import com.caltalio.tractorsupport.entities.DaySummaryModel;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.repositories.TripsRepository;
import com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_detail.TicketDetailActivity;
import com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_list.TicketListActivity;
import com.caltalio.tractorsupport.ui.issue_details_ui.IssueDetailsActivity;
import com.caltalio.tractorsupport.ui.issue_details_ui.fuel.FuelFragment;
import com.caltalio.tractorsupport.ui.issue_details_ui.rttp.RttpFragment;
import com.caltalio.tractorsupport.ui.issue_details_ui.tracking.TrackingFragment;
import com.caltalio.tractorsupport.ui.issue_details_ui.trips.TripsFragment;
import com.caltalio.tractorsupport.utils.TripDetailDecompressionUtils;
import com.caltalio.tractorsupport.utils.ViewUtils;
import com.caltalio.tractorsupport.viewmodels.TripsViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/**
 * The issue analysis of a support ticket, opened from the ticket detail: trips, location, fuel and
 * lock, and the day summary and compressed day route they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class IssueAnalysisTest {
    /**
     * Backend for one test, assigned in setUp and stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TicketTestSupport.startSignedIn("support.admin", "admin123");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void tripsShowTheDayTotalsOfTheTicketsDevice() {
        // A "Trip Miss" ticket opens on its trips.
        IssueDetailsActivity analysis = openAnalysis();
        // The navigation host already holds the first fragment, chosen from the ticket's issue, so
        // no menu tap is needed here.
        Fragment trips = analysis.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(trips instanceof TripsFragment);
        View view = trips.requireView();
        // Progress stays until the day route has come in after the summary.
        waitFor(() -> view.findViewById(R.id.pg_syncing).getVisibility() == View.GONE);
        // Texts are compared as displayed: two decimals for distance and area, whole numbers for
        // fuel, and hours:minutes for times, where the total 05:20 is field 04:00 plus transport
        // 01:20.
        assertEquals("12.34", text(view, R.id.tv_distance));
        assertEquals("5.00", text(view, R.id.tv_area_covered));
        assertEquals("15", text(view, R.id.tv_fuel_usage));
        assertEquals("04:00", text(view, R.id.tv_field_time));
        assertEquals("01:20", text(view, R.id.tv_transport_time));
        assertEquals("05:20", text(view, R.id.tv_total_time_elapsed));

        // The breakdown starts hidden and a click on the total time section expands it; isShown
        // needs the view and all its parents to be visible.
        View breakdown = view.findViewById(R.id.layout_day_breakdown);
        assertFalse(breakdown.isShown());
        view.findViewById(R.id.container_trips_total_time_section).performClick();
        assertTrue(breakdown.isShown());
    }

    @Test
    public void locationShowsTheLastKnownValuesOfTheDevice() {
        IssueDetailsActivity analysis = openAnalysis();
        Fragment location = show(analysis, R.id.item_location_fragment);
        assertTrue(location instanceof TrackingFragment);
        View view = location.requireView();
        // The fuel text stays "-" until the device's values load, so this wait also covers the
        // speed and status read below.
        waitFor(() -> !"-".equals(text(view, R.id.tv_fuel)));
        assertEquals("12.5", text(view, R.id.tv_speed));
        // 23 litres, steps of 5 from 10.
        assertEquals("20 - 25", text(view, R.id.tv_fuel));
        // The last ping is old: no live status, a "last seen" line instead.
        assertEquals("-", text(view, R.id.tv_status));
        assertTrue(view.findViewById(R.id.tv_last_seen).isShown());
    }

    @Test
    public void fuelShowsTheDailyHighestAndLowestLevels() {
        IssueDetailsActivity analysis = openAnalysis();
        Fragment fuel = show(analysis, R.id.item_fuel_fragment);
        assertTrue(fuel instanceof FuelFragment);
        BarChart chart = fuel.requireView().findViewById(R.id.br_fuel_levels);
        // Chart data stays null until the fuel levels have loaded.
        waitFor(() -> chart.getData() != null);
        BarData data = chart.getData();
        // Two bar sets with one entry per day over four days; the first set's first bar sits at x
        // 1 with height 45, and the second set's third bar is 12.7, both compared with a float
        // tolerance.
        assertEquals(2, data.getDataSetCount());
        assertEquals(4, data.getDataSetByIndex(0).getEntryCount());
        assertEquals(1f, data.getDataSetByIndex(0).getEntryForIndex(0).getX(), 0f);
        assertEquals(45f, data.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001f);
        assertEquals(12.7f, data.getDataSetByIndex(1).getEntryForIndex(2).getY(), 0.001f);
    }

    @Test
    public void lockShowsTheLastLockAndThePerDayLockAndRttp() {
        IssueDetailsActivity analysis = openAnalysis();
        Fragment lock = show(analysis, R.id.item_rttp_data_fragment);
        assertTrue(lock instanceof RttpFragment);
        View view = lock.requireView();
        LineChart chart = view.findViewById(R.id.line_chart);
        waitFor(() -> chart.getData() != null);
        // Each of these lines carries its label in the text, so the whole string is compared.
        assertEquals("Last lock: 2024-01-16 09:40:00", text(view, R.id.tv_last_lock));
        assertEquals("Last ping: 2024-01-16 09:45:12", text(view, R.id.tv_last_ping));
        LineData data = chart.getData();
        // Two line sets of three days each; the third day's value is 61.25 in the first set and 75
        // in the second.
        assertEquals(3, data.getDataSetByIndex(0).getEntryCount());
        assertEquals(61.25f, data.getDataSetByIndex(0).getEntryForIndex(2).getY(), 0.001f);
        assertEquals(75f, data.getDataSetByIndex(1).getEntryForIndex(2).getY(), 0.001f);
    }

    @Test
    public void issueNamesChooseTheFirstView() {
        // "Trip Miss" opening on the trips is taken above.
        assertEquals(R.id.fuelFragment, ViewUtils.getIssueGroup("Fuel Level"));
        // Both fuel issue names map to the same fuel fragment.
        assertEquals(R.id.fuelFragment, ViewUtils.getIssueGroup("Fuel Consumption"));
        // In none of the fuel or trip groups: the location.
        assertEquals(R.id.locationFragment, ViewUtils.getIssueGroup("Wrong Location"));
    }

    @Test
    public void compressedNumbersAreStepsFromTheReference() {
        // "0" and "F5" are 0 and 1*40+5: the first value is the reference, the next 45 millionths on.
        ArrayList<ArrayList<Double>> values = TripDetailDecompressionUtils.getFinalArray("0F5,3,", new ArrayList<>(Arrays.asList(30.5, 75.5)));
        // Each comma-ended group pairs with the reference at its index, so the second group, "3",
        // holds only its first value, which is the reference 75.5.
        assertEquals(2, values.size());
        assertEquals(30.5, values.get(0).get(0), 1e-9);
        // 30.5 plus 45 × 0.000001 gives 30.500045.
        assertEquals(30.500045, values.get(0).get(1), 1e-9);
        assertEquals(Arrays.asList(75.5), values.get(1));
    }

    @Test
    public void dayRouteDecodesToTheStoredOutlinesAndSummaryCommutesToSixPoints() {
        // The repository is called directly, so its LiveData is polled until the backend answers.
        TripsRepository repository = new TripsRepository(RuntimeEnvironment.getApplication());
        LiveData<ResponseModel<DayRouteDetailsModel>> details = repository.getDayDetailsV3(302);
        waitFor(() -> details.getValue() != null);
        // The response message is the failure text, so a failed call reports the server's reason.
        assertTrue(details.getValue().getMessage(), details.getValue().isStatus());
        // The backend's first stored trip day supplies the expected patch points.
        JsonObject day = server.state().list("trip_days").get(0).getAsJsonObject();
        DayRouteDetailsModel route = details.getValue().getData();
        // Two patches with ids 11 and 12, in that order; the lat and lon lists are indexed the
        // same way as the stored patches.
        assertEquals(Arrays.asList(11, 12), route.getPatches().getId());
        for (int i = 0; i < 2; i++) {
            JsonArray points = day.getAsJsonArray("patches").get(i).getAsJsonObject().getAsJsonArray("points");
            CoordinateModel lat = route.getPatches().getLat().get(i);
            CoordinateModel lon = route.getPatches().getLon().get(i);
            // Point counts must match before the point-by-point check, each stored point being a
            // two-element array with latitude first.
            assertEquals(points.size(), lat.getCoordinate().size());
            for (int p = 0; p < points.size(); p++) {
                // The app truncates the reference to whole millionths.
                assertEquals(points.get(p).getAsJsonArray().get(0).getAsDouble(), lat.getCoordinate().get(p), 2e-6);
                assertEquals(points.get(p).getAsJsonArray().get(1).getAsDouble(), lon.getCoordinate().get(p), 2e-6);
            }
        }
        // The first commute's decoded route holds six points.
        assertEquals(6, route.getCommutes().getLat().get(0).getCoordinate().size());

        LiveData<ResponseModel<DaySummaryModel>> summary = repository.getDaySummaryV3(302);
        waitFor(() -> summary.getValue() != null);
        DaySummaryModel model = summary.getValue().getData();
        // Only the sum of haulage and idling time is checked, 4800.
        assertEquals(4800, model.getHaulage_time() + model.getIdling_time());
        assertEquals(30.9015, model.getPatches().get(0).getCentroid_lat(), 1e-9);
        List<LatLng> commute = new TripsViewModel(RuntimeEnvironment.getApplication())
                .formCommutePointsFromCommuteSummary(model.getCommutes().get(1));
        // Three route points: start, p20 and p40 fall on the first, p60 and p80 on the second.
        LatLng first = new LatLng(30.9021, 75.8532);
        LatLng second = new LatLng(30.9034, 75.8551);
        // Five sampled points followed by the third route point give six entries, with the first
        // route point repeated three times and the second twice.
        assertEquals(Arrays.asList(first, first, first, second, second, new LatLng(30.9049, 75.8578)), commute);

        // A ticket whose device has no trips that day: the summary fails with the server's message.
        LiveData<ResponseModel<DaySummaryModel>> none = repository.getDaySummaryV3(301);
        waitFor(() -> none.getValue() != null);
        // A failed summary still arrives as a non-null value with status false, which is what ends
        // the wait above.
        assertFalse(none.getValue().isStatus());
        assertEquals("No trips on this day", none.getValue().getMessage());
    }

    /**
     * The support ticket list, ticket 302's detail with its issue's description, then its shown
     * "view details" link, as a user goes.
     */
    private static IssueDetailsActivity openAnalysis() {
        // Tickets come from the backend, so the list is polled until ticket 302 is among those
        // shown.
        TicketListActivity list = openList("carnot", "Support Tickets");
        waitFor(() -> shownTickets().contains(302));
        RecyclerView rows = list.findViewById(R.id.rv_tickets_list);
        // The row's view holder may not exist until the list has laid that position out, hence the
        // second wait.
        int position = shownTickets().indexOf(302);
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Robolectric records the intent from the row click instead of starting the activity, so
        // the detail is built from that intent.
        TicketDetailActivity detail = Robolectric.buildActivity(TicketDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // An empty status text means the detail has not loaded yet.
        waitFor(() -> !text(detail.getWindow().getDecorView(), R.id.tv_ticket_status).isEmpty());
        assertEquals("Trip missing", text(detail.getWindow().getDecorView(), R.id.tv_ticket_info_issue));
        View viewDetails = detail.findViewById(R.id.tv_view_details);
        assertTrue(viewDetails.isShown());
        viewDetails.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // The analysis gets its ticket from the TICKET_ID extra; the default -1 makes a missing
        // extra fail this check.
        assertEquals(302, intent.getIntExtra("TICKET_ID", -1));
        return Robolectric.buildActivity(IssueDetailsActivity.class, intent).setup().get();
    }

    /** Taps a bottom menu item and returns the fragment then shown. */
    private static Fragment show(IssueDetailsActivity analysis, int menuItem) {
        // The bottom menu is found by position, as the second child of the content view's root
        // layout, so a change in that layout breaks this lookup.
        ViewGroup root = (ViewGroup) ((ViewGroup) analysis.findViewById(android.R.id.content)).getChildAt(0);
        BottomNavigationView menu = (BottomNavigationView) root.getChildAt(1);
        analysis.findViewById(menuItem).performClick();
        // Idling lets the navigation finish before the selected item and the new fragment are
        // read.
        TicketTestSupport.idle();
        assertEquals(menuItem, menu.getSelectedItemId());
        return analysis.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
