/*
 * Runs several financial-aid application forms in one activity, picking the form from an integer
 * page type passed in the launching intent. That page type selects the layout, the toolbar title,
 * which input rows get bound, which presenter load task runs and which validator and submit path
 * the submit button uses. Spinner listeners write the chosen values into shared string fields, and
 * the validators and submit methods later read those fields. Most forms submit in two steps:
 * presenter task 9 uploads the photos, then onInvalidateView receives the uploaded image string
 * and starts the form's own submit task. Presenter results and errors come back through
 * onInvalidateUI and onError, keyed by the task flag.
 */
package cn.galravan.xinyu.ui.view.subs.scholarship2;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.AdvanceConverter;
import cn.galravan.xinyu.ui.presenter.ApplyPresenter;
import cn.galravan.xinyu.model.entity.base.Subs_DataPattern;
import cn.galravan.xinyu.model.entity.element.subs.Job;
import cn.galravan.xinyu.model.entity.element.subs.Subs;
import cn.galravan.xinyu.model.entity.element.subs.Term;
import cn.galravan.xinyu.model.entity.element.subs.ZxjType;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV;
import cn.galravan.xinyu.ui.view.subs.annotation.SubsPageType;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ApplyPresenter.class)
public class CommonSSPage extends BaseActivity<ApplyPresenter> implements ItemClickListener, XCallBackPlus<Subs_DataPattern> {
	@BindView(R.id.cl_name)                            ConstraintLayout clName;
	@BindView(R.id.cl_apply_type) @Nullable            ConstraintLayout clApplyType;
	@BindView(R.id.cl_reason) @Nullable                ConstraintLayout clReason;
	@BindArray(R.array.subs_zxj_type)                  String[] zxjType;
	@BindView(R.id.cl_type) @Nullable                  ConstraintLayout clType;
	@BindView(R.id.cl_edu_type) @Nullable              ConstraintLayout clEduType;
	@BindView(R.id.cl_jdr) @Nullable                   ConstraintLayout clJdr;
	@BindView(R.id.cl_jdr_gx) @Nullable                ConstraintLayout clJdrGx;
	@BindView(R.id.cl_dks) @Nullable                   ConstraintLayout clDks;
	@BindView(R.id.cl_yhks) @Nullable                  ConstraintLayout clYhks;
	@BindView(R.id.cl_dkyt) @Nullable                  ConstraintLayout clDkyt;
	@BindView(R.id.cl_dknf) @Nullable                  ConstraintLayout clDknf;
	/**
	 * The string arrays feed the fixed spinners, and their position 0 acts as an empty choice: the
	 * listeners turn it into "" and turn later positions into "1", "2" or "3".
	 */
	@BindArray(R.array.subs_dk_type)                   String[] dkType;
	@BindArray(R.array.subs_edu_type)                  String[] eduType;
	@BindView(R.id.cl_qsnf) @Nullable                  ConstraintLayout clQsnf;
	@BindView(R.id.cl_bc_type) @Nullable               ConstraintLayout clBcType;
	@BindView(R.id.cl_bc_reason_type) @Nullable        ConstraintLayout clBcReasonType;
	@BindArray(R.array.subs_bc_type)                   String[] bcType;
	@BindArray(R.array.subs_bc_reason_type)            String[] bcReasonType;
	@BindView(R.id.ivb_add)
	AppCompatImageButton             ivbAdd;
	@BindView(R.id.rv_pics)          RecyclerView     rvPics;
	@BindView(R.id.btn_submit)       Button                btnSubmit;
	@BindView(R.id.multiStateView)   MultiStateView       multiStateView;
	/**
	 * Created in initPhotoList; every validator except validateTypeSelected, and the photo upload,
	 * read its items, so it must exist before the submit button is pressed.
	 */
	RecyclerMultiAdapter photoAdapter;

	/**
	 * Selection state written by spinner listeners and read by the validators and submit methods.
	 * Each field starts as null, and TextUtils.isEmpty treats null and "" alike, so a spinner that
	 * was never touched fails validation in the same way as one reset to position 0.
	 */
	String  selectedTypeId;
	String  selectedAsType;
	String  selectedLoanType;
	String  eduLevel;
	String  reasonType;
	String  selectedBcType;
	String  subsTypeId;
	String  selectedTermId;
	String  term;
	int pageType;

