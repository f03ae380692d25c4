/*
 * Fills TQList4LiaisonPage's four view fields by looking each one up by id, and sets them to null
 * again on unbind. The one-argument constructor searches from the activity window's decor view,
 * while the other accepts any root view.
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

public class TQList4LiaisonPage_ViewBinding extends BaseActivity_ViewBinding {
    private TQList4LiaisonPage target;

    @UiThread
    public TQList4LiaisonPage_ViewBinding(TQList4LiaisonPage target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public TQList4LiaisonPage_ViewBinding(TQList4LiaisonPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails if the id is missing or the view is of the wrong type, and the quoted
        // field name is part of that failure.
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TQList4LiaisonPage target = this.target;
        // target is cleared before the fields are, so any second call to unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFakeToolbar = null;
        target.multiStateView = null;
        target.refreshLayout = null;
        target.mRvContent = null;

        // The base class releases its own bindings after this class's fields.
        super.unbind();
    }
}
