/*
 * Declares the operations on stored ticket records: single and bulk inserts, updates by record, by
 * ticket number or by lists of ticket numbers, a delete for one record, a delete with no
 * arguments, and named group deletes. The lookup methods that return string lists come in pairs:
 * one takes no arguments, and the other takes a user id, role id and status. Those same three ints
 * also select one of the LiveData ticket lists. Reads come either as plain lists for one-off use
 * or as LiveData that keeps observers updated.
 */
package com.caltalio.tractorsupport.dao;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.caltalio.tractorsupport.entities.TicketInformation;

import java.util.List;

public interface TicketInformationDao {

    void insert(TicketInformation infoRecord);

    void insert(List<TicketInformation> infoRecord);

    void update(TicketInformation infoRecord);

    void delete();

    void delete(TicketInformation infoRecord);

    void deleteOldClosedTickets();

    void deleteResolvedTickets();

    /**
     * One call updates spoc, comments and due date together for every ticket id in the list.
     */
    void updateSpocForTicket(List<Integer> ticketId, String spoc, String assigningComments, String dueDate);

    void update(int ticket_number, String requestedStatus);

    void updateTicket(int ticket_number, String requestedStatus);

    /**
     * Status, the dealer-reassign and close flags, comments and tag are all written in one call, so
     * callers must pass every value, not only the changed ones.
     */
    void updateAssignOrCloseStatus(int recordId, String state, boolean assignToDealer, boolean closeTicket, String assigningComments, String tag);

    /**
     * Takes a list, so one call applies the same status and remarks to several tickets at once.
     */
    void updateTicketTagAndComments(List<Integer> ticket_numbers, String requestedStatus, String requestedRemarks);

    void updateTicketTag(List<Integer> ticket_numbers, String requestedRemarks);

    List<String> getDistinctSpocsForClosedTickets();

    List<String> getDistinctSpocsBasedOnParameters(int userId, int roleId, int status);

    List<String> getDistinctStateForClosedTickets();

    List<String> getDistinctStatesBasedOnParameters(int userId, int roleId, int status);

    List<String> getDistinctDistrictForClosedTickets();

    List<String> getDistinctDistrictBasedOnParameters(int userId, int roleId, int status);

    List<String> getDistinctTagsForClosedTickets();

    List<String> getDistinctTagsBasedOnParameters(int userId, int roleId, int status);

    List<String> getDistinctIssueNameForClosedTickets();

    List<String> getDistinctIssueNameBasedOnParameters(int userId, int roleId, int status);

    LiveData<List<TicketInformation>> getClosedTickets();

    /**
     * Takes a whole query built by the caller instead of fixed parameters, so the filtering rules
     * are decided by whoever builds that query.
     */
    List<TicketInformation> getFilteredTicketsBasedOnParameters(SupportSQLiteQuery query);

    long getClosedTicketsCount();

    LiveData<List<TicketInformation>> getLiveTicketsBasedOnParameter(int userId, int roleId, int status);

    LiveData<List<TicketInformation>> getLiveSupportTicketsForNonSuperUser(int userId, int roleId, int districtId, int stateId);

    /**
     * Takes both a ticket id and a record id, and the LiveData emits a single record rather than a
     * list.
     */
    LiveData<TicketInformation> getLiveTicketDetails(final int ticketId, final int recordId);

}
