/*
 * Carries one task record from the server: its title, type, several time strings, requirements,
 * content text, a list of Attas4Task attachments and two id strings. All fields are private and
 * exposed only through getters, so only Gson reflection sets them.
 */
package cn.galravan.xinyu.model.entity.element.dj.data;

import cn.galravan.xinyu.model.entity.element.dj.Attas4Task;

import java.util.List;

/**
 * Zzshdata of party building (dj), as the server sends it (Gson).
 */
public class ZZSHData {
  private String actType;
  private String taskTitle;
  private String createTime;
  private String startTime;
  private String reportClosingTime;
  private String taskRequirements;
  private String content;
  /**
   * This is null rather than empty when the response omits attas, so callers must check it before
   * iterating.
   */
  private List<Attas4Task> attas;
  private String userReTaskDetailId;
  private String taskId;

  public String getActType() {
    return actType;
  }

  public String getTaskTitle() {
    return taskTitle;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getStartTime() {
    return startTime;
  }

  public String getReportClosingTime() {
    return reportClosingTime;
  }

  public String getTaskRequirements() {
    return taskRequirements;
  }

  public String getContent() {
    return content;
  }

  public List<Attas4Task> getAttas() {
    return attas;
  }

  public String getUserReTaskDetailId() {
    return userReTaskDetailId;
  }

  public String getTaskId() {
    return taskId;
  }
}
