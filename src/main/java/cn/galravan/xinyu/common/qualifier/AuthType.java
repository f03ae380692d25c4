/*
 * Holds grant-type strings as fields of an annotation; such fields are implicitly public static
 * final compile-time constants, so code that reads them gets the literal inlined.
 */
package cn.galravan.xinyu.common.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AuthType {

	String AUTH_TYPE_GUEST = "client_credentials";
	String AUTH_TYPE_REFRESH = "refresh_token";
	String AUTH_TYPE_USER = "login_token";

}
