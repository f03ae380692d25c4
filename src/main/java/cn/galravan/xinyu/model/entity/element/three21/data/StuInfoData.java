package cn.galravan.xinyu.model.entity.element.three21.data;

/**
 * Stu info data of 321 student records, as the server sends it (Gson).
 */
public class StuInfoData {
  private UserInfoBean userInfo;

  public UserInfoBean getUserInfo() {
    return userInfo;
  }

  public static class UserInfoBean {
    private String studentBirthday;
    private String studentIdcard;
    private String studentEmil;
    private String qq;
    private String wechat;
    private String phone;
    private String stuid;
    private String name;
    private String sex;
    private String political;
    private String studentCollege;
    private String studentProfession;
    private String studentClass;
    private String dorm;
    private String address;

    public String getStudentBirthday() {
      return studentBirthday;
    }

    public String getStudentIdcard() {
      return studentIdcard;
    }

    public String getStudentEmil() {
      return studentEmil;
    }

    public String getQq() {
      return qq;
    }

    public String getWechat() {
      return wechat;
    }

    public String getPhone() {
      return phone;
    }

    public String getStuid() {
      return stuid;
    }

    public String getName() {
      return name;
    }

    public String getSex() {
      return sex;
    }

    public String getPolitical() {
      return political;
    }

    public String getStudentCollege() {
      return studentCollege;
    }

    public String getStudentProfession() {
      return studentProfession;
    }

    public String getStudentClass() {
      return studentClass;
    }

    public String getDorm() {
      return dorm;
    }

    public String getAddress() {
      return address;
    }
  }
}
