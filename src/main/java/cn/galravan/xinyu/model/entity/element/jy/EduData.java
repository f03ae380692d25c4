/*
 * Wraps a list of EducationBean entries, each made of four dictionary strings. The outer class
 * only holds the list, and each entry carries its own getters and setters.
 */
package cn.galravan.xinyu.model.entity.element.jy;

import java.util.List;

public class EduData {

	/**
	 * Null until setEducation is called; the getter returns this same reference, so changes to
	 * that list are seen here.
	 */
	private List<EducationBean> education;

	public List<EducationBean> getEducation() {
		return education;
	}

	public void setEducation(List<EducationBean> education) {
		this.education = education;
	}

	/**
	 * Static nested class, so entries can be created without an EduData instance.
	 */
	public static class EducationBean {

		private String dicContentId;
		private String dictionaryContentName;
		private String dictionaryName;
		private String did;

		public String getDicContentId() {
			return dicContentId;
		}

		public String getDictionaryContentName() {
			return dictionaryContentName;
		}

		public String getDictionaryName() {
			return dictionaryName;
		}

		public String getDid() {
			return did;
		}

		public void setDicContentId(String dicContentId) {
			this.dicContentId = dicContentId;
		}

		public void setDictionaryContentName(String dictionaryContentName) {
			this.dictionaryContentName = dictionaryContentName;
		}

		public void setDictionaryName(String dictionaryName) {
			this.dictionaryName = dictionaryName;
		}

		public void setDid(String did) {
			this.did = did;
		}
	}
}
