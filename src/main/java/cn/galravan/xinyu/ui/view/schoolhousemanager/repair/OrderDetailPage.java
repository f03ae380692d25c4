/*
 * Shows the full detail of one repair order: area, trade, item, amount paid, urgency, creation
 * time, damage, note to the worker, photos, reporter, phone and address. The order id from the
 * Intent is written to the presenter before start(49). The result arrives in onInvalidateUI, which
 * hands the OrderDetail to bindOrderDetail. Each row is a ConstraintLayout filled by InfoRowHelper
 * and then given the same text sizes and colour. Photos go into a grid whose adapter is created in
 * setUpAdapter and filled by bindOrderDetail.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.OrderDetail;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;

import java.util.Arrays;

import nucleus5.factory.RequiresPresenter;

/**
 * onInvalidateUI binds the loaded order. onItemClick, which is reached from list items, does
 * nothing.
 */
@RequiresPresenter(RepairPresenter.class)
public class OrderDetailPage extends BaseActivity<RepairPresenter> implements ItemClickListener,
		XCallBackPlus<ShDataPattern<OrderDetail>> {

	String orderId;
	/**
	 * Created in setUpAdapter. bindOrderDetail gives it the photo URL strings.
	 */
	RecyclerMultiAdapter picsAdapter;

	@BindView(R.id.cl_zone)
	ConstraintLayout clZone;
	@BindView(R.id.cl_type)
	ConstraintLayout clType;
	@BindView(R.id.cl_object)
	ConstraintLayout clObject;
	@BindView(R.id.cl_zfje)
	ConstraintLayout clZfje;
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
	@BindView(R.id.cl_xxdz)
	ConstraintLayout clXxdz;

	/**
	 * Only the order id is passed, and getIntentData reads it back under the same key.
	 */
	public static Intent createIntent(Context context, String orderId) {
		Intent intent = new Intent(context, OrderDetailPage.class);
		intent.putExtra(INTENT_EXTRA_ID, orderId);
		return intent;
	}

	private void loadOrderDetail() {
		// The order id is copied into the presenter before start(49), the only flag this page
		// starts.
		getPresenter().orderId = orderId;
		getPresenter().start(49);
	}

	@Override
	protected void getIntentData() {
		orderId = getIntent().getStringExtra(INTENT_EXTRA_ID);
	}

	@Override
	public void onError(Throwable throwable, int i_call_back_flag) {
		resultErrorHelper.handler(this, null, null, i_call_back_flag, throwable);
	}

	@Override
	public void onInvalidateView(Object o, Object o1) {

	}

	@Override
	protected void onLoadingTask() {
		loadOrderDetail();
	}

	@Override
	protected void setUpAdapter() {
		// The grid has four columns, and PicsItemDecoration is given the same column count of 4.
		rvPics.setLayoutManager(new GridLayoutManager(this, 4));
		rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
		// String items are registered with ImageIV2, so each URL string becomes one image cell.
		picsAdapter = AdapterBuilder.create().register(String.class, ImageIV2.class).setContext
				(this).attachTo(rvPics);
		// With nested scrolling off, the grid scrolls with the surrounding page rather than on its
		// own.
		rvPics.setNestedScrollingEnabled(false);
	}

	private void bindOrderDetail(OrderDetail data) {
		// Every row follows the same pattern: a label and an order value, a click handler that
		// does nothing, 16 for the title text size, 14 for the value text size and a shared
		// colour. The damage row is the only one whose fourth entry is "0".
		InfoRowHelper.bind(clZone,
				new String[]{"报修区域", data.getArea(), "0", "1"},
				v -> {
				});
		InfoRowHelper.getTitleView(clZone).setTextSize(16);
		InfoRowHelper.getValueView(clZone).setTextSize(14);
		InfoRowHelper.setColorRes(clZone, R.color.black_opacity_54);
		InfoRowHelper.bind(clType,
				new String[]{"维修工种", data.getOccupationName(), "0", "1"},
				v -> {
				});
		InfoRowHelper.getTitleView(clType).setTextSize(16);
		InfoRowHelper.getValueView(clType).setTextSize(14);
		InfoRowHelper.setColorRes(clType, R.color.black_opacity_54);
		InfoRowHelper.bind(clObject,
				new String[]{"报修物品", data.getItem(), "0", "1"},
				v -> {
				});
		InfoRowHelper.getTitleView(clObject).setTextSize(16);
		InfoRowHelper.getValueView(clObject).setTextSize(14);
		InfoRowHelper.setColorRes(clObject, R.color.black_opacity_54);
		InfoRowHelper.bind(clZfje,
				new String[]{"支付金额", "", "0", "1"},
				v -> {
				});
		InfoRowHelper.getTitleView(clZfje).setTextSize(16);
		InfoRowHelper.getValueView(clZfje).setTextSize(14);
		// The amount row is bound with an empty value and then overwritten with coloured HTML
		// text. For example, a money value of 20 shows as ￥20 in the given colour.
		InfoRowHelper.getValueView(clZfje).setText(Html.fromHtml(TextProUtils.addTxtColor("￥" + data.getMoney(), "#F44336")));
		InfoRowHelper.setColorRes(clZfje, R.color.black_opacity_54);
		InfoRowHelper.bind(clJjqk,
				new String[]{"紧急情况", data.getUrgentStr(), "0", "1"},
				v -> {
				});
		InfoRowHelper.getTitleView(clJjqk).setTextSize(16);
		InfoRowHelper.getValueView(clJjqk).setTextSize(14);
		InfoRowHelper.setColorRes(clJjqk, R.color.black_opacity_54);
		InfoRowHelper.bind(clCreateTime,
				new String[]{"创建时间", data.getCreateTime(), "0", "1"},
				v -> {
				});
		InfoRowHelper.getTitleView(clCreateTime).setTextSize(16);
		InfoRowHelper.getValueView(clCreateTime).setTextSize(14);
		InfoRowHelper.setColorRes(clCreateTime, R.color.black_opacity_54);
		InfoRowHelper.bind(clShqk,
				new String[]{"损坏情况", data.getDetail(), "0", "0"},
				v -> {
				});
		InfoRowHelper.getTitleView(clShqk).setTextSize(16);
		InfoRowHelper.getValueView(clShqk).setTextSize(14);
		InfoRowHelper.setColorRes(clShqk, R.color.black_opacity_54);
		InfoRowHelper.bind(clContent,
				new String[]{"对师傅说", data.getToPeople(), "0", "1"},
				v -> {
				});
		InfoRowHelper.getTitleView(clContent).setTextSize(16);
		InfoRowHelper.getValueView(clContent).setTextSize(14);
		InfoRowHelper.setColorRes(clContent, R.color.black_opacity_54);
		// Picture URLs come as one comma-separated string
		if(TextUtils.isEmpty(data.getPicUrl())) {
			// With no URLs the grid is hidden rather than shown empty, and the adapter keeps no
			// items.
			rvPics.setVisibility(View.GONE);
		} else {
			// For example, "a.jpg,b.jpg" splits into two strings and so two image cells.
			String[] picsStr = data.getPicUrl().split(",");
			picsAdapter.setItems(Arrays.asList(picsStr));
		}
		InfoRowHelper.bind(clBxr,
				new String[]{"报  修  人", data.getRepairPeople(), "0", "1"},
				v -> {
				});
		InfoRowHelper.getTitleView(clBxr).setTextSize(16);
		InfoRowHelper.getValueView(clBxr).setTextSize(14);
		InfoRowHelper.setColorRes(clBxr, R.color.black_opacity_54);
		InfoRowHelper.bind(clLxdh,
				new String[]{"联系电话", data.getRepairPhone(), "0", "1"},
				v -> {
				});
		InfoRowHelper.getTitleView(clLxdh).setTextSize(16);
		InfoRowHelper.getValueView(clLxdh).setTextSize(14);
		InfoRowHelper.setColorRes(clLxdh, R.color.black_opacity_54);
		InfoRowHelper.bind(clXxdz,
				new String[]{"详细地址", data.getAddress(), "0", "1"},
				v -> {
				});
		InfoRowHelper.getTitleView(clXxdz).setTextSize(16);
		InfoRowHelper.getValueView(clXxdz).setTextSize(14);
		InfoRowHelper.setColorRes(clXxdz, R.color.black_opacity_54);
	}

	@Override
	public void onItemClick(int position, Object item, int viewType, View v) {
	}

	@Override
	protected CharSequence getTitleName() {
		return "订单详情";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.repair_order_detail;
	}

	@Override
	public void onInvalidateUI(ShDataPattern<OrderDetail> data, int flag) {
		// No flag check is needed, since this page starts only flag 49. No loading state or wait
		// dialog is changed here.
		bindOrderDetail(data.getData());
	}

	@Override
	public void onInvalidateListAndMore(ShDataPattern<OrderDetail> data, int pageCount, int page) {

	}
}
