/*
 * Mutable holder of an int id and seven string fields named for content, a uid, channel details, a
 * page URL and a creation date. Each string starts empty and has a plain getter and setter, and no
 * field is derived from another.
 */
package dorrorel.compass.ifour.entity;

import org.jetbrains.annotations.NotNull;

public final class PolicyInfoObjModel {
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int id;
    @NotNull
    private String privUid = "";
    @NotNull
    private String privContent = "";
    @NotNull
    private String channelId = "";
    @NotNull
    private String channelName = "";
    @NotNull
    private String channelType = "";
    @NotNull
    private String pageUrl = "";
    /**
     * Kept as a plain string; nothing here parses or checks its format.
     */
    @NotNull
    private String createDate = "";

    @NotNull
    public final String getChannelId() {
        return this.channelId;
    }

    @NotNull
    public final String getChannelName() {
        return this.channelName;
    }

    @NotNull
    public final String getChannelType() {
        return this.channelType;
    }

    @NotNull
    public final String getCreateDate() {
        return this.createDate;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getPageUrl() {
        return this.pageUrl;
    }

    @NotNull
    public final String getPrivContent() {
        return this.privContent;
    }

    @NotNull
    public final String getPrivUid() {
        return this.privUid;
    }

    /**
     * Setters store the argument as given, with no null or format check.
     */
    public final void setChannelId(@NotNull String channelId) {
        this.channelId = channelId;
    }

    public final void setChannelName(@NotNull String channelName) {
        this.channelName = channelName;
    }

    public final void setChannelType(@NotNull String channelType) {
        this.channelType = channelType;
    }

    public final void setCreateDate(@NotNull String createDate) {
        this.createDate = createDate;
    }

    public final void setId(int id) {

        this.id = id;
    }

    public final void setPageUrl(@NotNull String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public final void setPrivContent(@NotNull String privContent) {
        this.privContent = privContent;
    }

    public final void setPrivUid(@NotNull String privUid) {
        this.privUid = privUid;
    }

    /**
     * Prints only pageUrl, so two objects that differ in any other field but share a pageUrl give
     * the same text, and privContent never appears in this output or in PolicyInfoModel.toString.
     */
    @Override
    @NotNull
    public String toString() {
        return "PolicyInfoObjModel(pageUrl='" + this.pageUrl + "')";
    }
}
