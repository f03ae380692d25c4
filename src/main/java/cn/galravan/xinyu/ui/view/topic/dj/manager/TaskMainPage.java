/*
 * A task management menu that turns four layout rows into arrow items, each of which opens a task
 * list or the creation page through the navigator when clicked.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;

public class TaskMainPage extends BaseActivity<PartyPresenter> {
    @BindView(R.id.cl_create) ConstraintLayout clCreate;
    @BindView(R.id.cl_my_list) ConstraintLayout clMyList;

    @BindView(R.id.cl_my_wait) ConstraintLayout clMyWait;
    @BindView(R.id.cl_my_finish) ConstraintLayout clMyFinish;

    @Override
    protected CharSequence getTitleName() {
        // Title text handed to the base activity for this page.
        return "任务管理";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_conference;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, TaskMainPage.class);
    }

    @Override
    protected void initView() {
        // Each row gets its label as the first array entry, and the other entries are the same for
        // all four rows. The click lambda passes this page as the starting point for navigation.
        ItemViewHelper.bindArrowItem(this, clCreate, new String[]{"新建任务", "", "1", "1"},
                v -> navigator.toCreatePage(this));

        ItemViewHelper.bindArrowItem(this, clMyList, new String[]{"我发起的", "", "1", "1"},
                v -> navigator.toMyCreatePage(this));

        ItemViewHelper.bindArrowItem(this, clMyWait, new String[]{"待我处理", "", "1", "1"},
                v -> navigator.toMyWaitPage(this));

        ItemViewHelper.bindArrowItem(this, clMyFinish, new String[]{"我已处理", "", "1", "1"},
                v -> navigator.toMyFinishPage(this));
    }
}
