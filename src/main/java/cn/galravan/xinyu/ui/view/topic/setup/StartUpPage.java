package cn.galravan.xinyu.ui.view.topic.setup;

import android.Manifest;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.ui.helper.AlertUtils;
import cn.galravan.xinyu.ui.presenter.AccountPresenter;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Splash page that asks for storage permissions, fetches the rms info and then forwards to the
 * main, login or guide page.
 */
@RequiresPresenter(AccountPresenter.class)
public class StartUpPage extends BaseActivity<AccountPresenter> implements XCallBack<Object> {

  @BindView(R.id.page_root)
  ConstraintLayout mClPageRoot;
  @BindView(R.id.tv_retry)
  TextView mTvRetry;
  @BindView(R.id.ll_load)
  LinearLayout mLlLoad;

  String[] permissions = new String[]{
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_EXTERNAL_STORAGE
  };

  @Override
  protected int getLayoutResId() {
    return R.layout.startup;
  }

  @Override
  protected void setContentViewBefore() {
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  @Override
  protected void initView() {
    // Request code 999 is passed to the permission callbacks below, which do not check it.
    EasyPermissions.requestPermissions(this,
        "APP初始化需要开启的权限：\n"
            + CACHE_Permissions[11] + "\n"
            + CACHE_Permissions[24] + "\n",
        999, permissions);
  }

  @Override
  protected void setUpListener() {
    // Clicking the root is the retry action; it turns itself off until showRetryState runs, so one
    // failure leads to only one new request. It goes through the permission request again, which
    // loads at once when both are held and asks again after a denial.
    mClPageRoot.setOnClickListener(view -> {
      mClPageRoot.setClickable(false);
      mTvRetry.setVisibility(View.GONE);
      mLlLoad.setVisibility(View.VISIBLE);
      initView();
    });
  }

  @Override
  protected void onLoadingTask() {

  }

  private void showRetryState() {
    mLlLoad.setVisibility(View.GONE);
    mTvRetry.setVisibility(View.VISIBLE);
    mClPageRoot.setClickable(true);
  }

  private void loadData() {
    getPresenter().fetchRmsInfo();
  }

  private void navigateNext() {
    // Navigation waits 1000 ms after the info arrives, and the page finishes whichever target is
    // picked.
    UIHandler.postDelayed(() -> {
      if (isLogined()) {
        navigator.toMainPage(this);
      } else {
        // A user who is not logged in sees the guide once, until GuidePage records it as shown.
        if (config.isGuided()) {
          navigator.toLoginPage(this);
        } else {
          navigator.toGuidePage(this);
        }
      }
      finish();
    }, 1000);
  }

  @Override
  public void onInvalidateUI(Object t, String tag) {
    switch (tag) {
      // Only the rms fetch result moves the page on; other tags are ignored.
      case "slxy_get_rms":
        navigateNext();
        break;
    }
  }

  @Override
  public void onError(Throwable throwable, int tag) {
    showRetryState();
    resultErrorHelper.handler(this, null, null, tag, throwable);
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
    // Loading starts only when both requested permissions are granted in one callback.
    if (perms.size() == 2) {
      loadData();
    }
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    StringBuilder sb = new StringBuilder();
    for (String str : perms) {
      sb.append(str).append("\n");
    }
    // drop the trailing newline
    sb.replace(sb.length() - 1, sb.length(), "");

    // The alert closes the page only when a permission is denied permanently; otherwise the retry
    // state is shown, and a retry asks again.
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      AlertUtils.showAlert(this, "已拒绝权限" + sb + "并不再询问", (dialog, which) -> {
        finish();
      });
    } else {
      showRetryState();
    }
  }

}
