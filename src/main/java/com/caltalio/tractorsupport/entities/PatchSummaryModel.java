/*
 * Holds summary numbers for one patch: fuel, area, centroid latitude and longitude, a tag, an id,
 * a duration and a radius, each with a plain getter and setter. No units are fixed here; the class
 * stores exactly what it is given.
 */
package com.caltalio.tractorsupport.entities;

public class PatchSummaryModel {
    private double fuel;
    private double area;
    private double centroid_lat;
    private double centroid_lon;
    private String patch_tag;
    private int id;
    /**
     * duration is a long while the measurements are doubles; an unset numeric field reads as 0,
     * which cannot be told apart from a real zero.
     */
    private long duration;
    private double radius;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public double getCentroid_lat() {
        return centroid_lat;
    }

    public void setCentroid_lat(double centroid_lat) {
        this.centroid_lat = centroid_lat;
    }

    public String getPatch_tag() {
        return patch_tag;
    }

    public void setPatch_tag(String patch_tag) {
        this.patch_tag = patch_tag;
    }

    public double getCentroid_lon() {
        return centroid_lon;
    }

    public void setCentroid_lon(double centroid_lon) {
        this.centroid_lon = centroid_lon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getFuel() {
        return fuel;
    }

    public void setFuel(double fuel) {
        this.fuel = fuel;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}
