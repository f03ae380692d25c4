/*
 * Row view for a UserConnect that shows the student name and a check image, which is visible only
 * while is_isSelected is true. A row tap reports item action 1001. UserConnectIV3 uses the same
 * layout and logic but shows the teacher name.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;

/**
 * 可选中的学生条目
 */
public class UserConnectIV2 extends BaseAdapterItemView4CL {

    @BindView(R.id.tv_name)
    TextView  tvName;
    @BindView(R.id.iv_select)
    ImageView ivCheck;

    @Override
    public void bind(Object bindData) {
        bindUserConnect((UserConnect) bindData);
    }

    public UserConnectIV2(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        // UserConnectIV3 returns the same layout, so the tv_name and iv_select ids serve both
        // classes.
        return R.layout.three21_userconnect_iv;
    }

    public void bindUserConnect(UserConnect stu) {
        tvName.setText(stu.getStudentName());
        // Visibility is set on both branches, so a view bound again with different data never
        // shows a stale check mark.
        if (stu.is_isSelected()) {
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivCheck.setVisibility(View.GONE);
        }
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
