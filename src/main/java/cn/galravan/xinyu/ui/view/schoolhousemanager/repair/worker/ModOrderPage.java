/*
 * Edits an existing repair order: the OrderDetail passed in the intent prefills the form, and the
 * zone, work type, item and urgency rows can be re-picked through dialogs. A row click shows the
 * wait dialog and calls the presenter with a request id. onInvalidateUI hides the dialog and
 * routes the returned list by that id to the matching dialog, whose choice sets both the row text
 * and an id field. On submit, validateInput gates submitOrder, which loads those ids, the input
 * rows' text and the untouched order values into the presenter before request 56; its success
 * returns RESULT_OK and closes the page.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair.worker;

import android.content.Context;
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
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.OrderDetail;
import cn.galravan.xinyu.model.entity.element.schoolhouse.SearchValue;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV;
import cn.galravan.xinyu.ui.view.schoolhousemanager.common.SelectThingDialog4Repair;

import java.util.ArrayList;
import java.util.Arrays;

import nucleus5.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;

/**
 * The annotation ties this page to RepairPresenter, whose start(id) calls answer through
 * onInvalidateUI with the same id, and whose public fields carry the order being submitted.
 */
@RequiresPresenter(RepairPresenter.class)
public class ModOrderPage extends BaseActivity<RepairPresenter>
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
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.ivb_add)
    AppCompatImageButton ivbAdd;

    /**
     * Holds the photo strings, both those split from the order's picUrl and those returned by the
     * picker; its items are what the picker preselects, what the add button is counted against and
     * what is submitted as picUrls.
     */
    RecyclerMultiAdapter picsAdapter;
    /**
     * The order being edited, read from the intent; it seeds the form and supplies the fields that
     * submitOrder sends back without letting the user change them.
     */
    OrderDetail orderDetail;
    SelectThingDialog4Repair thingDialog;
    /**
     * Ids chosen for the order, seeded from orderDetail by fillDetail and overwritten by the pick
     * dialogs; submitOrder sends these rather than the row text, so a row's label and its id
     * change together only through the dialog listeners.
     */
    String orgId, areaType, // 报修区域
            urgentId,  // 紧急情况
            itemId, // 物品id
            occupationId, // 维修工种id
            money; // 物品价格

    /**
     * Callers must start the page with this intent, since getIntentData reads the order back from
     * the same extra key.
     */
    public static Intent createIntent(Context context, OrderDetail orderDetail) {
        Intent intent = new Intent(context, ModOrderPage.class);
        intent.putExtra(BaseActivity.INTENT_EXTRA_OBJECT, orderDetail);
        return intent;
    }

    private void requestItemList() {
        // Answered in onInvalidateUI under id 43 with the item list, which opens the item dialog;
        // the other request methods follow the same pattern with 41, 42 and 44.
        getPresenter().start(43);
    }

    private void requestOccupationList() {
        getPresenter().start(42);
    }

    /**
     * Input rows are read at submit time, so edits typed after fillDetail are included, while
     * selection values come from the id fields the dialogs maintain. Every presenter field is
     * assigned before start(56) is called.
     */
    private void submitOrder() {
        RepairPresenter presenter = getPresenter();
        presenter.address = InfoRowHelper.getValue(clXxdz);
        presenter.areaType = areaType;
        presenter.orgId = orgId;
        presenter.damageDetail = InfoRowHelper.getValue(clShqk);
        presenter.itemId = itemId;
        presenter.money = money;
        presenter.repairPeople = InfoRowHelper.getValue(clBxr);
        presenter.repairPhone = InfoRowHelper.getValue(clLxdh);
        presenter.toPeople = InfoRowHelper.getValue(clContent);
        presenter.urgentId = urgentId;
        presenter.occupationId = occupationId;
        presenter.picUrls = picsAdapter.getItems();

        // These values cannot be edited on this page, so they are copied unchanged from the order
        // being edited, including its id.
        presenter.peopleId = orderDetail.getPeopleId();
        presenter.repairStartTime = orderDetail.getRepairStartTime();
        presenter.repairEndTime = orderDetail.getRepairEndTime();
        presenter.repairType = orderDetail.getRepairType();
        presenter.status = orderDetail.getStatus();
        presenter.completion = orderDetail.getCompletion();
        presenter.id = orderDetail.getId();
        getPresenter().start(56);
    }

    private void initPicsView() {
        // The add button is sized to one cell of the four-column grid below so it lines up with
        // the thumbnails.
        ivbAdd.setOnClickListener(v -> pickPhotos());
        int width = SizeUtils.getGridItemSize(this, 40, 4);
        ivbAdd.getLayoutParams().height = width;
        ivbAdd.getLayoutParams().width = width;
        rvPics.setLayoutManager(new GridLayoutManager(this, 4));
        rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
        // String items render as ImageIV views, and their item events come back to this page's
        // onViewEvent.
        picsAdapter = AdapterBuilder.create()
                .map(String.class, ImageIV.class)
                .listener(this)
                .into(rvPics);
    }

    /**
     * The current adapter list is passed as the preselection, so the picker returns the full new
     * selection rather than extra photos.
     */
    private void pickPhotos() {
        // The count of 4 matches the limit updateAddButton checks; the picked list comes back to
        // onActivityResult under PhotoPicker.REQUEST_CODE.
        PhotoPicker.builder()
                .setSelected(new ArrayList<String>(picsAdapter.getItems()))
                .setShowCamera(true)
                .setPhotoCount(4)
                .setPreviewEnabled(false)
                .start(this, PhotoPicker.REQUEST_CODE);
    }

    @Override
    protected void getIntentData() {
        // onLoadingTask and submitOrder both rely on this field holding the order.
        orderDetail = getIntent().getParcelableExtra(BaseActivity.INTENT_EXTRA_OBJECT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.repair_mod_repair;
    }

    @Override
    protected CharSequence getTitleName() {
        return "修改订单";
    }

    @Override
    protected void initView() {
        initPicsView();
        clUploadPicRoot.findViewById(R.id.tv_tip).setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current photos as they were.
        if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == RESULT_OK) {
            ArrayList<String> pickedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            rvPics.setVisibility(View.VISIBLE);
            // The picker was preselected with the current list, so its result replaces the list
            // outright instead of being appended to it.
            picsAdapter.setItems(pickedPhotos);
            // Four picked photos hide the add button; fewer show it.
            updateAddButton();
        }
    }

    @Override
    public void onError(Throwable e, int code) {
        // Errors from any request go to the shared error helper together with the failing request
        // id.
        resultErrorHelper.handler(this, null, null, code, e);
    }

    @Override
    public void onInvalidateView(Object vo, Object orig) {

    }

    @Override
    protected void onLoadingTask() {
        fillDetail(orderDetail);
    }

    @Override
    protected void setUpListener() {
        // Maps the two radio buttons to area type "1" or "2"; any other checked id leaves areaType
        // unchanged.
        radioGroupZoneType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_zone_1:
                    areaType = "1";
                    break;
                case R.id.rb_zone_2:
                    areaType = "2";
                    break;
            }
        });
        // The wait dialog opened here is closed when the submit result reaches onInvalidateUI; a
        // failed validation only shows a toast and sends nothing.
        btnSubmit.setOnClickListener(v -> {
            if (validateInput()) {
                showWaitDialog();
                submitOrder();
            }
        });
    }

    private void requestUrgentList() {
        getPresenter().start(44);
    }

    /**
     * The chosen urgency's name goes into the row and its id into urgentId; the dialog listener is
     * the only place both change together.
     */
    private void showUrgentDialog(ArrayList<SearchValue> list) {
        thingDialog = SelectThingDialog4Repair.newInstance("紧急情况", list);
        thingDialog.setListener(value -> {
            InfoRowHelper.setValue(clJjqk, value.getName());
            urgentId = value.getId();
        });
        thingDialog.show(getSupportFragmentManager(), "select_things");
    }

    private void showItemDialog(ArrayList<SearchValue> list) {
        thingDialog = SelectThingDialog4Repair.newInstance("报修物品", list);
        thingDialog.setListener(value -> {
            InfoRowHelper.setValue(clObject, value.getName());
            // The payment row has no click handler, so picking an item is the only way its amount
            // changes: the row shows the item's money after a ￥ prefix in red, and money keeps the
            // same value as a string for submit.
            InfoRowHelper.setValue(clZfje, "￥ " + value.getMoney());
            InfoRowHelper.setValueColor(clZfje, R.color.red);
            itemId = value.getId();
            money = String.valueOf(value.getMoney());
        });
        thingDialog.show(getSupportFragmentManager(), "select_things");
    }

    private void showOccupationDialog(ArrayList<SearchValue> list) {
        thingDialog = SelectThingDialog4Repair.newInstance("维修工种", list);
        thingDialog.setListener(value -> {
            InfoRowHelper.setValue(clType, value.getName());
            occupationId = value.getId();
        });
        thingDialog.show(getSupportFragmentManager(), "select_things");
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so one attempt shows one toast.
     * The id fields are seeded from the order, so they fail only if the order lacked them; the
     * text rows are read live from the inputs.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(orgId)) {
            Toast.makeText(this, "请选择区域", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(occupationId)) {
            Toast.makeText(this, "请填写维修工种", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(itemId)) {
            Toast.makeText(this, "请选择物品", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(urgentId)) {
            Toast.makeText(this, "请选择紧急情况", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(InfoRowHelper.getValue(clShqk))) {
            Toast.makeText(this, "请填写损坏情况", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(InfoRowHelper.getValue(clBxr))) {
            Toast.makeText(this, "请填写保修人", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(InfoRowHelper.getValue(clLxdh)) || InfoRowHelper.getValue(clLxdh).length() != 11) {
            Toast.makeText(this, "请填写正确的保修人电话", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(InfoRowHelper.getValue(clXxdz))) {
            Toast.makeText(this, "请填写地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void requestZoneList() {
        getPresenter().start(41);
    }

    /**
     * Called with the intent's order on load and again for request 49. Each selection row gets a
     * click handler that starts its list request, and each id field is seeded alongside its row so
     * an untouched row submits the order's original id.
     */
    private void fillDetail(OrderDetail orderDetail) {
        // 区域
        switch (orderDetail.getAreaType()) {
            case "1":
                radioGroupZoneType.check(R.id.rb_zone_1);
                break;
            case "2":
                radioGroupZoneType.check(R.id.rb_zone_2);
                break;
        }
        // Assigned directly so areaType matches the order even when its value is neither "1" nor
        // "2" and the radio group therefore fires no change.
        areaType = orderDetail.getAreaType();

        // 报修区域
        InfoRowHelper.setupRow(clZone,
                new String[]{"报修区域", orderDetail.getArea(), "1", "1"},
                v -> {
                    showWaitDialog();
                    requestZoneList();
                });
        InfoRowHelper.getLabelView(clZone).setTextSize(16);
        InfoRowHelper.getValueView(clZone).setTextSize(14);
        InfoRowHelper.getValueView(clZone).setGravity(Gravity.START);
        InfoRowHelper.getArrowView(clZone).setImageResource(R.mipmap.ic_forms_item_arrow);
        InfoRowHelper.getValueView(clZone).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));
        orgId = orderDetail.getOrgId();

        // 维修工种
        InfoRowHelper.setupRow(clType,
                new String[]{"维修工种", orderDetail.getOccupationName(), "1", "1"},
                v -> {
                    showWaitDialog();
                    requestOccupationList();
                });
        InfoRowHelper.getLabelView(clType).setTextSize(16);
        InfoRowHelper.getValueView(clType).setTextSize(14);
        InfoRowHelper.getValueView(clType).setGravity(Gravity.START);
        InfoRowHelper.getArrowView(clType).setImageResource(R.mipmap.ic_forms_item_arrow);
        InfoRowHelper.getValueView(clType).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));

        occupationId = orderDetail.getOccupationId();

        // 报修物品
        InfoRowHelper.setupRow(clObject,
                new String[]{"报修物品", orderDetail.getItem(), "1", "1"},
                v -> {
                    showWaitDialog();
                    requestItemList();
                });
        InfoRowHelper.getLabelView(clObject).setTextSize(16);
        InfoRowHelper.getValueView(clObject).setTextSize(14);
        InfoRowHelper.getValueView(clObject).setGravity(Gravity.START);
        InfoRowHelper.getArrowView(clObject).setImageResource(R.mipmap.ic_forms_item_arrow);
        InfoRowHelper.getValueView(clObject).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));
        itemId = orderDetail.getItemId();

        // 支付金额
        InfoRowHelper.setupRow(clZfje,
                new String[]{"支付金额", "￥" + orderDetail.getMoney(), "0", "1"}, null);
        InfoRowHelper.getLabelView(clZfje).setTextSize(16);
        InfoRowHelper.getValueView(clZfje).setTextSize(14);
        InfoRowHelper.getValueView(clZfje).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));
        // Seeded from the order so submitting without re-picking the item keeps the original
        // amount.
        money = String.valueOf(orderDetail.getMoney());

        // 紧急情况
        InfoRowHelper.setupRow(clJjqk,
                new String[]{"紧急情况", orderDetail.getUrgentStr(), "1", "1"},
                v -> {
                    showWaitDialog();
                    requestUrgentList();
                });
        InfoRowHelper.getLabelView(clJjqk).setTextSize(16);
        InfoRowHelper.getValueView(clJjqk).setTextSize(14);
        InfoRowHelper.getValueView(clJjqk).setGravity(Gravity.START);
        InfoRowHelper.getArrowView(clJjqk).setImageResource(R.mipmap.ic_forms_item_arrow);
        InfoRowHelper.getValueView(clJjqk).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));
        urgentId = orderDetail.getUrgent();

        // 损坏情况
        InfoRowHelper.setupInputRow(this, clShqk,
                new String[]{"损坏情况", "", "0", "0"});
        InfoRowHelper.getLabelView(clShqk).setTextSize(16);
        InfoRowHelper.getInputView(clShqk).setTextSize(14);
        InfoRowHelper.getInputView(clShqk).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));
        // Input rows start with the order's text; submitOrder and validateInput read them back
        // through InfoRowHelper.getValue.
        InfoRowHelper.getInputView(clShqk).setText(orderDetail.getDetail());

        // 对师傅说
        InfoRowHelper.setupInputRow(this, clContent,
                new String[]{"对师傅说", "", "0", "1"});
        InfoRowHelper.getLabelView(clContent).setTextSize(16);
        InfoRowHelper.getInputView(clContent).setTextSize(14);
        InfoRowHelper.getInputView(clContent).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));
        InfoRowHelper.getInputView(clContent).setText(orderDetail.getToPeople());

        // 报    修    人
        InfoRowHelper.setupInputRow(this, clBxr,
                new String[]{"报  修  人", "", "0", "1"});
        InfoRowHelper.getLabelView(clBxr).setTextSize(16);
        InfoRowHelper.getInputView(clBxr).setTextSize(14);
        InfoRowHelper.getInputView(clBxr).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));
        InfoRowHelper.getInputView(clBxr).setText(orderDetail.getRepairPeople());

        // 联系电话
        InfoRowHelper.setupInputRow(this, clLxdh,
                new String[]{"联系电话", "", "0", "1"});
        InfoRowHelper.getLabelView(clLxdh).setTextSize(16);
        InfoRowHelper.getInputView(clLxdh).setTextSize(14);
        InfoRowHelper.getInputView(clLxdh).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));
        // The phone keypad is only an input hint; the 11-character rule is enforced in
        // validateInput.
        InfoRowHelper.getInputView(clLxdh).setInputType(InputType.TYPE_CLASS_PHONE);
        InfoRowHelper.getInputView(clLxdh).setText(orderDetail.getRepairPhone());

        // 详细地址
        InfoRowHelper.setupInputRow(this, clXxdz,
                new String[]{"详细地址", "", "0", "1"});
        InfoRowHelper.getLabelView(clXxdz).setTextSize(16);
        InfoRowHelper.getInputView(clXxdz).setTextSize(14);
        InfoRowHelper.getInputView(clXxdz).setTextColor(ContextCompat.getColor(this, R.color.black_opacity_54));
        InfoRowHelper.getInputView(clXxdz).setText(orderDetail.getAddress());

        // The order stores its pictures as one comma-separated string, so for example
        // "a.jpg,b.jpg" becomes a two-item list; an empty or null value leaves the adapter
        // unchanged.
        String picUrls = orderDetail.getPicUrl();
        if (!TextUtils.isEmpty(picUrls)) {
            String[] picUrlsArr = picUrls.split(",");
            picsAdapter.setItems(new ArrayList<String>(Arrays.asList(picUrlsArr)));
        }
    }

    /**
     * The add button disappears exactly at four items, matching the picker's limit, and returns
     * once any item is deleted.
     */
    private void updateAddButton() {
        if (picsAdapter.getItemCount() == 4) {
            ivbAdd.setVisibility(View.GONE);
        } else {
            ivbAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The zone's id goes into orgId, which validateInput requires and submitOrder sends; areaType
     * is set separately by the radio group.
     */
    private void showZoneDialog(ArrayList<SearchValue> list) {
        thingDialog = SelectThingDialog4Repair.newInstance("报修区域", list);
        thingDialog.setListener(value -> {
            InfoRowHelper.setValue(clZone, value.getName());
            orgId = value.getId();
        });
        thingDialog.show(getSupportFragmentManager(), "select_things");
    }

    @Override
    public void onInvalidateUI(ShDataPattern data, int requestId) {
        // Every successful result first closes the wait dialog opened before its request.
        hideWaitDialog();
        // The request id tells what data holds: 41 to 44 return lists for the pick dialogs, 49 a
        // full OrderDetail that refills the form, and 56 the submit result, after which RESULT_OK
        // tells the caller the submit succeeded.
        switch (requestId) {
            case 41:
                showZoneDialog((ArrayList<SearchValue>) data.getData());
                break;
            case 42:
                showOccupationDialog((ArrayList<SearchValue>) data.getData());
                break;
            case 43:
                showItemDialog((ArrayList<SearchValue>) data.getData());
                break;
            case 44:
                showUrgentDialog((ArrayList<SearchValue>) data.getData());
                break;
            case 49:
                fillDetail((OrderDetail) data.getData());
                break;
            case 56:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(ShDataPattern data, int requestCode, int page) {

    }

    @Override
    public void onViewEvent(int viewId, Object params, int position, View view) {
        // Events come from the photo item views: 1006 deletes the item passed in params and
        // refreshes the add button, and 1005 opens the photo viewer at the tapped position with a
        // copy of the current list.
        switch (viewId) {
            case 1006:
                picsAdapter.delItem(params);
                updateAddButton();
                break;
            case 1005:
                navigator.navigateToPhotoView(this,
                        position,
                        new ArrayList<String>(picsAdapter.getItems()),
                        (GridLayoutManager) rvPics.getLayoutManager(),
                        true);
                break;
        }
    }
}
