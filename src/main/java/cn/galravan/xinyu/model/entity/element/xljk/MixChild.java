/*
 * Describes one organization node: its own id, a stored father organization id, an index id, a
 * level, a name, a type, a remark and a status. It travels through an Android Parcel. The father
 * link is only a string, and the class holds no reference to another MixChild, so no tree
 * structure is kept here.
 */
package cn.galravan.xinyu.model.entity.element.xljk;

import android.os.Parcel;
import android.os.Parcelable;

public class MixChild implements Parcelable {

    /**
     * A plain string. Nothing checks that it matches an existing organization_id or that it
     * differs from this node's own id.
     */
    private String organization_father_id;
    private String organization_id;
    private String organization_index_id;
    /**
     * Level and status are the two int fields. Both start at 0, and neither has an enforced range.
     */
    private int organization_level;
    private String organization_name;
    private String organization_type;
    private String remark;
    private int status;

    public MixChild() {
    }

    public String getOrganization_father_id() {
        return organization_father_id;
    }

    public String getOrganization_id() {
        return organization_id;
    }

    public String getOrganization_index_id() {
        return organization_index_id;
    }

    public int getOrganization_level() {
        return organization_level;
    }

    public String getOrganization_name() {
        return organization_name;
    }

    public String getOrganization_type() {
        return organization_type;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public void setOrganization_father_id(String organization_father_id) {
        this.organization_father_id = organization_father_id;
    }

    public void setOrganization_id(String organization_id) {
        this.organization_id = organization_id;
    }

    public void setOrganization_index_id(String organization_index_id) {
        this.organization_index_id = organization_index_id;
    }

    public void setOrganization_level(int organization_level) {
        this.organization_level = organization_level;
    }

    public void setOrganization_name(String organization_name) {
        this.organization_name = organization_name;
    }

    public void setOrganization_type(String organization_type) {
        this.organization_type = organization_type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.organization_father_id);
        dest.writeString(this.organization_id);
        dest.writeString(this.organization_index_id);
        dest.writeInt(this.organization_level);
        dest.writeString(this.organization_name);
        dest.writeString(this.organization_type);
        dest.writeString(this.remark);
        dest.writeInt(this.status);
    }

    /**
     * Reads the eight values back in write order. Swapping organization_name and organization_type
     * here would not fail; it would just exchange the two strings.
     */
    protected MixChild(Parcel in) {
        this.organization_father_id = in.readString();
        this.organization_id = in.readString();
        this.organization_index_id = in.readString();
        this.organization_level = in.readInt();
        this.organization_name = in.readString();
        this.organization_type = in.readString();
        this.remark = in.readString();
        this.status = in.readInt();
    }

    public static final Creator<MixChild> CREATOR = new Creator<MixChild>() {
        @Override
        public MixChild createFromParcel(Parcel source) {
            return new MixChild(source);
        }

        @Override
        public MixChild[] newArray(int size) {
            return new MixChild[size];
        }
    };
}
