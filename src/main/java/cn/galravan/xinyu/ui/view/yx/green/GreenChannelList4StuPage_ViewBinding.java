/*
 * Links the list page's recycler view, state view and refresh layout to the layout's views, using
 * the window's decor view as the root when none is given. Each lookup fails if its view is missing
 * or of another type. unbind nulls the three fields, throws if called a second time, then clears
 * the base binding.
 */
package cn.galravan.xinyu.ui.view.yx.green;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class GreenChannelList4StuPage_ViewBinding extends BaseActivity_ViewBinding {
    private GreenChannelList4StuPage target;

    @UiThread
    public GreenChannelList4StuPage_ViewBinding(GreenChannelList4StuPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GreenChannelList4StuPage_ViewBinding(GreenChannelList4StuPage target, View source) {
        super(target, source);

        this.target = target;

        target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GreenChannelList4StuPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv4Content = null;
        target.multiStateView = null;
        target.mRefreshLayout = null;

        super.unbind();
    }
}
