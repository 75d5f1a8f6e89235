/*
 * Stand-in for NCalendar's reasons for a date change (NCalendar is not served).
 */
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE,
    CLICK
}
