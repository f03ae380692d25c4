/*
 * Holds one job posting as Gson fills it from the server's JSON, and carries it between Android
 * components as a Parcelable. writeToParcel writes seventeen string fields and the Parcel
 * constructor reads them back in exactly the same order, so the two lists must always change
 * together. Apart from jobType, which has a setter, the fields are only read once parsing is done.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Job of the campus app, as the server sends it (Gson).
 */
public class Job implements Parcelable {
  /**
   * Every field is a String, counts and salary included, so a missing JSON key leaves null rather
   * than zero, and numbers are shown as the server sent them.
   */
  private String image;
  private String jobTitle;
  private String inTime;
  private String jobCorp;
  private String jobType;
  private String id;
  private String jobSalary;
  private String jobReward;
  private String jobLevel;
  private String lookNum;
  private String jobCount;
  private String jobArea;
  private String jobQual;
  private String jobTime;
  private String jobAddr;
  private String jobDesc;
  private String jobTel;

  /**
   * The no-argument constructor lets Gson create the object before it fills the fields.
   */
  public Job() {
  }

  /**
   * Reads the fields in the order writeToParcel wrote them. A Parcel stores no field names, so
   * swapping two lines here would put, for example, the salary into the reward without any error.
   */
  protected Job(Parcel in) {
    this.image = in.readString();
    this.jobTitle = in.readString();
    this.inTime = in.readString();
    this.jobCorp = in.readString();
    this.jobType = in.readString();
    this.id = in.readString();
    this.jobSalary = in.readString();
    this.jobReward = in.readString();
    this.jobLevel = in.readString();
    this.lookNum = in.readString();
    this.jobCount = in.readString();
    this.jobArea = in.readString();
    this.jobQual = in.readString();
    this.jobTime = in.readString();
    this.jobAddr = in.readString();
    this.jobDesc = in.readString();
    this.jobTel = in.readString();
  }

  /**
   * Returns zero because the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flags argument is ignored. A null field is written as null and reads back as null.
    dest.writeString(this.image);
    dest.writeString(this.jobTitle);
    dest.writeString(this.inTime);
    dest.writeString(this.jobCorp);
    dest.writeString(this.jobType);
    dest.writeString(this.id);
    dest.writeString(this.jobSalary);
    dest.writeString(this.jobReward);
    dest.writeString(this.jobLevel);
    dest.writeString(this.lookNum);
    dest.writeString(this.jobCount);
    dest.writeString(this.jobArea);
    dest.writeString(this.jobQual);
    dest.writeString(this.jobTime);
    dest.writeString(this.jobAddr);
    dest.writeString(this.jobDesc);
    dest.writeString(this.jobTel);
  }

  /**
   * Android finds this field by the name CREATOR when it rebuilds a Job from a Parcel, so it must
   * stay public, static and final.
   */
  public static final Creator<Job> CREATOR = new Creator<Job>() {
    @Override
    public Job createFromParcel(Parcel source) {
      return new Job(source);
    }

    @Override
    public Job[] newArray(int size) {
      return new Job[size];
    }
  };

  public String getImage() {
    return image;
  }

  public String getJobTitle() {
    return jobTitle;
  }

  public String getInTime() {
    return inTime;
  }

  public String getJobCorp() {
    return jobCorp;
  }

  public String getJobType() {
    return jobType;
  }

  /**
   * The only setter in the class, so the job type is the one value that can be changed after
   * parsing.
   */
  public void setJobType(String jobType) {
    this.jobType = jobType;
  }

  public String getId() {
    return id;
  }

  public String getJobSalary() {
    return jobSalary;
  }

  public String getJobReward() {
    return jobReward;
  }

  public String getJobLevel() {
    return jobLevel;
  }

  public String getLookNum() {
    return lookNum;
  }

  public String getJobCount() {
    return jobCount;
  }

  public String getJobArea() {
    return jobArea;
  }

  public String getJobQual() {
    return jobQual;
  }

  public String getJobTime() {
    return jobTime;
  }

  public String getJobAddr() {
    return jobAddr;
  }

  public String getJobDesc() {
    return jobDesc;
  }

  public String getJobTel() {
    return jobTel;
  }
}
