/*
 * Shows one parent entry from Three21_StuDetail with name and phone, and reports a tap as item
 * action 1001.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.Three21_StuDetail;

public class ParentIV extends BaseAdapterItemView4CL<Three21_StuDetail.ParentListBean> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    public ParentIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public void bind(Three21_StuDetail.ParentListBean parentListBean) {
        tvName.setText(parentListBean.getHouseholderName());
        tvPhone.setText(parentListBean.getHouseholderPhone());
        // The arrow from the shared three21_stu_simple_iv layout is hidden on every bind, so
        // parent rows never show it.
        ivArrow.setVisibility(View.GONE);
        // Re-set on each bind. A tap only forwards action 1001 to the adapter, which has to
        // resolve the item itself.
        setOnClickListener(v -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_stu_simple_iv;
    }
}
