/*
 * Wires the four views of an ActivityIV to its fields. The constructor looks up each view by id
 * under source and assigns it. unbind sets them all back to null and drops the target.
 * Construction must come before unbind, and unbind works only once.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityIV_ViewBinding<T extends ActivityIV> implements Unbinder {
    protected T target;

    @UiThread
    public ActivityIV_ViewBinding(T target,
                                  View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception that names the field if the id is missing
        // under source or the view has a different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.sdvOne = Utils.findRequiredViewAsType(source, R.id.sdv_one, "field 'sdvOne'", SimpleDraweeView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws here instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
        target.sdvOne = null;

        this.target = null;
    }
}
