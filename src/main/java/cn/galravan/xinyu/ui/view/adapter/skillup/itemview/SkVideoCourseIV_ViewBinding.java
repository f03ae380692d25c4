package cn.galravan.xinyu.ui.view.adapter.skillup.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views of SkVideoCourseIV by id and clears them again on unbind.
 */
public class SkVideoCourseIV_ViewBinding<T extends SkVideoCourseIV> implements Unbinder {
    protected T target;

    @UiThread
    public SkVideoCourseIV_ViewBinding(T target, View source) {
        this.target = target;

        target.mVideoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'mVideoCover'", SimpleDraweeView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mVideoCover = null;
        target.mTvName = null;

        this.target = null;
    }
}
