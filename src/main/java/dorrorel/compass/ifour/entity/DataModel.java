/*
 * LitePal-persisted record pairing an image string with a title.
 */
package dorrorel.compass.ifour.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {
    public String image;
    public String title;
}
