/*
 * Wires EduMainDetailFeaturedIV's four view fields to the views with ids sdv_cover, tv_name,
 * tv_score and tv_looks, and clears them again on unbind. The constructor looks up each view as
 * required and casts it to the field's type. unbind works only once, because clearing the target
 * marks the binding as spent.
 */
package cn.galravan.xinyu.ui.adapter.education.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class EduMainDetailFeaturedIV_ViewBinding implements Unbinder {
    private EduMainDetailFeaturedIV target;

    @UiThread
    public EduMainDetailFeaturedIV_ViewBinding(EduMainDetailFeaturedIV target) {
        // The item view is its own layout root, so it serves both as the target and as the view
        // searched for children.
        this(target, target);
    }

    @UiThread
    public EduMainDetailFeaturedIV_ViewBinding(EduMainDetailFeaturedIV target, View source) {
        this.target = target;

        target.sdvXjHistory = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvXjHistory'", SimpleDraweeView.class);
        target.tvLearnName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvLearnName'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvLooks = Utils.findRequiredViewAsType(source, R.id.tv_looks, "field 'tvLooks'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EduMainDetailFeaturedIV target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeated unbind hits the check above
        // instead of running twice.
        this.target = null;

        target.sdvXjHistory = null;
        target.tvLearnName = null;
        target.tvScore = null;
        target.tvLooks = null;
    }
}
