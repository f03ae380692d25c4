/*
 * Attaches SaleCommentIV's avatar, name, time and content fields to the item's child views, and
 * clears them on unbind. A missing id, or a view of another type, makes the lookup throw with the
 * field name in its message.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class SaleCommentIV_ViewBinding implements Unbinder {
    private SaleCommentIV target;

    @UiThread
    public SaleCommentIV_ViewBinding(SaleCommentIV target) {
        // Uses the item itself as the view to search.
        this(target, target);
    }

    @UiThread
    public SaleCommentIV_ViewBinding(SaleCommentIV target, View source) {
        this.target = target;

        // bind reads these four fields, so it must not run before this constructor has set them.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.item_saleName, "field 'mUserName'", AppCompatTextView.class);
        target.mPubTime = Utils.findRequiredViewAsType(source, R.id.sale_put_time, "field 'mPubTime'", AppCompatTextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.sale_comment, "field 'mContent'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleCommentIV target = this.target;
        // A second call finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The view fields go back to null, so bind cannot run on this item until it is bound
        // again.
        target.mAvatar = null;
        target.mUserName = null;
        target.mPubTime = null;
        target.mContent = null;
    }
}
