/*
 * Assigns SkVideoCourseIV's cover and title views from its layout by the ids video_cover and
 * tv_name, and clears them on unbind. A missing id or a wrong view type throws during
 * construction. unbind throws IllegalStateException if the bindings were already cleared.
 */
package cn.galravan.xinyu.ui.view.adapter.skillup.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SkVideoCourseIV_ViewBinding implements Unbinder {
    private SkVideoCourseIV target;

    @UiThread
    public SkVideoCourseIV_ViewBinding(SkVideoCourseIV target) {
        this(target, target);
    }

    @UiThread
    public SkVideoCourseIV_ViewBinding(SkVideoCourseIV target, View source) {
        this.target = target;

        target.mVideoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'mVideoCover'", SimpleDraweeView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SkVideoCourseIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the row's references to its views after unbinding.
        target.mVideoCover = null;
        target.mTvName = null;
    }
}
