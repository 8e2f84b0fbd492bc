/*
 * Pairs an optional integer GSM value with an optional status flag.
 */
package com.caltalio.tractorsupport.entities.network.request

data class GsmStatus(val value: Int? = null,
                     val status: Boolean? = null)
