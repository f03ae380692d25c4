package cn.galravan.xinyu.model.entity.element.dj.data;

import cn.galravan.xinyu.model.entity.element.dj.News4Task;

import java.util.List;

/**
 * Ydywdata of party building (dj), as the server sends it (Gson).
 */
public class YDYWData {
  private String startTime;
  private String endTime;
  /**
   * An int, so a missing or null readNumber reads as 0, indistinguishable from a real zero.
   */
  private int readNumber;
  private List<News4Task> news;

  public String getStartTime() {
    return startTime;
  }

  public String getEndTime() {
    return endTime;
  }

  public int getReadNumber() {
    return readNumber;
  }

  public List<News4Task> getNews() {
    return news;
  }
}
