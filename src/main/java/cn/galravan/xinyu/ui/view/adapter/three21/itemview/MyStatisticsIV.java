/*
 * Row showing one MyStatistice as a name, a count label and a progress bar. The bar's drawable and
 * the label colour depend on the percent band: over 100, exactly 100, above 50, above 25, or above
 * 0.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.MyStatistice;

public class MyStatisticsIV extends BaseAdapterItemView4CL {
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.progress_bar)
  ProgressBar progressBar;
  @BindView(R.id.tv_statistics_number)
  TextView tvStatisticsNumber;

  @Override
  public void bind(Object data) {
    bindStatistic((MyStatistice) data);
  }

  public MyStatisticsIV(Context context) {
    super(context);
    setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    setBackgroundResource(R.color.white);
  }

  @Override
  public int getLayoutId() {
    return R.layout.three21_progress_iv;
  }

  public void bindStatistic(MyStatistice statistice) {
    tvName.setText(statistice.getTypeName());
    tvStatisticsNumber
        .setText("");
    // getPercent is an int, used both as the bar's progress value and as the band key below.
    int pro = statistice.getPercent();
    // A zero indexCount gives plain text such as 7次. Otherwise the three21_count_index string
    // formats the count and the indexCount.
    if (statistice.getIndexCount() == 0) {
      tvStatisticsNumber
          .setText(statistice.getCount() + "次");
    } else {
      tvStatisticsNumber
          .setText(getContext().getString(R.string.three21_count_index, statistice.getCount(), statistice
              .getIndexCount()));
    }

    progressBar
        .setProgress(pro);

    // Branch order matters, because 100 must be tested before the above-50 band. For example, 60
    // lands in the 75 drawable, 30 in the 50 drawable and 10 in the 25 drawable.
    if (pro > 100) {
      Drawable drawable = getContext().getResources().getDrawable(R.drawable.my_progress_bar_100_over);
      progressBar.setProgressDrawable(drawable);
      tvStatisticsNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.black_opacity_87));
    } else if (pro == 100) {
      Drawable drawable = getContext().getResources().getDrawable(R.drawable.my_progress_bar_100);
      progressBar.setProgressDrawable(drawable);
      tvStatisticsNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.progress_bar_100));
    } else if (pro > 50) {
      Drawable drawable = getContext().getResources().getDrawable(R.drawable.my_progress_bar_75);
      progressBar.setProgressDrawable(drawable);
      tvStatisticsNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.progress_bar_75));
    } else if (pro > 25) {
      Drawable drawable = getContext().getResources().getDrawable(R.drawable.my_progress_bar_50);
      progressBar.setProgressDrawable(drawable);
      tvStatisticsNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.progress_bar_50));
    } else if (pro > 0) {
      Drawable drawable = getContext().getResources().getDrawable(R.drawable.my_progress_bar_25);
      progressBar.setProgressDrawable(drawable);
      tvStatisticsNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.progress_bar_25));
    }
  }
}
