/*
 * Fills sdvCover and tvTitle of a KanWuIV from the view tree and empties them on unbind; the
 * one-argument form searches the cell itself.
 */
package cn.galravan.xinyu.ui.adapter.xy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views of KanWuIV by id and clears them again on unbind.
 */
public class KanWuIV_ViewBinding implements Unbinder {
    private KanWuIV target;

    @UiThread
    public KanWuIV_ViewBinding(KanWuIV target) {
        this(target, target);
    }

    @UiThread
    public KanWuIV_ViewBinding(KanWuIV target, View source) {
        this.target = target;

        // Both lookups fail with an exception naming the field when xy_kanwu_iv lacks the id or
        // holds another view type.
        target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KanWuIV target = this.target;
        // target is cleared before the fields, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvCover = null;
        target.tvTitle = null;
    }
}
