/*
 * Holds one task record as plain mutable fields: string identifiers, type, times and requirements
 * text, two int counters, and four lists of related task items. Getters return fields and setters
 * store them directly, with no checks. Unlike the Parcelable classes in this package, it has no
 * parcel code.
 */
package cn.galravan.xinyu.model.entity.element.dj.data;

import cn.galravan.xinyu.model.entity.element.dj.Attas4Task;
import cn.galravan.xinyu.model.entity.element.dj.Course4Task;
import cn.galravan.xinyu.model.entity.element.dj.News4Task;
import cn.galravan.xinyu.model.entity.element.dj.UserReTask;

import java.util.List;

public class DKXXData {

    /**
     * All times are raw strings. This class does not parse them or check that endTime comes after
     * startTime.
     */
    private String       taskType;
    private String       startTime;
    private String       createTime;
    private String       taskId;
    private String       userReTaskId;
    private String       taskTypeId;
    /**
     * Free text, stored as given. It may be null or empty, and nothing here distinguishes those
     * cases.
     */
    private String       taskRequirements;
    private String       endTime;
    /**
     * Both counters are primitive ints, so they read 0 rather than null when never set. That
     * default cannot be told apart from a real count of zero.
     */
    private int          readNumber;
    private int          completionNumber;
    /**
     * Each of the four lists is stored and returned as the same reference, with no copying, so
     * changes a caller makes to a returned list show up in this object. Each list is null until
     * its setter runs.
     */
    private List<UserReTask> userReTaskDTO;
    private List<Attas4Task> attas;
    private List<News4Task>  news;
    private List<Course4Task>   course;

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getUserReTaskId() {
        return userReTaskId;
    }

    public void setUserReTaskId(String userReTaskId) {
        this.userReTaskId = userReTaskId;
    }

    public String getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(String taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public String getTaskRequirements() {
        return taskRequirements;
    }

    public void setTaskRequirements(String taskRequirements) {
        this.taskRequirements = taskRequirements;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getReadNumber() {
        return readNumber;
    }

    public void setReadNumber(int readNumber) {
        this.readNumber = readNumber;
    }

    public int getCompletionNumber() {
        return completionNumber;
    }

    public void setCompletionNumber(int completionNumber) {
        this.completionNumber = completionNumber;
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
