/*
 * Screen for a dormitory attendance check: the user picks a building and a check time, marks late
 * and absent students, then submits. initView builds the rows with InfoRowHelper. Tapping the
 * building row asks the presenter for dorms, and the reply reaches onInvalidateUI as
 * "qxj_get_dorms", which opens a picker that sets dormId. The two student rows need dormId and
 * open a selection page whose result returns through onActivityResult under request codes 100 or
 * 103. Submit disables its button and posts through the presenter. The "qxj_post_check_dorm" reply
 * closes the page, and onError re-enables the button.
 */
package cn.galravan.xinyu.ui.view.qxj.teacher;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.utils.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.logic.helper.ToolbarHelper;
import cn.galravan.xinyu.logic.helper.DurationFormatter;
import cn.galravan.xinyu.logic.helper.InfoRowHelper;
import cn.galravan.xinyu.logic.presenter.CheckClassPresenter;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QXJRoom;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStu2;
import cn.galravan.xinyu.ui.view.qxj.common.SelectDateDialog;
import cn.galravan.xinyu.ui.view.qxj.common.SelectThingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(CheckClassPresenter.class)
public class CheckRoomPage extends BaseActivity<CheckClassPresenter> implements XCallBack2Paging<QXJ_DataPattern> {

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
   * Not bound by annotation; initView finds it inside the toolbar.
   */
  TextView tvCustom;

  SelectThingDialog thingDialog;
  SelectDateDialog dateDialog;

  /**
   * Stays empty until a building is picked, and the two student rows refuse to open while it is
   * empty.
   */
  String dormId;
  /**
   * Both lists go to the selection page together and are replaced, not merged, by the list it
   * returns.
   */
  ArrayList<QXJStu2> lateStudents = new ArrayList<>();
  ArrayList<QXJStu2> noComeStudents = new ArrayList<>();

  public static Intent getStartIntent(Context context) {
    return new Intent(context, CheckRoomPage.class);
  }

  private void setupItemRows() {
    // The manager row shows the stored user name and gets a null listener, so tapping it does
    // nothing.
    InfoRowHelper.setupRow(
        this,
        clManagerRoot,
        new String[]{"楼长", userDataProvider.getUserPropertyQXJ("qxj_user_name"), "0", "1"},
        null
    );
    InfoRowHelper.setupRow(
        this,
        clBuildnumberRoot,
        new String[]{"楼栋", "", "1", "1"},
        view -> loadDorms()
    );
    InfoRowHelper.setupRow(
        this,
        clTimeRoot,
        new String[]{"考勤时间", "", "0", "1"},
        view -> {
          dateDialog = SelectDateDialog.newInstance("请选择考勤时间");
          // The chosen value is written into the time row, and submitCheck later reads it back
          // from that row.
          dateDialog.setListener(response -> {
            InfoRowHelper.setRowValue(clTimeRoot, response);
            dateDialog.dismiss();
          });
          dateDialog.show(getSupportFragmentManager(), "begin_time");
        }
    );
    InfoRowHelper.setupRow(
        this,
        clLateRoot,
        new String[]{"晚归", "", "1", "0"},
        view -> {
          if (TextUtils.isEmpty(dormId)) {
            Toast.makeText(this, "请先选择楼栋", Toast.LENGTH_SHORT).show();
            return;
          }
          // Request code 100 matches the late case in onActivityResult. The late list goes first
          // and the absent list second.
          navigator.toStudentSelectPage2(this, dormId, lateStudents, noComeStudents, 100);

        }
    );
    InfoRowHelper.setupRow(
        this,
        clNoComeRoot,
        new String[]{"夜不归宿", "", "1", "0"},
        view -> {
          if (TextUtils.isEmpty(dormId)) {
            Toast.makeText(this, "请先选择楼栋", Toast.LENGTH_SHORT).show();
            return;
          }
          // The same page with the list order swapped, under request code 103, so the result
          // updates the absent list instead.
          navigator.toStudentSelectPage2(this, dormId, noComeStudents, lateStudents, 103);
        }
    );
  }

