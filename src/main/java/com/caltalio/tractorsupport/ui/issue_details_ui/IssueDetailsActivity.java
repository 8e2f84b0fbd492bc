package com.caltalio.tractorsupport.ui.issue_details_ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.base.BaseActivity;
import com.caltalio.tractorsupport.databinding.ActivityIssueDetailsBinding;
import com.caltalio.tractorsupport.ui.issue_details_ui.fuel.FuelFragment;
import com.caltalio.tractorsupport.ui.issue_details_ui.rttp.RttpFragment;
import com.caltalio.tractorsupport.ui.issue_details_ui.tracking.TrackingFragment;
import com.caltalio.tractorsupport.ui.issue_details_ui.trips.TripsFragment;
import com.caltalio.tractorsupport.utils.ViewUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Issue analysis of one ticket, opened from the ticket detail with the TICKET_ID and ISSUE_NAME
 * extras. The bottom menu switches between trips, fuel, location and lock; the first view shown
 * is the one of the issue's group. The fragments read TICKET_ID from this activity's intent.
 */
public class IssueDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityIssueDetailsBinding binding = ActivityIssueDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The bottom menu has no id of its own: it is the root's second child, after the host.
        BottomNavigationView bottomNavigation = (BottomNavigationView) binding.getRoot().getChildAt(1);
        bottomNavigation.setOnItemSelectedListener(item -> {
            // Every selection builds a new fragment and replaces the shown one, so a view's state
            // is not kept when switching back.
            showDestination(getDestination(item.getItemId()));
            return true;
        });
        // After a recreation the fragment manager and the menu restore the current view.
        if (savedInstanceState == null) {
            // Selecting the item runs the listener above, which shows the first fragment. The
            // listener must therefore be set before this call.
            bottomNavigation.setSelectedItemId(getMenuItem(ViewUtils.getIssueGroup(getIntent().getStringExtra("ISSUE_NAME"))));
        }
    }

    /**
     * Any other menu id falls back to the location view.
     */
    private int getDestination(int menuItemId) {
        if (menuItemId == R.id.item_trips_fragment) {
            return R.id.tripsFragment;
        } else if (menuItemId == R.id.item_fuel_fragment) {
            return R.id.fuelFragment;
        } else if (menuItemId == R.id.item_rttp_data_fragment) {
            return R.id.rttpFragment;
        } else {
            return R.id.locationFragment;
        }
    }

    /**
     * Any other destination maps to the location item.
     */
    private int getMenuItem(int destination) {
        if (destination == R.id.tripsFragment) {
            return R.id.item_trips_fragment;
        } else if (destination == R.id.fuelFragment) {
            return R.id.item_fuel_fragment;
        } else if (destination == R.id.rttpFragment) {
            return R.id.item_rttp_data_fragment;
        } else {
            return R.id.item_location_fragment;
        }
    }

    private void showDestination(int destination) {
        Fragment fragment;
        if (destination == R.id.tripsFragment) {
            fragment = new TripsFragment();
        } else if (destination == R.id.fuelFragment) {
            fragment = new FuelFragment();
        } else if (destination == R.id.rttpFragment) {
            fragment = new RttpFragment();
        } else {
            // The location destination is shown by TrackingFragment.
            fragment = new TrackingFragment();
        }
        // The transaction is not added to the back stack, so back does not step through earlier
        // views.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment, fragment)
                .commit();
    }
}
