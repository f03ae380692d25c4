/*
 * Gives five scan kinds the consecutive ints 98 to 102. Four of these names also appear in
 * IntentType as string constants.
 */
package cn.galravan.xinyu.common.qualifier.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ScanCodeType {

	int SCAN_QR = 98;
	int SCAN_USER_ID = 99;
	int SCAN_ACTIVITY_ID = 100;
	int SCAN_UNPAY = 101;
	int SCAN_VERIFY = 102;

}
