/*
 * Sets the list, refresh layout and state view that NewsListFt uses, after the fragment base
 * binding. It nulls them after the base unbind, so no view is held once the fragment is unbound.
 */
package cn.galravan.xinyu.ui.view.topic.dj.news;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

/**
 * Binds the news list fragment's views; every view is required, so a missing id throws during
 * binding.
 */
public class NewsListFt_ViewBinding<T extends NewsListFt> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public NewsListFt_ViewBinding(T target, View source) {
        super(target, source);

        target.mRvNews = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvNews'", RecyclerView.class);
        // The refresh layout's id here is refresh, not refresh_layout as in MeetingListPage's
        // binding, so the two layouts cannot be swapped.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mRvNews = null;
        target.mRefreshLayout = null;
        target.mMultiStateView = null;
    }
}
