/*
 * Gathers configuration string keys: API domain identifiers, session and cache names, saved user
 * preferences, key-material names and a header name. All are compile-time constants, so a
 * concatenation of two of them is itself a constant and can appear in annotation values.
 */
package cn.galravan.xinyu.common.qualifier.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ConfigType {

	String API_MZTJ_DOMAIN = "Domain_MZTJ";
	String API_QXJ_DOMAIN = "Domain_QXJ";
	String API_THREETWOONE_DOMAIN = "Domain_ThreeTwoOne";
	String API_DJ_DOMAIN = "Domain_DJ";
	// 银联Domain
	String API_UNPAY_PAY_DOMAIN = "Domain_Pay_Pay";
	String API_UNPAY_BIND_DOMAIN = "Domain_Pay_Bind";

	String SESSION_321 = "sessionId";
	String THREE21_ENDPOINT = "config_three21_endpoint";
	String CACHE_THREE21_NAME = "cache_search_name";

	// 查看更多热门文章
	String CACHE_HOT_NEWS = "cache_hot_news";

	String USER_FAV_UNCARD = "fav_uncard";
	//　未缴费提醒
	String USER_PAY_WARNING = "pay_warning";

	String APP_NAME = "slxy-app.apk";
	String DOMAIN_NAME = "Domain-Name";
	/**
	 * Equals DOMAIN_NAME followed by ": ", so appending a domain key gives a full header line, for
	 * example "Domain-Name: Domain_DJ".
	 */
	String DOMAIN_NAME_HEADER = "Domain-Name: ";
	String VERIFY = "acp_verify";
	String ENC = "acp_enc";
	String PAYMENT_SERVER_PUBLIC = "payment_server_public";
	String SIGN_SERVER_PUBLIC = "pay_server_public";
	String DJTOKEN = "reIdentity";
}
