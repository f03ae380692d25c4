/*
 * Shows a student's comprehensive assessment for one term (name, term, grade and class ranking,
 * wisdom and virtue scores, fail count and a radar chart) with links to detail, apply and record
 * pages. Loading is a chain through the presenter: onLoadingTask requests user info (request 1),
 * onInvalidateUI sends a student on to the term list (request 2), picks a term and requests its
 * result (request 4), which showResult renders; a teacher is sent to the approve page instead.
 * Each request is set up by writing presenter fields before calling start, and failures return
 * through onError with the same index. selectedTerm and terms are shared by the callbacks, the
 * term menu and the detail links.
 */
package cn.galravan.xinyu.ui.view.zhcp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.ZhcpPresenter;
import cn.galravan.xinyu.model.entity.base.Zhcp_DataPattern;
import cn.galravan.xinyu.model.entity.element.subs.UserInfo;
import cn.galravan.xinyu.model.entity.element.zhcp.TermBean;
import cn.galravan.xinyu.model.entity.element.zhcp.TestResultBean;
import cn.galravan.xinyu.ui.view.zhcp.common.RecordListHelper;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.kennyc.view.MultiStateView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * The ZhcpPresenter named here is attached to this page, and the page is also its XCallBackPlus,
 * so results arrive in onInvalidateUI and failures in onError, both keyed by the request index.
 */
@RequiresPresenter(ZhcpPresenter.class)
public class ZhcpMainPage extends BaseActivity<ZhcpPresenter> implements XCallBackPlus<Zhcp_DataPattern> {
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    @BindView(R.id.tv_stu_name)
    TextView tvStuName;
    @BindView(R.id.tv_term)
    TextView tvTerm;
    @BindView(R.id.tv_cj)
    TextView tvCj;
    @BindView(R.id.tv_cj_1)
    TextView tvCj1;
    @BindView(R.id.tv_cj_2)
    TextView tvCj2;
    @BindView(R.id.tv_cj_3)
    TextView tvCj3;
    @BindView(R.id.tv_result)
    TextView tvResult;

    @BindView(R.id.scatter_chat)
    RadarChart chart;

    @BindView(R.id.cl_result_1)
    ConstraintLayout clResult1;
    @BindView(R.id.cl_result_2)
    ConstraintLayout clResult2;
    @BindView(R.id.cl_result_3)
    ConstraintLayout clResult3;
    @BindView(R.id.cl_apply)
    ConstraintLayout clApply;
    @BindView(R.id.cl_record)
    ConstraintLayout clRecord;

    AlertDialog selectDialog;
    /**
     * Term whose result is shown; set by the term menu before its request, or by the list load
     * while still null, and read by showResult and the detail links.
     */
    TermBean selectedTerm;
    /**
     * Term list from request 2; menu positions index straight into it.
     */
    List<TermBean> terms;

