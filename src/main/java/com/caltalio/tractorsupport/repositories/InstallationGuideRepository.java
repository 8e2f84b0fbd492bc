/*
 * Reads installation guide steps from the local database through the InstallationGuideDao obtained
 * from the inherited cmsDatabase. Both methods return the DAO's list directly and run on the
 * caller's thread.
 */
package com.caltalio.tractorsupport.repositories;

import android.app.Application;

import com.caltalio.tractorsupport.base.BaseRepository;
import com.caltalio.tractorsupport.dao.InstallationGuideDao;
import com.caltalio.tractorsupport.entities.InstallationGuideSteps;

import java.util.List;

public class InstallationGuideRepository extends BaseRepository {

    private InstallationGuideDao installationGuideDao;

    public InstallationGuideRepository(Application application) {
        super(application);
        installationGuideDao = cmsDatabase.installationGuideDao();
    }

    public List<InstallationGuideSteps> getAllInstallationGuideData(){
        return installationGuideDao.getAllInstallationGuideData();
    }

    /**
     * Passes nSteps unchanged to the DAO's overload of the same name.
     */
    public List<InstallationGuideSteps> getAllInstallationGuideData(int nSteps){
        return installationGuideDao.getAllInstallationGuideData(nSteps);
    }

}
