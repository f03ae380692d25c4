/*
 * Connects WorkMeetingItem's three view fields to the views with matching ids under a source view,
 * and clears them on unbind. The constructor does every lookup at once. unbind may run only once,
 * because a second call finds target null and throws.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class WorkMeetingItem_ViewBinding<T extends WorkMeetingItem> implements Unbinder {
	protected T target;

	@UiThread
	public WorkMeetingItem_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup throws instead of leaving a null field when the id is missing under source
		// or the view there has a different class.
		target.tvMeetingTitle = Utils.findRequiredViewAsType(source, R.id.tv_meeting_title, "field 'tvMeetingTitle'", AppCompatTextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
		target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", SimpleDraweeView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tvMeetingTitle = null;
		target.tvTime = null;
		target.ivPicture = null;

		this.target = null;
	}
}
