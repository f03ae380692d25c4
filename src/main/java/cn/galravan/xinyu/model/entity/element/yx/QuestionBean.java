/*
 * Represents one question-and-answer item: question and answer text, who asked and who answered,
 * rank, flags for deleted, answered and common, timestamps, and an extra _type value. Each field
 * has a plain getter and setter with no logic. The bean only carries data between whatever fills
 * it and whatever reads it.
 */
package cn.galravan.xinyu.model.entity.element.yx;

public class QuestionBean {
    private int id;//id
    private String universityId;//	学校id
    private int createOperator;//创建人
    /**
     * This is an int, while createTimeShow is a String. The two are set independently, so nothing
     * here keeps the display text in step with this value.
     */
    private int createTime;//创建时间
    private int updateOperator;//更新人
    private int updateTime;//更新时间
    private int rank;//排序
    private String questions;//问题
    private String answers;//答案
    /**
     * isDel and isAnswer are int flags but isCommon is a String, so each needs its own kind of
     * test: a number comparison for the first two and string equals for the last.
     */
    private int isDel;//是否删除
    private int quizzerId;//		提问人id
    private int answerId;// 回答人id
    private String isCommon;//是否常见
    /**
     * This defaults to 0 until set_type is called, so every item reads as type 0 unless a value is
     * assigned.
     */
    private int _type;// item type
    private String createTimeShow;
    /**
     * This field is declared last, with its accessors at the end of the class. Like the other
     * ints, it reads 0 until set.
     */
    private int isAnswer;

    public String getCreateTimeShow() {
        return createTimeShow;
    }

    public void setCreateTimeShow(String createTimeShow) {
        this.createTimeShow = createTimeShow;
    }

    public int getAnswerId() {
        return answerId;
    }

    public String getAnswers() {
        return answers;
    }

    public int getCreateOperator() {
        return createOperator;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getIsCommon() {
        return isCommon;
    }

    public int getIsDel() {
        return isDel;
    }

    public String getQuestions() {
        return questions;
    }

    public int getQuizzerId() {
        return quizzerId;
    }

    public int getRank() {
        return rank;
    }

    public String getUniversityId() {
        return universityId;
    }

    public int getUpdateOperator() {
        return updateOperator;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public int get_type() {
        return _type;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public void setCreateOperator(int createOperator) {
        this.createOperator = createOperator;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCommon(String isCommon) {
        this.isCommon = isCommon;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public void setQuizzerId(int quizzerId) {
        this.quizzerId = quizzerId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setUniversityId(String universityId) {
        this.universityId = universityId;
    }

    public void setUpdateOperator(int updateOperator) {
        this.updateOperator = updateOperator;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void set_type(int _type) {
        this._type = _type;
    }

    public int getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(int isAnswer) {
        this.isAnswer = isAnswer;
    }
}
