/*
 * Lets the user write a thinking report in one of two modes chosen by the intent. Create mode is
 * tied to a task; edit mode starts when an existing ThinkReportDetail is passed. In create mode
 * the task comes either from the intent or from a picker opened with request 46, and once a task
 * is known its saved draft is fetched into the title and content fields. The save button stores a
 * draft and the submit button creates or updates a report. Each request shows a wait dialog that
 * handleData or onError hides, and success messages close the page.
 */
package cn.galravan.xinyu.ui.view.topic.dj.thinking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.ThinkReportDetail;
import cn.galravan.xinyu.model.entity.element.dj.ThinkingDraft;
import cn.galravan.xinyu.model.entity.element.dj.ThinkingTask;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class CreateThinkingPage extends BaseActivity<PartyPresenter>
        implements ItemEventListener, XCallBack2Paging {

    /**
     * Both keys are built from BaseActivity's simple name, so they read "BaseActivity.TaskId" and
     * "BaseActivity.TaskTitle"; senders must use these constants.
     */
    public static final String EXTRA_TASK_ID = BaseActivity.class.getSimpleName() + ".TaskId";
    public static final String EXTRA_TASK_TITLE = BaseActivity.class.getSimpleName() + ".TaskTitle";

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.cl_type)
    ConstraintLayout clType;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Task the report belongs to, null until set from the intent or the picker; both saving a
     * draft and creating a report check it first.
     */
    ThinkingTask task;
    /**
     * A non-null report switches the whole page into edit mode.
     */
    ThinkReportDetail report;

    @Override
    public void onInvalidateView(Object data, Object taget) {

    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int pageIndex) {
        handlePagedData((DataPattern) data, tag, pageIndex);
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
        handleData((DataPattern) data, tag);
    }

    @Override
    public void onViewEvent(int type, Object data, int position, View view) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_thinking_create;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, CreateThinkingPage.class);
    }

    /**
     * 发表任务思想报告
     */
    public static Intent createTaskIntent(
            Context context
            , String curMeetingId
            , String taskId, String taskTitle
    ) {
        Intent intent = new Intent(context, CreateThinkingPage.class);
        // The meeting id goes under the shared INTENT_EXTRA_ID key; getIntentData treats its
        // presence as the sign that a task was passed.
        intent.putExtra(INTENT_EXTRA_ID, curMeetingId);
        intent.putExtra(EXTRA_TASK_ID, taskId);
        intent.putExtra(EXTRA_TASK_TITLE, taskTitle);
        return intent;
    }

    /**
     * 编辑思想报告
     */
    public static Intent createEditIntent(Context context, ThinkReportDetail report) {
        Intent intent = new Intent(context, CreateThinkingPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, report);
        return intent;
    }

    @Override
    protected void getIntentData() {
        // Null in create mode, when no report was put in the intent.
        report = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);

        // A task is built only when a meeting id arrived, and its id holds that meeting id, which
        // later keys the draft, save and create requests.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(INTENT_EXTRA_ID))) {
            task = new ThinkingTask();
            task.setId(getIntent().getStringExtra(INTENT_EXTRA_ID));
            task.setTaskId(getIntent().getStringExtra(EXTRA_TASK_ID));
            task.setTaskTitle(getIntent().getStringExtra(EXTRA_TASK_TITLE));
        }
    }

    @Override
    protected void initView() {
        // Create mode: the save button, the task row and its icon are set up only here, while edit
        // mode below just fills in the fields.
        if (report == null) {
            TitleBarHelper.setTitle(mFakeToolbar, "创建思想报告");

            TitleBarHelper.setBackButton((View) mFakeToolbar, null);
            TitleBarHelper.setCustomRightButton(mFakeToolbar, "保存",
                view -> {
                    if (isTaskSelected()) {
                        saveDraft();
                    }
                });

            // With a task from the intent, the row shows that task's title and is given no click
            // listener, so the task can't be changed.
            if (task != null) {
                ItemViewHelper.bindArrowItem(this, clType,
                        new String[]{
                                task.getTaskTitle(),
                                "", "0", "1"}, null);
            } else {
                // 46: request code for picking a task
                ItemViewHelper.bindArrowItem(this, clType,
                        new String[]{
                                "请选择任务",
                                "", "1", "1"}, view -> {
                            navigator.toThinkingTypeListPage(this, 46);
                        });
            }

            // The icon goes on the task row's name view after binding, with an 8 dp gap converted
            // to pixels for this screen.
            TextView tvName = (TextView) clType.findViewById(R.id.tv_name);
            tvName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_type_link, 0, 0, 0);
            tvName.setCompoundDrawablePadding(DensityUtils.dp2px(this, 8.0F));
        } else {
            TitleBarHelper.setTitle(mFakeToolbar, "编辑思想报告");
            TitleBarHelper.setBackButton((View) mFakeToolbar, null);

            // Edit mode copies the report's fields in; no draft is loaded because task stays null
            // unless the intent also carried a meeting id.
            etTitle.setText(report.getTitle());
            ((TextView) clType.findViewById(R.id.tv_name)).setText(report.getTaskTitle());
            etContent.setText(report.getContent());
        }

        btnSubmit.setOnClickListener(v -> {
            // Create mode checks title, content and task before sending; edit mode sends the
            // current field text directly.
            if (report == null) {
                if (validateInput()) {
                    submitNewReport();
                }
            } else {
                submitUpdate();
            }
        });

    }

    @Override
    protected void onLoadingTask() {
        // Only a task from the intent triggers a draft fetch at start; a picked task fetches its
        // draft in onActivityResult instead.
        if (task != null) {
            fetchDraft(task.getId());
        }
    }

    /**
     * Checks run in the order title, content, task, and only the first failure is shown as a
     * toast.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(etTitle.getText())) {
            Toast.makeText(this, "请填写标题", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etContent.getText())) {
            Toast.makeText(this, "请填写内容", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (task == null) {
            Toast.makeText(this, "请选择任务", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * A draft needs only a task, so an empty title or content can still be saved.
     */
    private boolean isTaskSelected() {
        if (task == null) {
            Toast.makeText(this, "请选择要保存的任务", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Overwrites whatever the user had typed with the draft's text.
     */
    private void fillDraft(ThinkingDraft draft) {
        etTitle.setText(draft.getTitle());
        etContent.setText(draft.getContent());
    }

    private void submitNewReport() {
        showWaitDialog();
        // Arguments are meeting id, content, task id, title, an order different from saveDraft, so
        // check it when changing either call.
        getPresenter().loadThinkingReportDetailFull(task.getId(),
                etContent.getText().toString(),
                task.getTaskId(),
                etTitle.getText().toString()
        );
    }

    private void submitUpdate() {
        showWaitDialog();
        getPresenter().updateThinkingReport(report.getId(),
                etContent.getText().toString(),
                etTitle.getText().toString());
    }

    private void saveDraft() {
        showWaitDialog();
        getPresenter().saveThinkingReport(task.getId(),
                task.getTaskId(),
                etContent.getText().toString(),
                etTitle.getText().toString());
    }

    private void fetchDraft(String curMettingId) {
        showWaitDialog();
        getPresenter().loadThinkingReportDraft(curMettingId);
    }

    public void handlePagedData(DataPattern data, String tag, int page) {
    }

    /**
     * Every result first hides the wait dialog, and the tag tells which request finished. A draft
     * only fills the fields, while create, update and save each show a toast and close the page.
     * Unknown tags do nothing more.
     */
    public void handleData(DataPattern data, String tag) {
        hideWaitDialog();
        switch (tag) {
            case "dj_get_thinking_report_draft":
                fillDraft((ThinkingDraft) data.getData());
                break;
            case "dj_get_thinking_report_detail":
                Toast.makeText(this, "创建成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "dj_update_thinking_report":
                Toast.makeText(this, "编辑成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "dj_post_save_thinking_report":
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @Override
    public void onError(Throwable e, int what) {
        hideWaitDialog();
        // Code 100 is handled here only for request 64; for any other request it ends with no
        // message. Every other code goes to the shared helper with no state view or refresh
        // layout.
        switch (ExceptionHandler.handleException(e).getErrCode()) {
            // 100 with request 64: no draft exists yet
            case 100:
                switch (what) {
                    case 64:
                        Toast.makeText(this, "没有草稿", Toast.LENGTH_SHORT).show();
                        break;
                }
                break;
            default:
                resultErrorHelper.handler(this, null, null, what, e);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 46:
                // A cancelled picker leaves the current task and fields as they were.
                if (resultCode == Activity.RESULT_OK) {
                    // The picked task replaces any earlier one, and its draft is fetched at once,
                    // overwriting the typed fields.
                    task = data.getParcelableExtra("data");

                    // Clears the row's value text, then puts the chosen task's title in the name
                    // view.
                    ItemViewHelper.setValueText(clType, "");
                    ((TextView) clType.findViewById(R.id.tv_name)).setText(task.getTaskTitle());

                    fetchDraft(task.getId());
                }
                break;
        }
    }
}
