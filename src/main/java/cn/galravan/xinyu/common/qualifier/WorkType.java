/*
 * Encodes three work categories as digit strings declared out of numeric order ("0", "2", "1"), so
 * rely on the values, not on position.
 */
package cn.galravan.xinyu.common.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WorkType {

	String PART_TIME = "0";//兼职
	String SKILL_UP = "2";//技能提升
	String PRACTICAL = "1";//社会实践

}
