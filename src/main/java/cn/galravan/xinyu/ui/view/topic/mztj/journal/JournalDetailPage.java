/*
 * Shows one journal record fetched by id and, when opened as editable, lets the user edit or
 * delete it. createIntent stores the id and an editable flag, and getIntentData reads them back;
 * the toolbar adds its menu only when the flag is set, so the flag must be read before the toolbar
 * is built. onLoadingTask asks MztjPresenter for the record, and results return through
 * onInvalidateUI into handleDataUpdate. There the tag decides whether to fill the rows or, after a
 * delete, return RESULT_OK and close. A successful edit clears and reloads the rows and marks
 * dataChanged, so going back also reports RESULT_OK.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.journal;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Constraints;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.RecordDetail;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;

import java.util.Arrays;

import nucleus5.factory.RequiresPresenter;

/**
 * 【探亲日志】详情
 */
@RequiresPresenter(MztjPresenter.class)
public class JournalDetailPage extends BaseActivity<MztjPresenter>
  implements ItemEventListener,
             XCallBack2Paging {
	/**
	 * Key under which createIntent stores the record id and getIntentData reads it back.
	 */
	public static final String EXTRA_ID = JournalDetailPage.class.getSimpleName() + ".Id";

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.cl_zfdx_root)
	ConstraintLayout clZfdxRoot;
	@BindView(R.id.cl_zfnr_root)
	ConstraintLayout clZfnrRoot;
	@BindView(R.id.cl_zfsj_root)
	ConstraintLayout clZfsjRoot;
	@BindView(R.id.cl_hdxg_root)
	ConstraintLayout clHdxgRoot;
	@BindView(R.id.cl_bfjk_root)
	ConstraintLayout clBfjkRoot;
	@BindView(R.id.cl_czwt_roott)
	ConstraintLayout clCzwtRoott;
	@BindView(R.id.cl_jjfa_roott)
	ConstraintLayout clJjfaRoott;
	@BindView(R.id.recycler_view)
	RecyclerView mRvPics;

	@BindView(R.id.ll_wwqd_insert_root)
	LinearLayout llWwqdInsertRoot;
	@BindView(R.id.cl_hzxm_root)
	ConstraintLayout clHzxmRoot;
	@BindView(R.id.cl_lxfs_root)
	ConstraintLayout clLxfsRoot;
	@BindView(R.id.cl_rhbh_root)
	ConstraintLayout clRhbhRoot;
	@BindView(R.id.cl_cfbz_root)
	ConstraintLayout clCfbzRoot;
	@BindView(R.id.cl_xzcy_roott)
	ConstraintLayout clXzcyRoott;

	/**
	 * Set only after the edit page returns RESULT_OK; onBackPressed then reports RESULT_OK to the
	 * caller.
	 */
	boolean dataChanged;
	RecyclerMultiAdapter adapter;
	String recordId;
	boolean editable;
	/**
	 * Last record delivered by the presenter, kept so the edit menu can pass it on; it stays null
	 * until the first detail response arrives.
	 */
	RecordDetail recordDetail;

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_journal_detail;
	}

	/**
	 * editable is stored under the base class's INTENT_EXTRA_OBJECT key and decides whether the
	 * edit/delete menu appears.
	 */
	public static Intent createIntent(Context context, String recordId, boolean editable) {
		Intent intent = new Intent(context, JournalDetailPage.class);
		intent.putExtra(EXTRA_ID, recordId);
		intent.putExtra(INTENT_EXTRA_OBJECT, editable);
		return intent;
	}

	/**
	 * Leaves out the editable extra, so getIntentData falls back to false and the page opens
	 * read-only.
	 */
	public static Intent createIntent(Context context, String recordId) {
		Intent intent = new Intent(context, JournalDetailPage.class);
		intent.putExtra(EXTRA_ID, recordId);
		return intent;
	}

	@Override
	public void onInvalidateView(Object it, Object info) {

	}

	@Override
	public void onInvalidateListAndMore(Object object, String tag, int lastIdentity) {
		handleListAndMore((Mztj_DataPattern) object, tag, lastIdentity);
	}

	@Override
	public void onInvalidateUI(Object object, String tag) {
		handleDataUpdate((Mztj_DataPattern) object, tag);
	}

	/**
	 * Item events come from the image grid, whose items are the String URLs split from the record,
	 * hence the cast.
	 */
	@Override
	public void onViewEvent(int type, Object object, int index, View itemView) {
		handleViewEvent(type, (String) object, index, itemView);
	}

	@Override
	protected void getIntentData() {
		recordId = getIntent()
			.getStringExtra(EXTRA_ID);
		editable = getIntent()
			.getBooleanExtra(INTENT_EXTRA_OBJECT, false);
	}

	@Override
	protected void setUpToolbarView() {
		TitleBarHelper.setTitle(mFakeToolbar, "详情");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		if (editable) {
			// The edit/delete menu is only added for editable pages.
			TitleBarHelper.setCustomRightButton(mFakeToolbar, "更多", view ->
			{
				DialogUtils.showMenuPopup(this, view, R.menu.menu_common_edit_del, item ->
				{
					switch (item.getItemId()) {
						case R.id.action_edit:
							// Request code 692 is matched in onActivityResult to reload the record
							// after a successful edit.
							navigator.toCreateJournalPage(this, recordDetail, 692);
							break;
						case R.id.action_delete:
							// Deletion runs only after the user confirms, and the page closes only
							// when handleDataUpdate later receives the delete tag.
							DialogUtils.getConfirmDialog(this, "确定要删除？", (dialog, which) ->
							{
								showWaitDialog();
								deleteRecord();
							}).show();
							break;
					}
					return false;
				});
			});
		}
	}

	@Override
	protected void initView() {
		// Each row gets its label and an empty value here; showDetail fills in the values once the
		// record arrives.
		ItemViewHelper.bindArrowItem(this, clZfdxRoot, new String[]{"走访对象", ""}, null);
		ItemViewHelper.bindArrowItem(this, clZfnrRoot, new String[]{"走访内容", ""}, null);
		ItemViewHelper.bindArrowItem(this, clZfsjRoot, new String[]{"走访时间", ""}, null);
		ItemViewHelper.bindArrowItem(this, clHdxgRoot, new String[]{"开展活动计划效果", "", "0", "1"}, null);
		ItemViewHelper.bindArrowItem(this, clBfjkRoot, new String[]{"帮扶解困内容", "", "0", "1"}, null);
		ItemViewHelper.bindArrowItem(this, clCzwtRoott, new String[]{"存在的问题", "", "0", "1"}, null);
		ItemViewHelper.bindArrowItem(this, clJjfaRoott, new String[]{"解决方案", "", "0", "1"}, null);
		ItemViewHelper.bindArrowItem(this, clHzxmRoot, new String[]{"户主姓名", "", "0"}, null);
		ItemViewHelper.bindArrowItem(this, clLxfsRoot, new String[]{"联系方式", "", "0"}, null);
		ItemViewHelper.bindArrowItem(this, clRhbhRoot, new String[]{"入户编号", "", "0"}, null);
		ItemViewHelper.bindArrowItem(this, clCfbzRoot, new String[]{"餐费补助", "", "0"}, null);
		ItemViewHelper.bindArrowItem(this, clXzcyRoott, new String[]{"小组成员", "", "0"}, null);
		// Removes the donation rows. showDetail only appends them, so this reset keeps a reload
		// after editing from listing every donation twice.
		llWwqdInsertRoot.removeAllViews();
	}

	@Override
	protected void setUpAdapter() {
		mRvPics.setLayoutManager(new GridLayoutManager(this, 4));
		mRvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
		// Maps each String item to an ImageIV2 cell and routes its events to onViewEvent through
		// this listener.
		adapter = SmartAdapter.empty()
			.map(String.class, ImageIV2.class)
			.listener(this)
			.into(mRvPics);
		new SwipeRefreshLayout(this);
	}

	@Override
	protected void onLoadingTask() {
		loadDetail();
	}

	/**
	 * Writes each field of the record into its row; a null or empty value becomes "", so the row
	 * shows blank text.
	 */
	private void showDetail(RecordDetail data) {
		ItemViewHelper.setValueText(clZfdxRoot, TextUtils.isEmpty(data.getVisitTarget()) ? "" : data.getVisitTarget());
		ItemViewHelper.setValueText(clZfnrRoot, TextUtils.isEmpty(data.getReadContent()) ? "" : data.getReadContent());
		ItemViewHelper.setValueText(clZfsjRoot, TextUtils.isEmpty(data.getVisitTime()) ? "" : data.getVisitTime());
		ItemViewHelper.setValueText(clHdxgRoot, TextUtils.isEmpty(data.getActivityEffect()) ? "" : data.getActivityEffect());
		ItemViewHelper.setValueText(clBfjkRoot, TextUtils.isEmpty(data.getHelpRelieve()) ? "" : data.getHelpRelieve());
		ItemViewHelper.setValueText(clCzwtRoott, TextUtils.isEmpty(data.getProblems()) ? "" : data.getProblems());
		ItemViewHelper.setValueText(clJjfaRoott, TextUtils.isEmpty(data.getSolution()) ? "" : data.getSolution());

		// Adds one row per donation, in list order, under llWwqdInsertRoot; rows from earlier
		// calls stay unless initView cleared them.
		if (!ListUtils.isEmpty(data.getDonations())) {
			for (RecordDetail.DonationsBean bean : data.getDonations()) {
				addDetailRow(bean.getDonation(), String.valueOf(bean.getMoney()));
			}
		}

		// imageUrl holds comma-separated URLs. "a.jpg,b.jpg" gives two grid cells, while "a.jpg,"
		// gives one, because String.split drops trailing empty strings. A null or empty value
		// hides the grid.
		if (!TextUtils.isEmpty(data.getImageUrl())) {
			mRvPics.setVisibility(View.VISIBLE);
			String[] pics = data.getImageUrl().split(",");
			adapter.setItems(Arrays.asList(pics));
		} else {
			mRvPics.setVisibility(View.GONE);
		}

		ItemViewHelper.setValueText(clHzxmRoot, TextUtils.isEmpty(data.getMasterName()) ? "" : data.getMasterName());
		ItemViewHelper.setValueText(clLxfsRoot, TextUtils.isEmpty(data.getPhone()) ? "" : data.getPhone());
		ItemViewHelper.setValueText(clRhbhRoot, TextUtils.isEmpty(data.getHouseNumber()) ? "" : data.getHouseNumber());
		// The currency sign follows the amount, so a subsidy of "30" shows as "30￥".
		ItemViewHelper.setValueText(clCfbzRoot, TextUtils.isEmpty(data.getSubsidy()) ? "" : data.getSubsidy() + "￥");
		ItemViewHelper.setValueText(clXzcyRoott, TextUtils.isEmpty(data.getGroups()) ? "" : data.getGroups());


	}

	/**
	 * The row is inflated with no parent, so its layout parameters are set here: full width, with
	 * height fitted to the content.
	 */
	private void addDetailRow(String name, String money) {
		View itemView = LayoutInflater.from(this)
			.inflate(R.layout.mztj_journal_wwqd_iv, null);
		((TextView) itemView.findViewById(R.id.tv_name)).setText("物品名称：" + name);
		((TextView) itemView.findViewById(R.id.tv_value)).setText("折合金额：￥" + money);
		Constraints.LayoutParams params = new Constraints.LayoutParams(
			Constraints.LayoutParams.MATCH_PARENT,
			Constraints.LayoutParams.WRAP_CONTENT);
		llWwqdInsertRoot.addView(itemView, params);
	}

	private void loadDetail() {
		getPresenter()
			.loadRecordDetail(recordId);
	}

	private void deleteRecord() {
		// Puts the record id on the presenter and starts request 57; the page closes only when
		// handleDataUpdate later sees the mztj_post_del_record tag.
		getPresenter().targetId = recordId;
		getPresenter()
			.start(57);
	}

	/**
	 * Type 1005 opens the tapped image URL in the photo viewer and passes the cell view; any other
	 * type is ignored.
	 */
	public void handleViewEvent(int type, String id, int index, View view) {
		switch (type) {
			case 1005:
				navigator.navigateToPhotoView(this, id, view);
				break;
		}
	}

	public void handleListAndMore(Mztj_DataPattern pattern, String tag, int index) {

	}

	/**
	 * Dispatches presenter results by tag and ignores unknown tags. A null tag would throw,
	 * because a switch on a String dereferences it.
	 */
	public void handleDataUpdate(Mztj_DataPattern pattern, String tag) {
		switch (tag) {
			case "mztj_get_record_detail":
				recordDetail = (RecordDetail) pattern.getData();
				showDetail(recordDetail);
				break;
			case "mztj_post_del_record":
				// RESULT_OK tells the caller that the record is gone; the list page, for example,
				// refreshes on it.
				setResult(RESULT_OK);
				finish();
				break;
		}
	}

	@Override
	public void onError(Throwable throwable, int tag) {
		// Error code 100 only shows its message. Every other code goes to resultErrorHelper with
		// no state view or refresh layout, since this page has neither.
		ResultException error = ExceptionHandler.handleException(throwable);
		switch (error.getErrCode()) {
			case 100:
				showError4Long(error.getMessage());
				break;
			default: {
				resultErrorHelper.handler(this, null, null, tag, throwable);
				break;
			}
		}
	}

	@Override
	public void onBackPressed() {
		if (dataChanged) {
			setResult(RESULT_OK);
		}
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 692:
				if (resultCode == RESULT_OK) {
					// initView empties the donation rows before onLoadingTask reloads, and
					// dataChanged makes the later back press report RESULT_OK.
					initView();
					onLoadingTask();
					dataChanged = true;
				}
				break;
		}
	}
}
