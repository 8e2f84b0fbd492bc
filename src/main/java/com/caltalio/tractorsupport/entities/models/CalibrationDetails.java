/*
 * Holds one calibration record for a tractor: when it was taken, the tractor's brand, series,
 * model and model id, the device id, and the lists of fuel and RPM calibration points. It has
 * plain fields with getters and setters, and nothing is checked or derived.
 */
package com.caltalio.tractorsupport.entities.models;

import java.util.List;

public class CalibrationDetails {

    /**
     * Timestamp as given by the caller; the class applies no unit or range to it.
     */
    private long time;
    // tractor details
    private String brand;
    private String series;
    private String model;
    private int tractor_model_id;
    private String device_id;

    /**
     * The setters store the list reference itself, and the getters return that same reference.
     */
    private List<FuelCalibration> fuelCalibrations;
    private List<RpmCalibration> rpmCalibrations;

    /**
     * Sets only the time and tractor fields, so device_id and both calibration lists stay null
     * until their setters run and readers must handle null lists.
     */
    public CalibrationDetails(long time, String brand, String series, String model, int tractor_model_id) {
        this.time = time;
        this.brand = brand;
        this.series = series;
        this.model = model;
        this.tractor_model_id = tractor_model_id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getTractor_model_id() {
        return tractor_model_id;
    }

    public void setTractor_model_id(int tractor_model_id) {
        this.tractor_model_id = tractor_model_id;
    }

    public List<FuelCalibration> getFuelCalibrations() {
        return fuelCalibrations;
    }

    public void setFuelCalibrations(List<FuelCalibration> fuelCalibrations) {
        this.fuelCalibrations = fuelCalibrations;
    }

    public List<RpmCalibration> getRpmCalibrations() {
        return rpmCalibrations;
    }

    public void setRpmCalibrations(List<RpmCalibration> rpmCalibrations) {
        this.rpmCalibrations = rpmCalibrations;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
}
