/*
 * Runs the leave-request home screen: it starts in a loading state, logs the user in through the
 * presenter, then shows only the panels the stored role may use and sends panel taps to
 * role-specific pages. The flow is initView setting loading, then onLoadingTask starting a login,
 * either straight away or after a role-picker dialog for one account ID. The presenter then calls
 * onInvalidateUI with the "qxj_login" tag, and updateViewsByRole reveals the panels. Click routing
 * and panel layout both read the same "qxj_user_role" property from the inherited
 * userDataProvider, so they stay consistent only while that value is unchanged after login.
 */
package cn.galravan.xinyu.ui.view.topic.qxj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus builds a QxjLeavePresenter for this activity; getPresenter() returns that instance for
 * both login calls below.
 */
@RequiresPresenter(QxjLeavePresenter.class)
public class QXJMainPage extends BaseActivity<QxjLeavePresenter>
        implements XCallBack2Paging {


    /**
     * Stays in the loading state until a login result with the "qxj_login" tag arrives; nothing
     * else here switches it to content.
     */
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    /**
     * The four panels are shown, hidden and relabelled per role in updateViewsByRole, and their
     * clicks are all routed through onClickEvent.
     */
    @BindView(R.id.cl_one)
    ConstraintLayout clOne;
    @BindView(R.id.cl_two)
    ConstraintLayout clTwo;
    @BindView(R.id.cl_three)
    ConstraintLayout clThree;
    @BindView(R.id.cl_four)
    ConstraintLayout clFour;
    /**
     * Bound by the generic textView ids from the layout; their text is set only after login, one
     * label per panel.
     */
    @BindView(R.id.textView28)
    TextView tvOne;
    @BindView(R.id.textView29)
    TextView tvTwo;
    @BindView(R.id.textView30)
    TextView tvThree;
    @BindView(R.id.textView31)
    TextView tvFour;

    /**
     * Held as fields so the dialogs created inside the loading task stay reachable from the
     * activity.
     */
    AlertDialog testEntryDialog;
    AlertDialog manualInputDialog;


    @Override
    protected CharSequence getTitleName() {
        return "请销假";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_main;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, QXJMainPage.class);
    }

    @Override
    protected void initView() {
        // Shows the loading state before any login request, so the panels stay hidden until the
        // role is known.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }


    @OnClick({R.id.cl_one, R.id.cl_two, R.id.cl_three, R.id.cl_four})
    public void onClickEvent(View view) {
        // The role must already be stored, because a switch on a null String throws
        // NullPointerException.
        String userRole = userDataProvider.getUserPropertyQXJ("qxj_user_role");
        switch (view.getId()) {
            case R.id.cl_one:
                // Plain "teacher" has no case here, so a tap on this panel does nothing for that
                // role; updateViewsByRole hides it for teachers anyway.
                switch (userRole) {
                    case "student":
                        navigator.toQJStuDetailPage(this);
                        break;
                    case "class_teacher":
                    case "assistant":
                    case "middle-level-leader":
                        navigator.toQJTecDetailPage(this);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.cl_two:
                // Students have no case, so they are never routed to the class check page.
                switch (userRole) {
                    case "teacher":
                    case "class_teacher":
                    case "assistant":
                    case "middle-level-leader":
                        navigator.toCheckClassPage(this);
                    default:
                        break;
                }
                break;
            case R.id.cl_three:
                switch (userRole) {
                    case "student":
                        navigator.toStuMyHistoryPage(this);
                        break;
                    case "teacher":
                    case "class_teacher":
                    case "assistant":
                    case "middle-level-leader":
                        navigator.toTecMyHistoryPage(this);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.cl_four:
                // No role check here; only the three leader-type roles make this panel visible
                // after login.
                navigator.toStatisticsPage(this);
                break;
            default:
                break;
        }
    }


    /**
     * The literal ids 999 and 1000 given to setId below would otherwise trip the lint
     * resource-type check.
     */
    @SuppressLint("ResourceType")
    @Override
    protected void onLoadingTask() {
        // The test account may log in as any of the listed identities
        if (TextUtils.equals(accountManager.getAccountID(), "20180707")) {
            // The order of these labels must match the switch below, because the dialog passes the
            // tapped row's index as i.
            String[] items = new String[]{"测试甲  学生  13800000001"
                    , "测试乙  老师  13800000002"
                    , "测试丙  领导  13800000003"
                    , "测试丁  领导   13800000004"
                    ,"测试戊  学生  13800000005"
                    , "测试己  老师  13800000006"
                    , "测试庚  领导  13800000007"
                    , "手动输入"
                    , "本账号"};
            testEntryDialog = new AlertDialog.Builder(this)
                    .setTitle("测试入口对话框")
                    .setItems(items, (dialogInterface, i) -> {
                        // Each fixed row maps to a role string and a number; for example i = 2
                        // logs in as "teacher" with 13800000003, whatever the label says.
                        switch (i) {
                            case 0:
                                loginWithRole("student", "13800000001");
                                break;
                            case 1:
                                loginWithRole("teacher", "13800000002");
                                break;
                            case 2:
                                loginWithRole("teacher", "13800000003");
                                break;
                            case 3:
                                loginWithRole("teacher", "13800000004");
                                break;
                            case 4:
                                loginWithRole("student", "13800000005");
                                break;
                            case 5:
                                loginWithRole("teacher", "13800000006");
                                break;
                            case 6:
                                loginWithRole("teacher", "13800000007");
                                break;
                            case 7:
                                // Row 7 builds a form in code: a two-button role choice above a
                                // phone-number field, shown in a second dialog.
                                LinearLayout linearLayout = new LinearLayout(this);
                                linearLayout.setOrientation(LinearLayout.VERTICAL);
                                RadioGroup radioGroup = new RadioGroup(this);
                                RadioButton student = new RadioButton(this);
                                // These ids are what the positive button compares against to
                                // decide the role.
                                student.setId(999);
                                student.setText("学生");
                                RadioButton teacher = new RadioButton(this);
                                teacher.setId(1000);
                                teacher.setText("老师");
                                radioGroup.addView(student);
                                radioGroup.addView(teacher);
                                final EditText inputPhoneNum = new EditText(this);
                                inputPhoneNum.setInputType(InputType.TYPE_CLASS_PHONE);
                                linearLayout.addView(radioGroup, new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                        , ViewGroup.LayoutParams.WRAP_CONTENT));
                                linearLayout.addView(inputPhoneNum, new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                        , ViewGroup.LayoutParams.WRAP_CONTENT));
                                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                                        .setTitle("手动输入")
                                        .setView(linearLayout)
                                        .setMessage("输入你要测试的账号")
                                        .setPositiveButton("确定", (dialog, which) -> {
                                            // Any result other than 999 means "teacher"; with no
                                            // button checked, the group returns -1, so the login
                                            // goes out as a teacher with the trimmed number.
                                            loginWithRole(
                                                    radioGroup.getCheckedRadioButtonId() == 999 ? "student" : "teacher"
                                                    , inputPhoneNum.getText().toString().trim());
                                        })
                                        .setOnKeyListener((dialog, keyCode, event) -> {
                                            // Back closes the whole activity rather than only the
                                            // dialog; returning false still lets the dialog handle
                                            // the key itself.
                                            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                                                finish();
                                            }
                                            return false;
                                        })
                                        .setNegativeButton("取消", (dialog, which) -> {
                                            finish();
                                        });
                                manualInputDialog = builder.create();
                                // Outside taps are ignored, so the form ends only through confirm
                                // (login), cancel or back (both finish the activity).
                                manualInputDialog.setCanceledOnTouchOutside(false);
                                manualInputDialog.show();
                                break;
                            case 8:
                                // Row 8 skips role selection and logs in with the saved account,
                                // the same path as for every other account.
                                loginCurrentUser();
                                break;
                        }
                    })
                    .setOnKeyListener((dialogInterface, keyCode, event) -> {
                        // Backing out of the picker leaves the activity, since no login has
                        // happened and the screen would stay loading.
                        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                            finish();
                        }
                        return false;
                    })
                    .create();
            // Prevents dismissing the picker with no choice made, which would leave the view
            // loading forever.
            testEntryDialog.setCanceledOnTouchOutside(false);
            testEntryDialog.show();
        }else {
            // Every account except the one checked above goes straight to the saved-account login.
            loginCurrentUser();
        }
    }

    /**
     * The second value is the number from the picker or the form for either role, not only for
     * students.
     */
    private void loginWithRole(String role, String studentID) {
        getPresenter().login(role, studentID);
    }

    private void loginCurrentUser() {
        getPresenter().loginWithSavedAccount();
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
        // The cast assumes every UI result sent here is a QXJ_DataPattern; the tag decides what to
        // do with it.
        updateViewsByRole((QXJ_DataPattern) data, tag);
    }

    @Override
    public void onInvalidateView(Object it, Object info) {

    }

    public void updateViewsByRole(QXJ_DataPattern qxj, String requestTag) {
        switch (requestTag) {
            // Only the login tag changes the screen; any other tag falls to the default and is
            // ignored.
            case "qxj_login":
                Toast.makeText(this, "登陆成功！", Toast.LENGTH_SHORT).show();
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                // Reads the role stored during login rather than anything in qxj, so the data
                // object is unused here.
                String userRole = userDataProvider.getUserPropertyQXJ("qxj_user_role");
                // Panels not set in a case keep their layout visibility; for example students and
                // teachers never touch clFour here.
                switch (userRole) {
                    case "student":
                        clOne.setVisibility(View.VISIBLE);
                        clTwo.setVisibility(View.GONE);
                        clThree.setVisibility(View.VISIBLE);
                        tvOne.setText("请销假");
                        tvThree.setText("我的考勤");
                        break;
                    case "teacher":
                        clOne.setVisibility(View.GONE);
                        clTwo.setVisibility(View.VISIBLE);
                        clThree.setVisibility(View.VISIBLE);
                        tvTwo.setText("上课考勤");
                        tvThree.setText("考勤记录");
                        break;
                    case "class_teacher":
                    case "assistant":
                    case "middle-level-leader":
                        clOne.setVisibility(View.VISIBLE);
                        clTwo.setVisibility(View.VISIBLE);
                        clThree.setVisibility(View.VISIBLE);
                        clFour.setVisibility(View.VISIBLE);
                        tvOne.setText("待审核");
                        tvTwo.setText("班级考勤");
                        tvThree.setText("查看记录");
                        tvFour.setText("考勤统计");
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Object result, String requestTag, int page) {
        // Paged results are cast and passed on with their tag and page number.
        handlePagingData((QXJ_DataPattern) result, requestTag, page);
    }

    /**
     * Empty body, so any paged result handed to this screen is dropped.
     */
    public void handlePagingData(QXJ_DataPattern qxj, String requestTag, int page) {

    }

    @Override
    public void onError(Throwable throwable, int requestTag) {
        // Turns any throwable into a ResultException so the failure can be told apart by its
        // numeric code.
        ResultException e = ExceptionHandler.handleException(throwable);
        switch (e.getErrCode()) {
            // Code 100 gets a fixed notice dialog with the preview_qxj image instead of the error
            // text.
            case 100:
                DialogUtils.showShowDialog(this, "温馨提示",
                        R.drawable.preview_qxj);
                break;
            default:
                // Every other code shows the exception's own message in a dialog.
                DialogUtils.showExceptionMsgDialog(QXJMainPage.this, e.getMessage());
                break;
        }
    }
}
