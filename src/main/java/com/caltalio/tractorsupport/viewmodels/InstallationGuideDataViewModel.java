/*
 * Gives callers the installation guide step records through an InstallationGuideRepository made
 * from the application when the view model is built. Both query methods return a plain list
 * straight from the repository rather than LiveData, and the overload adds an int that sets the
 * ordering.
 */
package com.caltalio.tractorsupport.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.caltalio.tractorsupport.entities.InstallationGuideSteps;
import com.caltalio.tractorsupport.repositories.InstallationGuideRepository;

import java.util.List;

public class InstallationGuideDataViewModel extends AndroidViewModel {

    private InstallationGuideRepository repository;

    public InstallationGuideDataViewModel(@NonNull Application application) {
        super(application);
        repository = new InstallationGuideRepository(application);
    }

    /**
     * Returns all the installation data records
     *
     * @return {@link List<InstallationGuideSteps>}
     */
    public List<InstallationGuideSteps> getAllInstallationGuideData() {
        return repository.getAllInstallationGuideData();
    }

    /**
     * Passes orderColumnIndex to the repository unchanged; the repository decides which column
     * each index stands for.
     */
    public List<InstallationGuideSteps> getAllInstallationGuideData(int orderColumnIndex){
        return repository.getAllInstallationGuideData(orderColumnIndex);
    }


}
