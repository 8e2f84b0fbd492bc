/*
 * Holds one referral history entry that Gson fills from snake_case JSON keys and that can be
 * passed between Android components as a Parcelable. The secondary constructor and writeToParcel
 * must handle the fields in the same order, and CREATOR rebuilds instances through that
 * constructor. The companion object holds string constants for statuses, reward types and icon
 * placeholders.
 */
package com.caltalio.android.sdk.cointech.features.referral.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ReferralHistoryModel() : Parcelable {

    @SerializedName("person_district")
    var personDistrict: String? = null

    @SerializedName("user_referral_id")
    var userReferralId: Int? = null

    @SerializedName("person_name")
    var personName: String? = null

    @SerializedName("person_phone")
    var personPhone: String? = null

    @SerializedName("reward_amount")
    var rewardAmount: Int? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("user_name")
    var userName: String? = null

    @SerializedName("user_phone")
    var userPhone: String? = null

    @SerializedName("referral_date")
    var referralDate: String? = null

    @SerializedName("status_message")
    var statusMessage: String? = null

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering one method
     * without the other shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        // readValue gives back null when a null was written, so the safe cast leaves a missing id
        // as null instead of throwing.
        userReferralId = parcel.readValue(Int::class.java.classLoader) as? Int
        personName = parcel.readString()
        personPhone = parcel.readString()
        rewardAmount = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readString()
        userName = parcel.readString()
        userPhone = parcel.readString()
        referralDate = parcel.readString()
        statusMessage = parcel.readString()
    }

    /**
     * writeValue is used for the nullable Ints instead of writeInt, so a null survives the round
     * trip through the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(userReferralId)
        parcel.writeString(personName)
        parcel.writeString(personPhone)
        parcel.writeValue(rewardAmount)
        parcel.writeString(status)
        parcel.writeString(userName)
        parcel.writeString(userPhone)
        parcel.writeString(referralDate)
        parcel.writeString(statusMessage)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        const val STATUS_SUCCESS = "SUCCESS"
        const val STATUS_FAILURE = "FAILED"
        const val STATUS_PENDING = "PENDING"

        const val REWARD_TYPE_CASH = "CASH"
        const val REWARD_TYPE_COIN = "COIN"

        const val LOST_TO_COMPETITION = "LOST_TO_COMPETITION"

        const val ICON_RUPEE = "%icon_rupee"
        const val ICON_KRISHE_E_COIN = "%icon_krishe_coin"
        const val ICON_CANCEL = "%icon_cancel"
        const val ICON_CLOCK = "%icon_clock"

        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Parcelable mechanism
         * looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReferralHistoryModel> {
            override fun createFromParcel(parcel: Parcel): ReferralHistoryModel {
                return ReferralHistoryModel(parcel)
            }

            override fun newArray(size: Int): Array<ReferralHistoryModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
