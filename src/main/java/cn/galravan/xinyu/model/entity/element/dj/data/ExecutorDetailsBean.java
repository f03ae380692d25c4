/*
 * Parcelable pair of strings, an executor time and a talker, that ApplyDetail nests and writes
 * with writeParcelable.
 */
package cn.galravan.xinyu.model.entity.element.dj.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ExecutorDetailsBean implements Parcelable {

    private String executorTime;
    private String talker;

    public String getExecutorTime() {
        return executorTime;
    }

    public void setExecutorTime(String executorTime) {
        this.executorTime = executorTime;
    }

    public String getTalker() {
        return talker;
    }

    public void setTalker(String talker) {
        this.talker = talker;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // executorTime is written before talker, and the Parcel constructor must read them in the
        // same order. Either may be null, and writeString and readString carry a null through
        // unchanged.
        dest.writeString(this.executorTime);
        dest.writeString(this.talker);
    }

    public ExecutorDetailsBean() {
    }

    protected ExecutorDetailsBean(Parcel in) {
        this.executorTime = in.readString();
        this.talker = in.readString();
    }

    /**
     * The framework looks up this public static CREATOR field by name to rebuild the bean from a
     * parcel.
     */
    public static final Parcelable.Creator<ExecutorDetailsBean> CREATOR = new Parcelable.Creator<ExecutorDetailsBean>() {
        @Override
        public ExecutorDetailsBean createFromParcel(Parcel source) {
            return new ExecutorDetailsBean(source);
        }

        @Override
        public ExecutorDetailsBean[] newArray(int size) {
            return new ExecutorDetailsBean[size];
        }
    };
}
