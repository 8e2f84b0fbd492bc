/*
 * Holds optional location, machine and contact details, all null by default, which Android
 * components can pass to one another as a Parcelable.
 */
package com.caltalio.tractorsupport.entities.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Metadata(
    val brand: String? = null,
    val model: String? = null,
    val state: String? = null,
    val taluka: String? = null,
    val comment: String? = null,
    val village: String? = null,
    val district: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val alternatePhone: String? = null
): Parcelable
