/*
 * Connects ActivityCommentIV2's name, time and content fields to their views by ID, then releases
 * them in unbind. Passing only the target makes the item view its own lookup source. Calls must
 * happen on the UI thread.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ActivityCommentIV2_ViewBinding implements Unbinder {
    private ActivityCommentIV2 target;

    @UiThread
    public ActivityCommentIV2_ViewBinding(ActivityCommentIV2 target) {
        this(target, target);
    }

    @UiThread
    public ActivityCommentIV2_ViewBinding(ActivityCommentIV2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field description when an ID is absent or
        // the type differs.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityCommentIV2 target = this.target;
        // Unbinding twice is rejected; the first call nulls target, so the second one finds
        // nothing to clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTime = null;
        target.tvContent = null;
    }
}
