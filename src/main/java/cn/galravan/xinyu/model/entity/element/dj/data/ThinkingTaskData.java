package cn.galravan.xinyu.model.entity.element.dj.data;

import cn.galravan.xinyu.model.entity.element.dj.ThinkingTask;

import java.util.List;

/**
 * Thinking task data of party building (dj), as the server sends it (Gson).
 */
public class ThinkingTaskData {
  /**
   * Holds the Parcelable ThinkingTask items; this holder itself is not Parcelable.
   */
  private List<ThinkingTask> list;

  public List<ThinkingTask> getList() {
    return list;
  }
}
