/*
 * Connects callers to a GenerateTicketRepository built from the application at construction.
 * Tractor names are looked up by phone number, and a filled NewTicket is sent to the backend; both
 * results arrive as LiveData wrapping a ResponseModel.
 */
package com.caltalio.tractorsupport.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltalio.tractorsupport.entities.NewTicket;
import com.caltalio.tractorsupport.entities.TractorName;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.repositories.GenerateTicketRepository;

import java.util.List;

public class NewTicketViewModel extends AndroidViewModel {

    private GenerateTicketRepository repository;
    public NewTicketViewModel(@NonNull Application application) {
        super(application);
        repository = new GenerateTicketRepository(application);
    }

    public LiveData<ResponseModel<List<TractorName>>> getTractorNames(String phoneNumber) {
        return repository.getTractorNames(phoneNumber);
    }

    /**
     * Whatever the backend returns for the ticket comes back as a list of strings inside the
     * ResponseModel.
     */
    public LiveData<ResponseModel<List<String>>> sendTicketDataToBackend(NewTicket newTicket) {
        return repository.sendTicketDataToBackend(newTicket);
    }
}
