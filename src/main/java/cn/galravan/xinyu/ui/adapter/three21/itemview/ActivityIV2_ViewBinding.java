/*
 * Sets the seven view fields of ActivityIV2 from views found by ID inside a source view, and nulls
 * them again on unbind. The flipper and six text views must all exist in the layout with the
 * expected types, or construction fails. The one-argument form looks up the views inside the item
 * view itself. Both constructors are marked for the UI thread.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ActivityIV2_ViewBinding implements Unbinder {
    private ActivityIV2 target;

    @UiThread
    public ActivityIV2_ViewBinding(ActivityIV2 target) {
        this(target, target);
    }

    @UiThread
    public ActivityIV2_ViewBinding(ActivityIV2 target, View source) {
        this.target = target;

        // Each call throws if the ID is absent or its view cannot be cast, quoting the field
        // description in the message.
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.vf_pic, "field 'viewFlipper'", ViewFlipper.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvActInfo = Utils.findRequiredViewAsType(source, R.id.tv_act_info, "field 'tvActInfo'", TextView.class);
        // The view with ID iv_more is looked up as a TextView and stored as tvShare, so the layout
        // must give that ID to a TextView or a subclass of it.
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'tvShare'", TextView.class);
        target.tvFav = Utils.findRequiredViewAsType(source, R.id.tv_fav, "field 'tvFav'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityIV2 target = this.target;
        // Only one unbind per binding is allowed. target is cleared first, so a repeated call
        // throws before touching the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewFlipper = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvActInfo = null;
        target.tvShare = null;
        target.tvFav = null;
        target.tvComment = null;
    }
}
