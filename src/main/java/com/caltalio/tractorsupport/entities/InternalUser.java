/*
 * Holds an id and a display name for a user, and lets the object pass through an Android Parcel.
 * writeToParcel writes the name first and the id second, the Parcel constructor reads them back in
 * that order, and CREATOR calls that constructor when a Parcel is unpacked. toString returns only
 * the name, so text built from the object shows just the name, or null if no name was set.
 */
package com.caltalio.tractorsupport.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class InternalUser implements Parcelable {
    private String internal_user_name;
    private int internal_user_id;
    public InternalUser(int id,String selectUser){
        internal_user_id=id;
        internal_user_name=selectUser;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them, name then id, so changing the
     * order in only one of the two places would misread the string slot as the int.
     */
    protected InternalUser(Parcel in) {
        internal_user_name = in.readString();
        internal_user_id = in.readInt();
    }

    public static final Creator<InternalUser> CREATOR = new Creator<InternalUser>() {
        @Override
        public InternalUser createFromParcel(Parcel in) {
            return new InternalUser(in);
        }

        @Override
        public InternalUser[] newArray(int size) {
            return new InternalUser[size];
        }
    };

    @Override
    public String toString(){
        return internal_user_name;
    }

    public void setInternal_user_name(String internal_user_name) {
        this.internal_user_name = internal_user_name;
    }

    public int getInternal_user_id() {
        return internal_user_id;
    }

    public void setInternal_user_id(int internal_user_id) {
        this.internal_user_id = internal_user_id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(internal_user_name);
        dest.writeInt(internal_user_id);
    }
}
