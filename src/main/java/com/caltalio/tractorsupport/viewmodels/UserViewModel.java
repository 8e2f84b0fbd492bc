/*
 * Gives screens the current user's role flags, the list of internal users, logout and the check
 * for updates, all through a repository built once at construction. The ownership check is the
 * only member that skips the repository and reads shared preferences directly.
 */
package com.caltalio.tractorsupport.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltalio.tractorsupport.entities.InternalUser;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.repositories.UserRepository;
import com.caltalio.tractorsupport.utils.SharedPrefHelpers;

import java.util.ArrayList;

public class UserViewModel extends AndroidViewModel{
    private UserRepository repository;

    public UserViewModel(@NonNull Application app) {
        super(app);
        repository = new UserRepository(app);
    }

    public boolean getIsDealerUser() {
        return repository.getIsDealerUser();
    }

    public boolean getIsSuperuser() {
        return repository.getIsSuperuser();
    }

    public String getCurrentUserRole() {
        return repository.getCurrentUserType();
    }

    // Get All Internal Users
    public ArrayList<InternalUser> getAllInternalUsers() {
        return repository.getCurrentInternalUsers();
    }

    // Log Out Current User
    public void logoutCurrentUser() {
        repository.logoutCurrentUser();
    }

    public LiveData<ResponseModel> getUpdatesFromApi(){
        return repository.getUpdatesIfAny();
    }

    /**
     * A missing "OWNER_SHIP" preference reads as the empty default and so returns false. The
     * comparison is exact and case-sensitive, so "carnot" also returns false.
     */
    public boolean isCarnotOwnerShip(){
        String ownership = SharedPrefHelpers.readFromSharedPref(getApplication(), "OWNER_SHIP", "");
        return ownership.equals("Carnot");
    }

}
