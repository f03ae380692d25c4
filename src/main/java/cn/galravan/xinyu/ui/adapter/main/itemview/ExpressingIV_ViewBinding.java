/*
 * Assigns ExpressingIV's seven view fields from the views with matching ids under a source view,
 * and nulls them on unbind.
 */
package cn.galravan.xinyu.ui.adapter.main.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ExpressingIV_ViewBinding implements Unbinder {
    private ExpressingIV target;

    /**
     * With one argument, the item view serves as its own search root.
     */
    @UiThread
    public ExpressingIV_ViewBinding(ExpressingIV target) {
        this(target, target);
    }

    @UiThread
    public ExpressingIV_ViewBinding(ExpressingIV target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the found view is not the requested class.
        // The quoted field name appears in that error.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", AppCompatTextView.class);
        // The recipient label is the view with id tv_school.
        target.mTvToUser = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvToUser'", AppCompatTextView.class);
        target.mTvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvPublishTime'", AppCompatTextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'mTvContent'", AppCompatTextView.class);
        target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", SimpleDraweeView.class);
        target.mTvReplyNumber = Utils.findRequiredViewAsType(source, R.id.tv_reply_number, "field 'mTvReplyNumber'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind may run once. A second call finds target null and throws IllegalStateException.
        ExpressingIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these are nulled, a later bind on the item view would throw NullPointerException
        // at mAvatar.
        target.mAvatar = null;
        target.mTvUserName = null;
        target.mTvToUser = null;
        target.mTvPublishTime = null;
        target.mTvContent = null;
        target.mIvOne = null;
        target.mTvReplyNumber = null;
    }
}
