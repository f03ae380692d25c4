/*
 * Binds AtlasItemView's three fields (a TextView, a SimpleDraweeView and an AppCompatTextView) to
 * views in a source view, and clears them on unbind, which may be called only once.
 */
package cn.galravan.xinyu.ui.view.adapter.original.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class AtlasItemView_ViewBinding<T extends AtlasItemView> implements Unbinder {
    protected T target;

    @UiThread
    public AtlasItemView_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes the lookup throw with the field name in
        // its message, so the bound layout must supply tv_pics, sv_atlas and tv_content.
        target.tvPics = Utils.findRequiredViewAsType(source, R.id.tv_pics, "field 'tvPics'", TextView.class);
        target.svAtlas = Utils.findRequiredViewAsType(source, R.id.sv_atlas, "field 'svAtlas'", SimpleDraweeView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvPics = null;
        target.svAtlas = null;
        target.tvContent = null;

        this.target = null;
    }
}
