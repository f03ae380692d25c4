/*
 * Shows graduate employment statistics for the current year, filtered by an education entry picked
 * from a spinner. Loading starts with request 100, whose result fills the spinner and then starts
 * the pie (98) and summary (97) requests; the pie result in turn starts the table request (99).
 * Every request goes through one presenter whose educationId and year fields are set just before
 * each start, and each result comes back to onInvalidateUI keyed by its request id. Picking
 * another spinner entry clears the views and reruns the pie and summary requests for that entry.
 */
package cn.galravan.xinyu.ui.view.jy.statistics;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.GridLayout;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.util.DimenUtil;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.ui.helper.BannerUtils;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.jy.EduData;
import cn.galravan.xinyu.model.entity.element.jy.StatisticsBaseBean;
import cn.galravan.xinyu.model.entity.element.jy.StatisticsPeople;
import cn.galravan.xinyu.ui.view.jy.common.ActionGridHelper;
import cn.galravan.xinyu.widget.neo.RoundProgressView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class JiuYeTecPage
        extends BaseActivity<YxPresenter>
        implements XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.spinner)
    AppCompatSpinner spinner;
    @BindView(R.id.cl_jiuye_tip)
    ConstraintLayout clJiuYeTip;
    @BindView(R.id.cl_danwei_tip)
    ConstraintLayout clDanweiTip;
    @BindView(R.id.cl_type_tip)
    ConstraintLayout clTypeTip;

    @BindView(R.id.tv_has_jy)
    TextView tvHasJy;
    @BindView(R.id.tv_has_all_pre)
    TextView tvHasAll;
    @BindView(R.id.crpv)
    RoundProgressView crpv;
    @BindView(R.id.tv_percent)
    TextView tvPercent;

    @BindView(R.id.piechart_house)
    PieChart piechartHouse;

    @BindView(R.id.gl_danwei_root)
    GridLayout gridLayout;

    /**
     * Color resource ids, which setColors resolves against this context; slices use them in order
     * and start again from the first after eight.
     */
    int[] chartColors = {
            R.color.bg_1,
            R.color.bg_2,
            R.color.bg_3,
            R.color.bg_4,
            R.color.bg_5,
            R.color.bg_6,
            R.color.bg_7,
            R.color.bg_8,
    };

    /**
     * Id of the selected education entry. It stays null until setupSpinner runs, and every request
     * method copies it into the presenter.
     */
    String educationId;

    @Override
    protected int getLayoutResId() {
        return R.layout.jy_tec;
    }


    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "就业统计");

        ToolbarHelper.setOnClickListener(mFakeToolbar, null);
    }


    @Override
    protected void initView() {

        BannerUtils.show(clJiuYeTip, R.color.red_300,
                new String[]{"毕业生就业情况统计", "0", "0", "1"}, null);
        BannerUtils.show(clTypeTip, R.color.blue_700,
                new String[]{"毕业生就业类型统计", "0", "0", "1"}, null);
        BannerUtils.show(clDanweiTip, R.color.green,
                new String[]{"毕业生就业单位统计", "0", "0", "1"}, null);

        // Placeholders shown until the summary arrives; resetView uses 0 and 0.0% instead.
        tvHasJy.setText("-");
        tvHasAll.setText("-");
        crpv.setSweepAnglePercent(0);
        tvPercent.setText(Html.fromHtml(TextProUtils.addTxtColor("-", "#e57373")));
    }

    @Override
    protected void onLoadingTask() {
        // Only request 100 starts here; every other request follows from its result or from a
        // spinner selection.
        requestEducationData();
    }

    @Override
    public void onInvalidateView(Object onVpSmartRefreshView, Object onRefreshCallBack) {

    }

    @Override
    public void onInvalidateUI(Yx_DataPattern obj, int reqId) {
        // Results arrive per request id: 100 education list, 98 pie data, 99 table data, 97
        // summary. Any other id is ignored.
        switch (reqId) {
            case 100:
                // The education list must be non-empty, because setupSpinner reads its first
                // entry.
                setupSpinner(((EduData) obj.getData()).getEducation());

                requestPieData();
                requestSummaryData();
                break;
            case 99:
                // Raw cast: the data is used as a list of StatisticsBaseBean without a check.
                fillTableGrid((List) obj.getData());
                break;
            case 98:
                setupPieChart((List) obj.getData());
                // The table is requested only once pie data has arrived, so a failed pie request
                // leaves the table empty.
                requestTableData();
                break;
            case 97:
                showSummary((StatisticsPeople) obj.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern obj, int reqId, int gt) {

    }

    private void fillTableGrid(List<StatisticsBaseBean> beans) {
        // One width shared by both cells of every row.
        int w = SizeUtils.calcColumnWidth(this, 32, 2);
        TextView textView_0;

        // Each bean adds two cells, its name and then its count with a 人 suffix (count 12 shows
        // 12人). Nothing here clears the grid, so resetView has to empty it before a refill.
        for (int h = 0; h < beans.size(); h++) {
            for (int i = 0; i < 2; i++) {
                textView_0 = new TextView(this);
                textView_0.setGravity(Gravity.CENTER);
                textView_0.setLayoutParams(
                        new ViewGroup.LayoutParams(w, DimenUtil.dp2px(this, 50.0F))
                );
                textView_0.setBackgroundResource(R.drawable.bg_text_end_bottom_stoke);

                if (i == 0) {
                    textView_0.setText(beans.get(h).getDictName());
                    // Names longer than five characters, for example six, are drawn at text size
                    // 11.
                    if (beans.get(h).getDictName().length() > 5) {
                        textView_0.setTextSize(11);
                    }
                } else {
                    textView_0.setText(beans.get(h).getCount() + "人");
                }

                gridLayout.addView(textView_0);
            }
        }
    }

    private void showSummary(StatisticsPeople people) {
        tvHasJy.setText(String.valueOf(people.getCountJy()));
        tvHasAll.setText(String.valueOf(people.getCountAll()));
        // getJyl is a fraction scaled to percent; 0.5 gives a 50 percent sweep and the text 50.0%.
        crpv.setSweepAnglePercent((float) (people.getJyl() * 100d));
        tvPercent.setText(Html.fromHtml(TextProUtils.addTxtColor((people.getJyl() * 100d) + "%", "#e57373")));
    }

    /**
     * Each slice holds the bean's percentage of the total count, e.g. counts 3 and 1 give 75 and
     * 25; a total of zero gives every slice 0 instead of dividing by zero.
     */
    private void setupPieChart(List<StatisticsBaseBean> beans) {
        int count = beans.size();
        // Integer sum of all counts. It is zero when the list is empty or every count is 0, which
        // the division guard below handles.
        int total = 0;
        for (StatisticsBaseBean bean : beans) {
            total += bean.getCount();
        }

        ArrayList<PieEntry> entities = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            StatisticsBaseBean bean = beans.get(i);
            entities.add(new PieEntry(
                    total == 0 ? 0.0f : (float) bean.getCount() * 100f / (float) total,
                    bean.getDictName())
            );
        }

        PieDataSet dataSet = new PieDataSet(entities, "");

        for (int i = 0; i < count; i++) {
            dataSet.setColors(chartColors, this);
        }

        PieData data = new PieData();
        data.setDataSet(dataSet);
        data.setDrawValues(true);
        data.setValueTextColor(ContextCompat.getColor(this, R.color.black_opacity_87));
        // PercentFormatter adds a percent sign to values that are already percentages, so 75 is
        // shown as 75.0 %.
        data.setValueFormatter(new PercentFormatter());

        piechartHouse.setDrawEntryLabels(true);
        piechartHouse.setDescription(null);
        piechartHouse.setDrawHoleEnabled(false);
        piechartHouse.setDrawCenterText(true);
        // Percent mode is off because the entries are already percentages of the total.
        piechartHouse.setUsePercentValues(false);
        piechartHouse.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        piechartHouse.setData(data);
        // postInvalidate schedules a redraw so the chart shows the new data set.
        piechartHouse.postInvalidate();
    }

    private void setupSpinner(List<EduData.EducationBean> educationList) {

        // Spinner positions follow educationList indices, and the selection listener depends on
        // that match.
        spinner.setAdapter(new ArrayAdapter<String>(this,
                R.layout.lx_string_value, ActionGridHelper.toNameArray(educationList))
        );

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The pie and summary requests run here; the table follows the pie through the
                // 98 chain.
                educationId = educationList.get(position).getDicContentId();
                // Clearing comes first because fillTableGrid only appends cells and the chart
                // would otherwise keep old slices.
                resetView();
                requestPieData();
                requestSummaryData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Presets the first entry'PieDataSet id, because the later requests in the 100 case run before any
        // selection callback can assign it.
        educationId = educationList.get(0).getDicContentId();
    }


    /**
     * Sets the summary back to zero and empties the chart and grid so a new selection's results
     * never mix with the old ones.
     */
    private void resetView() {
        tvHasJy.setText("0");
        tvHasAll.setText("0");
        crpv.setSweepAnglePercent(0);
        tvPercent.setText(Html.fromHtml(TextProUtils.addTxtColor("0.0%", "#e57373")));

        piechartHouse.clear();
        gridLayout.removeAllViews();
    }

    /*
    ----------------------------------------------------------------
    Nets
    ----------------------------------------------------------------
     */

    private void requestEducationData() {
        // Request 100 reads no educationId or year from this page.
        getPresenter().start(100);
    }

    private void requestSummaryData() {
        // educationId and year are shared presenter fields, so each request sets both right before
        // it starts. The year is always the current year.
        getPresenter().educationId = educationId;
        getPresenter().year = String.valueOf(TimeUtils.getCurrentYear());
        getPresenter().start(97);
    }

    private void requestPieData() {
        getPresenter().educationId = educationId;
        getPresenter().year = String.valueOf(TimeUtils.getCurrentYear());
        getPresenter().start(98);
    }

    private void requestTableData() {
        getPresenter().educationId = educationId;
        getPresenter().year = String.valueOf(TimeUtils.getCurrentYear());
        getPresenter().start(99);

    }


    @Override
    public void onError(Throwable throwable, int requestId) {
        // Errors whose handled code is 100 are dropped without notice. Every other error goes to
        // resultErrorHelper with -1 and the original throwable.
        if (ExceptionHandler.handleException(throwable).getErrCode() != 100) {
            resultErrorHelper.handler(this, null, null, -1, throwable);
        }
    }

    /**
     * Intent that opens this page; it carries no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, JiuYeTecPage.class);
    }
}
