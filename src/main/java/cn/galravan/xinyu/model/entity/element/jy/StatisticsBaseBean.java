/*
 * Pairs a dictionary name with an int count, which is 0 until set.
 */
package cn.galravan.xinyu.model.entity.element.jy;

public class StatisticsBaseBean {
	private String dictName;
	private int count;

	public int getCount() {
		return count;
	}

	public String getDictName() {
		return dictName;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setDictName(String dictName) {
		this.dictName = dictName;
	}
}
