/*
 * Runs a form screen for creating or editing a visit journal record: when the intent carries a
 * RecordDetail, initView switches to edit mode and onLoadingTask fills the rows, the photo grid
 * and the donation rows from it. Photos sit in a four-column grid adapter. The album screen,
 * opened with request code 812, replaces the grid's photos and rebuilds imageUrls. Donation rows
 * are inflated views inside llWwqdInsertRoot, and each shows its amount with a trailing ￥ that is
 * stripped again when read back. The submit button validates the required rows, disables itself
 * and calls the presenter's createRecord or modifyRecord. onInvalidateUI then closes the page with
 * RESULT_OK, while onError re-enables the button.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.journal;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Constraints;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.util.JsonEncoder;
import cn.melvavio.support.iv.fresco.util.PhotoSizeUtils;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Photo;
import cn.galravan.xinyu.model.entity.element.mztj.RecordDetail;
import cn.galravan.xinyu.model.entity.wrap.WwqdWrap;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.PhotoUtils;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.view.adapter.mztj.PhotoIV;
import cn.galravan.xinyu.ui.view.topic.mztj.common.SelectDateDialog2;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus supplies the MztjPresenter that getPresenter() returns, and submitNew and submitEdit
 * send the form through it.
 */
@RequiresPresenter(MztjPresenter.class)
public class CreateJournalPage
        extends
        BaseActivity<MztjPresenter>
        implements
        ItemEventListener,
        XCallBack2Paging {

    private static final String INTENT_EXTRA_ID = CreateJournalPage.class.getSimpleName() + ".Id";

    @BindView(R.id.toolbar_fake) ConstraintLayout mFakeToolbar;
    @BindView(R.id.cl_zfdx_root) ConstraintLayout clZfdxRoot;
    @BindView(R.id.cl_zfsj_root) ConstraintLayout clZfsjRoot;
    @BindView(R.id.cl_zfnr_root) ConstraintLayout clZfnrRoot;
    @BindView(R.id.cl_hdxg_root) ConstraintLayout clHdxgRoot;
    @BindView(R.id.cl_bfjk_root) ConstraintLayout clBfjkRoot;
    @BindView(R.id.cl_czwt_root) ConstraintLayout clCzwtRoot;
    @BindView(R.id.cl_jjfa_root) ConstraintLayout clJjfaRoot;
    @BindView(R.id.rv_pics) RecyclerView mRvPics;
    @BindView(R.id.ivb_add) AppCompatImageButton ivbAdd;
    @BindView(R.id.ll_wwqd_insert_root) LinearLayout llWwqdInsertRoot;
    @BindView(R.id.cl_hzxm_root) ConstraintLayout clHzxmRoot;
    @BindView(R.id.cl_lxfs_root) ConstraintLayout clLxfsRoot;
    @BindView(R.id.cl_rhbh_root) ConstraintLayout clRhbhRoot;
    @BindView(R.id.cl_czbz_root) ConstraintLayout clCzbzRoot;
    @BindView(R.id.cl_xzcy_root) ConstraintLayout clXzcyRoot;
    @BindView(R.id.ibtn_add_wwqd) ImageView ibtnWwqd;
    /**
     * True only when the intent carried a RecordDetail; it picks the submit path and decides
     * whether onLoadingTask prefills the form.
     */
    boolean isEditMode;
    RecyclerMultiAdapter photoAdapter;
    SelectDateDialog2 dateDialog;
    /**
     * Null for a new record; in edit mode its id is sent with the modification.
     */
    RecordDetail recordDetail;
    String wwqdJson;
    /**
     * Rebuilt with PhotoUtils.joinImagePaths whenever the grid is replaced or a photo is removed;
     * starts empty, so a record with no photos sends an empty string.
     */
    String imageUrls = "";
    /**
     * Replaced on every collectDonationsJson call and passed to the presenter, so it holds the
     * donation rows as they were at submit time.
     */
    List<WwqdWrap> donationList = new ArrayList<>();
    /**
     * Kept so onError can turn the submit button back on after a failed request.
     */
    TextView submitText;

    @Override
    protected int getLayoutResId() {
        return R.layout.mztj_journal_create;
    }

    /**
     * Pass null for recordDetail to open a blank form; a non-null record makes initView switch the
     * page into edit mode.
     */
    public static Intent newIntent(Context context, RecordDetail recordDetail) {
        Intent i = new Intent(context, CreateJournalPage.class);
        i.putExtra(INTENT_EXTRA_OBJECT, recordDetail);
        return i;
    }

    @Override
    protected void getIntentData() {
        recordDetail = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void setUpToolbarView() {
        if (!isEditMode) {
            TitleBarHelper.setTitle(mFakeToolbar, "新增日记");
        } else {
            TitleBarHelper.setTitle(mFakeToolbar, "编辑日记");
        }
        TitleBarHelper.setTitle(mFakeToolbar, "新增日记");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        // The handler disables the button before submitting so a second tap cannot send a
        // duplicate request; only onError enables it again, since a success closes the page.
        submitText = TitleBarHelper
                .setCustomRightButton(mFakeToolbar, "提交", v -> {
                    if (validateInputs()) {
                        v.setEnabled(false);
                        showWaitDialog();
                        if (isEditMode) {
                            submitEdit();
                        } else {
                            submitNew();
                        }
                    }
                });
        submitText.setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));
    }

    @Override
    protected void initView() {
        // 判断是新增还是修改
        if (recordDetail != null) {
            isEditMode = true;
        }
        ItemViewHelper.bindHintItem(this, clZfdxRoot, new String[]{"", "请输入走访对象"});
        ItemViewHelper.bindArrowItem(this, clZfsjRoot, new String[]{"请输入走访时间", "", "1", "1"}, v -> {
            // A new dialog is built on each tap; the confirmed date string becomes the row's value
            // text, which validation and submit read back with getValueText.
            dateDialog = SelectDateDialog2
                    .newInstance(
                            "请选择开始时间",
                            0, 0, 0, -1);
            dateDialog.setListener(new SelectDateDialog2.OnDateSubmitListener() {
                @Override
                public void onDateSelected(String result) {
                    ItemViewHelper.setValueText(clZfsjRoot, result);
                    dateDialog.dismiss();
                }

                // Intermediate changes are ignored; only the confirmed result from onDateSelected
                // is used.
                @Override
                public void onDateChanged(int year, int month, int day) {

                }
            });
            dateDialog.show(getSupportFragmentManager(), "select_time");

        });
        ItemViewHelper.bindHintItem(this, clZfnrRoot, new String[]{"", "请输入走访内容"});
        ItemViewHelper.bindHintItem(this, clHdxgRoot, new String[]{"", "请输入开展活动计划效果"});
        ItemViewHelper.bindHintItem(this, clBfjkRoot, new String[]{"", "请输入帮扶解困内容"});
        ItemViewHelper.bindHintItem(this, clCzwtRoot, new String[]{"", "请输入存在问题"});
        ItemViewHelper.bindHintItem(this, clJjfaRoot, new String[]{"", "请输入解决方案"});
        ItemViewHelper.bindHintItem(this, clHzxmRoot, new String[]{"", "请输入户主姓名"});
        ItemViewHelper.bindHintItem(this, clLxfsRoot, new String[]{"", "请输入联系方式"});
        // The contact row's editor accepts at most 11 characters and brings up a phone keypad.
        EditText etPhoneNumber = (EditText) clLxfsRoot.findViewById(R.id.et_target);
        etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        etPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        ItemViewHelper.bindHintItem(this, clRhbhRoot, new String[]{"", "请输入入户编号如xx组xx号"});
        ItemViewHelper.bindHintItem(this, clCzbzRoot, new String[]{"", "请输入餐费补助，按每人每天计算"});
        ItemViewHelper.bindHintItem(this, clXzcyRoot, new String[]{"", "请输入小组成员","0","0"});
    }

    @Override
    protected void setUpAdapter() {
        // The add button gets the same edge length as a cell of the four-column photo grid, so it
        // lines up with the thumbnails.
        int pw = PhotoSizeUtils.calcPhotoSize(ivbAdd, 40, 4);
        ivbAdd.getLayoutParams().height = pw;
        ivbAdd.getLayoutParams().width = pw;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRvPics.setLayoutManager(gridLayoutManager);
        PicsItemDecoration picsItemDecoration = new PicsItemDecoration(this, 4, 8);
        mRvPics.addItemDecoration(picsItemDecoration);
        // Each Photo item is drawn by a PhotoIV view, and with this activity as listener its
        // events arrive in onViewEvent.
        photoAdapter = SmartAdapter.create()
                .register(Photo.class, PhotoIV.class)
                .withListener(this)
                .into(mRvPics);
    }

    @Override
    protected void setUpListener() {
        ivbAdd.setOnClickListener((view) -> {
            // Opens the album under request code 812 with the current photos, so the selection
            // starts from them; onActivityResult receives the new selection.
            navigator.toJournalPicsPage(this, 812, 10, (ArrayList) photoAdapter.getItems());
        });
        ibtnWwqd.setOnClickListener(v -> {
            // A null row tells showDonationDialog to append a new donation row rather than edit
            // one.
            showDonationDialog(null);
        });
    }

    @Override
    protected void onLoadingTask() {
        // Only edit mode prefills; a new record starts with every row blank.
        if (isEditMode) {
            fillForm(recordDetail);
        }
    }

    /**
     * Copies each field of the record into its row, turning null or empty values into "". The
     * image URL string is split on commas into Photo items, so "a.jpg,b.jpg" gives two photos.
     * Each donation becomes a row through addDonationItem, with its money turned to text.
     */
    private void fillForm(RecordDetail recordDetail) {
        // This local list shadows the donationList field, which stays untouched here.
        List<RecordDetail.DonationsBean> donationList = recordDetail.getDonations();

        ItemViewHelper
                .setInputText(clZfdxRoot, TextUtils.isEmpty(recordDetail
                        .getVisitTarget()) ? "" : recordDetail.getVisitTarget());
        ItemViewHelper
                .setValueText(clZfsjRoot, TextUtils.isEmpty(recordDetail
                        .getVisitTime()) ? "" : recordDetail.getVisitTime());
        ItemViewHelper
                .setInputText(clZfnrRoot, TextUtils.isEmpty(recordDetail
                        .getReadContent()) ? "" : recordDetail.getReadContent());
        ItemViewHelper
                .setInputText(clHdxgRoot, TextUtils.isEmpty(recordDetail
                        .getActivityEffect()) ? "" : recordDetail.getActivityEffect());
        ItemViewHelper
                .setInputText(clBfjkRoot, TextUtils.isEmpty(recordDetail
                        .getHelpRelieve()) ? "" : recordDetail.getHelpRelieve());
        ItemViewHelper
                .setInputText(clCzwtRoot, TextUtils.isEmpty(recordDetail
                        .getProblems()) ? "" : recordDetail.getProblems());
        ItemViewHelper
                .setInputText(clJjfaRoot, TextUtils.isEmpty(recordDetail
                        .getSolution()) ? "" : recordDetail.getSolution());
        ItemViewHelper
                .setInputText(clHzxmRoot, TextUtils.isEmpty(recordDetail
                        .getMasterName()) ? "" : recordDetail.getMasterName());
        ItemViewHelper
                .setInputText(clLxfsRoot, TextUtils.isEmpty(recordDetail
                        .getPhone()) ? "" : recordDetail.getPhone());
        ItemViewHelper
                .setInputText(clRhbhRoot, TextUtils.isEmpty(recordDetail
                        .getHouseNumber()) ? "" : recordDetail.getHouseNumber());
        ItemViewHelper
                .setInputText(clCzbzRoot, TextUtils.isEmpty(recordDetail
                        .getSubsidy()) ? "" : recordDetail.getSubsidy());
        ItemViewHelper
                .setInputText(clXzcyRoot, TextUtils.isEmpty(recordDetail
                        .getGroups()) ? "" : recordDetail.getGroups());
        // 加载图片
        if (!TextUtils.isEmpty(recordDetail.getImageUrl())) {
            final String[] strings = recordDetail.getImageUrl().split(",");
            List<Photo> photoList = new ArrayList<>();
            for (String string : strings) {
                Photo photo = new Photo();
                photo.setUrl(string);
                photoList.add(photo);
            }
            // addAll appends after any photos already in the adapter.
            photoAdapter.addAll(photoList);
        }
        // 加载donation
        if (donationList != null) {
            int n = donationList.size();
            for (int i = 0; i < n; i++) {
                addDonationItem(donationList.get(i).getDonation(),
                        String.valueOf(donationList.get(i).getMoney()));
            }
        }
    }

    /**
     * Inflates one donation row, appends it to llWwqdInsertRoot and returns it. The amount gets a
     * trailing ￥, which showDonationDialog and collectDonationsJson remove by dropping the last
     * character, so the suffix must stay exactly one character. Tapping the row opens an
     * edit/delete menu: edit reopens the dialog on this row and delete removes it from the
     * container.
     */
    private View addDonationItem(String wwName, String wwValue) {
        View view = LayoutInflater.from(this).inflate(R.layout.mztj_journal_wwqd_iv, null);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvValue = view.findViewById(R.id.tv_value);
        tvName.setText(wwName);
        tvValue.setText(wwValue + "￥");
        view.setOnClickListener(v -> {
            DialogUtils.showMenuPopup(CreateJournalPage.this, view,
                    R.menu.menu_common_edit_del,
                    new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.action_edit:
                                    showDonationDialog(view);
                                    break;
                                case R.id.action_delete:
                                    llWwqdInsertRoot.removeView(view);
                                    break;
                            }
                            // Returning false reports the menu click as not consumed; the chosen
                            // action has already run by then.
                            return false;
                        }
                    });
        });
        // Each row fills the container's width and wraps its own height.
        Constraints.LayoutParams layoutParams = new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT, Constraints.LayoutParams.WRAP_CONTENT);
        llWwqdInsertRoot.addView(view, layoutParams);
        return view;
    }

    /**
     * With a null row, confirming appends a new row; with a row, the dialog starts from that row's
     * values and confirming rewrites the row in place. Both name and amount must be non-empty,
     * otherwise a toast is shown and nothing changes. Cancel leaves everything as it was.
     */
    private void showDonationDialog(View iv_view) {
        View view = LayoutInflater.from(this).inflate(R.layout.mztj_jorunal_wwqd_iv, null);
        EditText etName = view.findViewById(R.id.et_name);
        EditText etValue = view.findViewById(R.id.et_value);
        if (iv_view != null) {
            TextView tvName = iv_view.findViewById(R.id.tv_name);
            TextView tvValue = iv_view.findViewById(R.id.tv_value);
            etName.setText(tvName.getText());
            // Drops the trailing ￥ so only the number is edited, e.g. "50￥" shows as "50".
            etValue.setText(tvValue.getText().subSequence(0, tvValue.getText().length() - 1));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请填写慰问清单信息");
        builder.setView(view);
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (TextUtils.isEmpty(etName.getText().toString()) || TextUtils.isEmpty(etValue.getText().toString())) {
                Toast.makeText(CreateJournalPage.this, "物品名称和金额不能为空", Toast.LENGTH_SHORT).show();
            } else {
                if (iv_view != null) {
                    TextView tvName = iv_view.findViewById(R.id.tv_name);
                    TextView tvValue = iv_view.findViewById(R.id.tv_value);
                    tvName.setText(etName.getText().toString());
                    tvValue.setText(etValue.getText().toString() + "￥");
                } else {
                    addDonationItem(etName.getText().toString(), etValue.getText().toString());
                }
            }
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Rebuilds donationList from the rows now in llWwqdInsertRoot, in display order. Names are
     * read as shown and amounts without their last character, so "120￥" becomes "120". Returns the
     * list encoded by JsonEncoder. The cast requires each child of the container to have a
     * ConstraintLayout root.
     */
    private String collectDonationsJson() {
        donationList = new ArrayList<>();
        int n = llWwqdInsertRoot.getChildCount();
        for (int i = 0; i < n; i++) {
            WwqdWrap wwqdWrap = new WwqdWrap();
            ConstraintLayout constraintLayout = (ConstraintLayout) llWwqdInsertRoot.getChildAt(i);
            TextView tvName = constraintLayout.findViewById(R.id.tv_name);
            TextView tvValue = constraintLayout.findViewById(R.id.tv_value);
            wwqdWrap.setDonation(tvName.getText().toString());
            wwqdWrap.setMoney(tvValue.getText().subSequence(0, tvValue.getText().length() - 1).toString());
            donationList.add(wwqdWrap);
        }
        return JsonEncoder.getInstance().encode(donationList);
    }


    /**
     * Hides the add button when the grid holds exactly four photos and shows it for any other
     * count.
     */
    private void updateAddButtonVisibility() {
        if (photoAdapter.getItemCount() == 4) {
            ivbAdd.setVisibility(View.GONE);
        } else {
            ivbAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks the required rows in a fixed order: visit target, content, time, householder name,
     * then house number. It toasts only the first empty one and returns true only when all five
     * are filled; every other row is optional.
     */
    private boolean validateInputs() {
        // 校验必填项
        boolean flag = false;
        String zfdx = ItemViewHelper.getInputText(clZfdxRoot);
        if (!TextUtils.isEmpty(zfdx)) {
            String zfnr = ItemViewHelper.getInputText(clZfnrRoot);
            if (!TextUtils.isEmpty(zfnr)) {
                String zfsj = ItemViewHelper.getValueText(clZfsjRoot);
                if (!TextUtils.isEmpty(zfsj)) {
                    String hzxm = ItemViewHelper.getInputText(clHzxmRoot);
                    if (!TextUtils.isEmpty(hzxm)) {
                        String rhbh = ItemViewHelper.getInputText(clRhbhRoot);
                        if (!TextUtils.isEmpty(rhbh)) {
                            flag = true;
                        } else {
                            Toast.makeText(this, "请填写户主的入户编号", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(this, "拜访户主不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "走访时间不能为空", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "走访内容不能为空", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "走访对象不能为空", Toast.LENGTH_SHORT).show();
        }
        return flag;
    }

    /**
     * Refreshes donationList from the rows before sending; each other value is read from its row
     * at this moment, and imageUrls carries the photos.
     */
    private void submitNew() {
        wwqdJson = collectDonationsJson();
        getPresenter().createRecord(
                ItemViewHelper.getInputText(clZfdxRoot),
                ItemViewHelper.getValueText(clZfsjRoot),
                ItemViewHelper.getInputText(clZfnrRoot),
                ItemViewHelper.getInputText(clHdxgRoot),
                ItemViewHelper.getInputText(clBfjkRoot),
                ItemViewHelper.getInputText(clCzwtRoot),
                ItemViewHelper.getInputText(clJjfaRoot),
                imageUrls,
                ItemViewHelper.getInputText(clHzxmRoot),
                ItemViewHelper.getInputText(clLxfsRoot),
                ItemViewHelper.getInputText(clRhbhRoot),
                ItemViewHelper.getInputText(clCzbzRoot),
                donationList,
                ItemViewHelper.getInputText(clXzcyRoot));
    }

    /**
     * Sends the same values as submitNew, preceded by the record id as a string; recordDetail is
     * non-null here because edit mode is set only when it is.
     */
    private void submitEdit() {
        wwqdJson = collectDonationsJson();
        getPresenter().modifyRecord(
                String.valueOf(recordDetail.getId()),
                ItemViewHelper.getInputText(clZfdxRoot),
                ItemViewHelper.getValueText(clZfsjRoot),
                ItemViewHelper.getInputText(clZfnrRoot),
                ItemViewHelper.getInputText(clHdxgRoot),
                ItemViewHelper.getInputText(clBfjkRoot),
                ItemViewHelper.getInputText(clCzwtRoot),
                ItemViewHelper.getInputText(clJjfaRoot),
                imageUrls,
                ItemViewHelper.getInputText(clHzxmRoot),
                ItemViewHelper.getInputText(clLxfsRoot),
                ItemViewHelper.getInputText(clRhbhRoot),
                ItemViewHelper.getInputText(clCzbzRoot),
                donationList,
                ItemViewHelper.getInputText(clXzcyRoot)
        );
    }

    /**
     * Code 1005 opens the photo viewer at the tapped position over every photo path in the grid.
     * Code 1006 removes the given photo, then rebuilds imageUrls and the add button's visibility
     * so both match the grid again.
     */
    @Override
    public void onViewEvent(int code, Object data, int item, View iView) {
        switch (code) {
            case 1005:
                navigator.navigateToPhotoView(this, item,
                        PhotoUtils.extractImagePaths(photoAdapter.getItems()),
                        (GridLayoutManager) mRvPics.getLayoutManager(), true);
                break;
            case 1006:
                photoAdapter.remove(data);
                imageUrls = PhotoUtils.joinImagePaths((ArrayList) photoAdapter.getItems());
                updateAddButtonVisibility();
                break;
        }
    }

    @Override
    public void onInvalidateView(Object data, Object obj) {

    }

    @Override
    public void onInvalidateListAndMore(Object o, String id, int currentTotal) {
        // Paged results go to handleListResult, which does nothing on this page.
        handleListResult((Mztj_DataPattern) o, id, currentTotal);
    }

    public void handleListResult(Mztj_DataPattern pattern, String id, int currentTotal) {

    }

    @Override
    public void onInvalidateUI(Object o, String id) {
        showResultAndFinish((Mztj_DataPattern) o, id);
    }

    /**
     * On success it toasts the result's message, reports RESULT_OK to the caller and closes the
     * page, so the disabled submit button is never re-enabled.
     */
    public void showResultAndFinish(Mztj_DataPattern pattern, String id) {
        Toast.makeText(this, pattern.getMessage(), Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Hides the wait dialog and re-enables submit so the user can retry. Error codes 100 and 102
     * show the message that ExceptionHandler produced; any other code goes to resultErrorHelper
     * with the request code.
     */
    @Override
    public void onError(Throwable throwable, int requestCode) {
        hideWaitDialog();
        submitText.setEnabled(true);
        ResultException result = ExceptionHandler.handleException(throwable);
        switch (result.getErrCode()) {
            case 100:
            case 102:
                showError4Long(result.getMessage());
                break;
            default:
                resultErrorHelper.handler(this, null, null,
                        requestCode, throwable);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // Matches the request code that setUpListener uses when it opens the album; a result
            // other than RESULT_OK leaves the grid unchanged.
            case 812:
                if (resultCode == RESULT_OK) {
                    // The album hands back the whole selection, the photos passed to it included,
                    // so it replaces the grid and imageUrls is rebuilt from it.
                    ArrayList<Photo> data = intent.getParcelableArrayListExtra("data");
                    mRvPics.setVisibility(View.VISIBLE);
                    photoAdapter.setItems(data);
                    imageUrls = PhotoUtils.joinImagePaths((ArrayList) photoAdapter.getItems());
                    updateAddButtonVisibility();
                }
                break;
            default:
                break;
        }
    }
}
