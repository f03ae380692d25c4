/*
 * Holds one task record as plain fields with getters and setters and no logic. The fields are
 * identifiers, type and timing values kept as strings, one free text value, and four lists of
 * related task items. Nothing is validated or defaulted, so every field is null until set. Unlike
 * the Parcelable classes in this package, it has no code to write to or read from a parcel.
 */
package cn.galravan.xinyu.model.entity.element.dj.data;

import cn.galravan.xinyu.model.entity.element.dj.Attas4Task;
import cn.galravan.xinyu.model.entity.element.dj.Course4Task;
import cn.galravan.xinyu.model.entity.element.dj.News4Task;
import cn.galravan.xinyu.model.entity.element.dj.UserReTask;

import java.util.List;

public class DFJNData {
    /**
     * Times are kept as raw strings. Nothing here parses them or checks the order of createTime,
     * startTime and duesPayClosingTime.
     */
    private String        createTime;
    private String        duesPayClosingTime;
    private String        duesPayMethod;
    private String        replenish;
    private String        startTime;
    private String        taskId;
    private String        taskType;
    /**
     * taskTypeId is a String, so comparisons against it must use equals rather than reference
     * equality.
     */
    private String        taskTypeId;
    private String        userReTaskId;
    /**
     * Each of the four lists is stored and returned as the same reference, with no copying, so a
     * caller that changes a returned list changes this object. Each list is null until its setter
     * runs.
     */
    private List<UserReTask> userReTaskDTO;
    private List<Attas4Task> attas;
    private List<News4Task>  news;
    private List<Course4Task>   course;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDuesPayClosingTime() {
        return duesPayClosingTime;
    }

    public void setDuesPayClosingTime(String duesPayClosingTime) {
        this.duesPayClosingTime = duesPayClosingTime;
    }

    public String getDuesPayMethod() {
        return duesPayMethod;
    }

    public void setDuesPayMethod(String duesPayMethod) {
        this.duesPayMethod = duesPayMethod;
    }

    public String getReplenish() {
        return replenish;
    }

    public void setReplenish(String replenish) {
        this.replenish = replenish;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(String taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public String getUserReTaskId() {
        return userReTaskId;
    }

    public void setUserReTaskId(String userReTaskId) {
        this.userReTaskId = userReTaskId;
    }

    public List<UserReTask> getUserReTaskDTO() {
        return userReTaskDTO;
    }

    public void setUserReTaskDTO(List<UserReTask> userReTaskDTO) {
        this.userReTaskDTO = userReTaskDTO;
    }

    public List<Attas4Task> getAttas() {
        return attas;
    }

    public void setAttas(List<Attas4Task> attas) {
        this.attas = attas;
    }

    public List<News4Task> getNews() {
        return news;
    }

    public void setNews(List<News4Task> news) {
        this.news = news;
    }

    public List<Course4Task> getCourse() {
        return course;
    }

    public void setCourse(List<Course4Task> course) {
        this.course = course;
    }
}
