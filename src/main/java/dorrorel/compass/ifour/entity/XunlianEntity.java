/*
 * Mutable title, content and image strings for one item; the no-argument constructor starts all
 * three as empty strings.
 */
package dorrorel.compass.ifour.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class XunlianEntity {

    private String title;
    private String content;
    private String image;

    public XunlianEntity() {
        this(null, null, null, 7, null);
    }

    public final String getContent() {
        return content;
    }

    public final String getImage() {
        return image;
    }

    public final String getTitle() {
        return title;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public XunlianEntity(String title, String content, String image) {
        this.title = title;
        this.content = content;
        this.image = image;
    }

    public /* synthetic */ XunlianEntity(String title, String content, String image, int defaults, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 of defaults replace title, content and image with "". Mask 7 from the
        // no-argument constructor sets all three bits.
        this((defaults & 1) != 0 ? "" : title, (defaults & 2) != 0 ? "" : content, (defaults & 4) != 0 ? "" : image);
    }
}
