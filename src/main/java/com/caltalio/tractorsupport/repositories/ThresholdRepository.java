/*
 * Returns threshold values read synchronously from the local database through a DAO taken once
 * from the inherited cmsDatabase when the repository is built.
 */
package com.caltalio.tractorsupport.repositories;

import android.app.Application;

import com.caltalio.tractorsupport.base.BaseRepository;
import com.caltalio.tractorsupport.dao.ThresholdValuesDao;
import com.caltalio.tractorsupport.entities.ThresholdValues;

import java.util.List;

public class ThresholdRepository extends BaseRepository {
  private ThresholdValuesDao thresholdValuesDao;

  public ThresholdRepository(Application application) {
    super(application);
    thresholdValuesDao = cmsDatabase.thresholdValuesDao();
  }

  public List<ThresholdValues> getThresholdValues() {
    return thresholdValuesDao.getThresholdValues();
  }
}
