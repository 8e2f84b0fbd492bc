/*
 * Battery voltage reading: an optional numeric value and an optional status flag.
 */
package com.caltalio.tractorsupport.entities.network.request

data class BatteryVoltage(
    val value: Int? = null,
    val status: Boolean? = null,
)
