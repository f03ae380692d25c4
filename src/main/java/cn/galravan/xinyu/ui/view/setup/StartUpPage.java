/*
 * Runs the full-screen launch screen: it asks for storage permissions, loads start-up data, shows
 * a cover with a countdown, then routes onward. Granting both permissions starts presenter request
 * 1, whose result in onInvalidateUI starts request 2. That result either moves on at once or shows
 * the cover and starts the countdown. A failed request or a plain denial shows the retry state,
 * where tapping the page root runs initView again. The countdown's end and a tap on the progress
 * view both lead to navigateNext.
 */
package cn.galravan.xinyu.ui.view.setup;

import android.Manifest;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.iv.loader.ImageDownloader;
import cn.melvavio.support.iv.loader.callback.ImageDownloadCallback;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.AppSwitches;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.BaseCallBack;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.core.helper.DialogHelper;
import cn.galravan.xinyu.core.presenter.BindPhonePresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.widget.neo.TasksCompletedView;

import com.facebook.drawee.view.SimpleDraweeView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(BindPhonePresenter.class)
public class StartUpPage extends BaseActivity<BindPhonePresenter> implements
		BaseCallBack<SlxyDataPattern> {

	@BindView(R.id.page_root)
	ConstraintLayout mClPageRoot;

	@BindView(R.id.tv_retry)
	TextView mTvRetry;
	@BindView(R.id.ll_load)
	LinearLayout mLlLoad;

	@BindView(R.id.iv_cover)
	ImageView ivCover;

	@BindView(R.id.sdv_cover)
	SimpleDraweeView sdvCover;

	@BindView(R.id.mTasksView)
	TasksCompletedView mTasksView;

	CountDownTimer countDownTimer;
	String coverPath;

	/**
	 * Both go into the permission request, so onPermissionsGranted looks for a list of two.
	 */
	String[] permissions = new String[]{
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_EXTERNAL_STORAGE
	};

	/**
	 * This is both the countdown length and the progress total, and onTick decrements it in place.
	 */
	private static int countdownSeconds = 5;

	@Override
	protected void setContentViewBefore() {
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.startup;
	}

	@Override
	protected void initView() {
		EasyPermissions.requestPermissions(this,
				"APP初始化需要开启的权限：\n" +
						CACHE_Permissions[11] + "\n" +
						CACHE_Permissions[24] + "\n",
				999, permissions);

		mTasksView.setTotalProgress(countdownSeconds);
	}

	@Override
	protected void setUpListener() {
		mClPageRoot.setOnClickListener((v) -> {
			// Disabled until showRetryState enables it again, so a tap while loading does nothing.
			mClPageRoot.setClickable(false);
			mTvRetry.setVisibility(View.GONE);
			mLlLoad.setVisibility(View.VISIBLE);

			// Goes through the permission request again: it loads at once when both are held and
			// asks again after a denial.
			initView();
		});
		mClPageRoot.setClickable(false);
		mTasksView.setOnClickListener((v) -> {
			navigateNext();
			countDownTimer.cancel();
		});
	}

	@Override
	protected void onLoadingTask() {
	}

	private void loadInitialData() {
		getPresenter().start(1);
	}

	private void loadCoverImage() {
		getPresenter().start(2);
	}

	private void navigateNext() {
		// A logged-in user goes to the main page. Otherwise, a user who has seen the guide gets
		// the CAS or the plain login page as AppSwitches.CASLoginEnabled says, and anyone else
		// gets the guide.
		UIHandler.post(() -> {
			if (isLogined()) {
				navigator.toMainPage(this);
			} else {
				if (config.isGuided()) {
					if (AppSwitches.CASLoginEnabled) {
						navigator.toCASLoginPage(this, "system");
					} else {
						navigator.toLoginPage(this);
					}
				} else {
					navigator.toGuidePage(this);
				}
			}
		});
	}

	private void showRetryState() {
		mLlLoad.setVisibility(View.GONE);
		mTvRetry.setVisibility(View.VISIBLE);
		mClPageRoot.setClickable(true);
	}

	private void startCountdown() {
		mTasksView.setVisibility(View.VISIBLE);
		// Runs countdownSeconds * 1000 ms, which is 5000 ms for 5, with a tick about every second;
		// each tick lowers the counter and the progress by one.
		countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				mTasksView.setProgress(--countdownSeconds);
			}

			@Override
			public void onFinish() {
				navigateNext();
			}
		};
		countDownTimer.start();
	}

	@Override
	protected void onDestroy() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onError(Throwable e, int typeID) {
		showRetryState();
		Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();

		resultErrorHelper.handler(this, null, null, typeID, e);
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern data, int typeID) {
		// typeID tells which presenter request answered: 1 is the initial data, which chains the
		// cover request, and 2 is the cover.
		switch (typeID) {
			case 1:
				loadCoverImage();
				break;
			case 2:
				// On status 0 the page moves on with no cover or countdown; any other status
				// treats the data as the cover's location.
				if (data.getStatus() == 0) {
					navigateNext();
				} else {
					String source = data.getData().toString();
					mLlLoad.setVisibility(View.GONE);
					// The file name is the text after the last slash, so a source ending in
					// /img/cover.jpg gives cover.jpg, which is appended to the pictures files path
					// to form the cache file.
					String name = source.substring(source.lastIndexOf("/") + 1);
					String fileTarget = config.getFilesPath(Environment.DIRECTORY_PICTURES) + name;
					// use the cached cover if present, otherwise show the remote one and cache it
					if (FileUtils.isExist(fileTarget)) {
						coverPath = fileTarget;
						FrescoLoader.with(sdvCover).load(coverPath);
					} else {
						// The remote image is shown at once while the download saves it to
						// fileTarget, where the existence check will find it next time.
						FrescoLoader.with(sdvCover).load(source);
						ImageDownloader.download(this, source, new ImageDownloadCallback(fileTarget) {
							@Override
							public void onSuccess(String filePath) {
								Logger.d((Object) ("下载成功：" + filePath));
							}
						});
						coverPath = source;
					}
					sdvCover.setVisibility(View.VISIBLE);
					ivCover.setVisibility(View.GONE);
					Logger.d((Object) source);
					Logger.d((Object) name);
					Logger.d((Object) fileTarget);
					startCountdown();
				}
				break;
		}
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		// Only a callback that lists both permissions starts loading.
		if (perms.size() == 2) {
			loadInitialData();
		}
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
		StringBuilder sb = new StringBuilder();
		for (String s : perms) {
			sb.append(s).append("\n");
		}
		sb.replace(sb.length() - 1, sb.length(), "");
		// A dialog that closes the app appears only for permanent denial; an ordinary denial shows
		// the retry state, and a retry asks again.
		if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
			DialogHelper.show(this, "已拒绝权限" + sb.toString() + "并不再询问", (dialog, which) -> {
				finish();
			});
		} else {
			showRetryState();
		}
	}
}
