/*
 * Plain holder that groups four lists: ClazzList classes, GradeLists grades, IdentifiedClazz
 * identified and CLazzSettings settings, each with one getter and one setter. The setters store
 * the caller's list reference rather than a copy, so a change made through either side is seen by
 * both. Every list is null until its setter has run, so readers must check for null before using
 * it.
 */
package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.element.CLazzSettings;
import cn.galravan.xinyu.model.entity.element.ClazzList;
import cn.galravan.xinyu.model.entity.element.GradeLists;
import cn.galravan.xinyu.model.entity.element.IdentifiedClazz;

import java.util.List;

public class TecSchoolData {

    private List<ClazzList> classes;
    private List<GradeLists> grades;
    private List<IdentifiedClazz> identified;
    private List<CLazzSettings> settings;

    public List<ClazzList> getClasses() {
        return classes;
    }

    public List<GradeLists> getGrades() {
        return grades;
    }

    public List<IdentifiedClazz> getIdentified() {
        return identified;
    }

    public List<CLazzSettings> getSettings() {
        return settings;
    }

    public void setClasses(List<ClazzList> classes) {
        this.classes = classes;
    }

    public void setGrades(List<GradeLists> grades) {
        this.grades = grades;
    }

    public void setIdentified(List<IdentifiedClazz> identified) {
        this.identified = identified;
    }

    public void setSettings(List<CLazzSettings> settings) {
        this.settings = settings;
    }

}
