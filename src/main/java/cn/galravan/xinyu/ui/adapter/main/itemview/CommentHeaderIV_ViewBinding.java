/*
 * Connects CommentHeaderIV's three view fields to the views with matching ids under a source view,
 * and clears them again on unbind.
 */
package cn.galravan.xinyu.ui.adapter.main.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class CommentHeaderIV_ViewBinding implements Unbinder {
    private CommentHeaderIV target;

    /**
     * With one argument, the item view is both the target and the root searched for the ids.
     */
    @UiThread
    public CommentHeaderIV_ViewBinding(CommentHeaderIV target) {
        this(target, target);
    }

    @UiThread
    public CommentHeaderIV_ViewBinding(CommentHeaderIV target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view has the id or the view is not of the given
        // class, and the quoted field name appears in that error.
        target.mCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'mCommentNumber'", AppCompatTextView.class);
        target.mVotedBtn = Utils.findRequiredViewAsType(source, R.id.iv_voted, "field 'mVotedBtn'", AppCompatImageButton.class);
        target.mVotedNumber = Utils.findRequiredViewAsType(source, R.id.tv_voted_number, "field 'mVotedNumber'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentHeaderIV target = this.target;
        // A second unbind throws. Because this.target is nulled first, the fields are then cleared
        // through the local copy.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommentNumber = null;
        target.mVotedBtn = null;
        target.mVotedNumber = null;
    }
}
