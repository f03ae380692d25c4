/*
 * Shows one leave application in read-only form and lets the user call the applicant or the
 * emergency contact. The id from the launching intent goes to the presenter through loadDetail;
 * the result comes back through onInvalidateUI, which casts it to a QXJ_DataPattern and hands its
 * QXJQJDetail to showDetail, while failures go to onError. showDetail fills the info rows, the
 * attachment grid and one inflated view per approval entry, and only then is the state view
 * switched from loading to content. A phone tap stores a number and the useUserPhone flag before
 * asking for CALL_PHONE, and onPermissionsGranted reads those fields to build its dial menu, so
 * they must be set before each request.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.common;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Constraints;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QJApproveInfo;
import cn.galravan.xinyu.model.entity.element.qxj.QJInfo;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJDetail;
import cn.galravan.xinyu.ui.helper.DateFormatter;
import cn.galravan.xinyu.ui.helper.AlertUtils;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.SafetyHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.kennyc.view.MultiStateView;

import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 详情页
 */
@RequiresPresenter(QxjLeavePresenter.class)
public class QJDetailPage extends BaseActivity<QxjLeavePresenter>
		implements ViewEventListener, XCallBack2Paging {
	/**
	 * Key for the leave id extra; newIntent writes it and getIntentData reads it, so both must use
	 * this one constant.
	 */
	private static final String EXTRA_ID = QJDetailPage.class.getSimpleName() + ".Id";

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.circleImageView)
	CircleImageView circleImageView;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_class)
	TextView tvClass;
	@BindView(R.id.cl_header)
	ConstraintLayout clHeader;
	@BindView(R.id.iv_phone)
	ImageView ivPhone;
	@BindView(R.id.cl_type_root)
	ConstraintLayout clTypeRoot;
	@BindView(R.id.cl_begin_time_root)
	ConstraintLayout clBeginTimeRoot;
	@BindView(R.id.cl_finish_time_root)
	ConstraintLayout clFinishTimeRoot;
	@BindView(R.id.cl_day_count_root)
	ConstraintLayout clDayCountRoot;
	@BindView(R.id.cl_cause_root)
	ConstraintLayout clCauseRoot;
	@BindView(R.id.cl_emergency_people_root)
	ConstraintLayout clEmergencyPeopleRoot;
	@BindView(R.id.cl_phone_root)
	ConstraintLayout clPhoneRoot;
	@BindView(R.id.cl_pics_root)
	ConstraintLayout clPicsRoot;
	@BindView(R.id.et_cause)
	TextView tvCause;
	@BindView(R.id.rv_pics)
	RecyclerView mRvPics;
	@BindView(R.id.ll_approves_root)
	LinearLayout llApprovesRoot;

	/**
	 * Attachment grid adapter, created in initView and filled in showDetail with one image URL
	 * string per cell.
	 */
	RecyclerMultiAdapter picsAdapter;
	@BindView(R.id.nsv)
	NestedScrollView nsv;


	/**
	 * Set in getIntentData from the intent extra, which is null if the extra was never put;
	 * loadDetail sends it unchanged to the presenter.
	 */
	String leaveId;

	@Override
	protected int getLayoutResId() {
		return R.layout.qxj_qj_tec_detail;
	}

	public static Intent newIntent(Context context,
	                               String id) {
		Intent it = new Intent(context, QJDetailPage.class);
		it.putExtra(EXTRA_ID, id);
		return it;
	}

	@Override
	protected void getIntentData() {
		leaveId = getIntent().getStringExtra(EXTRA_ID);
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "详情");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		mRvPics.setLayoutManager(new GridLayoutManager(this, 4));
		mRvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
		// String items are shown through ImageIV2, and listener(this) routes their view events to
		// onViewEvent.
		picsAdapter = SmartAdapter.empty()
				.map(String.class, ImageIV2.class)
				.listener(this)
				.into(mRvPics);
		// The page stays in the loading state until showPatternData switches to content or onError
		// passes the state view to the error helper.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void onLoadingTask() {
		// Only starts the request; the answer arrives asynchronously through onInvalidateUI or
		// onError.
		loadDetail();
	}

	// true: dial the applicant's own phone, false: dial the emergency contact
	boolean useUserPhone;

	private void showDetail(QXJQJDetail qxjqjDetail) {
		QJInfo qjInfo = qxjqjDetail.getLeaveApplication();
		List<QJApproveInfo> arr = qxjqjDetail.getLeaveApprove();

		tvName.setText(qjInfo.getUser_name());
		tvClass.setText(qjInfo.getClass_name());
		// The number and flag are stored before the request because onPermissionsGranted runs
		// later and uses them to choose which number to offer; request code 7 is the case it
		// handles.
		ivPhone.setOnClickListener(v -> {
			userPhone = qjInfo.getUser_phone();
			useUserPhone = true;
			EasyPermissions.requestPermissions(this, "需要权限：" + CACHE_Permissions[4],
					7,
					new String[]{
							Manifest.permission.CALL_PHONE
					});
		});

		// Each array holds a title, a value and two flag strings that ItemViewHelper reads.
		ItemViewHelper.bindArrowItem(this,
				clTypeRoot,
				new String[]{"请假类型", qjInfo.getType(), "0", "1"},
				null);
		ItemViewHelper.bindArrowItem(this,
				clBeginTimeRoot,
				new String[]{"开始时间", qjInfo.getStart_time(), "0", "1"},
				null);
		ItemViewHelper.bindArrowItem(this,
				clFinishTimeRoot,
				new String[]{"结束时间", qjInfo.getEnd_time(), "0", "1"},
				null);
		ItemViewHelper.bindArrowItem(this,
				clDayCountRoot,
				new String[]{"请假时长", DateFormatter.formatDay(qjInfo.getDay()), "0", "1"},
				null);
		// The value slot is left empty because the reason text goes into tvCause just below.
		ItemViewHelper.bindArrowItem(this,
				clCauseRoot,
				new String[]{"请假原因", "", "0", "0"},
				null);
		tvCause.setText(qjInfo.getReason());

		ItemViewHelper.bindArrowItem(this,
				clEmergencyPeopleRoot,
				new String[]{"紧急联系人", qjInfo.getEmerg_contact(), "0", "1"},
				null);

		// The only info row given a click listener; it clears useUserPhone and stores the
		// emergency number before making the same code-7 request as the header icon.
		ItemViewHelper.bindArrowItem(this,
				clPhoneRoot,
				new String[]{"紧急联系人电话", qjInfo.getEmerg_phone(), "1", "1"},
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						useUserPhone = false;
						emergPhone = qjInfo.getEmerg_phone();
						EasyPermissions.requestPermissions(QJDetailPage.this, "需要权限：" + CACHE_Permissions[4],
								7,
								new String[]{
										Manifest.permission.CALL_PHONE
								});
					}
				});
		// Swaps this row's arrow for a phone icon to mark it as dialable. This must run after
		// bindArrowItem has filled the row.
		ImageView iv_arrow = (ImageView) clPhoneRoot.findViewById(R.id.iv_arrow);
		iv_arrow.setImageResource(R.mipmap.ic_qxj_phone_small);

		// With no image URL both the header row and the grid are hidden; otherwise only the header
		// row is bound.
		if (TextUtils.isEmpty(qjInfo.getImage_url())) {
			clPicsRoot.setVisibility(View.GONE);
			mRvPics.setVisibility(View.GONE);
		} else {
			ItemViewHelper.bindArrowItem(this,
					clPicsRoot,
					new String[]{"附件", "", "0", "1"},
					null);
		}

		if (!TextUtils.isEmpty(qjInfo.getImage_url())) {
			// The URL field is comma-separated, so "a.jpg,b.jpg" becomes two grid cells.
			String[] picss = qjInfo.getImage_url().split(",");
			picsAdapter.setItems(Arrays.asList(picss));
		}

		// A null approval list leaves llApprovesRoot without any entries.
		if (arr != null) {
			for (QJApproveInfo qjApproveInfo : arr) {
				View itemView = LayoutInflater
						.from(this)
						.inflate(R.layout.qxj_qj_message_layout,
								null);
				ConstraintLayout clTecRoot = (ConstraintLayout) itemView.findViewById(R.id.cl_tec_root);
				TextView tvPersonTitle = (TextView) itemView.findViewById(R.id.tv_cause_tip);
				TextView tvPersonCause = (TextView) itemView.findViewById(R.id.tv_tec_cause);
				// An entry with an empty user name keeps its row unbound but is still added below.
				if (!TextUtils.isEmpty(qjApproveInfo.getUserName())) {
					ItemViewHelper.bindArrowItem(this,
							clTecRoot,
							new String[]{qjApproveInfo.getUserName(), qjApproveInfo.getStatusDescription(), "0", "0"},
							null);
				}
				// With a comment the title reads the approver's name plus "的留言"; without one both
				// text views are hidden.
				if (!TextUtils.isEmpty(qjApproveInfo.getComment())) {
					tvPersonTitle.setText(qjApproveInfo.getUserName() + "的留言");
					tvPersonCause.setText(qjApproveInfo.getComment());
				} else {
					tvPersonTitle.setVisibility(View.GONE);
					tvPersonCause.setVisibility(View.GONE);
				}
				llApprovesRoot.addView(itemView, new Constraints.LayoutParams(
						Constraints.LayoutParams.MATCH_PARENT,
						Constraints.LayoutParams.WRAP_CONTENT));
			}
		}
	}

	private void loadDetail() {
		getPresenter().loadQjDetail(leaveId);
	}

	@Override
	public void onViewEvent(int eventId, Object data, int extra, View view) {
		// The cast holds because the adapter maps only String items.
		handleViewEvent(eventId, (String) data, extra, view);
	}

	public void handleViewEvent(int eventId, String data, int extra, View view) {
		switch (eventId) {
			// click on an attachment picture
			case 1005:
				// Opens the photo viewer with the tapped picture's URL and its view.
				navigator.navigateToPhotoView(this,
						data,
						view);
				break;
		}
	}

	@Override
	public void onInvalidateView(Object it, Object info) {

	}

	public void onInvalidateListPage(QXJ_DataPattern data, String tag, int extra) {

	}

	/**
	 * The payload is cast to QXJQJDetail, and the content state is shown only after every view has
	 * been filled.
	 */
	public void showPatternData(QXJ_DataPattern data, String tag) {
		showDetail((QXJQJDetail) data.getData());
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	@Override
	public void onInvalidateListAndMore(Object data, String tag, int code) {
		onInvalidateListPage((QXJ_DataPattern) data, tag, code);
	}

	@Override
	public void onInvalidateUI(Object data, String tag) {
		showPatternData((QXJ_DataPattern) data, tag);
	}

	@Override
	public void onError(Throwable e, int code) {
		ExceptionHandler.handleException(e).getErrCode();
		resultErrorHelper.handler(this,
				mMultiStateView,
				null,
				code,
				e);
	}

	/**
	 * Both are filled by the click handlers in showDetail; onPermissionsGranted picks one of them
	 * according to useUserPhone.
	 */
	String emergPhone;
	String userPhone;

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		switch (requestCode) {
			case 7:
				// Two entries: the chosen number at index 0 and "取消" at index 1. Picking index 0
				// dials that number, while picking "取消" only dismisses, because the array never
				// has three entries.
				final String[] items = {useUserPhone ? userPhone : emergPhone, "取消"};
				Dialog mAlertDialog = DialogUtils.getMenuDialog(this, items, (dialog, which) -> {
					switch (which) {
						case 0:
							SafetyHelper.dialPhone(this, items[which]);
							break;
						case 1:
							if (items.length == 3)
								SafetyHelper.dialPhone(this, items[which]);
							break;
					}
					// Runs for every choice, so the menu always closes after a tap.
					dialog.dismiss();
				});
				mAlertDialog.show();
				break;
		}

		StringBuilder sb = new StringBuilder();
		for (String str : perms) {
			sb.append(str);
			sb.append("\n");
		}
		sb.replace(sb.length() - 2, sb.length(), "");
		// Shown on every grant, whatever the request code.
		Toast.makeText(this, "已获取打电话权限", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
		StringBuilder sb = new StringBuilder();
		for (String str : perms) {
			sb.append(str);
			sb.append("\n");
		}
		sb.replace(sb.length() - 2, sb.length(), "");
		Toast.makeText(this, "已拒绝打电话权限权限", Toast.LENGTH_SHORT).show();
		// When the user has chosen not to be asked again, an alert is shown whose button closes
		// this page.
		if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
			AlertUtils.showAlert(this,
					"已拒绝权限打电话权限并不再询问",
					(dialog, which) -> {
						finish();
					});
		}
	}
}
