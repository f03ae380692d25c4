/*
 * Butter Knife binding that fills TopicMainPage's three @BindView fields from source by id and
 * type, failing on a missing or mistyped view. unbind nulls them after the base unbind, reading
 * the target first because super.unbind() may clear it.
 */
package cn.galravan.xinyu.ui.view.topic.tupic;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class TopicMainPage_ViewBinding<T extends TopicMainPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public TopicMainPage_ViewBinding(T target, View source) {
        super(target, source);

        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshView'", MaterialRefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        TopicMainPage target = (TopicMainPage) this.target;

        super.unbind();
        target.mMultiStateView = null;
        target.mRefreshView = null;
        target.mRvContent = null;

    }
}
