/*
 * Runs a two-step screen that creates or edits a relative record. Step one holds the relative's
 * own fields, and step two holds family-member rows that are inflated on demand. An intent
 * carrying a RelativeDetail puts the page in edit mode, and onLoadingTask then fills both steps
 * from that object. Picker rows ask MztjPresenter for a dictionary by code, and onInvalidateView
 * turns the answer into a selection dialog that stores the chosen entry's id. The toolbar action
 * validates step one and switches to step two, then validates the members and submits through
 * createRelative or updateRelative.
 */
package cn.galravan.xinyu.ui.view.mztj.relative;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.feature.helper.DictionaryHelper;
import cn.galravan.xinyu.feature.helper.ToolbarHelper;
import cn.galravan.xinyu.feature.helper.InfoRowHelper;
import cn.galravan.xinyu.feature.presenter.MztjPresenter;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Dictionary;
import cn.galravan.xinyu.model.entity.element.mztj.FamilyWrap;
import cn.galravan.xinyu.model.entity.element.mztj.Relative;
import cn.galravan.xinyu.model.entity.element.mztj.RelativeFamily;
import cn.galravan.xinyu.model.entity.element.mztj.data.RelativeDetail;
import cn.galravan.xinyu.ui.view.mztj.common.SelectThingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus ties MztjPresenter to this activity; getPresenter() in requestDictionary and the submit
 * methods returns that instance.
 */
