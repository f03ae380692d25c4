/*
 * Binds the recycler view, refresh layout and multi-state view of ConversationListPage by id on
 * top of the superclass bindings. unbind clears them and then calls the superclass. The
 * single-argument form searches the activity window's decor view.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ConversationListPage_ViewBinding extends BaseActivity_ViewBinding {
    private ConversationListPage target;

    @UiThread
    public ConversationListPage_ViewBinding(ConversationListPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConversationListPage_ViewBinding(ConversationListPage target, View source) {
        super(target, source);

        this.target = target;

        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        ConversationListPage target = this.target;
        // After the first unbind target is null, so any further call throws rather than clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvContent = null;
        target.refreshLayout = null;
        target.multiStateView = null;

        super.unbind();
    }
}
