/*
 * Pairs an optional integer value with an optional status flag, both null by default.
 */
package com.caltalio.tractorsupport.entities.network.request

data class Rpm(
    val value: Int? = null,
    val status: Boolean? = null
)
