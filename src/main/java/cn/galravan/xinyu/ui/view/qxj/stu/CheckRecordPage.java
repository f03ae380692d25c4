/*
 * Shows a student's attendance and leave records for one chosen day, starting with today. On load
 * it asks the presenter for that day's records, and tapping the date label opens a date dialog
 * with a listener object built on this page. The year, month and day fields hold the current
 * selection, and they feed both the date label and the request string. Results come back through
 * the paging callback methods: onInvalidateUI fills the counters and rebuilds the two lists, and
 * onError shows either the empty state or the shared error handler.
 */
package cn.galravan.xinyu.ui.view.qxj.stu;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.CheckClassPresenter;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStuCheck;
import cn.galravan.xinyu.ui.view.qxj.common.SelectDateDialog2;

import com.kennyc.view.MultiStateView;

import java.util.Calendar;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(CheckClassPresenter.class)
public class CheckRecordPage extends BaseActivity<CheckClassPresenter> implements XCallBack2Paging<QXJ_DataPattern<QXJStuCheck>> {
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.cl_header)
    ConstraintLayout clHeader;
    @BindView(R.id.tv_zaotui)
    TextView tvZaotui;
    @BindView(R.id.tv_chidao)
    TextView tvChidao;
    @BindView(R.id.tv_kuangke)
    TextView tvKuangke;
    @BindView(R.id.tv_wangui)
    TextView tvWangui;
    @BindView(R.id.tv_bugui)
    TextView tvBugui;
    @BindView(R.id.ll_qj_root)
    LinearLayout llQjRoot;
    @BindView(R.id.ll_check_root)
    LinearLayout llCheckRoot;
    /**
     * A new dialog is built on every tap of the date label, so this field holds the one most
     * recently shown.
     */
    SelectDateDialog2 dateDialog;

    /**
     * month is 1-based, so index 2 from Calendar is stored as 3; it is turned back to 0-based only
     * when passed to the dialog.
     */
    int year, month, day;

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_stu_check;
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "我的考勤");
        ToolbarHelper.setNavigationClickListener(
                mFakeToolbar,
                null);
        // Seeds the selection with the device's current date before the first load in
        // onLoadingTask.
        Calendar rightNow = Calendar.getInstance();
        year = rightNow.get(Calendar.YEAR);
        month = rightNow.get(Calendar.MONTH) + 1;
        day = rightNow.get(Calendar.DAY_OF_MONTH);
        // The label has no zero padding, so month 3 and day 5 show as "-3-5".
        tvDate.setText(
                TextUtils.concat(String.valueOf(year), "-", String.valueOf(month), "-", String.valueOf(day))
        );
    }

    @Override
    protected void setUpListener() {
        // The dialog opens on the current selection; month - 1 converts back to Calendar's
        // zero-based month.
        tvDate.setOnClickListener(v -> {
            dateDialog = SelectDateDialog2.newInstance(
                    "请选择开始时间",
                    year,
                    month - 1,
                    day,
                    -1
            );
            dateDialog.setOnDateSelectListener(
                    new CheckDateSelectListener(this)
            );
            dateDialog.show(getSupportFragmentManager(), "slect_time");
        });
    }

    @Override
    protected void onLoadingTask() {
        // Uses whatever selection the fields hold at load time.
        loadCheckRecord(year, month, day);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CheckRecordPage.class);
    }

    /**
     * Expects data and its statistics to be non-null, since the getters are called on them
     * directly.
     */
    private void showCheckRecord(QXJStuCheck data) {
        QXJStuCheck.StatisticsBean statisticsBean = data.getStatistics();
        tvZaotui.setText(TextUtils.concat("早退次数：", String.valueOf(statisticsBean.getEarly()), "次"));
        tvChidao.setText(TextUtils.concat("迟到次数：", String.valueOf(statisticsBean.getLate()), "次"));
        tvKuangke.setText(TextUtils.concat("旷课次数：", String.valueOf(statisticsBean.getAbsenteeism()), "次"));
        tvWangui.setText(TextUtils.concat("晚归次数：", String.valueOf(statisticsBean.getLateIn()), "次"));
        tvBugui.setText(TextUtils.concat("晚不归次数：", String.valueOf(statisticsBean.getNightOut()), "次"));

        // Both containers are cleared first so that a reload does not stack new rows under the old
        // ones.
        llCheckRoot.removeAllViews();
        llQjRoot.removeAllViews();

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; this one params object is shared by the
        // titles and the follow-up rows.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                -1,
                -2
        );
        List<QXJStuCheck.AttendanceListBean> checks = data.getAttendanceList();
        // A section is made visible only when its list has items; otherwise it stays GONE, as set
        // in loadCheckRecord.
        if (!ListUtils.isEmpty(checks)) {
            llCheckRoot.setVisibility(View.VISIBLE);
            TextView tv_title = new TextView(this);
            tv_title.setText("考勤：");
            llCheckRoot.addView(tv_title, lp1);
            for (QXJStuCheck.AttendanceListBean record : checks) {
                TextView tv_desc = new TextView(this);
                tv_desc.setText("课程名称：" + record.getCourseName());
                tv_desc.setTextSize(18);

                TextView tv_time = new TextView(this);
                tv_time.setText(TextUtils.concat(record.getCourseTime(), "   ", record.getType()));
                tv_time.setTextColor(ContextCompat.getColor(this, R.color.qxj_bar_bg));

                // Each record gets its own params with an 8dp top margin, so it is spaced from the
                // record above it.
                LinearLayout.LayoutParams l2 = new LinearLayout.LayoutParams(
                        -1,
                        -2
                );
                l2.topMargin = DimenUtil.dipToPx(this, 8);

                llCheckRoot.addView(tv_desc, l2);
                llCheckRoot.addView(tv_time, lp1);
            }
        }

        // Each leave adds three rows: the time range, which carries the top margin, then the type
        // and the reason.
        List<QXJStuCheck.LeaveListBean> leaves = data.getLeaveList();
        if (!ListUtils.isEmpty(leaves)) {
            llQjRoot.setVisibility(View.VISIBLE);
            TextView tv_title = new TextView(this);
            tv_title.setText("请假：");
            llQjRoot.addView(tv_title, lp1);
            for (QXJStuCheck.LeaveListBean record : leaves) {
                TextView tv_time = new TextView(this);
                tv_time.setText(TextUtils.concat("请假时间：", record.getStartTime(), " ~ ", record.getEndTime()));

                TextView tv_type = new TextView(this);
                tv_type.setText("请假类型：" + record.getType());
                TextView tv_desc = new TextView(this);
                tv_desc.setText("请假原因：" + record.getReason());
                tv_time.setTextColor(ContextCompat.getColor(this, R.color.qxj_bar_bg));
                tv_type.setTextColor(ContextCompat.getColor(this, R.color.qxj_bar_bg));
                tv_desc.setTextColor(ContextCompat.getColor(this, R.color.qxj_bar_bg));

                LinearLayout.LayoutParams l2 = new LinearLayout.LayoutParams(
                        -1,
                        -2
                );
                l2.topMargin = DimenUtil.dipToPx(this, 8);
                llQjRoot.addView(tv_time, l2);
                llQjRoot.addView(tv_type, lp1);
                llQjRoot.addView(tv_desc, lp1);
            }
        }
    }

    /**
     * The parameters shadow the fields, so callers pass the date to load. The loading state is
     * shown and both sections are hidden until a result arrives; the request carries the stored
     * user id and a "year-month-day" string such as "-3-5" for month 3 and day 5.
     */
    final void loadCheckRecord(int year, int month, int day) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        llCheckRoot.setVisibility(View.GONE);
        llQjRoot.setVisibility(View.GONE);
        getPresenter().requestCheckRecord(
                userDataProvider.getUserPropertyQXJ("qxj_user_id"),
                TextUtils.concat(String.valueOf(year), "-", String.valueOf(month), "-", String.valueOf(day)).toString()
        );
    }

    @Override
    public void onInvalidateListAndMore(QXJ_DataPattern<QXJStuCheck> data, String token, int page) {

    }

    /**
     * An error that maps to code 100 only switches the page to the empty state. Any other code
     * goes to the shared result error handler, along with the request code.
     */
    @Override
    public void onError(Throwable e, int what) {
        if (ExceptionHandler.handleException(e).getErrCode() != 100) {
            resultErrorHelper.handler(
                    this,
                    null,
                    null,
                    what,
                    e
            );
        } else {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    @Override
    public void onInvalidateView(Object data, Object token) {

    }

    /**
     * Closes the wait dialog, then builds the views and only after that switches to the content
     * state, so the content is filled before it is shown.
     */
    @Override
    public void onInvalidateUI(QXJ_DataPattern<QXJStuCheck> data,
                               String token) {
        hideWaitDialog();
        showCheckRecord(data.getData());
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }
}
