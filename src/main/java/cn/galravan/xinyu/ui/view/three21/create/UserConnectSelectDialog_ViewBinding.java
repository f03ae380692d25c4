/*
 * Binds the views and clicks of UserConnectSelectDialog in the ButterKnife style. It looks up five
 * views by id, and the select-all, confirm and cancel views each get a DebouncingOnClickListener
 * that forwards to onViewClicked. Those three clickable views are kept in fields so unbind can
 * detach their listeners. unbind also sets the dialog's view fields to null and may run only once.
 */
package cn.galravan.xinyu.ui.view.three21.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class UserConnectSelectDialog_ViewBinding implements Unbinder {
    private UserConnectSelectDialog target;

    private View viewSelectAll;
    private View viewSure;
    private View viewCancel;

    @UiThread
    public UserConnectSelectDialog_ViewBinding(final UserConnectSelectDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // findRequiredView followed by castView is used here, not findRequiredViewAsType, because
        // the raw view is also kept for attaching and later removing the listener.
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        viewSelectAll = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserConnectSelectDialog target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of touching views
        // that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSelectAll = null;
        target.tvSure = null;
        target.rvContent = null;
        target.tvCancel = null;

        // Removing the listeners drops the views' references to the dialog that the anonymous
        // listeners hold.
        viewSelectAll.setOnClickListener(null);
        viewSelectAll = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
