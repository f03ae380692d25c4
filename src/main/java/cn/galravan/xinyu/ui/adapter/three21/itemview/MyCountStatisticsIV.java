/*
 * Shows one statistics group: a clickable group title, a completion-rate block and a summary row,
 * and a nested RecyclerView of child counts drawn by MyCountIV. The constructor builds the nested
 * list and its adapter once, and each bind call refills all views from one MyCountStatisticsData.
 * The data's type value drives two things: type 1 hides the progress ring, score and caption, and
 * types 2 through 6 each pick a caption. The same type is copied onto every child bean before the
 * list goes to the adapter. Tapping the title shows or hides the child block.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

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

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.element.three21.data.MyCountStatisticsData;
import cn.galravan.xinyu.widget.neo.RoundProgressView;

public class MyCountStatisticsIV extends BaseAdapterItemView4CL<MyCountStatisticsData> {

    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.cl_child)
    ConstraintLayout clChild;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.cl_sum)
    ConstraintLayout clSum;
    @BindView(R.id.crpv)
    RoundProgressView crpv;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    /**
     * Created once in the constructor and reused on every bind; each bind passes it a new list
     * through setData.
     */
    RecyclerMultiAdapter adapter;

    public MyCountStatisticsIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.color.white);
        // rvContent is used right after super(context), so the base constructor must already have
        // inflated the layout and bound the @BindView fields.
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        adapter = AdapterBuilder.create()
                .map(MyCountStatisticsData.ActCountBean.class, MyCountIV.class)
                .into(rvContent);
    }

    @Override
    public void bind(MyCountStatisticsData myCountStatisticsData) {
        tvGroup.setText(myCountStatisticsData.getCollegeName());
        if (myCountStatisticsData.get_type()==1){
            crpv.setVisibility(View.GONE);
            tvScore.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);
        }else {
            crpv.setVisibility(View.VISIBLE);
            tvScore.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.VISIBLE);
        }
        // Only types 2 to 6 set a caption. Any other type keeps whatever text tvDesc already held
        // from an earlier bind.
        switch (myCountStatisticsData.get_type()) {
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
        }
        float comPlete = myCountStatisticsData.getCompletePercent();
        // The percent is stored as a fraction and scaled here. For example 0.8567 gives 85.67,
        // which is formatted with two decimals as "85.67%". The ring below receives the unscaled
        // fraction.
        tvScore.setText(String.format("%.2f", (100*comPlete))+"%");
        crpv.setSweepAnglePercent(comPlete);
        // With no inTotal, the value is the plain total followed by a suffix. Otherwise
        // TextProUtils.addTxtColor4Two builds spanned text from totalCount in red_300 and inTotal
        // in green.
        if (myCountStatisticsData.getInTotal() == 0) {
            setNameAndValue(clSum, R.string.three21_recode_sum, String.valueOf(myCountStatisticsData.getTotalCount())+"次");
        }else {
            setNameAndSpannedValue(clSum, R.string.three21_recode_sum,
                    TextProUtils.addTxtColor4Two(getContext(),
                            String.valueOf(myCountStatisticsData.getTotalCount()),
                            R.color.red_300,
                            String.valueOf(myCountStatisticsData.getInTotal()),
                            R.color.green));
        }
        // Each child bean gets the parent's type before the adapter binds it, so every MyCountIV
        // row sees the same type as its group. getActCount must not be null here.
        for (MyCountStatisticsData.ActCountBean actCountBean : myCountStatisticsData.getActCount()) {
            actCountBean.set_type(myCountStatisticsData.get_type());
        }
        adapter.setData(myCountStatisticsData.getActCount());
        // The listener is set again on every bind, and clChild's visibility is never reset in
        // bind. A reused view therefore keeps the expanded or collapsed state it last had.
        tvGroup.setOnClickListener(v -> clChild.setVisibility(clChild.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_recode_iv;
    }

    /**
     * Looks up tv_name and tv_value inside the given group rather than in this view, so the text
     * lands in that row only. The value may carry coloured spans.
     */
    private void setNameAndSpannedValue(View group, @StringRes int valueRes, SpannableStringBuilder value) {
        TextView name = (TextView) group.findViewById(R.id.tv_name);
        TextView tvValue = (TextView) group.findViewById(R.id.tv_value);
        name.setText(valueRes);
        tvValue.setText(value);
    }

    /**
     * Same as setNameAndSpannedValue but takes a plain String value.
     */
    private void setNameAndValue(View group, @StringRes int valueRes, String value) {
        TextView name = (TextView) group.findViewById(R.id.tv_name);
        TextView tvValue = (TextView) group.findViewById(R.id.tv_value);
        name.setText(valueRes);
        tvValue.setText(value);
    }
}
