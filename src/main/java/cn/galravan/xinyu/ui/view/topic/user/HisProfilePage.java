/*
 * Shows another user's profile, identified by the user id carried in the launching intent, and
 * lets the viewer follow or unfollow that user. onLoadingTask asks FeedPresenter for the profile,
 * and the presenter answers through the XCallBack2Paging callbacks, which route into
 * handleUserResult. That method fills the header views and stores the nick, the User entity and
 * the follow state. It also attaches the follow-related click listeners. Follow and unfollow
 * results come back through the same method and adjust the stored fans count and state without
 * reloading the profile.
 */
package cn.galravan.xinyu.ui.view.topic.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.common.util.StatusBarUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.User;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.presenter.FeedPresenter;

import com.facebook.drawee.view.SimpleDraweeView;

import nucleus5.factory.RequiresPresenter;

/**
 * @ClassName HisProfilePage
 * @Description 他人主页
 */
@RequiresPresenter(value = FeedPresenter.class)
public class HisProfilePage extends BaseActivity<FeedPresenter> implements
		XCallBack2Paging {

	/**
	 * Built from the class's simple name so that newIntent and getIntentData always write and read
	 * the same extra key.
	 */
	private final static String userIdExtraKey =
			HisProfilePage.class.getSimpleName() + ".USER_ID";

	String userId;
	String identity;
	// 0: not followed, 1: followed
	int focusState;
	String nick;
	/**
	 * Profile entity from the last "get_my_info" result. updateFollowState changes its fans count
	 * in place, so this field must already be set before any follow result arrives.
	 */
	User user;

	@BindView(R.id.tv_mood)
	TextView mTvMood;
	@BindView(R.id.tv_unvis)
	TextView mTvUnvis;
	@BindView(R.id.tv_user_name)
	TextView mTvUserName;
	@BindView(R.id.sdv_avatar)
	SimpleDraweeView mSdvAvatar;
	@BindView(R.id.header)
	ConstraintLayout mRlBackdrop;
	@BindView(R.id.collapsing_toolbar)
	CollapsingToolbarLayout mCollapsingToolbar;
	@BindView(R.id.appbar)
	AppBarLayout mAppbar;
	@BindView(R.id.tv_attention_his)
	TextView mTvAttentionHis;
	@BindView(R.id.tv_send_message)
	TextView mTvSendMessage;
	@BindView(R.id.ll_user_menu)
	LinearLayout mLlUserMenu;
	@BindView(R.id.tv_situation_count)
	TextView mTvSituationCount;
	@BindView(R.id.tv_situation)
	TextView mTvSituation;
	@BindView(R.id.Ll_my_situation)
	LinearLayout mLlMySituation;
	@BindView(R.id.tv_attention_count)
	TextView mTvAttentionCount;
	@BindView(R.id.tv_attention)
	TextView mTvAttention;
	@BindView(R.id.Ll_my_attention)
	LinearLayout mLlMyAttention;
	@BindView(R.id.tv_fans_count)
	TextView mTvFansCount;
	@BindView(R.id.tv_fans)
	TextView mTvFans;
	@BindView(R.id.Ll_my_fans)
	LinearLayout mLlMyFans;
	@BindView(R.id.his_clazz)
	RelativeLayout mHisClazz;
	@BindView(R.id.user_clazz)
	TextView mUserClazz;
	@BindView(R.id.his_academy)
	RelativeLayout mHisAcademy;
	@BindView(R.id.user_menu)
	LinearLayout mUserMenu;

	@Override
	public void onInvalidateListAndMore(Object data, String option, int page) {
		// The cast is unchecked; the presenter is expected to deliver a DataPattern of User here.
		handleUserListPage((DataPattern) data, option, page);
	}

	@Override
	public void onInvalidateUI(Object data, String option) {
		handleUserResult((DataPattern) data, option);
	}

	@Override
	protected CharSequence getTitleName() {
		return "";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.user_profile;
	}

	/**
	 * Callers start this page only through this intent; getIntentData reads the id back with the
	 * same key.
	 */
	public static Intent newIntent(Context context, String userId) {
		Intent intent = new Intent(context, HisProfilePage.class);
		intent.putExtra(userIdExtraKey, userId);
		return intent;
	}

	@Override
	protected void getIntentData() {
		userId = getIntent().getStringExtra(userIdExtraKey);
	}

	@Override
	protected void initView() {
		StatusBarUtils.translucentStatusBar(this, true);
		// Hides the current user's class label and shows the follow/message menu, turning the
		// shared profile layout into the view of another user's profile.
		mUserClazz.setVisibility(View.GONE);
		mLlUserMenu.setVisibility(View.VISIBLE);

		mTvSituation.setText("Ta的动态");
		mTvAttention.setText("Ta的关注");
		mTvFans.setText("Ta的粉丝");
	}

	@Override
	protected void setUpListener() {
		// Only the class and academy rows are wired here; the follow, fans, posts and message
		// views are wired in setUpFollowListeners once the profile has loaded.
		mHisClazz.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				navigator.navigateToUserClazzPage(
						HisProfilePage.this, "his_course", userId);
			}
		});
		mHisAcademy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});
	}

	/**
	 * Runs after every handleUserResult call, so each call replaces these listeners. Taps on these
	 * views do nothing until the first result arrives, which keeps nick and focusState from being
	 * used before they are filled.
	 */
	private void setUpFollowListeners() {
		mLlMyAttention.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				navigator.navigateToAttention(HisProfilePage.this, "focus",
						userId);
			}
		});

		mLlMyFans.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				navigator.navigateToAttention(HisProfilePage.this, "fans",
						userId);
			}
		});

		mLlMySituation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				navigator.navigateToUserSituationPage(HisProfilePage.this,
						userId, nick);
			}
		});

		mTvSendMessage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		mTvAttentionHis.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// focusState 0 sends a follow request at once; 1 asks for confirmation before
				// unfollowing. Any other value from the server leaves the button inert.
				switch (focusState) {
					case 0:
						showWaitDialog();
						getPresenter().checkAttention(userId);
						break;
					case 1:
						// Not cancelable by tapping outside, so the user must pick confirm or
						// cancel; only confirm shows the wait dialog and calls cancelAttention.
						new AlertDialog.Builder(HisProfilePage.this)
								.setMessage("确认取消关注？")
								.setCancelable(false)
								.setPositiveButton("确认",
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
												showWaitDialog();
												getPresenter().cancelAttention(userId);
											}
										}).setNegativeButton("取消", null)
								.show();
						break;
				}


			}
		});
	}

	@Override
	protected void onLoadingTask() {
		// Starts the profile request; its answer comes back as option "get_my_info" through
		// onInvalidateUI.
		getPresenter().loadUserInfo(userId);
	}

	@Override
	public void onInvalidateView(Object data, Object extra) {
	}

	public void handleUserListPage(DataPattern<User> data, String option,
			int type) {
	}

	/**
	 * Dispatches on the option string set by the presenter. The two follow options hide the wait
	 * dialog that the attention button's listener showed.
	 */
	public void handleUserResult(DataPattern<User> data, String option) {
		switch (option) {
			case "get_my_info":
				// A non-null Base64 icon is decoded through AsyncTaskUtil, keyed by userId.
				// Otherwise the icon path is turned into a full URL and loaded through Fresco.
				if (data.getData().getBicon() != null) {

					AsyncTaskUtil.loadBase64Cover(this, mSdvAvatar,
									data.getData().getBicon(), userId);
				} else {
					FrescoLoader.with(mSdvAvatar).load(
							AppViewUtils.buildAppUrl(data.getData().getIicon()));
				}
				mTvSituationCount.setText(String.valueOf(data.getData()
						.getNewsCnt()));
				mTvUserName.setText(data.getData().getNick());
				mTvMood.setText(data.getData().getMood());
				mTvAttentionCount.setText(String.valueOf(data.getData()
						.getFocusCnt()));
				mTvFansCount.setText(String.valueOf(data.getData()
						.getFansCnt()));
				mTvUnvis.setText(data.getData().getUniv());
				identity = accountManager.getIdentity();
				// Taken from the server's focused flag; it decides both the button label and which
				// branch the attention button's click takes.
				focusState = data.getData().getFocused();
				if (focusState == 0) {
					mTvAttentionHis.setText("关注Ta");
				} else if (focusState == 1) {
					mTvAttentionHis.setText("已关注");
				}

				nick = data.getData().getNick();
				user = data.getData();
				break;
			case "attention":
				updateFollowState("success");
				hideWaitDialog();
				Toast.makeText(this, "关注成功", Toast.LENGTH_SHORT).show();
				break;
			case "cancel_attention":
				updateFollowState("cancel");
				hideWaitDialog();
				Toast.makeText(this, "已取消", Toast.LENGTH_SHORT).show();
				break;
		}
		// Reached for every option, including ones not matched above.
		setUpFollowListeners();
	}

	/**
	 * Updates the count locally instead of reloading. For example, with 10 fans, "success" stores
	 * and shows 11 and sets focusState to 1, so the next tap offers to unfollow. "cancel" goes
	 * back to 10 and state 0.
	 */
	private void updateFollowState(String option) {
		switch (option) {
			case "success":
				user.setFansCnt(user.getFansCnt() + 1);
				mTvFansCount.setText(String.valueOf(user.getFansCnt()));
				mTvAttentionHis.setText("已关注");
				focusState = 1;
				break;
			case "cancel":
				user.setFansCnt(user.getFansCnt() - 1);
				mTvFansCount.setText(String.valueOf(user.getFansCnt()));
				mTvAttentionHis.setText("关注TA");
				focusState = 0;
				break;
		}

	}


	@Override
	public void onError(Throwable e, int page) {
		// Passes no state view or refresh layout, because this page has neither; only the page
		// number and the error reach the helper.
		resultErrorHelper.handler(HisProfilePage.this,
				null, null, page, e);
	}
}
