/*
 * Wires ExpressingContentIV's eight view fields to the views with matching ids under a source
 * view, and nulls them again on unbind. A missing id, or a view of another class, makes
 * construction throw and names the field in the message.
 */
package cn.galravan.xinyu.ui.adapter.main.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class ExpressingContentIV_ViewBinding implements Unbinder {
    private ExpressingContentIV target;

    @UiThread
    public ExpressingContentIV_ViewBinding(ExpressingContentIV target) {
        // The item view serves as both the target and the root searched for the ids.
        this(target, target);
    }

    @UiThread
    public ExpressingContentIV_ViewBinding(ExpressingContentIV target, View source) {
        this.target = target;

        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", AppCompatTextView.class);
        // mPubTime is filled from the view with id tv_school.
        target.mPubTime = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mPubTime'", AppCompatTextView.class);
        target.mWho = Utils.findRequiredViewAsType(source, R.id.tv_who, "field 'mWho'", AppCompatTextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'mContent'", AppCompatTextView.class);
        target.mPicsRoot = Utils.findRequiredViewAsType(source, R.id.rl_pics_root, "field 'mPicsRoot'", PercentRelativeLayout.class);
        target.listPics = Utils.findRequiredViewAsType(source, R.id.list_pics, "field 'listPics'", RecyclerView.class);
        target.mBlessNumber = Utils.findRequiredViewAsType(source, R.id.tv_bless_number, "field 'mBlessNumber'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpressingContentIV target = this.target;
        // unbind may succeed only once. A second call finds target null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, a later bind on the item view would throw NullPointerException at
        // its first view access.
        target.mAvatar = null;
        target.mUserName = null;
        target.mPubTime = null;
        target.mWho = null;
        target.mContent = null;
        target.mPicsRoot = null;
        target.listPics = null;
        target.mBlessNumber = null;
    }
}
