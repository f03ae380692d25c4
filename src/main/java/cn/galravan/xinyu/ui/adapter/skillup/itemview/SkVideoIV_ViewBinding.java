/*
 * Connects the four view fields of SkVideoIV to views in its layout and later detaches them. The
 * constructor looks up each id, casts the view to the field's type and stores the target. unbind
 * nulls every field and the stored target, so each binding can be released only once.
 */
package cn.galravan.xinyu.ui.adapter.skillup.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SkVideoIV_ViewBinding implements Unbinder {
    private SkVideoIV target;

    @UiThread
    public SkVideoIV_ViewBinding(SkVideoIV target) {
        // With no separate source, the item view itself is searched, because it is the root of its
        // own layout.
        this(target, target);
    }

    @UiThread
    public SkVideoIV_ViewBinding(SkVideoIV target, View source) {
        this.target = target;

        target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvTitle'", AppCompatTextView.class);
        target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvLookCount'", AppCompatTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvTime'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SkVideoIV target = this.target;
        // Because the target is cleared before the fields, a second unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvCover = null;
        target.tvTitle = null;
        target.tvLookCount = null;
        target.tvTime = null;
    }
}
