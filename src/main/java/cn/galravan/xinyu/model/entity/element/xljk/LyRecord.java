/*
 * Holds one message record with its reply content and reply time, keyed by message, student and
 * other ids, and carries it through an Android Parcel. It shares many field names with LyDetail
 * but is a separate class, and no conversion exists between the two. writeToParcel writes twelve
 * values in field order, and the protected constructor must read them back in exactly that order
 * and with the same types, because a Parcel keeps no field names.
 */
package cn.galravan.xinyu.model.entity.element.xljk;

import android.os.Parcel;
import android.os.Parcelable;

public class LyRecord implements Parcelable {

    private String answer_psy_id;
    private String create_time;
    /**
     * Defaults to 0. It is the only int here and is written with writeInt as the third value.
     */
    private int is_del;
    private String mes_content;
    private String mes_id;
    private String name;
    private String psy_uniq;
    /**
     * A camel-case name among snake-case ones. It is a separate field from update_time, and
     * neither is ever set from the other.
     */
    private String replyTime;

    private String reply_content;

    private String student_unique;
    private String univ_id;
    private String update_time;

    public LyRecord() {
    }

    public String getAnswer_psy_id() {
        return answer_psy_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getIs_del() {
        return is_del;
    }

    public String getMes_content() {
        return mes_content;
    }

    public String getMes_id() {
        return mes_id;
    }

    public String getName() {
        return name;
    }

    public String getPsy_uniq() {
        return psy_uniq;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getReply_content() {
        return reply_content;
    }

    public String getStudent_unique() {
        return student_unique;
    }

    public String getUniv_id() {
        return univ_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAnswer_psy_id(String answer_psy_id) {
        this.answer_psy_id = answer_psy_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public void setMes_content(String mes_content) {
        this.mes_content = mes_content;
    }

    public void setMes_id(String mes_id) {
        this.mes_id = mes_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPsy_uniq(String psy_uniq) {
        this.psy_uniq = psy_uniq;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public void setStudent_unique(String student_unique) {
        this.student_unique = student_unique;
    }

    public void setUniv_id(String univ_id) {
        this.univ_id = univ_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.answer_psy_id);
        dest.writeString(this.create_time);
        dest.writeInt(this.is_del);
        dest.writeString(this.mes_content);
        dest.writeString(this.mes_id);
        dest.writeString(this.name);
        dest.writeString(this.psy_uniq);
        dest.writeString(this.replyTime);
        dest.writeString(this.reply_content);
        dest.writeString(this.student_unique);
        dest.writeString(this.univ_id);
        dest.writeString(this.update_time);
    }

    /**
     * Null strings survive the round trip: writeString accepts null and readString then returns
     * null, so unset fields stay null after rebuilding.
     */
    protected LyRecord(Parcel in) {
        this.answer_psy_id = in.readString();
        this.create_time = in.readString();
        this.is_del = in.readInt();
        this.mes_content = in.readString();
        this.mes_id = in.readString();
        this.name = in.readString();
        this.psy_uniq = in.readString();
        this.replyTime = in.readString();
        this.reply_content = in.readString();
        this.student_unique = in.readString();
        this.univ_id = in.readString();
        this.update_time = in.readString();
    }

    /**
     * Android requires this exact name to rebuild instances. newArray only allocates the array,
     * leaving every slot null.
     */
    public static final Creator<LyRecord> CREATOR = new Creator<LyRecord>() {
        @Override
        public LyRecord createFromParcel(Parcel source) {
            return new LyRecord(source);
        }

        @Override
        public LyRecord[] newArray(int size) {
            return new LyRecord[size];
        }
    };
}
