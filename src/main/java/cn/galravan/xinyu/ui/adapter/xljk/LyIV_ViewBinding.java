/*
 * Fills LyIV's five view fields (avatar, name, content, time and status) from the source view by
 * id, and clears them on unbind. Each lookup goes through Utils.findRequiredViewAsType, so every
 * id must exist in that view tree with the declared type. The stored target allows unbind to run
 * only once.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class LyIV_ViewBinding implements Unbinder{

    private LyIV target;

    @UiThread
    public LyIV_ViewBinding(LyIV target) {
        // The item view is both the object whose fields are set and the view that is searched.
        this(target, target);
    }

    @UiThread
    public LyIV_ViewBinding(LyIV target, View source) {
        this.target = target;

        target.sdvAvatar = Utils.findRequiredViewAsType(source,R.id.sdv_avatar,"field 'sdvAvatar'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source,R.id.tv_name,"field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source,R.id.tv_content,"field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source,R.id.tv_time,"field 'tvTime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source,R.id.tv_status,"field 'tvStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LyIV target = this.target;
        // The first unbind nulls target, so a second call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvAvatar = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvTime = null;
        target.tvStatus = null;
    }
}
