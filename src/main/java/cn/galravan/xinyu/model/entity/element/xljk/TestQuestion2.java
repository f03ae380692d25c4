/*
 * Holds one questionnaire entry with its own id, a questionnaireId, a title, a remark, a creation
 * time, head and question counts and an int type, and carries it through an Android Parcel. It
 * shares questionnaireId and title with TestQuestion but is a separate type, and no conversion
 * exists between them.
 */
package cn.galravan.xinyu.model.entity.element.xljk;

import android.os.Parcel;
import android.os.Parcelable;

public class TestQuestion2 implements Parcelable {
    /**
     * Returns the same shared CREATOR instance declared below. Declaring the method before the
     * field is legal Java.
     */
    public static Creator<TestQuestion2> getCREATOR() {
        return CREATOR;
    }

    private String createTime;
    private int headCount;
    /**
     * id and questionnaireId are two distinct strings, and nothing ties one to the other.
     */
    private String id;
    private int questionCount;
    private String questionnaireId;
    private String remark;
    private String title;
    /**
     * Its accessors are named get_type and set_type, following the field name with its leading
     * underscore.
     */
    private int _type;

    public TestQuestion2() {
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getHeadCount() {
        return headCount;
    }

    public String getId() {
        return id;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public int get_type() {
        return _type;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadCount(int headCount) {
        this.headCount = headCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void set_type(int _type) {
        this._type = _type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeInt(this.headCount);
        dest.writeString(this.id);
        dest.writeInt(this.questionCount);
        dest.writeString(this.questionnaireId);
        dest.writeString(this.remark);
        dest.writeString(this.title);
        dest.writeInt(this._type);
    }

    protected TestQuestion2(Parcel in) {
        this.createTime = in.readString();
        this.headCount = in.readInt();
        this.id = in.readString();
        this.questionCount = in.readInt();
        this.questionnaireId = in.readString();
        this.remark = in.readString();
        this.title = in.readString();
        this._type = in.readInt();
    }

    public static final Creator<TestQuestion2> CREATOR = new Creator<TestQuestion2>() {
        @Override
        public TestQuestion2 createFromParcel(Parcel source) {
            return new TestQuestion2(source);
        }

        @Override
        public TestQuestion2[] newArray(int size) {
            return new TestQuestion2[size];
        }
    };
}
