/*
 * Checks the 黄历 tab of MainActivity, which fetches a day's page from ApiConfig.almanacUrl and
 * shows its yi and ji lists, a lunar description and the date. The expected texts are built with
 * the lunar library's Lunar for the same day, so no fixed dates are needed. serve starts a local
 * site whose answers a test controls, which lets tests delay today's page, serve broken pages or
 * fail. Tests pick another day through the calendar view and expect the screen to follow.
 */
package dorrorel.compass.ifour.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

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
        // Each list is joined with spaces and ends with one trailing space, as the screen shows
        // it.
        String yi = String.join(" ", lunar.getDayYi()) + " ";
        // The page arrives asynchronously, so the yi text is waited for; once it matches, the
        // other fields are read directly.
        Waits.until(() -> text(main, R.id.tvYi).equals(yi));
        assertEquals(String.join(" ", lunar.getDayJi()) + " ", text(main, R.id.tvJi));
        assertEquals(lunar.getMonthInChinese() + "月" + lunar.getDayInChinese() + "\n" + lunar.getYearInGanZhi() + "年 "
                + lunar.getYearShengXiao() + "\n" + lunar.getMonthInGanZhi() + "月" + lunar.getDayInGanZhi() + "日", text(main, R.id.tv_desc));
        // Month and day appear without zero padding, such as 3 rather than 03.
        assertEquals(day.getYear() + "/" + day.getMonthValue() + "/" + day.getDayOfMonth(), text(main, R.id.tv_data));
    }

    /** A page of the almanac site at this path, the answer of one request. */
    private interface Page {
        String at(String path) throws Exception;
    }

    /** Serves the pages on a local address, answering several requests at once as a real site does. */
    private static String serve(Page page) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A cached thread pool keeps a page that sleeps from blocking other requests served at the
        // same time.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            try {
                byte[] body = page.at(exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } catch (Exception e) {
                // A page that throws makes the handler fail, and finally closes the exchange
                // either way so the request ends instead of hanging.
                throw new IOException(e);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static LocalDate otherDay(LocalDate today) {
        // Takes the 1st of the month, or the 2nd when today is the 1st, so the picked day is in
        // the current month and always differs from today.
        return today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1);
    }

    private static void pick(MainActivity main, LocalDate picked) {
        ViewGroup calendar = main.findViewById(R.id.miui10Calendar);
        // Starts at row 1; each later row is a week whose day cells are matched by their number
        // text, and every matching cell is clicked.
        for (int row = 1; row < calendar.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) calendar.getChildAt(row);
            for (int i = 0; i < week.getChildCount(); i++) {
                View cell = week.getChildAt(i);
                if (((TextView) cell).getText().toString().equals(String.valueOf(picked.getDayOfMonth()))) {
                    cell.performClick();
                }
            }
        }
    }

    @Test
    public void showsTodayThenThePickedDay() throws Exception {
        Waits.servers();
        MainActivity main = Waits.mainOnTab("黄历");
        LocalDate today = LocalDate.now();
        assertShowsDay(main, today);

        LocalDate picked = otherDay(today);
        pick(main, picked);
        assertShowsDay(main, picked);
        Waits.settle();
    }

    @Test
    public void todaysPageLandingAfterThePickedDaysLeavesThePickedDayShown() throws Exception {
        Waits.servers();
        String site = ApiConfig.almanacUrl;
        LocalDate today = LocalDate.now();
        // The site's path for a day, year/year-month-day.html without zero padding; the proxy
        // below spots today's page by it.
        String todayPath = "/" + today.getYear() + "/" + today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth() + ".html";
        AtomicBoolean todayServed = new AtomicBoolean();
        // Forwards every path to the real site but holds today's page back one second, so it lands
        // after the picked day's page.
        ApiConfig.almanacUrl = serve(path -> {
            if (path.equals(todayPath)) {
                Thread.sleep(1000);
                todayServed.set(true);
            }
            return new String(new URL(site + path.substring(1)).openStream().readAllBytes(), StandardCharsets.UTF_8);
        });
        MainActivity main = Waits.mainOnTab("黄历");
        LocalDate picked = otherDay(today);
        pick(main, picked);
        assertShowsDay(main, picked);

        // Even after today's late page has been served and handled, the picked day must still be
        // on screen.
        Waits.until(todayServed::get);
        Waits.settle();
        assertShowsDay(main, picked);
    }

    @Test
    public void aFailedFetchShowsTheFailureToast() throws Exception {
        Waits.servers();
        // Four failures that each end in the same toast: a path the site lacks, a closed port, a
        // page without the expected content, and a failure after the tab's fragment is gone.
        ApiConfig.almanacUrl += "missing/";
        Waits.mainOnTab("黄历");
        Waits.until(() -> "查询失败，请重试".equals(ShadowToast.getTextOfLatestToast()));

        ShadowToast.reset();
        // Nothing listens on port 1 of the loopback address here, so the connection is refused.
        ApiConfig.almanacUrl = "http://127.0.0.1:1/";
        Waits.mainOnTab("黄历");
        Waits.until(() -> "查询失败，请重试".equals(ShadowToast.getTextOfLatestToast()));

        ShadowToast.reset();
        // A page that parses but carries only a lunar paragraph and none of the expected fields.
        ApiConfig.almanacUrl = serve(path -> "<html><body><p class=\"p-relative\">农历</p></body></html>");
        Waits.mainOnTab("黄历");
        Waits.until(() -> "查询失败，请重试".equals(ShadowToast.getTextOfLatestToast()));

        // The page fails after the user has left the tab.
        ShadowToast.reset();
        ApiConfig.almanacUrl = serve(path -> {
            Thread.sleep(1000);
            return "<html></html>";
        });
        MainActivity main = Waits.mainOnTab("黄历");
        // The fragment is removed while its fetch is still sleeping; the failure toast is still
        // expected after removal.
        main.getSupportFragmentManager().beginTransaction().remove(main.getSupportFragmentManager().findFragmentByTag("黄历")).commitNow();
        Waits.until(() -> "查询失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        Waits.settle();
    }
}
