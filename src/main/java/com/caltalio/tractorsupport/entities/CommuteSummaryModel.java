/*
 * Mutable holder for an int id and six CoordinateModel points: start, p20, p40, p60, p80 and end.
 * Each has a plain getter and setter. Nothing is validated: points stay null until set, and
 * getters return the stored reference unchanged.
 */
package com.caltalio.tractorsupport.entities;

public class CommuteSummaryModel {
    private int id;
    /**
     * The point fields are independent; setting one neither changes the others nor checks their
     * order or presence.
     */
    private CoordinateModel start;
    private CoordinateModel p20;
    private CoordinateModel p40;
    private CoordinateModel p60;
    private CoordinateModel p80;
    private CoordinateModel end;

    public CoordinateModel getStart() {
        return start;
    }

    public void setStart(CoordinateModel start) {
        this.start = start;
    }

    public CoordinateModel getP20() {
        return p20;
    }

    public void setP20(CoordinateModel p20) {
        this.p20 = p20;
    }

    public CoordinateModel getP40() {
        return p40;
    }

    public void setP40(CoordinateModel p40) {
        this.p40 = p40;
    }

    public CoordinateModel getP60() {
        return p60;
    }

    public void setP60(CoordinateModel p60) {
        this.p60 = p60;
    }

    public CoordinateModel getP80() {
        return p80;
    }

    public void setP80(CoordinateModel p80) {
        this.p80 = p80;
    }

    public CoordinateModel getEnd() {
        return end;
    }

    public void setEnd(CoordinateModel end) {
        this.end = end;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
