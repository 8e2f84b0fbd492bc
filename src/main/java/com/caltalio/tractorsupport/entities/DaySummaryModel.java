/*
 * Mutable holder gathering three long time values, distance and area, several fuel figures as
 * doubles, ids, an int flag, a date string, and lists of PatchSummaryModel and CommuteSummaryModel
 * entries. Every accessor stores or returns its field directly. No fuel figure is converted from
 * another, and nothing checks that max_fuel is at least min_fuel.
 */
package com.caltalio.tractorsupport.entities;

import java.util.List;

public class DaySummaryModel {

    private int computationId;
    /**
     * These times are long and unbounded here; this class fixes no unit and does not check that
     * they are non-negative.
     */
    private long idling_time;
    private long job_time;
    private long haulage_time;
    private double distance;
    private double total_fuel;
    private double area;
    private int device_fk_id;
    /**
     * Both lists are kept by reference. The getter returns the very list that was set, so changes
     * made through either side show in both. Each is null until its setter is called.
     */
    private List<PatchSummaryModel> patches;
    private List<CommuteSummaryModel> commutes;
    private String date;
    /**
     * max_fuel, min_fuel, total_fuel and total_fuel_lit are independent fields; none is computed
     * from another here.
     */
    private double max_fuel;
    private double min_fuel;
    private double total_fuel_lit;
    /**
     * A plain int with no values defined in this class; it reads 0 until set.
     */
    private int details_flag;
    /**
     * A double that defaults to 0.0 and is not applied to any fuel field here.
     */
    private double fuel_mask;

    public int getComputationId() {
        return computationId;
    }

    public void setComputationId(int computationId) {
        this.computationId = computationId;
    }

    public long getIdling_time() {
        return idling_time;
    }

    public void setIdling_time(long idling_time) {
        this.idling_time = idling_time;
    }

    public long getJob_time() {
        return job_time;
    }

    public void setJob_time(long job_time) {
        this.job_time = job_time;
    }

    public long getHaulage_time() {
        return haulage_time;
    }

    public void setHaulage_time(long haulage_time) {
        this.haulage_time = haulage_time;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getTotal_fuel() {
        return total_fuel;
    }

    public void setTotal_fuel(double total_fuel) {
        this.total_fuel = total_fuel;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public int getDevice_fk_id() {
        return device_fk_id;
    }

    public void setDevice_fk_id(int device_fk_id) {
        this.device_fk_id = device_fk_id;
    }

    public List<PatchSummaryModel> getPatches() {
        return patches;
    }

    public void setPatches(List<PatchSummaryModel> patches) {
        this.patches = patches;
    }

    public List<CommuteSummaryModel> getCommutes() {
        return commutes;
    }

    public void setCommutes(List<CommuteSummaryModel> commutes) {
        this.commutes = commutes;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getMax_fuel() {
        return max_fuel;
    }

    public void setMax_fuel(double max_fuel) {
        this.max_fuel = max_fuel;
    }

    public double getMin_fuel() {
        return min_fuel;
    }

    public void setMin_fuel(double min_fuel) {
        this.min_fuel = min_fuel;
    }

    public double getTotal_fuel_lit() {
        return total_fuel_lit;
    }

    public void setTotal_fuel_lit(double total_fuel_lit) {
        this.total_fuel_lit = total_fuel_lit;
    }

    public int getDetails_flag() {
        return details_flag;
    }

    public void setDetails_flag(int details_flag) {
        this.details_flag = details_flag;
    }

    public double getFuel_mask() {
        return fuel_mask;
    }

    public void setFuel_mask(double fuel_mask) {
        this.fuel_mask = fuel_mask;
    }
}
