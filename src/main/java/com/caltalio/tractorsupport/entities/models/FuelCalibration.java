/*
 * Describes one fuel calibration point: a level label, the voltage and ADC reading taken at it, a
 * position, whether the data and a gauge image were captured, and that image's path.
 */
package com.caltalio.tractorsupport.entities.models;

public class FuelCalibration {
    private String level;
    private boolean dataCaptured;
    private double voltage;
    private int adc;
    private int position;

    /**
     * These start as false and the empty string, so before any setter runs getImagePath returns ""
     * rather than null, while level is still null.
     */
    private boolean gaugeCaptured = false;
    private String imagePath = "";

    public boolean isGaugeCaptured() {
        return gaugeCaptured;
    }

    public void setGaugeCaptured(boolean gaugeCaptured) {
        this.gaugeCaptured = gaugeCaptured;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getAdc() {
        return adc;
    }

    public void setAdc(int adc) {
        this.adc = adc;
    }

    public double getVoltage() {
        return voltage;
    }

    public void setVoltage(double voltage) {
        this.voltage = voltage;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isDataCaptured() {
        return dataCaptured;
    }

    public void setDataCaptured(boolean dataCaptured) {
        this.dataCaptured = dataCaptured;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }


}
