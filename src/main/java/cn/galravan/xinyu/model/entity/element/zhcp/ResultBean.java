package cn.galravan.xinyu.model.entity.element.zhcp;

/**
 * One row of a score table: the subject and its score; the table's last row is marked so that it
 * is drawn as the footer.
 */
public class ResultBean {
	private String name;
	private String score;
	private boolean _isLast;

	/**
	 * isLast is stored as _isLast and read back through is_isLast(). Pass true only for the
	 * table's final row.
	 */
	public ResultBean(String name, String score, boolean isLast) {
		this.name = name;
		this.score = score;
		this._isLast = isLast;
	}

	public String getName() {
		return name;
	}

	public String getScore() {
		return score;
	}

	public boolean is_isLast() {
		return _isLast;
	}
}
