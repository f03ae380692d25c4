/*
 * Connects the dialog's layout to its fields. The constructor looks up each required view by id
 * and stores it in the target dialog. It also gives the select-all, confirm and cancel buttons
 * debouncing click listeners, and all three route to onViewClicked, which tells them apart by view
 * id. It runs when ButterKnife.bind is called in onCreateView. unbind reverses everything, and
 * calling it a second time throws.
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

public class UserConnectSelectDialog_ViewBinding<T extends UserConnectSelectDialog> implements Unbinder {
    protected T target;
    /**
     * These references are kept only so that unbind can detach the click listeners later.
     */
    private View selectAllView;
    private View sureView;
    private View cancelView;

    @UiThread
    public UserConnectSelectDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // findRequiredView throws if the layout lacks this id. The description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        selectAllView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one quick double tap
        // cannot run the handler twice.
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

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a repeated call fails here instead of
        // touching views that have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvSelectAll = null;
        target.tvSure = null;
        target.rvContent = null;
        target.tvCancel = null;

        selectAllView.setOnClickListener(null);
        selectAllView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

        // Nulling target is what marks these bindings as cleared for the check above.
        this.target = null;
    }
}
