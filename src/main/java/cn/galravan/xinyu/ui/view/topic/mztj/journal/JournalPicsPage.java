/*
 * Shows the user's album photos in a four-column paged grid, in either browse mode or a select
 * mode that hands up to four chosen photos back to the caller. getIntentData reads the mode and
 * any preselected list, initView builds the toolbar and grid, and the refresh layout's listener
 * asks MztjPresenter for pages. Pages come back through onInvalidateListAndMore and failures
 * through onError, and both end the refresh or load-more animation. currentPage is shared by these
 * paths: it holds the next page to request and advances only on success, so onError can tell a
 * first-page failure by it still being 1.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.journal;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Photo;
import cn.galravan.xinyu.model.entity.element.mztj.data.PhotoData;
import cn.galravan.xinyu.ui.helper.PhotoUtils;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.view.adapter.mztj.Photo2IV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus supplies an MztjPresenter for this activity, which loadPage reaches through
 * getPresenter().
 */
@RequiresPresenter(MztjPresenter.class)
public class JournalPicsPage
		extends BaseActivity<MztjPresenter>
		implements ItemEventListener<Photo>,
		           XCallBack2Paging<Mztj_DataPattern> {

	public static final int PICS_REQUEST_CODE = 812;
	/**
	 * Both extra keys are prefixed with the class's simple name; EXTRA_TYPE carries the mode and
	 * EXTRA_LIST the preselected photos.
	 */
	public static final String EXTRA_TYPE = JournalPicsPage.class.getSimpleName() + ".Type";
	public static final String EXTRA_LIST = JournalPicsPage.class.getSimpleName() + ".List";
	private static final int SPAN_COUNT = 4;
	private static final int REQUEST_PUBLISH = 122;
	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.refresh)
	MaterialRefreshLayout refreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRvPics;

	RecyclerMultiAdapter adapter;
	/**
	 * mode equal to PicsMode.SELECT means selecting and any other value means browsing;
	 * currentPage is the next page to load; selectedPhotos is the live selection that is also
	 * returned as the result.
	 */
	int                  mode;
	int                  mPendingCount;
	int                  currentPage;
	ArrayList<Photo>     selectedPhotos;

	public JournalPicsPage() {
	}

	@Override
	protected void getIntentData() {
		// Mode defaults to 0 when absent, which is not PicsMode.SELECT (0x000A), so a plain
		// newIntent opens browse mode.
		mode = getIntent().getIntExtra(EXTRA_TYPE, 0);
		// Only the three-argument newIntent supplies this list; select mode needs it non-null, since
		// selection and result code use it directly.
		selectedPhotos = getIntent().getParcelableArrayListExtra(EXTRA_LIST);
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "探亲相册");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		// In browse mode the right button opens the publish page; select mode puts the confirm
		// button on the right and moves upload to the left.
		if (mode != PicsMode.SELECT) {
			TitleBarHelper
					.setCustomRightButton(mFakeToolbar, "上传", v -> navigator.toPublishPicsPage(this, REQUEST_PUBLISH))
					.setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));
		} else {
			TitleBarHelper
					.setCustomRightButton(mFakeToolbar, "确定", v -> {
						// The selection goes back under the key "data", including photos passed in
						// that were not deselected.
						setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("data", selectedPhotos));
						finish();
					})
					.setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));
			TitleBarHelper
					.setCustomLeftButton(mFakeToolbar, "上传", v -> navigator.toPublishPicsPage(this, REQUEST_PUBLISH))
					.setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));
		}
		mRvPics.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
		mRvPics.addItemDecoration(new PicsItemDecoration(this, SPAN_COUNT, 8));
		adapter = SmartAdapter.create()
								.bind(Photo.class, Photo2IV.class)
								.withContext(this)
								.into(mRvPics);
		// The loading state stays until the first page succeeds and shows content, or until
		// onError replaces it.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
				// A refresh turns load-more back on, because a code 100 error on a later page
				// switches it off, and it restarts from page 1.
				refreshLayout.setLoadMore(true);
				currentPage = 1;
				loadPage(currentPage);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// currentPage already points past the last loaded page; for example, after page 1
				// succeeds it is 2, so this requests page 2.
				loadPage(currentPage);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A successful publish reloads the grid by starting a refresh.
		if (requestCode == REQUEST_PUBLISH && resultCode == RESULT_OK) {
			onLoadingTask();
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_journal_pics;
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, JournalPicsPage.class);
	}

	public static Intent newIntent(Context context,
	                               int mode,
	                               java.util.ArrayList<Photo> list) {
		Intent intent = new Intent(context, JournalPicsPage.class);
		intent.putExtra(EXTRA_TYPE, mode);
		intent.putParcelableArrayListExtra(EXTRA_LIST, list);
		return intent;
	}

	@Override
	protected void onLoadingTask() {
		refreshLayout.autoRefresh();
	}

	private void loadPage(int page) {
		getPresenter().loadPhotoList(page);
	}

	@Override
	public void onError(Throwable e, int requestCode) {
		hideWaitDialog();
		final ResultException ex = ExceptionHandler.handleException(e);
		// Codes 100, 102 and 103 are handled here by page: if currentPage is still 1, the first
		// page failed and the whole view switches state; otherwise only load-more is stopped.
		switch (ex.getErrCode()) {
			case 100:
				if (currentPage == 1) {
					refreshLayout.finishRefreshing();
					multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
				} else {
					refreshLayout.finishLoadingMore();
					// Code 100 on a later page also disables further load-more until the next
					// refresh.
					refreshLayout.setLoadMore(false);
					Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
				}
				break;
			case 102:
			case 103:
				if (currentPage == 1) {
					refreshLayout.finishRefreshing();
					multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
				} else {
					refreshLayout.finishLoadingMore();
				}
				showError4Long(ex.getMessage());
				break;
			default:
				// Any other code goes to the shared helper, which is given the state view and
				// refresh layout to update.
				resultErrorHelper.handler(this, multiStateView, refreshLayout, requestCode, e);
		}
	}

	@Override
	public void onViewEvent(int eventType, Photo item, int position, View itemView) {
		// 1005: item click event
		if (eventType == 1005) {
			if (mode != PicsMode.SELECT)
				navigator.navigateToPhotoView(this,
						position,
						PhotoUtils.extractImagePaths(adapter.getItems()),
						(GridLayoutManager) mRvPics.getLayoutManager()
				);
			else {
				// Select mode toggles the tapped photo in both its own flag and selectedPhotos,
				// keeping the two in step.
				if (item.is_isSelected()) {
					item.set_isSelected(false);
					selectedPhotos.remove(item);
				} else {
					// At most four photos: with four already chosen, a fifth tap only shows a
					// toast and changes nothing.
					if (selectedPhotos.size() < 4) {
						item.set_isSelected(true);
						selectedPhotos.add(item);
					} else
						Toast.makeText(this, "最多选4张", Toast.LENGTH_SHORT).show();
				}
				// Rebinds only this cell so its look matches the flag, even when the tap was
				// refused.
				adapter.notifyItemChanged(position);
			}
		}
	}

	@Override
	public void onInvalidateUI(Mztj_DataPattern result, String flow) {

	}

	@Override
	public void onInvalidateListAndMore(Mztj_DataPattern tPattern, String flow, int page) {
		List<Photo> list = ((PhotoData) tPattern.getData()).getData();
		// In select mode every photo shows its checkbox, and photos coming back from the server are
		// marked selected when their URL matches a photo already chosen, so earlier picks stay
		// marked across pages and refreshes.
		if (mode == PicsMode.SELECT) {
			for (Photo p : list)
				p.set_isSelectEnable(true);
			for (Photo s : selectedPhotos) {
				for (Photo p : list) {
					if (TextUtils.equals(s.getUrl(), p.getUrl()))
						p.set_isSelected(true);
				}
			}
		}
		// Page 1 replaces the grid and shows content, while later pages append. Either way
		// currentPage then advances, for example from 1 to 2 after a refresh.
		if (page == 1) {
			adapter.replaceData(list);
			refreshLayout.finishRefreshing();
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addData(list);
			refreshLayout.finishLoadingMore();
		}
		currentPage++;
	}

	@Override
	public void onInvalidateView(Object result, Object flow) {

	}

	/**
	 * Holds the mode constants; only SELECT is defined, and every other mode value is treated as
	 * browse.
	 */
	public @interface PicsMode {
		int SELECT = 0x000A;
	}
}
