/*
 * Binds SearchResultFragment's state view, refresh layout, list and title to its fields from the
 * given fragment view. unbind nulls them and then the base class's bindings. Each required view is
 * looked up by id and cast to the field's type, and a missing or mistyped view fails with the
 * quoted field name. unbind may run once per instance; a second call throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.schoolcard;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SearchResultFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SearchResultFragment target;

    @UiThread
    public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
        // The base class binds its own views from the same source first.
        super(target, source);
        this.target = target;

        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
        target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultiStateView = null;
        target.mRefreshLayout = null;
        target.mRv4Content = null;
        target.mTvTitle = null;

        super.unbind();
    }
}
