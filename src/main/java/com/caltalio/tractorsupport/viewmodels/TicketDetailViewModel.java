package com.caltalio.tractorsupport.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltalio.tractorsupport.entities.InternalUser;
import com.caltalio.tractorsupport.entities.LogDataModel;
import com.caltalio.tractorsupport.entities.TicketInformation;
import com.caltalio.tractorsupport.entities.network.request.ActionRequest;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.repositories.TicketRepository;

import java.util.List;

/**
 * ViewModel which acts as an medium between the TicketDetailsActivity
 * and the Repositories. It will ask Repositories to get the details it needs.
 */
public class TicketDetailViewModel extends AndroidViewModel {

    /**
     * Instance of TicketRepository to get data.
     */
    private TicketRepository ticketRepository;

    /**
     * Instance of TicketDetailViewModel.
     * @param application Application instances.
     */
    public TicketDetailViewModel(@NonNull Application application) {
        // Each instance builds its own TicketRepository.
        super(application);
        ticketRepository = new TicketRepository(application);

    }

    /**
     * This method is used to send the confirm button or reject button action on the backend of
     * the application. This will update the particular ticket with the corresponding action.
     * @param recordId Id of the particular ticket.
     * @param comments Comments provided by the user.
     * @param tag     Tag provided by user.
     * @param isClose Whether close option.
     * @param isReject Whether the reject option.
     */
    public LiveData<ResponseModel> sendConfirmOrRejectActionToBackend(int recordId, String comments, String tag,
                                                                      boolean isClose, boolean isReject) {
        // Confirm and reject share one request type. The two flags decide which action the backend
        // applies, and assignToDealer is always false here.
        ActionRequest actionRequest = new ActionRequest();
        actionRequest.setAssignToDealer(false);
        actionRequest.setCloseTicket(isClose);
        actionRequest.setRecordId(recordId);
        actionRequest.setComments(comments);
        actionRequest.setReject(isReject);
        // The tag is sent with confirm or reject. The dealer assignment request below never sets
        // it.
        actionRequest.setTag(tag);
        return ticketRepository.sendUserActionToBackend(actionRequest);
    }

    /**
     * This method is used to send assign dealer call to backend and if the request was successfully placed
     * a flag will be sent as response.
     * @param recordId Id of the particular ticket.
     * @return LiveData ResponseModel.
     */
    public LiveData<ResponseModel> sendAssignDealerToBackend(int recordId) {
        // Dealer assignment uses the same request and repository call as confirm, reject and
        // close. Only assignToDealer is true.
        ActionRequest actionRequest = new ActionRequest();
        actionRequest.setAssignToDealer(true);
        actionRequest.setCloseTicket(false);
        actionRequest.setRecordId(recordId);
        actionRequest.setReject(false);
        // Comments are sent as an empty string rather than left unset.
        actionRequest.setComments("");
        return ticketRepository.sendUserActionToBackend(actionRequest);
    }

    /**
     * This method is used to send force close ticket action to the backend and will return a success or failure.
     * @param selectedTicketId id of the particular ticket which is being closed.
     * @param closingComments Comments provided by the user about the ticket.
     * @return LiveData ResponseModel.
     */
    public LiveData<ResponseModel> sendForceCloseToBackend(int selectedTicketId, String closingComments){
        // Force close goes through its own repository method, not the ActionRequest path.
        return ticketRepository.sendForceCloseToBackend(selectedTicketId,closingComments);
    }

    /**
     * This method is used to send add tag call to backend and if the request was successfully placed
     * a flag will be sent as response.
     * @param tag     Tag provided by user.
     * @param selectedTicketList All the selected tickets selected by user.
     * @return LiveData ResponseModel.
     */
    public LiveData<ResponseModel> sendAddTagToBackend(List<TicketInformation> selectedTicketList,
                                                                String closingComments,
                                                                String tag) {
        // Tags every ticket in the list in one call, all with the same comment and tag.
        return ticketRepository.sendAddTagToBackend(selectedTicketList,closingComments,tag);
    }

    /**
     * This method is used to send close ticket action to backend and ite will return success of failure depending
     * no the response from the backend.
     * @param recordId Id of the current ticket.
     * @param comments Comments provided by the user about the ticket.
     * @param serverPCS Tag for the ticket.
     * @return LiveData ResponseModel.
     */
    public LiveData<ResponseModel> sendCloseTicketActionToBackend(int recordId, String comments,String serverPCS) {
        ActionRequest actionRequest = new ActionRequest();
        actionRequest.setAssignToDealer(false);
        // Close always sets closeTicket to true. Reject is not set here, so it keeps whatever
        // value ActionRequest starts with.
        actionRequest.setCloseTicket(true);
        actionRequest.setRecordId(recordId);
        actionRequest.setComments(comments);
        // serverPCS is sent in the tag field.
        actionRequest.setTag(serverPCS);
        return ticketRepository.sendUserActionToBackend(actionRequest);
    }

    /**
     * This method is used to send assign ticket action to the backend and it will return a success or failure
     * depending on the response received.
     * @param selectedTicketList List of all the tickets selected by the user for the action.
     * @param dueDate Assign ticket due date provided by the user.
     * @param assignComments Assign comments provided by the user.
     * @param selectedUser User selected to assign the tickets.
     * @return LiveData ResponseModel.
     */
    public LiveData<ResponseModel> sendAssignTicketActionToBackend(List<TicketInformation> selectedTicketList,
                                                                          String dueDate,
                                                                          String assignComments,
                                                                          InternalUser selectedUser) {
        // Assigns every listed ticket to one user, with a shared due date and comment.
        return ticketRepository.sendAssignTicketActionToBackend(selectedTicketList, dueDate, assignComments, selectedUser);
    }

    public LiveData<TicketInformation> getLiveTicket(int ticketId,int recordId){
        // Both ids are passed through unchanged, and the repository decides how they select the
        // ticket.
        return ticketRepository.getLiveTicketDetails(ticketId,recordId);
    }

    /**
     * This method is used to get all the logs of the particular ticket wrapped into a response model.
     * @param ticketId Id of current ticket.
     * @return LiveData List of Logs and Response Model.
     */
    public LiveData<ResponseModel<List<LogDataModel>>> getLogsForTicket(int ticketId) {
        // Logs for a single ticket id, wrapped in a ResponseModel.
        return ticketRepository.getLogsForTicket(ticketId);
    }

}
