/*
 * Assigns the eight views a LostHeaderIV uses (avatar, name, time, both prices, header root,
 * content text and image list) by resource id, and clears them all on unbind. The one-argument
 * constructor treats the target as the view to search. Each lookup goes through
 * findRequiredViewAsType, which throws, naming the field, when an id is absent or the view has a
 * different type. LostHeaderIV's constructor already calls methods on rvPics, so this assignment
 * must run before that code does.
 */
package cn.galravan.xinyu.ui.adapter.common.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class LostHeaderIV_ViewBinding implements Unbinder {
    private LostHeaderIV target;

    @UiThread
    public LostHeaderIV_ViewBinding(LostHeaderIV target) {
        this(target, target);
    }

    @UiThread
    public LostHeaderIV_ViewBinding(LostHeaderIV target, View source) {
        this.target = target;

        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", AppCompatTextView.class);
        target.tvPubTime = Utils.findRequiredViewAsType(source, R.id.tv_pub_time, "field 'tvPubTime'", AppCompatTextView.class);
        target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", AppCompatTextView.class);
        target.presentPrice = Utils.findRequiredViewAsType(source, R.id.presentPrice, "field 'presentPrice'", AppCompatTextView.class);
        target.rlHeaderRoot = Utils.findRequiredViewAsType(source, R.id.rl_header_root, "field 'rlHeaderRoot'", RelativeLayout.class);
        target.tvMyContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'tvMyContent'", AppCompatTextView.class);
        // Must succeed before LostHeaderIV configures the list's layout manager and decoration, or
        // that call meets a null field.
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LostHeaderIV target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of repeating the
        // clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point every bound field of the LostHeaderIV is null, and any later bind would
        // fail on its first view access.
        target.civAvatar = null;
        target.tvUserName = null;
        target.tvPubTime = null;
        target.originalPrice = null;
        target.presentPrice = null;
        target.rlHeaderRoot = null;
        target.tvMyContent = null;
        target.rvPics = null;
    }
}
