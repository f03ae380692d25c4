/*
 * Looks up the list, title and back-arrow views of CardListDialog and routes back-arrow clicks to
 * onViewClicked through ButterKnife's DebouncingOnClickListener, which drops clicks that come too
 * close together. The arrow view is kept in viewIbtnBack so that unbind can remove its listener
 * after clearing the fields; a second unbind throws.
 */
package cn.galravan.xinyu.ui.view.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class CardListDialog_ViewBinding implements Unbinder {
	private CardListDialog target;

	private View viewIbtnBack;

	@UiThread
	public CardListDialog_ViewBinding(CardListDialog target, View source) {
		this.target = target;

		View view;
		target.mRvCards = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvCards'", RecyclerView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		// The description names both the field and the method, since this one view serves ibtnBack
		// and the click binding.
		view = Utils.findRequiredView(source, R.id.ibtn_back, "field 'ibtnBack' and method 'onViewClicked'");
		target.ibtnBack = Utils.castView(view, R.id.ibtn_back, "field 'ibtnBack'", ImageButton.class);
		viewIbtnBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CardListDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRvCards = null;
		target.tvTitle = null;
		target.ibtnBack = null;

		viewIbtnBack.setOnClickListener(null);
		viewIbtnBack = null;
	}
}
