/*
 * Records how a fuel sensor connects on a tractor: three flags for connector, lug or bare wire,
 * plus the lug type and the fuel wire colour.
 */
package com.caltalio.tractorsupport.entities.models;

public class FuelConnection {
    // Fuel connection
    private boolean connector;
    /**
     * The three flags are independent fields that all start false, and nothing here keeps them
     * exclusive.
     */
    private boolean lug;
    private boolean wire_only;
    private String lug_type;
    private String fuel_wire_color;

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

    public String getLug_type() {
        return lug_type;
    }

    public void setLug_type(String lug_type) {
        this.lug_type = lug_type;
    }

    public String getFuel_wire_color() {
        return fuel_wire_color;
    }

    public void setFuel_wire_color(String fuel_wire_color) {
        this.fuel_wire_color = fuel_wire_color;
    }
}
