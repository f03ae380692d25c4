/*
 * Holds one syllabus course as plain fields read and written through getters and setters, with no
 * checks. Several accessors are second names over one shared field, so a write through either name
 * shows up through both.
 */
package cn.melvavio.support.syllabus.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A course of a syllabus, with the times it is taught ({@link ClassTime}). The teacher is the
 * lecturer, and the class times are the info list.
 */
public class ClassCourse {

    private String id;
    private String syllabusId;
    private String userId;
    private String name;
    private String lecturer;
    private String inTime;
    /**
     * Starts as an empty list, so getInfo returns non-null unless setInfo is given null.
     */
    private List<ClassTime> info = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSyllabusId() {
        return syllabusId;
    }

    public void setSyllabusId(String syllabusId) {
        this.syllabusId = syllabusId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public String getTeacher() {
        return lecturer;
    }

    /**
     * Writes the lecturer field, so it replaces whatever setLecturer stored.
     */
    public void setTeacher(String teacher) {
        this.lecturer = teacher;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public List<ClassTime> getInfo() {
        return info;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getInfo and
     * getClassTimes.
     */
    public void setInfo(List<ClassTime> info) {
        this.info = info;
    }

    /**
     * Returns the same list object as getInfo, so adding to it changes this course's times.
     */
    public List<ClassTime> getClassTimes() {
        return info;
    }
}
