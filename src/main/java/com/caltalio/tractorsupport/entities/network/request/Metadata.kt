/*
 * Carries optional lead details: alternate phone, tractor brand and model, address levels, a
 * comment and coordinates, each defaulting to null.
 */
package com.caltalio.tractorsupport.entities.network.request

data class Metadata(
    val alternatePhone: String? = null,
    val brand: String? = null,
    val model: String? = null,
    val state: String? = null,
    val district: String? = null,
    val taluka: String? = null,
    val village: String? = null,
    val comment: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
