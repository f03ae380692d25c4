/*
 * Looks up each view that ThinkingMainPage marks with @BindView in the given root view, assigns it
 * to the matching field, and clears those fields again on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.dj.thinking;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ThinkingMainPage_ViewBinding<T extends ThinkingMainPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public ThinkingMainPage_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup goes by resource id and casts to the field's type; findRequiredViewAsType
        // throws an exception naming the field when the id is missing or the view has another
        // type.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnCreate'", Button.class);
    }

    @Override
    public void unbind() {
        // The target is cast into a local before super.unbind() runs, so the fields can be nulled
        // without reading this.target afterwards.
        ThinkingMainPage target = (ThinkingMainPage) this.target;

        super.unbind();

        // Nulling the fields drops the activity's references to the views once it is unbound.
        target.rvContent = null;
        target.multiStateView = null;
        target.refreshLayout = null;
        target.tvCount = null;
        target.btnCreate = null;
    }
}
