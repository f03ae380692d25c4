/*
 * Binds the swear page's toolbar container, upload button and video player view by id, searching
 * either the decor view or a given root. unbind nulls them, and a repeat unbind throws
 * IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ApplySwearPage_ViewBinding extends BaseActivity_ViewBinding {
    private ApplySwearPage target;

    @UiThread
    public ApplySwearPage_ViewBinding(ApplySwearPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplySwearPage_ViewBinding(ApplySwearPage target, View source) {
        super(target, source);

        this.target = target;

        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", Button.class);
        // If the view at exo_player is not a VideoPlayerView, this lookup fails with an
        // IllegalStateException naming the field.
        target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.exo_player, "field 'videoPlayerView'", VideoPlayerView.class);
    }

    @Override
    public void unbind() {
        ApplySwearPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the null check above rejects any second unbind.
        this.target = null;

        target.mFakeToolbar = null;
        target.btnUpload = null;
        target.videoPlayerView = null;

        // The base binding is cleared last, the reverse of the constructor, which set it first.
        super.unbind();
    }
}
