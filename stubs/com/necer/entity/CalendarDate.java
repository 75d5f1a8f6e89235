/*
 * Stand-in for NCalendar's date holder (NCalendar is not served): a day with its lunar texts.
 */
package com.necer.entity;

import org.joda.time.LocalDate;

public class CalendarDate {
    public LocalDate localDate;
    public Lunar lunar;
}
