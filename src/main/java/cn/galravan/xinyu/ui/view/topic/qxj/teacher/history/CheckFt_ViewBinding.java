/*
 * Butter Knife binding for CheckFt: after the base binding runs, the constructor fills the two
 * labels, the list, the state view and the refresh layout from the inflated view. unbind calls the
 * base unbind first and then sets those five fields to null.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher.history;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class CheckFt_ViewBinding<T extends CheckFt> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public CheckFt_ViewBinding(T target, View source) {
        super(target, source);

        // Every lookup is required: a missing id or a view of another type throws, and the quoted
        // text names the field in the message.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        // These fields are cleared after the base unbind, so the fragment keeps no references to
        // the unbound views.
        target.tvDate = null;
        target.tvType = null;
        target.mRvContent = null;
        target.mMultiStateView = null;
        target.refreshLayout = null;
    }
}
