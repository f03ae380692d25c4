/*
 * Binds ReportListPage's four view fields to views looked up by id in the source view, and clears
 * them again on unbind. Each lookup is required: a missing view, or one of the wrong type, fails
 * with a message naming the field.
 */
package cn.galravan.xinyu.ui.view.topic.dj.zzsh;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ReportListPage_ViewBinding<T extends ReportListPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public ReportListPage_ViewBinding(final T target, View source) {
        super(target, source);

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        // Target is kept in a local before the base unbind runs, so its fields can still be nulled
        // afterwards. This drops the page's references to its views.
        T target = this.target;
        super.unbind();

        target.rvContent = null;
        target.multiStateView = null;
        target.refreshLayout = null;
        target.tvCount = null;
    }
}