	/**
	 * Builds the launch intent; the page type is the only extra, and every later branch in this
	 * class depends on it.
	 */
	public static Intent createIntent(final Context context,
	                                  final @SubsPageType int pageType) {
		Intent intent = new Intent(context, CommonSSPage.class);
		intent.putExtra(INTENT_EXTRA_TYPE, pageType);
		return intent;
	}

	@Override
	protected void getIntentData() {
		// Any value not handled by the switches, including the -1 default when the extra is
		// missing, falls through every switch in this class without a match.
		pageType = getIntent().getIntExtra(INTENT_EXTRA_TYPE, -1);
	}

	@Override
	protected int getLayoutResId() {
		int xml = 0;
		switch (pageType) {
			case 8:
				xml = R.layout.subs_zxj;
				break;
			case 9:
				xml = R.layout.subs_qgzx;
				break;
			case 10:
				xml = R.layout.subs_zxdk;
				break;
			case 11:
				xml = R.layout.subs_jmxf;
				break;
			case 12:
				xml = R.layout.subs_glbz;
				break;
			case 13:
				xml = R.layout.subs_bcdc;
				break;
			case 88:
				xml = R.layout.subs_zxj;
				break;
		}

		return xml;
	}

	@Override
	protected void initView() {
		// The name row appears in every layout, so it is bound before the per-type switch, and
		// clName is the one row not marked @Nullable.
		InfoRowHelper.bindRow(this, clName, new String[]{"姓    名", userDataProvider.getUserPropertySubs("subs_name"), "", "1"}, null);
		InfoRowHelper.getLabel(clName).setTextSize(16);
		InfoRowHelper.getValueView(clName).setTextSize(14);

		// Types 8, 9 and 88 bind no extra rows here; their type spinner is bound later in
		// onInvalidateUI, once the option list has loaded.
		switch (pageType) {
			case 9:
				break;
			case 10:
				InfoRowHelper.bindSpinnerRow(clEduType, new String[]{"学    历", "1"},
						R.layout.subs_string_value,
						eduType,
						new AdapterView.OnItemSelectedListener() {
							@Override
							public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
								// Maps the spinner position straight onto an education code. For
								// example, position 2 gives "2" and position 0 gives "", which
								// validateLoanForm reports as missing. A position not listed
								// leaves the previous value in place.
								switch (position) {
									case 1:
										eduLevel = "1";
										break;
									case 2:
										eduLevel = "2";
										break;
									case 3:
										eduLevel = "3";
										break;
									case 0:
										eduLevel = "";
										break;
								}
							}

							@Override
							public void onNothingSelected(AdapterView<?> parent) {

							}
						});
				InfoRowHelper.getLabel(clEduType).setTextSize(16);
				InfoRowHelper.getSpinner(clEduType).setPopupBackgroundResource(R.drawable.subs_spinner_pop_bg);
				InfoRowHelper.getSpinner(clEduType).setBackgroundResource(R.drawable.subs_spinner_bg);

				InfoRowHelper.bindInputRow(this, clJdr, new String[]{"共同借贷人", "请输入", "", "1"});
				InfoRowHelper.getLabel(clJdr).setTextSize(16);
				InfoRowHelper.getInput(clJdr).setTextSize(14);

				InfoRowHelper.bindInputRow(this, clJdrGx, new String[]{"共同借贷人关系", "请输入", "", "1"});
				InfoRowHelper.getLabel(clJdrGx).setTextSize(16);
				InfoRowHelper.getInput(clJdrGx).setTextSize(14);

				// Loan-type spinner for type 10. Position 1 stores "1", position 2 stores "2", and
				// position 0 clears the value.
				InfoRowHelper.bindSpinnerRow(clType, new String[]{"申请类型", "1"}, R.layout.subs_string_value, dkType,
						new AdapterView.OnItemSelectedListener() {
							@Override
							public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
								switch (position) {
									case 1:
										selectedLoanType = "1";
										break;
									case 2:
										selectedLoanType = "2";
										break;
									case 0:
										selectedLoanType = "";
										break;
								}
							}

							@Override
							public void onNothingSelected(AdapterView<?> parent) {

							}
						});
				InfoRowHelper.getLabel(clType).setTextSize(16);
				InfoRowHelper.getSpinner(clType).setPopupBackgroundResource(R.drawable.subs_spinner_pop_bg);
				InfoRowHelper.getSpinner(clType).setBackgroundResource(R.drawable.subs_spinner_bg);

