/*
 * Shows a HeaderBean as one row: its name in tv_name and its value in tv_value, on a transparent
 * selectable background. The constructor fixes full width and content height, bind copies the two
 * bean fields into the texts, and getLayoutId gives the header layout the base class inflates.
 */
package cn.galravan.xinyu.ui.adapter.zhpc;

import android.content.Context;
import android.support.constraint.Constraints;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.zhcp.HeaderBean;

public class ResultBeanHeaderIV extends BaseAdapterItemView4CL<HeaderBean> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_value)
    TextView tvValue;

    public ResultBeanHeaderIV(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sel_item_tran);
        setLayoutParams(new Constraints.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
    }

    @Override
    public void bind(HeaderBean item) {
        tvName.setText(item.getName());
        // This row reads getValue where the ResultBean rows read getScore, because a HeaderBean is
        // the data it is built for.
        tvValue.setText(item.getValue());
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhcp_stu_result_header_iv;
    }
}
