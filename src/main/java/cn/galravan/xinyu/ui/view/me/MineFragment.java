/*
 * Shows the signed-in user's profile screen: avatar, nick, mood and university, plus action rows
 * for courses, identity verification, phone binding, update check, about, share and logout.
 * initView wires each row through BannerUtils and shows the course row or the review row depending
 * on the account role. lazyLoad first shows the cached user, then asks the SettingsPresenter for
 * fresh profile and verification data. Presenter replies return through onInvalidateUI, keyed by
 * an action tag, and failures go to onError; both close the wait dialog. Coming back from the
 * profile page with RESULT_OK and REQUEST_CODE_MY_INFO runs both requests again.
 */
package cn.galravan.xinyu.ui.view.me;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.listener.AppBarStateChangeListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.util.ToastUtils;
import cn.galravan.xinyu.ui.helper.ImageUrlUtils;
import cn.galravan.xinyu.ui.helper.RealVerifyHelper;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.helper.BannerUtils;
import cn.galravan.xinyu.ui.helper.AppUpdateHelper;
import cn.galravan.xinyu.ui.presenter.SettingsPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.AppVersion;
import cn.galravan.xinyu.model.entity.element.User;
import cn.galravan.xinyu.model.entity.element.UserAuthenticate;
import cn.galravan.xinyu.ui.view.topic.classmanage.ReviewPage;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.facebook.drawee.view.SimpleDraweeView;

import com.orhanobut.logger.Logger;

import nucleus5.factory.RequiresPresenter;

/**
 * Desc 我的信息界面
 */
