package cn.galravan.xinyu.ui.helper;

import android.content.Context;
import android.content.Intent;

import cn.galravan.xinyu.common.provider.AccountDataManager;
import cn.galravan.xinyu.common.util.PrefserHelper;
import cn.galravan.xinyu.ui.view.topic.me.MyRealVerifyPage;
import cn.galravan.xinyu.ui.view.topic.reglogin.BindCardPage;

/**
 * @description 实名认证
 */

public class RealVerifyHelper {
	/**
	 * Users whose stored university contains the given school name go to card binding; everyone
	 * else goes to the standard real-name verification page. The check is a substring match, not
	 * equality.
	 */
	public static void toRealVerifyPage(Context context) {
		String userUniv = PrefserHelper.getPreferences("user_univ");
		if (userUniv.contains("新疆农业职业技术学院")) {
			Intent intentToLaunch = BindCardPage.getCallingIntent(context);
			context.startActivity(intentToLaunch);
		} else {
			Intent intentToLaunch = MyRealVerifyPage.newIntent(context);
			context.startActivity(intentToLaunch);
		}
	}

	/**
	 * The other version's name (its profile tab, after a failed verification): the user's stored
	 * university decides the page, as in toRealVerifyPage.
	 */
	public static void startVerify(AccountDataManager account, Context context) {
		toRealVerifyPage(context);
	}
}
