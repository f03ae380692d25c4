/*
 * Defines result codes as distinct ints. 0 is OK; the negatives are UNKNOWN, CUSTOM_ERR and
 * UNION_PAY_ERR; and 998 to 1002 cover unexpected, conversion, network, HTTP and SSL failures. The
 * remaining codes run from 20 to 9999. Because every value differs, one switch can branch on all
 * of them, and a new code must avoid the existing values.
 */
package cn.galravan.xinyu.common.qualifier.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResultCode {

	int OK = 0;
	int CUSTOM_ERR = -2;
	int UNKNOWN = -1;// 不明异常

	int NETWORK = 1000; // 网络错误
	int SSL_ERROR = 1002;
	int HTTP = 1001; // http错误

	int UNEXPECTED = 998;
	int CONVERSION = 999;

	int TOKEN_OVERDUE = 114;//token失效，需要重新进行身份验证

	int DATA_HAS_BEEN_DELETED = 113; // 数据已被删除

	int REAL_VERIFY = 112;

	int NICK_NAME_ALREADY_EXISTS = 111; // 昵称已存在

	int OPERATE_FAILED = 109; // 操作失败

	int LOGIN_LIMIT = 108;

	int USER_ALREADY_EXISTS = 107; // 用户已存在

	int VERIFY_CODE_NOT_CORRECT = 106;

	int PARAM_VALIDATE_FAILED = 105;

	int PARAM_NOT_CORRECT = 104;

	int SERVER_ERROR = 103;

	int IDENTITY_VERIFICATION_FAILURE = 102;

	int PARAM_LOST = 101;

	int DATA_NOT_EXIST = 100;

	int LIMITED_PERMISSION = 20;

	int INCONSISTENCY_OF_CIPHERS = 191;

	int PASSWORD_IS_TO_SIMPLE = 190;

	int ACCOUNT_FAILURE = 9999;

	int PARAM_CANNT_BE_NULL = 501;

	int PARAM_REGULAR_MATCH_FAILED = 506;

	int UNION_PAY_ERR = -3;

}
