package dorrorel.compass.ifour.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import dorrorel.compass.ifour.MainActivity;
import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.Waits;
import dorrorel.compass.ifour.entity.ApiConfig;

@RunWith(RobolectricTestRunner.class)
public class AlmanacJobTest {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static void assertShowsDay(MainActivity main, LocalDate day) {
        Lunar lunar = Solar.fromYmd(day.getYear(), day.getMonthValue(), day.getDayOfMonth()).getLunar();
        String yi = String.join(" ", lunar.getDayYi()) + " ";
        Waits.until(() -> text(main, R.id.tvYi).equals(yi));
        assertEquals(String.join(" ", lunar.getDayJi()) + " ", text(main, R.id.tvJi));
        assertEquals(lunar.getMonthInChinese() + "月" + lunar.getDayInChinese() + "\n" + lunar.getYearInGanZhi() + "年 "
                + lunar.getYearShengXiao() + "\n" + lunar.getMonthInGanZhi() + "月" + lunar.getDayInGanZhi() + "日", text(main, R.id.tv_desc));
        assertEquals(day.getYear() + "/" + day.getMonthValue() + "/" + day.getDayOfMonth(), text(main, R.id.tv_data));
    }

    @Test
    public void showsTodayThenThePickedDay() throws Exception {
        Waits.servers();
        MainActivity main = Waits.mainOnTab("黄历");
        LocalDate today = LocalDate.now();
        assertShowsDay(main, today);

        LocalDate picked = today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1);
        ViewGroup calendar = main.findViewById(R.id.miui10Calendar);
        for (int row = 1; row < calendar.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) calendar.getChildAt(row);
            for (int i = 0; i < week.getChildCount(); i++) {
                View cell = week.getChildAt(i);
                if (((TextView) cell).getText().toString().equals(String.valueOf(picked.getDayOfMonth()))) {
                    cell.performClick();
                }
            }
        }
        assertShowsDay(main, picked);
        Waits.settle();
    }

    @Test
    public void aFailedFetchShowsTheFailureToast() throws Exception {
        Waits.servers();
        ApiConfig.almanacUrl += "missing/";
        Waits.mainOnTab("黄历");
        Waits.until(() -> "查询失败，请重试".equals(ShadowToast.getTextOfLatestToast()));

        ShadowToast.reset();
        ApiConfig.almanacUrl = "http://127.0.0.1:1/";
        Waits.mainOnTab("黄历");
        Waits.until(() -> "查询失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        Waits.settle();
    }
}
