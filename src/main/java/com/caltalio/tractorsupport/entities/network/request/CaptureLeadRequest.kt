/*
 * Lead capture payload: dealer id, name, phone and Metadata, each optional.
 */
package com.caltalio.tractorsupport.entities.network.request

data class CaptureLeadRequest(
    val dealer_id: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val metadata: Metadata? = null,
)
