package cn.galravan.xinyu.ui.view.topic.life;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;

import com.kennyc.view.MultiStateView;

/**
 * Binds the views of the page by id; a view missing from the layout makes binding throw,
 * naming the field.
 */
public class CommonLivePage_ViewBinding<T extends CommonLivePage> extends BaseActivity_ViewBinding<T> {
    /**
     * There is no decor-view shortcut here, so callers must supply the root view.
     */
    @UiThread
    public CommonLivePage_ViewBinding(T target, View source) {
        super(target, source);

        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshView'", MaterialRefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copied before super.unbind(), which runs first here, so this page's fields are cleared
        // after the base has unbound.
        T target = this.target;
        super.unbind();

        target.mMultiStateView = null;
        target.mRefreshView = null;
        target.mRvContent = null;
    }
}
