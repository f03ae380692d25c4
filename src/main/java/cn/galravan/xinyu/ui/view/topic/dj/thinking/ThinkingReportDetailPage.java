/*
 * Shows one thinking report fetched by id and, when the caller asks for it, a footer with edit and
 * delete buttons. The id and footer flag arrive as intent extras from createIntent and are read in
 * getIntentData; onLoadingTask then requests the detail from PartyPresenter. Results return
 * through onInvalidateUI and are told apart by url string. The detail result is kept in report and
 * bound to the text views, while the delete result shows a toast and closes the page. Both the
 * edit and delete buttons depend on that loaded report.
 */
package cn.galravan.xinyu.ui.view.topic.dj.thinking;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.ThinkReportDetail;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class ThinkingReportDetailPage extends BaseActivity<PartyPresenter>
        implements XCallBack2Paging {

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_task_title)
    TextView tvTaskTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.cl_footer)
    ConstraintLayout clFooter;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.btn_delete)
    Button btnDelete;

    String reportId;
    /**
     * Read from INTENT_EXTRA_OBJECT. getBooleanExtra falls back to false, so an intent without the
     * extra hides the footer.
     */
    boolean showFooter;
    /**
     * Null until the detail result arrives in onDataLoaded; the edit button passes it on and
     * deleteReport needs it.
     */
    ThinkReportDetail report;

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_report_detail;
    }

    public static Intent createIntent(Context context, String id, boolean showFooter) {
        Intent intent = new Intent(context, ThinkingReportDetailPage.class);
        intent.putExtra(INTENT_EXTRA_ID, id);
        // The footer flag travels under the generic object key, which getIntentData reads back as
        // a boolean.
        intent.putExtra(INTENT_EXTRA_OBJECT, showFooter);
        return intent;
    }

    @Override
    protected void getIntentData() {
        reportId = getIntent().getStringExtra(INTENT_EXTRA_ID);
        showFooter = getIntent().getBooleanExtra(INTENT_EXTRA_OBJECT, false);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "详情");
        TitleBarHelper.setBackButton(mFakeToolbar, null);

        // Relies on getIntentData having filled showFooter before initView runs.
        if (showFooter) {
            clFooter.setVisibility(View.VISIBLE);
        } else {
            clFooter.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setUpListener() {
        btnEdit.setOnClickListener((v) -> {
            // Hands the currently loaded report to the create page for editing.
            navigator.toCreateThinkPage(this, report);
        });
        btnDelete.setOnClickListener((v)->{
            deleteReport();
        });
    }

    @Override
    protected void onLoadingTask() {
        loadDetail();
    }

    private void bindReport(ThinkReportDetail detail) {
        tvTitle.setText(detail.getTitle());
        tvTaskTitle.setText(detail.getTaskTitle());
        tvTime.setText(detail.getCreateTime());
        tvContent.setText(detail.getContent());
    }

    private void loadDetail() {
        getPresenter().loadThinkingReportDetail(reportId);
    }

    private void deleteReport(){
        if (report == null) {
            return;
        }
        // The dialog is hidden again in onDataLoaded or onError, whichever the presenter calls.
        showWaitDialog();
        // Needs the loaded report, since its id, task id and task-detail id all come from it;
        // pressing delete before the detail arrives does nothing.
        getPresenter().deleteThinkingReport(report.getId(),report.getTaskId(),
                report.getUserReTaskDetailId());
    }

    @Override
    public void onInvalidateView(Object it, Object info) {

    }

    @Override
    public void onInvalidateListAndMore(Object data, String url, int page) {
        onListLoaded((DataPattern) data, url, page);
    }

    public void onListLoaded(DataPattern pattern, String url, int page) {

    }

    @Override
    public void onInvalidateUI(Object data, String url) {
        onDataLoaded((DataPattern) data, url);
    }

    public void onDataLoaded(DataPattern pattern, String url) {
        // Runs for every result, including the detail load, which opened no dialog on this page.
        hideWaitDialog();
        // A url matching neither case falls through with no effect.
        switch (url) {
            case "dj_get_thinking_report_detail":
                report = (ThinkReportDetail) pattern.getData();
                bindReport(report);
                break;
            case "dj_post_delete_thinking_report":
                Toast.makeText(this,"删除成功",Toast.LENGTH_SHORT).show();
                // Finishing returns to the previous page; if that is the report list, its onResume
                // reloads from page 1.
                finish();
                break;
        }
    }

    @Override
    public void onError(Throwable ex, int totalTime) {
        hideWaitDialog();
        // Passes null for the state view and refresh layout, since this page has neither.
        resultErrorHelper.handler(this, null, null, totalTime, ex);
    }
}
