/*
 * Lists the string keys under which account fields are saved and read back, most starting with
 * "user_" or "account_". The avatar and ID-image keys come in pairs, one plain and one ending in
 * "_base64", so each image's two forms are stored under separate keys. Reads must use the exact
 * same string as writes.
 */
package cn.galravan.xinyu.common.qualifier.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AccountType {

	String USER_VSTATUS_KEY = "user_vstatus"; // 认证类型

	String USER_STUDENT_ID_KEY = "user_studentId";

	//保存认证图片变量
	String USER_ID_IMG_KEY = "user_id_img";
	String USER_ID_IMG_BASE64_KEY = "user_id_img_base64";

	/**
	 * The stored key is "user_icon", not a form of the field name.
	 */
	String USER_AVATAR_KEY = "user_icon";
	String USER_AVATAR_BASE64_KEY = "user_icon_base64";

	//保存用户个人信息变量
	String USER_ID_KEY = "user_id";
	String USER_UNIV_KEY = "user_univ";
	String USER_UNIV_ID_KEY = "user_univ_id";
	String USER_ACADEMY_KEY = "user_academy";
	String USER_MAJOR_KEY = "user_major";
	String USER_GRADE_KEY = "user_grade";
	String USER_CLASS_KEY = "user_class";
	String USER_NAME_KEY = "user_name";
	String USER_MOOD_KEY = "user_mood";
	String USER_NICK_KEY = "user_nick";
	String USER_PHONE_KEY = "user_phone";
	String USER_FANS_KEY = "user_fans";
	/**
	 * Value is "user_focu", so a key typed by hand from the field name would not match it.
	 */
	String USER_FOCUS_KEY = "user_focu";

	//查看他人信息时
	String USER_IS_FOCU_KEY = "user_is_focu";

	//保存帐号密码变量
	String ACCOUNT_ID_KEY = "account_id";
	String ACCOUNT_PWD_KEY = "account_pwd";

}
