/*
 * Holds one meeting: start and end time, spot, title, activity type name and id, process text, an
 * int preact, status id, id and a list of OrganMember participants. It copies itself through an
 * Android Parcel, writing and reading the eleven fields in one shared order, with the participant
 * list nested as a typed list.
 */
package cn.galravan.xinyu.model.entity.element.dj;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Meeting of party building (dj), as the server sends it (Gson).
 */
public class Meeting implements Parcelable {
  private String satrtTime;
  private String spot;
  private String title;
  private String actTypeName;
  private String endTime;
  private String process;
  private int preact;
  private List<OrganMember> participants;
  private String actTypeId;
  private String statusId;
  private String id;

  public Meeting() {
  }

  protected Meeting(Parcel in) {
    this.satrtTime = in.readString();
    this.spot = in.readString();
    this.title = in.readString();
    this.actTypeName = in.readString();
    this.endTime = in.readString();
    this.process = in.readString();
    this.preact = in.readInt();
    // The list is rebuilt element by element with OrganMember's CREATOR, so OrganMember must
    // itself be Parcelable. A null list written by writeTypedList reads back as null, not as an
    // empty list.
    this.participants = in.createTypedArrayList(OrganMember.CREATOR);
    this.actTypeId = in.readString();
    this.statusId = in.readString();
    this.id = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.satrtTime);
    dest.writeString(this.spot);
    dest.writeString(this.title);
    dest.writeString(this.actTypeName);
    dest.writeString(this.endTime);
    dest.writeString(this.process);
    dest.writeInt(this.preact);
    // Must stay after the preact int and before actTypeId, mirroring the constructor, because the
    // typed list writes its length and then each element in place.
    dest.writeTypedList(this.participants);
    dest.writeString(this.actTypeId);
    dest.writeString(this.statusId);
    dest.writeString(this.id);
  }

  public static final Creator<Meeting> CREATOR = new Creator<Meeting>() {
    @Override
    public Meeting createFromParcel(Parcel source) {
      return new Meeting(source);
    }

    @Override
    public Meeting[] newArray(int size) {
      return new Meeting[size];
    }
  };

  public String getSatrtTime() {
    return satrtTime;
  }

  public String getSpot() {
    return spot;
  }

  public String getTitle() {
    return title;
  }

  public String getActTypeName() {
    return actTypeName;
  }

  public String getEndTime() {
    return endTime;
  }

  public String getProcess() {
    return process;
  }

  public int getPreact() {
    return preact;
  }

  /**
   * Returns the list held by this object itself, so changes made by a caller show in later reads
   * and parcel writes.
   */
  public List<OrganMember> getParticipants() {
    return participants;
  }

  public String getActTypeId() {
    return actTypeId;
  }

  public String getStatusId() {
    return statusId;
  }

  public String getId() {
    return id;
  }

  /**
   * A participant of a meeting with the state of his attendance (ParticipantIV's row).
   */
  public static class ParticipantsBean {
    private String name;
    private String attendStatus;

    public String getName() {
      return name;
    }

    public String getAttendStatus() {
      return attendStatus;
    }
  }
}
