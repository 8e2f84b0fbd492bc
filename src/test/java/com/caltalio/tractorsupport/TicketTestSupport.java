package com.caltalio.tractorsupport;

import static com.caltalio.tractorsupport.TestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.caltalio.tractorsupport.entities.TicketInformation;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.repositories.UserRepository;
import com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_list.TicketListActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Steps shared by the support-ticket tests, on top of TestSupport. */
final class TicketTestSupport {
    private TicketTestSupport() {
    }

    /** A fresh backend, no user and empty tables, then signed in as the given seed user. */
    static BackendServer startSignedIn(String userName, String password) throws Exception {
        BackendServer server = TestSupport.startBackend();
        TestSupport.reset();
        TestSupport.signIn(userName, password);
        // The static data load that Splash runs after the first sign-in (tags, internal users,
        // issue descriptions).
        LiveData<ResponseModel> updates = new UserRepository(RuntimeEnvironment.getApplication()).getUpdatesIfAny();
        waitFor(() -> updates.getValue() != null);
        assertTrue(updates.getValue().getMessage(), updates.getValue().isStatus());
        return server;
    }

    /** Runs what is due on the main looper. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<TicketListActivity> lastList;

    /** Opens the ticket list of a dashboard tile, as the dashboards do. */
    static TicketListActivity openList(String from, String action) {
        // The rows on screen are a static of the list screen, so a list left open would overwrite
        // them on its next table change; the one opened before is left first, as Back would.
        if (lastList != null && lastList.get().getApplication() == RuntimeEnvironment.getApplication()
                && !lastList.get().isDestroyed()) {
            lastList.pause().stop().destroy();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketListActivity.class)
                .putExtra("from", from)
                .putExtra("action", action);
        lastList = Robolectric.buildActivity(TicketListActivity.class, intent).setup();
        return lastList.get();
    }

    /** The list screen opened last, re-created as a turn of the device does. */
    static TicketListActivity recreateList() {
        return lastList.recreate().get();
    }

    /** The ticket numbers of the rows on screen, in their order. */
    static List<Integer> shownTickets() {
        List<Integer> ids = new ArrayList<>();
        if (TicketListActivity.currentSetTickets != null) {
            for (TicketInformation ticket : TicketListActivity.currentSetTickets) ids.add(ticket.getTicket_id());
        }
        return ids;
    }

    /** True when a shown view under root displays exactly this text (e.g. a snackbar message). */
    static boolean showsText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A copy of the backend's stored ticket with this ticket and record id, or null. */
    static JsonObject storedTicket(BackendServer server, int ticketId, int recordId) {
        synchronized (server.state()) {
            for (JsonElement e : server.state().list("tickets")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("ticket_id").getAsInt() == ticketId && t.get("record_id").getAsInt() == recordId) {
                    return t.deepCopy();
                }
            }
        }
        return null;
    }
}
