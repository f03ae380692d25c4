/*
 * Holds a single string key whose value is identical to its field name.
 */
package cn.galravan.xinyu.common.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TeacherOpType {
	String ACADEMY_LIST = "ACADEMY_LIST";
}
