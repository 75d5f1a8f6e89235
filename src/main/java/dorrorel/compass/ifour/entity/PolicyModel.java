/*
 * Public-field model of a code, a message and a nested Obj carrying privContent, plus three named
 * int code constants.
 */
package dorrorel.compass.ifour.entity;

public class PolicyModel {
    public int code;
    public static final int USEREXISTCODE = 1;
    public String msg;
    public Obj obj;
    public static final int SUCCESSCODE = 200;
    public static final int ERRORCODE = 0;

    public static class Obj {
        public String privContent;
    }
}
