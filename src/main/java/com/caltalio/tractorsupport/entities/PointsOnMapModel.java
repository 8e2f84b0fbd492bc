/*
 * Keeps three parallel lists for map points: latitudes, ids and longitudes. Nothing ties their
 * lengths together, so code reading point i must check that all three lists have an entry at i.
 */
package com.caltalio.tractorsupport.entities;

import java.util.List;

public class PointsOnMapModel {
    /**
     * Latitudes are held as CoordinateModel objects rather than plain numbers, and each list is
     * null until set.
     */
    private List<CoordinateModel> lat;
    private List<Integer> id;
    private List<CoordinateModel> lon;

    public List<CoordinateModel> getLat() {
        return lat;
    }

    public void setLat(List<CoordinateModel> lat) {
        this.lat = lat;
    }

    public List<Integer> getId() {
        return id;
    }

    public void setId(List<Integer> id) {
        this.id = id;
    }

    public List<CoordinateModel> getLon() {
        return lon;
    }

    public void setLon(List<CoordinateModel> lon) {
        this.lon = lon;
    }
}
