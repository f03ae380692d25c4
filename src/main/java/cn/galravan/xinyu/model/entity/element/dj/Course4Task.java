package cn.galravan.xinyu.model.entity.element.dj;

/**
 * Course4task of party building (dj), as the server sends it (Gson).
 */
public class Course4Task {
  /**
   * Fields whose keys are missing from the response stay null.
   */
  private String name;
  private String status;
  private String id;

  public String getName() {
    return name;
  }

  public String getStatus() {
    return status;
  }

  public String getId() {
    return id;
  }
}
