/*
 * LitePal-backed record of nine public String fields with no constructor logic, so every field
 * stays null until a caller assigns it.
 */
package dorrorel.compass.ifour.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {

    public String image;
    public String title;
    public String huamian;
    public String type;
    public String score;
    public String renqi;
    public String biaoqian;

    public String sysId;
    public String yunyingshang;
}
