/*
 * Carries one message between screens. Its fields have getters only and come from the server's
 * list; they are copied into and out of a Parcel in one fixed order so the reply page gets the
 * same values back.
 */
package cn.galravan.xinyu.model.entity.element.xljk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A student's message as the counsellor's message list holds it (the reply's id is empty until the
 * counsellor has answered); passed to the reply page as a Parcelable extra.
 */
public class Ly4Tec implements Parcelable {

    private String mes_id;
    private String reply_id;
    private String student_name;
    private String mes_content;
    private String create_time;

    public String getMes_id() {
        return mes_id;
    }

    public String getReply_id() {
        return reply_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getMes_content() {
        return mes_content;
    }

    public String getCreate_time() {
        return create_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the five strings in field order. The Parcel constructor must read them back in
        // exactly this order, or values land in the wrong fields.
        dest.writeString(this.mes_id);
        dest.writeString(this.reply_id);
        dest.writeString(this.student_name);
        dest.writeString(this.mes_content);
        dest.writeString(this.create_time);
    }

    /**
     * Only CREATOR calls this, to rebuild a message from a Parcel that writeToParcel filled.
     */
    protected Ly4Tec(Parcel in) {
        this.mes_id = in.readString();
        this.reply_id = in.readString();
        this.student_name = in.readString();
        this.mes_content = in.readString();
        this.create_time = in.readString();
    }

    /**
     * Android looks this field up by name to read a Ly4Tec extra back out of an Intent; without
     * it, unparcelling fails.
     */
    public static final Creator<Ly4Tec> CREATOR = new Creator<Ly4Tec>() {
        @Override
        public Ly4Tec createFromParcel(Parcel source) {
            return new Ly4Tec(source);
        }

        @Override
        public Ly4Tec[] newArray(int size) {
            return new Ly4Tec[size];
        }
    };
}
