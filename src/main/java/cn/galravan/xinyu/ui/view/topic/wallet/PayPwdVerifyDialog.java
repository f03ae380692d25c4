/*
 * Shows a bottom payment confirmation built from the arguments that newInstance packs. The first
 * step shows payee, amount, order number, card, coupon and comment rows; the second takes a
 * password from a custom keyboard. Typed digits are kept in pwdDigits while the password widget
 * only receives a mask character, and getPassword hands out an encoded copy of them. Card picks
 * open CardListDialog, flow back through selectCard and then go out to an optional
 * CardSelectListener. setOnConfirmListener must be called before the view is created, because
 * initView passes its listener to the password widget only once.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.melvavio.support.et.PasswordInputEdt;
import cn.melvavio.support.util.MoneyUtils;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.util.RSAUtils;
import cn.galravan.xinyu.model.entity.element.CouponInfo;
import cn.galravan.xinyu.model.entity.element.UnCard;
import cn.galravan.xinyu.ui.helper.PaymentHelper;
import cn.galravan.xinyu.widget.customview.CustomKeyBoard;

import java.util.ArrayList;

public class PayPwdVerifyDialog extends DialogFragment {

    @BindView(R.id.ll_step_1_root)
    LinearLayout llStep1Root;
    @BindView(R.id.ll_step_2_root)
    LinearLayout llStep2Root;

    @BindView(R.id.ibtn_back)
    ImageButton ibtnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_mer_name)
    TextView tvPayeeName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_order_info_root)
    RelativeLayout rlOrderInfoRoot;
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;
    @BindView(R.id.rl_card_info_root)
    RelativeLayout rlCardInfoRoot;
    @BindView(R.id.tv_card_info)
    TextView tvCardInfo;
    @BindView(R.id.rl_coupon_info_root)
    RelativeLayout rlCouponInfoRoot;
    @BindView(R.id.tv_coupon_info)
    TextView tvCouponName;
    @BindView(R.id.rl_comments_info_root)
    RelativeLayout rlCommentsInfoRoot;
    @BindView(R.id.tv_comments_info)
    TextView tvCommentsName;

    @BindView(R.id.et_pwd)
    PasswordInputEdt etPwd;
    @BindView(R.id.tv_pwd_forget)
    TextView tvPwdForget;
    @BindView(R.id.keyboard)
    CustomKeyBoard payKeyBoard;

    Unbinder unbinder;

    private UnCard selectedCard;
    private CouponInfo coupon;

    /**
     * Plain digits typed on the keyboard, one entry per key press in typed order; cleared by
     * clearPassword and never written to the visible widget.
     */
    private ArrayList<String> pwdDigits = new ArrayList<>();
    private String payeeName;
    private ArrayList<UnCard> unionCards;
    /**
     * True while the password step is visible; the back button uses it to choose between returning
     * to the first step and dismissing.
     */
    private boolean step2Shown;

    PasswordInputEdt.InputOverListener inputOverListener;
    CardSelectListener cardListener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The no-title feature has to be requested before super.onActivityCreated, which sets the
        // dialog's content view; requesting a window feature after content is set throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // Pins the dialog to the bottom edge at full width and content height, over a solid color
        // background.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
        getDialog().getWindow().setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Outside taps leave the dialog open; the back button handled in onViewClicked is the
        // in-dialog way to close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.wallet_pwd_verify, container);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; unbinding a second time throws.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_input, R.id.rl_card_info_root, R.id.ibtn_back, R.id.rl_coupon_info_root, R.id.tv_pwd_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                // On the password step, back returns to the first step and discards any typed
                // digits; only on the first step does it close the dialog.
                if (step2Shown) {
                    llStep1Root.setVisibility(View.VISIBLE);
                    llStep2Root.setVisibility(View.GONE);
                    clearPassword();
                    step2Shown = false;
                    break;
                }
                dismiss();
                break;
            case R.id.btn_input:
                llStep1Root.setVisibility(View.GONE);
                llStep2Root.setVisibility(View.VISIBLE);

                tvTitle.setText(getString(R.string.unpay_pwd_tip));
                step2Shown = true;
                break;
            case R.id.tv_pwd_forget:
                new Navigator().toForgerPwd(getContext());
                break;
            case R.id.rl_card_info_root:

                // selectCard cleared every card's flag, so the card whose account number equals
                // the current one is flagged again just before the list opens; matching is by
                // getAccNo, so cards sharing a number would all be flagged.
                for (UnCard card :
                        unionCards) {
                    if (card.getAccNo().equals(selectedCard.getAccNo())) {
                        card.set_isSelected(true);
                    }
                }
                CardListDialog dialog = CardListDialog.newInstance(unionCards);
                // A pick updates this dialog first and then tells the outside listener, when one
                // is set.
                dialog.setCardSelectListener(unCard -> {
                    selectCard(unCard);
                    if (cardListener != null) {
                        cardListener.onCardSelected(unCard);
                    }
                });
                dialog.show(getFragmentManager(), "");
                break;
        }
    }

    private void initView() {
        // Reads each argument under the key written in newInstance; the payee line falls back to
        // fixed placeholder text when the name is null or empty.
        tvTitle.setText(getArguments().getString("title"));
        payeeName = getArguments().getString("name");
        if (!TextUtils.isEmpty(payeeName)) {
            tvPayeeName.setText(getString(R.string.wallet_payee_name, payeeName));
        } else {
            tvPayeeName.setText(getString(R.string.wallet_payee_name, "商家"));
        }
        // txnAmt is a numeric string in hundredths, so "1250" shows as 12.50; a missing or
        // non-numeric value makes Float.valueOf throw.
        tvMoney.setText(getString(R.string.money,
                MoneyUtils.format(Float.valueOf(getArguments().getString("txnAmt")) / 100.0f)));


        if (!TextUtils.isEmpty(getArguments().getString("txnNo"))) {
            tvOrderInfo.setText(getArguments().getString("txnNo"));
            rlOrderInfoRoot.setVisibility(View.VISIBLE);
        }

        //初始化银行卡选择
        unionCards = getArguments().getParcelableArrayList("unionCards");
        // With no cards, selectedCard stays null and selectCard is not called, so onViewCreated
        // reports null to onCardShown.
        if (!ListUtils.isEmpty(unionCards)) {
            selectedCard = PaymentHelper.findFavoriteCard(unionCards);
            selectCard(selectedCard);
        }

        //优惠券
        coupon = getArguments().getParcelable("couponInfo");
        if (coupon != null) {
            // Type "DD01" only shows the coupon's description; "CP01" also subtracts its offset
            // from the shown amount; any other type makes the row visible with no text set here.
            if ("DD01".equals(coupon.getType())) {
                tvCouponName.setText(coupon.getDesc());
            } else if ("CP01".equals(coupon.getType())) {
                //优惠券金额
                tvCouponName.setText("-" + MoneyUtils.format(Float.valueOf(coupon.getOffstAmt()) / 100.0f));
                // Both values are in hundredths and are subtracted before scaling: txnAmt "1250"
                // with offstAmt "300" shows "-3.00" for the coupon and 9.50 as the amount.
                float totalAmt = Float.valueOf(getArguments().getString("txnAmt")) - Float.valueOf(coupon.getOffstAmt());

                tvMoney.setText(getString(R.string.money,
                        MoneyUtils.format(totalAmt / 100.0f)));
            }
            rlCouponInfoRoot.setVisibility(View.VISIBLE);
        }

        String comment = getArguments().getString("comments");
        if (!TextUtils.isEmpty(comment)) {
            tvCommentsName.setText(comment);
            rlCommentsInfoRoot.setVisibility(View.VISIBLE);
        }

        // The listener is read only here, so calling setOnConfirmListener after the view exists
        // does not reach this widget.
        etPwd.setOnInputOverListener(this.inputOverListener);


        payKeyBoard.setIOnKeyboardListener(new CustomKeyBoard.OnKeyboardListener() {
            @Override
            public void onKeyInput(String number) {
                // The digit goes only into pwdDigits; the widget gets a mask character, so the
                // real digits can be read back only through getPassword.
                pwdDigits.add(number);
                etPwd.setText("*");
            }

            @Override
            public void onKeyDelete() {
                etPwd.delete();
                // The size check keeps a delete on an empty password from removing past the start
                // of the list.
                int size = pwdDigits.size();
                if (size != 0) {
                    pwdDigits.remove(size - 1);
                }

            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initView must finish first so onCardShown receives the card chosen from the arguments,
        // or null when no cards were passed.
        initView();
        if (cardListener != null) {
            cardListener.onCardShown(selectedCard);
        }
    }

    public void clearPassword() {
        etPwd.clear();
        pwdDigits.clear();
    }

    /**
     * Builds a new list with each digit encoded separately through RSAUtils, in typed order;
     * pwdDigits is left unchanged, and an empty password yields an empty list.
     */
    public ArrayList<String> getPassword() {
        ArrayList<String> digits = new ArrayList<>();
        for (String item :
                pwdDigits) {
            digits.add(RSAUtils.toEncodeFromSignSPublic(item));
        }
        return digits;
    }

    public UnCard getSelectedCard() {
        return selectedCard;
    }

    /**
     * txnAmt must be a numeric string in hundredths; a null or empty txnNo or comments, or a null
     * coupon, leaves that row's visibility as the layout sets it.
     */
    public static PayPwdVerifyDialog newInstance(String title, String txnAmt, String txnNo, ArrayList<UnCard> unionCards, String name, CouponInfo coupon, String comments) {

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("txnAmt", txnAmt);
        args.putString("txnNo", txnNo);
        args.putParcelableArrayList("unionCards", unionCards);
        args.putString("name", name);
        args.putParcelable("couponInfo", coupon);
        args.putString("comments", comments);

        PayPwdVerifyDialog fragment = new PayPwdVerifyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void selectCard(UnCard unCard) {
        // Clears every flag before recording the new card, so flags stay unset until the card row
        // is next tapped.
        for (UnCard item :
                unionCards) {
            item.set_isSelected(false);
        }
        this.selectedCard = unCard;
        // The row text holds the issuer name plus a masked form of the last four digits of the
        // decrypted account number.
        String info = getString(R.string.wallet_card_suffix, unCard.getIssInsName(),
                PaymentHelper.maskBankCardNo(PaymentHelper.getLastFourDigits(
                        PaymentHelper.decryptRsa(unCard.getAccNo()))));
        tvCardInfo.setText(info);
        rlCardInfoRoot.setVisibility(View.VISIBLE);
    }

    public void setCardListener(CardSelectListener cardListener) {
        this.cardListener = cardListener;
    }

    /**
     * onCardSelected fires after each pick from the list, once selectCard has updated this dialog;
     * onCardShown fires once when the view is created, with the initial card or null.
     */
    interface CardSelectListener {
        void onCardSelected(UnCard unCard);

        void onCardShown(UnCard unCard);
    }

    /**
     * Must be set before the dialog's view is created; see initView.
     */
    public void setOnConfirmListener(PasswordInputEdt.InputOverListener inputOverListener) {
        this.inputOverListener = inputOverListener;
    }
}
