/*
 * Declares the Room queries over the tractor_model table that feed a brand, then series, then
 * model selection: distinct brands, series for a brand, models for a series, and a single-row
 * lookup by all three. It also declares a bulk insert and two deletes. Most list queries come in
 * pairs, and one of each pair adds a show_in_app filter passed in as a boolean.
 */
package com.caltalio.tractorsupport.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caltalio.tractorsupport.entities.TractorModel;

import java.util.List;
import java.util.Set;

@Dao
public interface TractorModelDetailsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<TractorModel> tractorModelList);

    @Query("DELETE FROM tractor_model")
    void deleteAllTractors();

    /**
     * Rows whose manufacturer is 'Other' or NULL drop out, because NULL <> 'Other' is not true in
     * SQL. DISTINCT collapses each remaining brand to one entry.
     */
    @Query("SELECT DISTINCT(manufacturer) FROM tractor_model WHERE manufacturer <> 'Other'")
    List<String> getAllTractorBrands();

    @Query("SELECT DISTINCT(manufacturer) FROM tractor_model WHERE show_in_app =? AND manufacturer <> 'Other'")
    List<String> getAllDealerTractorBrands(boolean show);

    @Query("SELECT DISTINCT(series) FROM tractor_model WHERE manufacturer =?")
    List<String> getAllSeriesForBrand(String manufacturer);

    @Query("SELECT DISTINCT(series) FROM tractor_model WHERE manufacturer =? AND show_in_app =?")
    List<String> getAllSeriesForBrand(String manufacturer, boolean showInApp);

    /**
     * The first sort key is 1 for any model other than 'Other' and 0 for 'Other', so descending
     * order moves 'Other' to the end. For example, B, Other, A comes back as A, B, Other.
     */
    @Query("SELECT DISTINCT(model) FROM tractor_model WHERE manufacturer =:manufacturer AND series =:series " +
            "ORDER BY model != 'Other' desc, model asc")
    List<String> getAllModelsBySeries(String series, String manufacturer);

    @Query("SELECT DISTINCT(model) FROM tractor_model WHERE manufacturer =:manufacturer AND series =:series AND show_in_app =:showInApp " +
            "ORDER BY model != 'Other' desc, model asc")
    List<String> getAllModelsBySeries(String series, String manufacturer, boolean showInApp);

    @Query("SELECT * FROM tractor_model WHERE manufacturer =? AND series =? AND model =? LIMIT 1")
    TractorModel getTractorModelByModelSeriesAndManufacturer(String manufacturer, String series, String model);

    @Query("SELECT * FROM tractor_model")
    TractorModel getTractor();

    /**
     * Keeps only the rows whose id is in the set and removes every other row, so the table ends up
     * holding just the listed ids.
     */
    @Query("DELETE FROM tractor_model WHERE tractor_model_id NOT IN (:tractorIds)")
    void deleteOldTractors(Set<Integer> tractorIds);
}
