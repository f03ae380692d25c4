/*
 * Shows a menu of three entries inside one layout root and sends each tap to a different record
 * page through the navigator. initView fills in each entry's icon and label. The binding class
 * attaches onClickEvent to all three entries.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

public class OrganRecodePage extends BaseActivity {
    @BindView(R.id.action_root)
    ConstraintLayout clActionRoot;

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_dyfz_record;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, OrganRecodePage.class);
    }

    @Override
    protected void initView() {
        // Each entry is a container found by its own id under clActionRoot, and its icon and label
        // are then looked up inside that container. Every entry uses the same iv_icon and tv_name
        // ids, so a lookup from the root would find only the first entry's views.
        View clApplyForm = clActionRoot.findViewById(R.id.cl_1);
        ImageView ivApplyForm = (ImageView) clApplyForm.findViewById(R.id.iv_icon);
        TextView tvApplyForm = (TextView) clApplyForm.findViewById(R.id.tv_name);
        ivApplyForm.setImageResource(R.mipmap.ic_dj_dyfz_sqs);
        tvApplyForm.setText("申请书");

        View clWishBook = clActionRoot.findViewById(R.id.cl_2);
        ImageView ivWishBook = (ImageView) clWishBook.findViewById(R.id.iv_icon);
        TextView tvWishBook = (TextView) clWishBook.findViewById(R.id.tv_name);
        ivWishBook.setImageResource(R.mipmap.ic_dj_dyfz_zys);
        tvWishBook.setText("志愿书");

        View clThrowOath = clActionRoot.findViewById(R.id.cl_3);
        ImageView ivThrowOath = (ImageView) clThrowOath.findViewById(R.id.iv_icon);
        TextView tvThrowOath = (TextView) clThrowOath.findViewById(R.id.tv_name);
        ivThrowOath.setImageResource(R.mipmap.ic_dj_dyfz_xs);
        tvThrowOath.setText("宣誓");
    }

    /**
     * These three ids must match the views the binding class registers. Any other id falls to the
     * default branch and does nothing.
     */
    @OnClick({R.id.cl_1, R.id.cl_2, R.id.cl_3})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.cl_1:
                navigator.toApplyRecordPage(this);
                break;
            case R.id.cl_2:
                navigator.toRecordApplyFormalListPage(this);
                break;
            case R.id.cl_3:
                navigator.toRecordSwearListPage(this);
                break;
            default:
                break;
        }
    }
}
