package com.caltalio.tractorsupport.entities;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The options of each ticket filter category and the checked state of every option, handed to
 * TicketsFilterFragment as one Serializable argument. The lists and the map must be Serializable
 * themselves (ArrayList, HashMap).
 */
public class FilterOptionModel implements Serializable {
    private List<String> issueList;
    private List<String> spocList;
    private List<String> tagList;
    private List<String> stateList;
    private List<String> districtList;
    /**
     * One map holds the checked state for all categories, keyed by option. get returns null, not
     * false, for an option with no entry.
     */
    private Map<String, Boolean> manageState;

    public List<String> getIssueList() {
        return issueList;
    }

    /**
     * The caller's list is stored itself, not copied, so later changes by the caller show through
     * here and in the argument.
     */
    public void setIssueList(List<String> issueList) {
        this.issueList = issueList;
    }

    public List<String> getSpocList() {
        return spocList;
    }

    public void setSpocList(List<String> spocList) {
        this.spocList = spocList;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public List<String> getStateList() {
        return stateList;
    }

    public void setStateList(List<String> stateList) {
        this.stateList = stateList;
    }

    public List<String> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<String> districtList) {
        this.districtList = districtList;
    }

    public Map<String, Boolean> getManageState() {
        return manageState;
    }

    public void setManageState(Map<String, Boolean> manageState) {
        this.manageState = manageState;
    }
}
