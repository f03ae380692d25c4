/*
 * Fills the three view fields of a zone row from its layout and later sets them back to null. The
 * one-argument constructor uses the row itself as the view to search.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SchoolZoneIV_ViewBinding implements Unbinder {
    private SchoolZoneIV target;

    @UiThread
    public SchoolZoneIV_ViewBinding(SchoolZoneIV target) {
        this(target, target);
    }

    @UiThread
    public SchoolZoneIV_ViewBinding(SchoolZoneIV target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view has another class,
        // so the layout must hold all three views.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_menu_arrow, "field 'ivArrow'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolZoneIV target = this.target;
        // target is cleared before the fields, so any later call finds null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.ivArrow = null;
        target.recyclerView = null;
    }
}
