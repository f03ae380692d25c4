/*
 * Carries one exam result record and implements Parcelable so it can be passed through an Android
 * Parcel. Only the String and int fields are written and read. The seven Object-typed fields stay
 * outside the parcel. writeToParcel and the Parcel constructor must keep the same field order,
 * because a Parcel is read back by position with no field names.
 */
package cn.galravan.xinyu.model.entity.element.course;

import android.os.Parcel;
import android.os.Parcelable;

public class ExamResult implements Parcelable {
    private String courseId;
    /**
     * Typed as Object, so any value can be stored. This field and the other Object fields are not
     * parcelled, so a copy rebuilt through CREATOR has them all null.
     */
    private Object createTime;
    private Object creator;
    private int duration;
    private Object editTime;
    private Object editor;
    private int exerciseNum;
    /**
     * An int rather than a boolean. The class gives no meaning to particular values and passes the
     * value through unchanged.
     */
    private int finish;
    private String id;
    private String identity;
    private Object openTime;
    private Object organ;
    private String paperId;
    private int rightExerciseNum;
    private String score;
    private Object upTime;

    /**
     * The only constructor, so instances of this class come from a Parcel through CREATOR. It
     * reads courseId, duration, exerciseNum, finish, id, identity, paperId, rightExerciseNum and
     * score, matching the write order in writeToParcel. For example, swapping the duration and
     * exerciseNum reads here would silently exchange their values.
     */
    protected ExamResult(Parcel in) {
        courseId = in.readString();
        duration = in.readInt();
        exerciseNum = in.readInt();
        finish = in.readInt();
        id = in.readString();
        identity = in.readString();
        paperId = in.readString();
        rightExerciseNum = in.readInt();
        score = in.readString();
    }

    /**
     * Used by the Android Parcel machinery to rebuild ExamResult objects. newArray only allocates
     * an array of the given size filled with nulls.
     */
    public static final Creator<ExamResult> CREATOR = new Creator<ExamResult>() {
        @Override
        public ExamResult createFromParcel(Parcel in) {
            return new ExamResult(in);
        }

        @Override
        public ExamResult[] newArray(int size) {
            return new ExamResult[size];
        }
    };

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getCreator() {
        return creator;
    }

    public void setCreator(Object creator) {
        this.creator = creator;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Object getEditTime() {
        return editTime;
    }

    public void setEditTime(Object editTime) {
        this.editTime = editTime;
    }

    public Object getEditor() {
        return editor;
    }

    public void setEditor(Object editor) {
        this.editor = editor;
    }

    public int getExerciseNum() {
        return exerciseNum;
    }

    public void setExerciseNum(int exerciseNum) {
        this.exerciseNum = exerciseNum;
    }

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public Object getOpenTime() {
        return openTime;
    }

    public void setOpenTime(Object openTime) {
        this.openTime = openTime;
    }

    public Object getOrgan() {
        return organ;
    }

    public void setOrgan(Object organ) {
        this.organ = organ;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public int getRightExerciseNum() {
        return rightExerciseNum;
    }

    public void setRightExerciseNum(int rightExerciseNum) {
        this.rightExerciseNum = rightExerciseNum;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public Object getUpTime() {
        return upTime;
    }

    public void setUpTime(Object upTime) {
        this.upTime = upTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes four strings and five ints in a fixed, interleaved order. Any field added here
        // needs a matching read at the same position in the Parcel constructor.
        dest.writeString(courseId);
        dest.writeInt(duration);
        dest.writeInt(exerciseNum);
        dest.writeInt(finish);
        dest.writeString(id);
        dest.writeString(identity);
        dest.writeString(paperId);
        dest.writeInt(rightExerciseNum);
        dest.writeString(score);
    }
}
