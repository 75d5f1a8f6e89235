/*
 * Stand-in for the almanac site (it can't be had here): serves /<year>/<year>-<month>-<day>.html
 * in the markup that CalenderFragment reads, every value computed for that day with
 * cn.6tail:lunar (宜 and 忌, the lunar date, the stem-branch year, month and day, and the rest).
 * Any other path, or a day that doesn't exist, is 404.
 * Run alone: java -cp <classes:lunar> standin.AlmanacServer <port>
 */
package standin;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarTime;
import com.nlf.calendar.Solar;

import java.io.IOException;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AlmanacServer extends LocalServer {

    private static final Pattern DAY = Pattern.compile("/(\\d{4})/(\\d{4})-(\\d{1,2})-(\\d{1,2})\\.html");

    public AlmanacServer(int port) throws IOException {
        super(port);
    }

    private static String spans(String cssClass, List<String> items) {
        StringBuilder html = new StringBuilder();
        for (String item : items) {
            html.append("<span").append(cssClass == null ? "" : " class=\"" + cssClass + "\"").append('>').append(item).append("</span>");
        }
        return html.toString();
    }

    @Override
    protected String[] answer(String path, Map<String, String> fields) {
        Matcher m = DAY.matcher(path);
        if (!m.matches() || !m.group(1).equals(m.group(2))) {
            return null;
        }
        try {
            LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4)));
        } catch (DateTimeException e) {
            return null;
        }
        Lunar l = Solar.fromYmd(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4))).getLunar();
        StringBuilder times = new StringBuilder();
        for (LunarTime time : l.getTimes()) {
            times.append("<td class=\"t_15\">").append(time.getGanZhi()).append("时 ").append(time.getMinHm()).append('-')
                    .append(time.getMaxHm()).append(' ').append(time.getTianShenLuck()).append("</td>");
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body>"
                + "<p class=\"p-relative\">农历" + l.getMonthInChinese() + "月" + l.getDayInChinese() + "</p>"
                + "<div class=\"table-three-div\"><p class=\"t-center\">" + spans(null, l.getDayYi()) + "</p>"
                + "<p class=\"t-center\">" + spans(null, l.getDayJi()) + "</p></div><table>"
                + "<tr><td class=\"tr-p0\"><div><span>" + l.getYearInGanZhi() + "年</span></div><div><span>"
                + l.getMonthInGanZhi() + "月</span></div><div><span>" + l.getDayInGanZhi() + "日</span></div></td></tr>"
                + "<tr><td><div class=\"t-left\">" + spans("icon-none", List.of(l.getMonthInChinese() + "月", l.getWuHou(),
                l.getYueXiang() + "月", l.getDayLu(), l.getXiu() + "宿" + l.getXiuLuck())) + "</div></td></tr>"
                + "<tr><td class=\"table-four-tr\"><div class=\"col-td2\">" + spans("icon-none", List.of(
                l.getPengZuGan() + " " + l.getPengZuZhi(), "冲" + l.getDayChongDesc(), "煞" + l.getDaySha())) + "</div></td></tr>"
                + "<tr>" + times + "</tr></table>"
                + "<div class=\"table-five-div\"><p class=\"t-center\">" + String.join(" ", l.getDayJiShen()) + "</p></div>"
                + "<div class=\"table-five-div\"><p class=\"t-center\">" + String.join(" ", l.getDayXiongSha()) + "</p></div>"
                + "<ul class=\"flex-1\"><li>胎神 " + l.getDayPositionTai() + "</li></ul>"
                + "<div class=\"img-box\">纳音 " + l.getDayNaYin() + "</div><div class=\"img-box\">喜神 " + l.getDayPositionXiDesc()
                + "</div><div class=\"img-box\">福神 " + l.getDayPositionFuDesc() + "</div><div class=\"img-box\">财神 "
                + l.getDayPositionCaiDesc() + "</div></body></html>";
        return new String[]{"text/html", html};
    }

    public static void main(String[] args) throws IOException {
        System.out.println("almanac server: " + new AlmanacServer(Integer.parseInt(args[0])).address());
    }
}
