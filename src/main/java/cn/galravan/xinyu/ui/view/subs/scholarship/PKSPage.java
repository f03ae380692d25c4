/*
 * Collects an identity type, ID number, hardship level, reason and up to four pictures, and
 * submits them through ApplyPresenter as a two-step request. It also lists downloadable forms,
 * each of which can be saved and then opened. Work runs as numbered presenter tasks: 0 loads the
 * forms, 9 uploads the pictures, 5 submits the application and 10 downloads a form. Upload and
 * submit are chained, so the submit step only starts after task 9 has returned the picture URLs.
 * Results come back through the XCallBackPlus methods, keyed by that task number.
 */
package cn.galravan.xinyu.ui.view.subs.scholarship;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.util.FileOpenUtil;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.presenter.ApplyPresenter;
import cn.galravan.xinyu.model.entity.base.Subs_DataPattern;
import cn.galravan.xinyu.model.entity.element.subs.Form;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import nucleus5.factory.RequiresPresenter;

// 贫困生认定
@RequiresPresenter(ApplyPresenter.class)
public class PKSPage extends BaseActivity<ApplyPresenter>
        implements
        ItemClickListener,
        XCallBackPlus<Subs_DataPattern> {

    /**
     * Builds an intent with no extras; the page needs no input, because the name row is read from
     * userDataProvider.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, PKSPage.class);
    }

    @BindView(R.id.multiStateView) MultiStateView multiStateView;
    @BindView(R.id.ll_forms) LinearLayout llForms;
    @BindView(R.id.cl_name) ConstraintLayout clName;
    @BindView(R.id.cl_identity_type) ConstraintLayout clIdentityType;
    @BindView(R.id.cl_identity_number) ConstraintLayout clIdentityNumber;
    @BindView(R.id.cl_level) ConstraintLayout clLevel;
    @BindView(R.id.cl_reason) ConstraintLayout clReason;

    @BindView(R.id.btn_submit) Button btnSubmit;
    @BindView(R.id.rv_pics) RecyclerView rvPics;
    @BindView(R.id.ivb_add) AppCompatImageButton ivbAdd;

    @BindArray(R.array.subs_identify_type) String[] identifyType;
    @BindArray(R.array.subs_level) String[] level;

    /**
     * Holds the chosen local picture paths as String items, which are shown through ImageIV; it is
     * filled by the photo picker and emptied one item at a time by the delete click.
     */
    RecyclerMultiAdapter picsAdapter;
    /**
     * Empty string or null means no type is chosen; it is set by the identity-type spinner and
     * checked first by validateInput.
     */
    String identifyTypeCode;
    String levelCode;

    /**
     * Row of the form whose download was tapped most recently; handleFinishData updates this row
     * when task 10 reports back.
     */
    ConstraintLayout currentFormLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.subs_identify;
    }

    private void updateAddButton() {
        // Four is also the picker's setPhotoCount limit, so the add button is hidden only when the
        // list is full. It comes back after a delete or a smaller pick.
        if (picsAdapter.getItemCount() == 4) {
            ivbAdd.setVisibility(View.GONE);
        } else {
            ivbAdd.setVisibility(View.VISIBLE);
        }
    }

    private boolean validateInput() {
        // Checks fields in screen order and shows a toast only for the first missing one, then
        // returns false. The name row is never checked, and the reason is the only free text that
        // must be non-empty.
        if (!TextUtils.isEmpty(identifyTypeCode)) {
            if (!TextUtils.isEmpty(InfoRowHelper.getEditValue(clIdentityNumber))) {
                if (!TextUtils.isEmpty(levelCode)) {
                    if (!TextUtils.isEmpty(InfoRowHelper.getEditValue(clReason))) {
                        if (!ListUtils.isEmpty(picsAdapter.getItems())) {
                            return true;
                        } else {
                            Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请选择理由", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请选择困难级别", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "请输入证件号码", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请选择证件类型", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    private void loadData() {
        // The value is passed to the presenter as it stands before task 0 runs; its result comes
        // back in onInvalidateUI with flag 0.
        getPresenter().applyType = "1,2";
        getPresenter().start(0);
    }

    private void uploadPics() {
        // Only local paths go out here; the URL string that task 9 returns reaches
        // onInvalidateView and is then passed to submitApplication.
        getPresenter().pics = picsAdapter.getItems();
        getPresenter().start(9);
    }

    private void initPicsList() {
        ivbAdd.setOnClickListener(v -> pickPhotos());

        // Gives the add button the same square size the helper works out for a four-column grid,
        // so it lines up with the picture tiles laid out by the GridLayoutManager below.
        int size = SizeUtils.getGridItemSize(this, 40, 4);
        ivbAdd.getLayoutParams().height = size;
        ivbAdd.getLayoutParams().width = size;

        rvPics.setLayoutManager(new GridLayoutManager(this, 4));
        rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
        picsAdapter = AdapterBuilder.empty()
                .map(String.class, ImageIV.class)
                .listener(this)
                .into(rvPics);
    }

    private void pickPhotos() {
        // The picker is seeded with a copy of the current items, so it opens with them selected
        // and returns the whole new selection.
        PhotoPicker.builder()
                .setSelected(new ArrayList<>(picsAdapter.getItems()))
                .setShowCamera(true)
                .setPhotoCount(4)
                .setPreviewEnabled(false)
                .start(this, PhotoPicker.REQUEST_CODE);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "贫困生认定");
        ToolbarHelper.setBackListener(mFakeToolbar, null);
    }

    @Override
    protected void initView() {

        InfoRowHelper.initTextRow(clName, new String[]{
                "姓    名",
                userDataProvider.getUserPropertySubs("subs_name"),
                "",
                "1"
        }, null);
        InfoRowHelper.getTitleView(clName).setTextSize(16f);
        InfoRowHelper.getValueView(clName).setTextSize(14f);

        InfoRowHelper.initSpinnerRow(clIdentityType, new String[]{
                "证件类型",
                "1"
        }, R.layout.subs_string_value, identifyType, new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 of the spinner is treated as no choice and clears the code, so
                // validateInput rejects it. Picking position 3, for example, stores "3".
                if (position != 0) {
                    // positions 10 to 12 are sent as letter codes, the others as their number
                    switch (position) {
                        case 10:
                            identifyTypeCode = "A";
                            break;
                        case 11:
                            identifyTypeCode = "B";
                            break;
                        case 12:
                            identifyTypeCode = "Z";
                            break;
                        default:
                            identifyTypeCode = String.valueOf(position);
                            break;
                    }
                } else {
                    identifyTypeCode = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        InfoRowHelper.getTitleView(clIdentityType).setTextSize(16f);
        InfoRowHelper.getSpinner(clIdentityType).setPopupBackgroundResource(R.drawable.subs_spinner_pop_bg);
        InfoRowHelper.getSpinner(clIdentityType).setBackgroundResource(R.drawable.subs_spinner_bg);

        InfoRowHelper.initEditRow(this, clIdentityNumber, new String[]{"证件号码", "请输入", "", "1"});
        InfoRowHelper.getTitleView(clIdentityNumber).setTextSize(16f);
        InfoRowHelper.getEditText(clIdentityNumber).setTextSize(14f);

        InfoRowHelper.initSpinnerRow(clLevel, new String[]{
                "困难级别",
                "1"
        }, R.layout.subs_string_value, level, new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // Index 0 again clears the code; position 2 stores "2". The code is the
                    // spinner index as a string, not the array text.
                    levelCode = String.valueOf(position);
                } else {
                    levelCode = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        InfoRowHelper.getTitleView(clLevel).setTextSize(16f);
        InfoRowHelper.getSpinner(clLevel).setPopupBackgroundResource(R.drawable.subs_spinner_pop_bg);
        InfoRowHelper.getSpinner(clLevel).setBackgroundResource(R.drawable.subs_spinner_bg);

        InfoRowHelper.initEditRow(this, clReason, new String[]{"认定原因", "请输入", "", "1"});
        InfoRowHelper.getTitleView(clReason).setTextSize(16f);
        InfoRowHelper.getEditText(clReason).setTextSize(14f);
        // setFilters replaces every filter already set on this EditText, leaving only the emoji
        // filter on the reason field.
        InfoRowHelper.getEditText(clReason).setFilters(new InputFilter[]{
                new TextProUtils.EmojiInputFilter(this)
        });

        initPicsList();
        // The page stays in the loading state until task 0 succeeds in onInvalidateUI, or onError
        // moves it on.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == RESULT_OK) {
            // Only results for the picker request code are handled. The returned list replaces
            // the adapter's items rather than adding to them, because the picker was seeded with
            // the current selection.
            List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // Shows the list, which may be hidden at first, before it is filled.
            rvPics.setVisibility(View.VISIBLE);
            picsAdapter.setItems(photos);
            updateAddButton();
        }
    }

    private void showForms(List<Form> list) {
        // A null or empty list adds no rows, and the form area stays empty.
        if (ListUtils.isEmpty(list)) {
            return;
        }

        for (final Form form : list) {
            // Inflated with no parent, so the layout's own root params are not applied; that is
            // why addView below passes MATCH_PARENT by WRAP_CONTENT explicitly.
            ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(this)
                    .inflate(R.layout.subs_download_bar_layout, null, false);
            // The action row's own listener does nothing; the real handler is set on the value
            // view further down.
            InfoRowHelper.initActionRow(this, constraintLayout, new String[]{
                    form.getEnclosureName(),
                    "下载",
                    "0",
                    "1"
            }, v -> {
            });
            InfoRowHelper.getValueView(constraintLayout).setTextSize(14f);
            InfoRowHelper.setValueColor(constraintLayout, R.color.blue_200);
            InfoRowHelper.getValueView(constraintLayout).setPadding(DimenUtil.dp2px(this, 8f),
                    DimenUtil.dp2px(this, 4f),
                    DimenUtil.dp2px(this, 8f),
                    DimenUtil.dp2px(this, 4f));
            // Keeps the Form on its row so the click handler reads it back from the tag.
            constraintLayout.setTag(R.id.data, form);
            TextView textView = InfoRowHelper.getValueView(constraintLayout);
            textView.setBackgroundResource(R.drawable.subs_bg_blue_stroke);
            textView.setOnClickListener(v -> {
                // Records the tapped row for handleFinishData and disables the button, so the same
                // form cannot be requested twice while the download runs.
                currentFormLayout = (ConstraintLayout) v.getParent();
                v.setEnabled(false);
                Form temp = (Form) constraintLayout.getTag(R.id.data);
                downloadEnclosure(temp.getEnclosureName(), temp.getEnclosureUrl());
            });
            constraintLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            llForms.addView(constraintLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Copies the validated field values and the uploaded URLs into the presenter, then runs task
     * 5; its success reply arrives in onInvalidateUI with flag 5.
     */
    private void submitApplication(String urls) {
        getPresenter().idNumber = InfoRowHelper.getEditValue(clIdentityNumber);
        getPresenter().idType = identifyTypeCode;
        getPresenter().reason = InfoRowHelper.getEditValue(clReason);
        getPresenter().level = levelCode;
        getPresenter().picUrls = urls;
        getPresenter().start(5);
    }

    private void downloadEnclosure(String fileName, String href) {
        getPresenter().enclosureUrl = href;
        getPresenter().enclosureName = fileName;
        getPresenter().start(10);
    }

    @Override
    protected void onLoadingTask() {
        loadData();
    }

    @Override
    protected void setUpListener() {
        // A passing check disables the button before the upload starts, so a second tap cannot
        // start a second upload; onError turns it back on.
        btnSubmit.setOnClickListener(v -> {
            if (validateInput()) {
                showWaitDialog();
                btnSubmit.setEnabled(false);
                uploadPics();
            }
        });
    }

    @Override
    public void onItemClick(int viewType, Object data, int position, View clickView) {
        // 1005 previews the pictures, 1006 removes the clicked one
        if (viewType == 1005) {
            navigator.navigateToPhotoView(this,
                    position,
                    new ArrayList<>(picsAdapter.getItems()),
                    (GridLayoutManager) rvPics.getLayoutManager(),
                    true);
        } else if (viewType == 1006) {
            // After a removal the add button is checked again, so it reappears once fewer than
            // four pictures remain.
            picsAdapter.delItem(data);
            updateAddButton();
        }
    }

    @Override
    public void onError(Throwable e, int type) {
        // Any failed task turns the submit button back on, so the user can retry.
        btnSubmit.setEnabled(true);
        // Error code 100 is not passed to the error helper. For the load task (type 0) the page
        // simply shows its content with no forms; for other types only the button is restored.
        if (ExceptionHandler.handleException(e).getErrCode() != 100) {
            resultErrorHelper.handler(this, multiStateView, null, type, e);
        } else if (type == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    @Override
    public void onInvalidateUI(Subs_DataPattern o, int flag) {
        hideWaitDialog();
        switch (flag) {
            case 0:
                // The payload is cast unchecked to a list of Form, as task 0 returns.
                showForms((List<Form>) o.getData());
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            case 5:
                // A successful submission shows the server's message, returns RESULT_OK to the
                // caller and closes the page.
                Toast.makeText(this, o.getMessage(), Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
                break;
            default:
        }
    }

    @Override
    public void onInvalidateListAndMore(Subs_DataPattern pattern, int type, int position) {

    }

    @Override
    public void onInvalidateView(Object o, Object o2) {
        // The second argument is the task number. For task 9 the first argument is a
        // Subs_DataPattern carrying the URL string; for task 10 it is the saved file path itself.
        switch ((int) o2) {
            case 9:
                Subs_DataPattern pattern = (Subs_DataPattern) o;
                submitApplication((String) pattern.getData());
                Toast.makeText(this, "图片上传成功,正在提交其他信息..", Toast.LENGTH_SHORT).show();
                break;
            case 10:
                handleFinishData((String) o);
                break;
            default:
        }
    }

    /**
     * Turns the row's download button into an open button for the saved file, using the given
     * FileProvider authority, re-enables it and shows the storage path in the row's label.
     */
    private void handleFinishData(String path) {
        Toast.makeText(this, "下载到" + path, Toast.LENGTH_SHORT).show();
        TextView label = (TextView) currentFormLayout.findViewById(R.id.tv_content);
        TextView value = (TextView) currentFormLayout.findViewById(R.id.tv_value);
        value.setText("打开");
        value.setEnabled(true);
        value.setOnClickListener(v -> FileOpenUtil.openFile(this, "cn.galravan.xinyu.provider", path));
        label.setText("存储位置：" + path);
        label.setVisibility(View.VISIBLE);
    }
}
