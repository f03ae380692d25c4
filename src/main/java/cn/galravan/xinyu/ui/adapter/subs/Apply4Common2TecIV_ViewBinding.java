/*
 * Binds the six views of Apply4Common2TecIV by id and type in its constructor and releases them in
 * unbind. Each lookup throws, naming the field, if the layout lacks the id or holds a different
 * view type, so apply_detail_iv must provide all six. unbind clears the stored target first, so
 * calling it twice throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.adapter.subs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class Apply4Common2TecIV_ViewBinding implements Unbinder {
    private Apply4Common2TecIV target;

    @UiThread
    public Apply4Common2TecIV_ViewBinding(Apply4Common2TecIV target) {
        // Uses the row view as both the target and the tree searched for ids.
        this(target, target);
    }

    @UiThread
    public Apply4Common2TecIV_ViewBinding(Apply4Common2TecIV target, View source) {
        this.target = target;

        target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStuNumber = Utils.findRequiredViewAsType(source, R.id.tv_stu_number, "field 'tvStuNumber'", TextView.class);
        target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Apply4Common2TecIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvAvatar = null;
        target.tvName = null;
        target.tvStuNumber = null;
        target.tvMajor = null;
        target.tvStatus = null;
        target.tvTime = null;
    }
}
