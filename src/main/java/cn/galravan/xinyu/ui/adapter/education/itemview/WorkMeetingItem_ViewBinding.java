/*
 * Fills WorkMeetingItem's title, time and picture fields from tv_meeting_title, tv_time and
 * iv_picture, and clears them on unbind. Each view is required and cast to its field's type.
 * unbind works only once, because it drops the target before clearing the fields.
 */
package cn.galravan.xinyu.ui.adapter.education.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class WorkMeetingItem_ViewBinding implements Unbinder {
    private WorkMeetingItem target;

    @UiThread
    public WorkMeetingItem_ViewBinding(WorkMeetingItem target) {
        // Passing the target twice makes the item view the root searched for the three children.
        this(target, target);
    }

    @UiThread
    public WorkMeetingItem_ViewBinding(WorkMeetingItem target, View source) {
        this.target = target;

        target.tvMeetingTitle = Utils.findRequiredViewAsType(source, R.id.tv_meeting_title, "field 'tvMeetingTitle'", AppCompatTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkMeetingItem target = this.target;
        if (target == null) {
            // This is reached when unbind is called again after the fields were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMeetingTitle = null;
        target.tvTime = null;
        target.ivPicture = null;
    }
}
