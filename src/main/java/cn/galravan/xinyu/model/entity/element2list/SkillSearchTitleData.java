/*
 * Holds one list of SearchResult items in the videos field, stored and returned as the same
 * reference, null until set.
 */
package cn.galravan.xinyu.model.entity.element2list;

import cn.melvavio.support.base.element.SearchResult;

import java.util.List;

public class SkillSearchTitleData {

  private List<SearchResult> videos;

  public List<SearchResult> getVideos() {
    return videos;
  }

  public void setVideos(List<SearchResult> videos) {
    this.videos = videos;
  }

}
