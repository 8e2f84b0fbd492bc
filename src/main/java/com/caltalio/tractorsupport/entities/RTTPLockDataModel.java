/*
 * Bundles data for charts: the last lock and last ping as text, two series of chart Entry points
 * named lockPercent and rttpData, and a list of date strings. The setters keep the list references
 * they are given, so a caller that changes a list after setting it also changes what this model
 * returns.
 */
package com.caltalio.tractorsupport.entities;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class RTTPLockDataModel {

    private String last_lock;
    private String last_ping;
    private List<Entry> lockPercent;
    private List<Entry> rttpData;
    /**
     * Nothing here checks that the date list has the same length as the Entry lists.
     */
    private List<String> date;

    public String getLast_lock() {
        return last_lock;
    }

    public void setLast_lock(String last_lock) {
        this.last_lock = last_lock;
    }

    public String getLast_ping() {
        return last_ping;
    }

    public void setLast_ping(String last_ping) {
        this.last_ping = last_ping;
    }

    public List<Entry> getLockPercent() {
        return lockPercent;
    }

    public void setLockPercent(List<Entry> lockPercent) {
        this.lockPercent = lockPercent;
    }

    public List<Entry> getRttpData() {
        return rttpData;
    }

    public void setRttpData(List<Entry> rttpData) {
        this.rttpData = rttpData;
    }

    public List<String> getDate() {
        return date;
    }

    public void setDate(List<String> date) {
        this.date = date;
    }
}
