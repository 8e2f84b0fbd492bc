/*
 * Carries one log record made of five text values, action, tag, comments, acting user and time,
 * with a getter and setter for each, and lets it be sent through an Android Parcel. writeToParcel
 * writes the five strings in field order, and the Parcel constructor reads them back in that same
 * order. CREATOR calls that constructor when a Parcel is unpacked. Time is kept as a string, so
 * any sorting or date math is left to the caller.
 */
package com.caltalio.tractorsupport.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class LogDataModel implements Parcelable{
        private String action;
        private String tag;
        private String comments;
        private String actionUser;
        private String time;

    public LogDataModel(String action, String tag, String comments, String actionUser, String time) {
        this.action = action;
        this.tag = tag;
        this.comments = comments;
        this.actionUser = actionUser;
        this.time = time;
    }

    /**
     * Reads action, tag, comments, actionUser and time in the order writeToParcel writes them;
     * every slot is a string, so an order mismatch would not throw but would silently put values
     * into the wrong fields.
     */
    public LogDataModel(Parcel in) {
        action = in.readString();
        tag = in.readString();
        comments = in.readString();
        actionUser = in.readString();
        time = in.readString();
    }

    /**
     * Used by the Android framework to rebuild single instances and arrays when unparcelling.
     */
    public static final Creator<LogDataModel> CREATOR = new Creator<LogDataModel>() {
        @Override
        public LogDataModel createFromParcel(Parcel in) {
            return new LogDataModel(in);
        }

        @Override
        public LogDataModel[] newArray(int size) {
            return new LogDataModel[size];
        }
    };

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getActionUser() {
        return actionUser;
    }

    public void setActionUser(String actionUser) {
        this.actionUser = actionUser;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be added here and in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(tag);
        dest.writeString(comments);
        dest.writeString(actionUser);
        dest.writeString(time);
    }
}
