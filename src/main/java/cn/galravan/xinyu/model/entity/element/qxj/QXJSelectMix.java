/*
 * Holds one college, profession and class, each as an id with its name, and offers only getters;
 * any of the six strings missing from the JSON stays null.
 */
package cn.galravan.xinyu.model.entity.element.qxj;

/**
 * Qxjselect mix of leave requests (qxj), as the server sends it (Gson).
 */
public class QXJSelectMix {
  private String collegeId;
  private String professionId;
  private String classId;
  private String collegeName;
  private String professionName;
  private String className;

  public String getCollegeId() {
    return collegeId;
  }

  public String getProfessionId() {
    return professionId;
  }

  public String getClassId() {
    return classId;
  }

  public String getCollegeName() {
    return collegeName;
  }

  public String getProfessionName() {
    return professionName;
  }

  public String getClassName() {
    return className;
  }
}
