/*
 * Encodes verification states as the consecutive ints 0 to 4, so any value outside that range
 * matches no state.
 */
package cn.galravan.xinyu.common.qualifier.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IDVerifyStatus {

	// 未认证
	int VERIFY_BEFORE = 0;

	// 未认证，但正在加载
	int VERIFY_LOADING = 1;

	// 已认证并完成
	int VERIFY_FINISH = 2;

	// 认证失败
	int VERIFY_FAITH = 3;

	// 认证暂停
	int VERIFY_STOP = 4;
}
