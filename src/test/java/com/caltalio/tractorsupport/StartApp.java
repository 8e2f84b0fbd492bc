/*
 * Drives the app end to end in one Robolectric test against a local backend: splash, a rejected
 * and then an accepted sign-in, the second splash, the dashboard, the ticket path to an issue
 * analysis, and logout back to sign-in. show() keeps one live activity in the static shown field,
 * ending the previous one before building the next, and prints every visible non-empty text of the
 * new window. next() polls the just-tapped activity for the intent it started, so every tap is
 * followed by next() and then show() with that intent. The backend is stopped in a finally block
 * whatever fails.
 */
package com.caltalio.tractorsupport;

import static com.caltalio.tractorsupport.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.ui.cms.CarnotCMSActivity;
import com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_detail.TicketDetailActivity;
import com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_list.TicketListActivity;
import com.caltalio.tractorsupport.ui.issue_details_ui.IssueDetailsActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The start command (README): runs the app on Robolectric against the backend replacement, as a
 * person would go through it, and prints what each screen shows. Surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Controller of the activity now on screen, shared by every helper; null until the first show.
     */
    private static ActivityController<? extends Activity> shown;

    /** Opens a screen; the one before it ends, as the app's clear-task flags end it. */
    private static Activity show(Class<? extends Activity> screen, Intent intent) {
        // On the first call nothing is torn down; afterwards the previous controller goes through
        // pause, stop and destroy in lifecycle order.
        if (shown != null) shown.pause().stop().destroy();
        // setup() takes the activity through create, start and resume, so its views exist and are
        // visible before they are printed.
        shown = Robolectric.buildActivity(screen, intent).setup();
        Activity activity = shown.get();
        // Runs the work already queued on the main looper so posted UI updates land before the
        // texts are read; answers from the backend are awaited separately with waitFor.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        print(screen.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    /**
     * Texts are joined in depth-first order: for example, a screen whose only non-empty texts are
     * "Sign in" and "Forgot?" prints "== LoginActivity: Sign in | Forgot?".
     */
    private static void print(String name, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree, so its
        // visible children never print.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditText and Button extend TextView, so typed input and button labels are collected too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * The one-element array lets the lambda hand back the intent it found; getNextStartedActivity
     * removes that intent from the queue, so each started screen is read once. If nothing starts
     * within 30 s, waitFor fails with "timed out".
     */
    private static Intent next(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        System.out.println("   -> opens " + next[0].getComponent().getShortClassName());
        return next[0];
    }

    /**
     * Returns the same activity so the call can be nested in next(), as run does for the second
     * attempt.
     */
    private static Activity signIn(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
        System.out.println("   sign in as " + user + " / " + password);
        return login;
    }

    /** The ticket card, the support tickets, ticket 302's detail and its issue analysis, view by view. */
    private static void showAnalysis(Activity dashboard) {
        // Each step taps a view, takes the intent it started and shows that screen, which ends the
        // screen before it.
        dashboard.findViewById(R.id.cms_card).performClick();
        Activity carnot = show(CarnotCMSActivity.class, next(dashboard));
        carnot.findViewById(R.id.iv_my_tickets).performClick();
        Activity list = show(TicketListActivity.class, next(carnot));
        RecyclerView rows = list.findViewById(R.id.rv_tickets_list);
        int[] row = new int[1];
        // indexOf gives -1 while ticket 302 is not yet listed, so the wait lasts until it is
        // listed and its row is bound.
        waitFor(() -> (row[0] = TicketTestSupport.shownTickets().indexOf(302)) >= 0
                && rows.findViewHolderForAdapterPosition(row[0]) != null);
        rows.findViewHolderForAdapterPosition(row[0]).itemView.performClick();
        System.out.println("   ticket 302 (chosen)");
        Activity detail = show(TicketDetailActivity.class, next(list));
        // A non-empty status shows that the detail has loaded, so the view-details tap reaches a
        // filled screen.
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_ticket_status)).getText().length() > 0);
        detail.findViewById(R.id.tv_view_details).performClick();
        IssueDetailsActivity analysis = (IssueDetailsActivity) show(IssueDetailsActivity.class, next(detail));
        // Each view is printed once the backend's answer has filled it in.
        View trips = analysisView(analysis, R.id.item_trips_fragment);
        // Each analysis view has its own sign of being loaded: the trips spinner is gone, the
        // location fuel text has left "-", and each chart has data.
        waitFor(() -> trips.findViewById(R.id.pg_syncing).getVisibility() == View.GONE);
        print("trips", trips);
        View location = analysisView(analysis, R.id.item_location_fragment);
        waitFor(() -> !"-".equals(((TextView) location.findViewById(R.id.tv_fuel)).getText().toString()));
        print("location", location);
        BarChart fuel = analysisView(analysis, R.id.item_fuel_fragment).findViewById(R.id.br_fuel_levels);
        waitFor(() -> fuel.getData() != null);
        // The count is the entries of the chart's first data set; for example, 7 entries print "of
        // 7 days".
        System.out.println("== fuel: highest and lowest level of " + fuel.getData().getDataSetByIndex(0).getEntryCount() + " days");
        View lock = analysisView(analysis, R.id.item_rttp_data_fragment);
        LineChart lockChart = lock.findViewById(R.id.line_chart);
        waitFor(() -> lockChart.getData() != null);
        print("lock (" + lockChart.getData().getDataSetByIndex(0).getEntryCount() + " days charted)", lock);
    }

    /** Taps a view of the analysis' bottom menu and returns the view then shown. */
    private static View analysisView(IssueDetailsActivity analysis, int menuItem) {
        // Idling lets the navigation triggered by the tap complete; requireView then throws if the
        // fragment now in nav_host_fragment has no view.
        analysis.findViewById(menuItem).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return analysis.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).requireView();
    }

    @Test
    public void run() throws Exception {
        // Started before any activity, so the backend.url property the server is published under
        // is set first.
        BackendServer backend = TestSupport.startBackend();
        try {
            System.out.println("backend replacement at " + backend.url());
            Activity splash = show(com.caltalio.tractorsupport.ui.SplashActivity.class, null);
            Intent toLogin = next(splash);
            Activity login = show(com.caltalio.tractorsupport.ui.login.LoginActivity.class, toLogin);

            // The wait that follows ignores the logging_in snackbar and ends when a different
            // message replaces it.
            signIn(login, "support.admin", "wrong");
            String signingIn = login.getString(R.string.logging_in);
            waitFor(() -> TestSupport.snackbarText(login) != null && !signingIn.equals(TestSupport.snackbarText(login)));
            System.out.println("   message: " + TestSupport.snackbarText(login));

            // Sets the button enabled before the second attempt, whatever state the rejected
            // attempt left it in.
            login.findViewById(R.id.btn_sign_in).setEnabled(true);
            Intent toSplash = next(signIn(login, "support.admin", "admin123"));
            Activity splashAgain = show(com.caltalio.tractorsupport.ui.SplashActivity.class, toSplash);
            Intent toDashboard = next(splashAgain);
            Activity dashboard = show(com.caltalio.tractorsupport.ui.dashboard.HomeDashboardActivity.class, toDashboard);
            showAnalysis(dashboard);
            System.out.println("   back to the dashboard");
            // Built without an intent; show() also ends the issue analysis screen.
            dashboard = show(com.caltalio.tractorsupport.ui.dashboard.HomeDashboardActivity.class, null);

            dashboard.findViewById(R.id.btn_more).performClick();
            PopupMenu more = ShadowPopupMenu.getLatestPopupMenu();
            System.out.println("   more-menu: " + more.getMenu().findItem(R.id.logout).getTitle() + " (chosen)");
            // Calls the menu's own listener with the logout item, as a tap would; the app then
            // starts the splash, which leads on to sign-in.
            shadowOf(more).getOnMenuItemClickListener().onMenuItemClick(more.getMenu().findItem(R.id.logout));
            Activity afterLogout = show(com.caltalio.tractorsupport.ui.SplashActivity.class, next(dashboard));
            show(com.caltalio.tractorsupport.ui.login.LoginActivity.class, next(afterLogout));
        } finally {
            // Stopped in finally so a failed step does not leave the server running.
            backend.stop();
        }
    }
}
