package cn.galravan.xinyu.model.entity.element.dj.data;

import java.util.List;

/**
 * Djapprove member data of party building (dj), as the server sends it (Gson).
 */
public class DJApproveMemberData {
  private List<DJApproveMemberData.BaseBean> activist;
  private List<DJApproveMemberData.BaseBean> development;
  private List<DJApproveMemberData.BaseBean> probationary;
  private List<DJApproveMemberData.BaseBean> applicant;

  public List<DJApproveMemberData.BaseBean> getActivist() {
    return activist;
  }

  public List<DJApproveMemberData.BaseBean> getDevelopment() {
    return development;
  }

  public List<DJApproveMemberData.BaseBean> getProbationary() {
    return probationary;
  }

  public List<DJApproveMemberData.BaseBean> getApplicant() {
    return applicant;
  }

  public static class BaseBean {
    private String name;
    private int wait;
    private int type;
    private String id;

    public String getName() {
      return name;
    }

    public int getWait() {
      return wait;
    }

    public int getType() {
      return type;
    }

    public void setType(int type) {
      this.type = type;
    }

    public String getId() {
      return id;
    }
  }
}