    public static Intent newIntent(Context context) {
        return new Intent(context, ZhcpMainPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.zhcp;
    }

    @Override
    protected void initView() {
    }


    @Override
    public void onError(Throwable ex, int index) {
        // Closes any wait dialog opened by a term choice before branching, so every failure leaves
        // the page usable.
        hideWaitDialog();
        ResultException e = ExceptionHandler.handleException(ex);

        switch (e.getErrCode()) {
            case 0:
                DialogUtils.showExceptionMsgDialog(ZhcpMainPage.this, e.getMessage());
                break;
            case 100:
                // Code 100 on request 4 means the chosen term has no result. An all-zero bean is
                // rendered so the page shows zeros under the new term name rather than the
                // previous term's figures. Code 100 for any other request does nothing more.
                if (index == 4) {
                    // 没有该成绩
                    Toast.makeText(this, "没有更多的成绩", Toast.LENGTH_SHORT).show();

                    TestResultBean bean = new TestResultBean();
                    bean.setClassRanking(0);
                    bean.setGradeRanking(0);
                    bean.setVirtueResults(0);
                    bean.setWisdomResults(0);
                    bean.setResults(0);
                    bean.setClassNumber(0);
                    bean.setGradeNumber(0);
                    bean.setFailCount(0);
                    showResult(bean);
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

                }
                break;
            default:
                resultErrorHelper.handler(ZhcpMainPage.this, null, null, -1, ex);
                break;
        }
    }

    @Override
    protected void onLoadingTask() {
        // Three specific account IDs get a chooser for which account to load; every other ID goes
        // straight to loadUserInfo. clickCount only records the match, as 0, 1 or 2, or -1 for no
        // match.
        String openId = accountDataManager.getAccountID();
        int clickCount = 0;
        switch (openId) {
            case "20180707":
                clickCount = 0;
                break;
            case "111":
                clickCount = 1;
                break;
            case "13900000000":
                clickCount = 2;
                break;
            default:
                clickCount = -1;
                break;
        }
        if (clickCount == 0 || clickCount == 1 || clickCount == 2) {
            String[] items = {"老师     345678", "学生     123456654321", "手动输入", "自己账号"};
            selectDialog = new AlertDialog.Builder(this)
                    .setTitle("测试入口对话框")
                    .setItems(items, (dialog, which) -> {
                        // which is the position in items: 0 and 1 load the fixed accounts shown in
                        // their labels, 2 asks for an account, and 3 loads the signed-in one.
                        switch (which) {
                            case 0:
                                loadUserInfoByAccount("345678");
                                break;
                            case 1:
                                loadUserInfoByAccount("123456654321");
                                break;
                            case 2:
                                LinearLayout layout = new LinearLayout(this);
                                layout.setOrientation(LinearLayout.VERTICAL);
                                final EditText editText = new EditText(this);
                                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                                layout.addView(editText, new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                ));
                                AlertDialog.Builder builder = new AlertDialog.Builder(ZhcpMainPage.this);
                                builder.setTitle("手动输入");
                                builder.setView(layout);
                                builder.setMessage("输入你要测试的账号");
                                // The typed account is trimmed before request 1 starts; an empty
                                // entry is passed on as it is.
                                builder.setPositiveButton("确定",
                                        (dialog2, which2) -> loadUserInfoByAccount(editText.getText().toString().trim()))
                                        .setOnKeyListener((dialog2, keyCode, event) -> {
                                            // Back or Cancel closes the whole page, since nothing
                                            // has loaded yet and no other path continues the
                                            // chain.
                                            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                                                finish();
                                            }
                                            // Returning false lets the dialog also handle the key
                                            // as usual after finish is requested.
                                            return false;
                                        });
                                builder.setNegativeButton("取消",
                                        (dialog2, which2) -> finish());
                                Dialog dialog2 = builder.create();
                                // Not cancelable by an outside touch, so the dialog closes only
                                // through a button or the back key.
                                dialog2.setCanceledOnTouchOutside(false);
                                dialog2.show();
                                break;
                            case 3:
                                loadUserInfo();
                                break;
                        }
                    })
                    .setOnKeyListener((dialog, keyCode, event) -> {
                        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//监听到点击back键，关闭页面
                            finish();
                        }
                        return false;
                    }).create();
            // Same rule for the chooser: it closes only through an item or the back key.
            selectDialog.setCanceledOnTouchOutside(false);
            selectDialog.show();
        } else {
            loadUserInfo();
        }
    }


    @Override
    protected void setUpListener() {
        // selectedTerm changes before request 4 starts so that showResult labels the new term. The
        // wait dialog is closed again by onInvalidateUI or onError.
        tvTerm.setOnClickListener(v -> {
            DialogUtils.getMenuDialog(ZhcpMainPage.this,
                    RecordListHelper.toTermNames(terms).toArray(new String[terms.size()]),
                    (dialog, which) -> {
                        showWaitDialog();
                        selectedTerm = terms.get(which);
                        loadResultByTerm(selectedTerm.getTermId());
                    }).show();
        });

        // Each detail page receives the current selectedTerm together with the figure to show.
        clResult1.setOnClickListener(v -> navigator.toChenJiDetailPage(
                ZhcpMainPage.this, ChenJiDetailPage.DetailType.TYPE_WISDOM, selectedTerm));
        clResult2.setOnClickListener(v -> navigator.toChenJiDetailPage(
                ZhcpMainPage.this, ChenJiDetailPage.DetailType.TYPE_VIRTUE, selectedTerm));
        clResult3.setOnClickListener(v -> navigator.toChenJiDetailPage(
                ZhcpMainPage.this, ChenJiDetailPage.DetailType.TYPE_FAIL, selectedTerm));
        clApply.setOnClickListener(v -> navigator.toZhcpApplyActPage(ZhcpMainPage.this));
        clRecord.setOnClickListener(v -> navigator.toZhcpApplyRecord4StuPage(ZhcpMainPage.this));
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "学生综合素质测评");
        ToolbarHelper.setOnBackClick((View) mFakeToolbar, (View.OnClickListener) null);
    }


    /**
     * Left empty; this page reacts only through onInvalidateUI and onError.
     */
    @Override
    public void onInvalidateListAndMore(Zhcp_DataPattern t, int mainCode, int subCode) {
    }

    @Override
    public void onInvalidateView(Object object, Object anObject) {
    }

    @Override
    public void onInvalidateUI(Zhcp_DataPattern t, int index) {
        hideWaitDialog();
        // Index 1 is user info, 2 the term list and 4 one term's result; each step starts the
        // next.
        switch (index) {
            case 2: {
                terms = (List<TermBean>) t.getData();
                // An empty term list shows the empty state and ends the chain before any term is
                // read.
                if (terms.isEmpty()) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    break;
                }
                // A term picked earlier is kept when the list reloads. Otherwise the last element
                // is taken as the newest; with three terms, size - 1 gives index 2.
                if (selectedTerm == null) {
                    // 默认是最新的
                    int size = terms.size();
                    selectedTerm = terms.get(size - 1);
                }

                loadResultByTerm(selectedTerm.getTermId());
                break;
            }
            case 4: {
                TestResultBean bean = (TestResultBean) t.getData();
                showResult(bean);
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            }
            case 1: {
                UserInfo info = (UserInfo) t.getData();
                // Roles other than student and teacher end the chain here and leave the page in
                // its current state.
                if (TextUtils.equals(info.getRole(), "student")) {
                    loadTerms();
                } else if (TextUtils.equals(info.getRole(), "teacher")) {
                    navigator.toZhcpApprovePage(ZhcpMainPage.this);
                    finish();
                }
                break;
            }
        }
    }

    private void loadUserInfo() {
        // Takes the account from config.openId(), while the chooser matched on
        // accountDataManager.getAccountID(); both routes then run request 1.
        getPresenter().account = config.openId();
        getPresenter().start(1);
    }

    private void loadResultByTerm(String termId) {
        getPresenter().termId = termId;
        // uniqueId is read again from the "subs_unique" property on every call, so both fields are
        // current when request 4 starts.
        getPresenter().uniqueId = userDataProvider.getUserPropertySubs("subs_unique");
        getPresenter().start(4);
    }

    private void loadUserInfoByAccount(String account) {
        getPresenter().account = account;
        getPresenter().start(1);
    }

    private void showResult(TestResultBean bean) {
        tvStuName.setText(userDataProvider.getUserPropertySubs("subs_name"));
        tvTerm.setText(selectedTerm.getTermName());
        // The format receives the grade ranking first and the class ranking second. selectedTerm
        // must already be set, because its name is read just above.
        tvCj.setText(getString(R.string.zhpc_index_cj_result, bean.getGradeRanking(), bean.getClassRanking()));

        tvCj1.setText(getString(R.string.zhcp_zhiyu_tip, String.valueOf(bean.getWisdomResults())));
        tvCj2.setText(getString(R.string.zhcp_deyu_tip, String.valueOf(bean.getVirtueResults())));
        tvCj3.setText(getString(R.string.zhcp_guake_tip, bean.getFailCount()));

        drawRadarChart(bean);
    }

    private void drawRadarChart(TestResultBean result) {
        // The overall result goes into the text view; the chart itself plots only wisdom and
        // virtue.
        tvResult.setText(String.valueOf(result.getResults()));
        chart.setBackgroundResource(R.color.white);
        chart.getDescription().setEnabled(false);
        chart.setWebLineWidth(1f);
        chart.setWebColor(Color.LTGRAY);
        chart.setWebLineWidthInner(1f);
        chart.setWebColorInner(Color.BLUE);
        chart.setWebAlpha(100);

        // 德育、智育成绩之间以 60 分补位
        List<Integer> data = new ArrayList<Integer>();
        // Four axes in the order wisdom, filler, virtue, filler, so the two real scores sit
        // opposite each other. Scores are cast to int for plotting, so 72.9 would plot as 72 while
        // its label shows the value as returned.
        data.add((int) result.getWisdomResults());
        data.add(60);
        data.add((int) result.getVirtueResults());
        data.add(60);

        setRadarData(data);
        chart.animateXY(1400, 1400, Easing.EaseInOutQuad);

        //X轴设置
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0);
        xAxis.setXOffset(0);
        xAxis.setValueFormatter(new ValueFormatter() {

            //X轴标识
            private final String[] labels = new String[]{"智育" + result.getWisdomResults(), " ", "德育" + result.getVirtueResults(), ""};

            @Override
            public String getFormattedValue(float value) {
                // value is the axis index from 0 to 3, so it indexes labels directly. The labels
                // are built once from the result passed in.
                return labels[(int) value];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawLabels(true);

        //Y轴设置
        YAxis yAxis = chart.getYAxis();
        yAxis.setLabelCount(4, false);
        yAxis.setTextSize(12f);
        yAxis.setAxisMinimum(0f);
        // Scores are measured against a fixed 0 to 80 range rather than the data's own range,
        // which puts the 60 fillers three quarters of the way out.
        yAxis.setAxisMaximum(80f);
        yAxis.setDrawLabels(false);

        //设置图例
        chart.getLegend().setEnabled(false);
    }

    private void setRadarData(List<Integer> datas) {

        // Each integer becomes a RadarEntry in list order, so entry i is drawn on axis i.
        ArrayList<RadarEntry> values1 = new ArrayList<RadarEntry>();
        for (int i = 0; i < datas.size(); i++) {
            float val1 = datas.get(i);
            values1.add(new RadarEntry(val1));
        }

        // 雷达图数据集样式
        RadarDataSet dataSet = new RadarDataSet(values1, "");
        int color = ContextCompat.getColor(this, R.color.blue_200);
        dataSet.setColor(color);
        dataSet.setFillColor(ContextCompat.getColor(this, R.color.blue));
        dataSet.setDrawFilled(true);
        dataSet.setFillAlpha(180);
        dataSet.setLineWidth(2f);
        dataSet.setDrawHighlightCircleEnabled(true);
        dataSet.setDrawHighlightIndicators(false);

        RadarData data = new RadarData(dataSet);
        data.setValueTextSize(14f);
        // Point values are not drawn, so the scores appear only in the axis labels and the text
        // views.
        data.setDrawValues(false);
        data.setValueTextColor(Color.BLACK);
        // Replaces any earlier data set, then invalidate redraws the chart with the new values.
        chart.setData(data);
        chart.invalidate();
    }

    private void loadTerms() {
        // Request 2 needs no fields set; its reply is handled under case 2 of onInvalidateUI.
        getPresenter().start(2);
    }

}
