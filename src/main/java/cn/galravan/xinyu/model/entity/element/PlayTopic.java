/*
 * Describes one activity topic (title, place, time, cost, gender limit, join and view counts,
 * poster and attachments) and makes it Android Parcelable so it can be passed between screens.
 * writeToParcel flattens the fields in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The getters and setters act on the
 * fields directly. Any change to the parcelled fields must be made in both places at the same
 * position, or every later value is read into the wrong field.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * FUnction:玩乐话题
 */
public class PlayTopic implements Parcelable {


    private String expenseType;
    private String genderLimit;
    private String activitySite;
    /**
     * joinNum, whetherJoin, replyNum and lookNum are ints parcelled with writeInt and readInt; all
     * four default to 0.
     */
    private int joinNum;
    private int whetherJoin;
    private String activityTime;
    private String remark;
    private String expense;
    private String title;
    private String userName;
    private String userId;
    private String colleageId;
    private String form;
    private String createTime;
    private String phone;
    private String joinEndTime;
    private int replyNum;
    /**
     * Typed as Object, so it holds whatever value is set and has no fixed shape here.
     */
    private Object userIconByte;
    private String id;
    private String userIcon;
    private int lookNum;
    private List<String> attas;
    private List<String> fileList;

    public String getExpenseType() {
        return expenseType;
    }

    public void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }

    public String getGenderLimit() {
        return genderLimit;
    }

    public void setGenderLimit(String genderLimit) {
        this.genderLimit = genderLimit;
    }

    public String getActivitySite() {
        return activitySite;
    }

    public void setActivitySite(String activitySite) {
        this.activitySite = activitySite;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public int getWhetherJoin() {
        return whetherJoin;
    }

    public void setWhetherJoin(int whetherJoin) {
        this.whetherJoin = whetherJoin;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExpense() {
        return expense;
    }

    public void setExpense(String expense) {
        this.expense = expense;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getColleageId() {
        return colleageId;
    }

    public void setColleageId(String colleageId) {
        this.colleageId = colleageId;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getJoinEndTime() {
        return joinEndTime;
    }

    public void setJoinEndTime(String joinEndTime) {
        this.joinEndTime = joinEndTime;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public Object getUserIconByte() {
        return userIconByte;
    }

    public void setUserIconByte(Object userIconByte) {
        this.userIconByte = userIconByte;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getLookNum() {
        return lookNum;
    }

    public void setLookNum(int lookNum) {
        this.lookNum = lookNum;
    }

    public List<String> getAttas() {
        return attas;
    }

    public void setAttas(List<String> attas) {
        this.attas = attas;
    }

    public List<String> getFileList() {
        return fileList;
    }

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing parcelled here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order contract with PlayTopic(Parcel): expenseType, genderLimit, activitySite, joinNum,
        // whetherJoin, activityTime, remark, expense, title, userName, userId, colleageId, form,
        // createTime, phone, joinEndTime, replyNum, id, userIcon, lookNum, attas. Strings and ints
        // must keep these exact slots.
        dest.writeString(this.expenseType);
        dest.writeString(this.genderLimit);
        dest.writeString(this.activitySite);
        dest.writeInt(this.joinNum);
        dest.writeInt(this.whetherJoin);
        dest.writeString(this.activityTime);
        dest.writeString(this.remark);
        dest.writeString(this.expense);
        dest.writeString(this.title);
        dest.writeString(this.userName);
        dest.writeString(this.userId);
        dest.writeString(this.colleageId);
        dest.writeString(this.form);
        dest.writeString(this.createTime);
        dest.writeString(this.phone);
        dest.writeString(this.joinEndTime);
        dest.writeInt(this.replyNum);
        dest.writeString(this.id);
        dest.writeString(this.userIcon);
        dest.writeInt(this.lookNum);
        // Written last, so it must be read last; a null list is written as null and
        // createStringArrayList returns null for it.
        dest.writeStringList(this.attas);
    }

    /**
     * No-argument constructor: Strings, lists and userIconByte start null and the int counters
     * start at 0.
     */
    public PlayTopic() {
    }

    /**
     * Reads the parcel in writeToParcel's order. For example, after fifteen readString and two
     * readInt calls the next readInt is replyNum, because writeToParcel wrote replyNum right after
     * joinEndTime.
     */
    protected PlayTopic(Parcel in) {
        this.expenseType = in.readString();
        this.genderLimit = in.readString();
        this.activitySite = in.readString();
        this.joinNum = in.readInt();
        this.whetherJoin = in.readInt();
        this.activityTime = in.readString();
        this.remark = in.readString();
        this.expense = in.readString();
        this.title = in.readString();
        this.userName = in.readString();
        this.userId = in.readString();
        this.colleageId = in.readString();
        this.form = in.readString();
        this.createTime = in.readString();
        this.phone = in.readString();
        this.joinEndTime = in.readString();
        this.replyNum = in.readInt();
        this.id = in.readString();
        this.userIcon = in.readString();
        this.lookNum = in.readInt();
        // Creates a new ArrayList from the parcelled strings, so the rebuilt topic does not share
        // the list object of the sender.
        this.attas = in.createStringArrayList();
    }

    /**
     * Android finds this public static CREATOR to rebuild PlayTopic objects and arrays; the name
     * and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<PlayTopic> CREATOR = new Parcelable.Creator<PlayTopic>() {
        @Override
        public PlayTopic createFromParcel(Parcel source) {
            return new PlayTopic(source);
        }

        @Override
        public PlayTopic[] newArray(int size) {
            // Returns a new array of the given size with all slots null, for the framework to
            // fill.
            return new PlayTopic[size];
        }
    };
}
