/*
 * Assigns ConversationListPage's toolbar, recycler view, refresh layout and multi-state view from
 * the source view by id, and sets them back to null on unbind. A missing id or a mismatched view
 * class makes the lookup fail, so the shared layout dj_common_state_list must provide all four.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ConversationListPage_ViewBinding<T extends ConversationListPage> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public ConversationListPage_ViewBinding(T target, View source) {
        super(target, source);

        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'",
                ConstraintLayout.class);
        // The recycler view is found under the generic id recycler_view, as in the shared list
        // layout.
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the target reachable after super.unbind, so its fields can be
        // cleared.
        T target = this.target;
        super.unbind();

        // After this, the page's view fields read null.
        target.mFakeToolbar = null;
        target.mRvContent = null;
        target.refreshLayout = null;
        target.multiStateView = null;
    }
}
