/*
 * Holds a set of text fields plus two ratings as a plain data carrier, with getters and setters
 * and no logic.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

public class WorkInfo {
    private String completion;

    private String evaluate;

    private String occupationName;

    private String people;

    private String peopleId;

    private String phone;

    /**
     * repairStar is an int and star is a float, so the two ratings have different precision, and
     * both read as 0 when absent.
     */
    private int repairStar;

    private float star;

    public String getCompletion() {
        return completion;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public String getPeople() {
        return people;
    }

    public String getPeopleId() {
        return peopleId;
    }

    public String getPhone() {
        return phone;
    }

    public int getRepairStar() {
        return repairStar;
    }

    public float getStar() {
        return star;
    }

    public void setCompletion(String completion) {
        this.completion = completion;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRepairStar(int repairStar) {
        this.repairStar = repairStar;
    }

    /**
     * Takes an int that Java widens to float, so a value set here is always whole, for example 4
     * becomes 4.0f. A reflective JSON mapper writes the field directly and can still store a value
     * such as 4.5.
     */
    public void setStar(int star) {
        this.star = star;
    }
}
