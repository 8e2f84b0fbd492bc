/*
 * Shows a bottom sheet where the user picks values in five categories (issue name, SPOC, tag,
 * state and district) and reports the picks to the host activity. The option lists and a shared
 * map from option text to checked flag arrive in a serialized FilterOptionModel argument. onCreate
 * unpacks them, onCreateView inflates the layout and gets the UserViewModel, and onViewCreated
 * builds the tabs and check boxes. Each check box updates both the shared map and the matching
 * category set. Applying or clearing puts the five sets into one map under fixed string keys,
 * passes it with the shared map to the host's FragmentCallback and closes the sheet.
 */
package com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.entities.FilterOptionModel;
import com.caltalio.tractorsupport.utils.HelperClass;
import com.caltalio.tractorsupport.viewmodels.UserViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TicketsFilterFragment extends BottomSheetDialogFragment {

    /**
     * These category codes only choose the target set in the add and remove switches; their values
     * mean nothing else.
     */
    private static final int ISSUE_NAME_FILTER = 2;
    private static final int TAG_FILTER = 1;
    private static final int SPOC_FILTER = 3;
    private static final int DISTRICT_FILTER = 5;
    private static final int STATE_FILTER = 4;

    private LinearLayout containerFilterOptions;

    private TextView tvIssueName;
    private TextView tvSpoc;
    private TextView tvTag;
    private TextView tvState;
    private TextView tvDistrict;
    private View vwSelected;
    private Button filter;
    private TextView btnClearFilters;

    /**
     * The current picks for each category, filled from the check boxes. Because these are sets,
     * picking the same value twice keeps one entry.
     */
    private Set<String> spocFilter = new HashSet<>();
    private Set<String> issueFilter = new HashSet<>();
    private Set<String> tagFilter = new HashSet<>();
    private Set<String> districtFilter = new HashSet<>();
    private Set<String> stateFilter = new HashSet<>();
    /**
     * Reused on both apply and clear; the same five keys are overwritten each time.
     */
    private HashMap<String, Set<String>> map = new HashMap<>();

    private List<String> spocList;
    private List<String> issueList;
    private List<String> tagList;
    private List<String> districtList;
    private List<String> stateList;

    /**
     * Maps option text to whether that option is checked, across all categories, and is handed
     * back to the host in the callback. Keys are the text alone, so equal text in two lists shares
     * one flag.
     */
    private Map<String, Boolean> holderManageState;
    private View view;
    private static final String TAG = "TicketsFilterFragment";
    private UserViewModel userViewModel;

    /**
     * Stores the model in the arguments so the sheet can be rebuilt from them, which is why
     * FilterOptionModel must be Serializable.
     */
    public static TicketsFilterFragment getInstance(FilterOptionModel filterOptionModel) {
        TicketsFilterFragment fragment = new TicketsFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("OPTION_DATA_MODEL", filterOptionModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no argument, every list and the state map stay null.
        FilterOptionModel filterOptionModel = getArguments() != null ?
                (FilterOptionModel) getArguments().getSerializable("OPTION_DATA_MODEL")
                : null;
        if (filterOptionModel != null) {
            issueList = filterOptionModel.getIssueList();
            spocList = filterOptionModel.getSpocList();
            tagList = filterOptionModel.getTagList();
            stateList = filterOptionModel.getStateList();
            districtList = filterOptionModel.getDistrictList();
            holderManageState = filterOptionModel.getManageState();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();

        // Issue name is the tab shown first, which matches the last buildFilterOption call below.
        vwSelected = tvIssueName;

        // All five categories are built in turn so that options already checked in the state map
        // go back into their sets even if the user never opens that tab. Each call empties the
        // container, so only the issue-name options built last stay on screen.
        buildFilterOption(spocList, SPOC_FILTER);
        buildFilterOption(tagList, TAG_FILTER);
        buildFilterOption(stateList, STATE_FILTER);
        buildFilterOption(districtList, DISTRICT_FILTER);
        buildFilterOption(issueList, ISSUE_NAME_FILTER);

        // A tab click turns the new tab white, clears the previous tab's background and rebuilds
        // the option list. Clicking the tab already shown does nothing.
        tvSpoc.setOnClickListener(v -> {
            if (!vwSelected.equals(tvSpoc)) {
                tvSpoc.setBackgroundColor(getResources().getColor(android.R.color.white));
                setPreviousViewToDefault(vwSelected);
                vwSelected = tvSpoc;
                buildFilterOption(spocList, SPOC_FILTER);
            }
        });

        tvIssueName.setOnClickListener(v -> {
            if (!vwSelected.equals(tvIssueName)) {
                tvIssueName.setBackgroundColor(getResources().getColor(android.R.color.white));
                setPreviousViewToDefault(vwSelected);
                vwSelected = tvIssueName;
                buildFilterOption(issueList, ISSUE_NAME_FILTER);
            }
        });

        tvTag.setOnClickListener(v -> {
            if (!vwSelected.equals(tvTag)) {
                tvTag.setBackgroundColor(getResources().getColor(android.R.color.white));
                setPreviousViewToDefault(vwSelected);
                vwSelected = tvTag;
                buildFilterOption(tagList, TAG_FILTER);
            }
        });

        tvState.setOnClickListener(v -> {
            if (!vwSelected.equals(tvState)) {
                tvState.setBackgroundColor(getResources().getColor(android.R.color.white));
                setPreviousViewToDefault(vwSelected);
                vwSelected = tvState;
                buildFilterOption(stateList, STATE_FILTER);
            }
        });

        tvDistrict.setOnClickListener(v -> {
            if (!vwSelected.equals(tvDistrict)) {
                tvDistrict.setBackgroundColor(getResources().getColor(android.R.color.white));
                setPreviousViewToDefault(vwSelected);
                vwSelected = tvDistrict;
                buildFilterOption(districtList, DISTRICT_FILTER);
            }
        });

        // Sends the current sets under fixed keys and closes the sheet. The host receives the same
        // set objects this fragment filled.
        filter.setOnClickListener(v -> {
            map.put("SPOC_FILTER", spocFilter);
            map.put("TAG_FILTER", tagFilter);
            map.put("ISSUE_FILTER", issueFilter);
            map.put("DISTRICT_FILTER", districtFilter);
            map.put("STATE_FILTER", stateFilter);
            fragmentCallback.onFilterButtonClicked(map, holderManageState);
            dismiss();
        });

        // Empties every set and sets every known option's flag to false before reporting, so the
        // host gets five empty sets and an all-false state map.
        btnClearFilters.setOnClickListener(v -> {
            clearAllSelection();
            map.put("SPOC_FILTER", spocFilter);
            map.put("TAG_FILTER", tagFilter);
            map.put("ISSUE_FILTER", issueFilter);
            map.put("DISTRICT_FILTER", districtFilter);
            map.put("STATE_FILTER", stateFilter);
            resetExistingData(holderManageState);
            fragmentCallback.onFilterButtonClicked(map, holderManageState);
            dismiss();
        });

    }

    private void clearAllSelection() {
        spocFilter.clear();
        tagFilter.clear();
        issueFilter.clear();
        districtFilter.clear();
        stateFilter.clear();
    }

    /**
     * Keeps every key and changes only its value to false.
     */
    private void resetExistingData(Map<String, Boolean> holderManageState) {
        Set<String> preDataSet = holderManageState.keySet();
        for (String data : preDataSet) {
            holderManageState.put(data, false);
        }
    }

    /**
     * Needs view and userViewModel from onCreateView and the lists from onCreate, so it runs only
     * from onViewCreated.
     */
    private void initViews() {
        containerFilterOptions = view.findViewById(R.id.container_filter_option);
        tvIssueName = view.findViewById(R.id.tv_filter_type);
        tvSpoc = view.findViewById(R.id.tv_filter_spoc);
        tvTag = view.findViewById(R.id.tv_filter_tag);
        tvDistrict = view.findViewById(R.id.tv_filter_district);
        tvState = view.findViewById(R.id.tv_filter_state);
        filter = view.findViewById(R.id.filter);
        btnClearFilters = view.findViewById(R.id.btn_clear_filter);

        // For a non-dealer user with tag or SPOC options, the tag tab is hidden when the tag list
        // is empty; otherwise the SPOC tab is hidden when the SPOC list is empty. For example, an
        // empty tag list with a non-empty SPOC list hides only the tag tab.
        if (!userViewModel.getIsDealerUser() && (!tagList.isEmpty() || !spocList.isEmpty())) { //get Visibility of SPOC and TAG
            if (tagList.isEmpty()) {
                tvTag.setVisibility(View.GONE);
            } else if (spocList.isEmpty()) {
                tvSpoc.setVisibility(View.GONE);
            }
        } else { // set visibility of SPOC and TAG as GONE for dealer users or when both lists are empty
            tvSpoc.setVisibility(View.GONE);
            tvTag.setVisibility(View.GONE);
        }

        // A state or district tab is hidden when its own list is empty, and both are hidden when
        // both lists are empty.
        if (stateList.isEmpty() && districtList.isEmpty()) { //Get visibility of State and District
            tvState.setVisibility(View.GONE);
            tvDistrict.setVisibility(View.GONE);
        } else if (stateList.isEmpty()) {
            tvState.setVisibility(View.GONE);
        } else if (districtList.isEmpty()) {
            tvDistrict.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces the container's contents with one check box per non-blank option. A null or empty
     * list leaves the container empty.
     */
    private void buildFilterOption(List<String> filterOption, int filterType) {
        containerFilterOptions.removeAllViewsInLayout();

        if (filterOption != null && filterOption.size() > 0) {
            for (String item : filterOption) {
                if (HelperClass.checkIfStringIsNotEmpty(item)) { //Don't display empty field
                    CheckBox checkBox = new CheckBox(getContext());
                    checkBox.setText(item);
                    checkBox.setTextSize(18);
                    checkBox.setPadding(16, 0, 16, 0);
                    // Restores a saved check and adds the option back to its set. This runs before
                    // the listener is attached, so restoring the check does not fire it.
                    if (holderManageState.containsKey(item) && holderManageState.get(item) != null)
                        if (Boolean.TRUE.equals(holderManageState.get(item))) {
                            checkBox.setChecked(holderManageState.get(item));
                            addFilterOptionToFilterType(item, filterType);
                        }
                    containerFilterOptions.addView(checkBox);
                    // Uses the box's own text as the key, so the state map and the set hold
                    // exactly the text shown.
                    checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        holderManageState.put(buttonView.getText().toString(), isChecked);
                        if (isChecked) {
                            addFilterOptionToFilterType(buttonView.getText().toString(), filterType);
                        } else {
                            removeFilterOptionFromFilterType(buttonView.getText().toString(), filterType);
                        }
                    });
                }

            }
        }

    }

    /**
     * Adds the option to the set chosen by the category code; an unknown code changes nothing.
     */
    private void addFilterOptionToFilterType(String option, int filterType) {
        switch (filterType) {
            case SPOC_FILTER:
                spocFilter.add(option);
                break;
            case ISSUE_NAME_FILTER:
                issueFilter.add(option);
                break;
            case TAG_FILTER:
                tagFilter.add(option);
                break;
            case DISTRICT_FILTER:
                districtFilter.add(option);
                break;
            case STATE_FILTER:
                stateFilter.add(option);
                break;
        }
    }

    private void removeFilterOptionFromFilterType(String option, int filterType) {
        switch (filterType) {
            case SPOC_FILTER:
                spocFilter.remove(option);
                break;
            case ISSUE_NAME_FILTER:
                issueFilter.remove(option);
                break;
            case TAG_FILTER:
                tagFilter.remove(option);
                break;
            case DISTRICT_FILTER:
                districtFilter.remove(option);
                break;
            case STATE_FILTER:
                stateFilter.remove(option);
                break;
        }
    }

    /**
     * Makes the earlier tab transparent so only the active tab shows white.
     */
    private void setPreviousViewToDefault(View vwSelected) {
        vwSelected.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * Receives the selected filter options when the filter is applied or cleared.
     */
    public interface FragmentCallback {

        void onFilterButtonClicked(HashMap<String, Set<String>> filterOptionMap, Map<String,
                Boolean> holderManageState);
    }

    private FragmentCallback fragmentCallback;

    /**
     * The host activity must implement FragmentCallback, or attaching fails with a
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            fragmentCallback = (FragmentCallback) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + " must implement LogoutUser");
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Obtained here because initViews, called later from onViewCreated, reads it to decide
        // whether the SPOC and tag tabs show. The inflated view is kept for the same reason.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        view = inflater.inflate(R.layout.fragment_tickets_filter, container, false);
        return view;
    }

}
