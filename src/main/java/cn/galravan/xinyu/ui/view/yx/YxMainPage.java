/*
 * Runs a welcome home screen. onLoadingTask picks which account to load, either directly or
 * through a chooser dialog for a few account IDs. Each request helper writes a presenter field and
 * then calls start with an action code. onInvalidateUI and onError switch on those same codes: 1
 * for user info, 2 for banners, 3 for notices and 22 for process steps. Only a code 1 result for a
 * student fires requests 2, 3 and 22, and it also builds the action grid. Any other role goes to
 * the statistics page and closes this one.
 */
package cn.galravan.xinyu.ui.view.yx;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.StatusBarUtils;
import cn.galravan.xinyu.ui.helper.BannerUtils;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.BannerBean;
import cn.galravan.xinyu.model.entity.element.yx.BaoDaoProcessBean;
import cn.galravan.xinyu.model.entity.element.yx.IndexNoticeBean;
import cn.galravan.xinyu.model.entity.element.yx.NewsBean;
import cn.galravan.xinyu.model.entity.element.yx.YxUser;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.ui.view.yx.model.ActionItem;
import cn.galravan.xinyu.ui.helper.ActionPagerHelper;

import com.kennyc.view.MultiStateView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class YxMainPage
extends
BaseActivity<YxPresenter>
implements ItemClickListener, XCallBackPlus<Yx_DataPattern> {

	@BindView(R.id.msv_news_first)
	MultiStateView msvFirst;
	@BindView(R.id.ibtn_back)
	ImageButton ibtnBack;
	@BindView(R.id.iv_user_info)
	ImageButton ibtnUserProfile;
	@BindView(R.id.banner)
	Banner banner;
	@BindView(R.id.vf_news)
	ViewFlipper vfNews;
	@BindView(R.id.msv_news)
	MultiStateView msvNews;
	@BindView(R.id.vp_actions)
	ViewPager vpActions;
	@BindView(R.id.v_indicator)
	IndicatorView mVIndicator;
	@BindView(R.id.msv_actions)
	MultiStateView msvActions;

	@BindView(R.id.ll_step_root)
	LinearLayout llStepRoot;

	/**
	 * Background colours for the step number labels: the first two steps each get their own entry,
	 * and every later step shares index 2.
	 */
	int[] stepColors = new int[] {R.color.yx_bg_1, R.color.yx_bg_2, R.color.yx_bg_3};

	/**
	 * Built and shown in onLoadingTask only when the account matches one of the listed IDs.
	 */
	AlertDialog entryDialog;

	@Override
	public void onError(Throwable e, int which) {
		// The throwable is converted to read an error code. Codes other than 0 and 100 go to the
		// shared resultErrorHelper along with the action code. Otherwise a failed action 1 opens a
		// blocking dialog, because no other request starts until user info arrives; a failed
		// action 3 marks the news area empty. Other actions with code 0 or 100 get no visible
		// reaction.
		ResultException rx = ExceptionHandler.handleException(e);
		int errCode = rx.getErrCode();
		if (errCode != 0 && errCode != 100) {
			resultErrorHelper.handler(YxMainPage.this, null, null, which, e);
		} else if (which == 1) {
			Dialog dialog = new AlertDialog
					.Builder(YxMainPage.this)
					.setTitle("提示")
					.setMessage(rx.getMessage())
					.setPositiveButton("确定", (mDialog, which1) -> finish())
					.setOnKeyListener((mDialog, keyCode, event) -> {
						// Back finishes the page; returning false lets the dialog's normal key
						// handling continue.
						if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
							finish();
						}
						return false;
					})
					.create();
			// Touching outside cannot dismiss it, so both exits, confirm and back, finish the
			// activity.
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		} else if (which == 3) {
			msvNews.setViewState(MultiStateView.VIEW_STATE_EMPTY);
		}
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, YxMainPage.class);
	}

	@Override
	protected void setContentViewBefore() {
		// Status bar colour and light mode are set in the pre-content hook, before the layout from
		// getLayoutResId is applied.
		StatusBarUtils.setStatusBarColors(YxMainPage.this, R.color.red_300);
		StatusBarUtils.setStatusBarLightMode(YxMainPage.this, true);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.yx;
	}

	@Override
	protected void setUpListener() {
		ibtnBack.setOnClickListener((v) -> finish());
	}

	@Override
	protected void onLoadingTask() {
		// -1 means no listed account matched, and the default branch loads the openId user. Values
		// 0 to 2 all reach the same chooser, so the number only separates the listed accounts from
		// the rest.
		int what = -1;
		switch (accountDataManager.getAccountID()) {
			case "20180707":
				what = 0;
				break;
			case "111":
				what = 1;
				break;
			case "15800000000":
				what = 2;
				break;
		}
		switch (what) {
			case 0:
			case 1:
			case 2: {
				String[] items = {"老师1     9998876", "老师2     345678", "学生1     655555555555555555", "学生2     1234554321",
								  "手动输入", "自己账号"};
				// The position in items is the which value of the click listener: 0 to 3 load the
				// fixed accounts, 4 opens manual entry and 5 loads the openId user.
				entryDialog = new AlertDialog.Builder(this)
						.setTitle("测试入口对话框")
						.setItems(items, (dialog, which) -> {
							switch (which) {
								case 5:
									requestOpenIdUserInfo();
									break;
								case 0:
									requestUserInfo("9998876");
									break;
								case 1:
									requestUserInfo("345678");
									break;
								case 2:
									requestUserInfo("655555555555555555");
									break;
								case 3:
									requestUserInfo("1234554321");
									break;
								case 4: {
									// Manual entry wraps a phone-type EditText in a vertical
									// layout. Confirm trims the text and requests that account, so
									// an empty field is passed on as an empty string. Cancel and
									// back both finish the activity.
									LinearLayout llHorizontal = new LinearLayout(this);
									llHorizontal.setOrientation(LinearLayout.VERTICAL);
									EditText editText = new EditText(this);
									editText.setInputType(InputType.TYPE_CLASS_PHONE);
									llHorizontal.addView(editText, new ViewGroup.LayoutParams(
											ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
									AlertDialog.Builder builder = new AlertDialog.Builder(this);
									builder.setTitle("手动输入");
									builder.setView(llHorizontal);
									builder.setMessage("输入你要测试的账号");
									builder.setPositiveButton("确定", (builderDialog, builderWhich) -> {
										requestUserInfo(editText.getText().toString().trim());
									})
									       .setOnKeyListener((mDialog, keyCode, event) -> {
										       if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
											       finish();
										       }
										       return false;
									       });
									builder.setNegativeButton("取消", (cancelDialog, cancelWhich) -> finish());
									Dialog mDialog = builder.create();
									mDialog.setCanceledOnTouchOutside(false);
									mDialog.show();
								}
									break;
							}
						})
						.setOnKeyListener((dialog, keyCode, event) -> {
							if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
								finish();
							}
							return false;
						})
						.create();
				// Outside touches cannot close the chooser, and back finishes the activity, so the
				// page only goes on once an item is picked.
				entryDialog.setCanceledOnTouchOutside(false);
				entryDialog.show();
			}
				break;

			default:
				requestOpenIdUserInfo();
				break;
		}
	}

	private void requestOpenIdUserInfo() {
		// The presenter field is written before start(1). Every request helper below follows this
		// order: set the field, then start the action.
		this.getPresenter().accountId = config.openId();
		getPresenter().start(1);
	}

	private void requestUserInfo(String accountID) {
		this.getPresenter().accountId = accountID;
		getPresenter().start(1);
	}

	private void requestBanners() {
		// Banner type 2 is sent for action 2.
		this.getPresenter().bannerType = 2;
		getPresenter().start(2);
	}

	private void requestNoticeByUniversity(String university) {
		this.getPresenter().university = university;
		getPresenter().start(3);
	}

	private void requestProcessByIdCard(String idCard) {
		this.getPresenter().idCard = idCard;
		getPresenter().start(22);
	}

	/**
	 * 显示轮播图
	 *
	 * @param banners
	 */
	private void showBanners(List<BannerBean> banners) {
		// When ListUtils reports the list empty, the banner keeps whatever it showed before.
		if (!ListUtils.isEmpty(banners)) {
			BannerUtils.setBanners(this, banners, banner);
		}
	}

	/**
	 * 显示滚动提醒通告
	 *
	 * @param indexNoticeBean
	 */
	private void showNews(List<NewsBean> indexNoticeBean) {
		// The content state is set whatever the list size, so an empty list shows an empty flipper
		// rather than the empty state.
		ActionPagerHelper.fillNews(vfNews, indexNoticeBean);
		msvNews.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	/**
	 * 显示 下面各种操作
	 *
	 * @param actionItemList
	 */
	private void showActions(List<ActionItem> actionItemList) {
		// An empty action list hides the whole section with GONE instead of showing an empty
		// state.
		if (!ListUtils.isEmpty(actionItemList)) {
			ActionPagerHelper.setupPager(vpActions, mVIndicator, this, actionItemList, 4);
			msvActions.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			msvActions.setVisibility(View.GONE);
		}
	}

	@Override
	public void onActionItemClick(int pageId, Object tid, int position, View view) {
		// Only clicks with pageId 1001 are handled. Item ids "1" to "11" are the ones assigned in
		// onInvalidateUI, and any other id does nothing. Id "10" opens the notice list with 2,
		// while the notice banner in action 3 opens it with 1.
		if (pageId == 1001) {
			if (tid instanceof ActionItem) {
				switch (((ActionItem) tid).getId()) {
					case "1":
						navigator.toZhiNanMainPage(this);
						break;
					case "2":
						navigator.toSchoolViewPage(this);
						break;
					case "3":
						navigator.toZiXunMainPage(this);
						break;
					case "4":
						navigator.toClassmateListPage(this);
						break;
					case "5":
						navigator.toSchoolIntroPage(this);
						break;
					case "6":
						navigator.toSchoolMapPage(this);
						break;
					case "7":
						navigator.toSchoolLiveGuidePage(this);
						break;
					case "8":
						navigator.toActMainpage(this);
						break;
					case "9":
						navigator.toTecProfileListPage(this);
						break;
					case "10":
						navigator.toYxNoticeListPage(this, 2);
						break;
					case "11":
						navigator.toApplyGreenChannelPage(this);
						break;
				}
			}
		}
	}

	/**
	 * Both invalidate callbacks are required by the implemented interfaces and have nothing to do
	 * here.
	 */
	@Override
	public void onInvalidateView(Object viewHolder, Object itemData) {

	}

	/**
	 * One row is inflated per bean and added to llStepRoot. Rows are only ever added, so any rows
	 * already in llStepRoot stay.
	 */
	private void showProcessSteps(List<BaoDaoProcessBean> baoDaoProcessBeen) {
		int len = baoDaoProcessBeen.size();
		for (int i = 0; i < len; i++) {
			ConstraintLayout item = (ConstraintLayout) LayoutInflater
					.from(this)
					.inflate(R.layout.yx_index_step_layout, null);
			TextView tvTitle = (TextView) item.findViewById(R.id.tv_step_number);
			TextView tvTitle2 = (TextView) item.findViewById(R.id.tv_step_number_2);
			// Colour choice: i=0 takes stepColors[0], i=1 takes stepColors[1], and i=4 takes
			// stepColors[2].
			if (i < 2) {
				tvTitle.setBackgroundResource(stepColors[i]);
				tvTitle2.setBackgroundResource(stepColors[i]);
			} else {
				tvTitle.setBackgroundResource(stepColors[2]);
				tvTitle2.setBackgroundResource(stepColors[2]);
			}

			TextView tvContent = (TextView) item.findViewById(R.id.tv_title);
			TextView tvState = (TextView) item.findViewById(R.id.tv_status);
			// A literal "0" is prepended, so node_sort 3 shows "03" and 12 shows "012".
			tvTitle.setText("0" + baoDaoProcessBeen.get(i).getNode_sort());
			String state = "";
			// Statuses 1 to 4 map to labels. Any other value leaves state empty, so the title ends
			// in an empty pair of parentheses.
			switch (baoDaoProcessBeen.get(i).getNode_status()) {
				case 1:
					state = "已完成";
					break;
				case 2:
					state = "未完成";
					break;
				case 3:
					state = "审批中";
					break;
				case 4:
					state = "审批未通过";
					break;
			}
			tvContent.setText(TextUtils.concat(baoDaoProcessBeen.get(i).getNodeName(), "(", state, ")"));

			// A non-empty remark underlines and shows the status label. The remark is lowercased
			// and checked for "tuition" first, then "classinstructor", so a remark containing both
			// links to payment. A remark with neither stays visible with the layout's own text and
			// no click handler.
			if (!TextUtils.isEmpty(baoDaoProcessBeen.get(i).getRemark())) {
				// Paint.setFlags replaces all existing paint flags with the underline flag alone.
				tvState.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
				String remark = baoDaoProcessBeen.get(i).getRemark().toLowerCase();
				if (remark.contains("Tuition".toLowerCase())) {
					tvState.setOnClickListener((v) -> {
						navigator.toJiaoFeiPage(this);
					});
					tvState.setText("查看缴费");
				} else if (remark.contains("ClassInstructor".toLowerCase())) {
					tvState.setOnClickListener((v) -> {
						navigator.toTecProfileListPage(this);
					});
					tvState.setText("查看辅导员");
				}
				tvState.setVisibility(View.VISIBLE);
			} else {
				tvState.setVisibility(View.GONE);
			}

			// Each row is 56dp tall, with 8dp side margins and a 16dp bottom margin.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dpToPx(this, 56));
			lp.setMargins(DimenUtil.dpToPx(this, 8), 0, DimenUtil.dpToPx(this, 8), DimenUtil.dpToPx(this, 16));
			llStepRoot.addView(item, lp);
		}
	}

	@Override
	public void onInvalidateUI(Yx_DataPattern hxDataPattern, int action) {
		switch (action) {
			case 1: {
				YxUser yxUser = (YxUser) hxDataPattern.getData();
				// Only the "student" role gets this screen. The eleven items get ids "1" to "11"
				// in list order, and these must match the switch in onActionItemClick. The profile
				// button listener is attached only on this path.
				if (TextUtils.equals(yxUser.getRole(), "student")) {
					List<ActionItem> actionItemList = new ArrayList<>();
					ActionItem lptd = new ActionItem();
					lptd.setIconRes(R.mipmap.ic_yx_zn);
					lptd.setId("1");
					lptd.setTitle("入学指南");
					ActionItem syjg = new ActionItem();
					syjg.setIconRes(R.mipmap.ic_yx_yxfc);
					syjg.setId("2");
					syjg.setTitle("校园风采");
					ActionItem wtzx = new ActionItem();
					wtzx.setIconRes(R.mipmap.ic_yx_wtzx);
					wtzx.setId("3");
					wtzx.setTitle("问题咨询");
					actionItemList.add(lptd);
					actionItemList.add(syjg);
					actionItemList.add(wtzx);
					ActionItem ztx = new ActionItem();
					ztx.setIconRes(R.mipmap.ic_yx_ztx);
					ztx.setId("4");
					ztx.setTitle("找同学");
					actionItemList.add(ztx);
					ibtnUserProfile.setOnClickListener((view) -> {
						navigator.toUserProfilePage(this);
					});

					ActionItem xxjj = new ActionItem();
					xxjj.setIconRes(R.mipmap.ic_yx_xxjj);
					xxjj.setId("5");
					xxjj.setTitle("学校简介");
					ActionItem xydt = new ActionItem();
					xydt.setIconRes(R.mipmap.ic_yx_xydt);
					xydt.setId("6");
					xydt.setTitle("校园地图");
					ActionItem shxd = new ActionItem();
					shxd.setIconRes(R.mipmap.ic_yx_shxd);
					shxd.setId("7");
					shxd.setTitle("生活向导");
					ActionItem hxhd = new ActionItem();
					hxhd.setId("8");
					hxhd.setIconRes(R.mipmap.ic_yx_sthd);
					hxhd.setTitle("社团活动");
					actionItemList.add(xxjj);
					actionItemList.add(xydt);
					actionItemList.add(shxd);
					actionItemList.add(hxhd);

					ActionItem ckfdy = new ActionItem();
					ckfdy.setId("9");
					ckfdy.setIconRes(R.mipmap.ic_yx_ckfdy);
					ckfdy.setTitle("查看辅导员");
					actionItemList.add(ckfdy);

					ActionItem zczd = new ActionItem();
					zczd.setId("10");
					zczd.setIconRes(R.mipmap.ic_yx_zczd);
					zczd.setTitle("政策制度");
					actionItemList.add(zczd);

					ActionItem lstd = new ActionItem();
					lstd.setId("11");
					lstd.setIconRes(R.mipmap.ic_yx_lstd);
					lstd.setTitle("绿色通道");
					actionItemList.add(lstd);
					showActions(actionItemList);

					// The three follow-up requests need the user's university and ID card, which
					// is why they are started only here.
					requestBanners();
					requestNoticeByUniversity(yxUser.getUniversity());
					requestProcessByIdCard(yxUser.getIdCard());
					msvFirst.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				} else {
					// Any other role, including a null role, leaves for the statistics page and
					// closes this one.
					navigator.toStatisticsMainPage(this);
					finish();
				}
			}
			break;

			case 2: {
				// Unchecked cast: action 2 data is taken to be a list of BannerBean.
				showBanners((List<BannerBean>) hxDataPattern.getData());

			}
			break;

			case 3: {
				IndexNoticeBean indexNoticeBean = (IndexNoticeBean) hxDataPattern.getData();
				// The click callback handed to buildNews opens the notice list with 1.
				showNews(ActionPagerHelper.buildNews(indexNoticeBean, (v) -> {
					navigator.toYxNoticeListPage(this, 1);
				}));
			}
			break;

			case 22: {
				// The list is passed straight to showProcessSteps, which calls size on it.
				List<BaoDaoProcessBean> baoDaoProcessBeans = (List<BaoDaoProcessBean>) hxDataPattern.getData();
				showProcessSteps(baoDaoProcessBeans);
			}
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(Yx_DataPattern hxDataPattern, int action, int listAction) {

	}
}
