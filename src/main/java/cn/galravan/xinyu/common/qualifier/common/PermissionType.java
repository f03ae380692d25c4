/*
 * Assigns each permission request a distinct int from 1 to 7, so no two codes collide and none is
 * 0.
 */
package cn.galravan.xinyu.common.qualifier.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PermissionType {

	int REQUEST_CAMERA = 1;
	int REQUEST_EXTERNAL_READ = 2;
	int REQUEST_EXTERNAL_WRITE = 3;
	int REQUEST_EXTERNAL_ACOUNTS = 4;
	int REQUEST_RECORDING = 5;
	int REQUEST_LOCATION = 6;
	int REQUEST_CALLPHONE = 7;
}
