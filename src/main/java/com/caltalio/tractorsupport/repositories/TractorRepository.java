/*
 * Reads tractor brand, series and model data synchronously from the local database through a
 * TractorModelDetailsDao taken once from cmsDatabase in the constructor. Callers narrow from a
 * brand to its series, then to models in a series, and finally to one TractorModel.
 */
package com.caltalio.tractorsupport.repositories;

import android.app.Application;

import com.caltalio.tractorsupport.base.BaseRepository;
import com.caltalio.tractorsupport.dao.TractorModelDetailsDao;
import com.caltalio.tractorsupport.entities.TractorModel;

import java.util.List;

public class TractorRepository extends BaseRepository {
  private TractorModelDetailsDao tractorModelDetailsDao;

  public TractorRepository(Application application) {
    super(application);
    tractorModelDetailsDao = cmsDatabase.tractorModelDetailsDao();
  }

  public List<String> getAllTractorBrands() {
    return tractorModelDetailsDao.getAllTractorBrands();
  }

  /**
   * Returns the series for one brand, the second step after getAllTractorBrands.
   */
  public List<String> getAllSeriesForBrand(String brand) {
    return tractorModelDetailsDao.getAllSeriesForBrand(brand);
  }

  /**
   * Takes series before brand, whereas the single-model lookup below takes brand first; callers
   * must match each order.
   */
  public List<String> getAllModelsBySeries(String series, String brand) {
    return tractorModelDetailsDao.getAllModelsBySeries(series, brand);
  }

  /**
   * Needs all three values, in brand, series, model order, to pick one TractorModel.
   */
  public TractorModel getTractorModelByModelSeriesAndManufacturer(
      String brand, String series, String model) {
    return tractorModelDetailsDao.getTractorModelByModelSeriesAndManufacturer(
        brand, series, model);
  }
}
