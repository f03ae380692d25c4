/*
 * Lists experience records with pull-to-refresh and load-more paging, and opens the detail or
 * create page from it. Each onResume calls autoRefresh. A refresh resets page to 1 and re-enables
 * load-more, while load-more requests the current page. Replies from loadExperienceList come back
 * through onInvalidateListAndMore: types 1 replaces the adapter's data, any other value appends,
 * and page then advances by one. Errors arrive in onError, where code 100 with types 50 marks an
 * empty list or the end of the data.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.experience;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Experience;
import cn.galravan.xinyu.model.entity.element.mztj.data.ExperienceData;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.view.adapter.mztj.ExperienceIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class ExperienceListPage extends BaseActivity<MztjPresenter> implements
								 ItemEventListener, XCallBack2Paging {

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.refresh)
	MaterialRefreshLayout refreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;

	/**
	 * Holds the next page to request. It is set to 1 on refresh and only increased after a
	 * successful load, so when onError reads it, it still equals the page that failed.
	 */
	int page;

	RecyclerMultiAdapter adapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_common_state_refresh_list;
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, ExperienceListPage.class);
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "探亲心得");
		// Opens the create page; because onResume refreshes again when this screen comes back, a
		// new record shows up in the list.
		TitleBarHelper.setCustomRightButton(mFakeToolbar, "添加", (v) ->
												navigator.toCreateExperiencePage(this)).setTextColor(getResources()
				.getColorStateList(R.color.mztj_bg_1));
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
		adapter = SmartAdapter.create()
				.register(Experience.class, ExperienceIV.class)
				.listener(this)
				.into(mRvContent);
		// The list starts in the loading state and leaves it on the first replaced page, on the
		// empty state, or through the error helper.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Re-enables load-more, which the end-of-data branch in onError turns off.
				refreshLayout.setLoadMore(true);
				page = 1;
				loadPage(page);
			}

			@Override
			public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// Example: after a refresh loads page 1, page becomes 2, so this requests 2; a
				// successful reply then sets page to 3.
				loadPage(page);
			}
		});

	}

	@Override
	protected void onLoadingTask() {

	}

	private void loadPage(int page) {
		getPresenter().loadExperienceList(page);
	}

	/**
	 * The numeric id is turned into a String because the detail page carries it as a string extra.
	 */
	public void onItemClick(int vId, Experience experience, int position, View view) {
		navigator.toExperienceDetailPage(this, String.valueOf(experience.getId()));

	}

	@Override
	public void onInvalidateView(Object it, Object info) {

	}

	public void onPatternListLoaded(Mztj_DataPattern pattern, String msg, int types) {
		ExperienceData data = (ExperienceData) pattern.getData();
		// Only the replace branch switches to the content state; appended pages rely on it having
		// been shown already.
		if (types == 1) {
			adapter.setData(data.getData());
			refreshLayout.finishRefresh();
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addData(data.getData());
			refreshLayout.finishLoadMore();
		}
		// Advances after both replace and append, so the next load-more asks for the page after
		// the one just received.
		page++;
	}

	public void onPatternLoaded(Mztj_DataPattern pattern, String msg) {
	}

	/**
	 * Error code 100 means no data for this request. Code 102 shows a long error message and ends
	 * the pending refresh or load-more. All other errors go to the shared helper.
	 */
	@Override
	public void onError(Throwable e, int types) {
		// Closes any waiting dialog first, whatever the error.
		hideWaitDialog();
		// Turns the throwable into a ResultException whose error code picks the branch below.
		ResultException x = ExceptionHandler.handleException(e);
		switch (x.getErrCode()) {
			case 100:
				// No data: an empty first page shows the empty state, a later page ends loading more
				switch (types) {
					case 50:
						if (page == 1) {
							refreshLayout.finishRefresh();
							multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
						} else {
							refreshLayout.finishLoadMore();
							// Turns off load-more until the next refresh turns it back on.
							refreshLayout.setLoadMore(false);
							Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT)
									.show();
						}
						break;
					default:

						break;
				}
				break;
			case 102:
				showError4Long(x.getMessage());
				// page is still 1 here when the refresh request failed, so this picks which
				// indicator to stop.
				if (page == 1) {
					refreshLayout.finishRefresh();
				} else {
					refreshLayout.finishLoadMore();
				}
				break;
			default:
				// All other codes go to resultErrorHelper together with the state view, refresh
				// layout and types, and it decides what to show.
				resultErrorHelper.handler(this, multiStateView, refreshLayout, types, e);
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(Object object, String msg, int types) {
		onPatternListLoaded((Mztj_DataPattern) object, msg, types);
	}

	@Override
	public void onInvalidateUI(Object object, String msg) {
		onPatternLoaded((Mztj_DataPattern) object, msg);
	}

	@Override
	public void onViewEvent(int vId, Object item, int position, View view) {
		// Every item event, whatever the clicked view id, opens the detail page for that record.
		onItemClick(vId, (Experience) item, position, view);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onLoadingTask is empty, so this refresh is what starts loading the list, and it runs
		// again each time the page returns to the foreground.
		refreshLayout.autoRefresh();
	}
}
