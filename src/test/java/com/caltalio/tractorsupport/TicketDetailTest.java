/*
 * Tests the ticket detail of support.admin: a force close from the open list, a support ticket
 * closed with a comment, and the ticket's history. Each test signs in against a fresh seeded
 * backend, opens a list through TicketTestSupport.openList, and uses openDetail to tap one
 * ticket's row and build the detail screen it requests. Each close is checked on screen and in the
 * backend's stored ticket through storedTicket, then the lists are opened again to see where the
 * ticket went. The force close uses an AlertDialog, while the support close uses a dialog fragment
 * that closeDialog finds by its tag.
 */
package com.caltalio.tractorsupport;

import static com.caltalio.tractorsupport.TestSupport.waitFor;
import static com.caltalio.tractorsupport.TicketTestSupport.openList;
import static com.caltalio.tractorsupport.TicketTestSupport.shownTickets;
import static com.caltalio.tractorsupport.TicketTestSupport.storedTicket;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.entities.LogDataModel;
import com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_detail.TicketDetailActivity;
import com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_detail.TicketLogActivity;
import com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_list.TicketListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendServer;

/**
 * The ticket detail of an internal super user: force close, close with a comment, and the ticket
 * history.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailTest {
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
    public void forceClosedTicketLeavesTheOpenListForTheClosedOne() {
        TicketListActivity list = openList("carnot", "All Open Tickets");
        TicketDetailActivity detail = openDetail(list, 101);
        View forceClose = detail.findViewById(R.id.btn_force_close);
        // isShown is true only if the button and all its ancestors are visible, so this confirms
        // that force close is offered on ticket 101.
        assertTrue(forceClose.isShown());

        forceClose.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText comments = dialog.findViewById(R.id.et_closure_comments);
        comments.setText("a");
        dialog.findViewById(R.id.ok_for_force_close).performClick();
        // One letter is not a comment: refused.
        assertTrue(dialog.isShowing());
        comments.setText("Customer is satisfied");
        dialog.findViewById(R.id.ok_for_force_close).performClick();
        // The status on screen and the record on the server must both say Resolved.
        waitFor(() -> "Resolved".equals(text(detail, R.id.tv_ticket_status)));
        assertEquals("Resolved", storedTicket(server, 101, 0).get("state").getAsString());
        // Once the ticket is resolved, the force close button is no longer shown.
        assertFalse(forceClose.isShown());

        // The detail is finished and new list screens are built, so each list loads its tickets
        // afresh.
        detail.finish();
        openList("carnot", "All Open Tickets");
        // Of the open tickets 101 and 102, only 102 remains.
        waitFor(() -> shownTickets().equals(Arrays.asList(102)));
        openList("carnot", "Closed Tickets");
        waitFor(() -> shownTickets().contains(101));
    }

    @Test
    public void supportTicketIsClosedWithAComment() {
        TicketListActivity list = openList("carnot", "Support Tickets");
        TicketDetailActivity detail = openDetail(list, 301);
        detail.findViewById(R.id.btn_mark_complete).performClick();
        // The dialog fragment is added asynchronously, so both the fragment and its view are
        // awaited.
        waitFor(() -> closeDialog(detail) != null && closeDialog(detail).getView() != null);
        View dialog = closeDialog(detail).getView();
        dialog.findViewById(R.id.btn_ok_for_add_tag).performClick();
        // Queued work runs before the check, so a dismissal after the empty submit would already
        // have happened.
        TicketTestSupport.idle();
        // No comment: refused.
        assertTrue(closeDialog(detail).isAdded());
        // The server still has the ticket open, so the empty submit changed nothing there.
        assertEquals("Open", storedTicket(server, 301, 601).get("state").getAsString());
        ((EditText) dialog.findViewById(R.id.et_closure_comments)).setText("Location fixed");
        dialog.findViewById(R.id.btn_ok_for_add_tag).performClick();
        waitFor(() -> "Resolved".equals(text(detail, R.id.tv_ticket_status)));
        assertEquals("Location fixed", storedTicket(server, 301, 601).get("comments").getAsString());

        detail.finish();
        openList("carnot", "Support Tickets");
        // With 301 closed, 302 is the only support ticket left.
        waitFor(() -> shownTickets().equals(Arrays.asList(302)));
    }

    @Test
    public void historyListsTheServersLog() {
        TicketListActivity list = openList("carnot", "All Open Tickets");
        TicketDetailActivity detail = openDetail(list, 101);
        detail.findViewById(R.id.btn_view_log).performClick();
        // peek leaves the intent in place so the next line can take it.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent logIntent = shadowOf(detail).getNextStartedActivity();
        // The history travels to the log screen as a parcelable list in the intent; the seed gives
        // it 2 entries.
        ArrayList<LogDataModel> log = logIntent.getParcelableArrayListExtra("LOG");
        assertEquals(2, log.size());

        TicketLogActivity logActivity = Robolectric.buildActivity(TicketLogActivity.class, logIntent).setup().get();
        RecyclerView rows = logActivity.findViewById(R.id.rv_log_data);
        // Idling lets the RecyclerView lay out and bind its rows before their view holders are
        // read.
        TicketTestSupport.idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 0 should hold the creation entry and row 1 the tag.
        String action = ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action)).getText().toString();
        assertTrue(action, action.contains("Ticket created"));
        String tag = ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_tag)).getText().toString();
        assertTrue(tag, tag.contains("Device replaced"));
    }

    /** Taps the row of the ticket in the synced list and opens the detail it asks for. */
    private static TicketDetailActivity openDetail(TicketListActivity list, int ticketId) {
        // Waits until the ticket is listed, since indexOf would return -1 before then.
        waitFor(() -> shownTickets().contains(ticketId));
        RecyclerView rows = list.findViewById(R.id.rv_tickets_list);
        int position = shownTickets().indexOf(ticketId);
        // A view holder exists only once layout has bound that row.
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The default of -1 makes a missing TICKET_ID extra fail the comparison.
        assertEquals(ticketId, intent.getIntExtra("TICKET_ID", -1));
        TicketDetailActivity detail = Robolectric.buildActivity(TicketDetailActivity.class, intent).setup().get();
        // A non-empty status shows that the detail has loaded.
        waitFor(() -> !text(detail, R.id.tv_ticket_status).isEmpty());
        return detail;
    }

    private static Fragment closeDialog(TicketDetailActivity detail) {
        // Returns null until the close dialog has been added under this tag.
        return detail.getSupportFragmentManager().findFragmentByTag("DialogAddTagOrCloseTicket");
    }

    private static String text(TicketDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
