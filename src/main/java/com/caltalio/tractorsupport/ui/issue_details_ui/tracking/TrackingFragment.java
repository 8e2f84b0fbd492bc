/*
 * Shows a tractor's last known position for one ticket on a hybrid Google map, with speed, fuel,
 * status and last-seen time in a bottom bar. The ticket id comes from the hosting activity's
 * intent, and the view model's LiveData response either fills the bar or shows its message in a
 * snackbar. The map loads asynchronously, so a position that arrives before onMapReady is parked
 * in the pending fields and drawn once the map exists. The fragment forwards its start, resume,
 * stop and destroy callbacks to the MapView.
 */
package com.caltalio.tractorsupport.ui.issue_details_ui.tracking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.entities.TrackingModel;
import com.caltalio.tractorsupport.utils.TimeUtils;
import com.caltalio.tractorsupport.viewmodels.TrackingViewModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.Date;

public class TrackingFragment extends Fragment implements OnMapReadyCallback {
    private static final String TAG = "TrackingFragment";
    private MapView mvLocation;
    private GoogleMap map;
    private BitmapDescriptor tractorIcon;
    private TrackingViewModel viewModel;
    private TextView tvSpeed, tvStatus, tvFuel, tvLastSeen;
    private View view;
    private int ticketId;
    /**
     * Latest position received while map was still null; null means nothing is waiting, and it is
     * cleared in onMapReady once drawn.
     */
    private LatLng pendingLatLng;
    private double pendingOrientation;

    public TrackingFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(TrackingViewModel.class);
        view = inflator.inflate(R.layout.fragment_tracking, container, false);
        mvLocation = view.findViewById(R.id.mv_location);
        // MapView needs onCreate with the saved state before getMapAsync; onMapReady runs later,
        // so map stays null until then.
        mvLocation.onCreate(savedInstanceState);
        mvLocation.getMapAsync(this);
        initView(view);
        // Defaults to 0 without a TICKET_ID extra; set here because onViewCreated, which runs
        // after this method, queries with it.
        ticketId = requireActivity().getIntent().getIntExtra("TICKET_ID", 0);

        //finish the activity when back is pressed
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().finish();
            }
        });

        return view;
    }

    private void initView(View view) {
        tvSpeed = view.findViewById(R.id.tv_speed);
        tvStatus = view.findViewById(R.id.tv_status);
        tvFuel = view.findViewById(R.id.tv_fuel);
        tvLastSeen = view.findViewById(R.id.tv_last_seen);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // With the fragment as owner, every emission is handled: a true status with non-null data
        // refreshes the bar, anything else shows the response message.
        viewModel.getLastKnownLocationDetails(ticketId).observe(this, response -> {
            if (response.isStatus() && response.getData() != null) {
                updateBottomBarData(response.getData());
            } else {
                Snackbar.make(v, response.getMessage(), BaseTransientBottomBar.LENGTH_SHORT).show();
            }
        });
    }

    private void updateBottomBarData(TrackingModel trackingModel) {

        //speed
        tvSpeed.setText(String.valueOf(trackingModel.getSpeed()));


        //fuel
        String fuelValue = viewModel.computeFuelToDisplay((int) trackingModel.getFuel_level_dashboard(), (int) trackingModel.getFuel_mask(), (int) trackingModel.getStart_fuel(), (int) trackingModel.getEnd_fuel(), (int) trackingModel.getFuel_accuracy());
        // fuelValue comes from the view model combining dashboard level, mask, start and end fuel
        // and accuracy, each truncated by its int cast.
        tvFuel.setText(fuelValue);
        //status
        char[] statusBin = TimeUtils.stringToCharArray(TimeUtils.decimalToBinaryConvertor(trackingModel.getStatus() + ""));

        //get the last seen
        Date lastSeenDate = TimeUtils.stringToDate(trackingModel.getLast_ping());
        // The current UTC time is parsed by the same stringToDate as the last ping, so both dates
        // go through one format before the difference is taken.
        Date utcDateTime = TimeUtils.stringToDate(TimeUtils.getUTCDateTimeAsString());
        long diff = TimeUtils.getTimeDiff(lastSeenDate, utcDateTime);
        //-- 120s is chosen as the minimum time
        if (diff < 120) {

            // Recent ping, e.g. diff 45: last-seen hidden and live status shown; diff 300 instead
            // shows the elapsed time and a dash for status.
            tvLastSeen.setVisibility(View.GONE);
            // The numeric status is turned into a binary digit array, which the view model maps to
            // a status label.
            updateViewWithReturedStatus(viewModel.updateStatusReg(statusBin));
        } else {
            tvLastSeen.setVisibility(View.VISIBLE);
            tvLastSeen.setText(TimeUtils.getAppropriateTimeDiffResolution(lastSeenDate, utcDateTime, requireContext()));
            //update the status to dash
            tvStatus.setText("-");
        }

        //update the marker and the centre of the map
        updateMarkerPosition(new LatLng(trackingModel.getLatitude(), trackingModel.getLongitude()), trackingModel.getOrientation());
    }

    private void updateViewWithReturedStatus(String status) {

        // On-job and on-haulage labels both collapse to the plain "on" label; any other label is
        // shown as returned.
        if (!status.equals(getString(R.string.label_on_job)) && !status.equals(getString(R.string.label_on_haulage))) {
            tvStatus.setText(status);
        } else {
            tvStatus.setText(getString(R.string.label_on));
        }
    }

    private void updateMarkerPosition(LatLng latLng, double orientation) {
        // Only the most recent early position survives; a second call before the map is ready
        // overwrites the first.
        if (map == null) {
            // Map not ready yet; keep the position and apply it in onMapReady.
            pendingLatLng = latLng;
            pendingOrientation = orientation;
            return;
        }
        // A new marker is added on each call; tractorIcon is already set because map becomes
        // non-null only in onMapReady.
        Marker marker = map.addMarker(new MarkerOptions().position(latLng).icon(tractorIcon));
        marker.setAnchor(.5f, .5f);
        marker.setFlat(true);
        //rotate the image
        float angle = (float) (marker.getRotation() + (orientation - marker.getRotation()) + 90);
        marker.setRotation(angle);
        marker.setPosition(new LatLng(latLng.latitude, latLng.longitude));
        // Zoom is capped at 20 before the camera is animated to centre on the tractor at the map's
        // maximum zoom level.
        map.setMaxZoomPreference(20);
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)            // Sets the center of the map to the tractor location
                .zoom(map.getMaxZoomLevel())                   // Set max zoom
                .build();
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        map.getUiSettings().setAllGesturesEnabled(true);
        //initialize the marker icon
        tractorIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_tractor_red);
        // Cleared before replaying, so the call takes the drawing branch now that map is set;
        // pendingOrientation is read only alongside a non-null pendingLatLng.
        if (pendingLatLng != null) {
            LatLng latLng = pendingLatLng;
            pendingLatLng = null;
            updateMarkerPosition(latLng, pendingOrientation);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // mvLocation is null if onCreateView never ran, so each forwarded lifecycle call is
        // guarded.
        if (mvLocation != null) {
            mvLocation.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mvLocation != null) {
            mvLocation.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mvLocation != null) {
            mvLocation.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mvLocation != null) {
            mvLocation.onDestroy();
        }
    }
}
