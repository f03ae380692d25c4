/*
 * Carries one student's record between Android components: four ID strings, a nested detail object
 * and a list of parent entries, with Parcelable implemented at every level. The outer
 * writeToParcel writes its four strings, then passes the detail object to writeParcelable and the
 * parent list to writeTypedList. The Parcel constructor reads them back in the same order, using a
 * class loader and the nested CREATORs to rebuild the children. A Parcel stores no field names, so
 * the write and read sequences in each class must keep the same order and types, or every later
 * field is read from the wrong position.
 */
package cn.galravan.xinyu.model.entity.element.three21;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Three21_StuDetail implements Parcelable {

  private String departmentsId;
  private String classId;
  private String hostelId;
  private String professionId;
  /**
   * studentDetails may be null; writeParcelable records a null marker in that case and
   * readParcelable returns null, so the round trip keeps it absent.
   */
  private StudentDetailsBean studentDetails;
  /**
   * parentList is stored by reference; writeTypedList writes its size and then each element, or -1
   * when the list is null, and createTypedArrayList turns that -1 back into null.
   */
  private List<ParentListBean> parentList;

  public String getDepartmentsId() {
    return departmentsId;
  }

  public void setDepartmentsId(String departmentsId) {
    this.departmentsId = departmentsId;
  }

  public String getClassId() {
    return classId;
  }

  public void setClassId(String classId) {
    this.classId = classId;
  }

  public String getHostelId() {
    return hostelId;
  }

  public void setHostelId(String hostelId) {
    this.hostelId = hostelId;
  }

  public String getProfessionId() {
    return professionId;
  }

  public void setProfessionId(String professionId) {
    this.professionId = professionId;
  }

  public StudentDetailsBean getStudentDetails() {
    return studentDetails;
  }

  public void setStudentDetails(StudentDetailsBean studentDetails) {
    this.studentDetails = studentDetails;
  }

  public List<ParentListBean> getParentList() {
    return parentList;
  }

  public void setParentList(List<ParentListBean> parentList) {
    this.parentList = parentList;
  }

  /**
   * Eight string fields written and read in declaration order; writeString and readString both
   * accept null, so unset fields come back as null.
   */
  public static class StudentDetailsBean implements Parcelable {

    private String studentApartmentId;
    private String studentClass;
    private String studentDepartments;
    private String studentId;
    private String studentName;
    private String studentPhone;
    private String studentProfession;
    private String studentStuid;

    public String getStudentApartmentId() {
      return studentApartmentId;
    }

    public void setStudentApartmentId(String studentApartmentId) {
      this.studentApartmentId = studentApartmentId;
    }

    public String getStudentClass() {
      return studentClass;
    }

    public void setStudentClass(String studentClass) {
      this.studentClass = studentClass;
    }

    public String getStudentDepartments() {
      return studentDepartments;
    }

    public void setStudentDepartments(String studentDepartments) {
      this.studentDepartments = studentDepartments;
    }

    public String getStudentId() {
      return studentId;
    }

    public void setStudentId(String studentId) {
      this.studentId = studentId;
    }

    public String getStudentName() {
      return studentName;
    }

    public void setStudentName(String studentName) {
      this.studentName = studentName;
    }

    public String getStudentPhone() {
      return studentPhone;
    }

    public void setStudentPhone(String studentPhone) {
      this.studentPhone = studentPhone;
    }

    public String getStudentProfession() {
      return studentProfession;
    }

    public void setStudentProfession(String studentProfession) {
      this.studentProfession = studentProfession;
    }

    public String getStudentStuid() {
      return studentStuid;
    }

    public void setStudentStuid(String studentStuid) {
      this.studentStuid = studentStuid;
    }

    /**
     * Returning 0 declares that the flattened data carries no file descriptors.
     */
    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.studentApartmentId);
      dest.writeString(this.studentClass);
      dest.writeString(this.studentDepartments);
      dest.writeString(this.studentId);
      dest.writeString(this.studentName);
      dest.writeString(this.studentPhone);
      dest.writeString(this.studentProfession);
      dest.writeString(this.studentStuid);
    }

    /**
     * The public no-argument constructor is for building an instance by hand; the protected Parcel
     * constructor is reached through CREATOR.
     */
    public StudentDetailsBean() {
    }

    protected StudentDetailsBean(Parcel in) {
      this.studentApartmentId = in.readString();
      this.studentClass = in.readString();
      this.studentDepartments = in.readString();
      this.studentId = in.readString();
      this.studentName = in.readString();
      this.studentPhone = in.readString();
      this.studentProfession = in.readString();
      this.studentStuid = in.readString();
    }

    /**
     * CREATOR is the static field the Parcelable framework looks up by name; when the outer class
     * calls readParcelable, the class name stored in the parcel leads to this field, and
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<StudentDetailsBean> CREATOR = new Parcelable
            .Creator<StudentDetailsBean>() {
      @Override
      public StudentDetailsBean createFromParcel(Parcel source) {
        return new StudentDetailsBean(source);
      }

      @Override
      public StudentDetailsBean[] newArray(int size) {
        return new StudentDetailsBean[size];
      }
    };
  }

  /**
   * Four string fields; the accessors list householderRelationMe first, but writeToParcel and the
   * Parcel constructor both use the order id, name, phone, relation, and only those two methods
   * must agree.
   */
  public static class ParentListBean implements Parcelable {

    private String householderId;
    private String householderName;
    private String householderPhone;
    private String householderRelationMe;

    public String getHouseholderRelationMe() {
      return householderRelationMe;
    }

    public void setHouseholderRelationMe(String householderRelationMe) {
      this.householderRelationMe = householderRelationMe;
    }

    public String getHouseholderId() {
      return householderId;
    }

    public void setHouseholderId(String householderId) {
      this.householderId = householderId;
    }

    public String getHouseholderName() {
      return householderName;
    }

    public void setHouseholderName(String householderName) {
      this.householderName = householderName;
    }

    public String getHouseholderPhone() {
      return householderPhone;
    }

    public void setHouseholderPhone(String householderPhone) {
      this.householderPhone = householderPhone;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.householderId);
      dest.writeString(this.householderName);
      dest.writeString(this.householderPhone);
      dest.writeString(this.householderRelationMe);
    }

    public ParentListBean() {
    }

    protected ParentListBean(Parcel in) {
      this.householderId = in.readString();
      this.householderName = in.readString();
      this.householderPhone = in.readString();
      this.householderRelationMe = in.readString();
    }

    public static final Parcelable.Creator<ParentListBean> CREATOR = new Parcelable
            .Creator<ParentListBean>() {
      @Override
      public ParentListBean createFromParcel(Parcel source) {
        // Called by createTypedArrayList once for each non-null element, each time reading from
        // the parcel's current position.
        return new ParentListBean(source);
      }

      @Override
      public ParentListBean[] newArray(int size) {
        return new ParentListBean[size];
      }
    };
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.departmentsId);
    dest.writeString(this.classId);
    dest.writeString(this.hostelId);
    dest.writeString(this.professionId);
    // flags is passed straight to the child, so the caller's write flags reach the nested object.
    dest.writeParcelable(this.studentDetails, flags);
    dest.writeTypedList(this.parentList);
  }

  public Three21_StuDetail() {
  }

  protected Three21_StuDetail(Parcel in) {
    this.departmentsId = in.readString();
    this.classId = in.readString();
    this.hostelId = in.readString();
    this.professionId = in.readString();
    // readParcelable needs a class loader that can see app classes in order to resolve the class
    // name stored by writeParcelable; the loader of StudentDetailsBean serves that purpose.
    this.studentDetails = in.readParcelable(StudentDetailsBean.class.getClassLoader());
    // createTypedArrayList reads the count written by writeTypedList and builds each element with
    // ParentListBean.CREATOR, so the restored list is always an ArrayList, whatever List type was
    // written.
    this.parentList = in
            .createTypedArrayList(ParentListBean.CREATOR);
  }

  public static final Parcelable.Creator<Three21_StuDetail> CREATOR = new Parcelable
          .Creator<Three21_StuDetail>() {
    @Override
    public Three21_StuDetail createFromParcel(Parcel source) {
      return new Three21_StuDetail(source);
    }

    @Override
    public Three21_StuDetail[] newArray(int size) {
      return new Three21_StuDetail[size];
    }
  };
}
