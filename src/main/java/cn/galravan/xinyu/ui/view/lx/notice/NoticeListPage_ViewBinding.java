/*
 * Connects NoticeListPage's recycler view, refresh layout and state view to its layout by id, and
 * sets them back to null on unbind. The base binding covers the base activity's views, so each
 * constructor calls super first and unbind calls super last.
 */
package cn.galravan.xinyu.ui.view.lx.notice;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class NoticeListPage_ViewBinding extends BaseActivity_ViewBinding {
    private NoticeListPage target;

    @UiThread
    public NoticeListPage_ViewBinding(NoticeListPage target) {
        // Without an explicit source view, the window's decor view is searched, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        NoticeListPage target = this.target;
        // The first unbind clears target, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.mMultiStateView = null;

        super.unbind();
    }

    @UiThread
    public NoticeListPage_ViewBinding(NoticeListPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails with a message naming the field if the id is missing or the view has
        // another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }
}
