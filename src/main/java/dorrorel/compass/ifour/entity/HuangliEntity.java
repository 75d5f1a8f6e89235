/*
 * Smaller mutable holder of seven independent string fields with the same shape as HlEntity: each
 * starts as the empty string and has a plain getter and setter. It adds chong, which HlEntity
 * lacks, and has none of the numbered slots. year, month and day are strings, so nothing checks
 * their range or format.
 */
package dorrorel.compass.ifour.entity;

import org.jetbrains.annotations.NotNull;

public final class HuangliEntity {
    @NotNull
    private String yi = "";
    @NotNull
    private String ji = "";
    @NotNull
    private String nongli = "";
    @NotNull
    private String chong = "";
    @NotNull
    private String year = "";
    @NotNull
    private String month = "";
    @NotNull
    private String day = "";

    @NotNull
    public final String getChong() {
        return this.chong;
    }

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
    public final String getYear() {
        return this.year;
    }

    @NotNull
    public final String getYi() {
        return this.yi;
    }

    /**
     * Stores the value as given; the setter itself performs no null check.
     */
    public final void setChong(@NotNull String chong) {

        this.chong = chong;
    }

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

    public final void setYear(@NotNull String year) {

        this.year = year;
    }

    public final void setYi(@NotNull String yi) {

        this.yi = yi;
    }
}
