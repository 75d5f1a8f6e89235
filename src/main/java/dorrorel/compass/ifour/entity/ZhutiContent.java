/*
 * LitePal-backed text entry that carries a long ztSysId alongside its content string. The
 * no-argument constructor gives ztSysId 0 and content "".
 */
package dorrorel.compass.ifour.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.litepal.crud.LitePalSupport;

public final class ZhutiContent extends LitePalSupport {

    private long ztSysId;
    private String content;

    public ZhutiContent() {
        this(0L, null, 3, null);
    }

    public final String getContent() {
        return content;
    }

    public final long getZtSysId() {
        return ztSysId;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setZtSysId(long ztSysId) {
        this.ztSysId = ztSysId;
    }

    public ZhutiContent(long ztSysId, String content) {
        this.ztSysId = ztSysId;
        this.content = content;
    }

    public /* synthetic */ ZhutiContent(long ztSysId, String content, int defaults, DefaultConstructorMarker marker) {
        // Bit 1 resets ztSysId to 0L and bit 2 resets content to "". Mask 3 applies both, but only
        // the content reset changes anything, since the no-argument call already passes 0L.
        this((defaults & 1) != 0 ? 0L : ztSysId, (defaults & 2) != 0 ? "" : content);
    }
}
