/*
 * Holds four string fields and an int score for one entry, read and written only through matching
 * getters and setters with no checks or derived values; a score that was never set reads as 0.
 */
package cn.galravan.xinyu.model.entity.element.zhcp;

public class ActLevelBean {
	private String bcId;
	private String bcMulId;
	private String jsjbmc;
	private String mulId;
	private int score;

	public String getBcId() {
		return bcId;
	}

	public String getBcMulId() {
		return bcMulId;
	}

	public String getJsjbmc() {
		return jsjbmc;
	}

	public String getMulId() {
		return mulId;
	}

	public int getScore() {
		return score;
	}

	public void setBcId(String bcId) {
		this.bcId = bcId;
	}

	public void setBcMulId(String bcMulId) {
		this.bcMulId = bcMulId;
	}

	public void setJsjbmc(String jsjbmc) {
		this.jsjbmc = jsjbmc;
	}

	public void setMulId(String mulId) {
		this.mulId = mulId;
	}

	public void setScore(int score) {
		this.score = score;
	}
}
