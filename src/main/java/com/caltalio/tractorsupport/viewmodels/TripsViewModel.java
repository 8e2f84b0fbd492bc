/*
 * Serves a trip screen: it forwards day summary and day route requests to a repository and returns
 * their responses as LiveData, and it turns commute and patch data into values a map can use.
 * Those values are an ordered list of LatLng points, a marker drawable for a patch tag, and a
 * marker info object. The only state is the repository, which is built once in the constructor and
 * shared by both fetch methods. The conversion methods read only their arguments and can be called
 * in any order.
 */
package com.caltalio.tractorsupport.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.entities.CommuteSummaryModel;
import com.caltalio.tractorsupport.entities.CoordinateModel;
import com.caltalio.tractorsupport.entities.DayRouteDetailsModel;
import com.caltalio.tractorsupport.entities.DaySummaryModel;
import com.caltalio.tractorsupport.entities.MarkerInformationModel;
import com.caltalio.tractorsupport.entities.PatchSummaryModel;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.repositories.TripsRepository;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class TripsViewModel extends AndroidViewModel {
    /**
     * Created once per view model from the Application and reused by both fetch methods.
     */
    private TripsRepository repository;

    public TripsViewModel(@NonNull Application app){
        super(app);
        repository = new TripsRepository(app);
    }

    public LiveData<ResponseModel<DaySummaryModel>> getDaySummaryDetails(int summaryId){
        return repository.getDaySummaryV3(summaryId);
    }

    public LiveData<ResponseModel<DayRouteDetailsModel>> getDayDetails(int dayId){
        return repository.getDayDetailsV3(dayId);
    }

    /**
     * Collects up to six points in the order start, p20, p40, p60, p80, end. Any point whose
     * coordinate object or coordinate list is null is skipped, so a summary with only start and
     * end set gives two points. A null summary gives an empty list. Each list that is present must
     * hold at least two entries, read as latitude then longitude.
     */
    public ArrayList<LatLng> formCommutePointsFromCommuteSummary(CommuteSummaryModel commuteSummary) {
        ArrayList<LatLng> latLngList = new ArrayList<>();

        if(commuteSummary != null){
            List<Double> startCord = getCoordinatesFromCoordinateObj(commuteSummary.getStart());
            if(startCord != null) latLngList.add(getLatLngFromPoints(startCord.get(0), startCord.get(1)));

            List<Double> cord1 = getCoordinatesFromCoordinateObj(commuteSummary.getP20());
            if(cord1 != null) latLngList.add(getLatLngFromPoints(cord1.get(0), cord1.get(1)));

            List<Double> cord2 = getCoordinatesFromCoordinateObj(commuteSummary.getP40());
            if(cord2 != null) latLngList.add(getLatLngFromPoints(cord2.get(0), cord2.get(1)));

            List<Double> cord3 = getCoordinatesFromCoordinateObj(commuteSummary.getP60());
            if(cord3 != null) latLngList.add(getLatLngFromPoints(cord3.get(0), cord3.get(1)));

            List<Double> cord4 = getCoordinatesFromCoordinateObj(commuteSummary.getP80());
            if(cord4 != null) latLngList.add(getLatLngFromPoints(cord4.get(0), cord4.get(1)));

            List<Double> endCord = getCoordinatesFromCoordinateObj(commuteSummary.getEnd());
            if(endCord != null) latLngList.add(getLatLngFromPoints(endCord.get(0), endCord.get(1)));
        }

        return latLngList;
    }

    /**
     * Returns null both when the coordinate object is missing and when it holds no list, so
     * callers need only one null check.
     */
    private List<Double> getCoordinatesFromCoordinateObj(CoordinateModel coordinateModel){
        return coordinateModel != null ? coordinateModel.getCoordinate() : null;
    }

    public LatLng getLatLngFromPoints(double lat, double lng){
        return new LatLng(lat, lng);
    }

    /**
     * The match is exact and case-sensitive, so "ploughing" falls through to the default marker.
     * The tag must not be null, because a switch on a null String throws NullPointerException.
     */
    public int getMapMarkerFromPatchTag(String tag){
        switch (tag){
            case "Ploughing":
                return R.drawable.ic_marker_plough;
            case "Rotavation":
                return R.drawable.ic_marker_rotavator;
            case "Cultivation":
                return R.drawable.ic_marker_cultivator;
            case "Others":
                return R.drawable.ic_marker_others;
            default:
                return R.drawable.ic_marker_default;
        }
    }

    /**
     * Copies six fields across, mapping patch_tag to tag.
     */
    public MarkerInformationModel generateMarkerInformationFromPatchSummary(PatchSummaryModel patchSummary){
        if(patchSummary != null){
            MarkerInformationModel markerInformationModel = new MarkerInformationModel();
            markerInformationModel.setArea(patchSummary.getArea());
            markerInformationModel.setDuration(patchSummary.getDuration());
            markerInformationModel.setFuel(patchSummary.getFuel());
            markerInformationModel.setId(patchSummary.getId());
            markerInformationModel.setRadius(patchSummary.getRadius());
            markerInformationModel.setTag(patchSummary.getPatch_tag());
            return markerInformationModel;
        }else{
            // No setter is called here, so every field keeps the default that
            // MarkerInformationModel gives it.
            return new MarkerInformationModel();
        }
    }
}
