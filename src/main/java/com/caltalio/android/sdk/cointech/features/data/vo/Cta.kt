package com.caltalio.android.sdk.cointech.features.data.vo

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.database.PropertyName
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One call-to-action entry of a campaign's cta list: viewType picks how it is drawn, type what a
 * tap does, metaData any deeplink details.
 */
class Cta() : Parcelable {
    /**
     * Gson reads SerializedName, and Firebase reads the getter and setter PropertyName. Both must
     * name the same key. text and type need no PropertyName because their key equals the property
     * name.
     */
    @Expose
    @SerializedName("view_type")
    @get:PropertyName("view_type")
    @set:PropertyName("view_type")
    var viewType: String? = ""

    @Expose
    @SerializedName("text")
    var text: String = ""

    @Expose
    @SerializedName("image_url")
    @get:PropertyName("image_url")
    @set:PropertyName("image_url")
    var imageUrl: String? = ""

    @Expose
    @SerializedName("type")
    var type: String? = ""

    @Expose
    @SerializedName("meta_data")
    @get:PropertyName("meta_data")
    @set:PropertyName("meta_data")
    var metaData: MetaData? = null

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        viewType = parcel.readString()
        // text is non-null, so the string template keeps the type. A null read here becomes the
        // text "null".
        text = "${parcel.readString()}"
        imageUrl = parcel.readString()
        type = parcel.readString()
        // A null written by writeParcelable reads back as null.
        metaData = parcel.readParcelable(MetaData::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(viewType)
        parcel.writeString(text)
        parcel.writeString(imageUrl)
        parcel.writeString(type)
        parcel.writeParcelable(metaData, flags)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so 0.
        return 0
    }

    /**
     * Equal when all fields match, so campaigns compare equal after a parcel round trip.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Cta

        return viewType == other.viewType
                && text == other.text
                && imageUrl == other.imageUrl
                && type == other.type
                && metaData == other.metaData
    }

    /**
     * Android looks the creator up under the field name CREATOR, which the companion's name
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<Cta> {
        override fun createFromParcel(parcel: Parcel): Cta {
            return Cta(parcel)
        }

        override fun newArray(size: Int): Array<Cta?> {
            return arrayOfNulls(size)
        }
    }
}
