/*
 * Holds the data for one ticket: ids for ticket, user, record and device, two state strings, the
 * issue, assignment flags, contact details, dealer, dates and a selected flag. It is a plain
 * holder with a getter and setter per field and no logic of its own; the only rules are the
 * defaults on its fields. The is_ assignment flags are stored as int while close_option,
 * dealer_reassign and selected are boolean, so callers must compare the int flags with numbers
 * rather than test them as booleans.
 */
package com.caltalio.tractorsupport.entities;

public class TicketInformation {
    /**
     * state and cust_state are separate strings; nothing here keeps them consistent.
     */
    private String state;
    private int ticket_id;
    private int user_id;
    private String cust_state;
    private String issue_name;
    private int record_id;
    private String action;
    /**
     * These three flags are ints, not booleans, and read 0 until set.
     */
    private int is_carnot_assigned;
    private int is_dealer_assigned;
    private int is_external;
    private boolean close_option;
    private boolean dealer_reassign;
    private String spoc;
    private String remarks;
    /**
     * mobile_number, customer_name, tractor_name and due_date start as empty strings and read null
     * only if a setter is given null; the other string fields start null.
     */
    private String mobile_number="";
    private String customer_name="";
    private String tag;
    private String comments;
    private String tractor_name="";
    private String dealer_name;
    private String date;
    /**
     * timestamp is a long held beside the date string; neither is derived from the other here, so
     * both must be set if both are read.
     */
    private long timestamp;
    private String due_date="";
    /**
     * selected starts false and changes only through setSelected.
     */
    private boolean selected;
    private int device_id;
    private String district;

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public void setDealer_name(String dealer_name) {
        this.dealer_name = dealer_name;
    }

    public String getSpoc() {
        return spoc;
    }

    public void setSpoc(String spoc) {
        this.spoc = spoc;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(int ticket_id) {
        this.ticket_id = ticket_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getIssue_name() {
        return issue_name;
    }

    public void setIssue_name(String issue_name) {
        this.issue_name = issue_name;
    }

    public int getRecord_id() {
        return record_id;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    /**
     * The mobile number is text here while NewTicket keeps it as a long, so values passed between
     * the two need conversion.
     */
    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getIs_carnot_assigned() {
        return is_carnot_assigned;
    }

    public void setIs_carnot_assigned(int is_carnot_assigned) {
        this.is_carnot_assigned = is_carnot_assigned;
    }

    public int getIs_dealer_assigned() {
        return is_dealer_assigned;
    }

    public void setIs_dealer_assigned(int is_dealer_assigned) {
        this.is_dealer_assigned = is_dealer_assigned;
    }

    public int getIs_external() {
        return is_external;
    }

    public void setIs_external(int is_external) {
        this.is_external = is_external;
    }

    public String getTractor_name() {
        return tractor_name;
    }

    public void setTractor_name(String tractor_name) {
        this.tractor_name = tractor_name;
    }

    /**
     * Boolean fields use is-prefixed getters, while the int is_ flags keep get-prefixed getters
     * such as getIs_external.
     */
    public boolean isClose_option() {
        return close_option;
    }

    public void setClose_option(boolean close_option) {
        this.close_option = close_option;
    }

    public boolean isDealer_reassign() {
        return dealer_reassign;
    }

    public void setDealer_reassign(boolean dealer_reassign) {
        this.dealer_reassign = dealer_reassign;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCust_state() {
        return cust_state;
    }

    public void setCust_state(String cust_state) {
        this.cust_state = cust_state;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getDevice_id() {
        return device_id;
    }

    public void setDevice_id(int device_id) {
        this.device_id = device_id;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }
}
