/*
 * Mutable holder of twenty-four string fields, each exposed through a plain getter and setter pair
 * with no validation and no derived values. The fields are independent: setting year, month or day
 * changes nothing else, so a caller filling the object must set every field it wants shown, and
 * any field left unset reads back as the empty string. The getters are marked @NotNull, but
 * nothing in the shown setters checks for null, so that promise holds only while callers never
 * pass null.
 */
package dorrorel.compass.ifour.entity;

import org.jetbrains.annotations.NotNull;

public final class HlEntity {
    /**
     * Every field starts as "", so a getter returns null only if a setter was given null.
     */
    @NotNull
    private String yi = "";
    @NotNull
    private String ji = "";
    @NotNull
    private String nongli = "";
    @NotNull
    private String yueming = "";
    @NotNull
    private String wuhou = "";
    @NotNull
    private String yuexiang = "";
    @NotNull
    private String rilu = "";
    @NotNull
    private String pengzubaiji = "";
    /**
     * tv6 through tv18 are thirteen numbered slots that this class treats alike; each holds only
     * what a caller sets and nothing links one slot to another.
     */
    @NotNull
    private String tv6 = "";
    @NotNull
    private String tv7 = "";
    @NotNull
    private String tv8 = "";
    @NotNull
    private String tv9 = "";
    @NotNull
    private String tv10 = "";
    @NotNull
    private String tv11 = "";
    @NotNull
    private String tv12 = "";
    @NotNull
    private String tv13 = "";
    @NotNull
    private String tv14 = "";
    @NotNull
    private String tv15 = "";
    @NotNull
    private String tv16 = "";
    @NotNull
    private String tv17 = "";
    @NotNull
    private String tv18 = "";
    /**
     * year, month and day are kept as strings, not numbers, so no range or calendar check happens
     * here; month set to "13" reads back unchanged.
     */
    @NotNull
    private String year = "";
    @NotNull
    private String month = "";
    @NotNull
    private String day = "";

    /**
     * Getters return the stored reference directly; Strings are immutable, so a caller cannot
     * alter the entity through a returned value.
     */
    @NotNull
    public final String getDay() {
        return this.day;
    }

    @NotNull
    public final String getJi() {
        return this.ji;
    }

    @NotNull
    public final String getMonth() {
        return this.month;
    }

    @NotNull
    public final String getNongli() {
        return this.nongli;
    }

    @NotNull
    public final String getPengzubaiji() {
        return this.pengzubaiji;
    }

    @NotNull
    public final String getRilu() {
        return this.rilu;
    }

    @NotNull
    public final String getTv10() {
        return this.tv10;
    }

    @NotNull
    public final String getTv11() {
        return this.tv11;
    }

    @NotNull
    public final String getTv12() {
        return this.tv12;
    }

    @NotNull
    public final String getTv13() {
        return this.tv13;
    }

    @NotNull
    public final String getTv14() {
        return this.tv14;
    }

    @NotNull
    public final String getTv15() {
        return this.tv15;
    }

    @NotNull
    public final String getTv16() {
        return this.tv16;
    }

    @NotNull
    public final String getTv17() {
        return this.tv17;
    }

    @NotNull
    public final String getTv18() {
        return this.tv18;
    }

    @NotNull
    public final String getTv6() {
        return this.tv6;
    }

    @NotNull
    public final String getTv7() {
        return this.tv7;
    }

    @NotNull
    public final String getTv8() {
        return this.tv8;
    }

    @NotNull
    public final String getTv9() {
        return this.tv9;
    }

    @NotNull
    public final String getWuhou() {
        return this.wuhou;
    }

    @NotNull
    public final String getYear() {
        return this.year;
    }

    @NotNull
    public final String getYi() {
        return this.yi;
    }

    @NotNull
    public final String getYueming() {
        return this.yueming;
    }

    @NotNull
    public final String getYuexiang() {
        return this.yuexiang;
    }

    /**
     * Each setter replaces the field as given, with no trimming, checking or effect on other
     * fields.
     */
    public final void setDay(@NotNull String day) {

        this.day = day;
    }

    public final void setJi(@NotNull String ji) {

        this.ji = ji;
    }

    public final void setMonth(@NotNull String month) {

        this.month = month;
    }

    public final void setNongli(@NotNull String nongli) {

        this.nongli = nongli;
    }

    public final void setPengzubaiji(@NotNull String pengzubaiji) {

        this.pengzubaiji = pengzubaiji;
    }

    public final void setRilu(@NotNull String rilu) {

        this.rilu = rilu;
    }

    public final void setTv10(@NotNull String tv10) {

        this.tv10 = tv10;
    }

    public final void setTv11(@NotNull String tv11) {

        this.tv11 = tv11;
    }

    public final void setTv12(@NotNull String tv12) {

        this.tv12 = tv12;
    }

    public final void setTv13(@NotNull String tv13) {

        this.tv13 = tv13;
    }

    public final void setTv14(@NotNull String tv14) {

        this.tv14 = tv14;
    }

    public final void setTv15(@NotNull String tv15) {

        this.tv15 = tv15;
    }

    public final void setTv16(@NotNull String tv16) {

        this.tv16 = tv16;
    }

    public final void setTv17(@NotNull String tv17) {

        this.tv17 = tv17;
    }

    public final void setTv18(@NotNull String tv18) {

        this.tv18 = tv18;
    }

    public final void setTv6(@NotNull String tv6) {

        this.tv6 = tv6;
    }

    public final void setTv7(@NotNull String tv7) {

        this.tv7 = tv7;
    }

    public final void setTv8(@NotNull String tv8) {

        this.tv8 = tv8;
    }

    public final void setTv9(@NotNull String tv9) {

        this.tv9 = tv9;
    }

    public final void setWuhou(@NotNull String wuhou) {

        this.wuhou = wuhou;
    }

    public final void setYear(@NotNull String year) {

        this.year = year;
    }

    public final void setYi(@NotNull String yi) {

        this.yi = yi;
    }

    public final void setYueming(@NotNull String yueming) {

        this.yueming = yueming;
    }

    public final void setYuexiang(@NotNull String yuexiang) {

        this.yuexiang = yuexiang;
    }
}
