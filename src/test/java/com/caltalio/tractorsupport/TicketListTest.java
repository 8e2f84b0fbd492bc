/*
 * Drives the internal user's ticket list screen under Robolectric against a local backend, and
 * checks the results both on screen and in the backend's stored tickets. Each test signs in as
 * support.admin on a fresh backend and opens the carnot queue's "All Open Tickets" list through
 * TicketTestSupport.openList. The tests read the rows from the static
 * TicketListActivity.currentSetTickets, through shownTickets and row. The bulk actions, search,
 * sort and filter are driven through views found by id and through dialog fragments found by tag.
 * The last test edits the backend's shared state directly to show that a second sync brings back
 * only tickets whose "updated_ts" rose.
 */
package com.caltalio.tractorsupport;

import static com.caltalio.tractorsupport.TestSupport.waitFor;
import static com.caltalio.tractorsupport.TicketTestSupport.openList;
import static com.caltalio.tractorsupport.TicketTestSupport.shownTickets;
import static com.caltalio.tractorsupport.TicketTestSupport.storedTicket;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.entities.TicketInformation;
import com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_list.TicketListActivity;
import com.caltalio.tractorsupport.utils.SharedPrefHelpers;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.BackendServer;

/**
 * The ticket list of an internal user: sync, several tickets tagged and assigned at once, the
 * search, sort and filter rules, and the incremental sync.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketListTest {
    /**
     * A backend for each test, started already signed in by setUp and stopped by tearDown, so no
     * stored ticket or time stamp carries over between tests.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Starts the backend, resets local data, signs in and waits for the static data load
        // (tags, internal users, issue descriptions), which the tag and assign dialogs need.
        server = TicketTestSupport.startSignedIn("support.admin", "admin123");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void syncedTicketsAreTaggedAndAssignedTogether() {
        TicketListActivity activity = openList("carnot", "All Open Tickets");
        assertEquals("All Open Tickets", activity.getSupportActionBar().getTitle().toString());
        // The first sync is complete once both seeded tickets are listed, 102 above 101.
        waitFor(() -> shownTickets().equals(Arrays.asList(102, 101)));

        // Both rows must be selected again before each bulk action, because the selection is not
        // relied on to survive the previous action.
        selectAllRows(activity);
        activity.findViewById(R.id.ib_add_tag).performClick();
        View tagDialog = dialogView(activity, "DialogAddTagOrCloseTicket");
        tagDialog.findViewById(R.id.btn_ok_for_add_tag).performClick();
        // Runs the posted main-looper work so that a refused click has had its chance to close the
        // dialog before the check below.
        TicketTestSupport.idle();
        // No tag: refused, nothing sent.
        assertTrue(dialog(activity, "DialogAddTagOrCloseTicket").isAdded());
        ((EditText) tagDialog.findViewById(R.id.act_tag_types)).setText("Battery issue");
        tagDialog.findViewById(R.id.btn_ok_for_add_tag).performClick();
        // Both rows change only after the backend replies, so the test waits rather than asserting
        // at once.
        waitFor(() -> "Battery issue".equals(row(102).getTag()) && "Battery issue".equals(row(101).getTag()));
        // Record id 0 is what the backend stores for carnot tickets, which have no record.
        assertEquals("Battery issue", storedTicket(server, 102, 0).get("tag").getAsString());

        selectAllRows(activity);
        activity.findViewById(R.id.ib_assign_ticket).performClick();
        View assignDialog = dialogView(activity, "DialogAssignTicket");
        assignDialog.findViewById(R.id.et_due_date).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Accepts whatever date the picker opens with, so the test does not depend on today's
        // date.
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) assignDialog.findViewById(R.id.et_assigning_comments)).setText("Visit today");
        // Still "Select" as the user: refused.
        assignDialog.findViewById(R.id.btn_ok_for_assign_ticket).performClick();
        // As with the tag dialog, this lets a wrongly accepted click dismiss the dialog before
        // isAdded is checked.
        TicketTestSupport.idle();
        assertTrue(dialog(activity, "DialogAssignTicket").isAdded());
        ((Spinner) assignDialog.findViewById(R.id.sp_internal_user)).setSelection(2);
        assignDialog.findViewById(R.id.btn_ok_for_assign_ticket).performClick();
        waitFor(() -> "Field Engineer".equals(row(101).getSpoc()) && "Field Engineer".equals(row(102).getSpoc()));
        JsonObject stored = storedTicket(server, 101, 0);
        assertEquals("Field Engineer", stored.get("spoc").getAsString());
        // The due date is compared with the backend's stored value, not with a fixed string,
        // because it comes from the picker's default date.
        assertEquals(stored.get("due_date").getAsString(), row(101).getDue_date());
    }

    @Test
    public void searchSortAndFilterNarrowTheList() {
        TicketListActivity activity = openList("carnot", "All Open Tickets");
        waitFor(() -> shownTickets().size() == 2);

        // Search: customer name in any case, ticket number, tag.
        SearchView search = (SearchView) ((Toolbar) activity.findViewById(R.id.listToolbar)).getMenu()
                .findItem(R.id.searchTickets).getActionView();
        // With submit set to false, only the query text changes, and the list must narrow as the
        // user types.
        search.setQuery("SURESH", false);
        waitFor(() -> shownTickets().equals(Arrays.asList(102)));
        search.setQuery("101", false);
        waitFor(() -> shownTickets().equals(Arrays.asList(101)));
        search.setQuery("device", false);
        waitFor(() -> shownTickets().equals(Arrays.asList(101)));
        // An empty query brings back both tickets.
        search.setQuery("", false);
        waitFor(() -> shownTickets().size() == 2);

        // Sort: 101 is the newer ticket, 102 ("Area") comes first by issue name.
        sort(activity, R.id.tickets_ascending_to_descending, 101, 102);
        // Each call opens the sort sheet again, picks one option and waits for the expected order;
        // 101 is the newer ticket, so newest-first gives 101 then 102.
        sort(activity, R.id.tickets_descending_to_ascending, 102, 101);
        sort(activity, R.id.time_first_last, 102, 101);
        sort(activity, R.id.time_last_first, 101, 102);
        sort(activity, R.id.issue_type_first_to_last, 102, 101);
        sort(activity, R.id.issue_type_last_to_first, 101, 102);

        // Filter: the state Punjab leaves ticket 101; clearing brings both back.
        activity.findViewById(R.id.filterRelativeLayout).performClick();
        View filter = dialogView(activity, "TicketsFilterFragment");
        // Opening the state section fills container_filter_option with one CheckBox for each
        // state; only the one labelled Punjab is ticked.
        filter.findViewById(R.id.tv_filter_state).performClick();
        ViewGroup options = filter.findViewById(R.id.container_filter_option);
        for (int i = 0; i < options.getChildCount(); i++) {
            CheckBox option = (CheckBox) options.getChildAt(i);
            if (option.getText().toString().equals("Punjab")) option.performClick();
        }
        filter.findViewById(R.id.filter).performClick();
        waitFor(() -> shownTickets().equals(Arrays.asList(101)));
        // The badge counts selected filter options, and one state is ticked here.
        assertEquals("1", ((TextView) activity.findViewById(R.id.filter_count)).getText().toString());
        activity.findViewById(R.id.filterRelativeLayout).performClick();
        dialogView(activity, "TicketsFilterFragment").findViewById(R.id.btn_clear_filter).performClick();
        // After clearing, the order is still that of the last sort chosen (issue type, last to
        // first), so 101 comes before 102.
        waitFor(() -> shownTickets().equals(Arrays.asList(101, 102)));

        // Turned with the sort sheet open: the sheet comes back showing the sort in use.
        activity.findViewById(R.id.sortRelativeLayout).performClick();
        dialogView(activity, "TicketsSortFragment");
        // Re-creates the same activity controller, as a device rotation does, while the sort sheet
        // is still shown.
        TicketListActivity turned = TicketTestSupport.recreateList();
        // The restored sheet must show the last sort picked above, issue_type_last_to_first, as
        // checked.
        assertTrue(((RadioButton) dialogView(turned, "TicketsSortFragment").findViewById(R.id.issue_type_last_to_first)).isChecked());
    }

    @Test
    public void syncAsksOnlyForWhatChangedSinceTheStoredTimeStamp() {
        TicketListActivity first = openList("carnot", "All Open Tickets");
        waitFor(() -> shownTickets().equals(Arrays.asList(102, 101)));
        // After the first sync the app stores the backend's newest "updated_ts" over all tickets,
        // which is 6 for the seeded data.
        assertEquals("6", SharedPrefHelpers.readFromSharedPref(first, "TIME_STAMP_ALL_TICKETS", ""));
        // Finishing the first list means openList will not need to tear it down before the second
        // list writes the shared static rows.
        first.finish();

        // The backend serves requests on its own threads, so its state is changed only while
        // holding the same lock that storedTicket uses.
        synchronized (server.state()) {
            for (JsonElement e : server.state().list("tickets")) {
                JsonObject t = e.getAsJsonObject();
                // Changed without a new stamp: not sent again.
                if (t.get("ticket_id").getAsInt() == 101) t.addProperty("customer_name", "Changed quietly");
                // Closed after the last sync.
                if (t.get("ticket_id").getAsInt() == 102) {
                    t.addProperty("state", "Resolved");
                    // Raising 102's stamp above 6 makes the next sync send it, and a Resolved
                    // ticket then drops out of the open list.
                    t.addProperty("updated_ts", 7);
                }
            }
            // The new ticket 104 takes every other field from the first stored ticket, and its
            // stamp of 8 becomes the newest change.
            JsonObject added = server.state().list("tickets").get(0).getAsJsonObject().deepCopy();
            added.addProperty("ticket_id", 104);
            added.addProperty("customer_name", "Neha Gill");
            added.addProperty("updated_ts", 8);
            server.state().list("tickets").add(added);
        }

        TicketListActivity second = openList("carnot", "All Open Tickets");
        // 102 is gone because it was resolved, 104 is new, and 101 stays as first synced.
        waitFor(() -> shownTickets().equals(Arrays.asList(104, 101)));
        // 101 keeps its old customer name because its stamp did not rise past the stored 6, so it
        // was not sent again.
        assertEquals("Ramesh Kumar", row(101).getCustomer_name());
        // The stored time stamp advances to the newest change, which is the added ticket's 8.
        assertEquals("8", SharedPrefHelpers.readFromSharedPref(second, "TIME_STAMP_ALL_TICKETS", ""));
    }

    private static void selectAllRows(TicketListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_tickets_list);
        // A view holder at position 1 means both rows are bound and can be long-clicked.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        // The add-tag button is visible only after the long clicks have put the list into
        // selection mode.
        assertTrue(activity.findViewById(R.id.ib_add_tag).isShown());
    }

    /**
     * expected is the full ticket-number order that should follow the chosen sort option.
     */
    private static void sort(TicketListActivity activity, int option, Integer... expected) {
        activity.findViewById(R.id.sortRelativeLayout).performClick();
        dialogView(activity, "TicketsSortFragment").findViewById(option).performClick();
        waitFor(() -> shownTickets().equals(Arrays.asList(expected)));
    }

    private static Fragment dialog(TicketListActivity activity, String tag) {
        // Gives null while no fragment with this tag is attached.
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static View dialogView(TicketListActivity activity, String tag) {
        // A dialog fragment can be attached before its view exists, so this waits for both.
        waitFor(() -> dialog(activity, tag) != null && dialog(activity, tag).getView() != null);
        return dialog(activity, tag).getView();
    }

    private static TicketInformation row(int ticketId) {
        // Reads the same static row list that the screen shows, so the values checked are the ones
        // displayed.
        for (TicketInformation ticket : TicketListActivity.currentSetTickets) {
            if (ticket.getTicket_id() == ticketId) return ticket;
        }
        // Fails the test when the ticket is not among the listed rows.
        throw new AssertionError("ticket " + ticketId + " is not listed");
    }
}
