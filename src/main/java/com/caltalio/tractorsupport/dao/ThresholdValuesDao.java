/*
 * Declares storage operations for threshold entries: single or bulk insert, deletion of all
 * entries, and reading the full list.
 */
package com.caltalio.tractorsupport.dao;

import com.caltalio.tractorsupport.entities.ThresholdValues;

import java.util.List;

public interface ThresholdValuesDao {

    void insert(ThresholdValues threshold_values);

    void insert(List<ThresholdValues> threshold_values);

    void deleteAllThresholdValues();

    List<ThresholdValues> getThresholdValues();

}
