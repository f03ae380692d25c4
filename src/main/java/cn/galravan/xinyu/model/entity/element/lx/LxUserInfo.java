/*
 * Carries a user profile of text fields, an int platform, a list of banner URL strings and a list
 * of EducationListBean entries, and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds an object through the
 * protected Parcel constructor, which reads them back in that same order. The nested
 * EducationListBean follows the same pattern for each list element. The no-argument constructor
 * plus setters is the other way to fill an instance.
 */
package cn.galravan.xinyu.model.entity.element.lx;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LxUserInfo implements Parcelable {

    private String teacherName;
    private String teacherLabel;
    private String education;
    private int platform;
    private String role;
    private String uniqueId;
    private String universityId;
    private String universityName;
    private List<String> bannerUrl;
    private List<EducationListBean> educationList;

    /**
     * The Android framework calls this to rebuild instances from a Parcel, and Parcelable requires
     * it to be a public static final field named CREATOR.
     */
    public static final Creator<LxUserInfo> CREATOR = new Creator<LxUserInfo>() {
        @Override
        public LxUserInfo createFromParcel(Parcel in) {
            return new LxUserInfo(in);
        }

        @Override
        public LxUserInfo[] newArray(int size) {
            return new LxUserInfo[size];
        }
    };

    public LxUserInfo() {
    }

    public static Creator<LxUserInfo> getCREATOR() {
        return CREATOR;
    }

    public List<String> getBannerUrl() {
        return bannerUrl;
    }

    public String getEducation() {
        return education;
    }

    public List<EducationListBean> getEducationList() {
        return educationList;
    }

    public int getPlatform() {
        return platform;
    }

    public String getRole() {
        return role;
    }

    public String getTeacherLabel() {
        return teacherLabel;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUniversityId() {
        return universityId;
    }

    public String getUniversityName() {
        return universityName;
    }

    public void setBannerUrl(List<String> bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEducationList(List<EducationListBean> educationList) {
        this.educationList = educationList;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setTeacherLabel(String teacherLabel) {
        this.teacherLabel = teacherLabel;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUniversityId(String universityId) {
        this.universityId = universityId;
    }

    public void setUniversityName(String universityName) {
        this.universityName = universityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in LxUserInfo(Parcel); adding, removing or
        // reordering a field on only one side shifts every later read onto the wrong value.
        dest.writeString(this.teacherName);
        dest.writeString(this.teacherLabel);
        dest.writeString(this.education);
        dest.writeInt(this.platform);
        dest.writeString(this.role);
        dest.writeString(this.uniqueId);
        dest.writeString(this.universityId);
        dest.writeString(this.universityName);
        // A null list is written as a marker that createStringArrayList and createTypedArrayList
        // turn back into null, so null lists survive the round trip.
        dest.writeStringList(this.bannerUrl);
        // Writes each element through its own writeToParcel without its class name, so the reader
        // must supply EducationListBean.CREATOR.
        dest.writeTypedList(this.educationList);
    }

    protected LxUserInfo(Parcel in) {
        this.teacherName = in.readString();
        this.teacherLabel = in.readString();
        this.education = in.readString();
        this.platform = in.readInt();
        this.role = in.readString();
        this.uniqueId = in.readString();
        this.universityId = in.readString();
        this.universityName = in.readString();
        this.bannerUrl = in.createStringArrayList();
        // Rebuilds the nested list with EducationListBean.CREATOR, matching the writeTypedList
        // call in writeToParcel.
        this.educationList = in.createTypedArrayList(EducationListBean.CREATOR);
    }

    /**
     * One education entry of an id and a name, parceled as two strings in the same order its
     * Parcel constructor reads them.
     */
    public static class EducationListBean implements Parcelable {

        private String educationId;
        private String educationName;

        public static final Creator<EducationListBean> CREATOR = new Creator<EducationListBean>() {
            @Override
            public EducationListBean createFromParcel(Parcel in) {
                return new EducationListBean(in);
            }

            @Override
            public EducationListBean[] newArray(int size) {
                return new EducationListBean[size];
            }
        };

        public EducationListBean() {
        }

        public String getEducationId() {
            return educationId;
        }

        public String getEducationName() {
            return educationName;
        }

        public void setEducationId(String educationId) {
            this.educationId = educationId;
        }

        public void setEducationName(String educationName) {
            this.educationName = educationName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.educationId);
            dest.writeString(this.educationName);
        }

        /**
         * Reads educationId before educationName, the same order writeToParcel writes them.
         */
        protected EducationListBean(Parcel in) {
            this.educationId = in.readString();
            this.educationName = in.readString();
        }
    }
}
