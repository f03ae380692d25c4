/*
 * Form that creates a Tanqin from a title and begin, end and deadline times or, when one is passed
 * in the intent, changes only its deadline. Whether the intent carries a Tanqin decides the mode.
 * Create mode wires pickers on all three time rows. Edit mode fills every field, disables the
 * title and leaves only the deadline row clickable. The submit button sends createTanqin or
 * updateDeadline to the presenter; success in onInvalidateUI shows the server message, sets
 * RESULT_OK and closes the page, while onError reports failures.
 */
package cn.galravan.xinyu.ui.view.mztj.tanqin;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.core.helper.InfoRowHelper;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.MztjPresenter;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;
import cn.galravan.xinyu.ui.view.mztj.common.SelectDateDialog;
import cn.galravan.xinyu.ui.view.mztj.common.SelectDateDialog2;

import nucleus5.factory.RequiresPresenter;

/**
 * Of the XCallBack2Paging callbacks, only onInvalidateUI and onError do any work here.
 */
@RequiresPresenter(MztjPresenter.class)
public class CreateTQPage extends BaseActivity<MztjPresenter> implements
        XCallBack2Paging<Mztj_DataPattern> {

    /**
     * Intent extra key for the Tanqin to edit: newIntent(Context, Tanqin) writes it and
     * getIntentData reads it.
     */
    public static final String EXTRA_OBJECT_KEY = CreateTQPage.class.getSimpleName() + ".Object";

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.cl_begin_time_root)
    ConstraintLayout clBeginTimeRoot;
    @BindView(R.id.cl_end_time_root)
    ConstraintLayout clEndTimeRoot;
    @BindView(R.id.cl_deadline_time_root)
    ConstraintLayout clDeadLineTimeRoot;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Kept so the date listener can dismiss this dialog after a valid pick.
     */
    SelectDateDialog deadlineDialog;
    SelectDateDialog2 timePickerDialog;

    /**
     * Null means create mode and non-null means edit mode; it is set once from the intent.
     */
    Tanqin tanqin;

    /**
     * Create-mode launch: with no extra, tanqin stays null.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, CreateTQPage.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mztj_tanqin_create;
    }

    @Override
    protected void getIntentData() {
        tanqin = getIntent().getParcelableExtra(EXTRA_OBJECT_KEY);
    }

    @Override
    protected void initView() {
        if (tanqin != null) {
            // 编辑模式
            ToolbarHelper.setTitle(mFakeToolbar, "修改计划");
            ToolbarHelper.setNavigationClickListener(mFakeToolbar, null);

            // In edit mode the begin and end rows get no click handler, so those times cannot be
            // changed.
            InfoRowHelper.setup(this, clBeginTimeRoot, new String[]{
                    "活动开始时间", "", "1", "1"
            }, null);

            InfoRowHelper.setup(this, clEndTimeRoot, new String[]{
                    "活动结束时间", "", "1", "1"
            }, null);

            InfoRowHelper.setup(this, clDeadLineTimeRoot, new String[]{
                    "报名截止时间", "", "1", "1"
            }, View -> {
                deadlineDialog = SelectDateDialog.newInstance("请选择截止时间");
                deadlineDialog.setListener(date -> {
                    // The date part of the pick, the text before the first space, and the begin
                    // value are both parsed with DATE_FORMAT_DATE_YMD. Unless
                    // isFirstBigThanSecond(begin, deadline) holds, the pick is refused and the
                    // dialog stays open.
                    if (!TimeUtils.isFirstBigThanSecond(
                            TimeUtils.parse(
                                    InfoRowHelper.getValue(clBeginTimeRoot),
                                    TimeUtils.DATE_FORMAT_DATE_YMD),
                            TimeUtils.parse(date.split(" ")[0], TimeUtils.DATE_FORMAT_DATE_YMD))) {
                        Toast.makeText(this, "报名截止时间必须小于开始日期", Toast.LENGTH_SHORT).show();
                    } else {
                        InfoRowHelper.setValue(clDeadLineTimeRoot, date);
                        deadlineDialog.dismiss();
                    }
                });
                deadlineDialog.show(getSupportFragmentManager(), "begin_time");
            });

            // The title is fixed in edit mode; submitUpdate sends only the id and the deadline.
            etInput.setEnabled(false);
            btnSubmit.setText("确定");

            etInput.setText(tanqin.getTitle());
            InfoRowHelper.setValue(clBeginTimeRoot, tanqin.getBeginTime());
            InfoRowHelper.setValue(clEndTimeRoot, tanqin.getEndTime());
            InfoRowHelper.setValue(clDeadLineTimeRoot, tanqin.getDeadlineTime());
        } else {
            // 新增模式
            ToolbarHelper.setTitle(mFakeToolbar, "新增计划");
            ToolbarHelper.setNavigationClickListener(mFakeToolbar, null);

            InfoRowHelper.setup(this, clBeginTimeRoot, new String[]{
                    "活动开始时间", "", "1", "1"
            }, View -> {
                // Begin and end share timePickerDialog. Each listener object gets this activity,
                // and the end listener also gets the chosen begin time.
                timePickerDialog = SelectDateDialog2.newInstance("请选择开始时间", 0, 0, 0, -1);
                timePickerDialog.setListener(new BeginTimeSelectListener(this));
                timePickerDialog.show(getSupportFragmentManager(), "select_time");
            });

            InfoRowHelper.setup(this, clEndTimeRoot, new String[]{
                    "活动结束时间", "", "1", "1"
            }, View -> {
                // End can only be picked after begin, because its listener is built with the begin
                // value.
                final String beginTime = InfoRowHelper.getValue(clBeginTimeRoot);
                if (TextUtils.isEmpty(beginTime)) {
                    Toast.makeText(this, "请先选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }

                timePickerDialog = SelectDateDialog2.newInstance("请选择结束时间", 0, 0, 0, -1);
                timePickerDialog.setListener(new EndTimeSelectListener(this, beginTime));
                timePickerDialog.show(getSupportFragmentManager(), "select_time");
            });

            InfoRowHelper.setup(this, clDeadLineTimeRoot, new String[]{
                    "报名截止时间", "", "1", "1"
            }, View -> {
                deadlineDialog = SelectDateDialog.newInstance("请选择截止时间");
                deadlineDialog.setListener(date -> {
                    // Begin is read when a date is picked, not when the row is tapped, so the
                    // check always uses the current begin value.
                    final String beginTime = InfoRowHelper.getValue(clBeginTimeRoot);
                    if (TextUtils.isEmpty(beginTime)) {
                        Toast.makeText(this, "请先选择活动开始时间", Toast.LENGTH_SHORT).show();
                    } else if (!TimeUtils.isFirstBigThanSecond(
                            TimeUtils.parse(
                                    InfoRowHelper.getValue(clBeginTimeRoot),
                                    TimeUtils.DATE_FORMAT_DATE_YMD),
                            TimeUtils.parse(date.split(" ")[0], TimeUtils.DATE_FORMAT_DATE_YMD))) {
                        Toast.makeText(this, "报名截止时间必须小于开始日期", Toast.LENGTH_SHORT).show();
                    } else {
                        InfoRowHelper.setValue(clDeadLineTimeRoot, date);
                        deadlineDialog.dismiss();
                    }
                });
                deadlineDialog.show(getSupportFragmentManager(), "deadline_time");
            });
        }
    }

    @Override
    public void onInvalidateView(Object arg1, Object arg2) {

    }

    @Override
    public void onError(Throwable err, int errCode) {
        hideWaitDialog();
        ResultException excp = ExceptionHandler.handleException(err);

        // Codes 100 and 102 from ExceptionHandler show the message for a long time; other codes go
        // to the shared helper with null for the state view.
        switch (excp.getErrCode()) {
            case 100:
            case 102:
                showError4Long(excp.getMessage());
                break;

            default:
                resultErrorHelper.handler(this, null, null, errCode, err);
                break;
        }
    }

    @Override
    protected void setUpListener() {
        btnSubmit.setOnClickListener(v -> {
            // The wait dialog is shown only when a request is sent.
            // Edit mode skips validateForm and sends only the id and the deadline; the deadline
            // may still be empty, because checkDeadline is not called here.
            if (tanqin != null) {
                showWaitDialog();
                submitUpdate();
            } else if (validateForm()) {
                showWaitDialog();
                submitCreate();
            }
        });
    }

    /**
     * Edit-mode launch: the parcelable Tanqin under EXTRA_OBJECT_KEY switches initView to edit
     * mode.
     */
    public static Intent newIntent(Context context, Tanqin tanqin) {
        Intent intent = new Intent(context, CreateTQPage.class);
        intent.putExtra(EXTRA_OBJECT_KEY, tanqin);
        return intent;
    }

    private boolean checkDeadline() {
        if (TextUtils.isEmpty(InfoRowHelper.getValue(clDeadLineTimeRoot))) {
            Toast.makeText(this, "请输入截至时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onInvalidateListAndMore(Mztj_DataPattern response, String method, int paging) {

    }

    @Override
    public void onInvalidateUI(Mztj_DataPattern response, String method) {
        hideWaitDialog();
        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        // RESULT_OK tells the starting activity that the request succeeded; either request's
        // success ends the page.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Fields are checked in order and the check stops at the first empty one, so each press shows
     * only one toast.
     */
    private boolean validateForm() {
        if (TextUtils.isEmpty(etInput.getText().toString())) {
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(InfoRowHelper.getValue(clBeginTimeRoot))) {
            Toast.makeText(this, "请输入开始时间", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(InfoRowHelper.getValue(clEndTimeRoot))) {
            Toast.makeText(this, "请输入结束时间", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(InfoRowHelper.getValue(clDeadLineTimeRoot))) {
            Toast.makeText(this, "请输入截至时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void submitUpdate() {
        // The id is sent as a string and the deadline as the row's current text.
        getPresenter().updateDeadline(
                String.valueOf(tanqin.getId()),
                InfoRowHelper.getValue(clDeadLineTimeRoot));
    }

    private void submitCreate() {
        // The title and the three times are sent exactly as the form shows them.
        getPresenter().createTanqin(etInput.getText().toString(),
                InfoRowHelper.getValue(clBeginTimeRoot),
                InfoRowHelper.getValue(clEndTimeRoot),
                InfoRowHelper.getValue(clDeadLineTimeRoot));
    }
}
