package cn.galravan.xinyu.model.entity.element.dj;

/**
 * User re task of party building (dj), as the server sends it (Gson).
 */
public class UserReTask {
  private String executor;
  /**
   * percent is a string, not a number; callers that compute with it must parse it and handle null.
   */
  private String percent;
  private String taskStatus;
  private String thinkingReportId;
  private String _taskType;

  public String getExecutor() {
    return executor;
  }

  public String getPercent() {
    return percent;
  }

  public String getTaskStatus() {
    return taskStatus;
  }

  public String getThinkingReportId() {
    return thinkingReportId;
  }

  public String get_taskType() {
    return _taskType;
  }
}
