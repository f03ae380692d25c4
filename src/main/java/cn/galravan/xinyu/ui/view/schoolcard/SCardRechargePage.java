/*
 * Runs a campus card top-up screen. On loading it checks the student account through the
 * presenter, and results return through onInvalidateUI keyed by tag. The user picks a campus in
 * the radio group and an amount in a three-column grid. Submit asks the presenter for a payment
 * serial, which starts the UnionPay plugin. The plugin result then comes back through doPayNotify
 * and is reported to the presenter. campusCode, priceValue and unionPayTn carry state between
 * these steps.
 */
package cn.galravan.xinyu.ui.view.schoolcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BasePayActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.core.helper.RecyclerContextFactory;
import cn.galravan.xinyu.core.helper.StateViewHelper;
import cn.galravan.xinyu.core.presenter.SchoolCardPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.PayVerifyResult;
import cn.galravan.xinyu.model.entity.wrap.CashWrap;
import cn.galravan.xinyu.ui.adapter.nzschoolcard.itemview.NZ_Cash_IV;

import com.kennyc.view.MultiStateView;
import com.unionpay.UPPayAssistEx;

import com.orhanobut.logger.Logger;
import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SchoolCardPresenter.class)
public class SCardRechargePage
        extends BasePayActivity<SchoolCardPresenter>
        implements cn.melvavio.support.smartadapters.utils.ViewEventListener<CashWrap>, XCallBack<SlxyDataPattern> {


    public static Intent newIntent(Context ctx) {
        return new Intent(ctx, SCardRechargePage.class);
    }

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup4Zone;
    @BindView(R.id.recycler_view)
    RecyclerView rvCashs;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_err)
    TextView tvErr;

    /**
     * Student ID read in initView. It is the account sent for both verification and payment.
     */
    String accountNo;
    /**
     * Amount string sent to the presenter. It stays empty until a grid item is tapped, and
     * checkSelection rejects the empty value.
     */
    String priceValue = "";
    /**
     * -1 means no campus chosen yet. The radio listener sets it to 0, 1 or 2.
     */
    int campusCode = -1;

    RecyclerMultiAdapter cashAdapter;
    /**
     * Index of the currently highlighted amount item, or -1 before any tap.
     */
    int selectedCashIndex = -1;

    /**
     * Payment serial from the "school_card_pay" reply. doPayNotify sends it back to the presenter
     * later, so it must be set before the plugin result arrives.
     */
    String unionPayTn;

    @Override
    protected int getLayoutResId() {
        return R.layout.school_card_recharge;
    }

    @Override
    protected CharSequence getTitleName() {
        return "\u5728\u7ebf\u5145\u503c";
    }

    @Override
    protected void initView() {
        // Reads a user property rather than the layout, so accountNo is ready before onLoadingTask
        // starts verification.
        accountNo = userDataProvider.getUserProperty("user_studentId");
    }

    @Override
    public void onError(Throwable e, int type) {
        hideWaitDialog();
        ResultException resultException = ExceptionHandler.handleException(e);
        // Error code 100 is shown as the empty state. Every other code is shown as the error
        // state, each with the message from ExceptionHandler.
        if (resultException.getErrCode() != 100) {
            StateViewHelper.setErrorText(multiStateView, resultException.getMessage());
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        } else {
            StateViewHelper.setEmptyText(multiStateView, resultException.getMessage());
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    @Override
    protected void onLoadingTask() {
        loadCashList();
    }

    private void loadCashList() {
        // Verification is all the initial load requests. Its reply arrives under the tag
        // "school_card_pay_verify".
        getPresenter().verifyAccount(accountNo);
    }

    @Override
    protected void setUpAdapter() {
        // Three amount items per row.
        rvCashs.setLayoutManager(new GridLayoutManager(this, 3));
        // Maps CashWrap items to NZ_Cash_IV views, with this activity registered as the view-event
        // listener. Taps therefore land in onViewEvent.
        cashAdapter = SmartAdapter
                .ʻ(RecyclerContextFactory.create(this))
                .ʻ(CashWrap.class, NZ_Cash_IV.class)
                .ʻ(this)
                .ʻ(rvCashs);
    }

    /**
     * Both checks show a long toast and stop the submit. A missing campus is reported first, so
     * the amount is only checked once a campus is set.
     */
    private boolean checkSelection() {
        if (campusCode == -1) {
            Toast.makeText(this, "\u8bf7\u9009\u62e9\u5145\u503c\u6821\u533a", Toast.LENGTH_LONG).show();
            return false;
        }
        if (priceValue.isEmpty()) {
            Toast.makeText(this, "\u8bf7\u9009\u62e9\u5145\u503c\u91d1\u989d", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    @Override
    protected void setUpListener() {
        // An unknown checked id falls to default and leaves campusCode unchanged.
        radioGroup4Zone.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_one:
                    campusCode = 0;
                    break;
                case R.id.radio_two:
                    campusCode = 1;
                    break;
                case R.id.radio_three:
                    campusCode = 2;
                    break;
                default:
                    break;
            }
            Logger.d("Code:" + campusCode);
        });

        // The wait dialog is shown only when checkSelection passes. onInvalidateUI or onError
        // hides it again.
        btnSubmit.setOnClickListener(view -> {
            if (checkSelection()) {
                showWaitDialog();
                submitPayment();
            }
        });
    }

    private void submitPayment() {
        Logger.d("Code:" + campusCode + "accNO:" + accountNo + "priceValue:" + priceValue);
        // campusCode goes to the presenter as its string form, such as "1" for the second radio
        // button.
        getPresenter().pay(accountNo, priceValue, String.valueOf(campusCode));
    }

    @Override
    public void onViewEvent(int position, CashWrap item, int viewType, View view) {
        // Clears the flag on the previously stored item and refreshes that row, so a single item
        // shows as selected.
        if (selectedCashIndex != -1) {
            ((CashWrap) cashAdapter.ʿ().get(selectedCashIndex)).set_isSelected(false);
            cashAdapter.notifyItemChanged(selectedCashIndex);
        }
        selectedCashIndex = viewType;
        item.set_isSelected(true);
        cashAdapter.notifyItemChanged(viewType);

        // The item's cash value times 100, as a string. An integer cash of 20 gives "2000".
        priceValue = String.valueOf(item.getCash() * 100);
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern data, String tag) {
        hideWaitDialog();
        // Each tag is the reply to one presenter call: verification, payment-serial request, or
        // payment notification.
        switch (tag) {
            case "school_card_pay_verify": {
                PayVerifyResult payVerifyResult = (PayVerifyResult) data.getData();
                // A null result returns before the view state is changed.
                if (payVerifyResult == null) {
                    return;
                }

                // Only "00" fills the name and ID and appends to tvErr. The other listed codes
                // replace tvErr's text, and any unlisted code leaves it as it was.
                switch (payVerifyResult.getRetCode()) {
                    case "00":
                        tvErr.append("\u8eab\u4efd\u9a8c\u8bc1\u6210\u529f\n");
                        tvName.setText(payVerifyResult.getName());
                        tvIdNumber.setText(payVerifyResult.getIdentityCode());
                        break;
                    case "03":
                        tvErr.setText("\u7cfb\u7edf\u5185\u90e8\u9519\u8bef\uff01\n");
                        break;
                    case "04":
                        tvErr.setText("\u6821\u56ed\u5361\u8d26\u53f7\u4e0d\u5b58\u5728\uff01\n");
                        break;
                    case "01":
                        tvErr.setText("\u5361\u5df2\u6302\u5931\uff01\n");
                        break;
                    case "05":
                        tvErr.setText("\u5176\u4ed6\u9519\u8bef\uff01\n");
                        break;
                    case "06":
                        tvErr.setText("\u5145\u503c\u5931\u8d25\uff01\n");
                        break;
                }
                // The content view is shown for every non-null verification result, whether it
                // succeeded or failed.
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            }
            case "school_card_pay": {
                // The reply data is the serial string. It is stored before the plugin starts, so
                // doPayNotify can send it back.
                unionPayTn = (String) data.getData();
                doStartUnionPayPlugin(this, unionPayTn, "00");
                hideWaitDialog();
                break;
            }
            case "school_card_pay_callback": {
                tvErr.append("\u670d\u52a1\u5668\u540c\u6b65\u6210\u529f\uff01\n");
                hideWaitDialog();
                break;
            }
        }
    }


    @Override
    public void doPayNotify(int code, String msg) {
        // Appends the plugin's message to the status text. It then keeps the wait dialog up until
        // the presenter's "school_card_pay_callback" reply or an error.
        tvErr.append(msg);
        showWaitDialog();
        getPresenter().payNotify(unionPayTn, code, msg);
    }

    @Override
    public void doStartUnionPayPlugin(Activity activity, String tn, String mode) {
        // Starts the UnionPay plugin from the given activity, with the serial and mode passed
        // through as given.
        UPPayAssistEx.startPay(activity, null, null, tn, mode);
    }
}
