/*
 * Named item with an image reference, which extends LitePalSupport so LitePal can store it, and
 * implements Serializable so Java serialization can write it. All fields are plain read/write
 * properties.
 */
package dorrorel.compass.ifour.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class TypeBean extends LitePalSupport implements Serializable {

    private int id;
    private String name;
    private String imageRes;

    /**
     * Leaves id at 0; it changes only through setId.
     */
    public TypeBean(String name, String imageRes) {
        this.name = name;
        this.imageRes = imageRes;
    }

    public int getId() {
        return id;
    }

    public String getImageRes() {
        return imageRes;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageRes(String imageRes) {
        this.imageRes = imageRes;
    }

    public void setName(String name) {
        this.name = name;
    }
}
