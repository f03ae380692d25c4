/*
 * Form screen for creating an alumni activity, from title, content, a type picked from a list
 * fetched from the server, a time picked in a date dialog, and a typed address. Tapping the type
 * row starts request 58. Its response opens a selection dialog that fills selectedType, and the
 * time dialog fills selectedTime in the same way. Submitting runs checkInput, then copies every
 * value onto public presenter fields before starting request 55. The presenter reports back
 * through onInvalidateUI or onError using the same request code.
 */
package cn.galravan.xinyu.ui.view.xy.xiaoyouhuodong;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.ui.view.xy.common.SelectDateYMDHMDialog;
import cn.galravan.xinyu.ui.view.xy.common.SelectItemFactory;
import cn.galravan.xinyu.widget.dialog.SelectThingDialog;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * @describe：创建校友活动
 */
@RequiresPresenter(YxPresenter.class)
public class CreateHuoDongPage extends BaseActivity<YxPresenter>
        implements XCallBackPlus<Yx_DataPattern> {
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.cl_type)
    ConstraintLayout clType;
    @BindView(R.id.cl_time)
    ConstraintLayout clTime;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Both dialogs are rebuilt on each use: typeDialog for every type-list response, timeDialog
     * for every tap on the time row.
     */
    SelectThingDialog typeDialog;
    SelectDateYMDHMDialog timeDialog;

    /**
     * Stays null until the user picks from the type dialog. checkInput rejects null, so
     * submitActivity can dereference it.
     */
    SelectThingDialog.ValueBean selectedType;
    /**
     * Set only by the time dialog's listener. A null or empty value fails validation.
     */
    String selectedTime;


    public static Intent createIntent(Context context) {
        return new Intent(context, CreateHuoDongPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.xy_huodong_create;
    }

    /**
     * Called only after checkInput returns true. The presenter fields must all be assigned before
     * start(55), because the request is started with whatever values they hold at that moment.
     * Success arrives as case 55 of onInvalidateUI.
     */
    private void submitActivity() {
        getPresenter().title = etTitle.getText().toString();
        getPresenter().content = etContent.getText().toString();
        getPresenter().address = InfoRowHelper.getRowValue(clAddress);
        // Would throw if reached with no type chosen; checkInput's null check prevents that.
        getPresenter().typeId = selectedType.getValue();
        getPresenter().time = selectedTime;
        getPresenter().start(55);
    }

    @Override
    protected void initView() {
        // The tap only shows the wait dialog and fetches types. The picker opens later, when the
        // response reaches onInvalidateUI as case 58.
        InfoRowHelper.setInfoRow(this, clType,
                new String[]{"活动类型", "", "1", "1"},
                v -> {
                    showWaitDialog();
                    requestTypes();
                });

        InfoRowHelper.setInfoRow(this, clTime,
                new String[]{"活动时间", "", "1", "1"},
                v -> {
                    timeDialog = SelectDateYMDHMDialog.newInstance("请选择活动时间");
                    // The listener writes both the visible row value and selectedTime, so what the
                    // user sees and what is validated stay the same string.
                    timeDialog.setDateListener(ymdhs -> {
                        InfoRowHelper.setRowValue(clTime, ymdhs);
                        selectedTime = ymdhs;
                        timeDialog.dismiss();
                    });
                    timeDialog.show(getSupportFragmentManager(), "huodong_time");
                });

        // This row gets no click listener. Its value is read back from the row by getRowValue in
        // both checkInput and submitActivity.
        InfoRowHelper.setInfoRow(this, clAddress,
                new String[]{"活动地点", "请输入地址", "0", "0"});

    }

    @Override
    protected void setUpListener() {
        // The wait dialog is shown only when validation passes; onError closes it if the create
        // request fails.
        btnSubmit.setOnClickListener(view -> {
            if (checkInput()) {
                showWaitDialog();
                submitActivity();
            }
        });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "创建活动");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);
    }


    /**
     * Each response is dispatched by the request code passed to start; codes other than 58 and 55
     * are ignored.
     */
    @Override
    public void onInvalidateUI(Yx_DataPattern dataPattern, int requestCode) {
        switch (requestCode) {
            case 58:
                hideWaitDialog();
                // The raw response list is converted by SelectItemFactory into dialog items. The
                // listener stores the picked bean for submission and shows its name in the type
                // row.
                typeDialog = SelectThingDialog.newInstance("类型选择", SelectItemFactory.createItems((List) dataPattern.getData()));
                typeDialog.setListener(valueBean -> {
                    selectedType = valueBean;
                    InfoRowHelper.setRowValue(clType, valueBean.getName());
                });
                typeDialog.show(getSupportFragmentManager(), "type_select");
                break;
            // On success a toast is shown and the activity finishes, returning to the screen that
            // opened it.
            case 55:
                Toast.makeText(this, "创建成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @Override
    public void onInvalidateView(Object o, Object type) {

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern listModel, int httpTasksType, int pageIndex) {

    }

    @Override
    public void onError(Throwable e, int httpTasksType) {
        // Serves both the type-list and create requests; it closes the wait dialog either of them
        // opened. No state view or refresh layout is passed to the shared handler.
        hideWaitDialog();
        resultErrorHelper.handler(this, null, null, -1, e);
    }

    /**
     * Fields are checked in a fixed order: title, content, type, time, address. Only the first
     * missing one gets a toast. For example, a filled title with empty content shows the content
     * toast and returns false without checking the rest. TextUtils.isEmpty counts both null and ""
     * as empty.
     */
    private boolean checkInput() {
        if (!TextUtils.isEmpty(etTitle.getText())) {
            if (!TextUtils.isEmpty(etContent.getText())) {
                if (selectedType != null) {
                    if (!TextUtils.isEmpty(selectedTime)) {
                        if (!TextUtils.isEmpty(InfoRowHelper.getRowValue(clAddress))) {
                            return true;
                        } else {
                            Toast.makeText(this, "请填写活动地址", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请选择活动时间", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请选择活动类型", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "请填写内容", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请填写标题", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    private void requestTypes() {
        // The type field is set to 2 before start(58), following the same set-fields-then-start
        // pattern as submitActivity.
        getPresenter().type = 2;
        getPresenter().start(58);
    }

}
