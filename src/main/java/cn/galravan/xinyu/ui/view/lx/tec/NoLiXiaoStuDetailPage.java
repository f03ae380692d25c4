/*
 * Screen that only sets up a toolbar, with a fixed title and the default navigation listener, and
 * supplies 0 as its layout resource id.
 */
package cn.galravan.xinyu.ui.view.lx.tec;

import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;

public class NoLiXiaoStuDetailPage extends BaseActivity {
    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "离校详情");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);
    }
}