				// The amount, repayment, purpose and year rows are free text. validateLoanForm
				// checks only that they are non-empty and does not parse them as numbers.
				InfoRowHelper.bindInputRow(this, clDks, new String[]{"贷款数", "请输入", "", "1"});
				InfoRowHelper.getLabel(clDks).setTextSize(16);
				InfoRowHelper.getInput(clDks).setTextSize(14);

				InfoRowHelper.bindInputRow(this, clYhks, new String[]{"应还款数", "请输入", "", "1"});
				InfoRowHelper.getLabel(clYhks).setTextSize(16);
				InfoRowHelper.getInput(clYhks).setTextSize(14);

				InfoRowHelper.bindInputRow(this, clDkyt, new String[]{"贷款用途", "请输入", "", "1"});
				InfoRowHelper.getLabel(clDkyt).setTextSize(16);
				InfoRowHelper.getInput(clDkyt).setTextSize(14);

				InfoRowHelper.bindInputRow(this, clDknf, new String[]{"贷款年份", "请输入", "", "1"});
				InfoRowHelper.getLabel(clDknf).setTextSize(16);
				InfoRowHelper.getInput(clDknf).setTextSize(14);
				break;
			case 11:
				// Type 11 reuses the clDknf row under a different label; submitReasonApply sends
				// its text in the presenter's loanYear field.
				InfoRowHelper.bindInputRow(this, clDknf, new String[]{"减免年限", "请输入", "", "1"});
				InfoRowHelper.getLabel(clDknf).setTextSize(16);
				InfoRowHelper.getInput(clDknf).setTextSize(14);

