/*
 * Plain mutable bean for an exam summary, with getters and setters and no logic. Question counts,
 * the time in minutes and the remaining attempts are ints, the score and the total score are
 * strings, and it also holds a completion flag and a paper id.
 */
package cn.galravan.xinyu.model.entity.element.course;

public class ExamInfo {
    /**
     * Kept as a String like grossScore, so no arithmetic is done on it here, and an unset score
     * (null) stays different from a zero score.
     */
    private String score;
    /**
     * 习题总数
     */
    private int exerciseCount;
    /**
     * 单选题数目
     */
    private int sigleSelectCount;
    /**
     * 多选题数目
     */
    private int multiSelectCount;
    /**
     * 分钟数
     */
    private int examTime;
    /**
     * 总分
     */
    private String grossScore;
    /**
     * 是否完成
     */
    private boolean isFinashed;
    /**
     * 剩余次数
     */
    private int surplusNum;

    private String paperExId;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getExerciseCount() {
        return exerciseCount;
    }

    public void setExerciseCount(int exerciseCount) {
        this.exerciseCount = exerciseCount;
    }

    public int getSigleSelectCount() {
        return sigleSelectCount;
    }

    public void setSigleSelectCount(int sigleSelectCount) {
        this.sigleSelectCount = sigleSelectCount;
    }

    public String getGrossScore() {
        return grossScore;
    }

    public void setGrossScore(String grossScore) {
        this.grossScore = grossScore;
    }

    public int getExamTime() {
        return examTime;
    }

    public void setExamTime(int examTime) {
        this.examTime = examTime;
    }

    public int getMultiSelectCount() {
        return multiSelectCount;
    }

    public void setMultiSelectCount(int multiSelectCount) {
        this.multiSelectCount = multiSelectCount;
    }

    public boolean isFinashed() {
        return isFinashed;
    }

    /**
     * The bean property this setter and its getter expose is finashed, while the field itself is
     * named isFinashed.
     */
    public void setFinashed(boolean finashed) {
        isFinashed = finashed;
    }

    /**
     * This accessor pair is named lastNum but reads and writes the surplusNum field. Anything that
     * maps properties by bean accessor name sees lastNum, not surplusNum.
     */
    public int getLastNum() {
        return surplusNum;
    }

    public void setLastNum(int lastNum) {
        this.surplusNum = lastNum;
    }

    public String getPaperExId() {
        return paperExId;
    }

    public void setPaperExId(String paperExId) {
        this.paperExId = paperExId;
    }
}
