/*
 * Wraps a DataBean in the single data field of a BaseEntity subclass. DataBean holds four lists,
 * of grades, classes, identified entries and settings, each read and written directly.
 */
package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.element.CLazzSettings;
import cn.galravan.xinyu.model.entity.element.ClazzList;
import cn.galravan.xinyu.model.entity.element.GradeLists;
import cn.galravan.xinyu.model.entity.element.IdentifiedClazz;

import java.util.List;

public class ClazzData extends BaseEntity {


  /**
   * Null until setData runs, so a chained call such as getData().getGrades() throws
   * NullPointerException on an object that was never filled.
   */
  private DataBean data;

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  /**
   * Lists are stored by reference with no copying or ordering rules; any of them may be null or
   * empty independently of the others.
   */
  public static class DataBean {

    private List<GradeLists> grades;
    private List<ClazzList> classes;
    private List<IdentifiedClazz> identified;
    private List<CLazzSettings> settings;

    public List<GradeLists> getGrades() {
      return grades;
    }

    public void setGrades(List<GradeLists> grades) {
      this.grades = grades;
    }

    public List<ClazzList> getClasses() {
      return classes;
    }

    public void setClasses(List<ClazzList> classes) {
      this.classes = classes;
    }

    public List<IdentifiedClazz> getIdentified() {
      return identified;
    }

    public void setIdentified(List<IdentifiedClazz> identified) {
      this.identified = identified;
    }

    public List<CLazzSettings> getSettings() {
      return settings;
    }

    public void setSettings(List<CLazzSettings> settings) {
      this.settings = settings;
    }

  }
}
