/*
 * Stand-in for NCalendar's default painter (NCalendar is not served): holds the days that can't be
 * picked, given as yyyy-MM-dd strings, and redraws its calendar when they change.
 */
package com.necer.painter;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InnerPainter {

    private final BaseCalendar calendar;
    private final Set<LocalDate> disabledDates = new HashSet<>();

    public InnerPainter(BaseCalendar calendar) {
        this.calendar = calendar;
    }

    public void setDisableDateList(List<String> dates) {
        disabledDates.clear();
        for (String date : dates) {
            disabledDates.add(new LocalDate(date));
        }
        calendar.refresh();
    }

    public boolean isDisabled(LocalDate date) {
        return disabledDates.contains(date);
    }
}
