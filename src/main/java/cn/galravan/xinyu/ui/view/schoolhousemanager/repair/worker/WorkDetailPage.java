/*
 * Shows one repair work order and lets a worker accept it or mark it finished. getIntentData reads
 * the order id and a type flag, initView sets up the toolbar and a loading state, and loadDetail
 * starts presenter task 49. Results come back through onInvalidateUI by task id: task 49 stores
 * orderDetail and renders the info rows, the picture grid and a three-step progress bar, while
 * tasks 51 (accept) and 52 (finish) reload the order. orderDetail is shared by the submit button,
 * the toolbar edit action and the phone menu, and stays null until task 49 returns.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair.worker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.PhoneDialer;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.OrderDetail;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(RepairPresenter.class)
public class WorkDetailPage extends BaseActivity<RepairPresenter>
		implements ItemClickListener, XCallBackPlus<ShDataPattern<OrderDetail>> {

	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.tv_id)
	TextView tvId;
	@BindView(R.id.cl_zone)
	ConstraintLayout clZone;
	@BindView(R.id.cl_type)
	ConstraintLayout clType;
	@BindView(R.id.cl_object)
	ConstraintLayout clObject;
	@BindView(R.id.cl_jjqk)
	ConstraintLayout clJjqk;
	@BindView(R.id.cl_create_time)
	ConstraintLayout clCreateTime;
	@BindView(R.id.cl_shqk)
	ConstraintLayout clShqk;
	@BindView(R.id.rv_pics)
	RecyclerView rvPics;
	@BindView(R.id.cl_content)
	ConstraintLayout clContent;
	@BindView(R.id.cl_bxr)
	ConstraintLayout clBxr;
	@BindView(R.id.cl_lxdh)
	ConstraintLayout clLxdh;
	@BindView(R.id.iv_phone)
	ImageView ivPhone;
	@BindView(R.id.cl_xxdz)
	ConstraintLayout clXxdz;
	@BindView(R.id.btn_submit)
	Button btnSubmit;
	@BindView(R.id.iv_step_1)
	ImageView ivStep_1;
	@BindView(R.id.iv_step_2)
	ImageView ivStep_2;
	@BindView(R.id.iv_step_3)
	ImageView ivStep_3;
	@BindView(R.id.v_divider_1)
	View vDivider_1;
	@BindView(R.id.v_divider_2)
	View vDivider_2;
	@BindView(R.id.tv_step_1)
	TextView tvStep_1;
	@BindView(R.id.tv_step_2)
	TextView tvStep_2;
	@BindView(R.id.tv_step_3)
	TextView tvStep_3;

	/**
	 * Built in setUpAdapter; showDetail puts the picture URLs into it, so it has to exist before
	 * the first load result arrives.
	 */
	RecyclerMultiAdapter adapter;

	/**
	 * Launch mode from the intent, -1 when the extra is missing; only 2 keeps the submit button
	 * and allows the edit action.
	 */
	int type;
	/**
	 * Intent id used only for loading; accept and finish take the id from the loaded orderDetail
	 * instead.
	 */
	String orderId;
	/**
	 * Null until task 49 succeeds; click handlers read it at click time, not when they are set.
	 */
	OrderDetail orderDetail;

	/**
	 * @param itemId id of the order to show
	 * @param type   2 allows handling the order; any other value hides the submit button
	 * @return Intent
	 */
	public static Intent newIntent(Context packageContext, String itemId, int type) {
		Intent intent = new Intent(packageContext, WorkDetailPage.class);
		intent.putExtra(INTENT_EXTRA_ID, itemId);
		intent.putExtra(INTENT_EXTRA_TYPE, type);
		return intent;
	}

	/**
	 * The presenter's orderId field is shared with loadDetail and startFinish, so it is assigned
	 * right before each start; the result returns to onInvalidateUI as task 51.
	 */
	private void startAccept(String orderId) {
		getPresenter().orderId = orderId;
		getPresenter().start(51);
	}

	/**
	 * Same pattern as startAccept, but for task 52, whose result also triggers a reload.
	 */
	private void startFinish(String orderId) {
		getPresenter().orderId = orderId;
		getPresenter().start(52);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.repair_workman_detail;
	}

	@Override
	protected void getIntentData() {
		orderId = getIntent().getStringExtra(INTENT_EXTRA_ID);
		// A missing type gives -1, which initView treats like any non-2 value and hides the submit
		// button.
		type = getIntent().getIntExtra(INTENT_EXTRA_TYPE, -1);
	}

	@Override
	protected void initView() {
		ToolbarHelper.setText(mFakeToolbar, "处理详情");
		ToolbarHelper.setNavigationClickListener(mFakeToolbar, null);
		// With type 2 the button stays, and the toolbar edit action is added only when repair_role
		// is "4", "5" or "6"; other roles get neither the action nor a hidden button.
		if (type == 2) {
			if (TextUtils.equals(userDataProvider.getUserPropertyRepair("repair_role"), "4")
					|| TextUtils.equals(userDataProvider.getUserPropertyRepair("repair_role"), "5")
					|| TextUtils.equals(userDataProvider.getUserPropertyRepair("repair_role"), "6")) {
				// The lambda passes orderDetail as it is at click time, so it is null if tapped
				// before the order has loaded.
				ToolbarHelper.setText(mFakeToolbar, "修改",
						view -> navigator.toModOrderPage(WorkDetailPage.this, orderDetail));
			}
		} else {
			btnSubmit.setVisibility(View.GONE);
		}
		// Stays in loading state until onInvalidateUI handles task 49 and switches to content.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void onLoadingTask() {
		loadDetail();
	}

	@Override
	protected void setUpAdapter() {
		// Four columns; the decoration also gets 4 and 8, passed as given.
		rvPics.setLayoutManager(new GridLayoutManager(this, 4));
		rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
		// Each String item is shown by ImageIV2, and item clicks come back to this page's
		// onItemClick, which is empty.
		adapter = AdapterBuilder.create()
				.map(String.class, ImageIV2.class)
				.with(this)
				.into(rvPics);
	}

	@Override
	protected void setUpListener() {
		// This first listener accepts the order; updateSteps case 2 replaces it with one that
		// finishes the order.
		btnSubmit.setOnClickListener(view -> {
			showWaitDialog();
			startAccept(orderDetail.getId());
		});

		// Request code 7 ties this request to onPermissionsGranted, where the dial menu for the
		// reporter's phone is built.
		ivPhone.setOnClickListener(view -> EasyPermissions.requestPermissions(this,
				"需要权限：" + CACHE_Permissions[5],
				7, new String[]{"android.permission.CALL_PHONE"}));
	}

	/**
	 * Task 49 fetches the order; it runs at start, after accept or finish, and after a successful
	 * 888 result.
	 */
	private void loadDetail() {
		getPresenter().orderId = orderId;
		getPresenter().start(49);
	}

	/**
	 * Every row gets the same styling: a 16sp title, a 14sp value and a 54% black value color. The
	 * last two array entries are passed through as given; only the damage and fault-description
	 * rows use "0","0" instead of "0","1".
	 */
	private void showDetail(OrderDetail detail) {
		tvId.setText("工单编号：" + detail.getNumber());
		InfoRowHelper.setRow(clZone, new String[]{"报修区域", detail.getArea(), "0", "1"}, view -> {

		});
		InfoRowHelper.getTitleView(clZone).setTextSize(16);
		InfoRowHelper.getValueView(clZone).setTextSize(14);
		InfoRowHelper.setValueColor(clZone, R.color.black_opacity_54);

		InfoRowHelper.setRow(clType, new String[]{"维修工种", detail.getOccupationName(), "0", "1"}, view -> {

		});
		InfoRowHelper.getTitleView(clType).setTextSize(16);
		InfoRowHelper.getValueView(clType).setTextSize(14);
		InfoRowHelper.setValueColor(clType, R.color.black_opacity_54);

		InfoRowHelper.setRow(clObject, new String[]{"报修物品", detail.getItem(), "0", "1"}, view -> {

		});
		InfoRowHelper.getTitleView(clObject).setTextSize(16);
		InfoRowHelper.getValueView(clObject).setTextSize(14);
		InfoRowHelper.setValueColor(clObject, R.color.black_opacity_54);

		// The urgency row starts with an empty value, which is replaced further down.
		InfoRowHelper.setRow(clJjqk, new String[]{"是否紧急", "", "0", "1"}, view -> {

		});
		InfoRowHelper.getTitleView(clJjqk).setTextSize(16);
		InfoRowHelper.getValueView(clJjqk).setTextSize(14);
		InfoRowHelper.setValueColor(clJjqk, R.color.black_opacity_54);
		// The urgency text is wrapped in red color markup and parsed with Html.fromHtml, so it
		// shows in #F44336 rather than the row's grey.
		InfoRowHelper.getValueView(clJjqk).setText(Html.fromHtml(TextProUtils.addTxtColor(detail.getUrgentStr(), "#F44336")));

		InfoRowHelper.setRow(clCreateTime, new String[]{"创建时间", detail.getCreateTime(), "0", "1"}, view -> {

		});
		InfoRowHelper.getTitleView(clCreateTime).setTextSize(16);
		InfoRowHelper.getValueView(clCreateTime).setTextSize(14);
		InfoRowHelper.setValueColor(clCreateTime, R.color.black_opacity_54);

		InfoRowHelper.setRow(clShqk, new String[]{"损坏情况", detail.getDetail(), "0", "0"}, view -> {

		});
		InfoRowHelper.getTitleView(clShqk).setTextSize(16);
		InfoRowHelper.getValueView(clShqk).setTextSize(14);
		InfoRowHelper.setValueColor(clShqk, R.color.black_opacity_54);

		InfoRowHelper.setRow(clContent, new String[]{"故障描述", detail.getToPeople(), "0", "0"}, view -> {

		});
		InfoRowHelper.getTitleView(clContent).setTextSize(16);
		InfoRowHelper.getValueView(clContent).setTextSize(14);
		InfoRowHelper.setValueColor(clContent, R.color.black_opacity_54);

		InfoRowHelper.setRow(clBxr, new String[]{"报  修  人", detail.getRepairPeople(), "0", "1"}, view -> {

		});
		InfoRowHelper.getTitleView(clBxr).setTextSize(16);
		InfoRowHelper.getValueView(clBxr).setTextSize(14);
		InfoRowHelper.setValueColor(clBxr, R.color.black_opacity_54);

		InfoRowHelper.setRow(clLxdh, new String[]{"联系电话", detail.getRepairPhone(), "0", "1"}, view -> {

		});
		InfoRowHelper.getTitleView(clLxdh).setTextSize(16);
		InfoRowHelper.getValueView(clLxdh).setTextSize(14);
		InfoRowHelper.setValueColor(clLxdh, R.color.black_opacity_54);

		InfoRowHelper.setRow(clXxdz, new String[]{"详细地址", detail.getAddress(), "0", "1"}, view -> {

		});
		InfoRowHelper.getTitleView(clXxdz).setTextSize(16);
		InfoRowHelper.getValueView(clXxdz).setTextSize(14);
		InfoRowHelper.setValueColor(clXxdz, R.color.black_opacity_54);

		// A null or empty picUrl hides the grid; otherwise it is split on commas, so "a.jpg,b.jpg"
		// becomes two grid cells.
		if (TextUtils.isEmpty(detail.getPicUrl())) {
			rvPics.setVisibility(View.GONE);
		} else {
			String[] pics = detail.getPicUrl().split(",");
			adapter.setItems(new ArrayList<>(Arrays.asList(pics)));
		}

		// Integer.valueOf throws NumberFormatException on a non-numeric status; numbers outside 1
		// to 5 fall to the default case.
		updateSteps(Integer.valueOf(detail.getStatus()));
	}

	/**
	 * Maps the order status to the three-step bar and the submit button. Statuses 4 and 5 differ
	 * only in the second label and hide the third dot and second divider; 3 colors all steps and
	 * hides the button; 2 switches the button to finishing; 1 keeps accepting.
	 */
	private void updateSteps(int step) {
		switch (step) {
		case 5:// 已拒绝
			ivStep_1.setBackgroundResource(R.drawable.dot_bg_yellow_36);
			vDivider_1.setBackgroundColor(ContextCompat.getColor(WorkDetailPage.this, R.color.yellow_A700));
			tvStep_1.setTextColor(ContextCompat.getColor(WorkDetailPage.this, R.color.yellow_A700));
			tvStep_1.setText("接待单");

			ivStep_2.setBackgroundResource(R.drawable.dot_bg_red_32);
			tvStep_2.setText("拒绝接单");
			tvStep_2.setTextColor(ContextCompat.getColor(WorkDetailPage.this, R.color.black_opacity_87));

			vDivider_2.setVisibility(View.GONE);
			ivStep_3.setBackgroundResource(R.drawable.dot_bg_gray_36);
			tvStep_3.setTextColor(ContextCompat.getColor(WorkDetailPage.this, R.color.gray_400));
			ivStep_3.setVisibility(View.GONE);

			btnSubmit.setVisibility(View.GONE);
			break;
		case 4: // 已撤销
			ivStep_1.setBackgroundResource(R.drawable.dot_bg_yellow_36);
			vDivider_1.setBackgroundColor(ContextCompat.getColor(WorkDetailPage.this, R.color.yellow_A700));
			tvStep_1.setTextColor(ContextCompat.getColor(WorkDetailPage.this, R.color.yellow_A700));
			tvStep_1.setText("接待单");

			ivStep_2.setBackgroundResource(R.drawable.dot_bg_red_32);
			tvStep_2.setText("撤销");
			tvStep_2.setTextColor(ContextCompat.getColor(WorkDetailPage.this, R.color.black_opacity_87));

			vDivider_2.setVisibility(View.GONE);
			ivStep_3.setBackgroundResource(R.drawable.dot_bg_gray_36);
			tvStep_3.setTextColor(ContextCompat.getColor(WorkDetailPage.this, R.color.gray_400));
			ivStep_3.setVisibility(View.GONE);

			btnSubmit.setVisibility(View.GONE);
			break;
		case 3: // 工单完成
			ivStep_1.setBackgroundResource(R.drawable.dot_bg_yellow_36);
			vDivider_1.setBackgroundColor(ContextCompat.getColor(WorkDetailPage.this, R.color.yellow_A700));
			tvStep_1.setTextColor(ContextCompat.getColor(WorkDetailPage.this, R.color.yellow_A700));
			tvStep_1.setText("接待单");

			ivStep_2.setBackgroundResource(R.drawable.dot_bg_yellow_36);
			tvStep_2.setTextColor(ContextCompat.getColor(WorkDetailPage.this, R.color.yellow_A700));
			tvStep_2.setText("进行中");

			vDivider_2.setBackgroundColor(ContextCompat.getColor(WorkDetailPage.this, R.color.yellow_A700));
			ivStep_3.setBackgroundResource(R.drawable.dot_bg_yellow_36);
			tvStep_3.setTextColor(ContextCompat.getColor(WorkDetailPage.this, R.color.yellow_A700));
			tvStep_3.setText("已完成");

			btnSubmit.setVisibility(View.GONE);
			break;
		case 2: // 接单进行中
			ivStep_1.setBackgroundResource(R.drawable.dot_bg_yellow_36);
			vDivider_1.setBackgroundColor(ContextCompat.getColor(WorkDetailPage.this, R.color.yellow_A700));
			tvStep_1.setTextColor(ContextCompat.getColor(WorkDetailPage.this, R.color.yellow_A700));
			tvStep_1.setText("接待单");

			ivStep_2.setBackgroundResource(R.drawable.dot_bg_gray_36);
			tvStep_2.setTextColor(ContextCompat.getColor(WorkDetailPage.this, R.color.yellow_A700));
			tvStep_2.setText("进行中");

			vDivider_2.setBackgroundColor(ContextCompat.getColor(WorkDetailPage.this, R.color.gray_400));
			ivStep_3.setBackgroundResource(R.drawable.dot_bg_gray_36);
			tvStep_3.setTextColor(ContextCompat.getColor(WorkDetailPage.this, R.color.black_opacity_87));
			tvStep_3.setText("已完成");

			btnSubmit.setText("完成订单");
			// Replaces the accept listener from setUpListener, so a taken order can only be
			// finished from here.
			btnSubmit.setOnClickListener(view -> {
				showWaitDialog();
				startFinish(orderDetail.getId());
			});

			// Type still decides visibility, so a page opened with any other type never shows the
			// finish button.
			btnSubmit.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
			break;
		case 1: // 新建待接单
			ivStep_1.setBackgroundResource(R.drawable.dot_bg_yellow_36);
			vDivider_1.setBackgroundColor(ContextCompat.getColor(WorkDetailPage.this, R.color.yellow_A700));
			tvStep_1.setTextColor(ContextCompat.getColor(WorkDetailPage.this, R.color.yellow_A700));
			tvStep_1.setText("接待单");

			ivStep_2.setBackgroundResource(R.drawable.dot_bg_gray_36);
			tvStep_2.setTextColor(ContextCompat.getColor(WorkDetailPage.this, R.color.black_opacity_87));
			tvStep_2.setText("进行中");

			vDivider_2.setBackgroundColor(ContextCompat.getColor(WorkDetailPage.this, R.color.gray_400));
			ivStep_3.setBackgroundResource(R.drawable.dot_bg_gray_36);
			tvStep_3.setTextColor(ContextCompat.getColor(WorkDetailPage.this, R.color.black_opacity_87));
			tvStep_3.setText("已完成");

			// A new order keeps the accept listener from setUpListener and shows the button again,
			// unless type hid it in initView.
			btnSubmit.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
			break;
		// An unknown status leaves the bar and button as the layout or an earlier load left them.
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// Only request code 888 with RESULT_OK reloads the order; any other result leaves the page
		// unchanged.
		case 888:
			if (resultCode == Activity.RESULT_OK) {
				loadDetail();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(int position, Object data, int type, View view) {

	}

	@Override
	public void onInvalidateUI(ShDataPattern<OrderDetail> data, int taskId) {
		// Task ids match the start calls: 49 load, 51 accept, 52 finish.
		switch (taskId) {
		case 49:
			// Stored before rendering so the button, toolbar and phone handlers use the new order.
			orderDetail = data.getData();
			showDetail(orderDetail);
			multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
			break;
		case 51:
		case 52:
			// Taken or finished: the order is loaded again, so its steps and button follow its new
			// status.
			hideWaitDialog();
			loadDetail();
			break;
		default:
			break;
		}
	}

	@Override
	public void onInvalidateView(Object data, Object object) {

	}

	@Override
	public void onInvalidateListAndMore(ShDataPattern<OrderDetail> data, int taskId, int total) {

	}

	@Override
	public void onError(Throwable e, int taskId) {
		// Runs for any failed task, including the load, so the wait dialog is closed even if none
		// is showing; the task id is handed on to the error handler.
		hideWaitDialog();
		resultErrorHelper.handler(this, null, null, taskId, e);
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		// Only code 7 does anything; codes 1, 2, 4, 5 and 6 are accepted and ignored.
		switch (requestCode) {
		case 1:
		case 2:
		case 4:
		case 5:
		case 6:
			break;
		case 7:
			// Two-entry menu: index 0 is the reporter's phone number, index 1 is cancel.
			String[] items = new String[] {
					orderDetail.getRepairPhone(),
					"取消"
			};
			DialogUtils.getMenuDialog(WorkDetailPage.this, items, (dialog, which) -> {
				if (which == 0) {
					PhoneDialer.dial(WorkDetailPage.this, items[which]);
				}
				// The dialog closes for either choice; only index 0 dials.
				dialog.dismiss();
			}).show();
		// Case 7 has no break and falls into default, which only breaks.
		default:
			break;
		}
	}
}
