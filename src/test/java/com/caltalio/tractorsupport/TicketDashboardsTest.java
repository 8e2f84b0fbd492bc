/*
 * Checks where the home dashboard's ticket card leads for an internal user and for a dealer, each
 * signed in against a seeded backend by TicketTestSupport.startSignedIn. fromTicketCard builds a
 * home dashboard, taps the card and returns the intent it started; open asserts that intent's
 * target class before building it. The internal user's test taps each Carnot tile and checks the
 * "from" and "action" extras of the ticket list it requests; the dealer's test checks the four
 * counters and then the dealer's pending list.
 */
package com.caltalio.tractorsupport;

import static com.caltalio.tractorsupport.TestSupport.waitFor;
import static com.caltalio.tractorsupport.TicketTestSupport.shownTickets;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.caltalio.tractorsupport.ui.cms.CarnotCMSActivity;
import com.caltalio.tractorsupport.ui.cms.DealerCMSActivity;
import com.caltalio.tractorsupport.ui.cms.new_ticket.CreateNewTicketActivity;
import com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_list.TicketListActivity;
import com.caltalio.tractorsupport.ui.dashboard.HomeDashboardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;

/**
 * The home dashboard's ticket card opens the Carnot dashboard for an internal user and the dealer
 * dashboard, with its counts, for a dealer.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketDashboardsTest {
    /**
     * Assigned inside each test, since each signs in a different user, and stopped in tearDown.
     */
    private BackendServer server;

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void internalUserReachesEveryTicketListFromTheCarnotDashboard() throws Exception {
        server = TicketTestSupport.startSignedIn("support.admin", "admin123");
        CarnotCMSActivity carnot = (CarnotCMSActivity) open(fromTicketCard(), CarnotCMSActivity.class);

        // Parallel arrays: tile i must request action i, for example iv_closed_tickets with
        // "Closed Tickets".
        int[] tiles = {R.id.iv_open_pending_tickets, R.id.iv_dealer_action_tickets, R.id.iv_closed_tickets, R.id.iv_my_tickets};
        String[] actions = {"All Open Tickets", "Dealer Tickets", "Closed Tickets", "Support Tickets"};
        for (int i = 0; i < tiles.length; i++) {
            carnot.findViewById(tiles[i]).performClick();
            // Reading the intent also removes it, so each pass of the loop sees only the intent of
            // its own tap.
            Intent list = shadowOf(carnot).getNextStartedActivity();
            assertEquals(TicketListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals("carnot", list.getStringExtra("from"));
            assertEquals(actions[i], list.getStringExtra("action"));
        }
        carnot.findViewById(R.id.btn_create_new_ticket_internal).performClick();
        assertEquals(CreateNewTicketActivity.class.getName(),
                shadowOf(carnot).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dealerSeesTheCountsAndTheirPendingTickets() throws Exception {
        server = TicketTestSupport.startSignedIn("dealer.one", "dealer123");
        DealerCMSActivity dealer = (DealerCMSActivity) open(fromTicketCard(), DealerCMSActivity.class);
        // Seed: tickets 101 and 102 wait on Carnot, 201 on the dealer, 103 is closed.
        waitFor(() -> "3".equals(text(dealer, R.id.tv_open_tickets_number)));
        assertEquals("1", text(dealer, R.id.tv_closed_tickets_number));
        assertEquals("2", text(dealer, R.id.tv_carnot_action_tickets_number));
        assertEquals("1", text(dealer, R.id.tv_dealer_action_tickets_number));

        dealer.findViewById(R.id.btn_dealer_action_label).performClick();
        Intent list = shadowOf(dealer).getNextStartedActivity();
        assertEquals("dealer", list.getStringExtra("from"));
        assertEquals("Dealer Pending Tickets", list.getStringExtra("action"));
        // Building the list from the dealer's own intent shows that its extras select only ticket
        // 201.
        Robolectric.buildActivity(TicketListActivity.class, list).setup();
        waitFor(() -> shownTickets().equals(Arrays.asList(201)));
    }

    /** Taps the ticket card of the home dashboard and returns the screen it asks for. */
    private static Intent fromTicketCard() {
        // A fresh dashboard, with no intent, for each call.
        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class).setup().get();
        home.findViewById(R.id.cms_card).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static Activity open(Intent intent, Class<? extends Activity> expected) {
        // A wrong destination fails here and names both classes, before any activity is built from
        // the intent.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
