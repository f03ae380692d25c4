/*
 * Maps menu entries to keys that all start with "menu_" followed by two letters, so a prefix test
 * separates them from other strings.
 */
package cn.galravan.xinyu.common.qualifier.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HrefType {

	String ACTIVITE = "menu_hd";
	String EXPRESSING = "menu_bb";
	String PLAY = "menu_yq";
	String LOST = "menu_zr";
	String SUBJECT = "menu_zt";
	String ORIGINAL = "menu_yc";
	String SALE = "menu_cs";
	String TUPIC = "menu_ht";
}
