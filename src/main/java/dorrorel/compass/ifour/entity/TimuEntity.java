/*
 * Mutable holder for an answer string and a content string. It is built either from both values or
 * from no arguments, and in the no-argument case both fields start as empty strings rather than
 * null.
 */
package dorrorel.compass.ifour.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimuEntity {

    private String answer;
    private String content;

    public TimuEntity() {
        this(null, null, 3, null);
    }

    public final String getAnswer() {
        return answer;
    }

    public final String getContent() {
        return content;
    }

    public final void setAnswer(String answer) {
        this.answer = answer;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public TimuEntity(String answer, String content) {
        this.answer = answer;
        this.content = content;
    }

    public /* synthetic */ TimuEntity(String answer, String content, int defaults, DefaultConstructorMarker marker) {
        // Bit 1 of defaults replaces answer with "" and bit 2 replaces content with "". The
        // no-argument constructor passes mask 3, which sets both bits, so neither field starts
        // null.
        this((defaults & 1) != 0 ? "" : answer, (defaults & 2) != 0 ? "" : content);
    }
}
