/*
 * Activity screen that gives BaseActivity a layout resource id of zero and the title "我的订阅".
 */
package cn.galravan.xinyu.ui.view.audio;

import cn.galravan.xinyu.common.base.BaseActivity;

public class AudioSubPage extends BaseActivity {
    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected CharSequence getTitleName() {
        return "我的订阅";
    }
}
