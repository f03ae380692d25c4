/*
 * Shows one parent contact row with a name and phone number. The row fills its width, wraps its
 * height, and uses a selectable white/gray background. The adapter calls bind with a
 * Three21_StuDetail.ParentListBean, which fills the two text fields and hides the arrow. A tap
 * sends action code 1001 to the adapter's item listener.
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
import cn.galravan.xinyu.model.entity.element.three21.Three21_StuDetail;

public class ParentIV extends BaseAdapterItemView4CL {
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
    public int getLayoutId() {
        return R.layout.three21_stu_simple_iv;
    }

    public void bindParentData(Three21_StuDetail.ParentListBean bean) {
        tvName.setText(bean.getHouseholderName());
        tvPhone.setText(bean.getHouseholderPhone());
        // The arrow is hidden on every bind, so parent rows never show it even if the shared
        // layout does.
        ivArrow.setVisibility(View.GONE);
        // The listener is replaced on each bind, so a recycled row never keeps more than one click
        // handler.
        setOnClickListener(view -> notifyItemAction(1001));
    }

    @Override
    public void bind(Object obj) {
        // The cast fails with ClassCastException if the adapter passes any other item type.
        bindParentData((Three21_StuDetail.ParentListBean) obj);
    }
}
