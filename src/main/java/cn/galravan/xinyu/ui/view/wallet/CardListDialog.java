/*
 * Shows the card list as a dialog at the bottom of the screen and reports the card the user taps.
 * newInstance puts the cards in the arguments under "cards", and initView reads them back into an
 * adapter that binds each UnCard to a BankCard3IV row, with this class as the click listener. A
 * tap hands the card to the caller's listener, stores its normalized account number as the
 * favourite card, and closes the dialog.
 */
package cn.galravan.xinyu.ui.view.wallet;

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

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.mvp.helper.CardUtils;
import cn.galravan.xinyu.mvp.presenter.AddBankCardPresenter;
import cn.galravan.xinyu.model.entity.element.UnCard;
import cn.galravan.xinyu.ui.adapter.wallet.itemview.BankCard3IV;

import java.util.ArrayList;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AddBankCardPresenter.class)
public class CardListDialog extends DialogFragment implements ItemClickListener<UnCard> {

	@BindView(R.id.ibtn_back)
	ImageButton ibtnBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.rv_content)
	RecyclerView mRvCards;

	Unbinder unbinder;
	private OnCardSelectedListener cardSelectedListener;
	RecyclerMultiAdapter adapter;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// requestFeature must come before super.onActivityCreated, which sets the dialog's content
		// view; asking for a feature after that throws.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onActivityCreated(savedInstanceState);
		getDialog().getWindow().setGravity(Gravity.BOTTOM);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog takes the full width and only
		// the height of its content.
		getDialog().getWindow().setLayout(-1, -2);
		getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Taps outside the dialog do not close it; only the back arrow, the back key or a card
		// choice do.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.wallet_cards, container);
		this.unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the binding made in onCreateView so that it does not keep the old views.
		this.unbinder.unbind();
	}

	@OnClick(R.id.ibtn_back)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ibtn_back:
				dismiss();
				break;
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		initView();
	}

	private void initView() {

		this.tvTitle.setText("选择优先付款方式");
		mRvCards.setLayoutManager(new LinearLayoutManager(getActivity()));
		// The "cards" key must match the one newInstance writes.
		this.adapter = AdapterBuilder.with(getArguments().getParcelableArrayList("cards"))
				.bind(UnCard.class, BankCard3IV.class)
				.listener(this)
				.into(mRvCards);
	}

	public static CardListDialog newInstance(ArrayList<UnCard> cardsInfo) {
		Bundle args = new Bundle();
		args.putParcelableArrayList("cards", cardsInfo);
		CardListDialog fragment = new CardListDialog();
		fragment.setArguments(args);
		return fragment;
	}

	interface OnCardSelectedListener {

		public void onCardSelected(UnCard uuCardInfo);
	}


	public void setOnCardSelectedListener(OnCardSelectedListener listener) {
		this.cardSelectedListener = listener;
	}


	@Override
	public void onItemClick(int sourceId, UnCard cardInfo, int type, View targetView) {
		// cardSelectedListener is set through setOnCardSelectedListener; it is not kept when the
		// fragment is recreated (e.g. on rotation), and then the dialog only closes.
		if (cardSelectedListener == null) {
			dismiss();
			return;
		}
		cardSelectedListener.onCardSelected(cardInfo);
		// The favourite is saved only after the listener has run, and only when a listener is set.
		App.getInstance().getAppComponent().accountManager().setFavUnCardNo(CardUtils.normalizeAccNo(cardInfo.getAccNo()));
		dismiss();
	}
}
