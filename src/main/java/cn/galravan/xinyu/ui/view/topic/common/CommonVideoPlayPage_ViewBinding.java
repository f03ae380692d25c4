/*
 * Connects CommonVideoPlayPage's mVideoPlay field to the JZVideoPlayerStandard with id video_play
 * in the given root, after the parent binding's constructor. unbind clears the field after the
 * parent unbind.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CommonVideoPlayPage_ViewBinding<T extends CommonVideoPlayPage> extends BaseActivity_ViewBinding<T> {


    @UiThread
    public CommonVideoPlayPage_ViewBinding(T target, View source) {
        super(target, source);

        // The lookup fails with a message naming mVideoPlay if the id is missing or the view is
        // not a JZVideoPlayerStandard.
        target.mVideoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field \'mVideoPlay\'", JZVideoPlayerStandard.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the field can still be nulled
        // even if the parent unbind drops its own reference.
        T target = this.target;

        super.unbind();

        target.mVideoPlay = null;

    }
}
