package cn.galravan.xinyu.ui.view.adapter.discover.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Binds the views of the item view by id; a view missing from the layout makes binding throw,
 * naming the field.
 */
public class DcMainActionIV_ViewBinding<T extends DcMainActionIV> implements Unbinder {
    protected T target;

    @UiThread
    public DcMainActionIV_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the layout has no rv_actions view or it is not a RecyclerView.
        target.mRvAction = Utils.findRequiredViewAsType(source, R.id.rv_actions, "field 'mRvAction'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRvAction = null;

        // Dropping the target afterwards is what makes a repeated unbind fail the check above.
        this.target = null;
    }
}
