/*
 * Row of fixed 30dp height that shows one activity type and its count, used as the child row in
 * MyCountStatisticsIV's list.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.element.three21.data.MyCountStatisticsData;

public class MyCountIV extends BaseAdapterItemView4CL {

  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_value)
  TextView tvValue;

  @Override
  public void bind(Object data) {
    bindCount((MyCountStatisticsData.ActCountBean) data);
  }

  public MyCountIV(Context context) {
    super(context);
    setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 30.0F));
    setBackgroundResource(R.color.white);
  }

  @Override
  public int getLayoutId() {
    return R.layout.three21_actcount_iv;
  }

  public void bindCount(MyCountStatisticsData.ActCountBean bean) {
    // For a type of 读书 the name reads '读书'活动, with the type wrapped in single quotes before 活动.
    tvName.setText(TextUtils.concat("'", bean.getType(), "'", "活动"));
    // A zero inTotal shows only the count, so 3 becomes 3次. Otherwise both numbers go to
    // TextProUtils, with the count in red_300 and inTotal in green.
    if (bean.getInTotal() == 0) {
      tvValue.setText(String.valueOf(bean.getCount()) + "次");
    } else {
      tvValue.setText(TextProUtils.addTxtColor4Two(getContext(), String.valueOf(bean.getCount()),
          R.color.red_300, String.valueOf(bean.getInTotal()), R.color.green));
    }
  }
}
