/*
 * Shows a ResultBean's name and score as one row on a transparent selectable background, inflated
 * from zhcp_stu_result_iv. It differs from the footer row only in its layout and background; the
 * constructor sets size once, and bind rewrites both texts for each bean shown.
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

public class ResultBeanIV extends BaseAdapterItemView4CL<ResultBean> {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_value)
    TextView tvValue;

    public ResultBeanIV(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sel_item_tran);
        setLayoutParams(new Constraints.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
    }

    @Override
    public void bind(ResultBean item) {
        tvName.setText(item.getName());
        // The score goes to setText unchanged, with no formatting or conversion.
        tvValue.setText(item.getScore());
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhcp_stu_result_iv;
    }
}
