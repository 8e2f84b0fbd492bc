/*
 * Wraps a status flag and message around an optional list of leads.
 */
package com.caltalio.tractorsupport.entities.network.response

data class LeadResponse(
    val status: Boolean? = null,
    val message: String? = null,
    val data: List<Lead>? = null
)
