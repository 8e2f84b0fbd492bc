/*
 * Pairs a fuel value of any type with an optional status flag.
 */
package com.caltalio.tractorsupport.entities.network.request

data class Fuel(val value: Any? = null,
                val status: Boolean? = null)
