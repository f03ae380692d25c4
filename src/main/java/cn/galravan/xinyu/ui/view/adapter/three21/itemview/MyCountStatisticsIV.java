/*
 * Card for one MyCountStatisticsData that shows a group name, a completion ratio as text and as a
 * round progress view, a total-count row and a collapsible list of per-type counts. The
 * constructor wires an adapter that maps each ActCountBean to a MyCountIV row. bindStatistics
 * fills every part and copies the card's type into each bean before handing the list to that
 * adapter.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.element.three21.data.MyCountStatisticsData;
import cn.galravan.xinyu.widget.neo.RoundProgressView;

public class MyCountStatisticsIV extends BaseAdapterItemView4CL {

  @BindView(R.id.tv_group)
  TextView tvGroup;
  @BindView(R.id.rv_content)
  RecyclerView rvContent;
  @BindView(R.id.cl_sum)
  ConstraintLayout clSum;
  @BindView(R.id.cl_child)
  ConstraintLayout clChild;
  @BindView(R.id.crpv)
  RoundProgressView crpv;
  @BindView(R.id.tv_score)
  TextView tvScore;
  @BindView(R.id.tv_desc)
  TextView tvDesc;

  RecyclerMultiAdapter adapter;

  @Override
  public void bind(Object data) {
    bindStatistics((MyCountStatisticsData) data);
  }

  public MyCountStatisticsIV(Context context) {
    super(context);
    setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    setBackgroundResource(R.color.white);
    // rvContent is used right after super(context), so the views must already be bound when the
    // base constructor returns.
    rvContent.setLayoutManager(new LinearLayoutManager(context));
    adapter = SmartAdapter.empty()
        .map(MyCountStatisticsData.ActCountBean.class, MyCountIV.class)
        .into(rvContent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.three21_recode_iv;
  }

  public void bindStatistics(MyCountStatisticsData statisticsData) {
    tvGroup.setText(statisticsData.getCollegeName());
    // 隐藏比例信息
    if (statisticsData.get_type() == 1) {
      crpv.setVisibility(View.GONE);
      tvScore.setVisibility(View.GONE);
      tvDesc.setVisibility(View.GONE);
    } else {
      crpv.setVisibility(View.VISIBLE);
      tvScore.setVisibility(View.VISIBLE);
      tvDesc.setVisibility(View.VISIBLE);
    }

    // Types 2 to 6 pick the description label. Type 1 and unknown values leave tvDesc's text
    // untouched, so an unknown type keeps the earlier text while the view stays visible.
    switch (statisticsData.get_type()) {
      case 1:
        break;
      case 2:
        tvDesc.setText("月度完成率");
        break;
      case 3:
        tvDesc.setText("学期完成率");
        break;
      case 4:
        tvDesc.setText("寒假完成率");
        break;
      case 5:
        tvDesc.setText("暑假完成率");
        break;
      case 6:
        tvDesc.setText("学年完成率");
        break;
      default:
        break;
    }

    float percent = statisticsData.getCompletePercent();
    // percent is a fraction, so 0.456 is shown as 45.60% with two decimals, while the progress
    // view takes the raw fraction.
    tvScore.setText(String.format("%.2f", percent * 100) + "%");
    crpv.setSweepAnglePercent(percent);

    // A zero inTotal gives plain text such as 12次. Otherwise the total count and inTotal become a
    // two-colour span.
    if (statisticsData.getInTotal() == 0) {
      setRow(clSum, R.string.three21_recode_sum, String.valueOf(statisticsData.getTotalCount()) + "次");

    } else {
      setRow(clSum, R.string.three21_recode_sum,
          TextProUtils.addTxtColor4Two(getContext(), String.valueOf(statisticsData.getTotalCount()),
              R.color.red_300, String.valueOf(statisticsData.getInTotal()), R.color.green));

    }
    // Each bean gets the card's type before setItems, so rows built from these beans can read it.
    for (MyCountStatisticsData.ActCountBean bean : statisticsData.getActCount()) {
      bean.set_type(statisticsData.get_type());
    }
    adapter.setItems(statisticsData.getActCount());
    // Each tap toggles clChild between VISIBLE and GONE, and the listener is replaced on every
    // bind.
    tvGroup.setOnClickListener(v -> clChild.setVisibility(clChild.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
  }

  /**
   * Fills the tv_name and tv_value children of a row container, and this overload keeps the styled
   * span from TextProUtils.
   */
  private void setRow(View view, @StringRes int name, SpannableStringBuilder value) {
    TextView tvName = (TextView) view.findViewById(R.id.tv_name);
    TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
    tvName.setText(name);
    tvValue.setText(value);
  }

  /**
   * Plain-text overload for rows whose value needs no colouring.
   */
  private void setRow(View view, @StringRes int name, String value) {
    TextView tvName = (TextView) view.findViewById(R.id.tv_name);
    TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
    tvName.setText(name);
    tvValue.setText(value);
  }
}
