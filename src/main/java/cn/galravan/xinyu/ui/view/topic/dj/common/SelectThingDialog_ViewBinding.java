/*
 * Looks up a dialog's title text, list view and submit button in an inflated view tree, stores
 * them in the target's fields, and sends debounced submit taps to the target's onViewClicked.
 * unbind undoes each step, and it must run only after construction and only once: a second call
 * finds target null and throws.
 */
package cn.galravan.xinyu.ui.view.topic.dj.common;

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

    /**
     * Kept so that unbind can detach the click listener from the same view instance that received
     * it.
     */
    private View btnSubmitView;

    @UiThread
    public SelectThingDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        // The button is fetched once as a plain View so that the same reference serves both the
        // typed field cast and the listener registration.
        btnSubmitView = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(btnSubmitView, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        btnSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against double unbinding, because every field below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.rvContent = null;
        target.btnSubmit = null;

        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;

        this.target = null;
    }
}
