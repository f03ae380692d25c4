package cn.galravan.xinyu.ui.view.adapter.live.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Binds the views of HistoryVideoIV by id and clears them again on unbind.
 */
public class HistoryVideoIV_ViewBinding<T extends HistoryVideoIV> implements Unbinder {
    protected T target;

    @UiThread
    public HistoryVideoIV_ViewBinding(T target, View source) {
        this.target = target;

        target.mVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'mVideoCover'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.v_name, "field 'mTvName'", TextView.class);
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
