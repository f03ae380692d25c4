/*
 * Lists four role values, each the lowercase form of its field name, compared as exact strings.
 */
package cn.galravan.xinyu.common.qualifier.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RoleType {

	String STUDENT = "student";

	String TEACHER = "teacher";

	String COUNSELLOR = "counsellor";

	String USER = "user";
}
