/*
 * Shows a ResultListBean as a course row: course name and fraction, or a bonus or deduction label
 * when the fraction carries a sign. The constructor sets only the size, so bind chooses the
 * background each time.
 */
package cn.galravan.xinyu.ui.adapter.zhpc;

import android.content.Context;
import android.support.constraint.Constraints;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.zhcp.ResultListBean;

public class ResultBeanIV2 extends BaseAdapterItemView4CL<ResultListBean> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_value)
    TextView tvValue;

    public ResultBeanIV2(Context context) {
        super(context);
        setLayoutParams(new Constraints.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
    }

    @Override
    public void bind(ResultListBean item) {
        // getFraction must not be null, because contains is called on it below. Example: "+2"
        // turns the name into 加分 on a gray background, "-1" turns it into 减分 on gray, and "85"
        // keeps the course name on white. "+" is tested first.
        tvName.setText(item.getCourseName());
        tvValue.setText(item.getFraction());
        if (item.getFraction().contains("+")) {
            tvName.setText("加分");
            setBackgroundResource(R.color.black_opacity_12);
        } else if (item.getFraction().contains("-")) {
            tvName.setText("减分");
            setBackgroundResource(R.color.black_opacity_12);
        } else {
            // Every branch sets a background, so a row bound again never keeps the gray of a
            // signed fraction.
            setBackgroundResource(R.color.white);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhcp_stu_result_2_iv;
    }
}
