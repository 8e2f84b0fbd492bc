/*
 * Walks the ticket creation activity under Robolectric with the support admin signed in and the
 * activity built fresh before each test. Tests look up a customer by number, pick a tractor,
 * choose an issue, fill its form and press next, then check either the warning shown or the new
 * ticket number together with the feedback_data the backend stores as numbered pairs. The tag test
 * starts at the issue step instead and checks each issue's form tag against its issue type and the
 * tag table.
 */
package com.caltalio.tractorsupport;

import static com.caltalio.tractorsupport.TestSupport.letSnackbarLeave;
import static com.caltalio.tractorsupport.TestSupport.waitFor;
import static com.caltalio.tractorsupport.TicketTestSupport.openList;
import static com.caltalio.tractorsupport.TicketTestSupport.showsText;
import static com.caltalio.tractorsupport.TicketTestSupport.shownTickets;
import static com.caltalio.tractorsupport.TicketTestSupport.storedTicket;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.caltalio.tractorsupport.ui.cms.new_ticket.CreateNewTicketActivity;
import com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_list.TicketListActivity;
import com.caltalio.tractorsupport.utils.GlobalConstants;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import backend.BackendServer;

/**
 * The four steps of a new ticket: the customer's number and tractor, the issue type, the issue's
 * details, the ticket numbers.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTicketTest {
    private BackendServer server;
    /**
     * Built in setUp after the backend is up, so its loads can reach the server.
     */
    private CreateNewTicketActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TicketTestSupport.startSignedIn("support.admin", "admin123");
        activity = Robolectric.buildActivity(CreateNewTicketActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void ticketIsMadeForARegisteredTractorAndSyncsIntoTheList() {
        EditText number = activity.findViewById(R.id.et_cust_number);
        View show = activity.findViewById(R.id.btn_show);
        number.setText("98765");
        // Fewer than ten digits: the lookup stays off.
        assertFalse(show.isEnabled());
        number.setText("9000000000");
        show.performClick();
        // Unknown number: the server's answer is shown and no tractor is offered.
        waitFor(() -> showsText(root(), "No tractor is registered with this number"));
        assertFalse(activity.findViewById(R.id.sp_tractor_name).isShown());

        pickTractor();
        click(R.id.fuelShownIsWrong);
        type(R.id.app_fuel, "20");
        type(R.id.cust_fuel, "35");
        click(R.id.fuel_dashboard_yes);
        // Month and day come without zero padding, matching how the stored date answer is written.
        String date = pickYesterday(R.id.fuel_date);
        click(R.id.btn_next);
        waitFor(() -> activity.findViewById(R.id.ticketNumber) != null);
        assertEquals("#303", ((TextView) activity.findViewById(R.id.ticketNumber)).getText().toString());

        JsonArray details = storedTicket(server, 303, 603).getAsJsonArray("feedback_data");
        // Answers are stored in form order: the date, app fuel 20, customer fuel 35, then the
        // dashboard choice; numeric answers are stored as numbers, not text.
        assertEquals("[[1,\"" + date + "\"],[2,20],[3,35],[4,\"Yes\"]]", details.toString());
        openList("carnot", "Support Tickets");
        waitFor(() -> shownTickets().contains(303));
        // Listed under the issue's name as the app reads it (the analysis opens on fuel).
        assertEquals("Fuel Level", TicketListActivity.currentSetTickets.get(shownTickets().indexOf(303)).getIssue_name());
    }

    @Test
    public void eachIssueTypeOpensItsFormUnderItsTag() {
        // Goes straight to the issue step without a customer lookup.
        activity.proceedButton(1, 1);
        TicketTestSupport.idle();
        int[] issues = {R.id.tripIsMissing, R.id.fuelShownIsWrong, R.id.totalTimeShownIsWrong, R.id.distanceIsWrong,
                R.id.fuelConsumptionIsWrong, R.id.areaIsNotCorrect, R.id.locationIsWrong, R.id.other, R.id.tv_internal_enquiry};
        // types and tags run parallel to issues, index by index.
        int[] types = {2, 5, 6, 7, 8, 9, 10, 12, 13};
        String[] tags = {"missing_commute", "fuel_level", "total_time", "distance", "fuel_consumed", "area",
                "wrong_loc", "other_issues", "internal_inquiry"};
        for (int i = 0; i < issues.length; i++) {
            click(issues[i]);
            assertEquals(types[i], CreateNewTicketActivity.selectedIssueType);
            // The open form is the first child of parentLayout and carries its issue type as its
            // tag.
            View form = ((ViewGroup) activity.findViewById(R.id.parentLayout)).getChildAt(0);
            assertEquals(tags[i], GlobalConstants.issueTypeTags.get(Integer.parseInt(form.getTag().toString())));
            assertEquals(types[i], Integer.parseInt(form.getTag().toString()));
            // Back returns to the issue list for the next click.
            activity.onBackPressed();
            TicketTestSupport.idle();
        }
    }

    @Test
    public void issueDetailsAreCheckedBeforeTheTicketIsSent() {
        pickTractor();
        click(R.id.areaIsNotCorrect);
        // With no field filled, next shows the general warning.
        click(R.id.btn_next);
        waitFor(() -> showsText(root(), activity.getString(R.string.ticket_warning_message)));
        letSnackbarLeave(activity);
        type(R.id.app_area, "5");
        type(R.id.cust_area, "5");
        click(R.id.btn_next);
        // Both areas are entered but no date yet, so the date warning follows.
        waitFor(() -> showsText(root(), activity.getString(R.string.update_date_warning)));
        letSnackbarLeave(activity);
        String date = pickYesterday(R.id.area_date);
        click(R.id.btn_next);
        // Equal app and customer values are refused, and no ticket is stored.
        waitFor(() -> showsText(root(), activity.getString(R.string.same_input_warning)));
        assertNull(storedTicket(server, 303, 603));
        letSnackbarLeave(activity);
        // A lone "." is refused like an empty field.
        type(R.id.app_area, ".");
        click(R.id.btn_next);
        waitFor(() -> showsText(root(), activity.getString(R.string.ticket_warning_message)));
        letSnackbarLeave(activity);
        type(R.id.app_area, "5");

        type(R.id.cust_area, "7");
        click(R.id.btn_next);
        waitFor(() -> activity.findViewById(R.id.ticketNumber) != null);
        // Area values 5 and 7 are stored as numbers after the date.
        assertEquals("[[1,\"" + date + "\"],[2,5],[3,7]]",
                storedTicket(server, 303, 603).getAsJsonArray("feedback_data").toString());
    }

    /** Step 1 for the seeded customer 9876543210: look up the tractors, pick one, go on. */
    private void pickTractor() {
        type(R.id.et_cust_number, "9876543210");
        click(R.id.btn_show);
        Spinner tractors = activity.findViewById(R.id.sp_tractor_name);
        // The tractor spinner must show three entries; the one at index 2 is picked.
        waitFor(() -> tractors.isShown() && tractors.getCount() == 3);
        tractors.setSelection(2);
        // next appears only once a tractor is chosen.
        waitFor(() -> activity.findViewById(R.id.btn_next).isShown());
        click(R.id.btn_next);
        assertTrue(activity.findViewById(R.id.tripIsMissing).isShown());
    }

    private String pickYesterday(int id) {
        // DatePicker months start at 0 and LocalDate months at 1, hence the minus one.
        LocalDate day = LocalDate.now().minusDays(1);
        ((DatePicker) activity.findViewById(id)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        return day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling lets the click's screen changes settle before the next step.
        TicketTestSupport.idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }
}
