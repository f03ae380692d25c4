/*
 * Generated-style ButterKnife binding that fills PlayHeaderIV's annotated view fields from a
 * source view and clears them again. The one-argument constructor uses the item view as its own
 * source; the two-argument one looks up each id under the given source. unbind nulls the same
 * fields and may run only once per binding.
 */
package cn.galravan.xinyu.ui.adapter.common.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the bound target so unbind can clear it; each instance binds a single PlayHeaderIV.
 */
public class PlayHeaderIV_ViewBinding implements Unbinder {
    private PlayHeaderIV target;

    /**
     * Passing the target as its own source means the ids are searched in the item view's own
     * hierarchy, so its layout must already be inflated.
     */
    @UiThread
    public PlayHeaderIV_ViewBinding(PlayHeaderIV target) {
        this(target, target);
    }

    @UiThread
    public PlayHeaderIV_ViewBinding(PlayHeaderIV target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or has the wrong view type, and it
        // puts the quoted field description into that error. A layout lacking any of these
        // thirteen ids therefore fails here rather than later in bind.
        target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", SimpleDraweeView.class);
        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", AppCompatTextView.class);
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", AppCompatTextView.class);
        target.tvPubTime = Utils.findRequiredViewAsType(source, R.id.tv_pub_time, "field 'tvPubTime'", AppCompatTextView.class);
        target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", AppCompatTextView.class);
        target.presentPrice = Utils.findRequiredViewAsType(source, R.id.presentPrice, "field 'presentPrice'", AppCompatTextView.class);
        target.rlHeaderRoot = Utils.findRequiredViewAsType(source, R.id.rl_header_root, "field 'rlHeaderRoot'", RelativeLayout.class);
        target.highDetailsContent = Utils.findRequiredViewAsType(source, R.id.high_details_content, "field 'highDetailsContent'", AppCompatTextView.class);
        target.highDetailsTimes = Utils.findRequiredViewAsType(source, R.id.high_details_times, "field 'highDetailsTimes'", TextView.class);
        target.highDetailsWhere = Utils.findRequiredViewAsType(source, R.id.high_details_where, "field 'highDetailsWhere'", TextView.class);
        target.highDetailsPs = Utils.findRequiredViewAsType(source, R.id.high_details_ps, "field 'highDetailsPs'", TextView.class);
        target.tvStopTime = Utils.findRequiredViewAsType(source, R.id.tv_stop_time, "field 'tvStopTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayHeaderIV target = this.target;
        // A second call finds target already null and throws, so each binding can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before its fields are nulled, so the binding no longer
        // holds the item view.
        this.target = null;

        target.coverImg = null;
        target.civAvatar = null;
        target.tvUserName = null;
        target.tvSchool = null;
        target.tvPubTime = null;
        target.originalPrice = null;
        target.presentPrice = null;
        target.rlHeaderRoot = null;
        target.highDetailsContent = null;
        target.highDetailsTimes = null;
        target.highDetailsWhere = null;
        target.highDetailsPs = null;
        target.tvStopTime = null;
    }
}
