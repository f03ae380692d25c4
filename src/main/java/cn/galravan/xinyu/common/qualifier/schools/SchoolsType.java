/*
 * Keys for the schools screens: the main entry, the all-schools and own-school situation views,
 * and following.
 */
package cn.galravan.xinyu.common.qualifier.schools;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SchoolsType {
    String MAIN = "schools";
    String ALLSCHOOL_SITUATION = "all_school";
    String MYSCHOOL_SITUATION = "my_school_situation";
    String FOLLOW = "follow";
}
