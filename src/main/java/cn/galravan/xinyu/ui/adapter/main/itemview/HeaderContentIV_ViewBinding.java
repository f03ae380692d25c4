/*
 * Binds the views of a HeaderContentIV into its fields and later releases them. A constructor
 * looks up each required view by id under a root view and stores it, cast to the field's type, on
 * the target. unbind clears the same fields and the stored target, so each binding can be released
 * only once. Construction is marked for the UI thread, and unbind must follow construction.
 */
package cn.galravan.xinyu.ui.adapter.main.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class HeaderContentIV_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which marks the binding as spent.
     */
    private HeaderContentIV target;

    @UiThread
    public HeaderContentIV_ViewBinding(HeaderContentIV target) {
        // Uses the target itself as the root to search, so the target must already contain its
        // inflated layout.
        this(target, target);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeaderContentIV target = this.target;
        // A second call to unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatar = null;
        target.mUserName = null;
        target.mPubTime = null;
        target.mContent = null;
        target.mIvMenu = null;
        target.listPics = null;
        target.ivOne = null;
        target.videoPlayerView = null;
    }

    @UiThread
    public HeaderContentIV_ViewBinding(HeaderContentIV target, View source) {
        this.target = target;

        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mAvatar'", SimpleDraweeView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", AppCompatTextView.class);
        // mPubTime is taken from the tv_school id, not from a publish-time id.
        target.mPubTime = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mPubTime'", AppCompatTextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'mContent'", AppCompatTextView.class);
        target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
        target.listPics = Utils.findRequiredViewAsType(source, R.id.list_pics, "field 'listPics'", RecyclerView.class);
        target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", SimpleDraweeView.class);
        target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.exo_player, "field 'videoPlayerView'", VideoPlayerView.class);
    }
}
