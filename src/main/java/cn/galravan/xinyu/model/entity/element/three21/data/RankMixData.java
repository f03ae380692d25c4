/*
 * Combines one ranking entry's own organization, teacher, sort and count, the same four fields a
 * TopBean has, with a list of TopBean entries; sort and count arrive as strings, not numbers.
 */
package cn.galravan.xinyu.model.entity.element.three21.data;

import cn.galravan.xinyu.model.entity.element.three21.TopBean;

import java.util.List;

/**
 * Rank mix data of 321 student records, as the server sends it (Gson).
 */
public class RankMixData {
  private String organizationName;
  private String teacherName;
  private String sort;
  private String count;
  private List<TopBean> topList;

  public String getOrganizationName() {
    return organizationName;
  }

  public String getTeacherName() {
    return teacherName;
  }

  public String getSort() {
    return sort;
  }

  public String getCount() {
    return count;
  }

  public List<TopBean> getTopList() {
    return topList;
  }
}