  @Override
  protected void initView() {
    ToolbarHelper.setTitle(mFakeToolbar, "宿舍考勤");
    tvCustom = (TextView) mFakeToolbar.findViewById(R.id.tv_custom);
    // The button is disabled before the request so repeated taps cannot post twice; only onError
    // turns it back on.
    ToolbarHelper.setRightText(mFakeToolbar, "提交", view -> {
      tvCustom.setEnabled(false);
      submitCheck();
    }).setTextColor(getResources().getColorStateList(R.color.text_sel_qxj));
    setupItemRows();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 100:
        if (resultCode == RESULT_OK) {
          // The returned list replaces the field. An empty result hides the summary text;
          // otherwise it shows the joined students.
          lateStudents = data.getParcelableArrayListExtra("data");
          if (ListUtils.isEmpty(lateStudents)) {
            tvLate.setVisibility(View.GONE);
          } else {
            tvLate.setText(DurationFormatter.joinStudents(lateStudents));
            tvLate.setVisibility(View.VISIBLE);
          }
        }
        break;
      case 103:
        if (resultCode == RESULT_OK) {
          noComeStudents = data.getParcelableArrayListExtra("data");
          if (ListUtils.isEmpty(noComeStudents)) {
            tvNoCome.setVisibility(View.GONE);
          } else {
            tvNoCome.setText(DurationFormatter.joinStudents(noComeStudents));
            tvNoCome.setVisibility(View.VISIBLE);
          }
        }
        break;
    }
  }

  @Override
  public void onInvalidateView(Object data, Object msg) {

  }

  @Override
  public void onInvalidateUI(QXJ_DataPattern data, String msg) {
    // The wait dialog shown by loadDorms or submitCheck is hidden for every reply, whatever its
    // message.
    hideWaitDialog();
    switch (msg) {
      case "qxj_get_dorms":
        // An unchecked cast; for this message the payload must be a list of QXJRoom.
        List<QXJRoom> rooms = (List<QXJRoom>) data.getData();
        thingDialog = SelectThingDialog.newInstance("选择楼栋", new ArrayList<>(Arrays.asList(DurationFormatter.toRoomNames(rooms))));
        thingDialog.setOnItemSelectListener((pos, key) -> {
          // Changing building drops both student selections and hides their summaries, because
          // they were picked for the previous building.
          clearStudentLists();
          tvLate.setVisibility(View.GONE);
          tvNoCome.setVisibility(View.GONE);
          InfoRowHelper.setRowValue(clBuildnumberRoot, key);
          // pos indexes rooms directly, so this relies on toRoomNames listing names in the same
          // order as rooms.
          dormId = rooms.get(pos).getDormId();
          thingDialog.dismiss();
        });
        thingDialog.show(getSupportFragmentManager(), "dormId");
        break;
      case "qxj_post_check_dorm":
        Toast.makeText(this, "提交完成！", Toast.LENGTH_SHORT).show();
        // After a successful submit the page closes, so the disabled button is never re-enabled on
        // this path.
        finish();
        break;
    }
  }

  @Override
  public void onInvalidateListAndMore(QXJ_DataPattern data, String msg, int pageNo) {

  }

  @Override
  public void onError(Throwable e, int requestCode) {
    hideWaitDialog();
    // Lets the user retry a submit after a failure.
    tvCustom.setEnabled(true);
    ExceptionHandler.handleException(e).getErrCode();
    resultErrorHelper.handler(this, null, null, requestCode, e);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.qxj_check_room;
  }

  private void clearStudentLists() {
    lateStudents.clear();
    noComeStudents.clear();
  }

  private void loadDorms() {
    showWaitDialog();
    getPresenter().getDorms(userDataProvider.getUserPropertyQXJ("qxj_user_univ_id"));
  }

  /**
   * The time is read from the row's text, and the late count is derived from the list size; for
   * example, three picked students send "3" together with their joined names.
   */
  private void submitCheck() {
    showWaitDialog();
    getPresenter().postCheckDorm(
        userDataProvider.getUserPropertyQXJ("qxj_user_id"),
        dormId,
        InfoRowHelper.getRowValue(clTimeRoot),
        "fa430c0a-45ae-4d65-b4d9123aaxx134",
        String.valueOf(lateStudents.size()),
        DurationFormatter.joinStudents(lateStudents)
    );
  }
}
