/*
 * Holds a lead's ids, name, phone and metadata; Parcelize generates the Parcelable implementation,
 * letting it travel in Bundles.
 */
package com.caltalio.tractorsupport.entities.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Lead(
    val lead_id: Int? = null,
    val dealer_id: Int? = null,
    val name: String? = null,
    val phone: Long? = null,
    val metadata: Metadata? = null
): Parcelable
