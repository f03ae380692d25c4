/*
 * Fills ActivityIV's ten view fields from views found by id and clears them on unbind. unbind
 * nulls all ten fields and the stored target, after which a second unbind throws
 * IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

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
    public ActivityIV_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws with the quoted field name in the message when the id is
        // absent or the view cannot be cast to the given class.
        target.sdvOne = Utils
                .findRequiredViewAsType(source, R.id.sdv_one, "field 'sdvOne'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTarget = Utils
                .findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
        target.tvTheme = Utils
                .findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
        target.tvType = Utils
                .findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        // The divider uses findRequiredView, which checks only that the view exists, because the
        // field is a plain View.
        target.vDivider = Utils
                .findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        // Share is looked up by the iv_more id and typed as TextView, so the view with that id
        // must be a TextView.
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

        // Every field set in the constructor is cleared here; keep both lists in step when the
        // view class gains or loses a bound view.
        target.sdvOne = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvTarget = null;
        target.tvTheme = null;
        target.tvType = null;
        target.vDivider = null;
        target.tvShare = null;
        target.tvFav = null;
        target.tvComment = null;

        this.target = null;
    }
}
