/*
 * Runs a campus card top-up. When its loading task runs, it asks the presenter to verify the
 * student id, and it enables submit only when the server's return code is "00". The user then
 * picks an amount and a district, and submit requests a payment order. The order number returned
 * under tag "school_card_pay" starts the UnionPay plugin. doPayNotify appends the payment message
 * and forwards the response code with that order number to payCallback. Presenter results arrive
 * in onInvalidateUI keyed by tag strings and errors in onError, with priceValue, selectedCode and
 * payOrderNo carrying state between the steps.
 */
package cn.galravan.xinyu.ui.view.topic.schoolcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BasePayActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.PayVerifyResult;
import cn.galravan.xinyu.ui.presenter.SchoolCardPresenter;

import com.orhanobut.logger.Logger;
import com.unionpay.UPPayAssistEx;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SchoolCardPresenter.class)
public class SCardRechargePage extends BasePayActivity<SchoolCardPresenter>
                implements View.OnClickListener, XCallBack {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.spinner)
    AppCompatSpinner mSpinner;
    @BindView(R.id.btn_10)
    Button btn10;
    @BindView(R.id.btn_20)
    Button btn20;
    @BindView(R.id.btn_30)
    Button btn30;
    @BindView(R.id.btn_50)
    Button btn50;
    @BindView(R.id.btn_100)
    Button btn100;
    @BindView(R.id.btn_200)
    Button btn200;
    @BindView(R.id.btn_300)
    Button btn300;
    @BindView(R.id.btn_500)
    Button btn500;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_err)
    TextView tvErr;

    /**
     * The amount button currently highlighted; onClick restores its bordered background before
     * highlighting the newly tapped one.
     */
    Button selectedButton;

    String studentId;

    /**
     * Amount in hundredths as a decimal string, for example the 50 button gives "5000".
     */
    String priceValue;
    String payOrderNo;
    /**
     * Spinner position minus one, so the first entry, shown in the log as not selected, becomes
     * "-1" and blocks submission.
     */
    String selectedCode;


    @Override
    protected int getLayoutResId() {
        return R.layout.school_card_recharge;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, SCardRechargePage.class);
    }

    @Override
    protected void initView() {
        // Submit stays disabled until verification yields state 0 in handleResult.
        btnSubmit.setEnabled(false);
        studentId = userDataProvider.getUserProperty("user_studentId");
        // Preselects 50 through the same click path, so priceValue is set and the button
        // highlighted before any tap.
        onClick(btn50);
    }

    @Override
    protected void setUpListener() {
        btn10.setOnClickListener(this);
        btn20.setOnClickListener(this);
        btn30.setOnClickListener(this);
        btn50.setOnClickListener(this);
        btn100.setOnClickListener(this);
        btn200.setOnClickListener(this);
        btn300.setOnClickListener(this);
        btn500.setOnClickListener(this);

        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example position 2 gives code "1", while position 0 gives "-1".
                selectedCode = String.valueOf(position - 1);
                Logger.d("学区选择:"
                                + (position != 0 ? mSpinner.getAdapter().getItem(position).toString() : "未选择")
                                + "Code:" + selectedCode
                );
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //donothing
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A submission without a district only shows a toast; the wait dialog opens only
                // when a pay request is actually sent, and the pay result or onError hides it.
                if (StringUtils.isEqual(selectedCode,"-1")){
                    Toast.makeText(SCardRechargePage.this, "学区没有选择", Toast.LENGTH_LONG).show();
                }else {
                    showWaitDialog();
                    Logger.d(
                            "Code:" + selectedCode +
                            "accNO:" + studentId +
                            "priceValue:" + priceValue
                    );
                    getPresenter().pay(studentId, priceValue, selectedCode);
                }
            }
        });
    }

    /**
     * Shared handler for the eight amount buttons registered in setUpListener; it casts v to
     * Button.
     */
    @Override
    public void onClick(View v) {
        if (selectedButton != null) {
            selectedButton.setBackgroundResource(R.drawable.btn_sel_white_side);
        }
        selectedButton = (Button) v;
        selectedButton.setBackgroundColor(ContextCompat.getColor(this, R.color.style_color_accent));

        // An id outside the switch leaves value at 0, giving priceValue "0".
        int value = 0;
        switch (v.getId()) {
            case R.id.btn_10:
                value = 10;
                break;
            case R.id.btn_20:
                value = 20;
                break;
            case R.id.btn_30:
                value = 30;
                break;
            case R.id.btn_50:
                value = 50;
                break;
            case R.id.btn_100:
                value = 100;
                break;
            case R.id.btn_200:
                value = 200;
                break;
            case R.id.btn_300:
                value = 300;
                break;
            case R.id.btn_500:
                value = 500;
                break;
        }
        // Multiplying by 100 turns the whole amount into hundredths, so 500 becomes "50000".
        priceValue = String.valueOf(value * 100);
    }

    @Override
    protected void onLoadingTask() {
        // The result returns under tag "school_card_pay_verify" and decides whether submit becomes
        // enabled.
        getPresenter().verifyPay(studentId);
    }


    @Override
    public void onInvalidateUI(Object data, String tag) {
        handleResult((DataPattern) data, tag);
    }

    @Override
    public void doStartUnionPayPlugin(Activity activity, String tn, String mode) {
        // tn is the order number returned by the "school_card_pay" request, and mode is passed
        // through from the caller.
        UPPayAssistEx.startPay(activity, null, null, tn, mode);
    }

    @Override
    public void doPayNotify(final int responseCode, final String msg) {
        // The message is appended, so earlier status lines stay visible above it.
        tvErr.append(msg);

        showWaitDialog();

        // payOrderNo must already hold the order number set by the "school_card_pay" result for
        // the callback to name the right order.
        getPresenter().payCallback(payOrderNo, responseCode, msg);
    }

    /**
     * Dispatches presenter results by tag, and tags not listed here are ignored. state starts at
     * -1, so a return code outside the mapping changes nothing on screen.
     */
    public void handleResult(DataPattern result, String tag) {
        int state = -1;
        switch (tag) {
            case "school_card_pay_verify":
                PayVerifyResult sc = (PayVerifyResult) result.getData();
                // A null verify result leaves the text, the name fields and the submit button
                // unchanged.
                if (sc != null) {
                    String retCode = sc.getRetCode();

                    // map the server's return code to a display state
                    switch (retCode) {
                        // Codes do not map to states in order. For example "04" maps to state 2,
                        // the missing account message, while "03" maps to 3, and a code such as
                        // "02" falls to -1 and shows nothing.
                        case "00":                //身份验证成功
                            state = 0;
                            break;
                        case "01":                //卡已挂失
                            state = 1;
                            break;
                        case "03":
                            state = 3;
                            break;
                        case "04":
                            state = 2;
                            break;
                        case "05":
                            state = 4;
                            break;
                        case "06":
                            state = 5;
                            break;
                        default:
                            state = -1;
                            break;
                    }
                    switch (state) {
                        case 0:
                            // Success appends to the status text, while each failure case below
                            // replaces it entirely. Only this case fills in the name and id
                            // number.
                            tvErr.append("身份验证成功\n");
                            tvName.setText(sc.getName());
                            tvIdNumber.setText(sc.getIdentityCode());
                            btnSubmit.setEnabled(true);
                            break;
                        case 1:
                            tvErr.setText("卡已挂失！\n");
                            break;
                        case 2:
                            tvErr.setText("校园卡账号不存在！\n");
                            break;
                        case 3:
                            tvErr.setText("系统内部错误！\n");
                            break;
                        case 4:
                            tvErr.setText("其他错误！\n");
                            break;
                        case 5:
                            tvErr.setText("充值失败！\n");
                            break;
                    }
                }
                break;
            case "school_card_pay_callback":
                // Hides the wait dialog that doPayNotify opened before the callback request.
                tvErr.append("服务器同步成功！\n");
                hideWaitDialog();
                break;
            case "school_card_pay":
                // For this tag the data is the order number string; it is stored for the later
                // payCallback and also used as the plugin's tn.
                payOrderNo = (String) result.getData();
                doStartUnionPayPlugin(this, payOrderNo, "00");
                hideWaitDialog();
                break;
        }
    }

    @Override
    public void onError(Throwable e, int tag) {
        // Passes null for the state view and refresh layout, which this page does not have. Hiding
        // the dialog keeps a failed pay or callback from leaving it on screen.
        resultErrorHelper.handler(this, null, null, tag, e);
        hideWaitDialog();
    }

    @Override
    protected CharSequence getTitleName() {
        return "一卡通充值";
    }
}
