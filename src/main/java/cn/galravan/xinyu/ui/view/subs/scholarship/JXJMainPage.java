/*
 * Shows three scholarship action entries; tapping one opens the normal scholarship page with an
 * action code of 5, 6 or 7. When a result arrives for request code 888 with RESULT_OK, the page
 * sets RESULT_OK itself and closes, passing success back to whatever opened it.
 */
package cn.galravan.xinyu.ui.view.subs.scholarship;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;

public class JXJMainPage extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.cl_action_1)
    ConstraintLayout clAction1;
    @BindView(R.id.cl_action_2)
    ConstraintLayout clAction2;
    @BindView(R.id.cl_action_3)
    ConstraintLayout clAction3;

    public static Intent createIntent(Context context) {
        return new Intent(context, JXJMainPage.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 888 is handled; other codes, or a result that is not RESULT_OK, leave
        // the page open.
        if (requestCode == 888) {
            if (resultCode == RESULT_OK) {
                // 结束自身退出
                setResult(RESULT_OK);
                JXJMainPage.this.finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int action;
        // The id picks the action code, e.g. tapping cl_action_2 gives 6, which is passed to the
        // navigator; any other id returns without navigating.
        switch (v.getId()) {
            case R.id.cl_action_1:
                action = 5;
                break;
            case R.id.cl_action_2:
                action = 6;
                break;
            case R.id.cl_action_3:
                action = 7;
                break;
            default:
                return;
        }
        navigator.toNormalScholarshipPage(this, action);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "奖学金申请");
        ToolbarHelper.setClickListener(mFakeToolbar, null);

        // The three fields must already be bound when this runs, or these calls throw
        // NullPointerException; taps on the entries are handled only after this.
        clAction1.setOnClickListener(this);
        clAction2.setOnClickListener(this);
        clAction3.setOnClickListener(this);

    }

    @Override
    protected int getLayoutResId() {
        // This layout has to contain cl_action_1 to cl_action_3, because the binding requires all
        // three.
        return R.layout.subs_scholarship;
    }
}
