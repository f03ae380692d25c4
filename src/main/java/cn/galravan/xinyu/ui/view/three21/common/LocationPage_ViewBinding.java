/*
 * Binds LocationPage's five view fields to their views and clears them again, on top of the
 * bindings kept by the base activity binding.
 */
package cn.galravan.xinyu.ui.view.three21.common;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.kennyc.view.MultiStateView;

public class LocationPage_ViewBinding extends BaseActivity_ViewBinding {
    private LocationPage page;

    /**
     * Uses the activity's decor view as the root in which the views are looked up.
     */
    @UiThread
    public LocationPage_ViewBinding(LocationPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocationPage_ViewBinding(LocationPage target, View source) {
        // The base class binds its own views first; each lookup below throws if the id is missing
        // or the view has another type.
        super(target, source);
        this.page = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    }

    @Override
    public void unbind() {
        LocationPage target = this.page;
        // A second unbind throws, because page is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.page = null;

        // Nulls the page's fields so it no longer holds the views after unbinding.
        target.tvName = null;
        target.ivLocation = null;
        target.recyclerView = null;
        target.multiStateView = null;
        target.mMapView = null;

        super.unbind();
    }
}
