/*
 * Binds FoursixPage's two text inputs, result label and submit button to their layout views, and
 * sends submit clicks to the activity's onClick through a debouncing listener. The two-argument
 * constructor does the lookups; the one-argument form uses the window's decor view as the root.
 * unbind undoes this: it nulls the fields, detaches the listener and drops its own target before
 * calling the base binding's unbind.
 */
package cn.galravan.xinyu.ui.view.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class FoursixPage_ViewBinding extends BaseActivity_ViewBinding {
    private FoursixPage target;
    /**
     * Kept apart from target.submit so unbind can still detach the click listener after the
     * activity's field has been nulled.
     */
    private View submitView;

    @UiThread
    public FoursixPage_ViewBinding(FoursixPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        FoursixPage target = this.target;
        // A second unbind call fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etZkzh = null;
        target.etXm = null;
        target.tvResult = null;
        target.submit = null;
        submitView.setOnClickListener(null);
        submitView = null;
        super.unbind();
    }

    @UiThread
    public FoursixPage_ViewBinding(final FoursixPage target, View source) {
        super(target, source);
        this.target = target;
        target.etZkzh = Utils.findRequiredViewAsType(source, R.id.et_zkzh, "field 'etZkzh'", EditText.class);
        target.etXm = Utils.findRequiredViewAsType(source, R.id.et_xm, "field 'etXm'", EditText.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        View view;
        // The view is fetched once as a plain View so the same reference serves both the Button
        // cast and the click listener.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
        submitView = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before doClick runs, so a
        // quick double tap does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
