/*
 * Groups one student's check data in three parts: a StatisticsBean of five int counts, a list of
 * attendance entries (course name and type) and a list of leave entries (start, end, type and
 * reason). The nested classes are static, so each can be built without an outer QXJStuCheck
 * instance, and every member exposes only getters.
 */
package cn.galravan.xinyu.model.entity.element.qxj;

import java.util.List;

/**
 * Qxjstu check of leave requests (qxj), as the server sends it (Gson).
 */
public class QXJStuCheck {
  private QXJStuCheck.StatisticsBean statistics;
  /**
   * A list key missing from the JSON leaves its field null, not an empty list, so iterating needs
   * a null check first.
   */
  private List<QXJStuCheck.AttendanceListBean> attendanceList;
  private List<QXJStuCheck.LeaveListBean> leaveList;

  public QXJStuCheck.StatisticsBean getStatistics() {
    return statistics;
  }

  public List<QXJStuCheck.AttendanceListBean> getAttendanceList() {
    return attendanceList;
  }

  public List<QXJStuCheck.LeaveListBean> getLeaveList() {
    return leaveList;
  }

  public static class StatisticsBean {
    private int early;
    private int late;
    private int absenteeism;
    private int lateIn;
    private int nightOut;

    public int getEarly() {
      return early;
    }

    public int getLate() {
      return late;
    }

    public int getAbsenteeism() {
      return absenteeism;
    }

    public int getLateIn() {
      return lateIn;
    }

    public int getNightOut() {
      return nightOut;
    }
  }

  public static class AttendanceListBean {
    private String courseName;
    private String type;

    public String getCourseName() {
      return courseName;
    }

    public String getType() {
      return type;
    }
  }

  public static class LeaveListBean {
    private String startTime;
    private String endTime;
    private String type;
    private String reason;

    public String getStartTime() {
      return startTime;
    }

    public String getEndTime() {
      return endTime;
    }

    public String getType() {
      return type;
    }

    public String getReason() {
      return reason;
    }
  }
}
