/*
 * Books an appointment with the single Tec that arrives in the launching Intent. getIntentData
 * reads that Tec, and initView and the toolbar show its name and title, so tec must be filled
 * before either runs. A date-time dialog fills selectedDate and selectedTime. The confirm button
 * checks that a date was picked, shows a wait dialog and starts presenter request 21. The
 * presenter answers through the XCallBackPlus methods: success on code 21 sets RESULT_OK and
 * closes the page, while onError hides the wait dialog and passes the failure to
 * resultErrorHelper.
 */
package cn.galravan.xinyu.ui.view.xljk.stu.zixun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;
import cn.galravan.xinyu.model.entity.element.xljk.Tec;
import cn.galravan.xinyu.model.entity.element.xljk.TestQuestion;
import cn.galravan.xinyu.ui.view.xljk.common.SelectDateYMDHMDialog;

import com.facebook.drawee.view.SimpleDraweeView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(XljkPresenter.class)
public class CreateYyPage extends BaseActivity<XljkPresenter>
    implements ItemClickListener<TestQuestion>, XCallBackPlus<Xljk_DataPattern> {
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zw)
    TextView tvZw;
    @BindView(R.id.tv_appoint)
    TextView tvAppoint;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Set only by getIntentData; initView, setUpToolbarView and submitAppointment all dereference
     * it, so it must be read before any of them runs.
     */
    Tec tec;
    SelectDateYMDHMDialog dateDialog;
    /**
     * selectedDate and selectedTime are the two halves of the dialog's text; both stay null until
     * a choice is made, which is what isDateSelected relies on.
     */
    String selectedDate;
    String selectedTime;

    /**
     * Puts the Tec in the Intent as a parcelable extra under the same key that getIntentData reads
     * back.
     */
    public static Intent newIntent(Context context, Tec tec) {
        Intent intent = new Intent(context, CreateYyPage.class);
        intent.putExtra(BaseActivity.INTENT_EXTRA_OBJECT, tec);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.xljk_yy_detail;
    }

    @Override
    protected void getIntentData() {
        tec = getIntent().getParcelableExtra(BaseActivity.INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        tvName.setText(tec.getPsyName());
        tvZw.setText(tec.getPositionalTitle());
        tvAppoint.setText(tec.getPositionalTitle());
    }

    @Override
    protected void setUpListener() {
        tvTime.setOnClickListener(v -> {
            // Each tap creates a fresh dialog and listener, so a later pick simply overwrites the
            // fields from an earlier one.
            dateDialog = SelectDateYMDHMDialog.newInstance("请选择预约时间");
            dateDialog.setListener(data -> {
                // Expects the date and the time to be separated by a single space: the text "D T"
                // gives selectedDate "D" and selectedTime "T". The full text is shown unchanged in
                // tvTime.
                selectedDate = data.split(" ")[0];
                selectedTime = data.split(" ")[1];
                tvTime.setText(data);
            });
            dateDialog.show(getSupportFragmentManager(), "begin_time");
        });

        btnSure.setOnClickListener(v -> {
            // The wait dialog is shown only after validation passes; onError hides it, and on
            // success the activity finishes.
            if (isDateSelected()) {
                showWaitDialog();
                submitAppointment();
            }
        });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, tec.getPsyName() + "老师");
        ToolbarHelper.setBackClickListener(mFakeToolbar, null);
    }

    @Override
    public void onItemClick(int actionId, TestQuestion model, int position, View itemView) {
    }

    @Override
    public void onInvalidateUI(Xljk_DataPattern data, int requestCode) {
        // Only request 21, the one submitAppointment starts, ends the page; RESULT_OK is reported
        // to the launching activity before finish.
        if (requestCode == 21) {
            Toast.makeText(this, "预约老师成功",
                    Toast.LENGTH_SHORT).show();
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onInvalidateListAndMore(Xljk_DataPattern data, int requestCode, int totalPage) {
    }

    @Override
    public void onInvalidateView(Object data, Object refreshData) {
    }

    @Override
    public void onError(Throwable throwable, int requestCode) {
        hideWaitDialog();
        // Passing null for the views means no state view is switched here; the failing request
        // code is forwarded as is.
        resultErrorHelper.handler(this, null, null,
                requestCode,
                throwable);
    }

    private boolean isDateSelected() {
        // Only the date is checked, because the dialog listener always sets date and time
        // together.
        if (TextUtils.isEmpty(selectedDate)) {
            Toast.makeText(this, "请选择日期和时间",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void submitAppointment() {
        // The booking parameters reach the presenter through its public fields. They are assigned
        // before start(21), so they are already in place when the request begins.
        getPresenter().num = tec.getNumber();
        getPresenter().date = selectedDate;
        getPresenter().time = selectedTime;
        getPresenter().start(21);
    }
}
