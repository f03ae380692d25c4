/*
 * Connects a RecordIV to its picture flipper, date, text and more-button views and later
 * disconnects them. The constructor stores each view found under source; unbind clears every field
 * and the target, and a second unbind is refused.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class RecordIV_ViewBinding<T extends RecordIV> implements Unbinder {
    protected T target;

    @UiThread
    public RecordIV_ViewBinding(T target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of the wrong class throws, with the
        // field name in the message.
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.vf_pic, "field 'viewFlipper'", ViewFlipper.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
        target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
        // iv_more is checked as a TextView because the target field has that type; a layout that
        // used an ImageView here would fail at bind time.
        target.iBtn = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second call, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewFlipper = null;
        target.tvDay = null;
        target.tvMonth = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvType = null;
        target.tvTarget = null;
        target.tvTheme = null;
        target.iBtn = null;

        this.target = null;
    }
}
