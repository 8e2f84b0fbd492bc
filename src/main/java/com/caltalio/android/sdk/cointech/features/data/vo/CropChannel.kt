/*
 * Crop record for a farm channel that Gson reads and writes and Android can pass in a Parcel.
 * @Expose only takes effect when Gson excludes unannotated fields; then isShimmering,
 * notificationCount, isSynced and reminderCount stay out of JSON, and priorityIndex and
 * isAdvisoryCrop are read but not written. The Parcel constructor and writeToParcel must keep the
 * same field order.
 */
package com.caltalio.android.sdk.cointech.features.data.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CropChannel(

    @Expose
    @SerializedName("channel_id")
    val channelId: String,

    @Expose
    @SerializedName("farm_name")
    var farmName: String,

    @Expose
    @SerializedName("crop_name")
    var cropName: String,

    @Expose
    @SerializedName("farm_area")
    var farmArea: Float,

    @Expose
    @SerializedName("area_unit")
    var areaUnit: String,

    var isShimmering: Boolean = false,

    @SerializedName("notification_count")
    var notificationCount: String? = "0",

    @SerializedName("is_synced")
    var isSynced: Boolean = false,

    @Expose
    @SerializedName("other_crop_name")
    var otherCropName: String? = null,

    @Expose
    @SerializedName("adv_version")
    var advVersion: Int = 0,

    @Expose
    @SerializedName("total_income")
    var totalIncome: Int = 0,

    @Expose
    @SerializedName("total_expense")
    var totalExpense: Int = 0,

    var reminderCount: Int = 0,

    @Expose
    @SerializedName("archived")
    var isArchived: Boolean = false,

    @Expose(
        serialize = false,
        deserialize = true
    ) // read from JSON but never written back
    @SerializedName("index")
    var priorityIndex: Int = 0,


    @Expose(
        serialize = false,
        deserialize = true
    ) // read from JSON but never written back
    @SerializedName("is_advisory_crop")
    var isAdvisoryCrop: Boolean = false


) : BaseCampaignChannel(), Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them; the four non-null strings go
     * through toString(), so a null read becomes the text "null", and booleans come back true for
     * any nonzero byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readFloat(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {

    }

    /**
     * Writes the sixteen constructor properties only, booleans as 1 or 0 bytes; state held by
     * BaseCampaignChannel is not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
        parcel.writeString(farmName)
        parcel.writeString(cropName)
        parcel.writeFloat(farmArea)
        parcel.writeString(areaUnit)
        parcel.writeByte(if (isShimmering) 1 else 0)
        parcel.writeString(notificationCount)
        parcel.writeByte(if (isSynced) 1 else 0)
        parcel.writeString(otherCropName)
        parcel.writeInt(advVersion)
        parcel.writeInt(totalIncome)
        parcel.writeInt(totalExpense)
        parcel.writeInt(reminderCount)
        parcel.writeByte(if (isArchived) 1 else 0)
        parcel.writeInt(priorityIndex)
        parcel.writeByte(if (isAdvisoryCrop) 1 else 0)

    }

    /**
     * Zero flags no file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that the Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<CropChannel> {
        override fun createFromParcel(parcel: Parcel): CropChannel {
            return CropChannel(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<CropChannel?> {
            return arrayOfNulls(size)
        }
    }

}
