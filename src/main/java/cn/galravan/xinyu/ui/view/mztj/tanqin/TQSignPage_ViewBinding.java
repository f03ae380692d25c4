/*
 * Binds the four view fields of a TQSignPage to views in its layout and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view and delegates to
 * the two-argument one. That constructor first lets the base binding attach its own views, then
 * looks up each child by id, failing if a view is absent or of another type. An instance can be
 * unbound only once.
 */
package cn.galravan.xinyu.ui.view.mztj.tanqin;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class TQSignPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only between construction and unbind; unbind sets it to null so that a second call can
     * be detected.
     */
    private TQSignPage target;

    @UiThread
    public TQSignPage_ViewBinding(TQSignPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        TQSignPage target = this.target;
        // A second unbind finds target already null and throws instead of silently clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mFakeToolbar = null;
        target.multiStateView = null;
        target.refreshLayout = null;
        target.mRvContent = null;
        // The base binding clears its own fields only after this class has released the four page
        // fields.
        super.unbind();
    }

    @UiThread
    public TQSignPage_ViewBinding(TQSignPage target, View source) {
        super(target, source);
        this.target = target;
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    }
}
