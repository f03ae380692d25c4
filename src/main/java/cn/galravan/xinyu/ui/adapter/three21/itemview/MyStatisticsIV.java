/*
 * Binds one MyStatistice row: a name, a count text and a progress bar. The bar's drawable and the
 * count's text colour are chosen from the percent value.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.MyStatistice;

public class MyStatisticsIV extends BaseAdapterItemView4CL<MyStatistice> {

    @BindView(R.id.tv_statistics_number)
    TextView tvStatisticsNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    public MyStatisticsIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.color.white);
    }

    @Override
    public void bind(MyStatistice myStatistice) {
        tvName.setText(myStatistice.getTypeName());
        tvStatisticsNumber.setText("");
        int percent = myStatistice.getPercent();
        // With an indexCount of zero only the count is shown with a suffix. Otherwise the
        // three21_count_index string is formatted with count and indexCount, in that order.
        if (myStatistice.getIndexCount() == 0){
            tvStatisticsNumber.setText(myStatistice.getCount()+"次");
        }else {
            tvStatisticsNumber.setText(
                    getContext().getString(R.string.three21_count_index,
                            myStatistice.getCount(),
                            myStatistice.getIndexCount()));
        }
        progressBar.setProgress(percent);
        // The branches are checked from highest to lowest. Above 100 uses the over drawable,
        // exactly 100 the 100 drawable, 51 to 99 the 75 drawable, 26 to 50 the 50 drawable, and 1
        // to 25 the 25 drawable. For example, percent 40 fails the first three tests and takes the
        // 50 branch. At zero or below no branch runs, so the drawable and text colour stay as an
        // earlier bind left them.
        if (percent>100){
            progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.my_progress_bar_100_over));
            tvStatisticsNumber.setTextColor(ContextCompat.getColor(getContext(),R.color.black_opacity_87));
        }else if (percent == 100) {
            progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.my_progress_bar_100));
            tvStatisticsNumber.setTextColor(ContextCompat.getColor(getContext(),R.color.progress_bar_100));
        }else if (percent>50){
            progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.my_progress_bar_75));
            tvStatisticsNumber.setTextColor(ContextCompat.getColor(getContext(),R.color.progress_bar_75));
        }else if (percent>25){
            progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.my_progress_bar_50));
            tvStatisticsNumber.setTextColor(ContextCompat.getColor(getContext(),R.color.progress_bar_50));
        }else if (percent>0){
            progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.my_progress_bar_25));
            tvStatisticsNumber.setTextColor(ContextCompat.getColor(getContext(),R.color.progress_bar_25));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_progress_iv;
    }
}
