/*
 * Same shape as StuDeyuBean, but with wisdomResultsStr as its string result. The ResultListBean
 * list is kept and handed back as the same reference, so callers that modify it modify this bean's
 * data; it is null until set.
 */
package cn.galravan.xinyu.model.entity.element.zhcp;

import java.util.List;

public class StuZhiyuBean {
	private List<ResultListBean> resultList;
	private String studentClass;
	private String wisdomResultsStr;

	public List<ResultListBean> getResultList() {
		return resultList;
	}

	public String getStudentClass() {
		return studentClass;
	}

	public String getWisdomResultsStr() {
		return wisdomResultsStr;
	}

	public void setResultList(List<ResultListBean> resultList) {
		this.resultList = resultList;
	}

	public void setStudentClass(String studentClass) {
		this.studentClass = studentClass;
	}

	public void setWisdomResultsStr(String wisdomResultsStr) {
		this.wisdomResultsStr = wisdomResultsStr;
	}
}
