/*
 * Stand-in for NCalendar's background source (NCalendar is not served): the drawable behind the
 * month, or behind the week, that holds the given date.
 */
package com.necer.painter;

import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

public interface CalendarBackground {
    Drawable getBackgroundDrawable(LocalDate localDate);
}
