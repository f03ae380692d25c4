/*
 * Butter Knife binding for LiveLooksCommentIV: the constructor looks up four views by id within
 * source and assigns them to the target's fields, and unbind nulls those fields and the target.
 * The lookups are required, so a missing id or a view of the wrong class throws during binding,
 * and unbinding twice throws too.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class LiveLooksCommentIV_ViewBinding<T extends LiveLooksCommentIV> implements Unbinder {
    protected T target;

    @UiThread
    public LiveLooksCommentIV_ViewBinding(T target, View source) {
        this.target = target;

        target.tvLookNumber = Utils.findRequiredViewAsType(source, R.id.tv_look_number, "field 'tvLookNumber'", AppCompatTextView.class);
        target.rvLooks = Utils.findRequiredViewAsType(source, R.id.rv_looks, "field 'rvLooks'", RecyclerView.class);
        target.tvSignNumber = Utils.findRequiredViewAsType(source, R.id.tv_sign_number, "field 'tvSignNumber'", AppCompatTextView.class);
        target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tvCommentNumber'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // After this the item view's fields are null, so bind must not run on it again.
        target.tvLookNumber = null;
        target.rvLooks = null;
        target.tvSignNumber = null;
        target.tvCommentNumber = null;

        this.target = null;
    }
}
