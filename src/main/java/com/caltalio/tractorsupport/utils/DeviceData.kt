package com.caltalio.tractorsupport.utils

/**
 * Reads a device's serial reply into its fields: each line "Name : value" gives Name to value, both
 * trimmed, e.g. "IMEI        : 861234567890123" gives IMEI to "861234567890123". Lines without a
 * colon are skipped; a name given again keeps its last value.
 */
fun parseDeviceDataToHashMap(data: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    for (line in data.split('\n')) {
        val at = line.indexOf(':')
        // A line that starts with ':' is skipped too. Only the first colon splits, so "Time :
        // 10:30" keeps "10:30".
        if (at > 0) map[line.substring(0, at).trim()] = line.substring(at + 1).trim()
    }
    return map
}
