/*
 * Mutable record of a video's title, url, description text and image string. Every field is set at
 * construction and can be reassigned through its setter, and the no-argument form starts all four
 * as empty strings.
 */
package dorrorel.compass.ifour.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoEntity {

    private String title;
    private String url;
    private String desStr;
    private String image;

    public VideoEntity() {
        this(null, null, null, null, 15, null);
    }

    public final String getDesStr() {
        return desStr;
    }

    public final String getImage() {
        return image;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    public final void setDesStr(String desStr) {
        this.desStr = desStr;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public VideoEntity(String title, String url, String desStr, String image) {
        this.title = title;
        this.url = url;
        this.desStr = desStr;
        this.image = image;
    }

    public /* synthetic */ VideoEntity(String title, String url, String desStr, String image, int defaults, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 of defaults each swap the matching argument (title, url, desStr,
        // image) for "". The no-argument constructor passes 15 = 1+2+4+8, so all four nulls become
        // "".
        this((defaults & 1) != 0 ? "" : title, (defaults & 2) != 0 ? "" : url, (defaults & 4) != 0 ? "" : desStr, (defaults & 8) != 0 ? "" : image);
    }
}
