/*
 * Shows one relative's record, with a block per family member, and lets the user edit or delete
 * it. The id comes from the intent. Loading shows a wait dialog and asks MztjPresenter for the
 * detail, and results arrive in onInvalidateUI keyed by task id, where showDetail fills the
 * labelled rows and inflates the family entries. The toolbar menu opens the create page for
 * editing or, after confirmation, starts the delete task. A successful edit resets the view,
 * reloads it and records the change, so that leaving the screen returns RESULT_OK.
 */
package cn.galravan.xinyu.ui.view.mztj.relative;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.core.listener.ItemClickListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.core.helper.InfoRowHelper;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.MztjPresenter;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Relative;
import cn.galravan.xinyu.model.entity.element.mztj.RelativeFamily;
import cn.galravan.xinyu.model.entity.element.mztj.data.RelativeDetail;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * The annotation supplies MztjPresenter. Of the listener and callback methods implemented here,
 * only onInvalidateUI and onError do anything.
 */
@RequiresPresenter(MztjPresenter.class)
public class RelativeDetailPage
		extends BaseActivity<MztjPresenter>
		implements
		ItemClickListener<Relative>,
		XCallBack2Paging<Mztj_DataPattern> {

	/**
	 * Intent key for the relative id. It is built from the class name and written by newIntent.
	 */
	public static final String EXTRA_ID = RelativeDetailPage.class.getSimpleName() + ".Id";
	/**
	 * Request code for the edit screen, and the only request code onActivityResult reacts to.
	 */
	private static final int REQUEST_CODE_EDIT = 0x34b;

	@BindView(R.id.cl_name_root)
	ConstraintLayout clNameRoot;
	@BindView(R.id.cl_sex_root)
	ConstraintLayout clSexRoot;
	@BindView(R.id.cl_zb_root)
	ConstraintLayout clZbRoot;
	@BindView(R.id.cl_zzmm_root)
	ConstraintLayout clZzmmRoot;
	@BindView(R.id.cl_sfzh_root)
	ConstraintLayout clSfzhRoot;
	@BindView(R.id.cl_jqhl_root)
	ConstraintLayout clJqhlRoot;
	@BindView(R.id.cl_lxfs_root)
	ConstraintLayout clLxfsRoot;
	@BindView(R.id.cl_jtrk_root)
	ConstraintLayout clJtrkRoot;
	@BindView(R.id.cl_jtnsr_root)
	ConstraintLayout clJtnsrRoot;
	@BindView(R.id.cl_zyjjly_root)
	ConstraintLayout clZyjjlyRoot;
	@BindView(R.id.cl_hkszd_root)
	ConstraintLayout clHkszdRoot;
	@BindView(R.id.cl_jtzz_root)
	ConstraintLayout clJtzzRoot;
	@BindView(R.id.ll_family_root)
	LinearLayout llFamilyRoot;
	@BindView(R.id.tv_jtqk)
	TextView tvJtqk;

	/**
	 * The relative's id from the intent, sent to the presenter by both loadDetail and
	 * deleteRelative. It stays null if the extra is missing.
	 */
	String relativeId;
	/**
	 * The last loaded detail, set in onInvalidateUI and passed to the edit screen from the menu.
	 */
	RelativeDetail detail;
	/**
	 * Set once an edit succeeds, so that onBackPressed reports RESULT_OK.
	 */
	boolean hasChanged;

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_relative_detail;
	}

	@Override
	protected void getIntentData() {
		relativeId = getIntent().getStringExtra(EXTRA_ID);
	}

	@Override
	protected void initView() {
		// Each row starts with its label and an empty value, and showDetail later fills in the
		// value only. Calling initView again blanks every row.
		InfoRowHelper.initRow(this,
				clNameRoot,
				new String[]{"姓    名", ""},
				null);
		InfoRowHelper.initRow(this,
				clSexRoot,
				new String[]{"姓    别", ""},
				null);
		InfoRowHelper.initRow(this,
				clZbRoot,
				new String[]{"族    别", ""},
				null);
		InfoRowHelper.initRow(this,
				clZzmmRoot,
				new String[]{"政治面貌", ""},
				null);
		InfoRowHelper.initRow(this,
				clSfzhRoot,
				new String[]{"身份证号", ""},
				null);
		InfoRowHelper.initRow(this,
				clJqhlRoot,
				new String[]{"结亲户类", ""},
				null);
		InfoRowHelper.initRow(this,
				clLxfsRoot,
				new String[]{"联系方式", ""},
				null);
		InfoRowHelper.initRow(this,
				clJtrkRoot,
				new String[]{"家庭人口", ""},
				null);
		InfoRowHelper.initRow(this,
				clJtnsrRoot,
				new String[]{"家庭年收入", ""},
				null);
		InfoRowHelper.initRow(this,
				clZyjjlyRoot,
				new String[]{"主要经济来源", ""},
				null);
		InfoRowHelper.initRow(this,
				clHkszdRoot,
				new String[]{"户口所在地", ""},
				null);
		InfoRowHelper.initRow(this,
				clJtzzRoot,
				new String[]{"家庭住址", ""},
				null);
		// Needed because showDetail only appends family views. Without this clearing, a reload
		// after editing would show every family member twice.
		llFamilyRoot.removeAllViews();
		tvJtqk.setText("");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case REQUEST_CODE_EDIT:
				switch (resultCode) {
					case RESULT_OK:
						// The order matters: the rows and family list are reset before reloading,
						// and the change is recorded so that back navigation returns RESULT_OK.
						// Other result codes and request codes are ignored.
						initView();
						hasChanged = true;
						onLoadingTask();
						break;
				}
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// RESULT_OK is set only after a successful edit; otherwise no result is set here. finish
		// is called directly instead of going through the base back handling.
		if (hasChanged) {
			setResult(RESULT_OK);
		}
		finish();
	}

	@Override
	protected void onLoadingTask() {
		loadDetail();
	}

	@Override
	public void onInvalidateListAndMore(Mztj_DataPattern pack, String taskId, int mark) {
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "详情");
		ToolbarHelper.setBackListener(mFakeToolbar, null);
		// The popup offers edit and delete. Edit opens the create page with the loaded detail for
		// a result, and delete asks for confirmation first.
		ToolbarHelper.setRightMenu(mFakeToolbar,
				"更多", v -> {
					DialogUtils.showMenuPopup(this, v, R.menu.menu_common_edit_del, item -> {
						switch (item.getItemId()) {
							case R.id.action_edit:
								navigator.toCreateRelativePage(this, detail, REQUEST_CODE_EDIT);
								break;
							case R.id.action_delete:
								DialogUtils.getConfirmDialog(this, "确定要删除？", (dialog1, which) -> {
									// The wait dialog stays up until onInvalidateUI or onError
									// hides it.
									showWaitDialog();
									deleteRelative();
								}).show();
								break;
						}
						return false;
					});
				});
	}

	private void loadDetail() {
		// onInvalidateUI handles the task id mztj_get_relatives_detail and hides this dialog.
		showWaitDialog();
		getPresenter().loadRelativeDetail(relativeId);
	}

	private void deleteRelative() {
		// Must be set before start is called.
		getPresenter().targetId = relativeId;
		// 55 is the presenter task that deletes the relative given by targetId
		getPresenter().start(55);
	}

	@Override
	public void onItemClick(int action, Relative item, int clickTag, View view) {
	}

	@Override
	public void onError(Throwable throwable, int action) {
		// Any failed task hides the wait dialog. Error code 103 shows the handler's message as a
		// long error, and any other code goes to resultErrorHelper along with the failed action.
		hideWaitDialog();
		ResultException exception = ExceptionHandler.handleException(throwable);
		switch (exception.getErrCode()) {
			case 103:
				showError4Long(exception.getMessage());
				break;
			default:
				resultErrorHelper.handler(this, null, null, action, throwable);
				break;
		}
	}

	/**
	 * Builds the intent that opens this screen for one relative id, which getIntentData reads
	 * back.
	 */
	public static Intent newIntent(Context context, String id) {
		Intent intent = new Intent(context, RelativeDetailPage.class);
		intent.putExtra(EXTRA_ID, id);
		return intent;
	}

	@Override
	public void onInvalidateUI(Mztj_DataPattern pack, String taskId) {
		// Every result hides the wait dialog first, including task ids that match no case below.
		hideWaitDialog();
		switch (taskId) {
			case "mztj_get_relatives_detail":
				// Cached so the edit menu can pass it on.
				detail = (RelativeDetail) pack.getData();
				showDetail(detail);
				break;
			case "mztj_post_relative":
				// Reports success to the caller and closes the screen.
				setResult(RESULT_OK);
				finish();
				break;
		}
	}

	private void showDetail(RelativeDetail detail) {
		Relative relative = detail.getRelative();
		List<RelativeFamily> familyList = detail.getRelativeFamily();
		InfoRowHelper.setRowValue(clNameRoot,
				relative.getName());
		InfoRowHelper.setRowValue(clSexRoot,
				relative.getSexValue());
		InfoRowHelper.setRowValue(clZbRoot,
				relative.getNation());
		InfoRowHelper.setRowValue(clZzmmRoot,
				relative.getPoliticalStatus());
		InfoRowHelper.setRowValue(clSfzhRoot,
				relative.getIdCard());
		InfoRowHelper.setRowValue(clJqhlRoot,
				relative.getType());
		InfoRowHelper.setRowValue(clLxfsRoot,
				relative.getPhone());
		// A count of zero shows an empty value rather than 0. For example, a count of 4 shows as 4
		// followed by the 人 suffix.
		InfoRowHelper.setRowValue(clJtrkRoot,
				relative.getFamilyPeopleNumber() == 0 ?
						"" :
						(relative.getFamilyPeopleNumber() + "人"));
		InfoRowHelper.setRowValue(clJtnsrRoot,
				relative.getFamilyHouseholdIncome());
		// A non-empty source is indented by three spaces, and a null or empty one shows nothing.
		InfoRowHelper.setRowValue(clZyjjlyRoot,
				!TextUtils.isEmpty(relative.getFamilyIncomeFrom()) ?
						"   " + relative.getFamilyIncomeFrom() :
						"");
		InfoRowHelper.setRowValue(clHkszdRoot,
				relative.getDomicile());
		InfoRowHelper.setRowValue(clJtzzRoot,
				relative.getHomeAddress());
		// A null list leaves the family area empty, and the family situation text below is set
		// either way.
		if (familyList != null) {
			int size = familyList.size();
			for (int i = 0; i < size; i++) {
				RelativeFamily family = familyList.get(i);
				// Inflated without a parent, so the layout params passed to addView decide its
				// size: full width and content height.
				View view = LayoutInflater.from(this).inflate(R.layout.mztj_relative_family, null);
				// The first entry hides its spacer, so spacers appear only between entries.
				if (i == 0) {
					view.findViewById(R.id.space_interval).setVisibility(View.GONE);
				}
				ConstraintLayout clName = (ConstraintLayout) view.findViewById(R.id.cl_name_root);
				ConstraintLayout clXb = (ConstraintLayout) view.findViewById(R.id.cl_xb_root);
				ConstraintLayout clNl = (ConstraintLayout) view.findViewById(R.id.cl_nl_root);
				ConstraintLayout clYwldl = (ConstraintLayout) view.findViewById(R.id.cl_ywldl_root);
				ConstraintLayout clSfwc = (ConstraintLayout) view.findViewById(R.id.cl_sfwc_root);
				ConstraintLayout clWcd = (ConstraintLayout) view.findViewById(R.id.cl_wcd_root);
				ConstraintLayout clLxfs = (ConstraintLayout) view.findViewById(R.id.cl_lxfs_root);
				InfoRowHelper.initRow(this,
						clName,
						new String[]{"姓    名", family.getName()},
						null);
				InfoRowHelper.initRow(this,
						clXb,
						new String[]{"姓    别", family.getSexValue()},
						null);
				InfoRowHelper.initRow(this,
						clNl,
						new String[]{"年    龄", family.getAge()},
						null);
				InfoRowHelper.initRow(this,
						clYwldl,
						new String[]{"有无劳动力", family.getManpowerValue()},
						null);
				InfoRowHelper.initRow(this,
						clSfwc,
						new String[]{"是否外出", family.getOutValue()},
						null);
				// The destination row appears only when it has text. TextUtils.isEmpty treats null
				// and empty alike.
				if (TextUtils.isEmpty(family.getOutLocal())) {
					clWcd.setVisibility(View.GONE);
				} else {
					clWcd.setVisibility(View.VISIBLE);
					InfoRowHelper.initRow(this,
							clWcd,
							new String[]{"外出地", family.getOutLocal()},
							null);
				}
				InfoRowHelper.initRow(this,
						clLxfs,
						new String[]{"联系方式", family.getPhone()},
						null);
				// Appends entries in list order after any existing children.
				llFamilyRoot.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			}
		}
		tvJtqk.setText(relative.getFamilySituation());
	}

	@Override
	public void onInvalidateView(Object data, Object tag) {
	}

}
