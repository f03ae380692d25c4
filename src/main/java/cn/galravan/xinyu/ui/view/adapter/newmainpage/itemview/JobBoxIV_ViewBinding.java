/*
 * Connects the four view fields of a JobBoxIV to views found under a source view, and clears them
 * again on unbind. The constructor must run before bindItem uses the fields. unbind works only
 * once: the first call sets target to null, so a second call throws.
 */
package cn.galravan.xinyu.ui.view.adapter.newmainpage.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class JobBoxIV_ViewBinding<T extends JobBoxIV> implements Unbinder {
	protected T target;

	@UiThread
	public JobBoxIV_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup needs the id to exist under source and the view to be of the stated class,
		// or construction fails. The quoted field name is used in that failure message.
		target.tvSubjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_subject_title, "field 'tvSubjectTitle'", AppCompatTextView.class);
		target.ivSubjectCover = Utils.findRequiredViewAsType(source, R.id.iv_subject_cover, "field 'ivSubjectCover'", SimpleDraweeView.class);
		target.tvSubjectTime = Utils.findRequiredViewAsType(source, R.id.tv_subject_time, "field 'tvSubjectTime'", AppCompatTextView.class);
		target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_subject, "field 'ivSubject'", AppCompatImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// Nulling the fields and then target leaves neither this binding nor the JobBoxIV holding
		// the views.
		target.tvSubjectTitle = null;
		target.ivSubjectCover = null;
		target.tvSubjectTime = null;
		target.ivSubject = null;

		this.target = null;
	}
}
