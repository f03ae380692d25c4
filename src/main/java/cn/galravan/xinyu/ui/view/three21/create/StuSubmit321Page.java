/*
 * Shows a form for uploading an activity record: up to maxPicCount photos, an activity date and
 * time slot, one or more initiating teachers and a speech text, all sent through
 * ActivityDetailPresenter. Control runs as a chain of presenter requests keyed by code. Opening
 * the page starts request 66, and its result in onInvalidateUI fills the form rows and shows the
 * content. Tapping the initiator row starts request 11, whose result opens
 * UserConnectSelectDialog. The toolbar submit button validates the form and starts request 14,
 * whose success closes the page with RESULT_OK. Inputs reach the presenter through its public
 * fields, set before each start call, and failures come back through onError.
 */
package cn.galravan.xinyu.ui.view.three21.create;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.iv.util.display.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.feature.helper.StateViewHelper;
import cn.galravan.xinyu.feature.helper.ToolbarHelper;
import cn.galravan.xinyu.feature.helper.InfoRowHelper;
import cn.galravan.xinyu.feature.helper.CountStatisticsUtils;
import cn.galravan.xinyu.feature.presenter.ActivityDetailPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.Display;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.ui.adapter.three21.itemview.ImageIV;
import cn.galravan.xinyu.ui.view.topic.three21.common.YMD_AMPMDialog;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Date;

import nucleus5.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;

