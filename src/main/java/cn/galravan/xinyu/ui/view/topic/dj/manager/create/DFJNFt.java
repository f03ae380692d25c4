/*
 * Collects the inputs for one kind of task in the create flow and posts them through
 * PartyPresenter. Tapping the begin or end row opens a date dialog that stores the chosen text.
 * Tapping the pay-way row asks the presenter for pay methods, and handleResult shows them in a
 * picker when the answer arrives under "dj_get_create_pay_method". The executor row opens a list
 * page whose result, under request code 119, fills executorIds. submit, when called with a party
 * id, validates and then posts; success finishes the host CreatePage, while failed checks or
 * errors reset its toolbar.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager.create;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.CommonValue;
import cn.galravan.xinyu.model.entity.element.dj.Executor;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.topic.dj.common.SelectDateDialog2;
import cn.galravan.xinyu.ui.view.topic.dj.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.topic.dj.manager.CreatePage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * The annotation attaches the presenter, and its results come back through the XCallBack2Paging
 * methods below, which cast each payload to DataPattern.
 */
@RequiresPresenter(PartyPresenter.class)
@SuppressWarnings("all")
public class DFJNFt extends LazyFragment<PartyPresenter> implements XCallBack2Paging {
    @BindView(R.id.cl_begin_time)
    ConstraintLayout clBeginTime;
    @BindView(R.id.cl_finish_time)
    ConstraintLayout clFinishTime;
    @BindView(R.id.cl_pay_way)
    ConstraintLayout clPayWay;
    @BindView(R.id.cl_explain)
    ConstraintLayout clExplain;
    @BindView(R.id.et_explain)
    EditText etExplain;
    @BindView(R.id.cl_attend)
    ConstraintLayout clExecutor;
    @BindView(R.id.tv_attends)
    TextView tvExecutors;

    /**
     * Shared by both date rows. Each tap replaces it with a new dialog, so the dismiss call in the
     * listener acts on the dialog created most recently.
     */
    SelectDateDialog2 dateDialog;
    SelectThingDialog payWayDialog;

    /**
     * These stay null until picked, and checkInput treats null or empty as missing. The date
     * strings are stored exactly as the dialog returns them.
     */
    String beginTime, endTime, payWayId;
    String executorIds;
    ArrayList<Executor> executors;

    /**
     * Forwards to handleListResult, which does nothing in this form.
     */
    @Override
    public void onInvalidateListAndMore(Object o, String what, int requestType) {
        handleListResult((DataPattern) o, what, requestType);
    }

    /**
     * The cast assumes every payload the presenter sends here is a DataPattern.
     */
    @Override
    public void onInvalidateUI(Object o, String what) {
        handleResult((DataPattern) o, what);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_create_dfjn;
    }

    @Override
    protected void initView() {
        setupFormRows();
    }

