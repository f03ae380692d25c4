/*
 * Holds one discussion post, read from the server and then passed between the list and detail
 * pages. The like count and like flag are the only values with setters, so a page can update them
 * after a like and send the changed object back in its Intent.
 */
package cn.galravan.xinyu.model.entity.element2list;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Discuss data of list screens, as the server sends it (Gson). Parcelable, as it goes to the
 * discussion's detail page and comes back from it in Intents.
 */
public class DiscussData implements Parcelable {
  private int agreeNum;
  private String userIcon;
  private String userId;
  private String userName;
  private String school;
  private String inTime;
  private String title;
  private String content;
  private int replyNum;
  /**
   * Stored as an int; this class attaches no meaning to any particular value.
   */
  private int isAgree;
  private String id;
  private List<String> attas;

  public int getAgreeNum() {
    return agreeNum;
  }

  public void setAgreeNum(int agreeNum) {
    this.agreeNum = agreeNum;
  }

  public String getUserIcon() {
    return userIcon;
  }

  public String getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  public String getSchool() {
    return school;
  }

  public String getInTime() {
    return inTime;
  }

  public String getTitle() {
    return title;
  }

  public String getContent() {
    return content;
  }

  public int getReplyNum() {
    return replyNum;
  }

  public int getIsAgree() {
    return isAgree;
  }

  public void setIsAgree(int isAgree) {
    this.isAgree = isAgree;
  }

  public String getId() {
    return id;
  }

  public List<String> getAttas() {
    return attas;
  }

  /**
   * Public and empty so that an instance can be built without a Parcel, e.g. by Gson.
   */
  public DiscussData() {
  }

  /**
   * Reads the fields in the order writeToParcel wrote them: one int, seven strings, two ints, a
   * string, then a string list. Changing either side alone shifts every later value.
   */
  protected DiscussData(Parcel in) {
    agreeNum = in.readInt();
    userIcon = in.readString();
    userId = in.readString();
    userName = in.readString();
    school = in.readString();
    inTime = in.readString();
    title = in.readString();
    content = in.readString();
    replyNum = in.readInt();
    isAgree = in.readInt();
    id = in.readString();
    // A list written as null by writeStringList comes back as null here, not as an empty list.
    attas = in.createStringArrayList();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(agreeNum);
    dest.writeString(userIcon);
    dest.writeString(userId);
    dest.writeString(userName);
    dest.writeString(school);
    dest.writeString(inTime);
    dest.writeString(title);
    dest.writeString(content);
    dest.writeInt(replyNum);
    dest.writeInt(isAgree);
    dest.writeString(id);
    dest.writeStringList(attas);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by name when it reads a DiscussData extra.
   */
  public static final Creator<DiscussData> CREATOR = new Creator<DiscussData>() {
    @Override
    public DiscussData createFromParcel(Parcel in) {
      return new DiscussData(in);
    }

    @Override
    public DiscussData[] newArray(int size) {
      return new DiscussData[size];
    }
  };
}
