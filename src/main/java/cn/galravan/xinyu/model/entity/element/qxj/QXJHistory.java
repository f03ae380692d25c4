/*
 * Holds one leave record as plain fields with getters and setters and no other logic. Unlike the
 * Parcelable entities beside it, it cannot be put into a Bundle or Intent as is. Unset String
 * fields stay null, and the int fields status and type start at 0.
 */
package cn.galravan.xinyu.model.entity.element.qxj;

/**
 * Description: 请休假记录实体
 */
public class QXJHistory {
    private String beginTime;
    private String finishTime;
    /**
     * Kept as a String, so callers must parse it before doing any arithmetic on the hour count.
     */
    private String overTimeCount;   // 小时
    private String qjCauseMessage;
    /**
     * Nothing here supplies a default for an empty name, so callers check for null or empty before
     * display.
     */
    private String bzrName;         // 老师，可能为空
    private String bzrPassStatus;
    private String bzrMessage;
    private String fdyName;         // 老师，可能为空
    private String fdyPassStatus;
    /**
     * status and type are plain ints whose meaning comes from the code that fills them. An unset
     * field also reads as 0, so a real value of 0 cannot be told apart from a missing one.
     */
    private int status;
    private int type;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getOverTimeCount() {
        return overTimeCount;
    }

    public void setOverTimeCount(String overTimeCount) {
        this.overTimeCount = overTimeCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getQjCauseMessage() {
        return qjCauseMessage;
    }

    public void setQjCauseMessage(String qjCauseMessage) {
        this.qjCauseMessage = qjCauseMessage;
    }

    public String getBzrName() {
        return bzrName;
    }

    public void setBzrName(String bzrName) {
        this.bzrName = bzrName;
    }

    public String getBzrPassStatus() {
        return bzrPassStatus;
    }

    public void setBzrPassStatus(String bzrPassStatus) {
        this.bzrPassStatus = bzrPassStatus;
    }

    public String getBzrMessage() {
        return bzrMessage;
    }

    public void setBzrMessage(String bzrMessage) {
        this.bzrMessage = bzrMessage;
    }

    public String getFdyName() {
        return fdyName;
    }

    public void setFdyName(String fdyName) {
        this.fdyName = fdyName;
    }

    public String getFdyPassStatus() {
        return fdyPassStatus;
    }

    public void setFdyPassStatus(String fdyPassStatus) {
        this.fdyPassStatus = fdyPassStatus;
    }
}
