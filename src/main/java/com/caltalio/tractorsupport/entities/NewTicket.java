/*
 * Gathers the values for a new ticket on a tractor: tractor id and name, user id, mobile number, a
 * day, a last trip date, remarks and a JSON object kept as parent. It only stores and returns
 * these values; nothing here validates them or builds the JSON.
 */
package com.caltalio.tractorsupport.entities;

import org.json.JSONObject;

public class NewTicket {
    private int tractor_id;
    private int user_id;
    private long mobile_number;
    private String tractor_name;
    private String day;
    private JSONObject parent;
    private String last_trip_date;
    /**
     * Starts as an empty string, so a ticket with no remarks returns empty text rather than null.
     */
    private String remarks="";

    public long getMobile_number() {
        return mobile_number;
    }

    /**
     * Takes a boxed Long but stores a primitive long, so passing null throws a
     * NullPointerException on unboxing.
     */
    public void setMobile_number(Long mobile_number) {
        this.mobile_number = mobile_number;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Takes a boxed Integer but stores a primitive int, so a null argument throws a
     * NullPointerException here as well.
     */
    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getTractor_name() {
        return tractor_name;
    }

    public void setTractor_name(String tractor_name) {
        this.tractor_name = tractor_name;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public JSONObject getParent() {
        return parent;
    }

    public void setParent(JSONObject parent) {
        this.parent = parent;
    }

    public int getTractor_id() {
        return tractor_id;
    }

    public void setTractor_id(int tractor_id) {
        this.tractor_id = tractor_id;
    }

    public String getLast_trip_date() {
        return last_trip_date;
    }

    public void setLast_trip_date(String last_trip_date) {
        this.last_trip_date = last_trip_date;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
