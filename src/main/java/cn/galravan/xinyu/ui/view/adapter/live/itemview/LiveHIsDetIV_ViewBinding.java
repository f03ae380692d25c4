package cn.galravan.xinyu.ui.view.adapter.live.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views of LiveHIsDetIV by id and clears them again on unbind.
 */
public class LiveHIsDetIV_ViewBinding<T extends LiveHIsDetIV> implements Unbinder {
    protected T target;

    @UiThread
    public LiveHIsDetIV_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.v_name, "field 'mTvName'", TextView.class);
        target.mVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'mVideoCover'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvName = null;
        target.mVideoCover = null;

        this.target = null;
    }
}
