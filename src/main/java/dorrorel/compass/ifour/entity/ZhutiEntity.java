/*
 * LitePal-backed item holding a numeric id, a title, an int image value, a sysId, an int type and
 * a list of ZhutiContent entries, all as plain read/write properties. The no-argument constructor
 * yields zeros, an empty title and a fresh empty list, so no field starts null.
 */
package dorrorel.compass.ifour.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public final class ZhutiEntity extends LitePalSupport {

    private long id;
    private String title;
    /**
     * Held as an int, unlike the String image fields of the other entities here.
     */
    private int image;
    private long sysId;
    private int type;

    public ZhutiEntity() {
        this(0L, null, 0, 0L, 0, null, 63, null);
    }

    public final List<ZhutiContent> getContentList() {
        return contentList;
    }

    public final long getId() {
        return id;
    }

    public final int getImage() {
        return image;
    }

    public final long getSysId() {
        return sysId;
    }

    public final String getTitle() {
        return title;
    }

    public final int getType() {
        return type;
    }

    public final void setContentList(List<ZhutiContent> contentList) {
        this.contentList = contentList;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setImage(int image) {
        this.image = image;
    }

    public final void setSysId(long sysId) {
        this.sysId = sysId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * Declared after the accessors but assigned in the constructor like the other fields. The
     * no-argument path gives each instance its own new ArrayList, so default-built objects never
     * share a list.
     */
    private List<ZhutiContent> contentList;

    public ZhutiEntity(long id, String title, int image, long sysId, int type, List<ZhutiContent> contentList) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.sysId = sysId;
        this.type = type;
        this.contentList = contentList;
    }

    public /* synthetic */ ZhutiEntity(long id, String title, int image, long sysId, int type, List contentList, int defaults, DefaultConstructorMarker marker) {
        // Mask bits 1, 2, 4, 8, 16 and 32 map in order to id, title, image, sysId, type and
        // contentList. Mask 63 sets all six, so the no-argument form gets 0, "", 0, 0, 0 and a new
        // ArrayList.
        this((defaults & 1) != 0 ? 0L : id, (defaults & 2) != 0 ? "" : title, (defaults & 4) != 0 ? 0 : image, (defaults & 8) != 0 ? 0L : sysId, (defaults & 16) != 0 ? 0 : type, (defaults & 32) != 0 ? new ArrayList() : contentList);
    }
}
