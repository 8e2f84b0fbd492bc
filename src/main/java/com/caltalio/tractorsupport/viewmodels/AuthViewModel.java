package com.caltalio.tractorsupport.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltalio.tractorsupport.entities.User;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.repositories.UserRepository;

/**
 * Thin wrapper over UserRepository. It keeps no state of its own, so every call returns whatever
 * LiveData the repository hands back.
 */
public class AuthViewModel extends AndroidViewModel {

    /**
     * Instance of UserRepository class.
     */
    private UserRepository repository;

    /**
     * Instantiation of AuthViewModel class. (Constructor).
     * @param application Main application instance.
     */
    public AuthViewModel(@NonNull Application application) {
        super(application);
        // One repository per ViewModel instance, kept for as long as the ViewModel lives.
        repository = new UserRepository(application);
    }

    /**
     * This method is used to get the User live object.
     * @return Instance of the Live User.
     */
    public LiveData<User> getLiveUser() {
        return repository.getLiveUser();
    }

    /**
     * Api call used to login to the application with the credentials provided by the user.
     * @param phoneNumber User name.
     * @param password    Associated password.
     * @return returns the login ResponseModel.
     */
    public LiveData<ResponseModel> loginApi(String phoneNumber, String password) {
        // The phone number is sent as the login name.
        return repository.loginApi(phoneNumber, password);
    }

}
