/*
 * Records how an RPM signal connects on a tractor: flags for connector, lug or bare wire, a
 * not_compatible_image string, the lug type, the wire colour, and the maxRpm and redZone values.
 */
package com.caltalio.tractorsupport.entities.models;

public class RpmConnection {
    // RPM connection type
    private boolean connector;
    /**
     * The flags are separate booleans that all start false, and no code here forces exactly one of
     * them to be set.
     */
    private boolean lug;
    private boolean wire_only;
    private String not_compatible_image;
    private String lug_type;
    /**
     * maxRpm and redZone are plain ints defaulting to 0, and nothing here checks how the two
     * relate.
     */
    private int maxRpm;
    private int redZone;
    private String rpm_wire_color;

    public boolean isConnector() {
        return connector;
    }

    public void setConnector(boolean connector) {
        this.connector = connector;
    }

    public boolean isLug() {
        return lug;
    }

    public void setLug(boolean lug) {
        this.lug = lug;
    }

    public boolean isWire_only() {
        return wire_only;
    }

    public void setWire_only(boolean wire_only) {
        this.wire_only = wire_only;
    }

    public String getNot_compatible_image() {
        return not_compatible_image;
    }

    public void setNot_compatible_image(String not_compatible_image) {
        this.not_compatible_image = not_compatible_image;
    }

    public String getLug_type() {
        return lug_type;
    }

    public void setLug_type(String lug_type) {
        this.lug_type = lug_type;
    }

    public int getMaxRpm() {
        return maxRpm;
    }

    public void setMaxRpm(int maxRpm) {
        this.maxRpm = maxRpm;
    }

    public int getRedZone() {
        return redZone;
    }

    public void setRedZone(int redZone) {
        this.redZone = redZone;
    }

    public String getRpm_wire_color() {
        return rpm_wire_color;
    }

    public void setRpm_wire_color(String rpm_wire_color) {
        this.rpm_wire_color = rpm_wire_color;
    }
}
