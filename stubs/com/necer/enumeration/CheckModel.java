/*
 * Stand-in for NCalendar's check modes (NCalendar is not served).
 */
package com.necer.enumeration;

public enum CheckModel {
    /** Nothing is checked until a day is tapped. */
    SINGLE_DEFAULT_UNCHECKED,
    /** Today starts checked. */
    SINGLE_DEFAULT_CHECKED
}
