/*
 * Declares the operations on stored installation guide steps: a bulk insert, a row count, full or
 * step-limited lists, and a list that observers can watch for changes.
 */
package com.caltalio.tractorsupport.dao;

import androidx.lifecycle.LiveData;

import com.caltalio.tractorsupport.entities.InstallationGuideSteps;

import java.util.List;

public interface InstallationGuideDao {

    void insert(List<InstallationGuideSteps> installationGuideStepsList);

    Integer getInstallationGuideDataStepsCount();

    List<InstallationGuideSteps> getAllInstallationGuideData();

    List<InstallationGuideSteps> getAllInstallationGuideData(int nSteps);

    LiveData<List<InstallationGuideSteps>> getAllLiveInstallationGuideData();

}
