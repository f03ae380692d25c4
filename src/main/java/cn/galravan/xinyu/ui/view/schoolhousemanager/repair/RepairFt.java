/*
 * Collects a new repair request through a form made of selection rows, text input rows, a
 * zone-type radio group and up to four photos, and passes it to RepairPresenter for submission.
 * Each selection row shows a wait dialog and starts the presenter with a flag from 41 to 44.
 * Results come back through onInvalidateUI, which switches on the same flag and opens a picker
 * dialog; the choice fills the row and stores an id in a field. The submit button runs
 * validateForm, then copies the ids, input texts and photo paths into presenter fields and starts
 * flag 45. A flag-45 result clears the form for a new request.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.SearchValue;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV;
import cn.galravan.xinyu.ui.view.schoolhousemanager.common.SelectThingDialog4Repair;

import java.util.ArrayList;

import nucleus5.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;

/**
 * Description:新建报修
 */
@RequiresPresenter(RepairPresenter.class)
public class RepairFt extends LazyFragment<RepairPresenter>
		implements ItemClickListener, XCallBackPlus<ShDataPattern> {

	@BindView(R.id.radio_group_zone_type)
	RadioGroup radioGroupZoneType;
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
	@BindView(R.id.cl_shqk)
	ConstraintLayout clShqk;
	@BindView(R.id.cl_upload_pic_root)
	ConstraintLayout clUploadPicRoot;

	@BindView(R.id.cl_content)
	ConstraintLayout clContent;
	@BindView(R.id.cl_bxr)
	ConstraintLayout clBxr;
	@BindView(R.id.cl_lxdh)
	ConstraintLayout clLxdh;
	@BindView(R.id.cl_xxdz)
	ConstraintLayout clXxdz;

	@BindView(R.id.btn_submit)
	Button btnSubmit;

	/**
	 * Holds the chosen photo paths as String items shown through ImageIV. This one list feeds the
	 * picker's preselection, the preview, the add-button rule and the submitted pics.
	 */
	RecyclerMultiAdapter adapter;
	@BindView(R.id.rv_pics)
	RecyclerView rvPics;
	@BindView(R.id.ivb_add)
	AppCompatImageButton ivbAdd;

	/**
	 * These argument keys are built from OrderFt's simple name, not this class's. A caller must
	 * put its values under these exact constants for initView to find them.
	 */
	public static final String AREA_KEY = OrderFt.class.getSimpleName() + ".Area";
	public static final String AREA_ID_KEY = OrderFt.class.getSimpleName() + ".AreaId";
	public static final String UNIV_ID_KEY = OrderFt.class.getSimpleName() + ".UnivId";

	/**
	 * Taken from the fragment arguments and copied into the presenter before zones or repair types
	 * are loaded.
	 */
	String area;
	String areaId;
	String univId;

	/**
	 * Selection state for the request, null or empty until chosen. validateForm rejects an empty
	 * zoneId, typeId, objectId or urgencyId. fee is set only together with objectId and is never
	 * validated.
	 */
	String zoneType;
	String zoneId;
	String typeId;
	String objectId;
	String fee;
	String urgencyId;

	/**
	 * Reused by all four pickers; each show call replaces the reference with a new dialog.
	 */
	SelectThingDialog4Repair thingDialog;

	@Override
	protected int getLayoutResId() {
		return R.layout.repair_repair;
	}


	@Override
	protected void initView() {
		// getArguments() must return a bundle here, or this line throws a NullPointerException.
		area = getArguments().getString(AREA_KEY);
		areaId = getArguments().getString(AREA_ID_KEY);
		univId = getArguments().getString(UNIV_ID_KEY);

		// zoneType is set by hand as well as checking the button, so the field matches the radio
		// group whether or not the change listener is already attached.
		radioGroupZoneType.check(R.id.rb_zone_1);
		zoneType = "1";

		// The wait dialog shown on tap stays up until onInvalidateUI hides it when the flag-41
		// result arrives.
		InfoRowHelper.initSelectRow(clZone, new String[]{
				"报修区域", "", "1", "1"}, view -> {
			showWaitDialog();
			loadZones();
		});
		InfoRowHelper.getTitleView(clZone).setTextSize(16f);
		InfoRowHelper.getValueView(clZone).setTextSize(14f);
		InfoRowHelper.getValueView(clZone).setGravity(Gravity.START);
		InfoRowHelper.getArrowView(clZone).setImageResource(R.mipmap.ic_forms_item_arrow);
		InfoRowHelper.getValueView(clZone).setTextColor(
				ContextCompat.getColor(getContext(),
						R.color.black_opacity_54));

		InfoRowHelper.initSelectRow(clType, new String[]{
				"维修工种", "", "1", "1"}, view -> {
			showWaitDialog();
			loadRepairTypes();
		});
		InfoRowHelper.getTitleView(clType).setTextSize(16f);
		InfoRowHelper.getValueView(clType).setTextSize(14f);
		InfoRowHelper.getValueView(clType).setGravity(Gravity.START);
		InfoRowHelper.getArrowView(clType).setImageResource(R.mipmap.ic_forms_item_arrow);
		InfoRowHelper.getValueView(clType).setTextColor(
				ContextCompat.getColor(getContext(),
						R.color.black_opacity_54));

		InfoRowHelper.initSelectRow(clObject, new String[]{
				"报修物品", "", "1", "1"}, view -> {
			showWaitDialog();
			loadObjects();
		});
		InfoRowHelper.getTitleView(clObject).setTextSize(16f);
		InfoRowHelper.getValueView(clObject).setTextSize(14f);
		InfoRowHelper.getValueView(clObject).setGravity(Gravity.START);
		InfoRowHelper.getArrowView(clObject).setImageResource(R.mipmap.ic_forms_item_arrow);
		InfoRowHelper.getValueView(clObject).setTextColor(
				ContextCompat.getColor(getContext(),
						R.color.black_opacity_54));

		// The payment row gets no click handler. Its value changes only when an object is picked
		// in showObjectDialog.
		InfoRowHelper.initSelectRow(clZfje, new String[]{
				"支付金额", "￥0.00", "0", "1"}, null);
		InfoRowHelper.getTitleView(clZfje).setTextSize(16f);
		InfoRowHelper.getValueView(clZfje).setTextSize(14f);
		InfoRowHelper.getValueView(clZfje).setTextColor(
				ContextCompat.getColor(getContext(),
						R.color.black_opacity_54));

		InfoRowHelper.initSelectRow(clJjqk, new String[]{
				"紧急情况", "非紧急情况", "1", "1"}, view -> {
			showWaitDialog();
			loadUrgency();
		});
		// 默认非紧急情况
		urgencyId = "2";
		InfoRowHelper.getTitleView(clJjqk).setTextSize(16f);
		InfoRowHelper.getValueView(clJjqk).setTextSize(14f);
		InfoRowHelper.getValueView(clJjqk).setGravity(Gravity.START);
		InfoRowHelper.getArrowView(clJjqk).setImageResource(R.mipmap.ic_forms_item_arrow);
		InfoRowHelper.getValueView(clJjqk).setTextColor(
				ContextCompat.getColor(getContext(),
						R.color.black_opacity_54));

		InfoRowHelper.initInputRow(getContext(), clShqk, new String[]{
				"损坏情况", "请描述物品及损坏情况", "0", "0"});
		InfoRowHelper.getTitleView(clShqk).setTextSize(16f);
		InfoRowHelper.getInputView(clShqk).setTextSize(14f);
		InfoRowHelper.getInputView(clShqk).setTextColor(
				ContextCompat.getColor(getContext(), R.color.black_opacity_54));

		setupPhotoPicker();
		clUploadPicRoot.findViewById(R.id.tv_tip).setVisibility(View.GONE);

		InfoRowHelper.initInputRow(getContext(), clContent, new String[]{
				"对师傅说", "选填：如期望预约时间", "0", "1"});
		InfoRowHelper.getTitleView(clContent).setTextSize(16f);
		InfoRowHelper.getInputView(clContent).setTextSize(14f);
		InfoRowHelper.getInputView(clContent).setTextColor(
				ContextCompat.getColor(getContext(),
						R.color.black_opacity_54));

		InfoRowHelper.initInputRow(getContext(), clBxr, new String[]{
				"报  修  人", "请输入姓名", "0", "1"});
		InfoRowHelper.getTitleView(clBxr).setTextSize(16f);
		InfoRowHelper.getInputView(clBxr).setTextSize(14f);
		InfoRowHelper.getInputView(clBxr).setTextColor(
				ContextCompat.getColor(getContext(),
						R.color.black_opacity_54));

		InfoRowHelper.initInputRow(getContext(), clLxdh, new String[]{
				"联系电话", "请输入电话号码", "0", "1"});
		InfoRowHelper.getTitleView(clLxdh).setTextSize(16f);
		InfoRowHelper.getInputView(clLxdh).setTextSize(14f);
		InfoRowHelper.getInputView(clLxdh).setTextColor(
				ContextCompat.getColor(getContext(),
						R.color.black_opacity_54));
		// Phone input only. validateForm also requires exactly 11 characters.
		InfoRowHelper.getInputView(clLxdh).setInputType(InputType.TYPE_CLASS_PHONE);

		InfoRowHelper.initInputRow(getContext(), clXxdz, new String[]{
				"详细地址", "请填入详细地址", "0", "1"});
		InfoRowHelper.getTitleView(clXxdz).setTextSize(16f);
		InfoRowHelper.getInputView(clXxdz).setTextSize(14f);
		InfoRowHelper.getInputView(clXxdz).setTextColor(
				ContextCompat.getColor(getContext(),
						R.color.black_opacity_54));
	}

	private void setupPhotoPicker() {
		ivbAdd.setOnClickListener(view -> pickPhotos());

		// The add button is sized with the same column count of 4 as the picture grid set up
		// below.
		int side = SizeUtils.getGridItemSize(getContext(), 40, 4);
		ivbAdd.getLayoutParams().height = side;
		ivbAdd.getLayoutParams().width = side;

		rvPics.setLayoutManager(new GridLayoutManager(getContext(), 4));
		rvPics.addItemDecoration(new PicsItemDecoration(getContext(), 4, 8));
		adapter = AdapterBuilder.create()
				.map(String.class, ImageIV.class)
				.listener(this)
				.into(rvPics);


	}

	/**
	 * Passes the current items as preselected, so the picker's result is the complete new list and
	 * replaces the old one instead of being appended to it. setPhotoCount(4) matches the limit in
	 * updatePhotoAddButton.
	 */
	private void pickPhotos() {
		// 最多4张图片，请求码233
		PhotoPicker.builder()
				.setSelected(new ArrayList<>(adapter.getItems()))
				.setShowCamera(true)
				.setPhotoCount(4)
				.setPreviewEnabled(false)
				.start(getActivity(), this, PhotoPicker.REQUEST_CODE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result from the photo picker changes the list. A cancel leaves the current
		// photos unchanged.
		if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			ArrayList<String> pics = data.getStringArrayListExtra("SELECTED_PHOTOS");
			rvPics.setVisibility(View.VISIBLE);
			// Replaces the whole list, which is correct because the picker started with the old
			// photos selected.
			adapter.setItems(pics);
			updatePhotoAddButton();
		}
	}

	@Override
	public void onError(Throwable e, int flag) {
		// Error results from presenter requests are passed to the shared error helper together
		// with their flag.
		resultErrorHelper.handler(getContext(), null, null, flag, e);
	}

	@Override
	protected void setUpListener() {

		// Maps the two radio ids to zoneType "1" and "2". Any other id leaves zoneType unchanged.
		radioGroupZoneType.setOnCheckedChangeListener((group, checkedId) -> {
			switch (checkedId) {
				case R.id.rb_zone_1:
					zoneType = "1";
					break;
				case R.id.rb_zone_2:
					zoneType = "2";
					break;
			}
		});

		btnSubmit.setOnClickListener(v -> {
			// The wait dialog is shown only once validation passes, so a failed check leaves no
			// dialog open.
			if (validateForm()) {
				showWaitDialog();
				submitRepair();
			}
		});
	}

	private void updatePhotoAddButton() {
		// The add button hides at exactly four photos and shows again below that, whether the
		// count changed by picking or deleting.
		if (adapter.getItemCount() == 4) {
			ivbAdd.setVisibility(View.GONE);
		} else {
			ivbAdd.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void lazyLoad() {
	}

	@Override
	public void onViewEvent(int type, Object item, int position, View view) {
		switch (type) {
			// Type codes come from the picture item view: 1005 opens a preview of all paths at the
			// tapped position, and 1006 removes the item.
			case 1005:
				// 点击图片预览
				navigator.navigateToPhotoView(
						getContext(),
						position,
						new ArrayList<>(adapter.getItems()),
						(GridLayoutManager) rvPics.getLayoutManager(),
						true
				);
				break;
			case 1006:
				// 删除图片
				adapter.delItem(item);
				updatePhotoAddButton();
				break;
			default:
				break;
		}
	}

	/**
	 * Checks run in order and stop at the first failure, which shows a toast. The phone must be
	 * non-empty and exactly 11 characters long, so a 10-digit entry fails. The message field and
	 * the photos are optional.
	 */
	private boolean validateForm() {
		if (TextUtils.isEmpty(zoneId)) {
			Toast.makeText(getContext(), "请选择区域", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (TextUtils.isEmpty(typeId)) {
			Toast.makeText(getContext(), "请填写维修工种", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (TextUtils.isEmpty(objectId)) {
			Toast.makeText(getContext(), "请选择物品", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (TextUtils.isEmpty(urgencyId)) {
			Toast.makeText(getContext(), "请选择紧急情况", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (TextUtils.isEmpty(InfoRowHelper.getInputText(clShqk))) {
			Toast.makeText(getContext(), "请填写损坏情况", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (TextUtils.isEmpty(InfoRowHelper.getInputText(clBxr))) {
			Toast.makeText(getContext(), "请填写保修人", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (TextUtils.isEmpty(InfoRowHelper.getInputText(clLxdh)) || InfoRowHelper.getInputText(clLxdh).length() != 11) {
			Toast.makeText(getContext(), "请填写正确的保修人电话", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (TextUtils.isEmpty(InfoRowHelper.getInputText(clXxdz))) {
			Toast.makeText(getContext(), "请填写地址", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/**
	 * The presenter's fields are shared request parameters and must be set before start(flag)
	 * runs. Zones need area, areaId and univId. Repair types need only areaId and univId. Objects
	 * and urgency levels take none.
	 */
	private void loadZones() {
		getPresenter().area = area;
		getPresenter().areaId = areaId;
		getPresenter().univId = univId;
		getPresenter().start(41);
	}

	private void loadRepairTypes() {

		getPresenter().areaId = areaId;
		getPresenter().univId = univId;
		getPresenter().start(42);
	}

	private void loadObjects() {
		getPresenter().start(43);
	}

	private void loadUrgency() {
		getPresenter().start(44);
	}

	/**
	 * Every form value is copied into presenter fields before flag 45 is started. fee may still be
	 * null if the object row's value was never set, since validation skips it.
	 */
	private void submitRepair() {
		getPresenter().address = InfoRowHelper.getInputText(clXxdz);
		getPresenter().zoneType = zoneType;
		getPresenter().zoneId = zoneId;
		getPresenter().damage = InfoRowHelper.getInputText(clShqk);
		getPresenter().objectId = objectId;
		getPresenter().fee = fee;
		getPresenter().reporter = InfoRowHelper.getInputText(clBxr);
		getPresenter().phone = InfoRowHelper.getInputText(clLxdh);
		getPresenter().content = InfoRowHelper.getInputText(clContent);
		getPresenter().urgencyId = urgencyId;
		getPresenter().typeId = typeId;
		getPresenter().pics = adapter.getItems();
		getPresenter().start(45);
	}

	@Override
	public void onInvalidateView(Object value, Object flag) {

	}

	@Override
	public void onInvalidateListAndMore(ShDataPattern value, int more, int flag) {

	}

	@Override
	public void onInvalidateUI(ShDataPattern value, int flag) {
		// Hidden first for every flag, which closes the dialog opened by the matching load or
		// submit call.
		hideWaitDialog();
		switch (flag) {
			case 41:
				// 区域
				showZoneDialog((ArrayList<SearchValue>) value.getData());
				break;
			case 42:
				// 工种
				showTypeDialog((ArrayList<SearchValue>) value.getData());
				break;
			case 43:
				// 物品
				showObjectDialog((ArrayList<SearchValue>) value.getData());
				break;
			case 44:
				// 状况
				showUrgencyDialog((ArrayList<SearchValue>) value.getData());
				break;
			case 45:
				// 提交
				InfoRowHelper.setValueText(clZone, "");
				InfoRowHelper.setValueText(clType, "");
				InfoRowHelper.setValueText(clObject, "");
				InfoRowHelper.setValueText(clZfje, "");
				InfoRowHelper.setValueText(clJjqk, "");
				InfoRowHelper.setInputText(clShqk, "");
				InfoRowHelper.setInputText(clContent, "");
				InfoRowHelper.setInputText(clBxr, "");
				InfoRowHelper.setInputText(clLxdh, "");
				InfoRowHelper.setInputText(clXxdz, "");
				zoneId = "";
				fee = "";
				objectId = "";
				urgencyId = "";
				typeId = "";
				adapter.clearItems();
				updatePhotoAddButton();
				Toast.makeText(getContext(), "发布报修成功！", Toast.LENGTH_LONG).show();
				break;
		}
	}

	/**
	 * Each picker writes the chosen name into its row and the id into its field. All four share
	 * the tag "select_things" on the child fragment manager.
	 */
	private void showZoneDialog(ArrayList<SearchValue> zones) {
		thingDialog = SelectThingDialog4Repair.newInstance("报修区域", zones);
		thingDialog.setListener(value -> {
			InfoRowHelper.setValueText(clZone, value.getName());
			zoneId = value.getId();

		});
		thingDialog.show(getChildFragmentManager(), "select_things");

	}

	private void showTypeDialog(ArrayList<SearchValue> types) {
		thingDialog = SelectThingDialog4Repair.newInstance("维修工种", types);
		thingDialog.setListener(value -> {
			InfoRowHelper.setValueText(clType, value.getName());
			typeId = value.getId();

		});
		thingDialog.show(getChildFragmentManager(), "select_things");
	}

	private void showObjectDialog(ArrayList<SearchValue> objects) {
		thingDialog = SelectThingDialog4Repair.newInstance("报修物品", objects);
		thingDialog.setListener(value -> {
			InfoRowHelper.setValueText(clObject, value.getName());
			// Picking an object also fills the payment row, shown in red, and stores the same
			// money value as text in fee.
			InfoRowHelper.setValueText(clZfje, "￥ " + value.getMoney());
			InfoRowHelper.setValueColor(clZfje, R.color.red);
			objectId = value.getId();
			fee = String.valueOf(value.getMoney());

		});
		thingDialog.show(getChildFragmentManager(), "select_things");
	}

	private void showUrgencyDialog(ArrayList<SearchValue> urgency) {
		thingDialog = SelectThingDialog4Repair.newInstance("紧急情况", urgency);
		thingDialog.setListener(value -> {
			InfoRowHelper.setValueText(clJjqk, value.getName());
			urgencyId = value.getId();
		});
		thingDialog.show(getChildFragmentManager(), "select_things");
	}
}
