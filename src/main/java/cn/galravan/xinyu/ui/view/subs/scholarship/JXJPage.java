/*
 * Runs an application screen whose flow is picked by the integer type extra (5, 6 or 7). It loads
 * downloadable forms and a type list, lets the user pick photos, then uploads them and submits.
 * Each presenter request is started with a numeric payload (0 forms, 14 and 13 type lists, 9 photo
 * upload, 8 submit, 10 download), after writing public presenter fields as its inputs. Results
 * come back through onInvalidateUI, onInvalidateView or onError under the same payload. Submitting
 * has two stages: the upload result (9) calls submitForm, and its success (8) closes the page with
 * RESULT_OK.
 */
package cn.galravan.xinyu.ui.view.subs.scholarship;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.util.FileOpener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.AdvanceConverter;
import cn.galravan.xinyu.ui.presenter.ApplyPresenter;
import cn.galravan.xinyu.model.entity.base.Subs_DataPattern;
import cn.galravan.xinyu.model.entity.element.subs.Form;
import cn.galravan.xinyu.model.entity.element.subs.JxjInfo;
import cn.galravan.xinyu.model.entity.element.subs.data.OtherInfoData;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;

/**
 * Types 5 and 6 share one flow: a form list plus a type spinner, with the choice held in
 * selectedScId. Type 7 uses a two-level choice held in selectedOtherType. submitForm maps the
 * three types to applyType "1", "2" and "3".
 */
