/*
 * Groups a list of ResultListBean entries with the studentClass and virtueResultsStr strings. The
 * list is stored and returned as the same reference, so edits made through the setter's argument
 * or the getter's result are seen by this bean.
 */
package cn.galravan.xinyu.model.entity.element.zhcp;

import java.util.List;

public class StuDeyuBean {
	private List<ResultListBean> resultList;
	private String studentClass;
	private String virtueResultsStr;

	public List<ResultListBean> getResultList() {
		return resultList;
	}

	public String getStudentClass() {
		return studentClass;
	}

	public String getVirtueResultsStr() {
		return virtueResultsStr;
	}

	public void setResultList(List<ResultListBean> resultList) {
		this.resultList = resultList;
	}

	public void setStudentClass(String studentClass) {
		this.studentClass = studentClass;
	}

	public void setVirtueResultsStr(String virtueResultsStr) {
		this.virtueResultsStr = virtueResultsStr;
	}
}