@RequiresPresenter(SettingsPresenter.class)
public class MineFragment extends LazyFragment<SettingsPresenter>
		implements XCallBack<Object> {
	/**
	 * Request code given to the profile page in the header click handler and checked in
	 * onActivityResult; a result with this code and RESULT_OK triggers refresh.
	 */
	public static final int REQUEST_CODE_MY_INFO = 3;

	@BindView(R.id.appbar)
	AppBarLayout mAppBarLayout;
	@BindView(R.id.tool_bar)
	NeoToolbar mToolBar;
	@BindView(R.id.nested_scrollview)
	NestedScrollView nestedScrollView;

	@BindView(R.id.header)
	ConstraintLayout mRlBackdrop;
	@BindView(R.id.sdv_avatar)
	SimpleDraweeView mSdvAvatar;
	@BindView(R.id.tv_user_name)
	TextView mTvUserNick;
	@BindView(R.id.tv_unvis)
	TextView mTvUnvis;
	@BindView(R.id.tv_mood)
	TextView mTvMood;

	@BindView(R.id.cl_my_course)
	ConstraintLayout mClCourses;
	@BindView(R.id.cl_my_wait_approve)
	ConstraintLayout mClWaitApprove4Teacher;
	@BindView(R.id.cl_my_verify)
	ConstraintLayout clMyVerify;
	@BindView(R.id.cl_loading_root)
	ConstraintLayout mRlLoading;
	@BindView(R.id.tv_real_verify_tip)
	TextView mTvRealVerifyTip;
	@BindView(R.id.cl_my_bind_phone)
	ConstraintLayout clMyBindPhone;
	@BindView(R.id.cl_my_update_app)
	ConstraintLayout clMyUpdateApp;
	@BindView(R.id.cl_my_about)
	ConstraintLayout clMyAbout;
	@BindView(R.id.cl_my_share)
	ConstraintLayout clMyShare;
	@BindView(R.id.tv_logout)
	TextView tvLogout;
	@BindView(R.id.tv_version_info)
	TextView tvVersionInfo;

	/**
	 * Last known user: read from the local provider in lazyLoad, replaced by the "get_my_info"
	 * reply, and passed to the profile page when the header is tapped; null until one of those has
	 * run.
	 */
	User user;

	@Override
	protected int getLayoutResId() {
		return R.layout.me_profile_new;
	}

	@Override
	protected void initView() {
		mToolBar.setDividerVisable(false);
		toolbarTitleView.setText("我的");
		toolbarTitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

		BannerUtils.setUpItem(mClCourses,
				R.mipmap.ic_my_course_mine,
				R.string.user_my_course,
				view -> {
					navigator.navigateToUserClazzPage(getActivity(), "my_course", "");
				});

		// The verify row starts with a click handler that does nothing; showRealVerifyStatus
		// replaces it once the verification status arrives.
		BannerUtils.setUpItem(clMyVerify,
				R.mipmap.ic_verify_mine,
				R.string.settings_my_identity_info,
				view -> {

				});

		BannerUtils.setUpItem(clMyBindPhone,
				R.mipmap.ic_bind_phone_mine,
				R.string.settings_bind_phone,
				view -> {
					// The not-bound toast appears only when the stored phone property is exactly
					// "0"; any other value, null included, opens the bind page.
					if (TextUtils.equals("0", userDataProvider.getUserProperty("user_phone")))
						Toast.makeText(getContext(), "你还没有绑定手机", Toast.LENGTH_SHORT).show();
					else
						navigator.toCasBindPhonePage(getActivity());
				});

		BannerUtils.setUpItem(clMyUpdateApp,
				R.mipmap.ic_update_mine,
				R.string.settings_check_version,
				false,
				view -> {
					// The wait dialog opened here is closed by the "APP_VERSION" reply in
					// onInvalidateUI or by onError.
					showWaitDialog();
					getPresenter().checkAppVersion();
				});

		BannerUtils.setUpItem(clMyAbout,
				R.mipmap.ic_about_mine,
				R.string.settings_about,
				false,
				view -> navigator.navigateAbout(getContext()));

		BannerUtils.setUpItem(clMyShare,
				R.mipmap.ic_share_mine,
				R.string.settings_share,
				false,
				view -> {
					ShareHelper.share(getActivity());
				});

		BannerUtils.setUpItem(mClWaitApprove4Teacher,
				R.mipmap.ic_wait_approve_mine,
				R.string.user_my_wait,
				view -> startActivity(new Intent(getActivity(), ReviewPage.class)));

		// 学生和普通用户显示我的课程
		// 教师和辅导员显示班级审核
		switch (accountDataManager.getRole()) {
			case "student":
			case "user":
				mClCourses.setVisibility(View.VISIBLE);
				break;
			case "teacher":
				mClWaitApprove4Teacher.setVisibility(View.VISIBLE);
				break;
			case "counsellor":
				mClWaitApprove4Teacher.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}

		// The build number shown here, 1079, is the same threshold the "APP_VERSION" reply
		// compares against, so the two must change together.
		tvVersionInfo.setText(getString(R.string.settings_version, "3.4.8 (1079)"));
	}

	@Override
	protected void setUpListener() {
		mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

			@Override
			public void onStateChanged(AppBarLayout appBarLayout, State state) {
				state.name();
				// Only the fully expanded and fully collapsed states restyle the toolbar; any
				// other state keeps the last style.
				if (state == State.EXPANDED) {
					Logger.d("展开了");
					toolbarTitleView.setTextColor(
							ContextCompat.getColor(getContext(), R.color.white));
					mToolBar.setExpandedStyle();
				} else if (state == State.COLLAPSED) {
					Logger.d("折叠了");
					mToolBar.setCollapsedStyle();
					toolbarTitleView.setTextColor(
							ContextCompat.getColor(getContext(), R.color.black_opacity_87));
				}
			}
		});

		mRlBackdrop.setOnClickListener(view -> {
			// Passing this fragment lets the profile page's result come back to onActivityResult
			// here.
			navigator.navigateToMyInfo(getActivity(), this, user, REQUEST_CODE_MY_INFO);
		});
		tvLogout.setOnClickListener(view -> {
			// The dialog cannot be cancelled, so only its two buttons close it; the positive one
			// runs LogoutClickListener, which is given this fragment.
			new AlertDialog.Builder(getContext())
					.setMessage("确认退出登陆吗？")
					.setCancelable(false)
					.setPositiveButton("退出", new LogoutClickListener(this))
					.setNegativeButton("容我想想", null)
					.show();
		});
	}

	@Override
	protected void lazyLoad() {
		// Does nothing until both flags are set; the cached user is drawn first so the screen is
		// filled before the network replies arrive.
		if (isPrepared && isVisible) {
			user = userDataProvider.getUser();
			bindUserInfo();
			onLoadingTask();
		}
	}

	@Override
	protected void onLoadingTask() {
		// The replies to these two requests arrive separately in onInvalidateUI under
		// "get_my_info" and "real_verify".
		requestMyInfo();
		requestUserAuthenticate();
	}

	private void requestUserAuthenticate() {
		getPresenter().getRealVerify();
	}

	private void requestMyInfo() {
		getPresenter().getMyInfo();
	}

	final void requestLogout() {
		// The "logout" reply closes this dialog in onInvalidateUI and then runs logout(); an error
		// closes it in onError.
		showWaitDialog();
		getPresenter().logout();
	}

	public void refresh() {
		onLoadingTask();
		Toast.makeText(getContext(), "正在刷新我的..", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK &&
				requestCode == REQUEST_CODE_MY_INFO) {
			refresh();
		}
	}

	@Override
	public void onInvalidateUI(Object data, String actionTag) {
		hideWaitDialog();
		// Each payload is wrapped in SlxyDataPattern and cast to the type its tag carries; an
		// unlisted tag only closes the wait dialog.
		switch (actionTag) {
			case "get_my_info":
				user = (User) ((SlxyDataPattern) data).getData();
				bindUserInfo();
				break;
			case "APP_VERSION":
				AppVersion appVersion = (AppVersion) ((SlxyDataPattern) data).getData();
				// The sub-version string is parsed as the server build number. For example, "1080"
				// is above 1079 and shows the update dialog, while "1079" or lower shows the
				// up-to-date toast. A non-numeric value throws NumberFormatException.
				int suffix = Integer.valueOf(appVersion.getSubVersion());
				if (suffix > 1079)
					AppUpdateHelper.showUpdate(getContext(), appVersion, nestedScrollView);
				else
					ToastUtils.showShortToast(getContext(), "已是最新版本！");
				hideWaitDialog();
				break;
			case "real_verify":
				UserAuthenticate uA = (UserAuthenticate) ((SlxyDataPattern) data).getData();
				showRealVerifyStatus(uA);
				break;
			case "logout":
				logout();
				break;
		}
	}

	private void showRealVerifyStatus(UserAuthenticate uA) {
		mRlLoading.setVisibility(View.GONE);
		mTvRealVerifyTip.setVisibility(View.VISIBLE);

		// Status codes map to labels: 0 pending, 1 failed, 2 cancelled, 3 passed, and anything
		// else a contact-support hint.
		final int STATUS = uA.getVerify();
		switch (STATUS) {
			case 0:
				mTvRealVerifyTip.setText("审核中");
				break;
			case 1:
				mTvRealVerifyTip.setText("认证失败");
				// Only the failed status lets the row restart verification; the early return below
				// keeps this handler from being replaced.
				clMyVerify.setOnClickListener((view) ->
						RealVerifyHelper.startVerify(accountDataManager, getActivity())
				);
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

		if (STATUS == 1) return;

		// Every status other than 1 makes the row open the identity info page.
		clMyVerify.setOnClickListener((view) -> {
			navigator.toIdentifyInfoPage(getContext());
		});
	}

	public void logout() {
		// Stored app properties are cleared before the login page opens with "system"; this runs
		// on the "logout" reply.
		App.getInstance().clearAppProperty(getActivity());
		navigator.toCASLoginPage(getActivity(), "system");
	}

	@Override
	public void onError(Throwable error, int TAG) {
		hideWaitDialog();
		// The request TAG and the error go to the shared error helper, with null for its two other
		// arguments.
		resultErrorHelper.handler(getActivity(), null, null, TAG, error);
	}

	public void bindUserInfo() {
		// If no user is known yet, nothing is drawn and the views keep their layout content.
		if (user == null) return;

		// The avatar is drawn from two icon fields of the user, using the shared config.
		ImageUrlUtils.showAvatar(mSdvAvatar, config,
				user.getIicon(), user.getBicon());
		mTvUserNick.setText(user.getNick());
		mTvMood.setText(user.getMood());
		mTvUnvis.setText(user.getUniv());
	}

}
