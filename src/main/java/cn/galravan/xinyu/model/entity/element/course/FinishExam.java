/*
 * Groups an exam id and an exam time with three typed question lists, single, judges and
 * multiSelect. It is a plain bean with no logic and is not Parcelable.
 */
package cn.galravan.xinyu.model.entity.element.course;

import java.util.List;

public class FinishExam {
    private int examTime;
    private String id;
    /**
     * The three lists start null and are stored by reference. The setters do not copy them, so
     * later changes to a passed-in list show through the getter.
     */
    private List<SingleQuestion> single;
    private List<JudgeQuestion> judges ;
    private List<MultiQuestion> multiSelect;


    public List<SingleQuestion> getSingle() {
        return single;
    }

    public void setSingle(List<SingleQuestion> single) {
        this.single = single;
    }

    public List<MultiQuestion> getMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(List<MultiQuestion> multiSelect) {
        this.multiSelect = multiSelect;
    }

    public List<JudgeQuestion> getJudges() {
        return judges;
    }

    public void setJudges(List<JudgeQuestion> judges) {
        this.judges = judges;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getExamTime() {
        return examTime;
    }

    public void setExamTime(int examTime) {
        this.examTime = examTime;
    }


}
