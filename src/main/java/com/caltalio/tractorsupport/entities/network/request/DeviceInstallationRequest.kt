/*
 * Groups one device installation's identifiers, dealer code, installation method, coordinates and
 * several readings and flags into one immutable value. Battery, fuel, RPM, GPS lock and GSM
 * readings are nested objects that each pair a value with a status.
 */
package com.caltalio.tractorsupport.entities.network.request

/**
 * Every property is nullable and defaults to null, so callers can name just the fields they have.
 * Latitude and longitude are typed Any?, so no numeric type is enforced. The deviceParamVersions
 * list may itself be null or hold null entries.
 */
data class DeviceInstallationRequest(val installationMethod: String? = null,
                                     val activationId: Int? = null,
                                     val batteryVoltage: BatteryVoltage? = null,
                                     val gPSLocation: Boolean? = null,
                                     val deviceId: Int? = null,
                                     val fuelConnection: Boolean? = null,
                                     val fuel: Fuel? = null,
                                     val latitude: Any? = null,
                                     val deviceLED: Boolean? = null,
                                     val batteryConnection: Boolean? = null,
                                     val rpm: Rpm? = null,
                                     val gpsLockStatus: GpsLockStatus? = null,
                                     val systemVbat: String? = null,
                                     val dealerCode: String? = null,
                                     val deviceMountingLocation: Boolean? = null,
                                     val gsmStatus: GsmStatus? = null,
                                     val deviceParamVersions: List<Int?>? = null,
                                     val longitude: Any? = null)
