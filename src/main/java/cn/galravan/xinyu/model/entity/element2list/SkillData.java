/*
 * Holds two independent lists, SkillAction items in classies and SkillVideo items in videos, each
 * stored and returned by reference with no checks; either may be null.
 */
package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.element.SkillAction;
import cn.galravan.xinyu.model.entity.element.SkillVideo;

import java.util.List;

public class SkillData {


  private List<SkillAction> classies;
  private List<SkillVideo> videos;

  public List<SkillAction> getClassies() {
    return classies;
  }

  public void setClassies(List<SkillAction> classies) {
    this.classies = classies;
  }

  public List<SkillVideo> getVideos() {
    return videos;
  }

  public void setVideos(List<SkillVideo> videos) {
    this.videos = videos;
  }

}
