/*
 * Names three text operations whose values are exactly their uppercase field names.
 */
package cn.galravan.xinyu.common.qualifier.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TextOperateType {
	String EDIT = "EDIT";
	String SAVE = "SAVE";
	String SUBMIT = "SUBMIT";
}
