/*
 * Carries one attendance record with the university, academy and class names, an int type code and
 * six int counters; it offers only getters.
 */
package cn.galravan.xinyu.model.entity.element.qxj;

/**
 * Qxjstatistics of leave requests (qxj), as the server sends it (Gson).
 */
public class QXJStatistics {
  private String universityName;
  private String academyName;
  private int type;
  private String className;
  /**
   * The counters are plain ints, so a counter missing from the JSON reads as 0 rather than null.
   */
  private int shouldBe;
  private int trueTo;
  private int beLate;
  private int earlyRetreat;
  private int absenteeism;
  private int leave;

  public String getUniversityName() {
    return universityName;
  }

  public String getAcademyName() {
    return academyName;
  }

  public int getType() {
    return type;
  }

  public String getClassName() {
    return className;
  }

  public int getShouldBe() {
    return shouldBe;
  }

  public int getTrueTo() {
    return trueTo;
  }

  public int getBeLate() {
    return beLate;
  }

  public int getEarlyRetreat() {
    return earlyRetreat;
  }

  public int getAbsenteeism() {
    return absenteeism;
  }

  public int getLeave() {
    return leave;
  }
}
