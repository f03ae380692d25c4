/*
 * Fills ActivityIV2's seven view fields from views found by id under a source view, and clears
 * them on unbind. Each lookup checks that the view exists and has the right type, and throws with
 * the quoted field name on a mismatch. unbind nulls every field and then the stored target, so a
 * repeat call finds null and throws IllegalStateException.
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

public class ActivityIV2_ViewBinding<T extends ActivityIV2> implements Unbinder {
    protected T target;

    @UiThread
    public ActivityIV2_ViewBinding(T target, View source) {
        this.target = target;
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.vf_pic, "field 'viewFlipper'",
                ViewFlipper.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvActInfo = Utils.findRequiredViewAsType(source, R.id.tv_act_info, "field 'tvActInfo'", TextView.class);

        // The share field is bound to the iv_more id and must be a TextView.
        target.tvShare = Utils
                .findRequiredViewAsType(source, R.id.iv_more, "field 'tvShare'", TextView.class);
        target.tvFav = Utils
                .findRequiredViewAsType(source, R.id.tv_fav, "field 'tvFav'", TextView.class);
        target.tvComment = Utils
                .findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears the same seven fields the constructor set; a field added on one side must also be
        // added on the other.
        target.viewFlipper = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvActInfo = null;
        target.tvShare = null;
        target.tvFav = null;
        target.tvComment = null;

        this.target = null;
    }
}
