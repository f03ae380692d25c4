/*
 * Holds a user's profile summary: nickname, background image, school icon, university name and ID,
 * motto, follow, fan and message counts, and a followed marker. Values arrive through setters or
 * from an Android Parcel. writeToParcel and the Parcel constructor must list the fields in the
 * same order. univId is declared below its accessors but goes last in the parcel on both sides.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {
    /**
     * Android calls createFromParcel to turn parcel data back into a User. newArray gives a User
     * array of the given size with every slot null.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
    private String nick;//昵称
    private String bicon;//头像背景图
    private String iicon;//学校图标
    private String univ;//大学名称
    private String mood;//格言
    private int focusCnt;//关注数
    private int fansCnt;//粉丝数
    private int newsCnt;//消息数

    public String getUnivId() {
        return univId;
    }

    public void setUnivId(String univId) {
        this.univId = univId;
    }

    private String univId;//大学ID
    /**
     * The followed state is kept as an int rather than a boolean, and it is parceled with writeInt
     * and readInt.
     */
    private int focused; //是否被关注了

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getBicon() {
        return bicon;
    }

    public void setBicon(String bicon) {
        this.bicon = bicon;
    }

    public String getIicon() {
        return iicon;
    }

    public void setIicon(String iicon) {
        this.iicon = iicon;
    }

    public String getUniv() {
        return univ;
    }

    public void setUniv(String univ) {
        this.univ = univ;
    }


    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public int getFocusCnt() {
        return focusCnt;
    }

    public void setFocusCnt(int focusCnt) {
        this.focusCnt = focusCnt;
    }

    public int getFansCnt() {
        return fansCnt;
    }

    public void setFansCnt(int fansCnt) {
        this.fansCnt = fansCnt;
    }

    public int getNewsCnt() {
        return newsCnt;
    }

    public void setNewsCnt(int newsCnt) {
        this.newsCnt = newsCnt;
    }

    public int getFocused() {
        return focused;
    }

    public void setFocused(int focused) {
        this.focused = focused;
    }

    /**
     * All strings start null and all counts and the followed marker start at zero.
     */
    public User() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five strings (nick, bicon, iicon, univ, mood), then four ints (focusCnt, fansCnt,
     * newsCnt, focused), then univId. Any change needs the same change at the same position in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nick);
        dest.writeString(this.bicon);
        dest.writeString(this.iicon);
        dest.writeString(this.univ);
        dest.writeString(this.mood);
        dest.writeInt(this.focusCnt);
        dest.writeInt(this.fansCnt);
        dest.writeInt(this.newsCnt);
        dest.writeInt(this.focused);
        dest.writeString(this.univId);
    }

    /**
     * Reads back in the same five-strings, four-ints, univId sequence. Reading univId anywhere
     * else would hand its text to a different field.
     */
    protected User(Parcel in) {
        this.nick = in.readString();
        this.bicon = in.readString();
        this.iicon = in.readString();
        this.univ = in.readString();
        this.mood = in.readString();
        this.focusCnt = in.readInt();
        this.fansCnt = in.readInt();
        this.newsCnt = in.readInt();
        this.focused = in.readInt();
        this.univId = in.readString();
    }
}
