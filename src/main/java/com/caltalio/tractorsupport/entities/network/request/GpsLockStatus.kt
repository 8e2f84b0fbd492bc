/*
 * Pairs an optional integer GPS lock value with an optional status flag.
 */
package com.caltalio.tractorsupport.entities.network.request

data class GpsLockStatus(val value: Int? = null,
                         val status: Boolean? = null)
