/*
 * Looks up the four subject views of a JobBoxIV by resource id and stores them in its fields, then
 * clears them again in unbind. The constructor must run before any code reads those fields, and
 * unbind works only once per instance.
 */
package cn.galravan.xinyu.ui.adapter.newmainpage.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class JobBoxIV_ViewBinding implements Unbinder {
    private JobBoxIV target;

    @UiThread
    public JobBoxIV_ViewBinding(JobBoxIV target) {
        // With no separate source, the target view itself is the root searched for the child ids.
        this(target, target);
    }

    @UiThread
    public JobBoxIV_ViewBinding(JobBoxIV target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the requested
        // class; the quoted field name goes into that error message.
        target.tvSubjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_subject_title, "field 'tvSubjectTitle'", AppCompatTextView.class);
        target.ivSubjectCover = Utils.findRequiredViewAsType(source, R.id.iv_subject_cover, "field 'ivSubjectCover'", SimpleDraweeView.class);
        target.tvSubjectTime = Utils.findRequiredViewAsType(source, R.id.tv_subject_time, "field 'tvSubjectTime'", AppCompatTextView.class);
        target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_subject, "field 'ivSubject'", AppCompatImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        JobBoxIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubjectTitle = null;
        target.ivSubjectCover = null;
        target.tvSubjectTime = null;
        target.ivSubject = null;
    }
}
