/*
 * Binds the nine views of a Comment2IV comment row into its fields and nulls them on unbind().
 * Every lookup is required, so the layout must contain each id with a matching type.
 */
package cn.galravan.xinyu.ui.adapter.main.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class Comment2IV_ViewBinding implements Unbinder {
    private Comment2IV target;

    @UiThread
    public Comment2IV_ViewBinding(Comment2IV target) {
        // Uses the row itself as the root for the view lookups.
        this(target, target);
    }

    @UiThread
    public Comment2IV_ViewBinding(Comment2IV target, View source) {
        this.target = target;

        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'civAvatar'", SimpleDraweeView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", AppCompatTextView.class);
        // The field named tvCommentTime is taken from the view with id tv_school and cast to
        // AppCompatTextView.
        target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvCommentTime'", AppCompatTextView.class);
        target.ivbVoted = Utils.findRequiredViewAsType(source, R.id.iv_voted, "field 'ivbVoted'", AppCompatImageButton.class);
        target.tvVotedNumber = Utils.findRequiredViewAsType(source, R.id.tv_voted_number, "field 'tvVotedNumber'", AppCompatTextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'tvContent'", AppCompatTextView.class);
        target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
        target.rlIndicate = Utils.findRequiredViewAsType(source, R.id.rl_indicate, "field 'rlIndicate'", RelativeLayout.class);
        // The divider is found as a plain View with no cast, so any view type works under
        // v_divider.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        Comment2IV target = this.target;
        // A cleared binding cannot be unbound again. The second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled after the guard, in the same order as they were assigned.
        target.civAvatar = null;
        target.tvUserName = null;
        target.tvCommentTime = null;
        target.ivbVoted = null;
        target.tvVotedNumber = null;
        target.tvContent = null;
        target.mIvMenu = null;
        target.rlIndicate = null;
        target.vDivider = null;
    }
}
