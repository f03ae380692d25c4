/*
 * Connects the toolbar, list and state view fields of ZzshMainPage to the views with matching ids
 * under a root view, throwing if any is missing or of another type, and nulls them on unbind.
 */
package cn.galravan.xinyu.ui.view.dj.zzsh;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ZzshMainPage_ViewBinding extends BaseActivity_ViewBinding {

    private ZzshMainPage target;

    @UiThread
    public ZzshMainPage_ViewBinding(ZzshMainPage target) {
        // The decor view serves as the search root when none is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZzshMainPage_ViewBinding(ZzshMainPage target, View source) {
        super(target, source);

        this.target = target;

        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake,
                "field 'mFakeToolbar'", ConstraintLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'mRvContent'", RecyclerView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
                "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        final ZzshMainPage target = this.target;
        // Guards against unbinding twice, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFakeToolbar = null;
        target.mRvContent = null;
        target.multiStateView = null;

        // Base bindings are released after this page's fields.
        super.unbind();
    }
}
