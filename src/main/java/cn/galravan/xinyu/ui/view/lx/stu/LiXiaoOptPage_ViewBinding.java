/*
 * Connects LiXiaoOptPage's name, label, avatar, list and state views to its layout by id, and sets
 * them back to null on unbind. Because the base binding handles the base activity's own views,
 * each constructor calls super before binding and unbind calls super after clearing.
 */
package cn.galravan.xinyu.ui.view.lx.stu;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

public class LiXiaoOptPage_ViewBinding extends BaseActivity_ViewBinding {
    private LiXiaoOptPage target;

    @UiThread
    public LiXiaoOptPage_ViewBinding(LiXiaoOptPage target) {
        // With no source view given, lookups search the window's decor view, so the content view
        // must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        LiXiaoOptPage target = this.target;
        // target is set to null on the first unbind, so a repeated call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvLabel = null;
        target.sdvAvatar = null;
        target.recyclerView = null;
        target.multiStateView = null;

        super.unbind();
    }

    @UiThread
    public LiXiaoOptPage_ViewBinding(LiXiaoOptPage target, View source) {
        super(target, source);

        this.target = target;

        // A missing id or a view of another type makes the lookup fail with a message that names
        // the field.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }
}
