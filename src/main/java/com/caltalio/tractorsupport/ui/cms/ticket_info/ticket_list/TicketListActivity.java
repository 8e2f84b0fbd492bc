/*
 * Every change to the local rows flows through one path: the table's LiveData replaces allTickets,
 * and showTickets rebuilds the screen from it. Each rebuild reapplies the current filter map, sort
 * type and search query, which are kept in fields for that purpose. The result is published in the
 * static currentSetTickets for the adapter, which shares the selection list with this activity.
 * Bulk actions and the sync never touch the list directly; their results reach the screen through
 * that same observer. Sheets and dialogs report back through the callback interfaces this activity
 * implements.
 */
package com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltalio.tractorsupport.Interface.GoToTicketDetailInterface;
import com.caltalio.tractorsupport.Interface.SearchTicketResultInterface;
import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.base.BaseActivity;
import com.caltalio.tractorsupport.databinding.ActivityTicketListBinding;
import com.caltalio.tractorsupport.entities.FilterOptionModel;
import com.caltalio.tractorsupport.entities.FragmentDataModel;
import com.caltalio.tractorsupport.entities.TicketInformation;
import com.caltalio.tractorsupport.entities.network.response.ResponseModel;
import com.caltalio.tractorsupport.ui.cms.ticket_info.BaseDialogFragment;
import com.caltalio.tractorsupport.ui.cms.ticket_info.DialogAddTagOrCloseTicket;
import com.caltalio.tractorsupport.ui.cms.ticket_info.DialogAssignTicket;
import com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_detail.TicketDetailActivity;
import com.caltalio.tractorsupport.utils.HelperClass;
import com.caltalio.tractorsupport.utils.SharedPrefHelpers;
import com.caltalio.tractorsupport.utils.ViewUtils;
import com.caltalio.tractorsupport.viewmodels.TicketListViewModel;
import com.caltalio.tractorsupport.viewmodels.UserViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The tickets of one dashboard tile, picked by the "action" extra ("All Open Tickets", "Dealer
 * Tickets", "Closed Tickets", "Support Tickets", "Dealer Pending Tickets", "Carnot Pending
 * Tickets"). The rows come from the local table and are synced from the server on open and on
 * swipe. They can be filtered, sorted and searched; on the Carnot side ("from" = "carnot") an
 * internal user can long-press rows to tag or assign several tickets at once.
 */
public class TicketListActivity extends BaseActivity implements GoToTicketDetailInterface,
        SearchTicketResultInterface, TicketsFilterFragment.FragmentCallback,
        TicketsSortFragment.FragmentCallback, BaseDialogFragment.DialogClickListener {

    /**
     * The rows on screen, read by TicketListAdapter and replaced by CustomSearchFilter.
     */
    public static List<TicketInformation> currentSetTickets;

    private ActivityTicketListBinding binding;
    private TicketListViewModel ticketListViewModel;
    private UserViewModel userViewModel;
    private TicketListAdapter ticketListAdapter;
    /**
     * The "from" extra; here it only decides canSelectTickets, through the value "carnot".
     */
    private String from;
    /**
     * The "action" extra: the toolbar title and the key for every query and sync of the view
     * models.
     */
    private String action;
    private boolean canSelectTickets;

    /**
     * The latest rows of the local table for this action, before filter, sort and search.
     */
    private List<TicketInformation> allTickets = new ArrayList<>();
    /**
     * The adapter is given this same instance, so the field is final and the list is only cleared
     * or changed in place.
     */
    private final List<TicketInformation> selectedTicketList = new ArrayList<>();

    /**
     * Checked options from the filter sheet, grouped in sets; null until the sheet first returns.
     */
    private HashMap<String, Set<String>> filterOptionMap;
    /**
     * The checked state of each option from the last sheet, carried into the next one by
     * showFilterOptions.
     */
    private Map<String, Boolean> manageState = new HashMap<>();
    /**
     * "1".."6" as the sort sheet's radio tags; "0" keeps the table order.
     */
    private String currentSortType = "0";
    /**
     * Kept so that every rebuild by showTickets searches again with it.
     */
    private String searchQuery = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTicketListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        from = getIntent().getStringExtra("from");
        action = getIntent().getStringExtra("action");

        setSupportActionBar(binding.listToolbar);
        getSupportActionBar().setTitle(action);
        binding.listToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.listToolbar.setNavigationOnClickListener(v -> onBackPressed());

        ticketListViewModel = ViewModelProviders.of(this).get(TicketListViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // Tagging and assigning several tickets is work for the internal users on the Carnot side.
        canSelectTickets = "carnot".equals(from) && !userViewModel.getIsDealerUser();

        // The adapter receives the selection list itself, not a copy.
        ticketListAdapter = new TicketListAdapter(this, this, selectedTicketList);
        binding.rvTicketsList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTicketsList.setAdapter(ticketListAdapter);
        // Both bars stay hidden until there is a selection or a filter with at least one option.
        binding.containerTopBar.setVisibility(View.GONE);
        binding.filterApplied.setVisibility(View.GONE);

        binding.filterRelativeLayout.setOnClickListener(v -> showFilterOptions());
        binding.sortRelativeLayout.setOnClickListener(v -> {
            // The sheet gets the current sort type and answers through sortButton.
            TicketsSortFragment sortFragment = new TicketsSortFragment(currentSortType);
            sortFragment.show(getSupportFragmentManager(), sortFragment.getClass().getSimpleName());
        });
        binding.ibSelectAll.setOnClickListener(v -> selectAllTickets());
        binding.ibAddTag.setOnClickListener(v -> showAddTagDialog());
        binding.ibAssignTicket.setOnClickListener(v -> {
            DialogAssignTicket dialogAssignTicket = DialogAssignTicket.getInstance(userViewModel.getAllInternalUsers());
            dialogAssignTicket.show(getSupportFragmentManager(), dialogAssignTicket.getClass().getSimpleName());
        });
        // Pull-to-refresh runs the same sync as opening the screen.
        binding.swipeToRefreshTickets.setOnRefreshListener(this::syncTickets);

        // The emitted integer is ignored; each emission shows the same no-tickets message.
        ticketListViewModel.observeSnackBarChanges().observe(this, integer ->
                Snackbar.make(binding.rootTicketsList, getString(R.string.no_tickets_filter), Snackbar.LENGTH_SHORT).show());

        // Resolved dealer and support rows are not listed any more, so they are dropped before the
        // list is read.
        ticketListViewModel.deleteResolvedTickets();
        // Fires on open and on every later table change, such as a sync or a bulk action, and each
        // time rebuilds with the current filter, sort and search.
        ticketListViewModel.getAllLiveTickets(action).observe(this, tickets -> {
            allTickets = tickets;
            showTickets();
        });
        // Started after the observer is registered, so synced rows arrive through it.
        syncTickets();
    }

    /**
     * Asks the server for the tickets changed since the last sync; new rows reach the list through
     * the table.
     */
    private void syncTickets() {
        binding.swipeToRefreshTickets.setRefreshing(true);
        ticketListViewModel.getUpdatedTicketsIfAnyFromServer(action).observe(this, (ResponseModel responseModel) -> {
            // The spinner stops on any answer; only a failure shows its message.
            binding.swipeToRefreshTickets.setRefreshing(false);
            if (!responseModel.isStatus()) {
                Snackbar.make(binding.rootTicketsList, responseModel.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Applies the filter, then the sort, then the search to the rows of the table, and clears the
     * selection.
     */
    private void showTickets() {
        List<TicketInformation> tickets;
        if (isFilterApplied()) {
            // A filter reads its rows from the view model for this action instead of from
            // allTickets.
            tickets = ticketListViewModel.filterData(filterOptionMap, action);
        } else {
            // A copy, so sorting never reorders the list the table delivered.
            tickets = new ArrayList<>(allTickets);
        }
        // With "0", the default case keeps the order.
        sortTickets(tickets, Integer.parseInt(currentSortType));
        // Every rebuild empties the selection list and hides the bar.
        selectedTicketList.clear();
        updateSelectionBar();
        // Published before updateTicketList, since the adapter reads this static list.
        currentSetTickets = tickets;
        ticketListAdapter.updateTicketList();
        // With a query, the adapter's filter narrows the rows; without one, the count label is set
        // here for the full list.
        if (HelperClass.checkIfStringIsNotEmpty(searchQuery)) {
            ticketListAdapter.getFilter().filter(searchQuery);
        } else {
            onPublishCompleted();
        }
    }

    /**
     * 1 ticket number low to high, 2 high to low, 3 oldest first, 4 newest first, 5 issue name A to
     * Z, 6 Z to A. Any other value keeps the order.
     */
    private static void sortTickets(List<TicketInformation> tickets, int sortType) {
        // Uses Integer.compare instead of subtraction, so large ids cannot overflow the result.
        Comparator<TicketInformation> byTicket = (a, b) -> Integer.compare(a.getTicket_id(), b.getTicket_id());
        Comparator<TicketInformation> byTime = (a, b) -> Long.compare(a.getTimestamp(), b.getTimestamp());
        // Null issue names compare as empty, and case is ignored: for type 5, "brake", "Axle" and
        // null sort as null, "Axle", "brake".
        Comparator<TicketInformation> byIssue = (a, b) -> HelperClass.showEmptyIfNull(a.getIssue_name())
                .compareToIgnoreCase(HelperClass.showEmptyIfNull(b.getIssue_name()));
        // Collections.sort is stable, so rows with equal keys keep their table order.
        switch (sortType) {
            case 1:
                Collections.sort(tickets, byTicket);
                break;
            case 2:
                Collections.sort(tickets, byTicket.reversed());
                break;
            case 3:
                Collections.sort(tickets, byTime);
                break;
            case 4:
                Collections.sort(tickets, byTime.reversed());
                break;
            case 5:
                Collections.sort(tickets, byIssue);
                break;
            case 6:
                Collections.sort(tickets, byIssue.reversed());
                break;
            default:
                break;
        }
    }

    private boolean isFilterApplied() {
        // Sets that are present but empty count as no filter: a map with two empty sets gives 0,
        // so the full list is shown.
        return filterOptionMap != null && countSelectedFilters(filterOptionMap) > 0;
    }

    private static int countSelectedFilters(HashMap<String, Set<String>> filterOptionMap) {
        int count = 0;
        for (Set<String> options : filterOptionMap.values()) {
            // Sums the option counts over all sets; sets of sizes 2 and 1 give 3.
            count += options.size();
        }
        return count;
    }

    /**
     * The options come from the rows stored for this action; an option seen for the first time
     * starts unchecked.
     */
    private void showFilterOptions() {
        FilterOptionModel filterOptionModel = new FilterOptionModel();
        filterOptionModel.setIssueList(ticketListViewModel.updatedFilterIssueNameData(action));
        filterOptionModel.setSpocList(ticketListViewModel.updatedFilterSpocData(action));
        filterOptionModel.setTagList(ticketListViewModel.updatedFilterTagData(action));
        filterOptionModel.setStateList(ticketListViewModel.updatedFilterStateData(action));
        filterOptionModel.setDistrictList(ticketListViewModel.updatedFilterDistrictData(action));
        List<String> allOptions = new ArrayList<>();
        allOptions.addAll(filterOptionModel.getIssueList());
        allOptions.addAll(filterOptionModel.getSpocList());
        allOptions.addAll(filterOptionModel.getTagList());
        allOptions.addAll(filterOptionModel.getStateList());
        allOptions.addAll(filterOptionModel.getDistrictList());
        // Only keys of this map are kept, so a previously checked option missing from it is not
        // carried over.
        Map<String, Boolean> state = ticketListViewModel.getManageStateForAllFilters(allOptions);
        for (String option : state.keySet()) {
            // Only checked states are carried over, and a missing key gives null and is skipped.
            // For example, a previous {A: true, B: false} leaves A checked and B as the view model
            // gave it.
            if (Boolean.TRUE.equals(manageState.get(option))) {
                state.put(option, true);
            }
        }
        filterOptionModel.setManageState(state);
        TicketsFilterFragment filterFragment = TicketsFilterFragment.getInstance(filterOptionModel);
        filterFragment.show(getSupportFragmentManager(), filterFragment.getClass().getSimpleName());
    }

    @Override
    public void onFilterButtonClicked(HashMap<String, Set<String>> filterOptionMap, Map<String, Boolean> holderManageState) {
        // Both maps are replaced by what the sheet returned, not merged.
        this.filterOptionMap = filterOptionMap;
        this.manageState = holderManageState;
        int count = countSelectedFilters(filterOptionMap);
        binding.filterCount.setText(String.valueOf(count));
        // The badge shows the total number of checked options and is hidden at 0.
        binding.filterApplied.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        showTickets();
    }

    @Override
    public void sortButton(int sortType) {
        // Stored as text to match the sort sheet's radio tags.
        currentSortType = String.valueOf(sortType);
        int[] labels = {R.string.tickets_ascending_to_descending, R.string.tickets_descending_to_ascending,
                R.string.time_first_last, R.string.time_last_first, R.string.issue_type_first_to_last,
                R.string.issue_type_last_to_first};
        // sortType must be 1 to 6; it picks labels[sortType - 1], so 1 gives the first label.
        binding.sortType.setText(getString(labels[sortType - 1]));
        showTickets();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ticket_search, menu);
        MenuItem searchItem = menu.findItem(R.id.searchTickets);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(getString(R.string.search_query_hint));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only hides the keyboard; filtering already runs on each text change.
                ViewUtils.hideKeyboard(searchView);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchTickets(newText);
                return true;
            }
        });
        return true;
    }

    /**
     * Narrows the rows on screen to those whose customer name, ticket number or tag contain the
     * query; an empty query shows them all again.
     */
    private void searchTickets(String query) {
        searchQuery = query;
        // The filter comes from the adapter; the query is stored first, so the next rebuild
        // applies it too.
        if (ticketListAdapter.getFilter() != null) {
            ticketListAdapter.getFilter().filter(query);
        }
    }

    @Override
    public void onPublishCompleted() {
        // Counts currentSetTickets, which is the searched list while a search is active.
        binding.tvTicketLabel.setText(getString(R.string.ticket_count, currentSetTickets.size()));
    }

    @Override
    public void onTicketClick(int position) {
        // The position indexes currentSetTickets, the list the adapter is showing.
        TicketInformation ticket = currentSetTickets.get(position);
        Intent intent = new Intent(this, TicketDetailActivity.class);
        intent.putExtra("TICKET_ID", ticket.getTicket_id());
        intent.putExtra("RECORD_ID", ticket.getRecord_id());
        startActivity(intent);
    }

    @Override
    public void onTicketLongClicked(int pos) {
        // Long presses do nothing unless selection was allowed in onCreate.
        if (!canSelectTickets) {
            return;
        }
        TicketInformation ticket = currentSetTickets.get(pos);
        // The flag on the row and its membership in the selection list change together, so the two
        // stay in step.
        ticket.setSelected(!ticket.isSelected());
        if (ticket.isSelected()) {
            selectedTicketList.add(ticket);
        } else {
            selectedTicketList.remove(ticket);
        }
        ticketListAdapter.notifyItemChanged(pos);
        updateSelectionBar();
    }

    /**
     * Selects every row on screen, or clears the selection when all of them are selected already.
     */
    private void selectAllTickets() {
        // For example, 3 of 5 selected selects all 5, while 5 of 5 clears all.
        boolean select = selectedTicketList.size() < currentSetTickets.size();
        selectedTicketList.clear();
        for (TicketInformation ticket : currentSetTickets) {
            ticket.setSelected(select);
            if (select) {
                selectedTicketList.add(ticket);
            }
        }
        // Every row may have changed, so the whole list is redrawn.
        ticketListAdapter.notifyDataSetChanged();
        updateSelectionBar();
    }

    /**
     * The tag and assign actions are shown only while some tickets are selected.
     */
    private void updateSelectionBar() {
        binding.containerTopBar.setVisibility(selectedTicketList.isEmpty() ? View.GONE : View.VISIBLE);
        // The count text is updated even while the bar is hidden.
        binding.tvSelectedTicketCount.setText(getString(R.string.label_selected_ticket_count, selectedTicketList.size()));
    }

    private void showAddTagDialog() {
        Set<String> supportTags = new HashSet<>();
        // Tags are stored as a JSON set under "support_tags"; with nothing stored, the dialog gets
        // an empty list.
        String storedTags = SharedPrefHelpers.readFromSharedPref(getApplicationContext(), "support_tags", "");
        if (HelperClass.checkIfStringIsNotEmpty(storedTags)) {
            Type type = new TypeToken<Set<String>>() {
            }.getType();
            // The TypeToken keeps the generic type, so Gson builds a Set of strings.
            supportTags = new Gson().fromJson(storedTags, type);
        }
        // The set becomes a list in the set's own iteration order.
        DialogAddTagOrCloseTicket addTagDialog = DialogAddTagOrCloseTicket.getInstance(new ArrayList<>(supportTags), 0);
        addTagDialog.show(getSupportFragmentManager(), addTagDialog.getClass().getSimpleName());
    }

    /**
     * The list dialog only adds tags (action 0), to every selected ticket.
     */
    @Override
    public void onAddTagOrCloseButtonClicked(FragmentDataModel model) {
        showSnackbarWithProgress(binding.rootTicketsList, getString(R.string.adding_new_tag));
        // A copy of the selection is sent, since a table change during the call rebuilds the
        // screen and clears the selection list.
        ticketListViewModel.sendAddTagToBackend(new ArrayList<>(selectedTicketList), model.getComments(), model.getTag())
                .observe(this, this::onBulkActionDone);
    }

    @Override
    public void onAssignButtonClicked(FragmentDataModel model) {
        showSnackbarWithProgress(binding.rootTicketsList, getString(R.string.assign));
        // Sent with a copy of the selection, as for tagging; the due date, comments and user come
        // from the dialog.
        ticketListViewModel.sendAssignTicketActionToBackend(new ArrayList<>(selectedTicketList), model.getDueDate(),
                model.getComments(), model.getInternalUser()).observe(this, this::onBulkActionDone);
    }

    /**
     * The changed rows reach the list through the table, which also clears the selection.
     */
    private void onBulkActionDone(ResponseModel responseModel) {
        // Hides the progress snackbar and shows the server's message, whether the call succeeded
        // or failed.
        ViewUtils.hideSnackBar(snackbar);
        Snackbar.make(binding.rootTicketsList, responseModel.getMessage(), Snackbar.LENGTH_SHORT).show();
    }
}
