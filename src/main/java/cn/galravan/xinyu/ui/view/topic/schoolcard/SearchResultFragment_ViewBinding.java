/*
 * Binds the state view, refresh layout, recycler and title text of the record list fragment by
 * resource id after the base fragment binding runs, failing if any is missing or mistyped. unbind
 * clears the same four fields after the base binding has unbound. No listeners are attached here,
 * because the fragment sets its refresh listener itself in setUpListener.
 */
package cn.galravan.xinyu.ui.view.topic.schoolcard;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SearchResultFragment_ViewBinding<T extends SearchResultFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public SearchResultFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
        target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind, and the four fields are cleared
        // through it.
        T target = this.target;

        super.unbind();

        target.mMultiStateView = null;
        target.mRefreshLayout = null;
        target.mRv4Content = null;
        target.mTvTitle = null;
    }
}
