package com.caltalio.tractorsupport.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.caltalio.tractorsupport.entities.InternalUser;
import com.caltalio.tractorsupport.entities.TicketInformation;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.repositories.TicketRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * View Model which connects to the TicketRepository and to this class that is acting as a medium between the
 * views and database and we are getting all the data required to show in the View.
 */
public class TicketListViewModel extends AndroidViewModel {

    /**
     * Static field for holding TAG of this class.
     */
    private static final String TAG = "TicketListViewModel";

    /**
     * Instance of the TicketRepository used to get data.
     */
    private TicketRepository repository;

    /**
     * Used only as a signal. filterData sets it to 1 when a filter finds no tickets, and nothing
     * here ever resets it.
     */
    private MutableLiveData<Integer> data = new MutableLiveData<>();

    /**
     * Instantiation of the TicketListViewModel class. (Constructor)
     * @param application Application context instance.
     */
    public TicketListViewModel(@NonNull Application application) {
        super(application);
        repository = new TicketRepository(application);
    }

    /**
     * This function is used to get any updated tickets from the server, if available. If we found new tickets,
     * then we insert them into the db which makes the observer at the activity level to be notified of the data change.
     * @param ticketType {PENDING or RESOLVED}
     * @return ResponseModel for notifying activity on calls.
     */
    public LiveData<ResponseModel> getUpdatedTicketsIfAnyFromServer(String ticketType) {
        // Returns only the call status. The tickets themselves are read through getAllLiveTickets.
        return repository.getTicketsByUserAndAction(ticketType);
    }

    /**
     * This is used to get all the live tickets from the local db of the device and are shown in the List.
     * @param ticketType {PENDING AND ASSIGNED}
     * @return List of Tickets.
     */
    public LiveData<List<TicketInformation>> getAllLiveTickets(String ticketType) {
        return repository.getAllLiveTickets(ticketType);
    }

    /**
     *This function is used to delete all the past tickets stored in the local db. This function will
     * be used to delete the data stored in the local storage.
     */
    public void deleteResolvedTickets() {
        repository.deleteResolvedTickets();
    }

    /**
     * This method is used to get the updated distinct SPOC list.
     * @param ticketType {PENDING or RESOLVED}.
     * @return List of distinct spoc values.
     */
    public List<String> updatedFilterSpocData(String ticketType) {
        // The filter option lists are returned directly, not as LiveData, so the values are ready
        // when the call returns.
        return repository.getDistinctSpocFilters(ticketType);
    }

    /**
     * This method is used to get the updated distinct TAG list.
     * @param ticketType {PENDING or RESOLVED}.
     * @return List of distinct tag values.
     */
    public List<String> updatedFilterTagData(String ticketType) {
        return repository.getDistinctTagFilters(ticketType);
    }

    /**
     * This method is used to get the updated distinct IssueName list.
     * @param ticketType {PENDING or RESOLVED}.
     * @return List of distinct issue names.
     */
    public List<String> updatedFilterIssueNameData(String ticketType) {
        return repository.getDistinctIssueNameFilters(ticketType);
    }

    /**
     * This method is used to get the dealer counts for the ticket list screen,
     * where we show the total count of tickets by type and by status.
     * @return List of TicketCounts and type ResponseModel..
     */
    public LiveData<ResponseModel> getDealerTicketCounts() {
        return repository.getDealerTicketCounts();
    }

    /**
     * This method is used to take all the filter OptionsValues and populate a Map<String,Boolean> state Map, which has the name of
     * the particular filter option as a key and  boolean value(toggle button is OFF) as a value.
     * @return State Map with added filter options mapped to filter option values.
     */
    public Map<String, Boolean> getManageStateForAllFilters(List<String> filterDataList) {
        // Every option starts as false, so all toggles begin in the off state.
        return convertListToMap(filterDataList);
    }

