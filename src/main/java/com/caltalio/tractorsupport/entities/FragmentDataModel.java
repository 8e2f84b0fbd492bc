package com.caltalio.tractorsupport.entities;

/**
 * What the add-tag/close and assign dialogs hand back to their host screen. The close and reject
 * options are set only for a recall confirmation or rejection.
 */
public class FragmentDataModel {
    private String comments;
    private String tag;
    private String dueDate;
    /**
     * Null until set. A dialog that does not fill a field leaves it null.
     */
    private InternalUser internalUser;
    /**
     * Both options stay false unless set, so hosts of an ordinary tag, close or assign dialog read
     * false.
     */
    private boolean closeOption;
    private boolean rejectOption;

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

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public InternalUser getInternalUser() {
        return internalUser;
    }

    public void setInternalUser(InternalUser internalUser) {
        this.internalUser = internalUser;
    }

    public boolean isCloseOption() {
        return closeOption;
    }

    public void setCloseOption(boolean closeOption) {
        this.closeOption = closeOption;
    }

    public boolean isRejectOption() {
        return rejectOption;
    }

    public void setRejectOption(boolean rejectOption) {
        this.rejectOption = rejectOption;
    }
}
