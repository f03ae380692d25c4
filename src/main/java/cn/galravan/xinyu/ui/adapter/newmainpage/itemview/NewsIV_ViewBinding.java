/*
 * Fills NewsIV's cover, title and time fields from the views with the matching ids, and nulls them
 * in unbind.
 */
package cn.galravan.xinyu.ui.adapter.newmainpage.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class NewsIV_ViewBinding implements Unbinder {
    private NewsIV target;

    @UiThread
    public NewsIV_ViewBinding(NewsIV target) {
        // The item view is its own lookup root.
        this(target, target);
    }

    @UiThread
    public NewsIV_ViewBinding(NewsIV target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is of another type than the field expects, and
        // names the field in the message.
        target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", SimpleDraweeView.class);
        target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewsIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail with the exception above instead of
        // running twice.
        this.target = null;

        target.coverImg = null;
        target.topicTitle = null;
        target.tvTime = null;
    }
}
