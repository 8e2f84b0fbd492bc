/*
 * A plain holder with no logic of its own: every field is read and written only through its getter
 * and setter, and each starts at zero or null until set.
 */
package com.caltalio.tractorsupport.entities;

/**
 * What the marker of one patch shows when tapped; kept as the marker's tag.
 */
public class MarkerInformationModel {
    private int id;
    private double area;
    private long duration;
    private double fuel;
    private double radius;
    /**
     * A string of the model, separate from the marker's own tag that holds the whole model.
     */
    private String tag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
