package com.caltalio.tractorsupport.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.caltalio.tractorsupport.entities.TractorModel;
import com.caltalio.tractorsupport.repositories.TractorRepository;

import java.util.List;

public class TractorModelViewModel extends AndroidViewModel {

    /**
     * Static field for holding TAG of this class.
     */
    private static final String TAG = "TractorModelViewModel";

    /**
     * Instance of TractorRepository to get data.
     */
    private TractorRepository repository;

    /**
     * Instance of TractorModelViewModel.
     *
     * @param application Application instance.
     */
    public TractorModelViewModel(@NonNull Application application) {
        super(application);
        repository = new TractorRepository(application);
    }

    /**
     * This method is used to get all the tractor brands available for
     * from the tractor repository.
     *
     * @return List of tractor brand names.
     */
    public List<String> getAllTractorBrands() {
        List<String> tractorBrands = repository.getAllTractorBrands();
        // "Select" goes at index 0, so the dropdown opens on a placeholder and real brands start
        // at index 1. The repository's list is changed in place, so it must be mutable.
        tractorBrands.add(0, "Select");
        return tractorBrands;
    }

    /**
     * Gets the series list for the given brand, this will be used to
     * populate the dropdown for selecting the series name of the vehicle.
     *
     * @param brand selected Brand name.
     * @return List of Tractor Series.
     */
    public List<String> getAllSeriesForBrand(String brand) {
        List<String> seriesForBrand = repository.getAllSeriesForBrand(brand);
        // Same placeholder as for brands, so a selected position is one more than the repository
        // index.
        seriesForBrand.add(0, "Select");
        return seriesForBrand;
    }

    /**
     * Gets the model list for the given series and brand, this will be used to
     * populate the dropdown for selecting the model name of the vehicle.
     *
     * @param series selected series for the brand.
     * @param brand  selected brand name.
     * @return List of Tractor Models.
     */
    public List<String> getAllModelsBySeries(String series, String brand) {
        List<String> modelBySeries = repository.getAllModelsBySeries(series, brand);
        // Same placeholder. A list holding only "Select" means no models matched the series and
        // brand.
        modelBySeries.add(0, "Select");
        return modelBySeries;
    }

    /**
     * Retrieves the TractorModel by the model name, series and brand. It can return null, so we have to check
     * the nullability while using.
     *
     * @param brand  The tractor brand.
     * @param model  The model name.
     * @param series The model series.
     * @return Nullable TractorModel.
     */
    public TractorModel getTractorModelByModelSeriesAndManufacturer(String brand, String series, String model) {
        // Arguments go in the order brand, series, model. The result can be null when nothing
        // matches.
        return repository.getTractorModelByModelSeriesAndManufacturer(brand, series, model);
    }

}
