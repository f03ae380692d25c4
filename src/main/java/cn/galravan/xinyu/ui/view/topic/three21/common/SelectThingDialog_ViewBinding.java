/*
 * Attaches SelectThingDialog's title, list and submit views and routes submit clicks to
 * onViewClicked, then undoes both on unbind. The submit view is kept in submitView because unbind
 * has to remove its click listener after the target's fields are cleared. The binding works only
 * once: after unbind clears target, a further unbind throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.topic.three21.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SelectThingDialog_ViewBinding<T extends SelectThingDialog> implements Unbinder {
    protected T target;

    private View submitView;

    @UiThread
    public SelectThingDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        // One lookup serves both the field and the click handler, so the description names both
        // for the error message if the id is missing.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        submitView = view;
        // DebouncingOnClickListener drops taps that arrive before the previous one has settled, so
        // a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.rvContent = null;
        target.btnSubmit = null;

        // Removing the listener drops the inner class's reference to the target, so the view no
        // longer keeps the dialog reachable.
        submitView.setOnClickListener(null);
        submitView = null;

        this.target = null;
    }
}
