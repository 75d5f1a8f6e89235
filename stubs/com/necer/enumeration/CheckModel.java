/*
 * Stand-in for NCalendar's check modes (NCalendar is not served).
 */
package com.necer.enumeration;

public enum CheckModel {
    /** Today starts checked. */
    SINGLE_DEFAULT_CHECKED
}
