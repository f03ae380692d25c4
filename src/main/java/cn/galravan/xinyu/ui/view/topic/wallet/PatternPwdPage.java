/*
 * Drives the wallet gesture-password screen. It first loads whether a gesture is already set, then
 * lets the user set, verify or change it on a pattern lock view. Each finished drawing goes
 * through checkPattern, where PatternHelper judges it; once the helper accepts it, the pattern is
 * turned into JSON with the shared Gson instance and sent to PayPresenter2. Replies come back in
 * onInvalidateView for the first status and in handleResult, keyed by entity task name, for later
 * calls, while failures come back in onError. The mode and inputConfirmed fields carry state
 * between these steps, and lastPattern keeps the latest drawing so the indicator can be redrawn.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.ui.helper.PatternHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PayPresenter2;

import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PayPresenter2.class)
public class PatternPwdPage extends BaseActivity<PayPresenter2>
        implements XCallBack2Paging {
    /**
     * Intent extra keys, prefixed with the simple class name so they don't clash with extras used
     * by other pages.
     */
    public static final String SCAN_RESULT = PatternPwdPage.class.getSimpleName() + ".ScanResult";
    public static final String TYPE = PatternPwdPage.class.getSimpleName() + ".Type";
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.pattern_indicator_view)
    PatternIndicatorView patternIndicatorView;
    @BindView(R.id.pattern_lock_view)
    PatternLockerView patternLockerView;
    @BindView(R.id.text_msg)
    TextView tvMsg;
    @BindView(R.id.tv_pwd_forget)
    TextView tvForgetPwd;
    /**
     * Keeps the helper's judgement between completed drawings; isSuccess() and getMessage()
     * reflect the most recent check.
     */
    PatternHelper patternHelper;
    // 1: set, 2: verify, 3: modify
    int mode;
    String scanResult;
    /**
     * Only read in mode 3: it stays false while the old gesture is being checked and becomes true
     * once the server accepts it, after which completed drawings go to checkModifyPattern instead.
     */
    boolean inputConfirmed;
    Gson gson;
    /**
     * The most recent completed drawing, stored so resetPattern and a rejected verification can
     * redraw it on the indicator.
     */
    List<Integer> lastPattern;

    @Override
    public void onInvalidateListAndMore(Object data, String entityTask, int type) {
        handleResultWithIndex((DataPattern) data, entityTask, type);
    }

    @Override
    public void onInvalidateUI(Object data, String entityTask) {
        // Sends every single-result reply to handleResult, which switches on entityTask; data must
        // be a DataPattern or the cast throws ClassCastException.
        handleResult((DataPattern) data, entityTask);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pattern_pwd;
    }

    // 启动时可携带模式 type 或扫码结果
    public static Intent newIntent(Context cxt) {
        return new Intent(cxt, PatternPwdPage.class);
    }

    public static Intent newIntentWithScanResult(Context cxt, String result) {
        Intent intent = new Intent(cxt, PatternPwdPage.class);
        intent.putExtra(SCAN_RESULT, result);
        return intent;
    }

    public static Intent newIntentWithType(Context cxt, int type) {
        Intent intent = new Intent(cxt, PatternPwdPage.class);
        intent.putExtra(TYPE, type);
        return intent;
    }

    @Override
    protected void getIntentData() {
        scanResult = getIntent().getStringExtra(SCAN_RESULT);
        // A missing TYPE extra leaves mode at 0, which onInvalidateView later turns into 1 or 2
        // from the server status; scanResult stays null when absent and is passed on unchanged to
        // the wallet page.
        mode = getIntent().getIntExtra(TYPE, 0);
    }

    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        // Accounts whose role is exactly "user" get a blocking prompt, and closing it ends this
        // page, so the pattern screen is never usable for them.
        if (TextUtils.equals("user", accountManager.getRole())) {

            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("你还没有实名认证，去[设置]->[实名认证]")
                    .setPositiveButton("确定", (dialog, id) -> {
                        finish();

                    })

                    .create();
            // Outside touches can't dismiss it, so the only ways out are the button and the back
            // key, and both finish the page.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                        finish();
                    }

                    // Returning false lets the dialog still apply its default back handling after
                    // finish() is requested.
                    return false;
                }
            });
            alertDialog.show();

        }
    }

    @Override
    protected void initView() {
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        tvForgetPwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Built once and reused by every presenter call in checkPattern.
        gson = new GsonBuilder().disableHtmlEscaping().create();
        patternHelper = new PatternHelper();
        // Loading stays visible until onInvalidateView gets the gesture status and switches to
        // content.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        patternLockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {

            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> hitIndexList) {
            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> patternIndexList) {
                // checkPattern returns patternHelper.isSuccess(), so a false value here means the
                // helper rejected the drawing; lastPattern is stored after the check so later
                // redraws show this attempt.
                boolean singleError = checkPattern(patternIndexList);
                lastPattern = patternIndexList;

                if (!singleError) {
                    // Passing true draws the locker and the indicator in their error state, which
                    // only happens for rejected drawings.
                    view.updateStatus(true);
                    patternIndicatorView.updateState(patternIndexList, true);
                }
                updateMessage();
            }

            @Override
            public void onClear(PatternLockerView view) {

            }
        });

        tvForgetPwd.setOnClickListener(v -> {

            AlertDialog alertDialog = DialogUtils.getDialog(this)
                    .setTitle("提示")
                    .setMessage("点击确定将登出，重新登录验证，设置手势密码")
                    .setPositiveButton("确定", (dialog, id) -> {
                        // The wait dialog stays up until the forget_pay_pwd reply or onError hides
                        // it.
                        showWaitDialog();
                        getPresenter().forgetPayPassword();
                    })
                    .setNegativeButton("取消", (dialog, id) -> {
                        dialog.dismiss();

                    })
                    .setOnKeyListener((dialog, keyCode, event) -> {

                        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                            Toast.makeText(
                                    PatternPwdPage.this,
                                    "请操作弹出框的\'确定\'和\'取消\'..",
                                    Toast.LENGTH_SHORT).show();
                        }

                        // Consuming every key event means back never closes this dialog; it only
                        // shows a hint, so the two buttons are the only way out.
                        return true;
                    })
                    .create();

            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();


        });
    }

    @Override
    protected void onLoadingTask() {
        // Asks the presenter for the current gesture status; networkRetry reruns this same call.
        getPresenter().setPayPasswordWithSignKey();
    }

    /**
     * Clears the message and redraws locker and indicator; every caller passes false, so the last
     * drawing is shown as accepted.
     */
    private void resetPattern(boolean isError) {
        tvMsg.setText("");
        patternLockerView.updateStatus(isError);
        patternIndicatorView.updateState(lastPattern, isError);
    }

    private boolean checkPattern(List<Integer> hitList) {
        // Mode 1 sets a gesture and mode 2 verifies one. Mode 3 first verifies the old gesture,
        // and once inputConfirmed is set it hands two patterns to changePayPassword. Mode 0,
        // before the status has loaded, only reads isSuccess().
        switch (mode) {
            case 1:
                patternHelper.checkSetPattern(hitList,
                        pattern -> getPresenter().resetPayPassword(gson.toJson(pattern)));
                break;
            case 2:
                // verify pattern
                patternHelper.checkVerifyPattern(hitList,
                        pattern -> getPresenter().verifyPayPasswordAgain(gson.toJson(pattern)));
                break;
            case 3:
                if (inputConfirmed) {
                    // The two patterns from checkModifyPattern are serialized separately and
                    // become the two arguments of changePayPassword.
                    patternHelper.checkModifyPattern(hitList, (p1, p2)
                            -> getPresenter().changePayPassword(
                            gson.toJson(p1), gson.toJson(p2)));
                } else {
                    patternHelper.checkVerifyPattern(hitList,
                            pattern -> getPresenter().verifyPayPasswordAgain(gson.toJson(pattern)));
                }
                break;
            default:
                break;
        }

        return patternHelper.isSuccess();
    }

    private void updateMessage() {
        tvMsg.setText(patternHelper.getMessage());
        // The colour follows the same success flag as the message: colorPrimary when accepted,
        // red_300 otherwise.
        tvMsg.setTextColor(patternHelper.isSuccess()
                ? getResources().getColor(R.color.colorPrimary)
                : getResources().getColor(R.color.red_300));
    }

    public void navigateToLogin() {
        // Finishing right after navigation removes this page, so back from login doesn't return to
        // it.
        navigator.toLoginPage(this, "login_pattern_pwd");
        finish();
    }

    @Override
    public void networkRetry() {
        onLoadingTask();
    }

    @Override
    public void onInvalidateView(Object data, Object info) {
        // The status is read as the string "1" or "0"; a null or non-String value throws here. "1"
        // forces mode 1 whatever the launch type. "0" switches to verify only when no type was
        // passed, and keeps mode 3 with an old-gesture prompt. Any other value, or "0" with mode 1
        // or 2, leaves mode and title unchanged.
        switch ((String) ((DataPattern) data).getData()) {
            case "1":
                mode = 1;
                TitleBarHelper.setTitle(mFakeToolbar, "设置解锁图案");
                break;
            case "0":
                switch (mode) {
                    case 0:
                        mode = 2;
                        TitleBarHelper.setTitle(mFakeToolbar, "验证解锁图案");
                        break;
                    case 3:
                        TitleBarHelper.setTitle(mFakeToolbar, "修改解锁图案");
                        tvMsg.setText("请输入你的旧手势");
                        break;
                }
                break;
        }
        // The content view is shown for every status value, including ones matched by no case
        // above.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void handleResultWithIndex(DataPattern data, String entityTask, int type) {

    }

    public void handleResult(DataPattern data, String entityTask) {
        switch (entityTask) {
            case "verification_pay_pwd":
                String pwd = (String) data.getData();
                // An empty reply means the pattern was accepted; a non-empty one is a message to
                // show the user.
                if (StringUtils.isEmpty(pwd)) {
                    // right
                    resetPattern(false);
                    switch (mode) {
                        case 2:
                            navigator.toWalletMainPage(this, scanResult);
                            finish();
                            break;
                        case 3:
                            tvMsg.setText("请输入新手势");
                            patternLockerView.clearHitState();
                            // From now on completed drawings in mode 3 count as the new gesture.
                            inputConfirmed = true;
                            break;
                    }
                } else {
                    tvMsg.setText(pwd);
                    // Redraws the rejected attempt in the error state and clears the locker so the
                    // user can draw again.
                    patternIndicatorView.updateState(lastPattern, true);
                    patternLockerView.clearHitState();
                }
                break;
            case "set_pay_pwd":
                hideWaitDialog();
                resetPattern(false);
                Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
                // The scan result from the launch intent, possibly null, is forwarded to the
                // wallet page.
                navigator.toWalletMainPage(this, scanResult);
                finish();
                break;
            case "modify_pay_pwd":
                hideWaitDialog();
                resetPattern(false);
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "forget_pay_pwd":
                hideWaitDialog();
                navigateToLogin();
                break;
        }

    }

    @Override
    public void onError(Throwable e, int page) {
        // The mapped error code picks the handling. 103 shows a short toast. 106 shows a dialog
        // whose button and back key both lead to login. Any other code goes to resultErrorHelper
        // with the page index so it can update the multi-state view.
        switch (ExceptionHandler.handleException(e).getErrCode()) {
            case 103:
                hideWaitDialog();
                Toast.makeText(this, "加密错误", Toast.LENGTH_SHORT).show();
                break;
            case 106:
                final AlertDialog alertDialog = DialogUtils.getDialog(this)
                        .setMessage("你已经连续5次输错手势，手势解锁已关闭，请重新登陆")
                        .setPositiveButton("确定", (dialog, id) -> {
                            navigateToLogin();
                        })
                        .setOnKeyListener((dialog, keyCode, event) -> {
                            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                                navigateToLogin();
                            }
                            return false;
                        })
                        .create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
                break;
            default:
                hideWaitDialog();
                resultErrorHelper.handler(this, mMultiStateView, null, page, e);
                break;
        }
        // Runs after every branch, so the locker is always ready for a new drawing after an error.
        patternLockerView.clearHitState();
    }
}
