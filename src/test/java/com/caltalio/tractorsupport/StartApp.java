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

    private static ActivityController<? extends Activity> shown;

    /** Opens a screen; the one before it ends, as the app's clear-task flags end it. */
    private static Activity show(Class<? extends Activity> screen, Intent intent) {
        if (shown != null) shown.pause().stop().destroy();
        shown = Robolectric.buildActivity(screen, intent).setup();
        Activity activity = shown.get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getSimpleName() + ": " + String.join(" | ", texts));
        return activity;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static Intent next(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        System.out.println("   -> opens " + next[0].getComponent().getShortClassName());
        return next[0];
    }

    private static Activity signIn(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
        System.out.println("   sign in as " + user + " / " + password);
        return login;
    }

    @Test
    public void run() throws Exception {
        BackendServer backend = TestSupport.startBackend();
        try {
            System.out.println("backend replacement at " + backend.url());
            Activity splash = show(com.caltalio.tractorsupport.ui.SplashActivity.class, null);
            Intent toLogin = next(splash);
            Activity login = show(com.caltalio.tractorsupport.ui.login.LoginActivity.class, toLogin);

            signIn(login, "support.admin", "wrong");
            String signingIn = login.getString(R.string.logging_in);
            waitFor(() -> TestSupport.snackbarText(login) != null && !signingIn.equals(TestSupport.snackbarText(login)));
            System.out.println("   message: " + TestSupport.snackbarText(login));

            login.findViewById(R.id.btn_sign_in).setEnabled(true);
            Intent toSplash = next(signIn(login, "support.admin", "admin123"));
            Activity splashAgain = show(com.caltalio.tractorsupport.ui.SplashActivity.class, toSplash);
            Intent toDashboard = next(splashAgain);
            Activity dashboard = show(com.caltalio.tractorsupport.ui.dashboard.HomeDashboardActivity.class, toDashboard);

            dashboard.findViewById(R.id.btn_more).performClick();
            PopupMenu more = ShadowPopupMenu.getLatestPopupMenu();
            System.out.println("   more-menu: " + more.getMenu().findItem(R.id.logout).getTitle() + " (chosen)");
            shadowOf(more).getOnMenuItemClickListener().onMenuItemClick(more.getMenu().findItem(R.id.logout));
            Activity afterLogout = show(com.caltalio.tractorsupport.ui.SplashActivity.class, next(dashboard));
            show(com.caltalio.tractorsupport.ui.login.LoginActivity.class, next(afterLogout));
        } finally {
            backend.stop();
        }
    }
}
