/*
 * Holds three lists: date strings, and Float minimum and maximum fuel values. The setters store
 * the lists by reference, and nothing here keeps their lengths equal. Callers reading the lists by
 * a shared index must check each list's size themselves.
 */
package com.caltalio.tractorsupport.entities;

import java.util.List;

public class FuelUsageModel {

    private List<String> dateList;
    private List<Float> minFuelList;
    private List<Float> maxFuelList;

    public List<String> getDateList() {
        return dateList;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public List<Float> getMinFuelList() {
        return minFuelList;
    }

    public void setMinFuelList(List<Float> minFuelList) {
        this.minFuelList = minFuelList;
    }

    public List<Float> getMaxFuelList() {
        return maxFuelList;
    }

    public void setMaxFuelList(List<Float> maxFuelList) {
        this.maxFuelList = maxFuelList;
    }
}
