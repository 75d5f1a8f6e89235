/*
 * Stand-in for NCalendar's lunar date texts (NCalendar is not served).
 */
package com.necer.entity;

public class Lunar {
    /** The lunar month, such as 冬月 or 闰四月. */
    public String lunarMonthStr;
    /** The lunar day, such as 初九. */
    public String lunarDayStr;
    /** The lunar year's stem and branch, such as 甲辰. */
    public String chineseEra;
    /** The lunar year's animal, such as 龙. */
    public String animals;
}
