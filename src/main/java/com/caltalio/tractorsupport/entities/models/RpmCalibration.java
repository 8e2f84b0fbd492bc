/*
 * Holds one RPM calibration point: the reference rpm, the rpm reported by the device and the
 * voltage read at that point, all zero until set.
 */
package com.caltalio.tractorsupport.entities.models;

public class RpmCalibration {
    private int rpm;
    private int rpm_from_device;
    private double voltage;

    public int getRpm() {
        return rpm;
    }

    public void setRpm(int rpm) {
        this.rpm = rpm;
    }

    public int getRpm_from_device() {
        return rpm_from_device;
    }

    public void setRpm_from_device(int rpm_from_device) {
        this.rpm_from_device = rpm_from_device;
    }

    public double getVoltage() {
        return voltage;
    }

    public void setVoltage(double voltage) {
        this.voltage = voltage;
    }
}
