/*
 * LitePal-persisted record of a text entry with a creation date, a target date and a numeric type
 * id, behind plain accessors.
 */
package dorrorel.compass.ifour.entity;

import java.io.Serializable;
import java.util.Date;

import org.litepal.crud.LitePalSupport;

public class Matter extends LitePalSupport implements Serializable {

    /**
     * Getters and setters pass the same mutable Date reference through, so changing a returned
     * Date changes the stored one.
     */
    private Date createDate;
    private String matterContent;
    private Date targetDate;
    /**
     * Primitive long, so it reads 0 until set, while the other fields read null.
     */
    private long typeId;

    public Date getCreateDate() {
        return createDate;
    }

    public String getMatterContent() {
        return matterContent;
    }

    public Date getTargetDate() {
        return targetDate;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setMatterContent(String matterContent) {
        this.matterContent = matterContent;
    }

    public void setTargetDate(Date targetDate) {
        this.targetDate = targetDate;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }
}
