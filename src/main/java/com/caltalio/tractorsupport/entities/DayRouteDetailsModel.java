/*
 * Mutable holder for a computation id, a date id string, a device foreign key, a date string and
 * two PointsOnMapModel groups, commutes and patches. The accessors only store and return values:
 * object fields start null, ints start at 0, and dateId and date are separate fields that are
 * never reconciled.
 */
package com.caltalio.tractorsupport.entities;

public class DayRouteDetailsModel {
  private int computationId;
  private String dateId;
  private int device_fk_id;
  private PointsOnMapModel commutes;
  private PointsOnMapModel patches;
  private String date;

  public int getComputationId() {
    return computationId;
  }

  public void setComputationId(int computationId) {
    this.computationId = computationId;
  }

  public String getDateId() {
    return dateId;
  }

  public void setDateId(String dateId) {
    this.dateId = dateId;
  }

  public int getDevice_fk_id() {
    return device_fk_id;
  }

  public void setDevice_fk_id(int device_fk_id) {
    this.device_fk_id = device_fk_id;
  }

  public PointsOnMapModel getCommutes() {
    return commutes;
  }

  public void setCommutes(PointsOnMapModel commutes) {
    this.commutes = commutes;
  }

  public PointsOnMapModel getPatches() {
    return patches;
  }

  public void setPatches(PointsOnMapModel patches) {
    this.patches = patches;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }
}
