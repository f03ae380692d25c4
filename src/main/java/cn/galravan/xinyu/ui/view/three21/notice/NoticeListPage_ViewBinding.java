/*
 * Binds the recycler view, refresh layout and multi-state view of NoticeListPage from a root view,
 * before the page's setup code touches them. unbind clears these three fields and then calls the
 * base unbind. Calling unbind a second time throws.
 */
package cn.galravan.xinyu.ui.view.three21.notice;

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
        // Without an explicit root, the activity's decor view is searched, which spans the whole
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeListPage_ViewBinding(NoticeListPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails, naming the quoted field, if its id is absent or has the wrong type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        NoticeListPage target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind hits the guard above.
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mMultiStateView = null;

        super.unbind();
    }
}
