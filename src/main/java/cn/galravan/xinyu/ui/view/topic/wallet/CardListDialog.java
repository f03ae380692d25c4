/*
 * Bottom dialog that lists the cards passed to newInstance and reports the one the user taps. The
 * list comes from the fragment arguments and is shown in a RecyclerView through SmartAdapter with
 * BankCard3IV rows. Row events reach onViewEvent and go on to onCardClicked, which hands the card
 * to the listener, saves it as the favourite and dismisses. Views are bound in onCreateView and
 * released in onDestroyView.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.model.entity.element.UnCard;
import cn.galravan.xinyu.ui.helper.PaymentHelper;
import cn.galravan.xinyu.ui.presenter.PayPresenter2;
import cn.galravan.xinyu.ui.view.adapter.wallet.itemview.BankCard3IV;

import java.util.ArrayList;

import nucleus5.factory.RequiresPresenter;

/**
 * Description: 银行卡列表dialog
 */
@RequiresPresenter(PayPresenter2.class)
public class CardListDialog extends DialogFragment implements ViewEventListener {

    @BindView(R.id.rv_content)
    RecyclerView mRvCards;
    @BindView(R.id.ibtn_back)
    ImageButton ibtnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    Unbinder unbinder;
    RecyclerMultiAdapter adapter;
    private CardSelectListener cardSelectListener;

    /**
     * Cards travel in the arguments bundle, so they survive fragment recreation, unlike the
     * listener.
     */
    public static CardListDialog newInstance(ArrayList<UnCard> cards) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("cards", cards);
        CardListDialog cardListDialog = new CardListDialog();
        cardListDialog.setArguments(args);
        return cardListDialog;
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wallet_cards, container);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // requestFeature has to run before super.onActivityCreated, which puts the view into the
        // dialog, because asking for a window feature after content is added throws. The settings
        // after it make the dialog full width, content height and bottom-aligned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // 透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 动画
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A tap outside does not close it; it closes through the back button, the back key or a
        // pick.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        setupCards();
    }

    /**
     * Runs from onViewCreated, after ButterKnife has bound the views; passing this as the listener
     * routes row events to onViewEvent.
     */
    private void setupCards() {
        tvTitle.setText("选择优先付款方式");
        mRvCards.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = SmartAdapter
                .items(getArguments().getParcelableArrayList("cards"))
                .map(UnCard.class, BankCard3IV.class)
                .listener(this)
                .into(mRvCards);
    }

    @OnClick(R.id.ibtn_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                dismiss();
                break;
        }
    }

    public void setCardSelectListener(CardSelectListener cardSelectListener) {
        this.cardSelectListener = cardSelectListener;
    }

    /**
     * Without a listener (e.g. after the fragment is recreated) a tap only closes the dialog, and
     * the favourite is not saved.
     */
    public void onCardClicked(int eventType, UnCard card, int position,
                              View view) {
        // cardSelectListener is set through setCardSelectListener; it is not kept when the
        // fragment is recreated (e.g. on rotation), and then the dialog only closes.
        if (cardSelectListener == null) {
            dismiss();
            return;
        }
        // The listener runs before the favourite is stored and the dialog dismissed; the value
        // stored is the decrypted account number.
        cardSelectListener.onSelect(card);
        // 设置默认支付
        App.getInstance().getAppComponent().accountManager()
                .setFavUnCardNo(PaymentHelper.decryptRsa(card.getAccNo()));

        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * Every event type from a row is treated as a pick; the item is cast to UnCard because all
     * rows are mapped from UnCard.
     */
    @Override
    public void onViewEvent(int eventType, Object item, int position, View view) {
        onCardClicked(eventType, (UnCard) item, position, view);
    }


    /**
     * Package-private callback; C2BPayPage supplies it as a lambda.
     */
    interface CardSelectListener {
        void onSelect(UnCard card);
    }
}
