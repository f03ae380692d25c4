/*
 * Looks up JkzsIV's avatar, title and description views by id when constructed, and nulls those
 * fields on unbind. A missing or differently typed view makes findRequiredViewAsType fail at
 * construction time. unbind works once and throws on any later call.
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

public class JkzsIV_ViewBinding implements Unbinder {

    private JkzsIV target;

    @UiThread
    public JkzsIV_ViewBinding(JkzsIV target) {
        // The item serves as its own source view for every lookup.
        this(target, target);
    }

    @UiThread
    public JkzsIV_ViewBinding(JkzsIV target, View source) {
        this.target = target;

        target.sdvAvatar = Utils.findRequiredViewAsType(source,R.id.sdv_avatar,"field 'sdvAvatar'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source,R.id.tv_name,"field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source,R.id.tv_content,"field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JkzsIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target here is what makes a second unbind call throw above.
        this.target = null;

        target.sdvAvatar = null;
        target.tvName = null;
        target.tvContent = null;
    }
}
