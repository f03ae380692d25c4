/*
 * Holds one student's test summary, with counts and rankings as ints and three scores as doubles,
 * behind plain getters and setters and no computed values. Nothing checks that classRanking stays
 * within classNumber or gradeRanking within gradeNumber; every value is stored exactly as set.
 */
package cn.galravan.xinyu.model.entity.element.zhcp;

public class TestResultBean {
	private int classNumber;
	private int classRanking;
	private int failCount;
	private int gradeNumber;
	private int gradeRanking;
	/**
	 * Doubles that were never set read as 0.0, the same as a genuine zero score.
	 */
	private double results;
	private double virtueResults;
	private double wisdomResults;

	public int getClassNumber() {
		return classNumber;
	}

	public int getClassRanking() {
		return classRanking;
	}

	public int getFailCount() {
		return failCount;
	}

	public int getGradeNumber() {
		return gradeNumber;
	}

	public int getGradeRanking() {
		return gradeRanking;
	}

	public double getResults() {
		return results;
	}

	public double getVirtueResults() {
		return virtueResults;
	}

	public double getWisdomResults() {
		return wisdomResults;
	}

	public void setClassNumber(int classNumber) {
		this.classNumber = classNumber;
	}

	public void setClassRanking(int classRanking) {
		this.classRanking = classRanking;
	}

	public void setFailCount(int failCount) {
		this.failCount = failCount;
	}

	public void setGradeNumber(int gradeNumber) {
		this.gradeNumber = gradeNumber;
	}

	public void setGradeRanking(int gradeRanking) {
		this.gradeRanking = gradeRanking;
	}

	public void setResults(double results) {
		this.results = results;
	}

	public void setVirtueResults(double virtueResults) {
		this.virtueResults = virtueResults;
	}

	public void setWisdomResults(double wisdomResults) {
		this.wisdomResults = wisdomResults;
	}
}
