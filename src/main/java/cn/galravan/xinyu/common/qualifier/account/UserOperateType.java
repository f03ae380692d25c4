/*
 * Names user-account operations as string keys whose values all differ, so one switch or map can
 * branch on them without collisions. The prefixes POST_, GET_ and PUT_ exist only in the field
 * names. Several values differ from their names; for example, PUT_STUDENT_NUMBER is "studentID".
 */
package cn.galravan.xinyu.common.qualifier.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UserOperateType {

	String POST_LOGIN = "login";
	String GET_REGISTER = "register";
	String GET_RMS = "slxy_get_rms";
	String GET_VERIFY_CODE = "verify_code";
	String GET_PIC_CODE = "pic_code";
	String GET_SCHOOLS = "schools";
	String FORGET_PWD = "forget_pwd";
	String FORGET_PWD_CHECK = "forget_pwd_check";
	String PUT_BIND_PHONE = "bind_phone";
	String PUT_REBIND_PHONE = "rebind_phone";
	String PUT_REBIND_PHONE_CHECK = "rebind_phone_check";
	String POST_USER_IDENTIFY = "real_verify";
	String PUT_USERNAME = "username";
	String PUT_AVATAR_ICON = "put_avatar";
	String GET_AVATAR_HD = "get_avatar_hd";
	String PUT_STUDENT_NUMBER = "studentID";
	String PUT_DISCIPLINE = "discipline";
	String PUT_GRADE = "grade";
	String PUT_CLASS = "class";
	String PUT_COLLEGE = "college";
	String GET_USER_INFO = "get_my_info";
	String PUT_USER_INFO = "put_my_info";
	/**
	 * These two values equal IntentType.FOCUS and IntentType.FANS.
	 */
	String TYPE_FOCUS = "focus";
	String TYPE_FANS = "fans";
	String POST_USER_ATTENTION = "attention";
	String POST_USER_ATTENTION_CANCEL = "cancel_attention";
	String LIKE = "like";

}
