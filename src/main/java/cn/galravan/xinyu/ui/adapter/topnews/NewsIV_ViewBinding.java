/*
 * Attaches NewsIV's title and time text views by id and detaches them in unbind, which refuses to
 * run a second time.
 */
package cn.galravan.xinyu.ui.adapter.topnews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class NewsIV_ViewBinding implements Unbinder {
    private NewsIV target;

    @UiThread
    public NewsIV_ViewBinding(NewsIV target) {
        // Uses the item view as both target and search root.
        this( target, target );
    }

    @UiThread
    public NewsIV_ViewBinding(NewsIV target, View source) {
        this.target = target;

        // Both ids must exist in source as TextViews, otherwise the lookup fails and names the
        // field.
        target.topicTitle = Utils.findRequiredViewAsType( source, R.id.topic_title, "field 'topicTitle'", TextView.class );
        target.tvTime = Utils.findRequiredViewAsType( source, R.id.tv_time, "field 'tvTime'", TextView.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsIV target = this.target;
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        // Clearing target at the start turns any later unbind into an IllegalStateException.
        this.target = null;

        target.topicTitle = null;
        target.tvTime = null;
    }
}
