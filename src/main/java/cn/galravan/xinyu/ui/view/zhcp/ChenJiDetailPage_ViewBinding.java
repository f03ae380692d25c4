/*
 * Butter Knife view binding for ChenJiDetailPage. The constructor lets the base binding run, then
 * looks up the four views by id and assigns them to the page's fields. unbind nulls those fields
 * again before delegating to the base.
 */
package cn.galravan.xinyu.ui.view.zhcp;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ChenJiDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    private ChenJiDetailPage target;

    @UiThread
    public ChenJiDetailPage_ViewBinding(ChenJiDetailPage target) {
        // For an activity, the decor view is the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChenJiDetailPage_ViewBinding(ChenJiDetailPage target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that message.
        target.tvXn = Utils.findRequiredViewAsType(source, R.id.tv_xn, "field 'tvXn'", TextView.class);
        target.tvClazz = Utils.findRequiredViewAsType(source, R.id.tv_clazz, "field 'tvClazz'", TextView.class);
        target.multiStateView = Utils.findRequiredViewAsType(
                source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(
                source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChenJiDetailPage target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvXn = null;
        target.tvClazz = null;
        target.multiStateView = null;
        target.recyclerView = null;

        super.unbind();
    }
}
