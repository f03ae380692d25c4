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
 * Binds the views of SKAboutVideoIV by id and clears them again on unbind.
 */
public class SKAboutVideoIV_ViewBinding<T extends SKAboutVideoIV> implements Unbinder {
    protected T target;

    @UiThread
    public SKAboutVideoIV_ViewBinding(T target, View source) {
        this.target = target;

        target.mVideoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'mVideoCover'", SimpleDraweeView.class);
        target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'mVideoName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mVideoCover = null;
        target.mTvTeacherName = null;
        target.mTvTime = null;
        target.mVideoName = null;

        this.target = null;
    }
}