				InfoRowHelper.bindInputRow(this, clReason, new String[]{"理由", "请输入", "", "1"});
				InfoRowHelper.getLabel(clReason).setTextSize(16);
				InfoRowHelper.getInput(clReason).setTextSize(14);
				// setFilters replaces the input's whole filter array, so this emoji filter is the
				// only filter left on the reason field.
				InfoRowHelper.getInput(clReason).setFilters(new InputFilter[]{new TextProUtils.EmojiInputFilter(this)});
				break;
			case 12:
				InfoRowHelper.bindInputRow(this, clReason, new String[]{"理由", "请输入", "", "1"});
				InfoRowHelper.getLabel(clReason).setTextSize(16);
				InfoRowHelper.getInput(clReason).setTextSize(14);
				InfoRowHelper.getInput(clReason).setFilters(new InputFilter[]{new TextProUtils.EmojiInputFilter(this)});
				break;
			case 88:
				break;
			// Type 13 repeats the education spinner from type 10 and adds a compensation-type
			// spinner, a years input in clDknf and a reason-code spinner.
			case 13:
				InfoRowHelper.bindSpinnerRow(clEduType, new String[]{"学    历", "1"},
						R.layout.subs_string_value,
						eduType,
						new AdapterView.OnItemSelectedListener() {
							@Override
							public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
								switch (position) {
									case 1:
										eduLevel = "1";
										break;
									case 2:
										eduLevel = "2";
										break;
									case 3:
										eduLevel = "3";
										break;
									case 0:
										eduLevel = "";
										break;
								}
							}

							@Override
							public void onNothingSelected(AdapterView<?> parent) {

							}
						});
				InfoRowHelper.getLabel(clEduType).setTextSize(16);
				InfoRowHelper.getSpinner(clEduType).setPopupBackgroundResource(R.drawable.subs_spinner_pop_bg);
				InfoRowHelper.getSpinner(clEduType).setBackgroundResource(R.drawable.subs_spinner_bg);

				InfoRowHelper.bindSpinnerRow(clBcType, new String[]{"补偿类型", "1"},
						R.layout.subs_string_value, bcType,
						new AdapterView.OnItemSelectedListener() {
							@Override
							public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
								switch (position) {
									case 1:
										selectedBcType = "1";
										break;
									case 2:
										selectedBcType = "2";
										break;
									case 0:
										selectedBcType = "";
										break;
								}
							}

							@Override
							public void onNothingSelected(AdapterView<?> parent) {

							}
						});
				InfoRowHelper.getLabel(clBcType).setTextSize(16);
				InfoRowHelper.getSpinner(clBcType).setPopupBackgroundResource(R.drawable.subs_spinner_pop_bg);
				InfoRowHelper.getSpinner(clBcType).setBackgroundResource(R.drawable.subs_spinner_bg);

				InfoRowHelper.bindInputRow(this, clDknf, new String[]{"补偿年限", "请输入", "", "1"});
				InfoRowHelper.getLabel(clDknf).setTextSize(16);
				InfoRowHelper.getInput(clDknf).setTextSize(14);

				InfoRowHelper.bindSpinnerRow(clBcReasonType, new String[]{"原    由", "1"},
						R.layout.subs_string_value, bcReasonType,
						new AdapterView.OnItemSelectedListener() {
							@Override
							public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
								// For type 13 the reason is a code taken from this spinner, not
								// typed text; submitCompensation sends reasonType in the
								// presenter's reason field.
								switch (position) {
									case 1:
										reasonType = "1";
										break;
									case 2:
										reasonType = "2";
										break;
									case 3:
										reasonType = "3";
										break;
									case 0:
										reasonType = "";
										break;
								}
							}

							@Override
							public void onNothingSelected(AdapterView<?> parent) {

							}
						});
				InfoRowHelper.getLabel(clBcReasonType).setTextSize(16);
				InfoRowHelper.getSpinner(clBcReasonType).setPopupBackgroundResource(R.drawable.subs_spinner_pop_bg);
				InfoRowHelper.getSpinner(clBcReasonType).setBackgroundResource(R.drawable.subs_spinner_bg);
				break;
		}

		// The photo grid is set up for every page type, including type 9, whose submit path never
		// reads the photos.
		initPhotoList();
		// State 3 stays on the multi-state view until a load result in onInvalidateUI sets it to
		// state 0.
		multiStateView.setViewState(3);
	}

	@Override
	protected void setUpListener() {
		// Each branch validates, shows the wait dialog, starts its task and then disables the
		// button so repeated taps cannot start a second request. onError enables the button again,
		// and a successful submit finishes the activity. Type 9 calls submitTypeApply directly,
		// without a photo upload; every other type uploads photos first.
		btnSubmit.setOnClickListener(v -> {
			switch (pageType) {
				case 9:
					if (validateTypeSelected()) {
						showWaitDialog();
						submitTypeApply();
						btnSubmit.setEnabled(false);
					}
					break;
				case 10:
					if (validateLoanForm()) {
						showWaitDialog();
						submitWorkStudy();
						btnSubmit.setEnabled(false);
					}
					break;
				case 11:
					if (validateReasonForm()) {
						showWaitDialog();
						submitWorkStudy();
						btnSubmit.setEnabled(false);
					}
					break;
				case 12:
					// Type 12 checks the subsidy type here, before validateReasonForm, so a
					// missing type is reported ahead of a missing term, reason or photo.
					if (TextUtils.isEmpty(subsTypeId)) {
						Toast.makeText(CommonSSPage.this, "请选择类型", Toast.LENGTH_SHORT).show();
					} else if (validateReasonForm()) {
						showWaitDialog();
						submitWorkStudy();
						btnSubmit.setEnabled(false);
					}
					break;
				case 8:
				case 88:
					if (validateTypeAndPhotos()) {
						showWaitDialog();
						submitWorkStudy();
						btnSubmit.setEnabled(false);
					}
					break;
				case 13:
					if (validateBcForm()) {
						showWaitDialog();
						submitWorkStudy();
						btnSubmit.setEnabled(false);
					}
					break;
			}
		});
	}

	/**
	 * Used by types 8 and 88. It needs a type chosen in bindZxjTypeSpinner and at least one photo,
	 * and the type is checked first.
	 */
	private boolean validateTypeAndPhotos() {
		if (!TextUtils.isEmpty(selectedTypeId)) {
			if (!ListUtils.isEmpty(photoAdapter.getItems())) {
				return true;
			} else {
				Toast.makeText(CommonSSPage.this, "请选择图片", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(CommonSSPage.this, "请选择类型", Toast.LENGTH_SHORT).show();
		}
		return false;
	}

	/**
	 * Checks the fields in a fixed order and shows a toast for only the first missing one. The
	 * order is co-borrower, relationship, loan type, amount, repayment, education, purpose, term,
	 * loan year and then photos. For example, if the co-borrower is filled in but the relationship
	 * is blank, only the relationship message appears.
	 */
	private boolean validateLoanForm() {
		if (!TextUtils.isEmpty(InfoRowHelper.getText(clJdr))) {
			if (!TextUtils.isEmpty(InfoRowHelper.getText(clJdrGx))) {
				if (!TextUtils.isEmpty(selectedLoanType)) {
					if (!TextUtils.isEmpty(InfoRowHelper.getText(clDks))) {
						if (!TextUtils.isEmpty(InfoRowHelper.getText(clYhks))) {
							if (!TextUtils.isEmpty(eduLevel)) {
								if (!TextUtils.isEmpty(InfoRowHelper.getText(clDkyt))) {
									// term is set only by the bindTermSpinner listener, so this
									// check fails until the term list has loaded and an entry
									// other than position 0 has been chosen.
									if (!TextUtils.isEmpty(term)) {
										if (!TextUtils.isEmpty(InfoRowHelper.getText(clDknf))) {
											if (!ListUtils.isEmpty(photoAdapter.getItems())) {
												return true;
											} else {
												Toast.makeText(CommonSSPage.this, "请选择图片", Toast.LENGTH_SHORT).show();
											}
										} else {
											Toast.makeText(CommonSSPage.this, "请填写贷款年份", Toast.LENGTH_SHORT).show();
										}
									} else {
										Toast.makeText(CommonSSPage.this, "请填写起始年份", Toast.LENGTH_SHORT).show();
									}
								} else {
									Toast.makeText(CommonSSPage.this, "请填写贷款用途", Toast.LENGTH_SHORT).show();
								}
							} else {
								Toast.makeText(CommonSSPage.this, "请选择学历类型", Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(CommonSSPage.this, "请填写应还款数", Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(CommonSSPage.this, "请填写贷款数", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(CommonSSPage.this, "请选择申请类型", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(CommonSSPage.this, "请填写共同借贷人关系", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(CommonSSPage.this, "请填写共同借贷人", Toast.LENGTH_SHORT).show();
		}
		return false;
	}

	/**
	 * Type 9 needs only a job picked in bindJobSpinner; no photos are checked.
	 */
	private boolean validateTypeSelected() {
		if (!TextUtils.isEmpty(selectedTypeId)) {
			return true;
		} else {
			Toast.makeText(CommonSSPage.this, "请选择类型", Toast.LENGTH_SHORT).show();
		}
		return false;
	}

	/**
	 * Shared by types 11 and 12. It checks the term first, then the reason text, then the photos.
	 */
	private boolean validateReasonForm() {
		if (!TextUtils.isEmpty(term)) {
			if (!TextUtils.isEmpty(InfoRowHelper.getText(clReason))) {
				if (!ListUtils.isEmpty(photoAdapter.getItems())) {
					return true;
				} else {
					Toast.makeText(CommonSSPage.this, "请选择图片", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(CommonSSPage.this, "请选择理由", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(CommonSSPage.this, "请填写起始年份", Toast.LENGTH_SHORT).show();
		}
		return false;
	}

	/**
	 * Checks type 13 in this order: education, compensation type, term, years text, reason code
	 * and then photos.
	 */
	private boolean validateBcForm() {
		if (!TextUtils.isEmpty(eduLevel)) {
			if (!TextUtils.isEmpty(selectedBcType)) {
				if (!TextUtils.isEmpty(term)) {
					if (!TextUtils.isEmpty(InfoRowHelper.getText(clDknf))) {
						if (!TextUtils.isEmpty(reasonType)) {
							if (!ListUtils.isEmpty(photoAdapter.getItems())) {
								return true;
							} else {
								Toast.makeText(CommonSSPage.this, "请选择图片", Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(CommonSSPage.this, "请选择理由", Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(CommonSSPage.this, "请填写年限", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(CommonSSPage.this, "请填写学年", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(CommonSSPage.this, "请选择补偿类型", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(CommonSSPage.this, "请选择学历", Toast.LENGTH_SHORT).show();
		}
		return false;
	}

	@Override
	protected void setUpToolbarView() {
		String title = "";
		switch (pageType) {
			case 8:
				title = "国家助学金";
				break;
			case 9:
				title = "勤工助学";
				break;
			case 10:
				title = "助学贷款";
				break;
			case 11:
				title = "减免学费";
				break;
			case 12:
				title = "各类补助";
				break;
			case 88:
				title = "其他助学金";
				break;
			case 13:
				title = "补偿代偿";
				break;
		}
		ToolbarHelper.setTitle(mFakeToolbar, title);
		ToolbarHelper.setTitleClick(mFakeToolbar, null);
	}

	@Override
	protected void onLoadingTask() {
		switch (pageType) {
			case 8:
				loadPageData("1");
				break;
			case 9:
				loadJobs();
				break;
			case 10:
				loadTermList("2");
				break;
			case 11:
				loadTermList("2");
				break;
			case 12:
				loadSubsTypes();
				break;
			case 88:
				loadPageData("2");
				break;
			case 13:
				loadTermList("2");
				break;
		}
	}

	// Uploads the selected photos; the form itself is submitted once the upload returns
	private void submitWorkStudy() {
		getPresenter().pics = photoAdapter.getItems();
		getPresenter().start(9);
	}

	/**
	 * The parameter named pageType is not the field of the same name; its value is placed on the
	 * presenter's extra field before task 3 starts.
	 */
	private void loadTermList(String pageType) {
		getPresenter().extra = pageType;
		getPresenter().start(3);
	}

	private void loadJobs() {
		getPresenter().start(17);
	}

	private void loadSubsTypes() {
		getPresenter().start(19);
	}

	private void loadPageData(String pageType) {
		getPresenter().extra = pageType;
		getPresenter().start(15);
	}

	/**
	 * Type 9 submits with only the selected job id, and onInvalidateUI handles the result as flag
	 * 18.
	 */
	private void submitTypeApply() {
		getPresenter().typeId = selectedTypeId;
		getPresenter().start(18);
	}

	/**
	 * Used by types 8 and 88 after the upload. It sends the agId and asType chosen in
	 * bindZxjTypeSpinner, along with the uploaded image string.
	 */
	private void submitSubsApply(String pics) {
		getPresenter().typeId = selectedTypeId;
		getPresenter().extra = selectedAsType;
		getPresenter().data = pics;
		getPresenter().start(16);
	}

	/**
	 * The presenter's fields are shared across tasks, and each submit method overwrites only the
	 * fields its task needs. Here extra carries eduLevel, while in loadTermList and
	 * submitSubsApply the same field carries other values.
	 */
	private void submitLoanApply(String pics) {
		getPresenter().loanType = selectedLoanType;
		getPresenter().loanAmount = InfoRowHelper.getText(clDks);
		getPresenter().loanPurpose = InfoRowHelper.getText(clDkyt);
		getPresenter().term = term;
		getPresenter().termId = selectedTermId;
		getPresenter().loanYear = InfoRowHelper.getText(clDknf);
		getPresenter().jointBorrower = InfoRowHelper.getText(clJdr);
		getPresenter().jointRelation = InfoRowHelper.getText(clJdrGx);
		getPresenter().data = pics;
		getPresenter().extra = eduLevel;
		getPresenter().repayAmount = InfoRowHelper.getText(clYhks);
		getPresenter().start(20);
	}

	/**
	 * Type 11 after the upload. The clDknf text goes into loanYear, and the free-text reason goes
	 * into reason.
	 */
	private void submitReasonApply(String pics) {
		getPresenter().term = term;
		getPresenter().termId = selectedTermId;
		getPresenter().loanYear = InfoRowHelper.getText(clDknf);
		getPresenter().reason = InfoRowHelper.getText(clReason);
		getPresenter().data = pics;
		getPresenter().start(21);
	}

	/**
	 * Type 12 after the upload. It sends subsTypeId as typeId in place of selectedTypeId.
	 */
	private void submitReasonForm(String pics) {
		getPresenter().term = term;
		getPresenter().termId = selectedTermId;
		getPresenter().typeId = subsTypeId;
		getPresenter().reason = InfoRowHelper.getText(clReason);
		getPresenter().data = pics;
		getPresenter().start(22);
	}

	/**
	 * Type 13 after the upload. extra carries eduLevel, and reason carries the spinner code, not
	 * text.
	 */
	private void submitCompensation(String pics) {
		getPresenter().extra = eduLevel;
		getPresenter().compensationType = selectedBcType;
		getPresenter().term = term;
		getPresenter().termId = selectedTermId;
		getPresenter().loanYear = InfoRowHelper.getText(clDknf);
		getPresenter().reason = reasonType;
		getPresenter().data = pics;
		getPresenter().start(23);
	}

	/**
	 * Position 0 is treated as the empty entry, so the list index is position minus one. For
	 * example, position 2 selects terms.get(1) and stores both its id and its term text. Position
	 * 0 clears both values, so validation then reports the term as missing.
	 */
	private void bindTermSpinner(List<Term> terms) {
		InfoRowHelper.bindSpinnerRow(clQsnf, new String[]{"学    年", "1"}, R.layout.subs_string_value,
				AdvanceConverter.termLabels(terms), new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						if (position != 0) {
							selectedTermId = terms.get(position - 1).getTermId();
							term = terms.get(position - 1).getTerm();
						} else {
							term = "";
							selectedTermId = "";
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
		InfoRowHelper.getLabel(clQsnf).setTextSize(16);
		InfoRowHelper.getSpinner(clQsnf).setPopupBackgroundResource(R.drawable.subs_spinner_pop_bg);
		InfoRowHelper.getSpinner(clQsnf).setBackgroundResource(R.drawable.subs_spinner_bg);
	}

	/**
	 * Type 12 rebinds the clType row with loaded subsidy types. The selected entry's numeric id is
	 * stored as a string, with position 1 mapping to subs.get(0).
	 */
	private void bindSubsTypeSpinner(List<Subs> subs) {
		InfoRowHelper.bindSpinnerRow(clType, new String[]{"补助类型", "1"}, R.layout.subs_string_value,
				AdvanceConverter.subsLabels(subs), new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						if (position != 0) {
							subsTypeId = String.valueOf(subs.get(position - 1).getId());
						} else {
							subsTypeId = "";
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
		InfoRowHelper.getLabel(clType).setTextSize(16);
		InfoRowHelper.getSpinner(clType).setPopupBackgroundResource(R.drawable.subs_spinner_pop_bg);
		InfoRowHelper.getSpinner(clType).setBackgroundResource(R.drawable.subs_spinner_bg);
	}

	/**
	 * Type 9 only. clApplyType is made visible before it is bound, and the chosen job id goes into
	 * selectedTypeId, which validateTypeSelected and submitTypeApply read.
	 */
	private void bindJobSpinner(List<Job> jobs) {
		clApplyType.setVisibility(View.VISIBLE);
		InfoRowHelper.bindSpinnerRow(clApplyType, new String[]{"申请岗位", "1"}, R.layout.subs_string_value,
				AdvanceConverter.jobLabels(jobs), new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						if (position != 0) {
							selectedTypeId = String.valueOf(jobs.get(position - 1).getId());
						} else {
							selectedTypeId = "";
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
		InfoRowHelper.getLabel(clApplyType).setTextSize(16);
		InfoRowHelper.getSpinner(clApplyType).setPopupBackgroundResource(R.drawable.subs_spinner_pop_bg);
		InfoRowHelper.getSpinner(clApplyType).setBackgroundResource(R.drawable.subs_spinner_bg);
	}

	/**
	 * Types 8 and 88. Each pick stores the entry's agId and asType together, so the two values
	 * always come from the same entry, and position 0 clears both.
	 */
	private void bindZxjTypeSpinner(List<ZxjType> types) {
		clApplyType.setVisibility(View.VISIBLE);
		InfoRowHelper.bindSpinnerRow(clApplyType, new String[]{"申请类型", "1"}, R.layout.subs_string_value,
				AdvanceConverter.zxjTypeLabels(types), new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						if (position != 0) {
							selectedTypeId = String.valueOf(types.get(position - 1).getAgId());
							selectedAsType = types.get(position - 1).getAsType();
						} else {
							selectedTypeId = "";
							selectedAsType = "";
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
		InfoRowHelper.getLabel(clApplyType).setTextSize(16);
		InfoRowHelper.getSpinner(clApplyType).setPopupBackgroundResource(R.drawable.subs_spinner_pop_bg);
		InfoRowHelper.getSpinner(clApplyType).setBackgroundResource(R.drawable.subs_spinner_bg);
	}

	/**
	 * Called from initView, so photoAdapter exists before any validator or onActivityResult reads
	 * it. The add button is sized square. The grid has 4 columns, matching the picker limit of 4
	 * photos.
	 */
	private void initPhotoList() {
		ivbAdd.setOnClickListener(v -> openPhotoPicker());
		int w = SizeUtils.computeSize(this, 40, 4);
		ivbAdd.getLayoutParams().height = w;
		ivbAdd.getLayoutParams().width = w;
		rvPics.setLayoutManager(new GridLayoutManager(this, 4));
		rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
		photoAdapter = AdapterBuilder.builder()
				.bind(String.class, ImageIV.class)
				.withClickListener(this)
				.into(rvPics);
	}

	/**
	 * Hides the add button once the adapter holds 4 photos, the same limit given to the picker.
	 * Deleting one photo brings the count to 3 and shows the button again.
	 */
	private void refreshAddButton() {
		if (photoAdapter.getItemCount() == 4) {
			ivbAdd.setVisibility(View.GONE);
		} else {
			ivbAdd.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The current items are passed as a new list.
	 */
	private void openPhotoPicker() {
		// The picker starts with the current photos already selected and returns the full
		// selection, not only new picks. Camera capture is on, preview is off, and the selection
		// is capped at 4.
		PhotoPicker.builder()
				.setSelected(new ArrayList<String>(photoAdapter.getItems()))
				.setShowCamera(true)
				.setPhotoCount(4)
				.setPreviewEnabled(false)
				.start(this, PhotoPicker.REQUEST_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == PhotoPicker.REQUEST_CODE) {
			if (resultCode == RESULT_OK) {
				// The returned list replaces the adapter's items rather than adding to them, which
				// is correct because the picker was seeded with the existing photos. A cancelled
				// pick, or one with any result other than RESULT_OK, leaves the grid unchanged.
				ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
				rvPics.setVisibility(View.VISIBLE);
				photoAdapter.setItems(photos);
				refreshAddButton();
			}
		}
	}

	@Override
	public void onAdapterItemClick(int viewType, Object data, int position, View view) {
		// View type 1005 opens the photo viewer at the tapped position with a copy of the current
		// list. View type 1006 removes that photo and then recalculates whether the add button is
		// shown.
		switch (viewType) {
			case 1005:
				navigator.navigateToPhotoView(this, position,
						new ArrayList<>(photoAdapter.getItems()),
						(GridLayoutManager) rvPics.getLayoutManager(), true);
				break;
			case 1006:
				photoAdapter.delItem(data);
				refreshAddButton();
				break;
		}
	}

	@Override
	public void onInvalidateView(Object data, Object data2) {
		// Reached after the photo upload from submitWorkStudy. The payload is cast to a String
		// holding the uploaded images, and that string is then passed to the submit method for the
		// current page type. Type 9 never uploads photos, so its case does nothing.
		Subs_DataPattern pattern = (Subs_DataPattern) data;
		String images = (String) pattern.getData();
		Toast.makeText(CommonSSPage.this, "图片上传成功,正在提交其他信息..", Toast.LENGTH_SHORT).show();
		switch (pageType) {
			case 9:
				break;
			case 10:
				submitLoanApply(images);
				break;
			case 11:
				submitReasonApply(images);
				break;
			case 12:
				submitReasonForm(images);
				break;
			case 8:
			case 88:
				submitSubsApply(images);
				break;
			case 13:
				submitCompensation(images);
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(Subs_DataPattern data, int flag, int page) {
	}

	@Override
	public void onInvalidateUI(Subs_DataPattern data, int flag) {
		// The wait dialog is hidden for every flag, whether the result came from a load or from a
		// submit.
		hideWaitDialog();
		switch (flag) {
			case 17:
				bindJobSpinner((List<Job>) data.getData());
				multiStateView.setViewState(0);
				break;
			case 15:
				bindZxjTypeSpinner((List<ZxjType>) data.getData());
				multiStateView.setViewState(0);
				break;
			case 19:
				bindSubsTypeSpinner((List<Subs>) data.getData());
				// For type 12 the view stays in state 3 after the subsidy types load. It switches
				// to state 0 only when the chained term load returns as flag 3.
				loadTermList("1");
				break;
			case 3:
				bindTermSpinner((List<Term>) data.getData());
				multiStateView.setViewState(0);
				break;
			// Every submit flag ends the same way: the server message is shown as a toast,
			// RESULT_OK is set and the activity finishes. The submit button therefore stays
			// disabled, because the page closes.
			case 18:
			case 16:
			case 20:
			case 21:
			case 22:
			case 23:
				Toast.makeText(CommonSSPage.this, data.getMessage(), Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
				break;
		}
	}

	@Override
	public void onError(Throwable throwable, int flag) {
		hideWaitDialog();
		// Enabling the button again lets the user retry after a failed load or submit.
		btnSubmit.setEnabled(true);
		ResultException exception = ExceptionHandler.handleException(throwable);
		// A non-zero error code is passed, together with the failing task's flag, to
		// resultErrorHelper, which also receives the multi-state view. A zero code shows only the
		// message as a long toast.
		if (exception.getErrCode() != 0) {
			resultErrorHelper.handler(this,
					multiStateView,
					null,
					flag,
					throwable);
		} else {
			Toast.makeText(this, exception.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
