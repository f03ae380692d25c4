/*
 * Binds the player page's VideoPlayerView from the layout and clears it again on unbind, chaining
 * to the base activity binding both times.
 */
package cn.galravan.xinyu.ui.view.common;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class NewCommonPlayerPage_ViewBinding extends BaseActivity_ViewBinding {
    private NewCommonPlayerPage target;

    @UiThread
    public NewCommonPlayerPage_ViewBinding(NewCommonPlayerPage target) {
        // The window's decor view is the root searched for the bound view.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        NewCommonPlayerPage target = this.target;
        // target is nulled on the first unbind, so a second call fails here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.videoPlayerView = null;
        super.unbind();
    }

    @UiThread
    public NewCommonPlayerPage_ViewBinding(NewCommonPlayerPage target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if R.id.exo_player is missing or is not a VideoPlayerView.
        target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.exo_player, "field 'videoPlayerView'",
                VideoPlayerView.class);
    }
}
