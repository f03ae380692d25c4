/*
 * Shows the user's experiences as a paged, pull-to-refresh list filled by MztjPresenter. Each
 * onResume triggers a refresh, which resets currentPage to 1 and requests page 1; each load-more
 * requests the current page. Replies arrive in onInvalidateListAndMore, which replaces or appends
 * rows and advances currentPage. onError maps failures to the empty state, an end-of-data toast or
 * a shared handler.
 */
package cn.galravan.xinyu.ui.view.mztj.experience;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.logic.helper.ToolbarHelper;
import cn.galravan.xinyu.logic.presenter.MztjPresenter;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Experience;
import cn.galravan.xinyu.model.entity.element.mztj.data.ExperienceData;
import cn.galravan.xinyu.ui.adapter.mztj.ExperienceIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class ExperienceListPage extends BaseActivity<MztjPresenter> implements
		ItemClickListener<Experience>,
		XCallBack2Paging<Mztj_DataPattern> {

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.refresh)
	MaterialRefreshLayout refreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;

	RecyclerMultiAdapter adapter;
	/**
	 * Holds the next page to request. A refresh sets it to 1, and it rises by one after each page
	 * is shown.
	 */
	int currentPage;

	/**
	 * 初始化布局页面
	 */
	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "探亲心得");
		ToolbarHelper.setMenu(mFakeToolbar, "添加", v -> {
			navigator.toCreateExperiencePage(this);
		}).setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));
		ToolbarHelper.setNavigation(mFakeToolbar, null);
		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));

		adapter = AdapterBuilder.create()
				.register(Experience.class, ExperienceIV.class)
				.context(this)
				.into(mRvContent);
		// The loading state stays until the first page arrives or onError replaces it.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshing here, and not only once at start, reloads the list whenever the page returns
		// to the foreground, such as after the create page closes.
		refreshLayout.autoRefresh();
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Load-more is switched back on here because onError turns it off when paging runs
				// out.
				refreshLayout.setLoadMore(true);
				currentPage = 1;
				loadPage(currentPage);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// currentPage already points past the last page shown, so no increment is needed
				// before the request.
				loadPage(currentPage);
			}
		});
	}

	public static Intent createIntent(Context context) {
		Intent intent = new Intent(context, ExperienceListPage.class);

		return intent;
	}

	private void loadPage(int page) {
		getPresenter().loadExperiences(page);
	}

	@Override
	protected void onLoadingTask() {
	}


	@Override
	public void onInvalidateView(Object newModel, Object extra) {

	}

	@Override
	public void onInvalidateUI(Mztj_DataPattern newModel, String extra) {

	}

	@Override
	public void onInvalidateListAndMore(Mztj_DataPattern oldModel,
	                                    String extra, int currentPage) {
		ExperienceData experienceData = (ExperienceData) oldModel.getData();
		// This currentPage is the parameter the presenter passes, not the field; the field changes
		// only through the increment below.
		if (currentPage == 1) {
			adapter.setData(experienceData.getData());
			refreshLayout.finishRefresh();
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addData(experienceData.getData());
			refreshLayout.finishLoadMore();
		}
		// Example: a refresh requests page 1, the reply replaces the rows, and the field becomes
		// 2. A load-more then requests page 2, appends its rows, and the field becomes 3.
		this.currentPage++;
	}

	@Override
	public void onError(Throwable e, int source) {
		// The wait dialog is hidden on every error, before the code is examined.
		hideWaitDialog();
		ResultException ce = ExceptionHandler.handleException(e);
		switch (ce.getErrCode()) {
			case 100: {
				if (source == 50) {
					// The field is checked here: 1 means no page has been shown since the last
					// refresh, so the list shows the empty state. Otherwise paging stops, and
					// load-more stays off until the next refresh.
					if (currentPage == 1) {
						refreshLayout.finishRefresh();
						multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
					} else {
						refreshLayout.finishLoadMore();
						refreshLayout.setLoadMore(false);
						Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			}
			case 102: {
				// A message is shown and the pending refresh or load-more is ended.
				showError4Long(ce.getMessage());
				if (currentPage == 1) {
					refreshLayout.finishRefresh();
				} else {
					refreshLayout.finishLoadMore();
				}
				break;
			}
			default: {
				// Any other code goes to the shared helper, together with the state view, the
				// refresh layout and the source.
				resultErrorHelper.handler(this, multiStateView, refreshLayout, source, e);
				break;
			}
		}
	}

	/**
	 * 获取布局Id
	 *
	 * @return 布局文件资源ID
	 */
	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_common_state_refresh_list;
	}

	/**
	 * 列表项点击监听器
	 *
	 * @param viewId   被点击的view id
	 * @param data     该项数据
	 * @param position 所在位置
	 * @param view     触发事件的view
	 */
	@Override
	public void onItemClick(int viewId, Experience data, int position, View view) {
		// The id is passed as a string, matching the string extra that the detail page reads.
		navigator.toExperienceDetailPage(this, String.valueOf(data.getId()));
	}

}
