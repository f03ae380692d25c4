/*
 * Sets a news card's container, cover, title, comment count and time fields on NewsDefaultIV, or
 * on a subtype given as T, and nulls them again in unbind. There is no one-argument constructor,
 * so the caller always passes the view to search.
 */
package cn.galravan.xinyu.ui.view.adapter.newmainpage.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views of the item view by id; a view missing from the layout makes binding throw,
 * naming the field.
 */
public class NewsDefaultIV_ViewBinding<T extends NewsDefaultIV> implements Unbinder {
    /**
     * Being protected and typed as T lets a subclass of this binding reach the target as its own
     * subtype and bind further views.
     */
    protected T target;

    @UiThread
    public NewsDefaultIV_ViewBinding(T target, View source) {
        this.target = target;

        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", SimpleDraweeView.class);
        target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
        target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rlContent = null;
        target.coverImg = null;
        target.topicTitle = null;
        target.tvComments = null;
        target.tvTime = null;

        // Unlike the other bindings, the reference is cleared only at the end, after all five
        // fields.
        this.target = null;
    }
}
