/*
 * Carries nine int counters with plain getters and setters, and computes no totals or other
 * derived values.
 */
package cn.galravan.xinyu.model.entity.element.subs;

/**
 * 统计资助类
 */
public class ApproveCount {
    /**
     * Every counter is a primitive int, so a key missing from the input reads as 0. For example,
     * scholarship 3 and subsidy 2 with all other keys absent sum to 5 across the nine getters.
     */
    private int advanced;
    private int agrant;
    private int compensation;
    private int needyStudents;
    private int scholarship;
    private int studentLoan;
    private int subsidy;
    private int tuitionWaiver;
    private int workStudy;

    public int getAdvanced() {
        return advanced;
    }

    public int getAgrant() {
        return agrant;
    }

    public int getCompensation() {
        return compensation;
    }

    public int getNeedyStudents() {
        return needyStudents;
    }

    public int getScholarship() {
        return scholarship;
    }

    public int getStudentLoan() {
        return studentLoan;
    }

    public int getSubsidy() {
        return subsidy;
    }

    public int getTuitionWaiver() {
        return tuitionWaiver;
    }

    public int getWorkStudy() {
        return workStudy;
    }

    public void setAdvanced(int advanced) {
        this.advanced = advanced;
    }

    public void setAgrant(int agrant) {
        this.agrant = agrant;
    }

    public void setCompensation(int compensation) {
        this.compensation = compensation;
    }

    public void setNeedyStudents(int needyStudents) {
        this.needyStudents = needyStudents;
    }

    public void setScholarship(int scholarship) {
        this.scholarship = scholarship;
    }

    public void setStudentLoan(int studentLoan) {
        this.studentLoan = studentLoan;
    }

    public void setSubsidy(int subsidy) {
        this.subsidy = subsidy;
    }

    public void setTuitionWaiver(int tuitionWaiver) {
        this.tuitionWaiver = tuitionWaiver;
    }

    public void setWorkStudy(int workStudy) {
        this.workStudy = workStudy;
    }
}
