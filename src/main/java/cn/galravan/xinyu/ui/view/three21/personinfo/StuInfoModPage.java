/*
 * Lets a student edit their contact details: birth date, ID card, email, QQ, WeChat and phone. A
 * UserInfoBean arrives in the start intent, and getIntentData must store it before initView fills
 * the six rows from it. Tapping the toolbar's submit text copies the row values into presenter
 * fields and starts request 20. When flag 20 succeeds, the page shows the server message, sets
 * RESULT_OK and finishes. Errors are sorted by the code that ExceptionHandler assigns.
 */
package cn.galravan.xinyu.ui.view.three21.personinfo;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.core.helper.InfoRowHelper;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.ActivityDetailPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.data.StuInfoData;
import cn.galravan.xinyu.ui.view.three21.common.YMD_AMPMDialog;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus creates the ActivityDetailPresenter named here and hands it back through getPresenter().
 */
@RequiresPresenter(ActivityDetailPresenter.class)
public class StuInfoModPage extends BaseActivity<ActivityDetailPresenter> implements XCallBackPlus<Three21_DataPattern> {


    @BindView(R.id.cl_phone)
    ConstraintLayout clPhone;

    @BindView(R.id.cl_email)
    ConstraintLayout clEmail;

    @BindView(R.id.cl_qq)
    ConstraintLayout clQq;

    @BindView(R.id.cl_weixin)
    ConstraintLayout clWeixin;

    @BindView(R.id.cl_identify)
    ConstraintLayout clIdentify;

    @BindView(R.id.cl_birth)
    ConstraintLayout clBirth;

    /**
     * Replaced with a new dialog instance on every tap of the birth row.
     */
    YMD_AMPMDialog birthDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_info_mod;
    }

    StuInfoData.UserInfoBean userInfo;

    /**
     * The bean travels as a Parcelable extra under INTENT_EXTRA_OBJECT, the same key getIntentData
     * reads back.
     */
    public static Intent getStartIntent(Context context, StuInfoData.UserInfoBean userInfo) {
        Intent intent = new Intent(context, StuInfoModPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, userInfo);
        return intent;
    }

    @Override
    protected void getIntentData() {
        userInfo = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        // Only the birth row gets a click callback. Each tap builds a fresh date dialog whose
        // result reaches the page through a DatePickedListener bound to this activity.
        InfoRowHelper.setupRow(this, clBirth, new String[]{"出生日期", "请输入出生日期", "1", "1"}, (v) -> {
            birthDialog = YMD_AMPMDialog.newInstance("请选择日期", 0, 0, 0, "");
            birthDialog.setListener(new DatePickedListener(this));
            birthDialog.show(getSupportFragmentManager(), "dialog_bir");
        });
        InfoRowHelper.setupRow(this, clIdentify, new String[]{"身份证号", "请输入身份证号", "1", "1"});
        InfoRowHelper.setupRow(this, clEmail, new String[]{"电子邮箱", "请输入电子邮箱", "1", "1"});
        InfoRowHelper.setupRow(this, clQq, new String[]{"QQ号", "请输入QQ号", "1", "1"});
        InfoRowHelper.setupRow(this, clWeixin, new String[]{"微信号", "请输入微信号", "1", "1"});
        InfoRowHelper.setupRow(this, clPhone, new String[]{"手机号", "请输入你的手机号", "1", "1"});

        // The birth row is filled with setText and read back with getText in submit, while the
        // other rows use setValue and getValue, so each pair must stay matched.
        InfoRowHelper.setText(clBirth, userInfo.getStudentBirthday());
        InfoRowHelper.setValue(clIdentify, userInfo.getStudentIdcard());
        InfoRowHelper.setValue(clEmail, userInfo.getStudentEmil());
        InfoRowHelper.setValue(clQq, userInfo.getQq());
        InfoRowHelper.setValue(clWeixin, userInfo.getWechat());
        InfoRowHelper.setValue(clPhone, userInfo.getPhone());
    }

    private void submit() {
        // The presenter fields must all be set before start(20), because the request reads them
        // when it runs.
        getPresenter().targetId = userInfo.getStuid();
        getPresenter().birthday = InfoRowHelper.getText(clBirth);
        getPresenter().idCard = InfoRowHelper.getValue(clIdentify);
        getPresenter().email = InfoRowHelper.getValue(clEmail);
        getPresenter().qq = InfoRowHelper.getValue(clQq);
        getPresenter().wechat = InfoRowHelper.getValue(clWeixin);
        getPresenter().phone = InfoRowHelper.getValue(clPhone);

        // Flag 20 is the only flag onInvalidateUI reacts to on this page.
        getPresenter().start(20);
    }

    @Override
    public void onInvalidateView(Object invalidateData, Object object) {

    }

    @Override
    public void onInvalidateUI(Three21_DataPattern invalidateData, int requestFlag) {
        // Results for any other flag are ignored.
        if (requestFlag == 20) {
            Toast.makeText(this, invalidateData.getMessage(), Toast.LENGTH_LONG).show();

            // RESULT_OK tells a caller that started this page for a result that the details
            // changed.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onInvalidateListAndMore(Three21_DataPattern invalidateData, int minData, int realPageSize) {

    }

    @Override
    public void onError(Throwable exception, int requestFlag) {
        // The raw exception is converted into a ResultException carrying a numeric error code.
        ResultException e = ExceptionHandler.handleException(exception);
        switch (e.getErrCode()) {
            // Code 0 shows a short toast, codes 100 and 103 show a long error, and every other
            // code goes to resultErrorHelper along with the original exception.
            case 0:
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            case 100:
            case 103:
                showError4Long(e.getMessage());
                break;
            default:
                resultErrorHelper.handler(this, null, null, requestFlag, exception);
                break;
        }
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "修改个人信息");
        // A null listener is passed for the toolbar's own click handling.
        ToolbarHelper.setClickListener(mFakeToolbar, null);

        // The submit text sends the rows as they stand; this page checks none of the values before
        // the request.
        TextView tvRightText = ToolbarHelper.addRightText(mFakeToolbar, "提交", (v) -> {
            submit();
        });
        tvRightText.setTextColor(getResources().getColorStateList(R.color.text_sel_three21));
    }
}
