/*
 * Runs a dorm attendance form in which the user picks a building, an attendance time and the
 * students who came back late or stayed out overnight, then submits the check. Clicking a row
 * either opens a dialog or asks QxjLeavePresenter for data. The presenter answers through
 * onInvalidateUI, where handleResult branches on the errorTag string, or through onError, where
 * the wait dialog is hidden. dormId and the two student lists are shared by the click handlers,
 * onActivityResult and submitCheck. A building must be chosen before either student row opens, and
 * choosing a building again wipes both lists.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QXJRoom;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStu2;
import cn.galravan.xinyu.ui.helper.DateFormatter;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;
import cn.galravan.xinyu.ui.view.topic.qxj.common.SelectDateDialog;
import cn.galravan.xinyu.ui.view.topic.qxj.common.SelectThingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(QxjLeavePresenter.class)
public class CheckRoomPage extends BaseActivity<QxjLeavePresenter> implements XCallBack2Paging {
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;

    @BindView(R.id.cl_manager_root)
    ConstraintLayout clManagerRoot;
    @BindView(R.id.cl_buildnumber_root)
    ConstraintLayout clBuildnumberRoot;
    @BindView(R.id.cl_time_root)
    ConstraintLayout clTimeRoot;
    @BindView(R.id.cl_late_root)
    ConstraintLayout clLateRoot;
    @BindView(R.id.tv_late)
    TextView tvLate;
    @BindView(R.id.cl_no_come_root)
    ConstraintLayout clNoComeRoot;
    @BindView(R.id.tv_no_come)
    TextView tvNoCome;

    /**
     * The tv_custom view inside the toolbar. It is disabled when submit is tapped and re-enabled
     * only in onError, because on success the activity finishes instead.
     */
    TextView tvTitle;

    /**
     * Set only by the building dialog's listener. While it is null or empty, both student rows
     * show a toast instead of navigating, and submitCheck sends it as it stands.
     */
    String dormId;

    /**
     * Each list is handed to the selection page along with the other list. onActivityResult then
     * replaces the field with the returned list rather than filling it, so these initial instances
     * can be dropped.
     */
    ArrayList<QXJStu2> lateStudents = new ArrayList<>();
    ArrayList<QXJStu2> noComeStudents = new ArrayList<>();
    /**
     * Rebuilt each time a building list arrives, so its entries always match the latest rooms
     * result.
     */
    SelectThingDialog dormDialog;
    SelectDateDialog dateDialog;

    /**
     * Casts to QXJ_DataPattern, so any other result type throws ClassCastException here.
     */
    @Override
    public void onInvalidateListAndMore(Object data, String errorTag, int pageIndex) {
        handleListResult((QXJ_DataPattern) data, errorTag, pageIndex);
    }

    /**
     * Single results arrive here, and errorTag names the request so handleResult can pick its
     * branch.
     */
    @Override
    public void onInvalidateUI(Object data, String errorTag) {
        handleResult((QXJ_DataPattern) data, errorTag);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_check_room;
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "宿舍考勤");

        tvTitle = (TextView) mFakeToolbar.findViewById(R.id.tv_custom);

        // Disabling the view before sending keeps it off until onError turns it back on.
        TitleBarHelper.setCustomRightButton(mFakeToolbar, "提交", view -> {
            tvTitle.setEnabled(false);
            submitCheck();
        }).setTextColor(getResources().getColorStateList(R.color.text_sel_qxj));

        initItems();
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CheckRoomPage.class);
    }

    private void initItems() {
        // The manager row is filled from stored user data and gets no click listener.
        ItemViewHelper.bindArrowItem(this, clManagerRoot, new String[]{"楼长", userDataProvider.getUserPropertyQXJ("qxj_user_name"), "0", "1"}, null);
        // Tapping the building row only starts the request; the dialog opens later, in
        // handleResult, once the rooms arrive.
        ItemViewHelper.bindArrowItem(this, clBuildnumberRoot, new String[]{"楼栋", "", "1", "1"}, view -> loadDorms());
        // A fresh date dialog is made on each tap. The picked text becomes the row value, which
        // submitCheck reads back from the row.
        ItemViewHelper.bindArrowItem(this, clTimeRoot, new String[]{"考勤时间", "", "0", "1"}, view -> {
            dateDialog = SelectDateDialog.newInstance("请选择考勤时间");
            dateDialog.setSubmitListener(date -> {
                ItemViewHelper.setValueText(clTimeRoot, date);
                dateDialog.dismiss();
            });
            dateDialog.show(getSupportFragmentManager(), "begin_time");
        });
        // Opens the selection page with lateStudents as the list to edit and noComeStudents as the
        // other list. Request code 100 must match the case in onActivityResult.
        ItemViewHelper.bindArrowItem(this, clLateRoot, new String[]{"晚归", "", "1", "0"}, view -> {
            if (TextUtils.isEmpty(dormId)) {
                Toast.makeText(this, "请先选择楼栋", Toast.LENGTH_SHORT).show();
            } else {
                navigator.toStudentSelectPage2(this, dormId, lateStudents, noComeStudents, 100);
            }
        });
        // Mirrors the late row with the two lists swapped and request code 103.
        ItemViewHelper.bindArrowItem(this, clNoComeRoot, new String[]{"夜不归宿", "", "1", "0"}, view -> {
            if (TextUtils.isEmpty(dormId)) {
                Toast.makeText(this, "请先选择楼栋", Toast.LENGTH_SHORT).show();
            } else {
                navigator.toStudentSelectPage2(this, dormId, noComeStudents, lateStudents, 103);
            }
        });
    }

    /**
     * Empties both lists and hides both summaries, so selections made under the previous building
     * are not carried over to a new one.
     */
    private void clearStudents() {
        lateStudents.clear();
        noComeStudents.clear();
        tvLate.setVisibility(View.GONE);
        tvNoCome.setVisibility(View.GONE);
    }

    /**
     * Shows the wait dialog, which is hidden again by handleResult on the "qxj_get_dorms" reply or
     * by onError.
     */
    private void loadDorms() {
        showWaitDialog();
        getPresenter().loadDorms(userDataProvider.getUserPropertyQXJ("qxj_user_univ_id"));
    }

    /**
     * Sends the user id, dormId, the time row's text, a fixed id string, the late count as text
     * and the late names joined. For example, two late students are sent as "2" plus their joined
     * names.
     */
    private void submitCheck() {
        showWaitDialog();
        getPresenter().postCheckDorm(
                userDataProvider.getUserPropertyQXJ("qxj_user_id"),
                dormId,
                ItemViewHelper.getValueText(clTimeRoot),
                "fa430c0a-45ae-4d65-b4d9123aaxx134",
                String.valueOf(lateStudents.size()),
                DateFormatter.joinNames(lateStudents));
    }

    @Override
    public void onInvalidateView(Object data, Object extra) {
    }

    public void handleListResult(QXJ_DataPattern list, final String errorTag, int pageIndex) {

    }

    /**
     * The wait dialog is hidden before the switch, so an unmatched tag still clears it and nothing
     * else happens.
     */
    public void handleResult(QXJ_DataPattern object, final String errorTag) {
        hideWaitDialog();
        switch (errorTag) {
            case "qxj_get_dorms":
                // The rooms list is captured by the listener, so which indexes the same list the
                // names were built from: which 0 picks rooms.get(0).
                final List<QXJRoom> rooms = (List<QXJRoom>) object.getData();
                dormDialog = SelectThingDialog.newInstance("选择楼栋",
                        new ArrayList<String>(Arrays.asList(DateFormatter.toNameArray(rooms))));
                // Clears the students before storing the new dormId, so nothing chosen for the old
                // building survives the change.
                dormDialog.setListener((which, text) -> {
                    clearStudents();
                    ItemViewHelper.setValueText(clBuildnumberRoot, text);
                    dormId = rooms.get(which).getDormId();

                    dormDialog.dismiss();
                });
                dormDialog.show(getSupportFragmentManager(), "dormId");


                break;
            // On a successful submit, shows a toast and closes the page; tvTitle stays disabled
            // because the activity is finishing.
            case "qxj_post_check_dorm":
                Toast.makeText(this, "提交完成！", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    /**
     * Only RESULT_OK replaces a list, so a cancelled selection keeps the earlier one. A returned
     * list that is null or empty hides its summary text; otherwise the joined names are shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    lateStudents = data.getParcelableArrayListExtra("data");
                    if (ListUtils.isEmpty(lateStudents)) tvLate.setVisibility(View.GONE);
                    else {
                        tvLate.setText(DateFormatter.joinNames(lateStudents));
                        tvLate.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case 103:
                if (resultCode == RESULT_OK) {
                    noComeStudents = data.getParcelableArrayListExtra("data");
                    if (ListUtils.isEmpty(noComeStudents)) tvNoCome.setVisibility(View.GONE);
                    else {
                        tvNoCome.setText(DateFormatter.joinNames(noComeStudents));
                        tvNoCome.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Hides the wait dialog and re-enables tvTitle so the form can be submitted again. Every code
     * falls to the default branch and goes to resultErrorHelper.
     */
    @Override
    public void onError(Throwable e, int pageIndex) {
        hideWaitDialog();
        tvTitle.setEnabled(true);
        int code = ExceptionHandler.handleException(e).getErrCode();
        switch (code) {
            default:
                resultErrorHelper.handler(this, null, null, pageIndex, e);
                break;
        }
    }
}
