/*
 * Carries one student entry made of two ids, a class label, a name and an integer score, and lets
 * it cross Android component or process boundaries inside a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order and types, because a Parcel stores values by position
 * only.
 */
package cn.galravan.xinyu.model.entity.element.xljk;

import android.os.Parcel;
import android.os.Parcelable;

public class DanganStu implements Parcelable {

    private String allotId;
    private String majorClass;
    /**
     * Starts at 0 when never set, and nothing limits its range.
     */
    private int score;
    private String studentName;
    private String studentUnique;

    public DanganStu() {
    }

    public String getAllotId() {
        return allotId;
    }

    public String getMajorClass() {
        return majorClass;
    }

    public int getScore() {
        return score;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentUnique() {
        return studentUnique;
    }

    public void setAllotId(String allotId) {
        this.allotId = allotId;
    }

    public void setMajorClass(String majorClass) {
        this.majorClass = majorClass;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentUnique(String studentUnique) {
        this.studentUnique = studentUnique;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.allotId);
        dest.writeString(this.majorClass);
        dest.writeInt(this.score);
        dest.writeString(this.studentName);
        dest.writeString(this.studentUnique);
    }

    protected DanganStu(Parcel in) {
        this.allotId = in.readString();
        this.majorClass = in.readString();
        this.score = in.readInt();
        this.studentName = in.readString();
        this.studentUnique = in.readString();
    }

    public static final Parcelable.Creator<DanganStu> CREATOR = new Parcelable.Creator<DanganStu>() {
        @Override
        public DanganStu createFromParcel(Parcel source) {
            return new DanganStu(source);
        }

        @Override
        public DanganStu[] newArray(int size) {
            return new DanganStu[size];
        }
    };
}
