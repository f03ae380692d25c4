/*
 * Names three syllabus keys; CLASS_COURSE_LIST has the value "course_list", so look up usages by
 * the constant, not by its text.
 */
package cn.galravan.xinyu.common.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SyllabusType {
	String CURRENT_WEEK = "current_week";
	String SYLLABUS_LIST = "syllabus_list";
	String CLASS_COURSE_LIST = "course_list";

}
