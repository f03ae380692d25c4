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
 * Links LiveHIsDetIV's cover SimpleDraweeView and title TextView to views in the given root, and
 * unlinks them again. The constructor resolves both ids, iv_video_cover and v_name, with type
 * checks. unbind releases the fields and the target, so it can run only once per binding.
 */
public class LiveHIsDetIV_ViewBinding implements Unbinder {
    private LiveHIsDetIV target;

    @UiThread
    public LiveHIsDetIV_ViewBinding(LiveHIsDetIV target) {
        // The item view acts as its own root for the lookups.
        this(target, target);
    }

    @UiThread
    public LiveHIsDetIV_ViewBinding(LiveHIsDetIV target, View source) {
        this.target = target;

        // The view under iv_video_cover must be a SimpleDraweeView, so a plain ImageView in the
        // layout would make this lookup throw.
        target.mVideoCover = Utils
                .findRequiredViewAsType(source, R.id.iv_video_cover, "field 'mVideoCover'", SimpleDraweeView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.v_name, "field 'mTvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveHIsDetIV target = this.target;
        // Once unbound, target is null and any further unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoCover = null;
        target.mTvName = null;
    }
}
