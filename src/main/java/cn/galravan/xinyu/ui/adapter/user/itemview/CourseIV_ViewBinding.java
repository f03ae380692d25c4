/*
 * Wires CourseIV's five views from its layout by id: cover image, course name, teacher name,
 * progress label and progress bar. unbind sets all five back to null. One binding object belongs
 * to one target, and its unbind works once.
 */
package cn.galravan.xinyu.ui.adapter.user.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class CourseIV_ViewBinding implements Unbinder {
    private CourseIV target;

    @UiThread
    public CourseIV_ViewBinding(CourseIV target) {
        // The item view serves as the source because it already contains the inflated course
        // layout.
        this( target, target );
    }

    @UiThread
    public CourseIV_ViewBinding(CourseIV target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is absent or the view has another
        // class, for example a progress_bar that is not a ProgressBar.
        target.mCourseCover = Utils.findRequiredViewAsType( source, R.id.course_cover, "field 'mCourseCover'", SimpleDraweeView.class );
        target.mCourseName = Utils.findRequiredViewAsType( source, R.id.course_name, "field 'mCourseName'", TextView.class );
        target.mTeacherName = Utils.findRequiredViewAsType( source, R.id.teacher_name, "field 'mTeacherName'", TextView.class );
        target.mProgress = Utils.findRequiredViewAsType( source, R.id.progress, "field 'mProgress'", TextView.class );
        target.progressBar = Utils.findRequiredViewAsType( source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseIV target = this.target;
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        // Because target is nulled first, a second unbind throws IllegalStateException instead of
        // touching released views.
        this.target = null;

        target.mCourseCover = null;
        target.mCourseName = null;
        target.mTeacherName = null;
        target.mProgress = null;
        target.progressBar = null;
    }
}
