/*
 * The almanac calendar's background: a plain pale fill.
 */
package dorrorel.compass.ifour.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.necer.painter.CalendarBackground;

import org.joda.time.LocalDate;

public class CustomCalendarBackground implements CalendarBackground {

    /**
     * Every date gets the same colour. localDate is not read, and each call makes a new drawable.
     */
    @Override
    public Drawable getBackgroundDrawable(LocalDate localDate) {
        return new ColorDrawable(Color.parseColor("#EEF1FB"));
    }
}
