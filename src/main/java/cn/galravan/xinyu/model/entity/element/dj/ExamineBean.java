/*
 * Holds an examination outcome, its time and reason as strings, plus a list of CulturersBean
 * entries that each carry a user name. Both levels implement Parcelable. writeToParcel writes the
 * nested list with writeTypedList, and the constructor rebuilds it with createTypedArrayList using
 * CulturersBean.CREATOR. The nested class must therefore stay Parcelable with a matching CREATOR.
 */
package cn.galravan.xinyu.model.entity.element.dj;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExamineBean implements Parcelable {

    private String examineResult;
    private String examineTime;
    private List<CulturersBean> culturers;
    private String reason;

    public String getExamineResult() {
        return examineResult;
    }

    public void setExamineResult(String examineResult) {
        this.examineResult = examineResult;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public List<CulturersBean> getCulturers() {
        return culturers;
    }

    public void setCulturers(List<CulturersBean> culturers) {
        this.culturers = culturers;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.examineResult);
        dest.writeString(this.examineTime);
        // The list sits third in the stream, between examineTime and reason. Its elements are
        // written through each CulturersBean's own writeToParcel, and a null list is read back as
        // null.
        dest.writeTypedList(this.culturers);
        dest.writeString(this.reason);
    }

    public ExamineBean() {
    }

    protected ExamineBean(Parcel in) {
        this.examineResult = in.readString();
        this.examineTime = in.readString();
        // Needs CulturersBean.CREATOR because the typed list stream holds only each element's
        // fields, not its class.
        this.culturers = in.createTypedArrayList(CulturersBean.CREATOR);
        this.reason = in.readString();
    }

    public static final Parcelable.Creator<ExamineBean> CREATOR = new Parcelable.Creator<ExamineBean>() {
        @Override
        public ExamineBean createFromParcel(Parcel source) {
            return new ExamineBean(source);
        }

        @Override
        public ExamineBean[] newArray(int size) {
            return new ExamineBean[size];
        }
    };

    /**
     * Declared static, so an instance holds no reference to an enclosing ExamineBean and can be
     * created and parcelled on its own. It carries a single userName string.
     */
    public static class CulturersBean implements Parcelable {

        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.userName);
        }

        public CulturersBean() {
        }

        /**
         * Reads only userName, matching the single writeString in writeToParcel above.
         */
        protected CulturersBean(Parcel in) {
            this.userName = in.readString();
        }

        public static final Parcelable.Creator<CulturersBean> CREATOR = new Parcelable.Creator<CulturersBean>() {
            @Override
            public CulturersBean createFromParcel(Parcel source) {
                return new CulturersBean(source);
            }

            @Override
            public CulturersBean[] newArray(int size) {
                return new CulturersBean[size];
            }
        };
    }
}
