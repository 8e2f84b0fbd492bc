/*
 * Bundles five JSONObject values, rpm, fuel, gps, battery and gsm, in public mutable fields. The
 * constructor stores the given references as they are, with no null checks.
 */
package com.caltalio.tractorsupport.entities;

import org.json.JSONObject;

public class DeviceDataModel {
    public JSONObject rpm;
    public JSONObject fuel;
    public JSONObject gps;
    public JSONObject battery;
    public JSONObject gsm;

    public DeviceDataModel(JSONObject rpm, JSONObject fuel, JSONObject gps, JSONObject battery, JSONObject gsm) {
        this.rpm = rpm;
        this.fuel = fuel;
        this.gps = gps;
        this.battery = battery;
        this.gsm = gsm;
    }
}