@RequiresPresenter(MztjPresenter.class)
public class CreateRelativePage extends BaseActivity<MztjPresenter>
		implements XCallBack2Paging<Mztj_DataPattern> {

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	/**
	 * This view is not bound by ButterKnife. It is looked up in initView, and onBackPressed writes
	 * to it, so it is null until initView has run.
	 */
	TextView toolbarAction;
	@BindView(R.id.et_name)
	EditText etName;
	@BindView(R.id.rg_sex)
	RadioGroup rgSex;
	@BindView(R.id.cl_zb_root)
	ConstraintLayout clZbRoot;
	@BindView(R.id.cl_zzmm_root)
	ConstraintLayout clZzmmRoot;
	@BindView(R.id.cl_sfzh_root)
	ConstraintLayout clSfzhRoot;
	@BindView(R.id.cl_lxfs_root)
	ConstraintLayout clLxfsRoot;
	@BindView(R.id.cl_jqhlx_root)
	ConstraintLayout clJqhlxRoot;
	@BindView(R.id.cl_jtrk_root)
	ConstraintLayout clJtrkRoot;
	@BindView(R.id.cl_jtnsr_root)
	ConstraintLayout clJtnsrRoot;
	@BindView(R.id.cl_zyjjly_root)
	ConstraintLayout clZyjjlyRoot;
	@BindView(R.id.cl_hjszd_root)
	ConstraintLayout clHjszdRoot;
	@BindView(R.id.et_jtzz)
	EditText etJtzz;
	@BindView(R.id.et_jtqk)
	EditText etJtqk;
	@BindView(R.id.tv_add_jtcy)
	TextView tvAddJtcy;
	/**
	 * Each child is one inflated member row. Child order sets both the order of
	 * collectFamilyMembers and the 1-based numbers in the validation toasts.
	 */
	@BindView(R.id.ll_jtcy_insert_root)
	LinearLayout llJtcyInsertRoot;
	@BindView(R.id.cl_step_1)
	ConstraintLayout clStep1;
	@BindView(R.id.ll_step_2)
	LinearLayout LlStep2;

	/**
	 * This flag is false while step one is shown. The toolbar action and onBackPressed both read
	 * and flip it, and it decides whether the action advances or submits.
	 */
	boolean inStepTwo;
	/**
	 * The three ids are set only when the user picks an entry in the dictionary dialog; otherwise
	 * they stay null and are passed to the presenter as null.
	 */
	String nationId;
	String politicalStatusId;
	String relationTypeId;

	SelectThingDialog selectDialog;

	/**
	 * The value is null when creating. initView derives editMode from whether it is non-null.
	 */
	RelativeDetail relativeDetail;
	boolean editMode;

	/**
	 * Pass null to open the page in create mode, since getIntentData reads this same extra and
	 * initView treats any non-null value as edit mode.
	 */
	public static Intent newIntent(Context context, RelativeDetail relativeDetail) {
		Intent intent = new Intent(context, CreateRelativePage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, relativeDetail);
		return intent;
	}

	/**
	 * The form is filled only when initView has set editMode; in create mode every field keeps its
	 * empty layout state.
	 */
	@Override
	protected void onLoadingTask() {
		if (editMode) {
			fillForm();
		}
	}

	/**
	 * Copies the relative's fields into the step-one rows and adds one member row per
	 * RelativeFamily entry, in list order. Empty or null strings become "" before they are
	 * written.
	 */
	private void fillForm() {
		Relative rr = relativeDetail.getRelative();
		List<RelativeFamily> rf = relativeDetail.getRelativeFamily();

		etName.setText(rr.getName());
		// Only an exact match with the first label checks the man button; any other value,
		// including null, checks woman.
		if (TextUtils.equals("男", rr.getSexValue())) {
			rgSex.check(R.id.rbtn_man);
		} else {
			rgSex.check(R.id.rbtn_woman);
		}

		InfoRowHelper.setRowValue(clZbRoot, TextUtils.isEmpty(rr.getNation()) ? "" : rr.getNation());
		InfoRowHelper.setRowValue(clZzmmRoot, TextUtils.isEmpty(rr.getPoliticalStatus()) ? "" : rr.getPoliticalStatus());
		InfoRowHelper.setRowText(clSfzhRoot, TextUtils.isEmpty(rr.getIdCard()) ? "" : rr.getIdCard());
		InfoRowHelper.setRowValue(clJqhlxRoot, TextUtils.isEmpty(rr.getType()) ? "" : rr.getType());
		InfoRowHelper.setRowText(clLxfsRoot, TextUtils.isEmpty(rr.getPhone()) ? "" : rr.getPhone());
		// A count of zero is shown as blank rather than "0"; for example, 4 becomes "4" and 0
		// becomes "".
		InfoRowHelper.setRowText(clJtrkRoot,
				rr.getFamilyPeopleNumber() == 0 ? "" : "" + rr.getFamilyPeopleNumber());
		InfoRowHelper.setRowText(clJtnsrRoot,
				TextUtils.isEmpty(rr.getFamilyHouseholdIncome()) ? "" : rr.getFamilyHouseholdIncome());
		InfoRowHelper.setRowText(clZyjjlyRoot,
				TextUtils.isEmpty(rr.getFamilyIncomeFrom()) ? "" : rr.getFamilyIncomeFrom());
		InfoRowHelper.setRowText(clHjszdRoot,
				TextUtils.isEmpty(rr.getDomicile()) ? "" : rr.getDomicile());
		etJtzz.setText(TextUtils.isEmpty(rr.getHomeAddress()) ? "" : rr.getHomeAddress());
		etJtqk.setText(TextUtils.isEmpty(rr.getFamilySituation()) ? "" : rr.getFamilySituation());

		for (RelativeFamily i : rf) {
			// addFamilyMemberView has already run setupFamilyView on this row, so the lookups and
			// input settings below repeat that setup before the values are written.
			View v = addFamilyMemberView();
			ConstraintLayout clName = (ConstraintLayout) v.findViewById(R.id.cl_name_root);
			ConstraintLayout clNl = (ConstraintLayout) v.findViewById(R.id.cl_nl_root);
			EditText etNl = (EditText) clNl.findViewById(R.id.et_target);
			etNl.setInputType(InputType.TYPE_CLASS_NUMBER);
			ConstraintLayout clWcd = (ConstraintLayout) v.findViewById(R.id.cl_wcd_root);
			ConstraintLayout clLxfs = (ConstraintLayout) v.findViewById(R.id.cl_lxfs_root);
			EditText etLxfs = (EditText) clLxfs.findViewById(R.id.et_target);
			etLxfs.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
			etLxfs.setInputType(InputType.TYPE_CLASS_PHONE);

			RadioGroup rgSex = (RadioGroup) v.findViewById(R.id.rg_sex);
			if (TextUtils.equals("男", i.getSexValue())) {
				rgSex.check(R.id.rbtn_man);
			} else {
				rgSex.check(R.id.rbtn_woman);
			}

			RadioGroup rgNdl = (RadioGroup) v.findViewById(R.id.rg_ndl);
			// Only the two exact labels check a button. Any other value leaves the group
			// unchecked, and collectFamilyMembers then leaves manpower unset for that row.
			if (TextUtils.equals("有", i.getManpowerValue())) {
				rgNdl.check(R.id.rbtn_have);
			} else if (TextUtils.equals("无", i.getManpowerValue())) {
				rgNdl.check(R.id.rbtn_no_have);
			}

			RadioGroup rgWcd = (RadioGroup) v.findViewById(R.id.rg_sfwc);
			// The listener is attached before the check below, so the programmatic check also
			// drives visibility; the explicit setVisibility calls set the same state directly.
			rgWcd.setOnCheckedChangeListener((group, checkedId) -> {
				switch (checkedId) {
					case R.id.rbtn_no_out:
						clWcd.setVisibility(View.GONE);
						break;
					case R.id.rbtn_out:
						clWcd.setVisibility(View.VISIBLE);
						break;
				}
			});
			// Only the exact "out" label shows the destination row; every other value, null
			// included, counts as not out and hides it.
			if (TextUtils.equals("外出", i.getOutValue())) {
				rgWcd.check(R.id.rbtn_out);
				clWcd.setVisibility(View.VISIBLE);
			} else {
				rgWcd.check(R.id.rbtn_no_out);
				clWcd.setVisibility(View.GONE);
			}

			InfoRowHelper.setRowText(clName, TextUtils.isEmpty(i.getName()) ? "" : i.getName());
			InfoRowHelper.setRowText(clNl, TextUtils.isEmpty(i.getAge()) ? "" : i.getAge());
			InfoRowHelper.setRowText(clWcd, TextUtils.isEmpty(i.getOutLocal()) ? "" : i.getOutLocal());
			InfoRowHelper.setRowText(clLxfs, TextUtils.isEmpty(i.getPhone()) ? "" : i.getPhone());
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_relative_create;
	}

	@Override
	protected void getIntentData() {
		relativeDetail = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		if (relativeDetail != null) {
			editMode = true;
		}

		if (!editMode) {
			ToolbarHelper.setTitle(mFakeToolbar, "添加亲戚");
		} else {
			ToolbarHelper.setTitle(mFakeToolbar, "编辑亲戚");
		}
		ToolbarHelper.setBackClickListener(mFakeToolbar, v -> onBackPressed());

		// This stores the view the right action writes into, so onBackPressed can restore its
		// label after step two.
		toolbarAction = (TextView) mFakeToolbar.findViewById(R.id.tv_custom);
		// The action works in two phases. In step one it validates, hides step one, shows step two
		// and relabels itself. In step two it validates the members and submits according to
		// editMode.
		ToolbarHelper.setRightAction(mFakeToolbar, "下一步", v -> {
			if (inStepTwo) {
				if (validateFamilyMembers()) {
					if (!editMode) {
						submitCreate();
					} else {
						submitEdit();
					}
				}
			} else if (validateStepOne()) {
				TextView tv = (TextView) v;
				clStep1.setVisibility(View.GONE);
				LlStep2.setVisibility(View.VISIBLE);
				tv.setText("提交");
				inStepTwo = true;
			}
		}).setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));

		// Each picker row requests a dictionary code. onInvalidateView switches on the same code
		// to choose the row and the id field, so "002" fills clZbRoot and nationId.
		InfoRowHelper.setupRow(this, clZbRoot, new String[]{"族别", "", "1", "1"}, v -> {
			requestDictionary("002");
		});
		InfoRowHelper.setupRow(this, clZzmmRoot, new String[]{"政治面貌", "", "1", "1"}, v -> {
			requestDictionary("004");
		});
		InfoRowHelper.setupRow(this, clJqhlxRoot, new String[]{"结亲户类型", "", "1", "1"}, v -> {
			requestDictionary("003");
		});

		InfoRowHelper.setupInputRow(this, clSfzhRoot, new String[]{"", "请输入身份证号"});
		EditText etSfzh = (EditText) clSfzhRoot.findViewById(R.id.et_target);
		// The ID-number field is capped at 18 characters, and the key listener accepts only ASCII
		// letters and digits.
		etSfzh.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
		etSfzh.setKeyListener(new DigitsKeyListener() {
			@Override
			protected char[] getAcceptedChars() {
				char[] str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".toCharArray();
				return str;
			}

			@Override
			public int getInputType() {
				return InputType.TYPE_TEXT_VARIATION_PASSWORD;
			}
		});
		InfoRowHelper.setupInputRow(this, clLxfsRoot, new String[]{"", "请输入联系方式"});
		EditText etLxfs = (EditText) clLxfsRoot.findViewById(R.id.et_target);
		// The phone field is capped at 11 characters with a phone keypad. Member rows use the same
		// limit.
		etLxfs.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
		etLxfs.setInputType(InputType.TYPE_CLASS_PHONE);
		InfoRowHelper.setupInputRow(this, clJtrkRoot, new String[]{"", "请输入家庭人口"});
		EditText etJtrk = (EditText) clJtrkRoot.findViewById(R.id.et_target);
		// The numeric keypad only shapes the input; the value is still read and submitted as a
		// string through getRowValue.
		etJtrk.setInputType(InputType.TYPE_CLASS_NUMBER);
		InfoRowHelper.setupInputRow(this, clJtnsrRoot, new String[]{"", "请输入家庭年收入"});
		InfoRowHelper.setupInputRow(this, clZyjjlyRoot, new String[]{"", "请输入主要经济来源"});
		InfoRowHelper.setupInputRow(this, clHjszdRoot, new String[]{"", "请输入户籍所在地"});


		etJtzz.setHint("请输入家庭住址");
		etJtqk.setHint("请输入家庭情况介绍");
	}

	@Override
	protected void setUpListener() {
		// Each tap appends one empty member row; nothing in this class removes rows.
		tvAddJtcy.setOnClickListener(v -> addFamilyMemberView());
	}

	private View addFamilyMemberView() {
		// The layout is inflated with a null parent, so the LayoutParams passed to addView decide
		// its size. collectFamilyMembers and validateFamilyMembers cast each row's root to
		// ConstraintLayout.
		View v = LayoutInflater.from(this).inflate(R.layout.mztj_relative_add_jtcy_layout, null);
		setupFamilyView(v);
		llJtcyInsertRoot.addView(v, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
		));
		return v;
	}

	/**
	 * Configures one member row: a numeric age input, an 11-character phone input, and a
	 * destination row shown or hidden by the out radio group. Until a button in that group is
	 * checked, the destination row keeps its layout visibility.
	 */
	private void setupFamilyView(View family) {
		ConstraintLayout clName = (ConstraintLayout) family.findViewById(R.id.cl_name_root);
		ConstraintLayout clNl = (ConstraintLayout) family.findViewById(R.id.cl_nl_root);
		EditText etNl = (EditText) clNl.findViewById(R.id.et_target);
		etNl.setInputType(InputType.TYPE_CLASS_NUMBER);
		ConstraintLayout clWcd = (ConstraintLayout) family.findViewById(R.id.cl_wcd_root);
		ConstraintLayout clLxfs = (ConstraintLayout) family.findViewById(R.id.cl_lxfs_root);
		EditText etLxfs = (EditText) clLxfs.findViewById(R.id.et_target);
		etLxfs.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
		etLxfs.setInputType(InputType.TYPE_CLASS_PHONE);
		RadioGroup rgWcd = (RadioGroup) family.findViewById(R.id.rg_sfwc);
		rgWcd.setOnCheckedChangeListener((group, checkedId) -> {
			switch (checkedId) {
				case R.id.rbtn_no_out:
					clWcd.setVisibility(View.GONE);
					break;
				case R.id.rbtn_out:
					clWcd.setVisibility(View.VISIBLE);
					break;
			}
		});

		InfoRowHelper.setupInputRow(this, clName, new String[]{"", "请输入姓名"});
		InfoRowHelper.setupInputRow(this, clNl, new String[]{"", "请输入年龄"});
		InfoRowHelper.setupInputRow(this, clWcd, new String[]{"", "外出地"});
		InfoRowHelper.setupInputRow(this, clLxfs, new String[]{"", "联系方式"});

	}

	/**
	 * Builds one FamilyWrap per row in display order. Sex maps man to 1 and woman to 2, manpower
	 * maps have to 1 and none to 2, and out maps out to 1 and not out to 2. An unchecked group
	 * leaves that field at the FamilyWrap default.
	 */
	private List<FamilyWrap> collectFamilyMembers() {
		List<FamilyWrap> familySet = new ArrayList<>();
		int childCount = llJtcyInsertRoot.getChildCount();
		for (int i = 0; i < childCount; i++) {
			FamilyWrap family = new FamilyWrap();
			ViewGroup vg = (ConstraintLayout) llJtcyInsertRoot.getChildAt(i);
			ConstraintLayout clName = (ConstraintLayout) vg.findViewById(R.id.cl_name_root);

			RadioGroup rg = (RadioGroup) vg.findViewById(R.id.rg_sex);
			switch (rg.getCheckedRadioButtonId()) {
				case R.id.rbtn_man:
					family.setSex(1);
					break;
				case R.id.rbtn_woman:
					family.setSex(2);
					break;
			}

			ConstraintLayout clNl = (ConstraintLayout) vg.findViewById(R.id.cl_nl_root);
			rg = (RadioGroup) vg.findViewById(R.id.rg_ndl);
			switch (rg.getCheckedRadioButtonId()) {
				case R.id.rbtn_have:
					family.setManpower(1);
					break;
				case R.id.rbtn_no_have:
					family.setManpower(2);
					break;
			}

			ConstraintLayout clWcd = (ConstraintLayout) vg.findViewById(R.id.cl_wcd_root);
			rg = (RadioGroup) vg.findViewById(R.id.rg_sfwc);
			switch (rg.getCheckedRadioButtonId()) {
				case R.id.rbtn_no_out:
					family.setOut(2);
					break;
				case R.id.rbtn_out:
					family.setOut(1);
					break;
			}

			ConstraintLayout clLxfs = (ConstraintLayout) vg.findViewById(R.id.cl_lxfs_root);

			family.setName(InfoRowHelper.getRowValue(clName));
			// A null or empty age is sent as "", so a row with a blank age never sends null.
			family.setAge(TextUtils.isEmpty(InfoRowHelper.getRowValue(clNl))
					? "" : InfoRowHelper.getRowValue(clNl));
			// The destination is read even when its row is hidden, so text typed before choosing
			// not out is still sent.
			family.setOutLocal(InfoRowHelper.getRowValue(clWcd));
			family.setPhone(InfoRowHelper.getRowValue(clLxfs));
			familySet.add(family);
		}
		return familySet;
	}

	/**
	 * Checks run in a fixed order (phone, name, address, then the two picker rows) and stop at the
	 * first failure with one toast. The ID number, political status and the other text rows are
	 * optional.
	 */
	private boolean validateStepOne() {
		if (TextUtils.isEmpty(InfoRowHelper.getRowValue(clLxfsRoot))) {
			Toast.makeText(this, "联系方式不能为空", Toast.LENGTH_SHORT).show();
			return false;
		}

		if (TextUtils.isEmpty(etName.getText().toString())) {
			Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
			return false;
		}

		if (TextUtils.isEmpty(etJtzz.getText().toString())) {
			Toast.makeText(this, "家庭住址不能为空", Toast.LENGTH_SHORT).show();
			return false;
		}

		if (TextUtils.isEmpty(InfoRowHelper.getRowHint(clZbRoot))) {
			Toast.makeText(this, "族别不能为空", Toast.LENGTH_SHORT).show();
			return false;
		}

		if (TextUtils.isEmpty(InfoRowHelper.getRowHint(clJqhlxRoot))) {
			Toast.makeText(this, "结亲户类型不能为空", Toast.LENGTH_SHORT).show();
			return false;
		}

		return true;
	}

	/**
	 * Checks each row in order. A name is always required, and a destination is required only
	 * while its row is visible, which means out is checked. With zero rows it returns true.
	 */
	private boolean validateFamilyMembers() {

		int childCount = llJtcyInsertRoot.getChildCount();
		for (int i = 0; i < childCount; i++) {
			ViewGroup vg = (ConstraintLayout) llJtcyInsertRoot.getChildAt(i);
			ConstraintLayout clName = (ConstraintLayout) vg.findViewById(R.id.cl_name_root);
			ConstraintLayout clNl = (ConstraintLayout) vg.findViewById(R.id.cl_nl_root);
			ConstraintLayout clWcd = (ConstraintLayout) vg.findViewById(R.id.cl_wcd_root);
			ConstraintLayout clLxfs = (ConstraintLayout) vg.findViewById(R.id.cl_lxfs_root);
			RadioGroup rg;
			rg = (RadioGroup) vg.findViewById(R.id.rg_sfwc);
			// This replaces the row's listener with one of the same behaviour. The visibility test
			// below reads the row's current state.
			rg.setOnCheckedChangeListener((group, checkedId) -> {

				switch (checkedId) {
					case R.id.rbtn_no_out:
						clWcd.setVisibility(View.GONE);
						break;
					case R.id.rbtn_out:
						clWcd.setVisibility(View.VISIBLE);
						break;
				}

			});


			if (TextUtils.isEmpty(InfoRowHelper.getRowValue(clName))) {
				Toast.makeText(this, "第" + (i + 1) + "成员信息，姓名没有填写", Toast.LENGTH_SHORT).show();
				return false;
			}
			// For example, if the second row is marked out with an empty destination, the toast
			// names member 2 and validation stops.
			if (clWcd.getVisibility() == View.VISIBLE
					&& TextUtils.isEmpty(InfoRowHelper.getRowValue(clWcd))) {
				Toast.makeText(this, "第" + (i + 1) + "成员信息，外出地没有填写", Toast.LENGTH_SHORT).show();
				return false;
			}
		}
		return true;
	}

	@Override
	public void onBackPressed() {
		if (inStepTwo) {
			toolbarAction.setText("下一步");
			clStep1.setVisibility(View.VISIBLE);
			LlStep2.setVisibility(View.GONE);
			inStepTwo = false;
		} else {
			finish();
		}
	}

	/**
	 * onInvalidateView switches on obj using these same codes.
	 */
	private void requestDictionary(String code) {
		getPresenter().loadDictionary(code);
	}

	@Override
	public void onInvalidateUI(Mztj_DataPattern t, String obj) {
		Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onInvalidateView(Mztj_DataPattern t, Object obj) {
		// The data is cast to a list of Dictionary. The dialog's labels are built from d in order,
		// so the selected position indexes straight back into d for the id.
		List<Dictionary> d = (List<Dictionary>) t.getData();
		selectDialog = SelectThingDialog.newInstance("选择值",
				new ArrayList<>(Arrays.asList(DictionaryHelper.toStringArray(d))));
		selectDialog.setListener((position, target) -> {
			// A code outside the three cases changes nothing, but the dialog is still dismissed.
			switch (obj.toString()) {
				case "002":
					InfoRowHelper.setRowValue(clZbRoot, target);
					nationId = d.get(position).getDictionaryContentId();
					break;
				case "003":
					InfoRowHelper.setRowValue(clJqhlxRoot, target);
					relationTypeId = d.get(position).getDictionaryContentId();
					break;
				case "004":
					InfoRowHelper.setRowValue(clZzmmRoot, target);
					politicalStatusId = d.get(position).getDictionaryContentId();
					break;
			}
			selectDialog.dismiss();
		});

		// A new dialog is built for every result, and the field always holds the latest one so the
		// listener can dismiss it.
		selectDialog.show(getSupportFragmentManager(), "");
	}

	@Override
	public void onInvalidateListAndMore(Mztj_DataPattern t, String obj, int num) {

	}

	@Override
	public void onError(Throwable e, int i) {
		hideWaitDialog();
		ResultException exception = ExceptionHandler.handleException(e);
		exception.getErrCode();
		showError4Long(exception.getMessage());
	}

	/**
	 * Sends 1 only when the man button is checked; any other state, including none, sends 2. The
	 * member list is collected from the rows at submit time.
	 */
	private void submitCreate() {
		showWaitDialog();
		getPresenter().createRelative(
				etName.getText().toString(),
				rgSex.getCheckedRadioButtonId() == R.id.rbtn_man ? 1 : 2,
				nationId,//族别
				politicalStatusId,//政治面貌
				relationTypeId,
				InfoRowHelper.getRowValue(clSfzhRoot),
				InfoRowHelper.getRowValue(clLxfsRoot),
				InfoRowHelper.getRowValue(clJtrkRoot),
				InfoRowHelper.getRowValue(clJtnsrRoot),
				InfoRowHelper.getRowValue(clZyjjlyRoot),
				InfoRowHelper.getRowValue(clHjszdRoot),
				etJtzz.getText().toString(),
				etJtqk.getText().toString(),
				collectFamilyMembers()
		);
	}

	/**
	 * Sends the same arguments as submitCreate, preceded by the id of the relative being edited.
	 */
	private void submitEdit() {
		showWaitDialog();
		getPresenter().updateRelative(
				relativeDetail.getRelative().getId(),
				etName.getText().toString(),
				rgSex.getCheckedRadioButtonId() == R.id.rbtn_man ? 1 : 2,
				nationId,//族别
				politicalStatusId,//政治面貌
				relationTypeId,
				InfoRowHelper.getRowValue(clSfzhRoot),
				InfoRowHelper.getRowValue(clLxfsRoot),
				InfoRowHelper.getRowValue(clJtrkRoot),
				InfoRowHelper.getRowValue(clJtnsrRoot),
				InfoRowHelper.getRowValue(clZyjjlyRoot),
				InfoRowHelper.getRowValue(clHjszdRoot),
				etJtzz.getText().toString(),
				etJtqk.getText().toString(),
				collectFamilyMembers()
		);
	}
}
