/*
 * Shows one ticket's day of tractor work on a hybrid Google map, with a stats dashboard, a time
 * breakdown panel and a per-patch information window. onCreateView reads the ticket id and starts
 * the map loading; onViewCreated observes the day summary. When the summary succeeds, it fills the
 * dashboard, places one marker per patch plus dotted commute lines, and then observes the day
 * detail. The detail response replaces the dotted lines with solid commute polylines and patch
 * polygons, which are stored by id. The shared LatLngBounds builder gathers every plotted point so
 * the camera can be fitted to the whole day, and marker clicks use the id map to highlight and
 * zoom to one patch.
 */
package com.caltalio.tractorsupport.ui.issue_details_ui.trips;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.entities.CommuteSummaryModel;
import com.caltalio.tractorsupport.entities.CoordinateModel;
import com.caltalio.tractorsupport.entities.DayRouteDetailsModel;
import com.caltalio.tractorsupport.entities.DaySummaryModel;
import com.caltalio.tractorsupport.entities.MarkerInformationModel;
import com.caltalio.tractorsupport.entities.PatchSummaryModel;
import com.caltalio.tractorsupport.entities.PointsOnMapModel;
import com.caltalio.tractorsupport.utils.GlobalConstants;
import com.caltalio.tractorsupport.utils.HelperClass;
import com.caltalio.tractorsupport.utils.MapUtils;
import com.caltalio.tractorsupport.utils.TimeUtils;
import com.caltalio.tractorsupport.viewmodels.TripsViewModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class TripsFragment extends Fragment implements OnMapReadyCallback, View.OnClickListener {

    /**
     * Log tag used for the debug output in plotPoints.
     */
    private static final String TAG = "TripsFragment";
    private TripsViewModel viewModel;
    private View view;
    private GoogleMap map;
    private MapView mvTrips;
    /**
     * Dotted commute lines drawn from the day summary; they are removed from the map once the day
     * detail arrives.
     */
    private ArrayList<Polyline> polylinesFromSummaryAPI = new ArrayList<>();
    /**
     * Solid commute lines from the day detail; plotPoints assigns a new list on each commute pass.
     */
    private ArrayList<Polyline> polylinesFromDetailAPI = new ArrayList<>();
    /**
     * Patch polygons from the day detail, removed by clearRouteDataFromGoogleMap before the map is
     * replotted.
     */
    private ArrayList<Polygon> polygonsFromDetailAPI = new ArrayList<>();
    /**
     * Patch id to polygon. highlightPolygon looks up a marker's MarkerInformationModel id here, so
     * a patch is highlighted only when its summary id equals an id in the detail response.
     */
    private HashMap<Integer, Polygon> polygonHashMap = new HashMap<>();

    //view to hide and show over map
    private View containerTotalTimeBreaksDown;
    /**
     * Tapping this section toggles containerTotalTimeBreaksDown in onClick.
     */
    private ConstraintLayout containerTripsBreakDown;

    /**
     * Shown in onViewCreated and hidden when the detail call completes or when either call fails.
     */
    private Group gpMapProgress;
    private ViewGroup vgMapDaySummary;

    //Map dashboard items
    private TextView tvAreaCovered, tvDistance, tvFuelUsage, tvTotalTimeElapsed,
            tvTotalTripCoverage, tvTripTotalTime, tvFieldTime, tvTransportTime;

    //Marker info window appears at bottom of screen items
    private ViewGroup vgMarkerWindowInfo;
    private TextView tvCurrentPatchTag;
    private ImageView ivPatchTagIcon;

    /**
     * Taken from the host activity's "TICKET_ID" extra, or 0 when the extra is absent, and passed
     * to both view model requests.
     */
    private int ticketId;

    /**
     * Padding in pixels that newLatLngBounds leaves around the fitted bounds.
     */
    private int paddingInMap = 100;

    /**
     * At most one polygon is highlighted at a time; removeHighlightFromPolygonIfPresent restores
     * its colours and clears this field.
     */
    private Polygon highlightedPolygon = null;
    /**
     * Collects every point added to the map, so the camera can be fitted to the whole day. A new
     * builder replaces it in onMapReady and clearGoogleMapAndBuilder.
     */
    private LatLngBounds.Builder builder = new LatLngBounds.Builder();

    public TripsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        viewModel = ViewModelProviders.of(this).get(TripsViewModel.class);
        view = inflater.inflate(R.layout.fragment_trips, container, false);
        mvTrips = view.findViewById(R.id.mv_trips);
        // The MapView must receive onCreate with the saved state before getMapAsync. onMapReady
        // runs later, so map stays null until then.
        mvTrips.onCreate(savedInstanceState);
        mvTrips.getMapAsync(this);

        ticketId = requireActivity().getIntent().getIntExtra("TICKET_ID", 0);

        // Runs before the back callback and the click listener are set up, because both of them
        // use these views.
        initViews(view);

        // Bound to this fragment's lifecycle and enabled from the start, so it takes every back
        // press while the fragment is active.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // When a patch window is open, back closes it, removes the highlight and refits
                // the camera to the full-day bounds instead of leaving the screen.
                if (vgMarkerWindowInfo.getVisibility() == View.VISIBLE) {
                    removeHighlightFromPolygonIfPresent();
                    hideMarkerWindowIfVisible();
                    adjustZoomForPolyline(map, builder, paddingInMap);
                } else {
                    // Ends the whole host activity rather than only popping this fragment.
                    requireActivity().finish();
                }
            }
        });

        containerTripsBreakDown.setOnClickListener(this);

        return view;
    }

    //Setting up the view with their ID's
    private void initViews(View v) {
        containerTotalTimeBreaksDown = v.findViewById(R.id.layout_day_breakdown);
        containerTripsBreakDown = v.findViewById(R.id.container_trips_total_time_section);
        gpMapProgress = v.findViewById(R.id.gp_map_progress);
        vgMapDaySummary = v.findViewById(R.id.maps_screen_dashboard);

        //Stats for the dashboard at bottom
        tvAreaCovered = v.findViewById(R.id.tv_area_covered);
        tvDistance = v.findViewById(R.id.tv_distance);
        tvFuelUsage = v.findViewById(R.id.tv_fuel_usage);
        tvTotalTimeElapsed = v.findViewById(R.id.tv_total_time_elapsed);

        //Breakdown view items
        tvTotalTripCoverage = v.findViewById(R.id.tv_total_trip_coverage);
        tvTripTotalTime = v.findViewById(R.id.tv_total_trip_time);
        tvFieldTime = v.findViewById(R.id.tv_field_time);
        tvTransportTime = v.findViewById(R.id.tv_transport_time);

        //marker info window item
        vgMarkerWindowInfo = v.findViewById(R.id.marker_info_window);
        tvCurrentPatchTag = v.findViewById(R.id.tv_patch_tag);
        ivPatchTagIcon = v.findViewById(R.id.iv_patch_tag_icon);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays visible through both network calls until the detail observer or a failure hides
        // it.
        gpMapProgress.setVisibility(View.VISIBLE);

        /**
         * Day summary Observer call
         */
        viewModel.getDaySummaryDetails(ticketId)
                .observe(this, responseModel -> {
                    /**
                     * Day summary Success block
                     */
                    if (responseModel.isStatus() && responseModel.getData() != null) {
                        updateBottomStatsWithDaySummary(responseModel.getData());
                        // Order matters: clearing the map also resets the bounds builder, so
                        // markers and commutes are gathered from scratch before the detail request
                        // starts. The detail call is made only after the summary succeeds.
                        clearGoogleMapAndBuilder();//removing all the markers if exist on google map
                        loadMarkersAndCommutesFromSummary(responseModel.getData());//load markers and commutes dotted [from daysummary]
                        makeDayDetailCall();//make a call to detail api if day summary is success
                    } else {
                        /**
                         * Day summary failure
                         */
                        hideProgressbar();
                        Snackbar.make(view, responseModel.getMessage(), Snackbar.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * After day summary call and its success after plotting the initial state
     * this method will be triggered to live
     * <p>
     * Day detail call is made to plot all the patches and commutes in map
     */
    private void makeDayDetailCall() {
        /**
         * Day detail Observer call
         */
        viewModel.getDayDetails(ticketId)
                .observe(this, responseModel -> {
                    /**
                     * Day Detail Success
                     */
                    if (responseModel.getData() != null) {
                        // Detail shapes from any earlier emission and the dotted summary commutes
                        // are removed first. Summary markers stay on the map.
                        clearRouteDataFromGoogleMap();
                        removeDottedCommutePlots();
                        plotCompleteRoute(responseModel.getData());//to plot the data on map
                        hideProgressbar();
                    } else {
                        /**
                         * Day Detail Failure
                         */
                        hideProgressbar();
                        Snackbar.make(view, responseModel.getMessage(), Snackbar.LENGTH_LONG).show();
                    }
                });
    }

    private void hideProgressbar() {
        gpMapProgress.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mvTrips != null)
            mvTrips.onStart();
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        map = googleMap;
        // Hybrid shows satellite imagery with road and place labels.
        map.setMapType(GoogleMap.MAP_TYPE_HYBRID);

        map.getUiSettings().setAllGesturesEnabled(true);

        //to prevent null pointer exception for builder
        builder = new LatLngBounds.Builder();

        //Marker click listener
        map.setOnMarkerClickListener(marker -> {
            // Only markers with a tag are handled, and addMarkerOnScreen is where a
            // MarkerInformationModel is attached. Returning true consumes the click, which
            // suppresses the map's default info window and camera move; false lets that default
            // behaviour run.
            if (marker != null && marker.getTag() != null) {
                hideMarkerWindowIfVisible();
                hideTimeBreakdownIfVisible();
                removeHighlightFromPolygonIfPresent();

                // Open panels and any earlier highlight are cleared at once, while the new window
                // and highlight are applied 250 ms later on this thread's looper.
                new Handler().postDelayed(() -> {
                    startBottomUp(marker);
                    highlightPolygon(marker);
                }, 250);
                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * The dashboard is restored only when the patch window was actually open.
     */
    private void hideMarkerWindowIfVisible() {
        if (vgMarkerWindowInfo.getVisibility() == View.VISIBLE) {
            vgMarkerWindowInfo.setVisibility(View.GONE);
            //restore the bottom sheet for now
            vgMapDaySummary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dashboard is hidden on every call, so the patch window takes its place at the bottom of
     * the screen.
     */
    private void hideTimeBreakdownIfVisible() {
        if (containerTotalTimeBreaksDown.getVisibility() == View.VISIBLE) {
            containerTotalTimeBreaksDown.setVisibility(View.GONE);
        }
        vgMapDaySummary.setVisibility(View.GONE);
    }

    /**
     * Start bottom up screen for the marker information window
     */
    private void startBottomUp(Marker marker) {
        loadMarkerInformation(marker);
        vgMarkerWindowInfo.setVisibility(View.VISIBLE);
    }

    private void loadMarkerInformation(Marker marker) {
        if (marker.getTag() != null) {
            // Cast relies on tags only ever being set to MarkerInformationModel in
            // addMarkerOnScreen.
            MarkerInformationModel information = (MarkerInformationModel) marker.getTag();
            inflateMarkerInformationInView(information);
        }
    }

    /**
     * This will highlight our polygon in map when marker is selected
     */
    private void highlightPolygon(Marker marker) {
        MarkerInformationModel markerInformationModel = (MarkerInformationModel) marker.getTag();
        if (polygonHashMap != null && markerInformationModel != null) {
            Polygon polygon = polygonHashMap.get(markerInformationModel.getId());
            // This local builder shadows the field so that zooming to one patch leaves the
            // full-day bounds untouched. The back handler later refits the camera to those
            // full-day bounds.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            if (polygon != null) {
                // Highlight colours; removeHighlightFromPolygonIfPresent puts back the same
                // default colours that plotPolygonInMap uses.
                polygon.setFillColor(ContextCompat.getColor(requireActivity().getApplicationContext(), R.color.color_md_green_700));
                polygon.setStrokeColor(ContextCompat.getColor(requireActivity().getApplicationContext(), R.color.color_md_green_900));
                for (LatLng latLng : polygon.getPoints()) {
                    builder.include(latLng);
                }
                if (map != null) {
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), paddingInMap));
                }
                // Kept so the next marker click or back press can undo the highlight.
                highlightedPolygon = polygon;
            }
        }
    }

    private void inflateMarkerInformationInView(MarkerInformationModel markerInformationModel) {
        // Locale.ENGLISH keeps '.' as the decimal mark whatever the device locale is. For example,
        // a converted value of 12.3449 shows as "12.34".
        tvTotalTripCoverage.setText(String.format(Locale.ENGLISH, "%.2f", markerInformationModel.getArea() * GlobalConstants.FACTOR_FOR_CONVERTING_SQ_MTRS_TO_ACRES));
        // A patch without a tag shows a prompt string instead.
        if (HelperClass.checkIfStringIsNotEmpty(markerInformationModel.getTag())) {
            tvCurrentPatchTag.setText(markerInformationModel.getTag());
        } else {
            tvCurrentPatchTag.setText(R.string.patch_tag_select_work_type);
        }
        assignImageToPatchTag(ivPatchTagIcon, markerInformationModel.getTag());
        tvTripTotalTime.setText(TimeUtils.convertSecondsToHHmmSS(markerInformationModel.getDuration()));
    }

    /**
     * Image assigning to patch tag for different constant values
     */
    private void assignImageToPatchTag(ImageView imageView, String stringId) {
        // Matching is exact and case-sensitive: any other non-empty tag gets ic_others, and the
        // switch runs only after HelperClass reports a non-empty tag.
        if (HelperClass.checkIfStringIsNotEmpty(stringId)) {
            switch (stringId) {
                case "Cultivation":
                    imageView.setImageResource(R.drawable.ic_cultivate);
                    break;
                case "Rotavation":
                    imageView.setImageResource(R.drawable.ic_rotavation);
                    break;
                case "Ploughing":
                    imageView.setImageResource(R.drawable.ic_ploughing);
                    break;
                default:
                    imageView.setImageResource(R.drawable.ic_others);
                    break;
            }
        } else {
            imageView.setImageResource(R.drawable.ic_question_sign);
        }
    }

    /**
     * Will remove the last highlighted patch if present to reset polygon
     * normal stroke color and polygon fill colors
     */
    private void removeHighlightFromPolygonIfPresent() {
        if (highlightedPolygon != null) {
            // These are the same colours plotPolygonInMap gives new polygons, so the patch returns
            // to its unselected look.
            highlightedPolygon.setFillColor(requireActivity().getResources().getColor(R.color.colorFillColor));
            highlightedPolygon.setStrokeColor(requireActivity().getResources().getColor(R.color.colorStrokeColor));
            highlightedPolygon = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mvTrips != null)
            mvTrips.onResume();
    }

    private void drawDottedPolylineOnMap(ArrayList<LatLng> routePlotPoints) {
        // With no map yet, the points are neither drawn nor added to the bounds.
        if (map == null)
            return;
        for (LatLng point : routePlotPoints) {
            builder.include(point);
        }
        // Recorded so that removeDottedCommutePlots can take the line off the map once the detail
        // arrives.
        polylinesFromSummaryAPI.add(plotPolyLineInMap(routePlotPoints, true));
        adjustZoomForPolyline(map, builder, paddingInMap);
    }

    /**
     * Returns null when the map is not ready; otherwise it draws a 5dp line in the primary colour.
     */
    private Polyline plotPolyLineInMap(ArrayList<LatLng> allP, boolean isDotted) {
        Polyline polyline = null;
        if (map != null) {
            polyline = map.addPolyline(new PolylineOptions().addAll(allP)
                    .width(MapUtils.convertDpToPixel(5f, requireActivity()))
                    .color(getResources().getColor(R.color.colorPrimary)));

            // The pattern repeats dot, 20px gap, 30px dash, 20px gap, and is applied only to
            // dotted lines with at least one point.
            if (isDotted && allP.size() > 0)
                polyline.setPattern(Arrays.asList(new Dot(),
                        new Gap(20f),
                        new Dash(30f),
                        new Gap(20f)));
            return polyline;
        }
        return polyline;
    }


    /**
     * builder.build() throws IllegalStateException when no point has been included, and
     * newLatLngBounds can throw it before the map is laid out. Catching it leaves the camera where
     * it is.
     */
    private void adjustZoomForPolyline(GoogleMap map, LatLngBounds.Builder builder, int padding) {
        if (map != null) {
            try {
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }


    /*-------------------------------------------------------------------------------------------------------------------------------------------------*/
    //map stuffs region
    private void loadMarkersAndCommutesFromSummary(DaySummaryModel data) {
        if (data != null) {
            // Each patch becomes a marker at its centroid, carrying the view model's information
            // for that patch. Each commute becomes a dotted line, and the camera is refitted after
            // every addition.
            for (PatchSummaryModel patch : data.getPatches()) {
                LatLng pointFromPatches = viewModel.getLatLngFromPoints(patch.getCentroid_lat(), patch.getCentroid_lon());
                MarkerInformationModel markerInformationModel = viewModel.generateMarkerInformationFromPatchSummary(patch);
                addMarkerOnScreen(pointFromPatches, markerInformationModel);
            }

            for (CommuteSummaryModel commute : data.getCommutes()) {//commutes from day summary call data
                ArrayList<LatLng> commutePlotRoute = viewModel.formCommutePointsFromCommuteSummary(commute);
                drawDottedPolylineOnMap(commutePlotRoute);
            }
        }

    }

    private void addMarkerOnScreen(LatLng coordinates, MarkerInformationModel markerInformationModel) {

        if (map != null) {
            // The icon is picked by the view model from the patch tag. The tag object is what the
            // click listener, loadMarkerInformation and highlightPolygon read.
            map.addMarker(new MarkerOptions()
                    .position(coordinates)
                    .icon(BitmapDescriptorFactory.fromResource(viewModel.getMapMarkerFromPatchTag(markerInformationModel.getTag()))))
                    .setTag(markerInformationModel);
            builder.include(coordinates);
            adjustZoomForPolyline(map, builder, paddingInMap);
        }
    }

    private void removeDottedCommutePlots() {
        if (polylinesFromSummaryAPI != null && polylinesFromSummaryAPI.size() > 0) {
            for (Polyline polyline : polylinesFromSummaryAPI) {
                // Removes the line from the map; the list itself keeps its entries.
                polyline.remove();
            }
        }
    }

    private void plotCompleteRoute(DayRouteDetailsModel positions) {
        PointsOnMapModel commutes = positions.getCommutes();
        PointsOnMapModel patches = positions.getPatches();

        // Commutes are drawn first as open polylines, then patches as closed polygons.
        plotPoints(commutes, true);
        plotPoints(patches, false);
    }

    private void clearGoogleMapAndBuilder() {
        if (map != null) {
            // clear() removes every marker, polyline and polygon. The builder is reset only when
            // the map exists.
            map.clear();
            builder = new LatLngBounds.Builder();
        }
    }

    /**
     * Removes only the shapes from earlier detail responses, so summary markers survive.
     */
    private void clearRouteDataFromGoogleMap() {
        if (polygonsFromDetailAPI != null) {
            for (Polygon polygon : polygonsFromDetailAPI) {
                polygon.remove();
            }
        }

        if (polylinesFromDetailAPI != null) {
            for (Polyline polyline : polylinesFromDetailAPI) {
                polyline.remove();
            }
        }
    }


    private void plotPoints(PointsOnMapModel commutesOrPatches, boolean isCommute) {
        // Fresh collections replace the old ones. The shapes they held must already be off the
        // map, which clearRouteDataFromGoogleMap does first.
        if (isCommute)
            polylinesFromDetailAPI = new ArrayList<>();
        else {
            polygonHashMap = new HashMap<>();
            polygonsFromDetailAPI = new ArrayList<>();
        }

        // Lat, lon and id are parallel lists read at the same index i. The loop runs over the id
        // count, so both coordinate lists need at least that many entries.
        List<CoordinateModel> mainLat = commutesOrPatches.getLat();
        List<Integer> markerIds = commutesOrPatches.getId();
        List<CoordinateModel> mainLon = commutesOrPatches.getLon();
        Polygon polygon;

        for (int i = 0; i < markerIds.size(); i++) {
            ArrayList<LatLng> allCoordinates = new ArrayList<>();
            CoordinateModel lat = mainLat.get(i);
            CoordinateModel lon = mainLon.get(i);
            // An entry with a null lat is skipped entirely: no shape is drawn and the camera is
            // not refitted.
            if (lat != null) {
                if (lat.getCoordinate() != null) {
                    for (int ll = 0; ll < lat.getCoordinate().size(); ll++) {
                        // Each lat entry is paired with the lon entry at the same index, so the lon
                        // list must be at least as long as the lat list.
                        LatLng latLng = new LatLng(lat.getCoordinate().get(ll), lon.getCoordinate().get(ll));
                        allCoordinates.add(latLng);
                        builder.include(latLng);
                        // Logs the whole list built so far, as JSON, once per point.
                        Log.d(TAG, "plotPoints: " + new Gson().toJson(allCoordinates));
                    }
                    //coordinate found now can be drawn on google map

                    if (isCommute) {
                        polylinesFromDetailAPI.add(plotPolyLineInMap(allCoordinates, false));
                    } else {
                        // Closes the ring by repeating the first point, so [A, B, C] becomes [A,
                        // B, C, A].
                        allCoordinates.add(allCoordinates.get(0));//to add the first position in the arraylist at last to complete the patch structure
                        polygon = plotPolygonInMap(allCoordinates);
                        polygonsFromDetailAPI.add(polygon);
                        // Keyed by the id at the same index; a repeated id overwrites the earlier
                        // polygon in this map, but both polygons stay in polygonsFromDetailAPI.
                        polygonHashMap.put(markerIds.get(i), polygon);
                    }

                }

                // The camera is refitted after each entry, including entries whose coordinate list
                // is null.
                adjustZoomForPolyline(map, builder, paddingInMap);
            }
        }
    }

    private Polygon plotPolygonInMap(ArrayList<LatLng> allPoints) {
        Polygon polygon = null;
        if (map != null) {
            // zIndex 12 draws patches above overlays with a lower zIndex, such as the commute
            // polylines left at the default. The outline is 3dp wide, made of 40px dashes with
            // 15px gaps, and uses rounded joints.
            polygon = map.addPolygon(new PolygonOptions()
                    .addAll(allPoints)
                    .zIndex(12)
                    .strokeWidth(MapUtils.convertDpToPixel(3f, requireActivity().getApplicationContext()))
                    .strokePattern(new ArrayList<PatternItem>() {{
                        add(new Dash(40f));
                        add(new Gap(15f));
                    }})
                    .strokeJointType(JointType.ROUND)
                    .fillColor(requireActivity().getResources().getColor(R.color.colorFillColor))
                    .strokeColor(requireActivity().getResources().getColor(R.color.colorStrokeColor))
            );
            return polygon;
        }
        return polygon;
    }

    private void updateBottomStatsWithDaySummary(DaySummaryModel data) {
        String area, distance, fuel;
        // Distance is divided by 1000, for example 12340 becomes "12.34".
        distance = String.format(Locale.ENGLISH, "%.2f", (data.getDistance() / 1000.0));
        area = String.format(Locale.ENGLISH, "%.2f", data.getArea() * GlobalConstants.FACTOR_FOR_CONVERTING_SQ_MTRS_TO_ACRES);
        // Fuel is rounded to a whole number, for example 7.6 shows as "8".
        fuel = String.format(Locale.ENGLISH, "%.0f", data.getTotal_fuel_lit());

        tvFieldTime.setText(TimeUtils.totalTripTimeHoursMinsForDaySummary(data.getJob_time()));

        // Transport time is haulage plus idling. A negative sum is clamped to 0 so the display
        // never shows negative time.
        long totalTransportTime = data.getHaulage_time() + data.getIdling_time();

        //Store negative values as 0
        if (totalTransportTime < 0) {
            totalTransportTime = 0;
        }
        tvTransportTime.setText(TimeUtils.totalTripTimeHoursMinsForDaySummary(totalTransportTime));

        //Calculate total time elapse based on (jobTime + idling + haulage)
        long totalTimeElapsed = totalTransportTime + data.getJob_time();
        tvTotalTimeElapsed.setText(TimeUtils.totalTripTimeHoursMinsForDaySummary(totalTimeElapsed));


        //Set All the value to views
        tvAreaCovered.setText(area);
        tvDistance.setText(distance);

        // Fuel is shown only when fuel_mask is exactly 1.0. Values outside min to max are shown as
        // "< min" or "> max", values inside keep the rounded figure, and any other mask shows "-".
        if (data.getFuel_mask() == 1.0) {
            if (data.getTotal_fuel_lit() < data.getMin_fuel()) {
                fuel = "< " + data.getMin_fuel();
            } else if (data.getTotal_fuel_lit() > data.getMax_fuel()) {
                fuel = "> " + data.getMax_fuel();
            }
        } else {
            fuel = "-";
        }
        tvFuelUsage.setText(fuel);
    }

    /*-------------------------------------------------------------------------------------------------------------------------------------------------*/


    @Override
    public void onDestroy() {
        // The MapView needs the host's lifecycle events forwarded, as in onStart, onResume and
        // onStop.
        super.onDestroy();
        if (mvTrips != null)
            mvTrips.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mvTrips != null)
            mvTrips.onStop();
    }

    @Override
    public void onClick(View view) {
        // Each tap on the trips time section flips the breakdown panel between visible and gone.
        if (view.getId() == R.id.container_trips_total_time_section) {
            if (containerTotalTimeBreaksDown.getVisibility() == View.VISIBLE) {
                containerTotalTimeBreaksDown.setVisibility(View.GONE);
            } else {
                containerTotalTimeBreaksDown.setVisibility(View.VISIBLE);
            }
        }
    }
}
