/*
 * Binds SelectNextPage's fake toolbar and list fields to views found by id and nulls them on
 * unbind. It can bind from the activity's own window or from a given root view, and it allows only
 * one unbind.
 */
package cn.galravan.xinyu.ui.view.qxj.teacher;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SelectNextPage_ViewBinding extends BaseActivity_ViewBinding {
    private SelectNextPage target;

    @UiThread
    public SelectNextPage_ViewBinding(SelectNextPage target) {
        // The decor view is the search root, so the activity must have set its content before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectNextPage_ViewBinding(SelectNextPage target, View source) {
        super(target, source);
        this.target = target;

        // Fails with the field name if the toolbar or list id is missing or has another view
        // class.
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectNextPage target = this.target;
        if (target == null) {
            // A second unbind ends here, because target was cleared on the first.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mFakeToolbar = null;
            target.mRvContent = null;
            super.unbind();
        }
    }
}
