/*
 * Connects MyTeacherSelectDialog's view fields and its click handler to the views of its layout,
 * and undoes both in unbind. The three clickable views are also kept in fields here so unbind can
 * detach their listeners; the list view is only looked up.
 */
package cn.galravan.xinyu.ui.view.topic.three21.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class MyTeacherSelectDialog_ViewBinding<T extends MyTeacherSelectDialog> implements Unbinder {
    protected T target;
    private View selectAllView;
    private View sureView;
    private View cancelView;

    @UiThread
    public MyTeacherSelectDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent and castView then checks the type, so each
        // clickable view is both the field value and the listener host.
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        selectAllView = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so one tap on any of
        // the three views reaches onViewClicked once, and that method switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvContent'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because this.target is cleared at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvSelectAll = null;
        target.tvSure = null;
        target.rvContent = null;
        target.tvCancel = null;

        // Detaching the click listeners stops a later tap from calling into the dialog after its
        // fields were nulled.
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

        this.target = null;
    }
}
