/*
 * Wrapper of an int code, a message and a nested PolicyInfoObjModel; obj starts as a new empty
 * instance, so getObj returns null only if setObj was given null.
 */
package dorrorel.compass.ifour.entity;

import org.jetbrains.annotations.NotNull;

public final class PolicyInfoModel {
    private int code;
    @NotNull
    private String msg = "";
    @NotNull
    private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final int getCode() {
        return this.code;
    }

    @NotNull
    public final String getMsg() {
        return this.msg;
    }

    @NotNull
    public final PolicyInfoObjModel getObj() {
        return this.obj;
    }

    public final void setCode(int code) {

        this.code = code;
    }

    public final void setMsg(@NotNull String msg) {
        this.msg = msg;
    }

    public final void setObj(@NotNull PolicyInfoObjModel obj) {
        this.obj = obj;
    }

    /**
     * Embeds obj through its own toString, which prints only pageUrl.
     */
    @Override
    @NotNull
    public String toString() {
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ")";
    }
}
