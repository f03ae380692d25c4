/*
 * Runs a student's activity-record form: a time picked through a date and slot dialog, one or more
 * initiator teachers picked from a list loaded from the server, a speech text with a 200 limit,
 * and up to four photos. Requests go through UserDataPresenter by numeric code, 11 loading the
 * teacher list and 14 submitting, and results return through onInvalidateUI into handleResult, or
 * through onError. The toolbar submit button runs checkInput, then disables itself and calls
 * submitForm. A successful submit closes the page.
 */
package cn.galravan.xinyu.ui.view.topic.three21.create;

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

import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.iv.fresco.utils.FrescoUtils;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV;
import cn.galravan.xinyu.ui.view.topic.three21.common.YMD_AMPMDialog;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(UserDataPresenter.class)
public class StuSubmit321Page extends BaseActivity<UserDataPresenter>
        implements ViewEventListener, XCallBackPlus {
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
     * Set only by the initiator dialog's callback in handleResult; checkInput refuses to submit
     * while it is empty, and submitForm joins its teacher ids.
     */
    ArrayList<UserConnect> selectedInitiators;
    RecyclerMultiAdapter picAdapter;
    YMD_AMPMDialog dateDialog;
    UserConnectSelectDialog initiatorDialog;
    /**
     * dateText is filled when a date is picked and timeText when a slot is picked; submitForm
     * sends both as they are.
     */
    String dateText;
    String timeText;
    /**
     * Stays false until the length-limit callback in initView reports the speech text as valid.
     */
    boolean speechValid;
    /**
     * Kept in a field so both the submit handler and onError can switch the button's enabled
     * state.
     */
    TextView submitView;

    @Override
    public void onInvalidateListAndMore(Object obj, int currentPage, int requestCode) {
        handleListResult((Three21_DataPattern) obj, currentPage, requestCode);
    }

    @Override
    public void onInvalidateUI(Object obj, int requestCode) {
        handleResult((Three21_DataPattern) obj, requestCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_stu_create;
    }


    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, StuSubmit321Page.class);

        return intent;
    }

    @Override
    protected void setUpToolbarView() {
        TitleBarHelper.setTitle(mFakeToolbar, "三进两联一交友 活动记录");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        // The button is disabled once the input passes, to block double submits. A failed submit
        // in onError turns it back on.
        submitView = TitleBarHelper.setCustomRightButton(mFakeToolbar, "提交", v -> {
            if (checkInput()) {
                v.setEnabled(false);
                submitForm();
            }
        });
        // The color is a ColorStateList, so the text color can follow the enabled state that the
        // submit handler and onError switch.
        submitView.setTextColor(getResources().getColorStateList(R.color.text_sel_three21));
    }

    @Override
    protected void initView() {
        ItemViewHelper.bindArrowItem(this, clActTime, new String[]{"选择时间", "", "1", "1"},
                view -> {
                    // A new dialog is built on every tap, so a reopened picker starts from the
                    // values passed here, not from the last choice.
                    dateDialog = YMD_AMPMDialog.newInstance("请选择活动时间", 0, 0, 0, "中午");
                    dateDialog.setListener(new YMD_AMPMDialog.DateSlotListener() {
                        @Override
                        public void onDateSelected(String y, String m, String d) {
                            // A date pick only stores dateText. The item's shown value changes
                            // only when the slot pick follows, as date, two spaces, then slot, and
                            // checkInput tests dateText alone.
                            dateText = getString(R.string.three21_date_ymd_simple_2,
                                    y, m, d);
                        }

                        @Override
                        public void onSlotSelected(String slot) {
                            timeText = slot;
                            ItemViewHelper.setValueText(clActTime, TextUtils.concat(dateText, "  ", timeText)
                                    .toString());
                        }
                    });
                    dateDialog.show(getSupportFragmentManager(), "act_date_select");
                });

        ItemViewHelper.bindArrowItem(this, clInitiator, new String[]{"活动发起人", "", "1", "1"},
                v -> requestTeacherList());
        ItemViewHelper.getValueView(clInitiator).setTextColor(ContextCompat.getColor(this, R.color.blue_200));
        ItemViewHelper.bindCountedInputItem(this, clActStuSpeech, new String[]{"学生感言",
                "请输入过程评价", String.valueOf(200), "1"});
        ItemViewHelper.addLengthLimit(clActStuSpeech, 200, s -> speechValid = s);
        // When this user property is set, the speech box starts filled with a stored default text,
        // which still has to pass the same checks.
        if (userDataProvider.getUserProperty321IS("321_user_content_display")) {
            ItemViewHelper.setInputText(clActStuSpeech,
                    userDataProvider.getUserProperty321("321_user_def_solve_speech"));
        }

    }

    @Override
    protected void setUpAdapter() {
        // The add button is made square with its side from getItemSize, using the same count of 4
        // as the grid's columns.
        int length = FrescoUtils.getItemSize(ivbAdd, 40, 4);
        ivbAdd.getLayoutParams().height = length;
        ivbAdd.getLayoutParams().width = length;

        rvPics.setLayoutManager(new GridLayoutManager(this, 4));
        rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
        // The adapter starts empty and maps each String path to an ImageIV row; this page receives
        // its row events in onViewEvent.
        picAdapter = SmartAdapter.empty()
                .map(String.class, ImageIV.class)
                .listener(this)
                .into(rvPics);
    }

    @Override
    protected void setUpListener() {
        ivbAdd.setOnClickListener(v -> {
            pickPhotos();
        });
    }

    /**
     * The checks run in order (time, initiators, empty speech, then length) and stop at the first
     * failure, which shows its own toast. Only a true result lets the submit handler disable the
     * button and send.
     */
    private boolean checkInput() {
        boolean straight = false;
        if (TextUtils.isEmpty(dateText)) {
            Toast.makeText(this, "请选择活动时间", Toast.LENGTH_SHORT).show();
        } else if (ListUtils.isEmpty(selectedInitiators)) {
            Toast.makeText(this, "请选择发起人老师", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(ItemViewHelper.getInputText(clActStuSpeech))) {
            Toast.makeText(this, "请填写过程评价", Toast.LENGTH_SHORT).show();
        } else {
            straight = checkSpeechLength();
        }
        return straight;
    }

    private boolean checkSpeechLength() {
        boolean straight = false;
        if (speechValid) {
            straight = true;
        } else {
            Toast.makeText(this, "过程评价超过了200字", Toast.LENGTH_SHORT).show();
        }
        return straight;
    }

    /**
     * Joins with commas and no trailing comma: ids a, b and c give "a,b,c", one id gives "a", and
     * an empty list gives "".
     */
    private String joinTeacherIds(List<UserConnect> list) {
        StringBuilder builder = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            builder.append(list.get(i).getTeacherUnique());
            if (i != size - 1)
                builder.append(",");
        }
        return builder.toString();
    }

    private String joinTeacherNames(List<UserConnect> list) {
        StringBuilder builder = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            builder.append(list.get(i).getTeacherName());
            if (i != size - 1)
                builder.append(",");
        }
        return builder.toString();
    }

    private void pickPhotos() {
        int cols = 4;
        // Passing the current paths as selected makes the picker open with them ticked, so its
        // result can replace the whole list in onActivityResult. The count of 4 caps the picks,
        // and 233 is the request code matched there.
        PhotoPicker.builder()
                .setSelected((ArrayList<String>) picAdapter.getItems())
                .setShowCamera(true)
                .setPhotoCount(cols)
                .setPreviewEnabled(false)
                .start(this, 233);
    }

    private void updateAddButton() {
        // The button hides exactly when the grid holds 4 photos, the picker's cap; deleting one of
        // 4 brings it back.
        if (picAdapter.getItemCount() == 4) {
            ivbAdd.setVisibility(View.GONE);
        } else {
            ivbAdd.setVisibility(View.VISIBLE);
        }
    }

    private void requestTeacherList() {
        showWaitDialog();
        // Request 11 takes its inputs from presenter fields: a fixed "1", the stored user id and
        // an empty string.
        getPresenter().deptId = "1";
        getPresenter().accountId = userDataProvider.getUserProperty321("321_user_id");
        getPresenter().semesterId = "";
        getPresenter().start(11);
    }

    private void submitForm() {
        showWaitDialog();
        // Request 14 reads the form from presenter fields reused under other names: the date text,
        // slot, speech, joined teacher ids and photo paths go, in that order, into subjectId,
        // sortKey, startDate, endDate and tagList.
        getPresenter().subjectId = dateText;
        getPresenter().sortKey = timeText;
        getPresenter().startDate = ItemViewHelper.getInputText(clActStuSpeech);
        getPresenter().endDate = joinTeacherIds(selectedInitiators);
        getPresenter().tagList = picAdapter.getItems();
        getPresenter().start(14);
    }

    @Override
    public void onViewEvent(int actionId, Object obj, int position, View view) {
        switch (actionId) {
            // 1006 deletes the tapped photo and re-checks the add button; 1005 opens the photo
            // viewer at the tapped position over the whole list, with the grid's layout manager
            // passed along.
            case 1006:
                picAdapter.delItem(obj);
                updateAddButton();
                break;
            case 1005:
                navigator.navigateToPhotoView(this, position, (ArrayList<String>) picAdapter.getItems(),
                        (GridLayoutManager) rvPics.getLayoutManager(), true);
                break;
        }
    }

    @Override
    public void onInvalidateView(Object obj, Object model) {

    }

    public void handleResult(Three21_DataPattern obj, int requestCode) {
        hideWaitDialog();

        switch (requestCode) {
            case 14:
                Toast.makeText(this, obj.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
                break;
            case 11:
                // Each list result builds a fresh dialog from the returned teachers; its callback
                // stores the chosen list and shows the names joined with commas.
                initiatorDialog = UserConnectSelectDialog.newInstance("选择老师",
                        (ArrayList<UserConnect>) obj.getData(), true);
                initiatorDialog.setListener(users -> {
                    selectedInitiators = users;
                    ItemViewHelper.setValueText(clInitiator, joinTeacherNames(users));
                });
                initiatorDialog.show(getSupportFragmentManager(), "dialog_stus");
                break;
        }
    }

    public void handleListResult(Three21_DataPattern obj, int currentPage, int requestCode) {

    }

    @Override
    public void onError(Throwable e, int requestCode) {
        hideWaitDialog();

        if (requestCode == 14) {
            submitView.setEnabled(true);
        }
        ResultException exception = ExceptionHandler.handleException(e);
        switch (exception.getErrCode()) {
            // Code 100 shows the error. Submit is turned back on above for any failed submit.
            case 100:
                showError4Long(exception.getMessage());
                break;
            case 103:
                submitView.setEnabled(true);
                showError4Long(exception.getMessage());
                break;
            // Other error codes go to the shared helper with the request code and the raw
            // throwable.
            default:
                resultErrorHelper.handler(this, null, null, requestCode, e);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 233:
                // A cancelled or failed pick leaves the current photos as they were.
                if (resultCode != RESULT_OK) return;
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                rvPics.setVisibility(View.VISIBLE);
                // Replacing all items is correct here because the picker's result already includes
                // the earlier photos it was opened with.
                picAdapter.setItems(photos);
                updateAddButton();
                break;
        }
    }
}
