/*
 * Binds the fragment's recycler view, refresh layout and state view from the given root after the
 * base fragment binding. On unbind it nulls them before the base unbinds.
 */
package cn.galravan.xinyu.ui.view.xy.xiaoyouhui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class XiaoYouHuiFt_ViewBinding extends BaseFragment_ViewBinding {
    private XiaoYouHuiFt target;

    @UiThread
    public XiaoYouHuiFt_ViewBinding(XiaoYouHuiFt target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws when the id is missing or belongs to a view of another class, naming
        // the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
                RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",
                MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'",
                MultiStateView.class);
    }

    @Override
    public void unbind() {
        XiaoYouHuiFt target = this.target;
        // target is nulled on the first unbind, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.mMultiStateView = null;

        super.unbind();
    }
}
