/*
 * Shows a ResultBean as one row: its name in tv_name and its score in tv_value, on a white
 * selectable background. The constructor sets full width and content height, getLayoutId names the
 * layout the base class inflates, and bind refills both texts each time a bean is shown.
 */
package cn.galravan.xinyu.ui.adapter.zhpc;

import android.content.Context;
import android.support.constraint.Constraints;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.zhcp.ResultBean;

public class ResultBeanFooterIV extends BaseAdapterItemView4CL<ResultBean> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_value)
    TextView tvValue;

    public ResultBeanFooterIV(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sel_item_white);
        setLayoutParams(new Constraints.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
    }

    @Override
    public void bind(ResultBean item) {
        tvName.setText(item.getName());
        // Both texts are overwritten on every bind, so a reused row never keeps the previous
        // bean's name or score.
        tvValue.setText(item.getScore());
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhcp_stu_result_footer_iv;
    }
}
