/*
 * Stand-in for NCalendar's date holder (NCalendar is not served): a day's lunar texts.
 */
package com.necer.entity;

public class CalendarDate {
    public Lunar lunar;
}
