/*
 * Assigns each @BindView field of CalenderFragment from the given source view by resource id
 * through c.c, passing the expected view class and a text naming the field.
 */
package dorrorel.compass.ifour.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.necer.calendar.Miui10Calendar;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dorrorel.compass.ifour.R;

public class CalenderFragment_ViewBinding implements Unbinder {
    public CalenderFragment_ViewBinding(CalenderFragment target, View source) {
        target.miui10Calendar = c.c(source, R.id.miui10Calendar, "field 'miui10Calendar'", Miui10Calendar.class);
        target.tv_data = c.c(source, R.id.tv_data, "field 'tv_data'", TextView.class);
        target.tv_desc = c.c(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tvYi = c.c(source, R.id.tvYi, "field 'tvYi'", TextView.class);
        target.tvJi = c.c(source, R.id.tvJi, "field 'tvJi'", TextView.class);
        target.tvChong = c.c(source, R.id.tvChong, "field 'tvChong'", TextView.class);
        target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    /**
     * Does nothing, so the target keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
