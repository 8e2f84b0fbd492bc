/*
 * Holds a contact picked for referral, with JSON names for the name and phone fields, and treats
 * two contacts with the same mobile number as one contact.
 */
package com.caltalio.android.sdk.cointech.features.referral.data.local

import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralHistoryModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContactInfoModel(
    var id: String,
    @SerializedName("person_name")
    var name: String,
    @SerializedName("person_phone")
    var mobileNo: String,
    var isSelected: Boolean = false,
    var district: String? = null
): Serializable {
    /**
     * Sets every field to an empty string, false or null, so an instance can be made with no
     * arguments.
     */
    constructor() : this(
        id = "",
        name = "",
        mobileNo = "",
        isSelected = false,
        district = null
    )

    /**
     * Two contacts count as equal when their mobile numbers match. Any other
     * type falls back to the inherited identity check.
     */
    override fun equals(other: Any?): Boolean {
        if(other !is ContactInfoModel) {
           return super.equals(other)
        } else{
            return other.mobileNo == mobileNo
        }
    }

    /**
     * Derives the hash from mobileNo alone, matching equals, so hashed sets and maps keep one
     * entry per number.
     */
    override fun hashCode(): Int = mobileNo.hashCode()
    /**
     * This is an overload, not an override. It is chosen only where the argument's static type is
     * ReferralHistoryModel, and it compares that record's personPhone with mobileNo.
     */
    fun equals(other: ReferralHistoryModel) : Boolean{
        return other.personPhone.equals(mobileNo)
    }
}