    /**
     * Runs onLoadingTask only once the view is prepared and the fragment is visible. Because
     * onLoadingTask is empty, nothing loads up front; pay methods are fetched only when the row is
     * tapped.
     */
    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            onLoadingTask();
        }
    }

    @Override
    protected void onLoadingTask() {

    }

    private void setupFormRows() {
        ItemViewHelper.bindArrowItem(getContext(), clBeginTime, new String[]{"缴纳开始时间", "", "1", "1"},
                v -> {
                    dateDialog = SelectDateDialog2.newInstance("请选择开始时间", 0, 0, 0, -1);
                    dateDialog.setListener(new SelectDateDialog2.DateSelectListener2() {
                        @Override
                        public void onDateTimeSelected(String dateTime) {
                            // Kept in a field because submit sends it; the row's value text shows
                            // the same string.
                            beginTime = dateTime;
                            ItemViewHelper.setValueText(clBeginTime, dateTime);
                            dateDialog.dismiss();
                        }

                        @Override
                        public void onDateSelected(int year, int month, int day) {
                        }
                    });
                    dateDialog.show(getFragmentManager(), "begin_time");
                });
        ItemViewHelper.bindArrowItem(getContext(), clFinishTime, new String[]{"缴纳截止时间", "", "1", "1"},
                v -> {
                    dateDialog = SelectDateDialog2.newInstance("请选择截止时间", 0, 0, 0, -1);
                    dateDialog.setListener(new SelectDateDialog2.DateSelectListener2() {
                        @Override
                        public void onDateTimeSelected(String dateTime) {
                            endTime = dateTime;
                            ItemViewHelper.setValueText(clFinishTime, dateTime);
                            dateDialog.dismiss();
                        }

                        @Override
                        public void onDateSelected(int year, int month, int day) {
                        }
                    });
                    dateDialog.show(getFragmentManager(), "end_time");
                });
        ItemViewHelper.bindArrowItem(getContext(), clPayWay, new String[]{"缴纳方式", "", "1", "1"},
                v -> {
                    // Each tap sends a new request, and the picker appears later, in handleResult.
                    requestPayMethods();
                });
        // This row has no click listener; the text is typed into etExplain and read at check and
        // submit time.
        ItemViewHelper.bindArrowItem(getContext(), clExplain, new String[]{"补充说明：", "", "0", "0"}, null);
        ItemViewHelper.bindArrowItem(getContext(), clExecutor, new String[]{"选择执行人：", "", "1", "0"}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 119 is matched in onActivityResult, and executors is passed to the
                // page as the current selection.
                navigator.toExcutorListPage(getActivity(), DFJNFt.this, 119, executors);
            }
        });
    }

    /**
     * Checks the fields in a fixed order and shows one toast for the first one that is missing.
     * Example: with the begin time set and the end time empty, it shows the end-time toast and
     * returns false, whatever the later fields hold.
     */
    private boolean checkInput() {
        boolean pass = false;
        if (TextUtils.isEmpty(beginTime)) {
            Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(endTime)) {
            Toast.makeText(getContext(), "请选择截止时间", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(payWayId)) {
            Toast.makeText(getContext(), "请选择缴纳类型", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etExplain.getText().toString())) {
            Toast.makeText(getContext(), "请输入补充说明", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(executorIds)) {
            Toast.makeText(getContext(), "请选择执行人", Toast.LENGTH_SHORT).show();
        } else {
            pass = true;
        }
        return pass;
    }

    private void requestPayMethods() {
        getPresenter().loadCreatePayMethod();
    }

    @Override
    public void onInvalidateView(Object it, Object info) {

    }

    public void handleListResult(DataPattern dataPattern, String what, int requestType) {
    }

    /**
     * Dispatches on the presenter's key. A switch on a String calls methods on it, so what must
     * not be null.
     */
    public void handleResult(DataPattern dataPattern, String what) {
        switch (what) {
            case "dj_get_create_pay_method": {
                // The cast relies on the presenter returning CommonValue items for this key.
                List<CommonValue> payMethods = (List<CommonValue>) dataPattern.getData();
                payWayDialog = SelectThingDialog.newInstance("选择缴纳方式", new ArrayList<>(Arrays.asList(ApproveItemFactory.getNames(payMethods))));
                // pos indexes payMethods directly, so the names handed to the picker must keep the
                // list's order for the right id to be stored.
                payWayDialog.setListener((pos, text) -> {
                    ItemViewHelper.setValueText(clPayWay, text);
                    payWayId = payMethods.get(pos).getId();
                    payWayDialog.dismiss();
                });
                payWayDialog.show(getFragmentManager(), "dj_pay_method");
                break;
            }
            case "dj_post_task_dangfei": {
                // Posting succeeded. The host must be a CreatePage or this cast throws. Its
                // toolbar is reset before the page finishes, and the toast shows the message from
                // the response info.
                CreatePage page = (CreatePage) getContext();
                page.resetToolbar();
                page.finish();
                Toast.makeText(getContext(), dataPattern.getRspInfo().getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(Throwable error, int errorType) {
        // Hides any wait dialog and resets the toolbar so the user can submit again, then passes
        // the error to the shared handler.
        hideWaitDialog();
        CreatePage page = (CreatePage) getContext();
        page.resetToolbar();
        resultErrorHelper.handler(getContext(), null, null, errorType, error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 119: {
                // A cancelled pick leaves the previous selection as it was. An OK result replaces
                // both the shown names and the stored ids.
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<Executor> selected = data.getParcelableArrayListExtra("data");
                    tvExecutors.setText(ApproveItemFactory.joinNames(selected));
                    executorIds = ApproveItemFactory.joinIds(selected);
                }
                break;
            }
        }
    }

    /**
     * If a check fails, nothing is sent and only the toolbar is reset. postTaskDangfei takes the
     * end time first and the begin time fourth, which differs from the order of the fields.
     */
    public void submit(String partyId) {
        if (checkInput()) {
            getPresenter().postTaskDangfei(endTime, payWayId, etExplain.getText().toString(), beginTime, partyId, executorIds);
        } else {
            ((CreatePage) getContext()).resetToolbar();
        }
    }
}
