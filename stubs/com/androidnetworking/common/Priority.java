// Replacement for Fast Android Networking (not served): request priority, the one value this app uses.
package com.androidnetworking.common;

public enum Priority {
    /**
     * Only HIGH; the library also has LOW, MEDIUM and IMMEDIATE.
     */
    HIGH
}
