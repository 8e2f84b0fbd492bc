/*
 * Holds typed references to the views of the trips screen layout so callers avoid repeated id
 * lookups. Both inflate overloads inflate the layout and hand the root to bind. bind resolves
 * every required child by id, wraps three included sub-layouts in their own binding objects, and
 * returns one instance whose fields are all final. A missing required view stops binding with a
 * NullPointerException rather than leaving a null field, so every public field of a returned
 * instance can be read without null checks.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;
import com.google.android.gms.maps.MapView;

public final class FragmentTripsBinding implements ViewBinding {
    /**
     * Same object as sceneRoot, because bind passes the root view for both; getRoot hands it out
     * so a fragment can return it as its content view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline glDivider;

    @NonNull
    public final Guideline glDividerTwo;

    @NonNull
    public final Group gpMapProgress;

    /**
     * Binding for an included sub-layout, built by that binding's own bind, so the children of the
     * include are checked there rather than here.
     */
    @NonNull
    public final ViewTotalTimeBreakdownBinding layoutDayBreakdown;

    @NonNull
    public final ViewMapsScreenDaySummaryBinding mapsScreenDashboard;

    @NonNull
    public final ViewMarkerInfoDownBinding markerInfoWindow;

    @NonNull
    public final MapView mvTrips;

    @NonNull
    public final ProgressBar pgSyncing;

    @NonNull
    public final ConstraintLayout sceneRoot;

    @NonNull
    public final TextView status;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already passed
     * its null check.
     */
    private FragmentTripsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glDivider,
            @NonNull Guideline glDividerTwo, @NonNull Group gpMapProgress,
            @NonNull ViewTotalTimeBreakdownBinding layoutDayBreakdown,
            @NonNull ViewMapsScreenDaySummaryBinding mapsScreenDashboard,
            @NonNull ViewMarkerInfoDownBinding markerInfoWindow, @NonNull MapView mvTrips,
            @NonNull ProgressBar pgSyncing, @NonNull ConstraintLayout sceneRoot, @NonNull TextView status) {
        this.rootView = rootView;
        this.glDivider = glDivider;
        this.glDividerTwo = glDividerTwo;
        this.gpMapProgress = gpMapProgress;
        this.layoutDayBreakdown = layoutDayBreakdown;
        this.mapsScreenDashboard = mapsScreenDashboard;
        this.markerInfoWindow = markerInfoWindow;
        this.mvTrips = mvTrips;
        this.pgSyncing = pgSyncing;
        this.sceneRoot = sceneRoot;
        this.status = status;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTripsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with false so the inflater can derive layout params for the root
        // while attaching stays under this method's control. If attachToParent is true and parent
        // is null, the addView call below throws.
        View root = inflater.inflate(R.layout.fragment_trips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so the lookups are the same whether or not the view was
        // added.
        return bind(root);
    }

    @NonNull
    public static FragmentTripsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.gl_divider;
            Guideline glDivider = ViewBindings.findChildViewById(rootView, id);
            if (glDivider == null) {
                break missingId;
            }

            id = R.id.gl_divider_two;
            Guideline glDividerTwo = ViewBindings.findChildViewById(rootView, id);
            if (glDividerTwo == null) {
                break missingId;
            }

            id = R.id.gp_map_progress;
            Group gpMapProgress = ViewBindings.findChildViewById(rootView, id);
            if (gpMapProgress == null) {
                break missingId;
            }

            id = R.id.layout_day_breakdown;
            // Looked up as a plain View because the included layout decides the type of its root.
            // The nested bind below checks its own children and may throw its own missing-view
            // exception before this method finishes.
            View layoutDayBreakdown = ViewBindings.findChildViewById(rootView, id);
            if (layoutDayBreakdown == null) {
                break missingId;
            }
            ViewTotalTimeBreakdownBinding binding_layoutDayBreakdown = ViewTotalTimeBreakdownBinding.bind(layoutDayBreakdown);

            id = R.id.maps_screen_dashboard;
            View mapsScreenDashboard = ViewBindings.findChildViewById(rootView, id);
            if (mapsScreenDashboard == null) {
                break missingId;
            }
            ViewMapsScreenDaySummaryBinding binding_mapsScreenDashboard = ViewMapsScreenDaySummaryBinding.bind(mapsScreenDashboard);

            id = R.id.marker_info_window;
            View markerInfoWindow = ViewBindings.findChildViewById(rootView, id);
            if (markerInfoWindow == null) {
                break missingId;
            }
            ViewMarkerInfoDownBinding binding_markerInfoWindow = ViewMarkerInfoDownBinding.bind(markerInfoWindow);

            id = R.id.mv_trips;
            MapView mvTrips = ViewBindings.findChildViewById(rootView, id);
            if (mvTrips == null) {
                break missingId;
            }

            id = R.id.pg_syncing;
            ProgressBar pgSyncing = ViewBindings.findChildViewById(rootView, id);
            if (pgSyncing == null) {
                break missingId;
            }

            // No lookup here: the scene root is the top view itself, cast rather than searched
            // for, so it cannot take the missing-id path. A root that is not a ConstraintLayout
            // fails with a ClassCastException instead.
            ConstraintLayout sceneRoot = (ConstraintLayout) rootView;

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. For example, if pg_syncing is absent,
            // the block is left with id set to that id, and later lookups such as status are never
            // tried.
            return new FragmentTripsBinding((ConstraintLayout) rootView, glDivider, glDividerTwo, gpMapProgress,
                    binding_layoutDayBreakdown, binding_mapsScreenDashboard, binding_markerInfoWindow, mvTrips,
                    pgSyncing, sceneRoot, status);
        }
        // The message carries the full resource name, e.g. "com.caltalio.tractorsupport:id/status".
        String missingId = rootView.getResources().getResourceName(id);
        // Uses the last id assigned, so the message names only the first missing view even when
        // several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
