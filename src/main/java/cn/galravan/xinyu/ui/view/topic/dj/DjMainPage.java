/*
 * Shows a home screen with a cover image, a four-column grid of feature tiles and a paged news
 * list below it. onLoadingTask asks PartyPresenter for the duties of "party_main"; that result
 * builds the tiles from the returned function codes and starts the news at page 1. News pages
 * arrive through onInvalidateListAndMore. The load-more listener, the page handler and onError all
 * share pageIndex to know which page comes next and whether the first page failed. Taps on tiles,
 * news, attendance and task items come back through onViewEvent, which picks the page to open.
 */
package cn.galravan.xinyu.ui.view.topic.dj;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.News;
import cn.galravan.xinyu.model.entity.element.dj.Action;
import cn.galravan.xinyu.model.entity.element.dj.Attend;
import cn.galravan.xinyu.model.entity.element.dj.Task;
import cn.galravan.xinyu.model.entity.element.dj.data.AccessData;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.ActionIV;
import cn.galravan.xinyu.ui.view.adapter.dj.NewsIV;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * @ 类描述：党建 主菜单
 */
@RequiresPresenter(PartyPresenter.class)
public class DjMainPage extends BaseActivity<PartyPresenter>
		implements ItemEventListener<Object>, XCallBack2Paging {

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;

	@BindView(R.id.rv_action)
	RecyclerView rvAction;

	@BindView(R.id.sdv_cover)
	SimpleDraweeView sdvDefault;

	@BindView(R.id.msv_activity)
	MultiStateView msvActivity;

	@BindView(R.id.loadmore_layout)
	MaterialLoadMoreLayout loadmoreLayout;

	@BindView(R.id.rv_activity)
	RecyclerView rvActivity;

	/**
	 * Filled by showActions with one Action per recognized function code.
	 */
	RecyclerMultiAdapter actionAdapter;
	/**
	 * Holds news rows; the list is replaced on the first page and extended on later ones.
	 */
	RecyclerMultiAdapter newsAdapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.dj;
	}

	@Override
	public void onInvalidateListAndMore(Object o, String identity, int type2Load) {
		handlePagedResult((DataPattern) o, identity, type2Load);
	}

	@Override
	public void onInvalidateUI(Object o, String identity) {
		handleDataResult((DataPattern) o, identity);
	}

	@Override
	public void onInvalidateView(Object object, Object type) {

	}

	public static Intent getStartIntent(Context context) {
		return new Intent(context, DjMainPage.class);
	}

	@Override
	protected void initView() {
		// The news area shows its loading state until the first page arrives, and an empty state
		// if that page fails with code 100.
		msvActivity.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpToolbarView() {
		TitleBarHelper.setTitle(mFakeToolbar, "智慧党建")
				.setTextColor(ContextCompat.getColor(this, R.color.white));
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		((ImageButton) mFakeToolbar.findViewById(R.id.back)).setImageResource(R.mipmap.ic_back_white);
		mFakeToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.mztj_bg_1));
	}

	@Override
	protected void setUpAdapter() {
		rvAction.setLayoutManager(new GridLayoutManager(this, 4));
		rvAction.setPadding(DensityUtils.dp2px(this, 12.0F),
				0, DensityUtils.dp2px(this, 12.0F),
				0);
		actionAdapter = SmartAdapter.create()
				.withContext(this)
				.bind(Action.class, ActionIV.class)
				.into(rvAction);

		rvActivity.addItemDecoration(new SpacesID_1_0(this, 1.0F));
		rvActivity.setLayoutManager(new LinearLayoutManager(this));
		newsAdapter = SmartAdapter.create()
				.bind(News.class, NewsIV.class)
				.withContext(this)
				.into(rvActivity);
		rvActivity.setNestedScrollingEnabled(false);
	}

	@Override
	protected void setUpListener() {
		loadmoreLayout.setMaterialLoadMoreListener(
				new MaterialLoadMoreListener() {
					@Override
					public void onLoadMore(MaterialLoadMoreLayout loadMoreLayout) {
						// Requests the page held in pageIndex, which handlePagedResult moves
						// forward after each page.
						loadNews(pageIndex);
					}
				});
	}

	@Override
	protected void onLoadingTask() {
		loadPartyDuties();
	}

	/**
	 * Known codes map to a label and an icon; any other code keeps the empty name and is dropped,
	 * and tiles keep the server's order. For example, codes ["party_main_news", "other",
	 * "party_main_pay"] give two tiles: 党建要文 and 党费缴纳.
	 */
	private void showActions(AccessData data) {
		FrescoLoader.with(sdvDefault)
				.load(data.getDefault_img());
		List<String> functions = data.getFunction();
		List<Action> actions = new ArrayList<>();
		for (int i = 0, len = functions.size(); i < len; i++) {
			String name = "";
			int resId = 0;
			switch (functions.get(i)) {
				case "party_main_jobManage":
					name = "任务管理";
					resId = R.mipmap.ic_dj_rwgl;
					break;
				case "party_main_orgLive":
					name = "组织生活";
					resId = R.mipmap.ic_dj_zzsh;
					break;
				case "party_main_studyCenter":
					name = "两学一做";
					resId = R.mipmap.ic_dj_xxzx;
					break;
				case "party_main_news":
					name = "党建要文";
					resId = R.mipmap.ic_dj_djyw;
					break;
				case "party_main_meeting":
					name = "三会一课";
					resId = R.mipmap.ic_dj_wdhy;
					break;
				case "party_main_thinkReport":
					name = "思想汇报";
					resId = R.mipmap.ic_dj_sxbg;
					break;
				case "party_main_deve":
					name = "党员发展";
					resId = R.mipmap.ic_dj_dyfz;
					break;
				case "party_main_pay":
					name = "党费缴纳";
					resId = R.mipmap.ic_dj_dfjn;
					break;
			}
			if (!name.isEmpty()) {
				Action action = new Action();
				// The raw code is kept as the tag, since onViewEvent routes taps by it.
				action.setTag(functions.get(i));
				action.setName(name);
				action.setResId(resId);
				actions.add(action);
			}
		}
		actionAdapter.setItems(actions);
	}

	/**
	 * Next news page to request: set to 1 before the first load and raised by one after each page
	 * that arrives. After page 1 it is 2, so load-more asks for page 2.
	 */
	int pageIndex;

	private void loadPartyDuties() {
		showWaitDialog();
		getPresenter().loadPartyDuties("party_main");
	}

	/**
	 * The page number reaches the presenter only through its pageNo field, which is set here
	 * before start(41).
	 */
	private void loadNews(int pageIndex) {
		getPresenter().targetId = "";
		getPresenter().pageNo = pageIndex;
		getPresenter().start(41);
	}

	/**
	 * Action 1001 covers both tiles and news rows, told apart by type; 1011 opens an attendance's
	 * meeting and 2008 opens a task by its type.
	 */
	@Override
	public void onViewEvent(int actionId, Object item, int position, View view) {
		switch (actionId) {
			case 1001:
				if (!(item instanceof Action)) {
					News news = (News) item;
					navigator.toDJNewsDetail(this, news.getId());
				} else {
					// The tag is first turned into an index, then the index picks the page; an
					// unknown tag keeps -1 and the tap does nothing. The index-7 tile shows a
					// toast instead of opening a page.
					int index = -1;
					switch (((Action) item).getTag()) {
						case "party_main_jobManage":
							index = 0;
							break;
						case "party_main_orgLive":
							index = 1;
							break;
						case "party_main_studyCenter":
							index = 2;
							break;
						case "party_main_news":
							index = 3;
							break;
						case "party_main_meeting":
							index = 4;
							break;
						case "party_main_thinkReport":
							index = 5;
							break;
						case "party_main_deve":
							index = 6;
							break;
						case "party_main_pay":
							index = 7;
							break;
					}
					switch (index) {
						case 0:
							navigator.toConferenceMainPage(this);
							break;
						case 1:
							navigator.toZzshMainPage(this);
							break;
						case 2:
							navigator.toCourseMainPage(this);
							break;
						case 3:
							navigator.toNewsMainPage(this);
							break;
						case 4:
							navigator.toMeetingMainPage(this);
							break;
						case 5:
							navigator.toThinkingMainPagePage(this);
							break;
						case 6:
							navigator.toDyfzMainPage(this);
							break;
						case 7:
							Toast.makeText(this, "正在开发中..", Toast.LENGTH_SHORT).show();
							break;
					}
				}
				break;
			case 1011:
				Attend attend = (Attend) item;
				navigator.toMeetingDetailPage(this, attend.getMeetingId(),
						((Attend) item).getAttendStatusId());
				break;
			case 2008:
				Task task = (Task) item;
				// Task types other than the four listed are ignored.
				switch (task.getTaskTypeId()) {
					case "TASK_TYPE.YDYW":
						navigator.toYDYWDetailPage(this, task);
						break;
					case "TASK_TYPE.DKXX":
						navigator.toDKXXDetailPage(this, task);
						break;
					case "TASK_TYPE.DFJN":
						navigator.toDFJNDetailPage(this, task);
						break;
					case "TASK_TYPE.ZZSH":
						navigator.toZZSHDetailPage(this, task);
						break;
				}
				break;
		}
	}

	/**
	 * type2Load 1 means a fresh first page: it replaces the list and shows content. Other values
	 * append and stop the load-more spinner. pageIndex rises in both cases.
	 */
	public void handlePagedResult(DataPattern result, String identity, int type2Load) {
		List<News> items = (List<News>) result.getData();
		if (type2Load == 1) {
			newsAdapter.setItems(items);
			msvActivity.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			newsAdapter.addItems(items);
			loadmoreLayout.loadMoreComplete();
		}
		pageIndex++;
	}

	public void handleDataResult(DataPattern d, String identity) {
		hideWaitDialog();
		switch (identity) {
			case "dj_get_party_duties":
				Toast.makeText(this, "获取角色权限成功", Toast.LENGTH_SHORT)
						.show();
				// Builds the tiles, then resets pageIndex to 1 before loading news page 1, so
				// later load-more calls continue from page 2.
				showActions((AccessData) d.getData());
				pageIndex = 1;
				loadNews(1);
				break;
		}

	}

	@Override
	public void onError(Throwable e, int requestCode) {
		hideWaitDialog();
		ResultException exception = ExceptionHandler.handleException(e);
		switch (exception.getErrCode()) {
			case 100:
				switch (requestCode) {
					// The news request (41) reports the page number it asked for. An error on
					// page 1 means there is no news at all; on later pages it marks the end, and
					// load-more is turned off.
					default:
						// This default branch takes every request code except 79, not only news;
						// pageIndex 1 here means the first page never arrived.
						if (pageIndex == 1) {
							msvActivity.setViewState(MultiStateView.VIEW_STATE_EMPTY);
						} else {
							loadmoreLayout.loadMoreComplete();
							loadmoreLayout.setLoadMore(false);
							Toast.makeText(this, exception.getMessage(), Toast.LENGTH_SHORT)
									.show();
						}
						break;
					// For request 79, a notice dialog with an image is shown instead.
					case 79:
						DialogUtils.showShowDialog(this, "温馨提示", R.drawable.preview_dj);
						break;
				}
				break;
			// Error code 200 shows a pending-review notice and closes this page.
			case 200:
				Toast.makeText(this, "你的申请正在审核中..", Toast.LENGTH_LONG)
						.show();
				finish();
				break;
			// Any other error code shows the message as a long error.
			default:
				showError4Long(exception.getMessage());
				break;
		}
	}
}
