/*
 * Binds SyllabusListIV's seven view fields to the item's child views by id, and clears them on
 * unbind. Every lookup throws, naming the field, when its id is missing, and the typed ones also
 * throw when the view has another type.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SyllabusListIV_ViewBinding implements Unbinder {
    private SyllabusListIV target;

    @UiThread
    public SyllabusListIV_ViewBinding(SyllabusListIV target) {
        // The item view is the search root for every lookup.
        this(target, target);
    }

    @UiThread
    public SyllabusListIV_ViewBinding(SyllabusListIV target, View source) {
        this.target = target;

        // The field ivIcon takes the view with id iv_arrow, so any rename on either side must keep
        // this pairing.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivIcon'", ImageView.class);
        target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDownloadCount = Utils.findRequiredViewAsType(source, R.id.tv_download_count, "field 'tvDownloadCount'", TextView.class);
        target.spaceInterval = Utils.findRequiredViewAsType(source, R.id.space_interval, "field 'spaceInterval'", Space.class);
        // The divider is declared as a plain View, so no type check is needed and findRequiredView
        // is used. It still throws if the id is absent.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SyllabusListIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call throw here.
        this.target = null;

        // All seven fields are reset to null, so bind cannot run on this item until it is bound
        // again.
        target.ivIcon = null;
        target.tvIcon = null;
        target.tvUserName = null;
        target.tvTime = null;
        target.tvDownloadCount = null;
        target.spaceInterval = null;
        target.vDivider = null;
    }
}
