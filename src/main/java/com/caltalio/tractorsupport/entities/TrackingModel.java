/*
 * Holds one position and status reading: orientation, latitude, longitude, speed, a last ping time
 * as text, an int status and several fuel values, namely dashboard level, start, end, accuracy and
 * mask. Each field has a plain getter and setter with no checks. Unset numeric fields read as 0,
 * so a reading at latitude 0 and longitude 0 looks the same as one never set.
 */
package com.caltalio.tractorsupport.entities;

public class TrackingModel {
    private double orientation;
    private double latitude;
    private double longitude;
    private double fuel_level_dashboard;
    private double speed;
    private String last_ping;
    /**
     * status is an int code; this class does not define what its values mean.
     */
    private int status;
    /**
     * No difference between start and end fuel is kept here; a caller wanting fuel used must
     * subtract, for example start 40 and end 32 give 8.
     */
    private double end_fuel;
    private double start_fuel;
    private double fuel_accuracy;
    /**
     * fuel_mask is stored as a double like the other fuel fields.
     */
    private double fuel_mask;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getFuel_level_dashboard() {
        return fuel_level_dashboard;
    }

    public void setFuel_level_dashboard(double fuel_level_dashboard) {
        this.fuel_level_dashboard = fuel_level_dashboard;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public String getLast_ping() {
        return last_ping;
    }

    public void setLast_ping(String last_ping) {
        this.last_ping = last_ping;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getOrientation() {
        return orientation;
    }

    public void setOrientation(double orientation) {
        this.orientation = orientation;
    }

    public double getEnd_fuel() {
        return end_fuel;
    }

    public void setEnd_fuel(double end_fuel) {
        this.end_fuel = end_fuel;
    }

    public double getStart_fuel() {
        return start_fuel;
    }

    public void setStart_fuel(double start_fuel) {
        this.start_fuel = start_fuel;
    }

    public double getFuel_accuracy() {
        return fuel_accuracy;
    }

    public void setFuel_accuracy(double fuel_accuracy) {
        this.fuel_accuracy = fuel_accuracy;
    }

    public double getFuel_mask() {
        return fuel_mask;
    }

    public void setFuel_mask(double fuel_mask) {
        this.fuel_mask = fuel_mask;
    }
}
