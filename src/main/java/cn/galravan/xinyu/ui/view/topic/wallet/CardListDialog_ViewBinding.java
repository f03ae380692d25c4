/*
 * Binds CardListDialog's list, title and back button, and wires the back button to onViewClicked;
 * unbind clears the fields, detaches the listener and drops the target.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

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

/**
 * Description: 銀行卡列表視圖
 */
public class CardListDialog_ViewBinding<T extends CardListDialog> implements Unbinder {

    protected T target;
    private View cardView;

    @UiThread
    public CardListDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mRvCards = Utils
                .findRequiredViewAsType(source, R.id.rv_content, "field 'mRvCards'",
                        RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ibtn_back, "field 'ibtnBack' and method 'onViewClicked'");
        target.ibtnBack = Utils.castView(view, R.id.ibtn_back, "field 'ibtnBack'",
                ImageButton.class);
        // Kept so unbind can detach the click listener from the same view.
        cardView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another,
        // so a double tap calls onViewClicked once.
        cardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so calling it a second time throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mRvCards = null;
        target.tvTitle = null;
        target.ibtnBack = null;

        cardView.setOnClickListener(null);
        cardView = null;

        this.target = null;
    }
}
