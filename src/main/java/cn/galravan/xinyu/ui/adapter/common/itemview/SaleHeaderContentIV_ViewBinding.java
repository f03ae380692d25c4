/*
 * ButterKnife binding for SaleHeaderContentIV that assigns its nine annotated view fields from a
 * source view and nulls them on unbind. The one-argument constructor uses the item view itself as
 * the source. Every lookup is required, so a missing or mistyped view fails at bind time.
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

public class SaleHeaderContentIV_ViewBinding implements Unbinder {
    private SaleHeaderContentIV target;

    /**
     * Delegates with the target as source, so the item view must already contain its inflated
     * layout.
     */
    @UiThread
    public SaleHeaderContentIV_ViewBinding(SaleHeaderContentIV target) {
        this(target, target);
    }

    @UiThread
    public SaleHeaderContentIV_ViewBinding(SaleHeaderContentIV target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or its view is not of the requested
        // class, naming the quoted field in the message.
        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", AppCompatTextView.class);
        // The tv_school view is stored in the field tvSchools, which the item view later hides.
        target.tvSchools = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchools'", AppCompatTextView.class);
        target.tvPubTime = Utils.findRequiredViewAsType(source, R.id.tv_pub_time, "field 'tvPubTime'", AppCompatTextView.class);
        target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", AppCompatTextView.class);
        target.presentPrice = Utils.findRequiredViewAsType(source, R.id.presentPrice, "field 'presentPrice'", AppCompatTextView.class);
        target.rlHeaderRoot = Utils.findRequiredViewAsType(source, R.id.rl_header_root, "field 'rlHeaderRoot'", RelativeLayout.class);
        target.tvMyContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'tvMyContent'", AppCompatTextView.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleHeaderContentIV target = this.target;
        // Clearing twice throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first means a failure in the nulling steps below cannot leave the
        // binding able to unbind again.
        this.target = null;

        target.civAvatar = null;
        target.tvUserName = null;
        target.tvSchools = null;
        target.tvPubTime = null;
        target.originalPrice = null;
        target.presentPrice = null;
        target.rlHeaderRoot = null;
        target.tvMyContent = null;
        target.rvPics = null;
    }
}
