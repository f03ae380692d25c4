/*
 * Summarizes one published questionnaire, with its id, title, publish time and two person counts.
 * It moves through an Android Parcel by writing and reading five values in a fixed order.
 */
package cn.galravan.xinyu.model.entity.element.xljk;

import android.os.Parcel;
import android.os.Parcelable;

public class TestQuestion implements Parcelable {

    private String publishTime;
    private String questionnaireId;
    /**
     * Both counts are plain ints that start at 0. Nothing checks that unUsualPersonNum stays at or
     * below testPersonNum, or that either is non-negative.
     */
    private int testPersonNum;
    private String title;
    private int unUsualPersonNum;

    public TestQuestion() {
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public int getTestPersonNum() {
        return testPersonNum;
    }

    public String getTitle() {
        return title;
    }

    public int getUnUsualPersonNum() {
        return unUsualPersonNum;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public void setTestPersonNum(int testPersonNum) {
        this.testPersonNum = testPersonNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnUsualPersonNum(int unUsualPersonNum) {
        this.unUsualPersonNum = unUsualPersonNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.publishTime);
        dest.writeString(this.questionnaireId);
        dest.writeInt(this.testPersonNum);
        dest.writeString(this.title);
        dest.writeInt(this.unUsualPersonNum);
    }

    protected TestQuestion(Parcel in) {
        this.publishTime = in.readString();
        this.questionnaireId = in.readString();
        this.testPersonNum = in.readInt();
        this.title = in.readString();
        this.unUsualPersonNum = in.readInt();
    }

    /**
     * Android finds this field by its exact name to rebuild objects from a Parcel.
     */
    public static final Parcelable.Creator<TestQuestion> CREATOR = new Parcelable.Creator<TestQuestion>() {
        @Override
        public TestQuestion createFromParcel(Parcel source) {
            return new TestQuestion(source);
        }

        @Override
        public TestQuestion[] newArray(int size) {
            return new TestQuestion[size];
        }
    };
}
