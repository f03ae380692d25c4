/*
 * Shows dormitory and student attendance statistics for one role. When the fragment becomes
 * visible, it puts its MultiStateView into the loading state and asks the RepairPresenter to start
 * request 5, using the role type and teacher-or-student value from the RoleInfo argument. The
 * presenter reports back through the XCallBackPlus callbacks. onInvalidateUI casts the result to a
 * PageHeader, and bindHeader fills two check-summary text lists, two sets of tappable count rows
 * and two MPAndroidChart bar charts, one for dorms and one for students. Tapping a row opens a
 * list page with a category code and a group number, 1 for dorms and 2 for students, while load
 * failures go to onError.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.statistics;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.PageHeader;
import cn.galravan.xinyu.model.entity.element.schoolhouse.RoleInfo;
import cn.galravan.xinyu.ui.view.schoolhousemanager.common.StatisticsListType;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.kennyc.view.MultiStateView;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus creates a RepairPresenter for this fragment from the annotation, and getPresenter()
 * returns it. The fragment receives the presenter's results as an XCallBackPlus of ShDataPattern.
 */
@RequiresPresenter(RepairPresenter.class)
public class SHStaticsFt extends LazyFragment<RepairPresenter>
                         implements XCallBackPlus<ShDataPattern> {

    /**
     * ButterKnife binds these rows from the layout. The ab_today_house_* rows each show one dorm
     * count and the ab_today_person_* rows one student count, and all are filled in bindHeader.
     */
    @BindView(R.id.ab_today_house_qj)
    ConstraintLayout abTodayHouseQj;
    @BindView(R.id.ab_today_house_xx)
    ConstraintLayout abTodayHouseXx;
    @BindView(R.id.ab_today_house_jhs)
    ConstraintLayout abTodayHouseJhs;
    @BindView(R.id.ab_today_house_ks)
    ConstraintLayout abTodayHouseKs;
    @BindView(R.id.ab_today_house_ok)
    ConstraintLayout abTodayHouseOk;
    @BindView(R.id.ab_today_house_lhpy)
    ConstraintLayout abTodayHouseLhpy;
    @BindView(R.id.ab_today_house_xxxs)
    ConstraintLayout abTodayHouseXxxs;
    @BindView(R.id.ab_today_person_qj)
    ConstraintLayout abTodayPersonQj;
    @BindView(R.id.ab_today_house_wj)
    ConstraintLayout abTodayHouseWj;
    @BindView(R.id.ab_today_person_xx)
    ConstraintLayout abTodayPersonXx;
    @BindView(R.id.ab_today_person_jhs)
    ConstraintLayout abTodayPersonJhs;
    @BindView(R.id.ab_today_person_ks)
    ConstraintLayout abTodayPersonKs;
    @BindView(R.id.ab_today_person_ok)
    ConstraintLayout abTodayPersonOk;
    @BindView(R.id.ab_today_person_lhpy)
    ConstraintLayout abTodayPersonLhpy;
    @BindView(R.id.ab_today_person_xxxs)
    ConstraintLayout abTodayPersonXxxs;
    @BindView(R.id.ab_today_house_sx)
    ConstraintLayout abTodayHouseSx;
    /**
     * Bar chart that plots the nine dorm counts; it is set up in bindHeader.
     */
    @BindView(R.id.piechart_house)
    BarChart       barchartHouse;
    @BindView(R.id.tv_person_tip)
    TextView       tvPersonTip;
    @BindView(R.id.ab_today_person_wj)
    ConstraintLayout abTodayPersonWj;
    @BindView(R.id.ab_today_person_sx)
    ConstraintLayout abTodayPersonSx;
    /**
     * Bar chart that plots the nine student counts; it is set up the same way as barchartHouse.
     */
    @BindView(R.id.piechart_person)
    BarChart       barchartPerson;
    @BindView(R.id.tv_history_tip)
    TextView       tvHistoryTip;
    /**
     * Both containers are rebuilt by bindCheckInfo. The first is filled from the CDormBefore bean
     * and the second from the CDormLater bean.
     */
    @BindView(R.id.ll_person_begin)
    LinearLayout   llPersonBegin;
    @BindView(R.id.ll_person_after)
    LinearLayout   llPersonAfter;
    /**
     * Switches between content, error and loading views using the integer states noted where they
     * are set.
     */
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.tv_house_tip)
    TextView       tvHouseTip;

    /**
     * Set from the fragment arguments in initVariables. loadStatistics and both list openers read
     * it, so it must be non-null before any load runs.
     */
    RoleInfo roleInfo;

    @Override
    protected int getLayoutResId() {
        return R.layout.sh_statics;
    }

    @Override
    public void initVariables(Bundle bundle) {
        // If the bundle has no value under SHStaticsMainFt.EXTRA_OBJECT, getParcelable returns
        // null, and the first load then fails on roleInfo.getRoleType().
        roleInfo = bundle.getParcelable(SHStaticsMainFt.EXTRA_OBJECT);
    }

    /**
     * Nothing to prepare here; every view is filled once data arrives in onInvalidateUI.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void lazyLoad() {
        // Loads only after the view is prepared and the fragment is visible, and canLoadData from
        // the base class can still stop the load.
        if (isPrepared && isVisible) {
            if (!canLoadData()) {
                return;
            }
            // 3: loading state
            mMultiStateView.setViewState(3);
            // The retry action in onError goes through onLoadingTask as well, so first loads and
            // retries share loadStatistics.
            onLoadingTask();
        }
    }

    @Override
    protected void onLoadingTask() {
        loadStatistics();
    }

    @Override
    public void onError(Throwable throwable, int i_call_back_flag) {
        // ExceptionHandler turns the Throwable into a ResultException, and its error code picks
        // the branch below.
        final ResultException resultException = ExceptionHandler.handleException(throwable);
        if (resultException.getErrCode() != 0) {
            // A nonzero code installs a retry action that repeats lazyLoad's loading sequence,
            // then hands display of the error to resultErrorHelper.
            StateViewHelper.setRetryListener(mMultiStateView, v -> {
                mMultiStateView.setViewState(3);
                onLoadingTask();
            });
            resultErrorHelper.handler(getContext(), mMultiStateView, null, -1, throwable);
        }
        else {
            // A zero code clears the empty-state text and shows the exception's own message in the
            // error view.
            StateViewHelper.setEmptyMessage(mMultiStateView, "");
            StateViewHelper.setErrorMessage(mMultiStateView, resultException.getMessage());
            // 1: error state
            mMultiStateView.setViewState(1);
        }
    }

    private void loadStatistics() {
        // The presenter's roleType is String.valueOf of the role type. Both fields are assigned
        // before start(5), and 5 is the load type that onInvalidateUI binds.
        getPresenter().roleType = String.valueOf(roleInfo.getRoleType());
        getPresenter().teaOrStu = roleInfo.getTeaOrStu();
        getPresenter().start(5);
    }

    @Override
    public void onInvalidateUI(ShDataPattern shDataPattern, int loadType) {
        // Only load type 5 carries the PageHeader. Other types bind nothing but still switch the
        // view to content below.
        switch (loadType) {
            case 5:
                // The cast expects the data of a type-5 result to be a PageHeader; any other
                // object throws ClassCastException.
                bindHeader((PageHeader) shDataPattern.getData());
                break;
            default:
                break;
        }
        // 0: content state
        mMultiStateView.setViewState(0);
    }

    /**
     * Fills the screen from one PageHeader: first the check lists, then the dorm rows and chart,
     * then the student rows and chart. Each section reads its own bean, so a null getDorm() or
     * getStudent() throws before the later sections are drawn.
     */
    private void bindHeader(PageHeader pageHeader) {
        bindCheckInfo(pageHeader.getCDormBefore(), pageHeader.getCDormLater());
        PageHeader.DormBean dorm = pageHeader.getDorm();
        // The dorm heading shows getCq() through a format string.
        tvHouseTip.setText(getString(R.string.sh_statistics_house_total, dorm.getCq()));
        // Each row gets a formatted count and a click handler that opens the dorm list with its
        // category code. The codes are not in row order: this first row sends 7 and the Qj row
        // sends 1. The student rows use the same code for the same category.
        InfoRowHelper.setupRow(getContext(), abTodayHouseOk,
                new String[]{getString(R.string.sh_statistics_house_ok, dorm.getQq()), "", "1", "1"}, v -> openHouseList("7"));
        InfoRowHelper.setupRow(getContext(), abTodayHouseLhpy,
                new String[]{getString(R.string.sh_statistics_house_lhpy, dorm.getLhpy()), "", "1", "1"}, v -> openHouseList("5"));
        InfoRowHelper.setupRow(getContext(), abTodayHouseJhs,
                new String[]{getString(R.string.sh_statistics_house_jhs, dorm.getJhs()), "", "1", "1"}, v -> openHouseList("4"));
        InfoRowHelper.setupRow(getContext(), abTodayHouseXxxs,
                new String[]{getString(R.string.sh_statistics_house_xxxs, dorm.getQxx()), "", "1", "1"}, v -> openHouseList("6"));
        InfoRowHelper.setupRow(getContext(), abTodayHouseQj,
                new String[]{getString(R.string.sh_statistics_house_qj, dorm.getQj()), "", "1", "1"}, v -> openHouseList("1"));
        InfoRowHelper.setupRow(getContext(), abTodayHouseXx,
                new String[]{getString(R.string.sh_statistics_house_xx, dorm.getXx()), "", "1", "1"}, v -> openHouseList("2"));
        InfoRowHelper.setupRow(getContext(), abTodayHouseKs,
                new String[]{getString(R.string.sh_statistics_house_kd, dorm.getKs()), "", "1", "1"}, v -> openHouseList("3"));
        InfoRowHelper.setupRow(getContext(), abTodayHouseWj,
                new String[]{getString(R.string.sh_statistics_house_wj, dorm.getWj()), "", "1", "1"}, v -> openHouseList("8"));
        InfoRowHelper.setupRow(getContext(), abTodayHouseSx,
                new String[]{getString(R.string.sh_statistics_house_sx, dorm.getSx()), "", "1", "0"}, v -> openHouseList("13"));
        // Axis labels indexed by bar x position, so label i names the bar at x = i. This order
        // must therefore match the BarEntry order below. The list is built with an anonymous
        // ArrayList subclass and an initializer block.
        List<String> types = new ArrayList<String>() {
            {
                add("全勤");
                add("联合培养");
                add("交换生");
                add("去学习学生");
                add("请假");
                add("休学");
                add("旷宿");
                add("违纪");
                add("实习");
            }
        };
        // Nine bars at x = 0 to 8, in the same order as the rows above, each with its count as the
        // y value.
        final BarEntry barEntry0 = new BarEntry(0, dorm.getQq());
        final BarEntry barEntry1 = new BarEntry(1, dorm.getLhpy());
        final BarEntry barEntry2 = new BarEntry(2, dorm.getJhs());
        final BarEntry barEntry3 = new BarEntry(3, dorm.getQxx());
        final BarEntry barEntry4 = new BarEntry(4, dorm.getQj());
        final BarEntry barEntry5 = new BarEntry(5, dorm.getXx());
        final BarEntry barEntry6 = new BarEntry(6, dorm.getKs());
        final BarEntry barEntry7 = new BarEntry(7, dorm.getWj());
        final BarEntry barEntry8 = new BarEntry(8, dorm.getSx());
        List<BarEntry> barEntries = new ArrayList<BarEntry>() {
            {
                add(barEntry0);
                add(barEntry1);
                add(barEntry2);
                add(barEntry3);
                add(barEntry4);
                add(barEntry5);
                add(barEntry6);
                add(barEntry7);
                add(barEntry8);
            }
        };
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        // One color per bar in x order. The nine colors give each of the nine bars its own color.
        barDataSet.setColors(ContextCompat.getColor(getContext(), R.color.bg_4),
                ContextCompat.getColor(getContext(), R.color.bg_1),
                ContextCompat.getColor(getContext(), R.color.bg_2),
                ContextCompat.getColor(getContext(), R.color.bg_3),
                ContextCompat.getColor(getContext(), R.color.bg_5),
                ContextCompat.getColor(getContext(), R.color.bg_16),
                ContextCompat.getColor(getContext(), R.color.bg_7),
                ContextCompat.getColor(getContext(), R.color.bg_13),
                ContextCompat.getColor(getContext(), R.color.bg_17));
        // Bar value labels drop the fraction, so 12.0 prints as "12"; the int cast truncates
        // toward zero.
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });
        BarData barData = new BarData(barDataSet);

        barchartHouse.setDrawBorders(false);
        barchartHouse.getDescription().setEnabled(false);
        // setData replaces any earlier data, so a reload shows new bars instead of adding to the
        // old ones.
        barchartHouse.setData(barData);

        XAxis xAxis = barchartHouse.getXAxis();//X轴设置显示位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 and a label count of 9 keep x labels on whole positions 0 to 8, which the
        // label formatter below depends on.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(barchartHouse.getResources().getColor(R.color.char_text_color));
        xAxis.setAxisLineColor(Color.parseColor("#4cffffff"));
        xAxis.setLabelCount(9);
        // x轴label
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float x position is cast to an index. For example, 4.0 gives types.get(4),
                // the label for the bar built from dorm.getQj(). A position outside 0 to 8 would
                // throw IndexOutOfBoundsException.
                return types.get((int) value);
            }
        });
        /*************************************Y轴*************************************/
        YAxis rightAxis = barchartHouse.getAxisRight();//Y轴
        rightAxis.setEnabled(false);//不显示y轴
        YAxis leftAxis = barchartHouse.getAxisLeft();//获取左边Y轴
        leftAxis.setDrawGridLines(false);
        // Left-axis ticks are truncated to whole numbers the same way as the bar labels.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });
        //图例
        barchartHouse.getLegend().setEnabled(false); //是否显示
        // Redraws the chart with the new data and settings.
        barchartHouse.invalidate();

        PageHeader.StudentBean student = pageHeader.getStudent();
        // The student section mirrors the dorm section using the StudentBean. Its first row and
        // bar use getZq() where the dorm section used getQq().
        tvPersonTip.setText(getString(R.string.sh_statistics_person_total, student.getCq()));
        InfoRowHelper.setupRow(getContext(), abTodayPersonOk,
                new String[]{getString(R.string.sh_statistics_person_ok, student.getZq()), "", "1", "1"}, v -> openPersonList("7"));
        InfoRowHelper.setupRow(getContext(), abTodayPersonLhpy,
                new String[]{getString(R.string.sh_statistics_person_lhpy, student.getLhpy()), "", "1", "1"}, v -> openPersonList("5"));
        InfoRowHelper.setupRow(getContext(), abTodayPersonJhs,
                new String[]{getString(R.string.sh_statistics_person_jhs, student.getJhs()), "", "1", "1"}, v -> openPersonList("4"));
        InfoRowHelper.setupRow(getContext(), abTodayPersonXxxs,
                new String[]{getString(R.string.sh_statistics_person_xxxs, student.getQxx()), "", "1", "1"}, v -> openPersonList("6"));
        InfoRowHelper.setupRow(getContext(), abTodayPersonQj,
                new String[]{getString(R.string.sh_statistics_person_qj, student.getQj()), "", "1", "1"}, v -> openPersonList("1"));
        InfoRowHelper.setupRow(getContext(), abTodayPersonXx,
                new String[]{getString(R.string.sh_statistics_person_xx, student.getXx()), "", "1", "1"}, v -> openPersonList("2"));
        InfoRowHelper.setupRow(getContext(), abTodayPersonKs,
                new String[]{getString(R.string.sh_statistics_person_kd, student.getKs()), "", "1", "1"}, v -> openPersonList("3"));
        InfoRowHelper.setupRow(getContext(), abTodayPersonWj,
                new String[]{getString(R.string.sh_statistics_person_wj, student.getWj()), "", "1", "1"}, v -> openPersonList("8"));
        InfoRowHelper.setupRow(getContext(), abTodayPersonSx,
                new String[]{getString(R.string.sh_statistics_person_sx, student.getSx()), "", "1", "1"}, v -> openPersonList("13"));

        // Same labels as types except the first, which matches the student bar built from getZq().
        List<String> types2 = new ArrayList<String>() {
            {
                add("在寝");
                add("联合培养");
                add("交换生");
                add("去学习学生");
                add("请假");
                add("休学");
                add("旷宿");
                add("违纪");
                add("实习");
            }
        };
        final BarEntry barEntry9 = new BarEntry(0, student.getZq());
        final BarEntry barEntry10 = new BarEntry(1, student.getLhpy());
        final BarEntry barEntry11 = new BarEntry(2, student.getJhs());
        final BarEntry barEntry12 = new BarEntry(3, student.getQxx());
        final BarEntry barEntry13 = new BarEntry(4, student.getQj());
        final BarEntry barEntry14 = new BarEntry(5, student.getXx());
        final BarEntry barEntry15 = new BarEntry(6, student.getKs());
        final BarEntry barEntry16 = new BarEntry(7, student.getWj());
        final BarEntry barEntry17 = new BarEntry(8, student.getSx());
        List<BarEntry> barEntries2 = new ArrayList<BarEntry>() {
            {
                add(barEntry9);
                add(barEntry10);
                add(barEntry11);
                add(barEntry12);
                add(barEntry13);
                add(barEntry14);
                add(barEntry15);
                add(barEntry16);
                add(barEntry17);
            }
        };
        BarDataSet barDataSet2 = new BarDataSet(barEntries2, "");
        // Same nine colors in the same order as the dorm chart, so each category keeps its color
        // across both charts.
        barDataSet2.setColors(ContextCompat.getColor(getContext(), R.color.bg_4),
                ContextCompat.getColor(getContext(), R.color.bg_1),
                ContextCompat.getColor(getContext(), R.color.bg_2),
                ContextCompat.getColor(getContext(), R.color.bg_3),
                ContextCompat.getColor(getContext(), R.color.bg_5),
                ContextCompat.getColor(getContext(), R.color.bg_16),
                ContextCompat.getColor(getContext(), R.color.bg_7),
                ContextCompat.getColor(getContext(), R.color.bg_13),
                ContextCompat.getColor(getContext(), R.color.bg_17));
        barDataSet2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });
        BarData barData2 = new BarData(barDataSet2);

        // Repeats the dorm chart's settings for the student chart, including the whole-number
        // formatters.
        barchartPerson.setDrawBorders(false);
        barchartPerson.getDescription().setEnabled(false);
        barchartPerson.setData(barData2);

        XAxis xAxis2 = barchartPerson.getXAxis();//X轴设置显示位置在底部
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis2.setDrawGridLines(false);
        xAxis2.setGranularity(1f);
        xAxis2.setTextSize(10f);
        xAxis2.setTextColor(barchartPerson.getResources().getColor(R.color.char_text_color));
        xAxis2.setAxisLineColor(Color.parseColor("#4cffffff"));
        xAxis2.setLabelCount(9);
        // x轴label
        xAxis2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Index lookup into types2, with the same 0 to 8 rule as the dorm x axis.
                return types2.get((int) value);
            }
        });
        /*************************************Y轴*************************************/
        YAxis rightAxis2 = barchartPerson.getAxisRight();//Y轴
        rightAxis2.setEnabled(false);//不显示y轴
        YAxis leftAxis2 = barchartPerson.getAxisLeft();//获取左边Y轴
        leftAxis2.setDrawGridLines(false);
        leftAxis2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });
        //图例
        barchartPerson.getLegend().setEnabled(false); //是否显示
        // Redraws the student chart after its data and axes are set.
        barchartPerson.invalidate();
    }

    /**
     * This screen loads no paged list, so paged results need no handling.
     */
    @Override
    public void onInvalidateListAndMore(ShDataPattern shDataPattern, int pageCount, int page) {

    }

    /**
     * No view-level update is handled by this screen.
     */
    @Override
    public void onInvalidateView(Object o, Object o1) {

    }

    /**
     * Group 1 selects the dorm list. type is one of the category codes passed by the dorm rows,
     * and the role type comes from roleInfo.
     */
    private void openHouseList(@StatisticsListType String type) {
        navigator.toSHstaticsListPage(getContext(), type, 1, roleInfo.getRoleType());
    }

    /**
     * Group 2 selects the student list; otherwise it matches openHouseList.
     */
    private void openPersonList(@StatisticsListType String type) {
        navigator.toSHstaticsListPage(getContext(), type, 2, roleInfo.getRoleType());
    }


    /**
     * Rebuilds both check lists from scratch. Each container is cleared first so a retry or reload
     * does not duplicate lines, then filled with a bold 16 sp heading and one formatted line per
     * count.
     */
    private void bindCheckInfo(final PageHeader.CDormBeforeBean cDormBeforeBean,
                               final PageHeader.CDormLaterBean cDormLaterBean) {
        llPersonBegin.removeAllViews();
        llPersonAfter.removeAllViews();
        // One params object is shared by every added line: full width, wrapped height, and a 4 dp
        // top margin converted to pixels by DimenUtil.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DimenUtil.dp2px(getContext(), 4);
        TextView tv = new TextView(getContext());
        tv.setText(getString(R.string.sh_check_tip));
        tv.getPaint().setFakeBoldText(true);
        tv.setTextSize(16);
        TextView since = new TextView(getContext());
        since.setText(getString(R.string.sh_info_yz_2, cDormBeforeBean.getYz()));
        TextView where = new TextView(getContext());
        where.setText(getString(R.string.sh_info_zx_2, cDormBeforeBean.getZx()));
        TextView request = new TextView(getContext());
        request.setText(getString(R.string.sh_info_qj_2, cDormBeforeBean.getQj()));
        TextView journey = new TextView(getContext());
        journey.setText(getString(R.string.sh_info_xx_2, cDormBeforeBean.getXx()));
        TextView into = new TextView(getContext());
        into.setText(getString(R.string.sh_info_lhpy_2, cDormBeforeBean.getLhpy()));
        TextView away = new TextView(getContext());
        away.setText(getString(R.string.sh_info_jhs_2, cDormBeforeBean.getJhs()));
        TextView outside = new TextView(getContext());
        outside.setText(getString(R.string.sh_info_xxxs_2, cDormBeforeBean.getQxx()));
        TextView spend = new TextView(getContext());
        spend.setText(getString(R.string.sh_info_qt_2, cDormBeforeBean.getQt()));
        TextView company = new TextView(getContext());
        company.setText(getString(R.string.sh_info_sx_2, cDormBeforeBean.getSx()));
        TextView too = new TextView(getContext());
        too.setText(getString(R.string.sh_info_wj_2, cDormBeforeBean.getWj()));
        // Lines are added in a different order from their creation: heading, Yz, Zx, Lhpy, Jhs,
        // Qxx, Qj, Xx, Qt, Sx, then Wj.
        llPersonBegin.addView(tv, layoutParams);
        llPersonBegin.addView(since, layoutParams);
        llPersonBegin.addView(where, layoutParams);
        llPersonBegin.addView(into, layoutParams);
        llPersonBegin.addView(away, layoutParams);
        llPersonBegin.addView(outside, layoutParams);
        llPersonBegin.addView(request, layoutParams);
        llPersonBegin.addView(journey, layoutParams);
        llPersonBegin.addView(spend, layoutParams);
        llPersonBegin.addView(company, layoutParams);
        llPersonBegin.addView(too, layoutParams);


        // The second list also builds a Ks line, which the first list does not have.
        TextView tv2 = new TextView(getContext());
        tv2.setText(getString(R.string.sh_check_tip_2));
        tv2.getPaint().setFakeBoldText(true);
        tv2.setTextSize(16);
        TextView since2 = new TextView(getContext());
        since2.setText(getString(R.string.sh_info_yz_2, cDormLaterBean.getYz()));
        TextView where2 = new TextView(getContext());
        // The Zx, Xx and Ks lines pass through TextProUtils.addTxtColor with the color string
        // #e57373 and are then parsed by Html.fromHtml. The other lines are set as plain formatted
        // strings.
        where2.setText(Html.fromHtml(TextProUtils.addTxtColor(getContext()
                .getString(R.string.sh_info_zx_2, cDormLaterBean.getZx()), "#e57373")));
        TextView request2 = new TextView(getContext());
        request2.setText(getString(R.string.sh_info_qj_2, cDormLaterBean.getQj()));
        TextView into2 = new TextView(getContext());
        into2.setText(getString(R.string.sh_info_lhpy_2, cDormLaterBean.getLhpy()));
        TextView away2 = new TextView(getContext());
        away2.setText(getString(R.string.sh_info_jhs_2, cDormLaterBean.getJhs()));
        TextView outside2 = new TextView(getContext());
        outside2.setText(getString(R.string.sh_info_xxxs_2, cDormLaterBean.getQxx()));
        TextView journey2 = new TextView(getContext());
        journey2.setText(Html.fromHtml(TextProUtils.addTxtColor(getContext()
                .getString(R.string.sh_info_xx_2, cDormLaterBean.getXx()), "#e57373")));
        TextView spend2 = new TextView(getContext());
        spend2.setText(getString(R.string.sh_info_qt_2, cDormLaterBean.getQt()));
        TextView company2 = new TextView(getContext());
        company2.setText(getString(R.string.sh_info_sx_2, cDormLaterBean.getSx()));
        TextView too2 = new TextView(getContext());
        too2.setText(Html.fromHtml(TextProUtils.addTxtColor(getContext()
                .getString(R.string.sh_info_ks_2, cDormLaterBean.getKs()), "#e57373")));
        TextView tov2 = new TextView(getContext());
        tov2.setText(getString(R.string.sh_info_wj_2, cDormLaterBean.getWj()));
        // Same order as the first list, except the Ks line is added last, after Wj.
        llPersonAfter.addView(tv2, layoutParams);
        llPersonAfter.addView(since2, layoutParams);
        llPersonAfter.addView(where2, layoutParams);
        llPersonAfter.addView(into2, layoutParams);
        llPersonAfter.addView(away2, layoutParams);
        llPersonAfter.addView(outside2, layoutParams);
        llPersonAfter.addView(request2, layoutParams);
        llPersonAfter.addView(journey2, layoutParams);
        llPersonAfter.addView(spend2, layoutParams);
        llPersonAfter.addView(company2, layoutParams);
        llPersonAfter.addView(tov2, layoutParams);
        llPersonAfter.addView(too2, layoutParams);
    }

}
