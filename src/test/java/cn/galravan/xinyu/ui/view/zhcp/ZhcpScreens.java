package cn.galravan.xinyu.ui.view.zhcp;

import android.widget.TextView;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;

/** The evaluation pages as a user reaches them: signed in, from the section's main page. */
public final class ZhcpScreens {

    public static final String STUDENT = "20180001";
    public static final String TEACHER = "20180002";

    private ZhcpScreens() {
    }

    /** Signs in (the student's password 123456, the teacher's 654321) and opens the main page. */
    public static ZhcpMainPage enter(String account) {
        // Any account other than STUDENT gets the teacher's password, so a third account needs its
        // own branch here.
        Screens.login(account, STUDENT.equals(account) ? "123456" : "654321");
        return Screens.open(ZhcpMainPage.class, ZhcpMainPage.newIntent(App.getInstance()));
    }

    public static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }
}
