/*
 * Lets the user pick students from one dorm, loaded page by page, and returns the picks to the
 * caller. createIntent packs the dorm id, the current picks, a list picked elsewhere and a request
 * code, and getIntentData unpacks them. Pull-to-refresh and load-more both go through
 * loadStudents. Results come back through onInvalidateListAndMore, which fills the adapter and
 * advances the page counter. Row taps pass through onItemClick to selectStudent, which rejects
 * duplicates and adds a removable chip row. The toolbar's confirm button returns selectedStudents
 * under the key "data".
 */
package cn.galravan.xinyu.ui.view.qxj.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Constraints;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.view.SideBar;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.module.helper.ToolbarHelper;
import cn.galravan.xinyu.module.presenter.CheckClassPresenter;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStu2;
import cn.galravan.xinyu.ui.adapter.qxj.itemview.QXJStu2IV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(CheckClassPresenter.class)
public class StudentSelect2Page extends BaseActivity<CheckClassPresenter>
		implements ItemClickListener<QXJStu2>, XCallBack2Paging<QXJ_DataPattern> {

	/**
	 * Request codes the caller passes in; selectStudent uses them only to choose the wording of
	 * its toast.
	 */
	public final static int NIGHT_ABSENCE_CODE = 100;
	public final static int LATE_RETURN_CODE = 103;

	public static final String DORM_ID_EXTRA = StudentSelect2Page.class.getSimpleName() + ".DormId";
	public static final String SELECTED_EXTRA = StudentSelect2Page.class.getSimpleName() + ".Selected";
	public static final String OTHER_SELECTED_EXTRA = StudentSelect2Page.class.getSimpleName() + ".OtherSelected";
	public static final String REQUEST_CODE_EXTRA = StudentSelect2Page.class.getSimpleName() + ".RequestCode";

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.refresh_layout)
	MaterialRefreshLayout refreshLayout;
	@BindView(R.id.ll_selected_root)
	LinearLayout llSelectedRoot;

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.show_sort_dialog)
	TextView showSortDialog;
	@BindView(R.id.sidebar)
	SideBar mSideBar;

	String dormId;
	/**
	 * Next page to request: reset to 1 on refresh and advanced by one after each page arrives.
	 */
	int page;

	/**
	 * Owned by this page for its lifetime. selectStudent and the chip click handlers change it in
	 * place, and the same list is returned on confirm.
	 */
	ArrayList<QXJStu2> selectedStudents;
	/**
	 * Only read, to block students already picked under the other request code. selectStudent
	 * dereferences both lists, so both must be present in the intent.
	 */
	ArrayList<QXJStu2> otherSelectedStudents;
	RecyclerMultiAdapter adapter;

	int requestCode;

	public static Intent createIntent(Context context, String dormId,
			ArrayList<QXJStu2> selectedStudents, ArrayList<QXJStu2> otherSelectedStudents, int code) {
		Intent intent = new Intent(context, StudentSelect2Page.class);
		intent.putExtra(DORM_ID_EXTRA, dormId);
		intent.putParcelableArrayListExtra(SELECTED_EXTRA, selectedStudents);
		intent.putParcelableArrayListExtra(OTHER_SELECTED_EXTRA, otherSelectedStudents);
		intent.putExtra(REQUEST_CODE_EXTRA, code);
		return intent;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.qxj_student_select_2;
	}

	@Override
	protected void getIntentData() {
		dormId = getIntent().getStringExtra(DORM_ID_EXTRA);
		selectedStudents = getIntent().getParcelableArrayListExtra(SELECTED_EXTRA);
		otherSelectedStudents = getIntent().getParcelableArrayListExtra(OTHER_SELECTED_EXTRA);
		// Falls back to -1 when the caller passed no code; that matches neither case in
		// selectStudent, so its toast then shows only the name.
		requestCode = getIntent().getIntExtra(REQUEST_CODE_EXTRA, -1);
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "选择学生");
		ToolbarHelper.setNavigationClick((View) mFakeToolbar, (View.OnClickListener) null);
		ToolbarHelper.setRightButton(mFakeToolbar, "确定", view -> {
			setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("data", selectedStudents));
			finish();
		}).setTextColor(getResources().getColorStateList(R.color.text_sel_qxj));
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addItemDecoration(new SpacesID_1_0(this, 1.0F));
		// Chips for students the caller preselected are drawn before any list data has loaded.
		renderSelected();

		mSideBar.setTextView(showSortDialog);

		// The list starts empty and is filled only by onInvalidateListAndMore.
		adapter = AdapterBuilder
				.empty()
				.map(QXJStu2.class, QXJStu2IV.class)
				.listener(this)
				.into(recyclerView);
	}

	@Override
	public void onError(Throwable throwable, int i) {
		resultErrorHelper.handler(this, multiStateView, refreshLayout, i, throwable);
	}

	@Override
	protected void onLoadingTask() {
		// Starts the first load through the refresh layout rather than by calling loadStudents
		// directly.
		refreshLayout.autoRefresh();
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout layout) {
				// The assignment resets the counter before the call, so a refresh always asks for
				// page 1.
				loadStudents(dormId, page = 1);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout layout) {
				loadStudents(dormId, page);
			}
		});
	}

	@Override
	public void onInvalidateUI(QXJ_DataPattern o, String s) {

	}

	@Override
	public void onInvalidateView(Object o, Object o2) {

	}

	@Override
	public void onInvalidateListAndMore(QXJ_DataPattern qxj_dataPattern, String s, int i) {
		// Trace: a refresh requests page 1; the result arrives with i = 1, replaces the items, and
		// page becomes 2. A load-more then requests page 2, appends, and page becomes 3. The cast
		// assumes the payload holds QXJStu2 items.
		List<QXJStu2> result = (List<QXJStu2>) qxj_dataPattern.getData();
		if (i == 1) {
			adapter.setItems(result);
			refreshLayout.finishRefresh();
		} else {
			adapter.addItems(result);
			refreshLayout.finishRefreshLoadMore();
		}
		page += 1;
	}

	private void selectStudent(QXJStu2 item) {
		// Membership checks use QXJStu2's equals rather than object identity.
		if (selectedStudents.contains(item)) {
			Toast.makeText(this, item.getStuName() + ",已经被选择了", Toast.LENGTH_SHORT).show();
		} else if (otherSelectedStudents.contains(item)) {
			String extra = "";
			// Any code other than the two cases leaves extra empty, so the toast shows just the
			// name.
			switch (requestCode) {
				case StudentSelect2Page.LATE_RETURN_CODE:
					extra = ",在晚归中被选择了";
					break;
				case StudentSelect2Page.NIGHT_ABSENCE_CODE:
					extra = ",在夜不归宿中被选择了";
					break;
			}
			Toast.makeText(this, item.getStuName() + extra, Toast.LENGTH_SHORT).show();
		} else {
			// The list and the chip row are updated together so they stay in step; the chip's
			// click handler undoes both.
			selectedStudents.add(item);
			addSelectedView(item);
		}
	}

	private void renderSelected() {
		if (!ListUtils.isEmpty(selectedStudents)) {
			for (QXJStu2 selected : selectedStudents) {
				addSelectedView(selected);
			}
		}
	}

	private void addSelectedView(QXJStu2 stu) {
		// Inflated without a parent, so the layout params are supplied explicitly when the row is
		// added.
		View view = LayoutInflater.from(this).inflate(R.layout.qxj_student_selected_iv, null);

		((TextView) view.findViewById(R.id.tv_name)).setText(stu.getStuName());
		view.setTag(stu);
		// The student is read back from the view tag, so tapping a chip removes exactly the
		// student it shows.
		view.setOnClickListener(v -> {
			llSelectedRoot.removeView(v);
			selectedStudents.remove(v.getTag());
		});

		// Each chip fills the width and is 48dp tall, converted to pixels for the current screen
		// density.
		llSelectedRoot.addView(view, new Constraints.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
				DensityUtils.dp2px(this, 48.0F)));
	}

	private void loadStudents(String dormId, int pageNo) {
		// The school id is read from stored user properties on every request.
		String schId = userDataProvider.getUserPropertyQXJ("qxj_user_univ_id");
		getPresenter().getDormStudents(schId, dormId, pageNo);
	}

	@Override
	public void onItemClick(int i, QXJStu2 item, int i1, View view) {
		// Only action 1001 from the row view is handled; other click codes are ignored.
		if (i == 1001) {
			selectStudent(item);
		}
	}
}
