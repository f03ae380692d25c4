/*
 * A static settings screen that shows the settings_about layout under the title "关于" and is opened
 * through newIntent.
 */
package cn.galravan.xinyu.ui.view.topic.settings;

import android.content.Context;
import android.content.Intent;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

public class AboutPage extends BaseActivity {


    @Override
    protected int getLayoutResId() {
        return R.layout.settings_about;
    }

    @Override
    protected CharSequence getTitleName() {
        return "关于";
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, AboutPage.class);
    }
}
