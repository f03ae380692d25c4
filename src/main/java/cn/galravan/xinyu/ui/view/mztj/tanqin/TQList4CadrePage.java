/*
 * Lists Tanqin records page by page so the user can sign up or cancel. Pull-to-refresh sets
 * pageNumber to 1 and requests that page, and load-more requests the current pageNumber. The
 * presenter answers through onInvalidateListAndMore, which replaces or appends items and advances
 * pageNumber, or through onError. Item clicks open dialogs that collect departure and return times
 * or a cancel reason and send them to the presenter. A finished submit returns through
 * onInvalidateUI and starts a fresh reload.
 */
package cn.galravan.xinyu.ui.view.mztj.tanqin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.app.helper.InfoRowHelper;
import cn.galravan.xinyu.app.helper.ToolbarHelper;
import cn.galravan.xinyu.app.presenter.MztjPresenter;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;
import cn.galravan.xinyu.model.entity.element.mztj.data.TanqinData;
import cn.galravan.xinyu.ui.adapter.mztj.TanQinIV;
import cn.galravan.xinyu.ui.view.mztj.common.SelectDateDialog2;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class TQList4CadrePage extends BaseActivity<MztjPresenter>
		implements ItemClickListener<Tanqin>, XCallBack2Paging<Mztj_DataPattern> {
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
	 * Holds the next page to request. It is 1 after a refresh and goes up by one after each page
	 * is delivered, so after pages 1 and 2 arrive it holds 3. finishLoading and onError also read
	 * it to decide which indicator to stop.
	 */
	int pageNumber;
	/**
	 * Holds the most recent date picker; each row click replaces it with a new instance.
	 */
	SelectDateDialog2 dateDialog;

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_tanqin;
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "探亲报名");
		ToolbarHelper.setBackClickListener(mFakeToolbar, null);

		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
		adapter = AdapterBuilder.create()
				.register(Tanqin.class, TanQinIV.class)
				.setItemClickListener(this)
				.into(mRvContent);
		// The loading state stays until the first page arrives, an error branch changes it, or an
		// empty first page is reported.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void onError(Throwable e, int whatAct) {
		// Hides the wait dialog shown by a sign-up or cancel submit, because failures of those
		// requests also arrive here.
		hideWaitDialog();
		// The converted exception's error code picks the branch. Codes 0, 102 and 103 all show the
		// message and stop the indicator, but only 102 and 103 also switch the view to the error
		// state.
		ResultException resultException = ExceptionHandler.handleException(e);
		switch (resultException.getErrCode()) {
			case 0:
				showError4Long(resultException.getMessage());
				finishLoading();
				break;
			default:
				// Any code not listed goes to the shared helper, along with the state view, the
				// refresh layout and the request kind whatAct.
				resultErrorHelper.handler(this, this.multiStateView, this.refreshLayout,
						whatAct, e);
				break;
			case 102:
			case 103:
				showError4Long(resultException.getMessage());
				finishLoading();
				multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
				break;
			// no more data to load
			case 100:
				// Errors do not advance pageNumber, so it still names the page just requested. A
				// value of 1 means the first page came back empty, so the empty state is shown. A
				// value of 3 means pages 1 and 2 loaded, so load-more is switched off and no later
				// page is requested.
				if (pageNumber == 1) {
					refreshLayout.finishRefresh();
					multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
				} else {
					refreshLayout.finishRefreshLoadMore();
					refreshLayout.setLoadMore(false);
					Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restarts the refresh cycle each time the activity resumes, including its first start.
		// That first load is what takes the list out of the loading state.
		refreshLayout.autoRefresh();
	}

	@Override
	protected void setUpListener() {
		this.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout pRefreshLayout) {
				// Turns load-more back on, since the empty-page branch of onError switches it off,
				// and then starts over at page 1.
				refreshLayout.setLoadMore(true);
				pageNumber = 1;
				loadPage(pageNumber);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout pRefreshLayout) {
				// No reset is needed here, because pageNumber already points at the page after the
				// last one delivered.
				loadPage(pageNumber);
			}
		});
	}

	public static Intent newIntent(Context context) {
		Intent intent = new Intent(context, TQList4CadrePage.class);
		return intent;
	}

	private void loadPage(int pn) {
		getPresenter().requestPage(pn);
	}

	/**
	 * Stops the indicator that matches the failed request: the refresh spinner when page 1 was
	 * requested, and the load-more footer otherwise.
	 */
	private void finishLoading() {
		if (pageNumber == 1) {
			refreshLayout.finishRefresh();
		} else {
			refreshLayout.finishRefreshLoadMore();
		}
	}

	/**
	 * Shows a wait dialog that onInvalidateUI or onError hides when the presenter answers. The id
	 * is sent as a string.
	 */
	private void submitSignUp(int id, String begin, String end) {
		showWaitDialog();
		getPresenter().signUp(String.valueOf(id), begin, end);
	}

	private void submitCancel(int id, String desc) {
		showWaitDialog();
		getPresenter().cancelSignUp(id, desc);
	}

	@Override
	public void onItemClick(int viewType, Tanqin dataBean, int position, View convertView) {
		// viewType says which button inside the item was clicked; any other value does nothing.
		switch (viewType) {
			// sign-up button
			case 1018:
				// Inflated without a parent because it becomes the dialog's content view.
				View signupView = LayoutInflater.from(this).inflate(R.layout.mztj_tanqin_signup, null);

				ConstraintLayout clToTime = signupView.findViewById(R.id.cl_to_time_root);
				// The string array configures the row as InfoRowHelper reads it. Clicking the row
				// opens a date picker whose listener receives clToTime, the row that is later read
				// for the departure time.
				InfoRowHelper.setupRow(this, clToTime,
						new String[]{"出发时间：", "", "1",
								"0"}, v -> {
							dateDialog = SelectDateDialog2.newInstance("请选择出发时间", 0, 0,
									0, -1);
							dateDialog.setListener(new DepartTimeSelectedListener(this, dataBean, clToTime));
							dateDialog.show(getSupportFragmentManager(), "select_time");

						});

				ConstraintLayout clBackTime = signupView.findViewById(R.id.cl_back_time_root);
				InfoRowHelper.setupRow(this, clBackTime,
						new String[]{"返程时间：", "", "1",
								"0"}, v -> {
							// A return time can be picked only after a departure time exists, and
							// that departure time is handed to the listener along with the return
							// row.
							String toTime = InfoRowHelper.getText(clToTime);
							if (TextUtils.isEmpty(toTime)) {
								Toast.makeText(TQList4CadrePage.this, "请先选择开始时间",
										Toast.LENGTH_SHORT).show();
								return;
							}
							dateDialog = SelectDateDialog2
									.newInstance("请选择返程时间", 0, 0, 0, -1);
							dateDialog.setListener(new ReturnTimeSelectedListener(this
																 , toTime
																 , clBackTime));
							dateDialog.show(getSupportFragmentManager(), "select_time");

						});

				AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
				alertBuilder.setTitle(dataBean.getTitle());
				alertBuilder.setView(signupView);
				alertBuilder.setPositiveButton("确定", (dialog, which) -> {
					// Both rows must hold text before anything is submitted; an empty row shows a
					// toast and returns without calling the presenter.
					if (TextUtils.isEmpty(InfoRowHelper.getText(clToTime))) {
						Toast.makeText(TQList4CadrePage.this, "请选择出发时间",
								Toast.LENGTH_SHORT).show();
						return;
					}

					if (TextUtils.isEmpty(InfoRowHelper.getText(clBackTime))) {
						Toast.makeText(TQList4CadrePage.this, "请选择返程时间",
								Toast.LENGTH_SHORT).show();
						return;
					}

					submitSignUp(dataBean.getId(), InfoRowHelper.getText(clToTime),
							InfoRowHelper.getText(clBackTime));
				});
				alertBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				alertBuilder.create()
						.show();
				break;
			// cancel button
			case 1019:
				// A text field given a minimum height of 84 dp, converted to pixels for the
				// current screen.
				final EditText editText = new EditText(this);
				editText.setInputType(InputType.TYPE_CLASS_TEXT);
				editText.setMinHeight(DensityUtils.dip2px(this, 84.0F));
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("请输入取消原因");
				builder.setView(editText);
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The reason is sent exactly as typed, with no check for empty text here.
						submitCancel(dataBean.getId(), editText.getText()
								.toString());
					}
				});
				// The empty handler means this button only closes the dialog.
				builder.setNegativeButton("取消", (dialog, which) -> {
				});
				builder.create()
						.show();
				break;
		}
	}

	@Override
	public void onInvalidateView(Mztj_DataPattern mztj_dataPattern, Object o) {

	}

	@Override
	public void onInvalidateListAndMore(Mztj_DataPattern mztj_dataPattern, String netTaskTag,
										int what) {
		// The cast assumes the presenter placed a TanqinData in this result.
		TanqinData data = (TanqinData) mztj_dataPattern.getData();
		// A what value of 1 replaces the whole list and shows the content; any other value appends
		// the new items after the existing ones.
		if (what == 1) {
			adapter.setItems(data.getData());
			refreshLayout.finishRefresh();
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.addItems(data.getData());
			refreshLayout.finishRefreshLoadMore();
		}

		// Advanced after either kind of page, so the next load-more asks for the following page.
		// For example, a refresh delivering page 1 moves pageNumber from 1 to 2.
		pageNumber++;
	}

	@Override
	public void onInvalidateUI(Mztj_DataPattern mztj_dataPattern, String netTaskTag) {
		hideWaitDialog();
		// Only the add and cancel task tags trigger a reload; any other tag only hides the wait
		// dialog.
		switch (netTaskTag) {
			case "mztj_post_tq_add":
			case "mztj_post_tq_cancel":
				// Reloads from page 1 so the list shows the changed sign-up state.
				refreshLayout.autoRefresh();
				break;
		}
	}
}
