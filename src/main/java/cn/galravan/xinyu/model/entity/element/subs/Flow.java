/*
 * Represents one flow record that can travel between Android components as a Parcel. writeToParcel
 * and the Parcel constructor must handle the fields in exactly the same order, and the platform
 * uses CREATOR to rebuild instances and arrays. Outside parceling the class is a plain holder with
 * getters and setters.
 */
package cn.galravan.xinyu.model.entity.element.subs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Flow implements Parcelable {
    private List<String> approveAll;
    private List<String> approves;
    private String createTime;
    private String id;
    private int status;
    private String type;
    private String typeValue;

    /**
     * This public no-argument constructor serves direct creation and reflective JSON mapping,
     * while the protected Parcel constructor is used by CREATOR.
     */
    public Flow() {
    }

    public List<String> getApproveAll() {
        return approveAll;
    }

    public List<String> getApproves() {
        return approves;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setApproveAll(List<String> approveAll) {
        this.approveAll = approveAll;
    }

    public void setApproves(List<String> approves) {
        this.approves = approves;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    /**
     * The platform looks up this field by its exact name CREATOR, so renaming it or making it
     * non-static breaks unparceling.
     */
    public static final Creator<Flow> CREATOR = new Creator<Flow>() {
        @Override
        public Flow createFromParcel(Parcel in) {
            return new Flow(in);
        }

        @Override
        public Flow[] newArray(int size) {
            return new Flow[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is createTime, id, status, type, typeValue, approveAll, approves. A new
        // field must go in the same slot here and in Flow(Parcel), or every later read picks up
        // the wrong value.
        dest.writeString(createTime);
        dest.writeString(id);
        dest.writeInt(status);
        dest.writeString(type);
        dest.writeString(typeValue);
        // writeStringList records a null list as null, so createStringArrayList returns null again
        // and null stays distinct from empty.
        dest.writeStringList(approveAll);
        dest.writeStringList(approves);
    }

    /**
     * Each read mirrors writeToParcel one for one, and both lists come back as new ArrayList
     * instances.
     */
    protected Flow(Parcel in) {
        createTime = in.readString();
        id = in.readString();
        status = in.readInt();
        type = in.readString();
        typeValue = in.readString();
        approveAll = in.createStringArrayList();
        approves = in.createStringArrayList();
    }
}
