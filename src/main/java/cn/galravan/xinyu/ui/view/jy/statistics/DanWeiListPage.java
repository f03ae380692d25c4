/*
 * An activity whose layout resource id is 0 and that adds nothing else.
 */
package cn.galravan.xinyu.ui.view.jy.statistics;

import cn.galravan.xinyu.common.base.BaseActivity;

public class DanWeiListPage extends BaseActivity {
    @Override
    protected int getLayoutResId() {
        return 0;
    }
}
