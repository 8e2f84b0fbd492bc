/*
 * Narrows an in-memory ticket list to the entries whose customer name, ticket id or tag contains
 * the query. It publishes the outcome by assigning it to the static
 * TicketListActivity.currentSetTickets, refreshing the adapter and then calling the result
 * interface. updateFilterTicketList must supply the source list before any filtering. Android's
 * Filter runs performFiltering on a worker thread and publishResults on the UI thread, and the
 * filtered list passes between the two through the updatedFilterTickets field.
 */
package com.caltalio.tractorsupport.utils;

import android.util.Log;
import android.widget.Filter;

import com.caltalio.tractorsupport.Interface.SearchTicketResultInterface;
import com.caltalio.tractorsupport.entities.TicketInformation;
import com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_list.TicketListActivity;
import com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_list.TicketListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomSearchFilter extends Filter {
    private static final String TAG="CustomSearchFilter";
    /**
     * Held by reference, not copied, and unset until updateFilterTicketList runs, so filtering
     * before that call fails.
     */
    private List<TicketInformation> filterTickets;
    private List<TicketInformation> updatedFilterTickets;
    private TicketListAdapter ticketListAdapter;
    private SearchTicketResultInterface searchTicketResultInterface;


    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        Log.d(TAG, "performFiltering: called");
        if(charSequence!=null && charSequence.length()>0){
            // Matching is a case-insensitive substring test: the query "ra" becomes "RA" and
            // matches customer "Ramesh". The ticket id is compared as text, so "12" matches id
            // 3120.
            charSequence=charSequence.toString().toUpperCase();
            updatedFilterTickets=new ArrayList<>();
            //search customer name, ticket id and tag to populate updated filter list
            for(int i=0; i<filterTickets.size();i++){
                // The customer name is dereferenced without a null check, while a ticket with a
                // null tag simply skips the tag test.
                if(filterTickets.get(i).getCustomer_name().toUpperCase().contains(charSequence.toString().toUpperCase())
                        || String.valueOf(filterTickets.get(i).getTicket_id()).contains(charSequence.toString())
                        || (filterTickets.get(i).getTag()!=null
                        && filterTickets.get(i).getTag().toUpperCase().contains(charSequence.toString().toUpperCase()))){
                    updatedFilterTickets.add(filterTickets.get(i));
                }
            }
            //populate filter results with the matching count and list
            FilterResults filterResults=new FilterResults();
            filterResults.count=updatedFilterTickets.size();
            filterResults.values=updatedFilterTickets;
            return filterResults;
        }else{
            //no query: return all the filter tickets
            FilterResults filterResults=new FilterResults();
            // A null or empty query returns the source list itself rather than a new list.
            filterResults.count=filterTickets.size();
            filterResults.values=filterTickets;
            return filterResults;
        }
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        Log.d(TAG, "publishResults: called");
        if(charSequence!=null && charSequence.length()>0){
            // The list comes from the field set during filtering, not from the filterResults
            // argument.
            TicketListActivity.currentSetTickets= updatedFilterTickets;

        }else{
            TicketListActivity.currentSetTickets= filterTickets;
        }
        ticketListAdapter.notifyDataSetChanged();
        searchTicketResultInterface.onPublishCompleted();
    }

    public CustomSearchFilter(TicketListAdapter ticketListAdapter,SearchTicketResultInterface searchTicketResult) {
        Log.d(TAG, "CustomSearchFilter: called");
        this.ticketListAdapter = ticketListAdapter;
        this.searchTicketResultInterface=searchTicketResult;
    }

    public void updateFilterTicketList(List<TicketInformation> updatedFilterTickets){
        Log.d(TAG, "updateFilterTicketList: called");
        this.filterTickets=updatedFilterTickets;
    }
}