@RequiresPresenter(ActivityDetailPresenter.class)
public class StuSubmit321Page extends BaseActivity<ActivityDetailPresenter>
        implements ItemClickListener, XCallBackPlus<Three21_DataPattern> {
    /**
     * Caps the photo picker and also sets the grid's column count, so a full selection fits in one
     * row; updateAddButton hides the add button once the adapter holds this many.
     */
    private static final int maxPicCount = 4;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.ivb_add)
    AppCompatImageButton ivbAdd;
    @BindView(R.id.cl_act_time)
    ConstraintLayout clActTime;
    @BindView(R.id.cl_select_initiator)
    ConstraintLayout clInitiator;
    @BindView(R.id.cl_act_stu_speech)
    ConstraintLayout clActStuSpeech;
    /**
     * Toolbar submit button; it disables itself on submit, and onError enables it again so a
     * failed request can be retried.
     */
    TextView submitText;
    YMD_AMPMDialog dateDialog;
    RecyclerMultiAdapter adapter;

    /**
     * Teachers confirmed in UserConnectSelectDialog; validateInput checks it and submitData joins
     * its ids into initiatorIds.
     */
    ArrayList<UserConnect> selectedConnects;

    UserConnectSelectDialog connectDialog;
    /**
     * Time-slot label shown after the date; set from CountStatisticsUtils.getTimePeriod for the
     * current moment, replaced by the dialog's slot choice, and sent as actTime.
     */
    String displayTime;
    String activityType;
    /**
     * Set only when the loaded Display reports getPicDisplay() == 1; once true it stays true for
     * the life of the page.
     */
    boolean picRequired;
    /**
     * The full year-month-day date, from fillDisplay or from the dialog.
     */
    String activityDate;

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_stu_submit;
    }

    @Override
    protected void getIntentData() {
        // Null when the page was opened through newIntent(Context) without a type; the value is
        // passed unchanged as actType on submit.
        activityType = getIntent().getStringExtra(INTENT_EXTRA_TYPE);
    }

    @Override
    protected void onLoadingTask() {
        loadDisplay();
    }

    @Override
    protected void setUpAdapter() {
        // The span count equals maxPicCount, so each photo gets one cell in a single row.
        rvPics.setLayoutManager(new GridLayoutManager(this, maxPicCount));
        rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
        // Maps each String path to an ImageIV cell; this page receives the cell's clicks in
        // onItemClick.
        adapter = AdapterBuilder
                .empty()
                .map(String.class, ImageIV.class)
                .listener(this)
                .into(rvPics);
    }

    @Override
    protected void setUpListener() {
        ivbAdd.setOnClickListener(view -> choosePhotos());
        // Retry returns to the loading state and repeats request 66; a second failure lands in
        // onError's error-state branch again.
        StateViewHelper.setRetryListener(multiStateView, view -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "活动记录上传");
        ToolbarHelper.setBackListener(mFakeToolbar, null);
        // The button disables itself before submitting, so repeated taps cannot start request 14
        // twice while it is pending.
        submitText = ToolbarHelper.addRightButton(mFakeToolbar, "提交", view -> {
            if (validateInput()) {
                view.setEnabled(false);
                submitData();
            }
        });
        submitText.setTextColor(getResources().getColorStateList(R.color.text_sel_three21));
    }

    @Override
    protected void initView() {
        int size = SizeUtils.getItemSize(this, 40, 4);
        ivbAdd.getLayoutParams().height = size;
        ivbAdd.getLayoutParams().width = size;
        // The page stays in the loading state until request 66 succeeds or fails.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233 matches the code choosePhotos passes to PhotoPicker. The returned list replaces the
        // adapter's items entirely, because choosePhotos gives the picker the current selection as
        // preselected.
        if (requestCode == 233 && resultCode == RESULT_OK) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            rvPics.setVisibility(View.VISIBLE);
            adapter.setItems(photos);
            updateAddButton();
        }
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, StuSubmit321Page.class);
    }

    public static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(context, StuSubmit321Page.class);
        intent.putExtra(INTENT_EXTRA_TYPE, type);
        return intent;
    }

    /**
     * Checks the fields in form order and stops at the first gap with one toast: photos only when
     * picRequired, then date, initiators and speech text.
     */
    private boolean validateInput() {
        // 如果要求图片，但是图片空着，返回false
        if (picRequired && ListUtils.isEmpty(adapter.getItems())) {
            Toast.makeText(this, "请选择活动图片", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(activityDate)) {
            Toast.makeText(this, "请选择活动时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (ListUtils.isEmpty(selectedConnects)) {
            Toast.makeText(this, "请选择发起人老师", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(InfoRowHelper.getContent(clActStuSpeech))) {
            Toast.makeText(this, "请填写过程评价", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private void updateAddButton() {
        // Equality is enough because the picker is capped at maxPicCount and deletion only lowers
        // the count.
        if (adapter.getItemCount() == maxPicCount) {
            ivbAdd.setVisibility(View.GONE);
        } else {
            ivbAdd.setVisibility(View.VISIBLE);
        }
    }

    private void loadDisplay() {
        getPresenter().start(66);
    }

    /**
     * Sets the presenter's query fields before start(11): role type "1", the stored user id and an
     * empty keyword. The wait dialog is hidden again in onInvalidateUI or onError.
     */
    private void loadTeachers() {
        showWaitDialog();
        getPresenter().roleType = "1";
        getPresenter().userId = userDataProvider.getUserProperty321("321_user_id");
        getPresenter().keyword = "";
        getPresenter().start(11);
    }

    private void submitData() {
        showWaitDialog();

        // Every form value is copied onto the presenter before start(14); the date and the slot
        // label go as separate fields.
        getPresenter().actDate = activityDate;
        getPresenter().actTime = displayTime;

        getPresenter().stuSpeech = InfoRowHelper.getContent(clActStuSpeech);
        // Selected teachers are sent as ids joined by CountStatisticsUtils.joinIds, and the photos
        // as the adapter's current path list.
        getPresenter().initiatorIds = CountStatisticsUtils.joinIds(selectedConnects);
        getPresenter().picPaths = adapter.getItems();

        getPresenter().actType = activityType;
        getPresenter().start(14);
    }

    private void choosePhotos() {
        PhotoPicker
                .builder()
                .setSelected((ArrayList<String>) adapter.getItems())
                .setShowCamera(true)
                .setPhotoCount(maxPicCount)
                .setPreviewEnabled(false)
                .start(this, 233);
    }

    /**
     * Runs only on the result of request 66. It defaults the date to today and the slot to the
     * current time period, then builds the time, initiator and speech rows.
     */
    private void fillDisplay(Display display) {
        Date currentDate = TimeUtils.getCurrentDate();
        activityDate = TimeUtils.getStringByFormat(currentDate, TimeUtils.DATE_FORMAT_DATE_YMD);
        displayTime = CountStatisticsUtils.getTimePeriod(this, currentDate);
        InfoRowHelper.initSelectRow(this, clActTime, new String[]{
                "选择时间",
                TextUtils.concat(activityDate, "  ", displayTime).toString(),
                "1",
                "1"
        }, view -> {
            // A new dialog is built on each tap. The date callback only stores activityDate, so
            // the visible row text changes only when onSlotSelected fires.
            dateDialog = YMD_AMPMDialog.newInstance("请选择活动时间", 0, 0, 0, "中午");
            dateDialog.setListener(new YMD_AMPMDialog.DateSlotListener() {
                @Override
                public void onDateSelected(String year, String month, String day) {
                    activityDate = getString(R.string.three21_date_ymd_simple_2, year, month, day);
                }

                @Override
                public void onSlotSelected(String timeIndex) {
                    displayTime = timeIndex;
                    InfoRowHelper.setValueText(clActTime,
                            TextUtils.concat(activityDate, "  ", displayTime).toString());
                }
            });
            dateDialog.show(getSupportFragmentManager(), "act_date_select");
        });
        InfoRowHelper.initSelectRow(this, clInitiator, new String[]{
                "活动发起人",
                "",
                "1",
                "1"
        }, view -> loadTeachers());
        // The initiator value stays hidden until the dialog's listener shows it with the chosen
        // names.
        InfoRowHelper.getValueView(clInitiator).setVisibility(View.GONE);
        InfoRowHelper.getValueView(clInitiator).setTextColor(ContextCompat.getColor(this, R.color.blue_200));
        if (display.getPicDisplay() == 1) {
            picRequired = true;
        }
        InfoRowHelper.initInputRow(this, clActStuSpeech, new String[]{
                "学生感言",
                "请输入过程评价",
                "",
                "1"
        });
        // Prefills the speech input with the default text from Display.
        InfoRowHelper.setInputText(clActStuSpeech, display.getDefSolveSpeech());
    }

    @Override
    public void onError(Throwable throwable, int requestCode) {
        // Runs for every failed request, so after a failed submit the user can tap the button
        // again.
        submitText.setEnabled(true);
        hideWaitDialog();
        RuntimeException runtimeException =
                ExceptionHandler.handleException(throwable);
        // Only the initial load (66) turns the page into the error state with the handled
        // exception's message; other failures go to resultErrorHelper and leave the form in place.
        if (requestCode != 66) {
            resultErrorHelper.handler(this, null, null, requestCode, throwable);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            StateViewHelper.setErrorText(multiStateView, runtimeException.getMessage());
        }
    }

    @Override
    public void onInvalidateView(Object o, Object o2) {

    }

    @Override
    public void onItemClick(int viewType, Object itemData, int position, View itemView) {
        // 1005 预览图片，1006 删除图片
        switch (viewType) {
            case 1005:
                navigator.navigateToPhotoView(
                        this,
                        position,
                        (ArrayList<String>) adapter.getItems(),
                        (GridLayoutManager) rvPics.getLayoutManager(),
                        true);
                break;
            case 1006:
                // Removes the path, and updateAddButton shows the add button again if it was
                // hidden at maxPicCount.
                adapter.delItem(itemData);
                updateAddButton();
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Three21_DataPattern three21_dataPattern,
                                        int requestCode,
                                        int headersCount) {

    }

    @Override
    public void onInvalidateUI(Three21_DataPattern three21_dataPattern, int requestCode) {
        // Each result arrives keyed by the code passed to start; the wait dialog shown by
        // loadTeachers or submitData is hidden first.
        hideWaitDialog();
        switch (requestCode) {
            case 66:
                Display display = (Display) three21_dataPattern.getData();
                fillDisplay(display);
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            case 11:
                // The teacher list from request 11 is offered in multi-select mode. Confirming
                // replaces selectedConnects with the dialog's list, which can be empty.
                connectDialog = UserConnectSelectDialog
                        .newInstance(
                                "选择老师",
                                (ArrayList<UserConnect>) three21_dataPattern.getData(),
                                true
                        );
                connectDialog
                        .setOnSelectListener(list -> {
                            InfoRowHelper.getValueView(clInitiator).setVisibility(View.VISIBLE);
                            selectedConnects = list;
                            InfoRowHelper.setValueText(clInitiator, CountStatisticsUtils.joinNames(list));
                        });
                connectDialog.show(getSupportFragmentManager(), "dialog_stus");
                break;
            case 14:
                // Shows the result's message, then returns RESULT_OK to the caller and closes the
                // page.
                Toast.makeText(this, three21_dataPattern.getMessage(), Toast.LENGTH_SHORT)
                        .show();
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }
}
