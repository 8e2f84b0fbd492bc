package com.caltalio.tractorsupport.entities;

import java.util.List;

/**
 * A list of coordinate values: [latitude, longitude] for one point of a day summary, or all the
 * latitudes (or all the longitudes) of one patch or commute of the day details.
 */
public class CoordinateModel {
    /**
     * Null until set. For a point, index 0 holds latitude and index 1 longitude.
     */
    private List<Double> coordinate;

    public List<Double> getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(List<Double> coordinate) {
        this.coordinate = coordinate;
    }
}
