/*
 * Picks the identity-verification screen from the university name stored in preferences under
 * "user_univ".
 */
package cn.galravan.xinyu.ui.helper;

import android.app.Activity;

import cn.galravan.xinyu.common.util.MessageManager;
import cn.galravan.xinyu.ui.view.topic.me.MyRealVerifyPage;
import cn.galravan.xinyu.ui.view.topic.me.verify.BindCardPage4NYZY;
import cn.galravan.xinyu.ui.view.topic.me.verify.BindCardPage4XJ;

public class VerifyNavigator {



    /**
     * 打开认证页面
     *
     * @param activity activity
     */
    public static void openVerifyPage(Activity activity) {
        // Checks run in order and the first substring match wins. The two card-binding pages are
        // opened for a result with request codes 1 and 0, which the calling activity's
        // onActivityResult must tell apart. Any other school gets MyRealVerifyPage through a plain
        // startActivity, with no result returned.
        String univ = MessageManager.getPreferences("user_univ");
        if (univ.contains("新疆农业职业技术学院")) {
            activity.startActivityForResult(BindCardPage4NYZY.newIntent(activity),
                    1);
        } else if (univ.contains("新疆大学")) {
            activity.startActivityForResult(BindCardPage4XJ.newIntent(activity),
                    0);
        } else {
            activity.startActivity(MyRealVerifyPage.newIntent(activity));
        }
    }
}
