/*
 * Encodes three permission operations as the consecutive ints 0 to 2, which callers compare by
 * value.
 */
package cn.galravan.xinyu.common.qualifier.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PermissionOpType {
	// 拒绝
	int REFUSE_PERMISSION = 0;
	// 同意
	int AGREE_PERMISSION = 1;
	// 申请
	int APPLY_PERMISSION = 2;
}