    /**
     * This method is used to take the initial filter option values as list and it will populate those values
     * as keys of map with default false values as value.
     * @param listString Filter option values (Name of the filter option).
     * @return  Map with filter option values as keys.
     */
    private Map<String, Boolean> convertListToMap(List<String> listString) {
        // Keys follow the list, so a duplicate name becomes a single key and an empty list gives
        // an empty map. A null list throws NullPointerException.
        Map<String,Boolean> filterOptionsStateMap = new HashMap<>();
        for(String itemName : listString) {
            filterOptionsStateMap.put(itemName, false);
        }
        return filterOptionsStateMap;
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
        // All listed tickets get the same comment and tag in a single call.
        return repository.sendAddTagToBackend(selectedTicketList, closingComments,tag);
    }

    /**
     * This method is used to send the data to the backend for assigning tickets to users.
     * @param selectedTicketList List of all the selected tickets.
     * @param dueDate Due date provided by the user for the ticket.
     * @param assignComments Assign comments provided by the user.
     * @param selectedUser Selected user to (assign ticket to) be assigned.
     * @return LiveData ResponseModel.
     */
    public LiveData<ResponseModel> sendAssignTicketActionToBackend(List<TicketInformation> selectedTicketList,
                                                                             String dueDate,
                                                                             String assignComments,
                                                                             InternalUser selectedUser) {
        return repository.sendAssignTicketActionToBackend(selectedTicketList, dueDate, assignComments, selectedUser);
    }

    /**
     * This method is used to get the updated distinct State list from the repository, depending on the current
     * action of the user.
     * @param ticketType Ticket currently in focus.
     * @return List of states.
     */
    public List<String> updatedFilterStateData(String ticketType) {
        return repository.getDistinctStateFilters(ticketType);
    }

    /**
     * This method is used to get the updated distinct District list from the repository, depending on the current
     * action of the user.
     * @param ticketType Ticket currently in focus.
     * @return List of districts.
     */
    public List<String> updatedFilterDistrictData(String ticketType) {
        return repository.getDistinctDistrictFilters(ticketType);
    }

    /**
     * Exposed as LiveData, so observers can read the signal but cannot set it.
     */
    public LiveData<Integer> observeSnackBarChanges() {
        return data;
    }

    /**
     * This method is used accept all the filter option values and their current state between
     * ON and OFF (True and False), and using those values it will invoke repository method
     * which will act as a filter by making a database query and fetch the filtered list and return the values.
     * @param filterStatusMap Map with filter status values and their names.
     * @return Filtered List of TicketInformation.
     */
    public List<TicketInformation> filterData(HashMap<String, Set<String>> filterStatusMap, String ticketType) {
        // The filtered list is returned directly, not through LiveData.
        List<TicketInformation> filteredList = repository.getTicketsBasedOnFilter(filterStatusMap, ticketType);
        // Null and empty are treated alike: both trigger the snackbar signal. The list is still
        // returned as is, so callers must handle null.
        if(filteredList == null || filteredList.isEmpty()) {
            // setValue must run on the main thread. LiveData notifies active observers on every
            // setValue, even when the value is already 1, so each empty result is reported.
            data.setValue(1);
        }
        return filteredList;
    }

    /**
     * Collects the tickets mapped to each of the selected filter items.
     *
     * @param selectedFilteredItems the selected filter items
     * @param mappedSPOCList        the map of spoc and list of tickets
     */
    private List<TicketInformation> getFilteredList(Set<String> selectedFilteredItems,
                                                    Map<String, List<TicketInformation>> mappedSPOCList) {
        // Tickets are gathered in the Set's iteration order. A ticket mapped to two selected items
        // is added twice.
        List<TicketInformation> onlyThoseAssociatedWithPassCode = new ArrayList<>();
        for (String nameValue : selectedFilteredItems) {
            // A selected item with no entry in the map throws NullPointerException with this
            // message rather than being skipped.
            onlyThoseAssociatedWithPassCode.addAll(Objects.requireNonNull(mappedSPOCList.get(nameValue), "mapped spoc " +
                    "should not be null"));
        }
        return onlyThoseAssociatedWithPassCode;
    }

}
