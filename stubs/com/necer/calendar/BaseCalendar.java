/*
 * Stand-in for NCalendar's calendar view (NCalendar is not served): a plain month of day cells,
 * Sunday first. A tap on a day that the painter has not disabled checks it and reports it to the
 * listener; with SINGLE_DEFAULT_CHECKED today starts checked and is reported once a listener is
 * set. The month background is drawn behind the grid and the week background behind the checked
 * day's week.
 */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarBackground;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

public abstract class BaseCalendar extends LinearLayout {

    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final InnerPainter painter = new InnerPainter(this);
    /**
     * Fixed to the current month; unlike NCalendar's calendars, this stub never pages to another
     * month or folds into a week view.
     */
    private final LocalDate month = new LocalDate().withDayOfMonth(1);
    private LocalDate checked;
    private OnCalendarChangedListener listener;
    private CalendarBackground monthBackground;
    private CalendarBackground weekBackground;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refresh();
    }

    public void setCheckMode(CheckModel checkModel) {
        checked = checkModel == CheckModel.SINGLE_DEFAULT_CHECKED ? new LocalDate() : null;
        refresh();
    }

    public InnerPainter getCalendarPainter() {
        return painter;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        if (checked != null) {
            LocalDate initial = checked;
            new Handler(Looper.getMainLooper()).post(() -> report(initial, DateChangeBehavior.INITIALIZE));
        }
    }

    public void setMonthCalendarBackground(CalendarBackground background) {
        monthBackground = background;
        refresh();
    }

    public void setWeekCalendarBackground(CalendarBackground background) {
        weekBackground = background;
        refresh();
    }

    private void report(LocalDate date, DateChangeBehavior behavior) {
        if (listener != null) {
            listener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }

    /** Rebuilds the cells from the month, the checked day and the painter's disabled days. */
    public void refresh() {
        removeAllViews();
        setBackground(monthBackground == null ? null : monthBackground.getBackgroundDrawable(month));
        LinearLayout header = new LinearLayout(getContext());
        for (String weekday : WEEKDAYS) {
            header.addView(cell(weekday, Color.GRAY), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(header);
        int offset = month.getDayOfWeek() % 7;
        int days = month.dayOfMonth().getMaximumValue();
        for (int row = 0; row * 7 < offset + days; row++) {
            LinearLayout week = new LinearLayout(getContext());
            for (int column = 0; column < 7; column++) {
                int day = row * 7 + column - offset + 1;
                TextView cell = cell("", Color.DKGRAY);
                if (day >= 1 && day <= days) {
                    LocalDate date = month.withDayOfMonth(day);
                    cell.setText(String.valueOf(day));
                    if (painter.isDisabled(date)) {
                        cell.setTextColor(Color.LTGRAY);
                    } else {
                        cell.setOnClickListener(v -> {
                            checked = date;
                            refresh();
                            report(date, DateChangeBehavior.CLICK);
                        });
                    }
                    if (date.equals(checked)) {
                        cell.setTextColor(Color.WHITE);
                        cell.setBackgroundColor(Color.parseColor("#5474D6"));
                        if (weekBackground != null) {
                            week.setBackground(weekBackground.getBackgroundDrawable(date));
                        }
                    }
                }
                week.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(week);
        }
    }

    private TextView cell(String text, int color) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setTextColor(color);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 12, 0, 12);
        return cell;
    }
}