@RequiresPresenter(ApplyPresenter.class)
public class JXJPage extends BaseActivity<ApplyPresenter>
                        implements ItemClickListener, XCallBackPlus<Subs_DataPattern> {
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.ll_forms)
    LinearLayout llForms;
    @BindView(R.id.cl_name)
    ConstraintLayout clName;
    @BindView(R.id.cl_ss_type)
    ConstraintLayout clSSType;
    @BindView(R.id.ll_ss_type_2)
    LinearLayout llSSType2;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.ivb_add)
    AppCompatImageButton ivbAdd;
    /**
     * Holds the picked photo paths as String items; its item list is what both validation methods
     * check and what uploadPhotos hands to the presenter.
     */
    RecyclerMultiAdapter adapter;

    /**
     * Screen mode read from the intent extra, or -1 when absent; -1 matches no title, loading or
     * submit branch.
     */
    int type;

    /**
     * Type 7 selection; null until a sub-type list is shown, and set back to null when the spinner
     * returns to its prompt row.
     */
    OtherInfoData.OhterBean selectedOtherType;
    /**
     * Type 5/6 selection; set to the empty string for the prompt row, which validateJxjInput
     * rejects just as it rejects null.
     */
    String selectedScId;
    /**
     * Row whose download button was last tapped; the payload 10 result writes the saved path into
     * whichever row this holds at that moment.
     */
    ConstraintLayout selectedDownloadBar;

    /**
     * Spinner position 0 is the prompt row, so item n of otherInfos sits at position n+1. Choosing
     * the prompt hides and empties the sub-type list and clears the selection, which makes
     * validateOtherInput fail.
     */
    private void initOtherTypeSpinner(List<OtherInfoData> otherInfos) {
        InfoRowHelper.setupSpinner(
                clSSType,
                new String[]{"申请类型", "1"},
                R.layout.subs_string_value,
                AdvanceConverter.convertOtherInfo(otherInfos),
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position != 0) {
                            showOtherTypes(otherInfos.get(position - 1));
                        } else {
                            llSSType2.setVisibility(View.GONE);
                            llSSType2.removeAllViews();
                            selectedOtherType = null;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                }
        );
        InfoRowHelper.getLabel(clSSType).setTextSize(16);
        InfoRowHelper.getSpinner(clSSType).setPopupBackgroundResource(R.drawable.subs_spinner_pop_bg);
        InfoRowHelper.getSpinner(clSSType).setBackgroundResource(R.drawable.subs_spinner_bg);
    }

    private void updateAddButtonVisibility() {
        // Only a count of exactly four hides the button; any other count, including after a
        // deletion, shows it again.
        if (adapter.getItemCount() == 4) {
            ivbAdd.setVisibility(View.GONE);
        } else {
            ivbAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks the type first and the photos only after that, so at most one toast appears per tap.
     */
    private boolean validateJxjInput() {
        if (TextUtils.isEmpty(selectedScId)) {
            Toast.makeText(this, "请选择类型", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if (ListUtils.isEmpty(adapter.getItems())) {
                Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
                return false;
            }

            return true;
        }
    }

    /**
     * Same two checks as validateJxjInput, but against selectedOtherType, for type 7.
     */
    private boolean validateOtherInput() {
        if (selectedOtherType == null) {
            Toast.makeText(this, "请选择类型", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if (ListUtils.isEmpty(adapter.getItems())) {
                Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
                return false;
            }

            return true;
        }
    }

    private void loadInfoList() {
        // applyType is a shared presenter field: loadJxjTypes, called right after this in
        // onLoadingTask, and submitForm both overwrite it.
        getPresenter().applyType = String.valueOf(type);
        getPresenter().start(0);
    }

    private void loadOtherTypes() {
        getPresenter().start(13);
    }

    private void uploadPhotos() {
        // The result of payload 9 arrives in onInvalidateView, which chains into submitForm.
        getPresenter().pics = adapter.getItems();
        getPresenter().start(9);
    }

    private void setUpPhotoList() {
        ivbAdd.setOnClickListener(view -> openPhotoPicker());
        int size = SizeUtils.getSize(this, 40, 4);
        ivbAdd.getLayoutParams().height = size;
        ivbAdd.getLayoutParams().width = size;
        // The grid, its item decoration and the photo picker all use four columns; the adapter
        // renders each String path with ImageIV.
        rvPics.setLayoutManager(new GridLayoutManager(this, 4));
        rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
        adapter = AdapterBuilder.create()
                .register(String.class,
                        ImageIV.class)
                .withContext(this)
                .into(rvPics);
    }

    private void openPhotoPicker() {
        // Passes the current paths as the preselection, so the picker returns the full new set and
        // onActivityResult replaces the list instead of appending to it.
        PhotoPicker.builder()
                .setSelected(new ArrayList<>(adapter.getItems()))
                .setShowCamera(true)
                .setGridColumnCount(4)
                .setPreviewEnabled(false)
                .start(JXJPage.this, PhotoPicker.REQUEST_CODE);
    }

    @Override
    protected void getIntentData() {
        // getLayoutResId, initView, onLoadingTask and the submit listener all branch on this
        // value, so it must be set before they run.
        type = getIntent().getIntExtra(INTENT_EXTRA_TYPE, -1);
    }

    @Override
    protected int getLayoutResId() {
        // Types 5, 6 and 7 share one layout; any other type yields 0.
        switch (type) {
            case 5:
            case 6:
                return R.layout.subs_ss_national;
            case 7:
                return R.layout.subs_ss_national;
        }
        return 0;
    }

    @Override
    protected void initView() {

        switch (type) {
            case 5:
                ToolbarHelper.setTitle(mFakeToolbar, "国家奖学金");
                break;
            case 6:
                ToolbarHelper.setTitle(mFakeToolbar, "国家励志奖学金");
                break;
            case 7:
                ToolbarHelper.setTitle(mFakeToolbar, "其他奖学金");
                break;
        }

        ToolbarHelper.setNavigationListener(mFakeToolbar, null);

        InfoRowHelper.setupInfoRow(this, clName, new String[]{"姓    名", userDataProvider.getUserPropertySubs("subs_name"), "", "1"}, null);
        InfoRowHelper.getLabel(clName).setTextSize(16);
        InfoRowHelper.getValueView(clName).setTextSize(14);

        setUpPhotoList();
        // Starts in the loading state; the 13 or 14 result in onInvalidateUI, or onError, moves it
        // to another state.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves the current photos as they are; on success the returned list
        // replaces them.
        if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == RESULT_OK) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            rvPics.setVisibility(View.VISIBLE);
            adapter.setItems(photos);
            updateAddButtonVisibility();
        }
    }

    @Override
    public void onError(Throwable e, int payload) {

        // Re-enables submit on every failure, including load failures where it was never disabled.
        btnSubmit.setEnabled(true);

        // Error code 100 is handled here per payload: the form list (0) and the scholarship type
        // list (14) just show the content, and the other-type list (13) shows the empty state.
        // Every other code goes to the shared error helper.
        if (ExceptionHandler.handleException(e).getErrCode() != 100) {
            resultErrorHelper.handler(this, multiStateView, null, payload, e);
            return;
        }

        // With code 100, payloads other than 0, 14 and 13 match no case, so nothing changes here.
        switch (payload) {
            case 0:
            case 14:
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            case 13:
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                StateViewHelper.showEmpty(multiStateView, "其他数据类型为空");
                break;
        }


    }

    @Override
    public void onInvalidateView(Object object, Object what) {
        // what carries the payload number. The type of object depends on it: a Subs_DataPattern
        // holding the upload result for 9, and the saved file path String for 10.
        int payload = (int) what;
        switch (payload) {
            case 9:
                // The upload result's data becomes the image reference sent with the final submit
                // request.
                submitForm((String) ((Subs_DataPattern) object).getData());
                Toast.makeText(JXJPage.this, "图片上传成功,正在提交其他信息..", Toast.LENGTH_SHORT).show();
                break;
            case 10:
                String path = ((String) object);
                Toast.makeText(JXJPage.this, "下载到" + path, Toast.LENGTH_SHORT).show();
                // selectedDownloadBar's button was disabled when tapped in showForms. Re-enabling
                // it here turns it into an action that opens the saved file.
                TextView tvContent = selectedDownloadBar.findViewById(R.id.tv_content);
                TextView tvValue = selectedDownloadBar.findViewById(R.id.tv_value);
                tvValue.setText("打开");
                tvValue.setEnabled(true);
                tvValue.setOnClickListener(v -> {
                    FileOpener.openFile(JXJPage.this, "cn.galravan.xinyu.provider", path);
                });
                tvContent.setText("存储位置：" + path);
                tvContent.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onLoadingTask() {
        // Types 5 and 6 start two requests: forms (0), and the type list (14) with code "1" or
        // "2". Type 7 loads only the other-type list (13) and shows no forms.
        switch (type) {
            case 5:
                loadInfoList();
                loadJxjTypes("1");
                break;
            case 6:
                loadInfoList();
                loadJxjTypes("2");
                break;
            case 7:
                loadOtherTypes();
                break;
        }
    }

    @Override
    protected void setUpListener() {
        // The button is disabled only once validation passes and the upload starts. It is
        // re-enabled only in onError; on success the page finishes instead.
        btnSubmit.setOnClickListener((View v) -> {
            switch (type) {
                case 5:
                case 6:
                    if (validateJxjInput()) {
                        showWaitDialog();
                        uploadPhotos();
                        btnSubmit.setEnabled(false);
                    }
                    break;
                case 7:
                    if (validateOtherInput()) {
                        showWaitDialog();
                        uploadPhotos();
                        btnSubmit.setEnabled(false);
                    }
                    break;
            }
        });
    }

    /**
     * The type must be 5, 6 or 7 for the page to show a title, load data or submit.
     */
    public static Intent createIntent(Context context, int type) {
        Intent in = new Intent(context, JXJPage.class);
        in.putExtra(INTENT_EXTRA_TYPE, type);
        return in;
    }

    /**
     * Runs with the upload result. It copies the chosen id (selectedScId, or the type 7 sub-type's
     * getOsId) and the apply code into presenter fields, then starts payload 8.
     */
    private void submitForm(String imgUrl) {


        switch (type) {
            case 5:
            case 6:
                getPresenter().selectedId = selectedScId;
                break;
            case 7:
                getPresenter().selectedId = selectedOtherType.getOsId();
                break;
        }

        // Maps the page type to the submit code: 5 gives "1", 6 gives "2", and 7 gives "3".
        switch (type) {
            case 5:
                getPresenter().applyType = "1";
                break;
            case 6:
                getPresenter().applyType = "2";
                break;
            case 7:
                getPresenter().applyType = "3";
                break;
        }

        getPresenter().submitData = imgUrl;

        getPresenter().start(8);

    }

    private void showForms(List<Form> forms) {
        // A null or empty list adds no rows, leaving llForms empty.
        if (ListUtils.isEmpty(forms)) return;
        for (Form data : forms) {
            ConstraintLayout item = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.subs_download_bar_layout, null, false);
            InfoRowHelper.setupInfoRow(this, item, new String[]{data.getEnclosureName(), "下载", "0", "1"}, v -> {
            });
            TextView value = InfoRowHelper.getValueView(item);
            InfoRowHelper.getValueView(item).setTextSize(14);
            InfoRowHelper.setTextColor(item, R.color.blue_200);
            InfoRowHelper.getValueView(item).setPadding(DimenUtil.dpToPx(this, 8), DimenUtil.dpToPx(this, 4), DimenUtil.dpToPx(this, 8), DimenUtil.dpToPx(this, 4));

            // The Form is stored as the row's tag so the click handler can read its name and URL
            // back.
            item.setTag(R.id.data, data);
            value.setBackgroundResource(R.drawable.subs_bg_blue_stroke);
            // v.getParent() is taken as the row, so the value view must stay a direct child of the
            // ConstraintLayout or the cast fails. Disabling the button blocks repeat taps until
            // the download result re-enables it.
            value.setOnClickListener(v -> {
                selectedDownloadBar = (ConstraintLayout) v.getParent();
                v.setEnabled(false);
                Form tag = (Form) item.getTag(R.id.data);
                downloadEnclosure(tag.getEnclosureName(), tag.getEnclosureUrl());
            });
            item.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            llForms.addView(item, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * The parameter shadows the type field; it is the code "1" or "2" sent as applyType for the
     * type list request (14).
     */
    private void loadJxjTypes(String type) {
        getPresenter().applyType = type;
        getPresenter().start(14);
    }

    /**
     * Uses the same prompt-row offset as initOtherTypeSpinner: position n maps to jxjInfos item
     * n-1, and position 0 resets selectedScId to empty.
     */
    private void setUpJxjSpinner(List<JxjInfo> jxjInfos) {
        InfoRowHelper.setupSpinner(
                clSSType,
                new String[]{"申请类型", "1"},
                R.layout.subs_string_value,
                AdvanceConverter.convertJxj(jxjInfos),
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position != 0) {
                            selectedScId = jxjInfos.get(position - 1).getScId();
                        } else {
                            selectedScId = "";
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                }
        );
        InfoRowHelper.getLabel(clSSType).setTextSize(16);
        InfoRowHelper.getSpinner(clSSType).setPopupBackgroundResource(R.drawable.subs_spinner_pop_bg);
        InfoRowHelper.getSpinner(clSSType).setBackgroundResource(R.drawable.subs_spinner_bg);
    }

    /**
     * Rebuilds llSSType2 as a single-choice list: the first sub-type is selected by default with a
     * yellow dot. llSSType2's position tag holds the selected child's index, so a later tap can
     * repaint the previous dot white. data.getList() must have at least one item, because get(0)
     * is read first.
     */
    private void showOtherTypes(OtherInfoData data) {
        llSSType2.setVisibility(View.VISIBLE);
        llSSType2.removeAllViews();
        llSSType2.setTag(R.id.position, 0);
        selectedOtherType = data.getList().get(0);

        List<OtherInfoData.OhterBean> otherTypes = data.getList();
        for (int i = 0, size = otherTypes.size(); i < size; i++) {
            ConstraintLayout item = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.subs_jxj_other_type_layout, null);
            TextView tvName = item.findViewById(R.id.tv_name);
            ImageView ivIcon = item.findViewById(R.id.iv_icon);

            item.setTag(R.id.data, otherTypes.get(i));
            item.setTag(R.id.position, i);

            tvName.setText(otherTypes.get(i).getOsLeave());
            if (i == 0) {
                ivIcon.setBackgroundResource(R.drawable.sh_dot_yellow);
            } else {
                ivIcon.setBackgroundResource(R.drawable.sh_dot_white);
            }

            item.setOnClickListener(view -> {
                // Example: with row 0 selected, tapping row 2 reads lastSelected 0 and selected 2.
                // It paints row 2 yellow, stores 2 on llSSType2 and repaints child 0 white. Child
                // index equals position because rows are added in order after removeAllViews.
                int lastSelected = (int) llSSType2.getTag(R.id.position);
                int selected = (int) item.getTag(R.id.position);

                // The selection is updated even when the same row is tapped again; only the
                // repaint is skipped.
                selectedOtherType = ((OtherInfoData.OhterBean) item.getTag(R.id.data));

                if (lastSelected != selected) {
                    ivIcon.setBackgroundResource(R.drawable.sh_dot_yellow);
                    llSSType2.setTag(R.id.position, selected);
                    View lastView = llSSType2.getChildAt(lastSelected);
                    ImageView lastIcon = lastView.findViewById(R.id.iv_icon);
                    lastIcon.setBackgroundResource(R.drawable.sh_dot_white);
                }
            });

            llSSType2.addView(item, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dpToPx(this, 48)));
        }
    }

    private void downloadEnclosure(String name, String url) {
        // The inputs are set before start(10); the saved path comes back through onInvalidateView.
        getPresenter().enclosureUrl = url;
        getPresenter().enclosureName = name;
        getPresenter().start(10);
    }

    @Override
    public void onItemEvent(int type, Object any, int position, View v) {
        // Here type is the adapter's event code and shadows the page's type field. 1006 removes
        // that photo; 1005 opens a viewer at that position over a copy of the current paths.
        switch (type) {
            case 1006:
                adapter.delItem(any);
                updateAddButtonVisibility();
                break;
            case 1005:
                navigator.navigateToPhotoView(this,
                        position,
                        new ArrayList<>(adapter.getItems()),
                        (GridLayoutManager) rvPics.getLayoutManager(),
                        true);
                break;
        }
    }

    @Override
    public void onInvalidateUI(Subs_DataPattern data, int payload) {
        // Hides the wait dialog on every successful result before dispatching on payload.
        hideWaitDialog();
        switch (payload) {
            case 0:
                // The forms result leaves the state view unchanged; for types 5 and 6 the content
                // appears when the type list (14) arrives.
                showForms((List<Form>) data.getData());
                break;
            case 13:
                initOtherTypeSpinner((List<OtherInfoData>) data.getData());
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            case 8:
                Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
                // Reports success to the calling screen and closes this page.
                setResult(RESULT_OK);
                finish();
                break;
            case 14:
                setUpJxjSpinner((List<JxjInfo>) data.getData());
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Subs_DataPattern data, int payload, int pages) {

    }
}
