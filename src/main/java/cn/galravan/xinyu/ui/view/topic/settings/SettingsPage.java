/*
 * Settings screen activity. It shows the app version, checks for updates, shows real-name
 * verification status, and offers logout, cache clearing, sharing and phone binding. Requests go
 * through the presenter, and results come back through the callback interface: onInvalidateUI with
 * a string tag on success, and onError with a task flag on failure. onError stores that flag, and
 * networkRetry later reads it back to rerun the matching request. An optional type extra decides
 * at load time whether verification info or the version is fetched.
 */
package cn.galravan.xinyu.ui.view.topic.settings;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.ToastUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.AppVersion;
import cn.galravan.xinyu.model.entity.element.UserAuthenticate;
import cn.galravan.xinyu.ui.helper.RealVerifyHelper;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.helper.VersionHelper;
import cn.galravan.xinyu.ui.presenter.UserInfoPresenter;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.orhanobut.logger.Logger;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(UserInfoPresenter.class)
public class SettingsPage extends BaseActivity<UserInfoPresenter>
        implements XCallBack<Object> {

    /**
     * Task flags matched against the taskFlag given to onError and against getTaskFlag in
     * networkRetry; both of those also handle a flag of 3, which has no constant here.
     */
    public static final int TASK_VERSION = 0x0000;
    public static final int TASK_LOAD_INFO = 0x0001;

    /**
     * Carries the intent extra set by newIntent(context, type). Any non-empty value makes onLoadingTask
     * load verification info instead of the version.
     */
    public static final String EXTRA_TYPE = SettingsPage.class.getSimpleName() + ".Type";

    @BindView(R.id.tv_feedback)
    TextView mTvFeedBack;
    @BindView(R.id.ll_real_verify_root)
    LinearLayout mRlRealVerifyRoot;

    @BindView(R.id.rl_loading_root)
    RelativeLayout mRlLoading;
    @BindView(R.id.tv_real_verify_tip)
    TextView mTvRealVerifyTip;

    @BindView(R.id.tv_about)
    TextView mTvAbout;

    @BindView(R.id.tv_logout)
    TextView mTvExit;
    @BindView(R.id.tv_newPassWord)
    TextView mTvModPwd;
    @BindView(R.id.tv_rebind_phone)
    TextView mTvReBindViewPhone;
    @BindView(R.id.tv_bind_phone)
    TextView mTvBindViewPhone;

    @BindView(R.id.tv_check_version)
    TextView tvCheckVersion;
    @BindView(R.id.iv_more)
    TextView mTvShare;

    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;
    @BindView(R.id.tv_size)
    TextView mTvSize;

    @BindView(R.id.tv_version_info)
    TextView mTvVersionInfo;


    /**
     * Null when the page was opened with the one-argument newIntent, because no extra is set then;
     * onLoadingTask treats null like empty and checks the version.
     */
    String type;

    @Override
    protected void getIntentData() {
        type = getIntent().getStringExtra(EXTRA_TYPE);
    }

    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.settings);
    }

    @Override
    protected void initView() {
        // The label is a fixed string formatted into the settings_version resource, not read from
        // the installed package.
        mTvVersionInfo.setText(getString(R.string.settings_version, "3.4.8 (1079)"));

        // TextUtils.equals accepts null, so a null role also hides the verification row.
        if (!TextUtils.equals("student", accountManager.getRole())) {
            mRlRealVerifyRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Reruns the request for the flag last stored by onError. TASK_LOAD_INFO reloads verification
     * info, and 3 reruns onLoadingTask, which then picks by the type extra. For any other flag,
     * TASK_VERSION included, only the wait dialog is shown.
     */
    @Override
    public void networkRetry() {
        showWaitDialog();
        switch (getTaskFlag()) {
            case TASK_LOAD_INFO:
                loadAuthInfo();
                break;
            case 3:
                onLoadingTask();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 0:
            case 1:
                loadVersion();
                break;
            // 100 is the request code passed to the rebind-phone page in setUpListener; only a
            // RESULT_OK from there reloads verification info.
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    loadAuthInfo();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e, int taskFlag) {
        hideWaitDialog();
        // Stored so that a later networkRetry, whether from the base class or from the retry click
        // below, knows which request to rerun.
        setTaskFlag(taskFlag);
        // errCode 100 is read per task. For a version check it means no newer version and only
        // shows a message; for flag 3 the log line reports that no real-name data exists.
        int errCode = ExceptionHandler.handleException(e).getErrCode();

        switch (taskFlag) {
            case TASK_VERSION:
                if (errCode != 100) {
                    resultErrorHelper.handler(this, null, null, taskFlag, e);
                } else {
                    showInfo("已经是最新版本！");
                }
                break;
            case TASK_LOAD_INFO:
                resultErrorHelper.handler(this, null, null, taskFlag, e);
                break;
            case 3:
                if (errCode == 100) {
                    Logger.d("SettingsPage", "实名数据不存在");
                    mTvRealVerifyTip.setText(R.string.settings_identity_verify);
                    mTvRealVerifyTip.setVisibility(View.VISIBLE);
                    mRlLoading.setVisibility(View.GONE);
                    // With no data on record, the row becomes an entry to the verification page
                    // instead of showing a status.
                    mRlRealVerifyRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RealVerifyHelper.toRealVerifyPage(SettingsPage.this);
                        }
                    });
                } else {
                    mTvRealVerifyTip.setText("加载出错，请点击重试..");
                    mTvRealVerifyTip.setVisibility(View.VISIBLE);
                    mRlLoading.setVisibility(View.GONE);
                    // Tapping swaps the tip back to the spinner and retries; because the flag was
                    // just set to 3, networkRetry calls onLoadingTask, which again chooses by the
                    // type extra.
                    mRlRealVerifyRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mTvRealVerifyTip.setVisibility(View.GONE);
                            mRlLoading.setVisibility(View.VISIBLE);
                            networkRetry();
                        }
                    });
                    resultErrorHelper.handler(this, null, null, taskFlag, e);
                }
                break;
        }

    }

    @Override
    public void onInvalidateUI(Object o, String tag) {
        hideWaitDialog();
        // Tags not listed here are ignored, but the wait dialog is still hidden.
        switch (tag) {
            case "APP_VERSION":
                // subVersion is parsed as a decimal integer and compared with 1079. For example,
                // "1080" opens the update dialog, while "1079" or lower shows a toast; a
                // non-numeric value throws NumberFormatException.
                final AppVersion appVersion = (AppVersion) ((DataPattern) o).getData();
                // 1079 is the version code of this build
                if (Integer.valueOf(appVersion.getSubVersion()) > 1079) {
                    VersionHelper.showUpdateDialog(this, appVersion, tvCheckVersion);
                } else {
                    ToastUtils.showShortToast(this, "已是最新版本！");
                }
                hideWaitDialog();
                break;
            case "logout":
                // Local logout runs only here, after the server-side logout reports success.
                logout();
                break;
            case "real_verify":
                showAuthStatus((UserAuthenticate) ((DataPattern) o).getData());
                break;
            default:
                break;
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.settings;
    }

    @Override
    protected void onLoadingTask() {
        if (!TextUtils.isEmpty(type)) {
            loadAuthInfo();
        } else {
            loadVersion();
        }
    }

    /**
     * Unlike the check-version button, this sends the request without showing the wait dialog.
     */
    private void loadVersion() {
        getPresenter().checkAppVersion();
    }

    @Override
    protected void setUpListener() {
        // Listeners are attached to feedback and change-password, but both rows are hidden right
        // after, so the listeners cannot be triggered.
        mTvFeedBack.setOnClickListener((v) -> navigator.navigateFeedBackInput(this));

        mTvFeedBack.setVisibility(View.GONE);//反馈功能屏蔽

        mTvAbout.setOnClickListener((v) -> navigator.navigateAbout(this));

        mTvModPwd.setOnClickListener((v) -> navigator.toModPwdPage(this));
        mTvModPwd.setVisibility(View.GONE);//修改密码功能屏蔽

        mTvBindViewPhone.setOnClickListener((v) -> navigator.toBindPhonePage(this));
        mTvReBindViewPhone.setOnClickListener((v) -> {
            // A stored phone of "0" counts as not bound. Any other value, null included, opens the
            // rebind page with request code 100, which onActivityResult picks up.
            if (TextUtils.equals("0", userDataProvider.getUserProperty("user_phone"))) {
                Toast.makeText(this, "你还没有绑定手机", Toast.LENGTH_SHORT).show();
            } else
                navigator.toRebindPhonePage(this, 100);
        });

        // The manual check shows the wait dialog first; onInvalidateUI and onError hide it.
        tvCheckVersion.setOnClickListener((v) -> {
            showWaitDialog();
            getPresenter().checkAppVersion();
        });

        // Confirming only sends the logout request; local data is cleared later, when the "logout"
        // result reaches onInvalidateUI.
        mTvExit.setOnClickListener((v) -> new AlertDialog.Builder(this)
                .setMessage("确认退出登陆吗？")
                .setCancelable(false)
                .setPositiveButton("退出", new LogoutClickListener(this))
                .setNegativeButton("容我想想", null)
                .show());

        // The cache is cleared only from the positive button; the negative button closes the
        // dialog with no action.
        rlClear.setOnClickListener((v) -> {
            new AlertDialog.Builder(this)
                    .setTitle("清理缓存")
                    .setMessage("将会清除视频缩略图等信息\n下次打开app会重新加载缩略图\n是否清理？")
                    .setCancelable(false)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("清除", new ClearCacheClickListener(this))
                    .show();
        });

        mTvShare.setOnClickListener((v) -> {
            ShareHelper.shareApp(this);
        });

    }

    /**
     * Opens the page in version-check mode, with no type extra.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, SettingsPage.class);
    }

    /**
     * A non-empty type opens the page in verification mode; a null or empty one behaves like the
     * one-argument form.
     */
    public static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(context, SettingsPage.class);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }


    /**
     * Shows the wait dialog itself, so callers such as networkRetry and onActivityResult need not;
     * a real_verify result is then shown by showAuthStatus.
     */
    final void loadAuthInfo() {
        showWaitDialog();
        getPresenter().verifyRealName();
    }

    /**
     * Hides the spinner and shows the tip in red, then picks the text from the verify code: 0
     * under review, 1 failed, 2 cancelled, 3 passed, and any other value asks the user to contact
     * support.
     */
    private void showAuthStatus(UserAuthenticate userAuthenticate) {
        mRlLoading.setVisibility(View.GONE);
        mTvRealVerifyTip.setVisibility(View.VISIBLE);
        mTvRealVerifyTip.setTextColor(ContextCompat.getColor(this, R.color.red_300));

        int verify = userAuthenticate.getVerify();
        switch (verify) {
            case 0:
                mTvRealVerifyTip.setText("审核中");
                break;
            case 1:
                mTvRealVerifyTip.setText("认证失败");
                // Only a failed verification lets the user restart verification from the row.
                mRlRealVerifyRoot.setOnClickListener((v) -> {
                    RealVerifyHelper.toRealVerifyPage(this);
                });
                break;
            case 2:
                mTvRealVerifyTip.setText("取消认证");
                break;
            case 3:
                mTvRealVerifyTip.setText("认证通过");
                break;
            default:
                mTvRealVerifyTip.setText("请联系客服");
                mTvRealVerifyTip.setVisibility(View.VISIBLE);
                mRlLoading.setVisibility(View.GONE);
                break;
        }
        // every state except a failed verification opens the identity info page
        if (verify != 1)
            mRlRealVerifyRoot.setOnClickListener((v) -> {
                navigator.toIdentifyInfoPage(this);
            });
    }

    public void logout() {
        App.getInstance().clearAppProperty(this);
        navigator.toLoginPage(this);
        finish();
    }

    /**
     * Asks the server to end the session; its "logout" result calls logout().
     */
    static class LogoutClickListener implements DialogInterface.OnClickListener {
        /**
         * Held so that the dialog button can reach the page's wait dialog and presenter.
         */
        private final SettingsPage page;

        LogoutClickListener(SettingsPage page) {
            this.page = page;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            page.showWaitDialog();
            // The wait dialog stays up until the result reaches onInvalidateUI or onError, both of
            // which hide it.
            page.getPresenter().logout();
        }
    }

    /**
     * Empties the image caches (memory and disk), where the video thumbnails are kept.
     */
    static class ClearCacheClickListener implements DialogInterface.OnClickListener {
        private final SettingsPage page;

        ClearCacheClickListener(SettingsPage page) {
            this.page = page;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Fresco.getImagePipeline().clearCaches();
            // The toast is shown right after clearCaches returns; nothing here waits for or checks
            // a result.
            ToastUtils.showShortToast(page, "清理完成");
        }
    }

}
