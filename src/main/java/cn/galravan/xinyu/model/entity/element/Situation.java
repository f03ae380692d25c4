/*
 * Holds one feed post together with its sender's profile details (nickname, background image,
 * school icon, motto, university), post text, post time, view, comment and like counts, a liked
 * marker and a list of attachments. Instances are built empty and filled through setters, or
 * rebuilt from an Android Parcel. The Parcel constructor and writeToParcel form one pair that must
 * list the same fields in the same order. A Situation can therefore be passed between components
 * through the CREATOR.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Situation implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild a Situation from data that writeToParcel wrote,
     * and newArray to allocate a Situation array of the given size whose slots are all null.
     */
    public static final Creator<Situation> CREATOR = new Creator<Situation>() {
        @Override
        public Situation createFromParcel(Parcel source) {
            return new Situation(source);
        }

        @Override
        public Situation[] newArray(int size) {
            return new Situation[size];
        }
    };
    private String id;//	文章ID
    private String type;//	类型
    private String sender;//	用户信息
    private String nick;//昵称
    private String bicon;//头像背景图
    private String iicon;//学校图标
    private String mood;//格言
    private String univ;//大学
    private String content;//文章内容
    private String inTime;//发表时间
    private int vcount;//浏览次数
    private String commCnt;//评论数
    private String likeCnt;//赞数
    private long liked; //用来判断是否有喜欢的
    private List<Attas> attas; //附件

    /**
     * Reads values in the exact sequence writeToParcel writes them: id, sender, type, nick, bicon,
     * commCnt, likeCnt, iicon, mood, univ, content and inTime, then vcount as an int and liked as
     * a long. The sequence differs from the field declaration order. Changing the order on only
     * one side shifts every later value into the wrong field.
     */
    protected Situation(Parcel in) {
        id = in.readString();
        sender = in.readString();
        type = in.readString();
        nick = in.readString();
        bicon = in.readString();
        commCnt = in.readString();
        likeCnt = in.readString();
        iicon = in.readString();
        mood = in.readString();
        univ = in.readString();
        content = in.readString();
        inTime = in.readString();
        vcount = in.readInt();
        liked = in.readLong();
    }

    /**
     * Leaves every String and the list null and both numbers zero until the setters fill them.
     */
    public Situation() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getUniv() {
        return univ;
    }

    public void setUniv(String univ) {
        this.univ = univ;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public int getVcount() {
        return vcount;
    }

    public void setVcount(int vcount) {
        this.vcount = vcount;
    }

    public String getCommCnt() {
        return commCnt;
    }

    public void setCommCnt(String commCnt) {
        this.commCnt = commCnt;
    }

    public String getLikeCnt() {
        return likeCnt;
    }

    public void setLikeCnt(String likeCnt) {
        this.likeCnt = likeCnt;
    }

    public List<Attas> getAttas() {
        return attas;
    }

    public void setAttas(List<Attas> attas) {
        this.attas = attas;
    }

    public long getLiked() {
        return liked;
    }

    public void setLiked(long liked) {
        this.liked = liked;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }


    /**
     * Zero means the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twelve strings and then the int view count and the long liked value. Any field added
     * here needs a matching read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.sender);
        dest.writeString(this.type);
        dest.writeString(this.nick);
        dest.writeString(this.bicon);
        dest.writeString(this.commCnt);
        dest.writeString(this.likeCnt);
        dest.writeString(this.iicon);
        dest.writeString(this.mood);
        dest.writeString(this.univ);
        dest.writeString(this.content);
        dest.writeString(this.inTime);
        dest.writeInt(this.vcount);
        dest.writeLong(this.liked);
    }
}
