/*
 * Holds three nullable strings that Gson fills from the JSON keys type, action_key and crop, and
 * carries them between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must use the same field order, and equals counts two instances equal only when all
 * three values match.
 */
package com.caltalio.android.sdk.cointech.features.data.vo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MetaData() : Parcelable {
    @SerializedName("type")
    @Expose
    var type: String? = ""

    @SerializedName("action_key")
    @Expose
    var action_key: String? = ""

    @SerializedName("crop")
    @Expose
    var crop: String? = ""

    /**
     * Reads fields in the order writeToParcel writes them: action_key, crop, then type. Reordering
     * either side alone would put each value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        action_key = parcel.readString()
        crop = parcel.readString()
        type = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action_key)
        parcel.writeString(crop)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MetaData

        if (action_key != other.action_key) return false
        if (crop != other.crop) return false
        if (type != other.type) return false
        return true
    }

    companion object CREATOR : Parcelable.Creator<MetaData> {
        override fun createFromParcel(parcel: Parcel): MetaData {
            return MetaData(parcel)
        }

        override fun newArray(size: Int): Array<MetaData?> {
            return arrayOfNulls(size)
        }
    }
}
