/*
 * Holds a role name, an int roleType and the teaOrStu string, and makes them Parcelable by writing
 * and reading the three values in the same order: string, int, string.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

import android.os.Parcel;
import android.os.Parcelable;

public class RoleInfo implements Parcelable {
    private String roleName;
    private int roleType;
    private String teaOrStu;

    public String getRoleName() {
        return roleName;
    }

    public int getRoleType() {
        return roleType;
    }

    public String getTeaOrStu() {
        return teaOrStu;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setTeaOrStu(String teaOrStu) {
        this.teaOrStu = teaOrStu;
    }

    public RoleInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.roleName);
        // No value of roleType is checked: whatever int is set is written and restored unchanged,
        // and a fresh object carries 0.
        dest.writeInt(this.roleType);
        dest.writeString(this.teaOrStu);
    }

    /**
     * Reads in writeToParcel's order; reading the int before roleName would misread the parcel.
     */
    protected RoleInfo(Parcel in) {
        this.roleName = in.readString();
        this.roleType = in.readInt();
        this.teaOrStu = in.readString();
    }

    public static final Parcelable.Creator<RoleInfo> CREATOR = new Parcelable.Creator<RoleInfo>() {
        @Override
        public RoleInfo createFromParcel(Parcel source) {
            return new RoleInfo(source);
        }

        @Override
        public RoleInfo[] newArray(int size) {
            return new RoleInfo[size];
        }
    };
}
