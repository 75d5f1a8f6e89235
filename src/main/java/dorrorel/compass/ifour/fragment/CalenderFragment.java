/*
 * Shows a calendar and, for the selected day, scrapes an almanac web page on a background thread,
 * then shows parts of it in text views. initViews sets up the calendar and registers a date
 * listener that stores year, month and day and calls refreshDay. It then creates the handler and
 * finally calls refreshDay for today. refreshDay builds the page address and starts a thread
 * running fetchAlmanac, which fills that request's own almanac object and posts message 101. The
 * handler then writes lunarDate and the latest request's almanac values into the views on its own
 * thread.
 */
package dorrorel.compass.ifour.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;
import com.necer.utils.CalendarUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalDate;

import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.ad.AdFragment;
import dorrorel.compass.ifour.entity.ApiConfig;
import dorrorel.compass.ifour.entity.HlEntity;
import dorrorel.compass.ifour.view.CustomCalendarBackground;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class CalenderFragment extends AdFragment {

    @BindView(R.id.miui10Calendar)
    Miui10Calendar miui10Calendar;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tvYi)
    TextView tvYi;
    @BindView(R.id.tvJi)
    TextView tvJi;
    @BindView(R.id.tvChong)
    TextView tvChong;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * Set only by the calendar listener, from the value CalendarUtil.getCalendarDate returns; the message-101 handler reads
     * its fields when building tv_desc.
     */
    private Lunar lunarDate;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calender;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initViews() {
        topbar.setTitle("黄历");
        List<String> disableDateList = Arrays.asList("2018-10-01", "2018-11-19", "2018-11-20", "2018-05-23", "2019-01-01", "2018-12-23");
        miui10Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        ((InnerPainter) miui10Calendar.getCalendarPainter()).setDisableDateList(disableDateList);
        miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                // A null date leaves the stored year, month and day and all views unchanged, and
                // starts no fetch.
                if (localDate != null) {
                    CalendarDate info = CalendarUtil.getCalendarDate(localDate);
                    lunarDate = info.lunar;
                    tv_data.setText(localDate.toString("yyyy/MM/dd"));
                    // Stored so that refreshDay, which reads only these fields, builds the address
                    // for the picked day.
                    CalenderFragment.this.year = year;
                    CalenderFragment.this.month = month;
                    CalenderFragment.this.day = Integer.valueOf(localDate.toString("dd"));
                    refreshDay();
                }
            }
        });
        miui10Calendar.setMonthCalendarBackground(new CustomCalendarBackground());
        miui10Calendar.setWeekCalendarBackground(new CustomCalendarBackground());
        // Created before the first refreshDay below, because fetchAlmanac calls
        // handler.obtainMessage. The handler uses the looper of the thread running initViews,
        // so view updates run there rather than on the fetch thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(final Message msg) {
                // Other message codes are ignored. Returning false lets the Handler's own
                // handleMessage run as well.
                // A page of an earlier request that lands after a later pick is not shown.
                if (msg.what == 101 && msg.obj == almanac) {
                    // Only yi, ji, month and day from the scraped almanac reach the screen; the
                    // other almanac fields are filled but not shown here.
                    tv_desc.setText(lunarDate.lunarMonthStr + lunarDate.lunarDayStr + "\n" + lunarDate.chineseEra + "年 " + lunarDate.animals + "\n" + almanac.getMonth() + almanac.getDay());
                    tvYi.setText(almanac.getYi());
                    tvJi.setText(almanac.getJi());
                }
                return false;
            }
        });
        year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1-12 month used in the page address;
        // for example, MONTH 2 becomes 3.
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        day = Calendar.getInstance().get(Calendar.DATE);
        refreshDay();
    }

    private int year;
    private int month;
    private int day;
    private Handler handler;
    /**
     * The latest request's almanac, replaced by refreshDay on each call; each fetchAlmanac call
     * fills its own instance, and the handler shows only this one.
     */
    private HlEntity almanac = new HlEntity();

    /**
     * Downloads and parses the page with Jsoup on the caller's thread, so it must run off the main
     * thread. Each positional get(n) call assumes the page has at least n+1 matches for that
     * selector; a page with fewer fails like a failed download.
     */
    private void fetchAlmanac(final String url, final HlEntity almanac) {
        try {
            Element doc = Jsoup.connect(url).get();
            Elements yiElem = doc.select("div.table-three-div").select("p.t-center").get(0).select("span");
            Elements jiElem = doc.select("div.table-three-div").select("p.t-center").get(1).select("span");

            // Joins the span texts of the first t-center paragraph, each followed by one space, so
            // spans "A" and "B" give "A B " with a trailing space.
            String yi = "";
            String ji = "";
            for (int i = 0; i < yiElem.size(); i++) {
                yi += yiElem.get(i).text();
                yi += " ";
            }

            // Same joining for the second t-center paragraph, producing ji.
            for (int i = 0; i < jiElem.size(); i++) {
                ji += jiElem.get(i).text();
                ji += " ";
            }
            almanac.setYi(yi);
            almanac.setJi(ji);
            almanac.setNongli(doc.select("p.p-relative").text());
            // The first five icon-none spans inside t-left blocks fill the fields from yueming
            // through tv6, in order.
            Elements elements = doc.select("div.t-left").select("span.icon-none");
            almanac.setYueming(elements.get(0).text());

            almanac.setWuhou(elements.get(1).text());
            almanac.setYuexiang(elements.get(2).text());
            almanac.setRilu(elements.get(3).text());
            almanac.setTv6(elements.get(4).text());

            Elements el2 = doc.select("div.col-td2").select("span.icon-none");
            almanac.setTv7(el2.get(0).text());
            almanac.setTv8(el2.get(1).text());
            almanac.setTv9(el2.get(2).text());
            almanac.setTv11(doc.select("div.table-five-div").get(0).select("p.t-center").text());
            almanac.setTv12(doc.select("div.table-five-div").get(1).select("p.t-center").text());
            almanac.setTv10(doc.select("ul.flex-1").get(0).text());

            almanac.setTv13(doc.select("div.img-box").get(1).text());
            almanac.setTv14(doc.select("td.table-four-tr").select("div.col-td2").select("span.icon-none").text());

            almanac.setTv15(doc.select("div.img-box").get(2).text());

            almanac.setTv17(doc.select("div.img-box").get(3).text());
            almanac.setTv9(el2.get(2).text());

            // year takes the first span anywhere under the td.tr-p0 divs, while month and day take
            // the first span of the second and third div; month and day feed the text the handler
            // shows.
            almanac.setYear(doc.select("td.tr-p0").select("div").select("span").get(0).text());
            almanac.setMonth(doc.select("td.tr-p0").select("div").get(1).select("span").get(0).text());
            almanac.setDay(doc.select("td.tr-p0").select("div").get(2).select("span").get(0).text());

            // Each td.t_15 cell's text is followed by a newline, so two cells x and y give
            // "x\ny\n".
            Elements element3 = doc.select("td.t_15");
            String tv18 = "";
            for (Element e : element3) {
                tv18 += e.text() + "\n";
            }
            almanac.setTv18(tv18);
            // Posted last, after every field from this page has been stored.
            handler.obtainMessage(101, almanac).sendToTarget();
        } catch (IOException | IndexOutOfBoundsException e) {
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                    Toast.makeText(context, "查询失败，请重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void refreshDay() {
        // Overwrites tv_data with unpadded numbers, so month 3 and day 5 appear as "/3/5" after
        // the year.
        tv_data.setText(year + "/" + month + "/" + day);
        // Month and day go in without zero padding, so month 3 and day 5 give the file name part
        // "-3-5.html" under a folder named by the year.
        final String url = ApiConfig.almanacUrl + year + "/" + year + "-" + month + "-" + day + ".html";
        // Starts a new thread on every call, because Android throws NetworkOnMainThreadException
        // for network access on the main thread.
        final HlEntity request = almanac = new HlEntity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetchAlmanac(url, request);
            }
        }).start();
    }
}
