/*
 * Connects the thirteen BindView fields of a ShortVideoItem to views in its layout and releases
 * them again. The two-argument constructor resolves each id under the source view and assigns the
 * typed result to the target's field. unbind nulls every one of those fields and the target
 * reference. Any missing id or wrong view type stops construction with an exception that names the
 * field.
 */
package cn.galravan.xinyu.ui.adapter.main.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ShortVideoItem_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private ShortVideoItem target;

    @UiThread
    public ShortVideoItem_ViewBinding(ShortVideoItem target) {
        // Searches inside the item view itself, so its layout must already be inflated.
        this(target, target);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoItem target = this.target;
        // Guards against a double release, so the binding cannot be reused after this point.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each reference lets the views be collected even if the item object stays
        // reachable.
        target.mLlSend = null;
        target.mIvbVoted = null;
        target.mTvVotedNumber = null;
        target.mLlLike = null;
        target.mIvReply = null;
        target.mTvReplyNumber = null;
        target.mLlComment = null;
        target.mIvIcon = null;
        target.mTvUserName = null;
        target.mTvSchool = null;
        target.mTvPubTime = null;
        target.mTvContent = null;
        target.mIvMenu = null;
    }

    @UiThread
    public ShortVideoItem_ViewBinding(ShortVideoItem target, View source) {
        this.target = target;

        // Each lookup is independent of the others, but the first one that fails aborts the rest
        // of construction.
        target.mLlSend = Utils.findRequiredViewAsType(source, R.id.ll_send_root, "field 'mLlSend'", LinearLayout.class);
        target.mIvbVoted = Utils.findRequiredViewAsType(source, R.id.iv_voted, "field 'mIvbVoted'", ImageView.class);
        target.mTvVotedNumber = Utils.findRequiredViewAsType(source, R.id.tv_voted_number, "field 'mTvVotedNumber'", AppCompatTextView.class);
        target.mLlLike = Utils.findRequiredViewAsType(source, R.id.ll_like_root, "field 'mLlLike'", LinearLayout.class);
        target.mIvReply = Utils.findRequiredViewAsType(source, R.id.iv_reply, "field 'mIvReply'", ImageView.class);
        target.mTvReplyNumber = Utils.findRequiredViewAsType(source, R.id.tv_reply_number, "field 'mTvReplyNumber'", AppCompatTextView.class);
        target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment_root, "field 'mLlComment'", LinearLayout.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", SimpleDraweeView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", AppCompatTextView.class);
        target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", AppCompatTextView.class);
        // Both tv_school and tv_pub_time are bound, but ShortVideoItem.bind writes the time only
        // into the tv_school view.
        target.mTvPubTime = Utils.findRequiredViewAsType(source, R.id.tv_pub_time, "field 'mTvPubTime'", AppCompatTextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
    }
}
