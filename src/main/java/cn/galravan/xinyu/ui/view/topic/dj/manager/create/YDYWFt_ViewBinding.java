/*
 * Binds the fragment's view fields to views in the inflated layout by id, after the base binding
 * has run, and clears those fields again on unbind. The fields set here correspond one to one with
 * the @BindView fields declared in YDYWFt.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager.create;

import android.support.annotation.UiThread;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

public class YDYWFt_ViewBinding<T extends cn.galravan.xinyu.ui.view.topic.dj.manager.create.YDYWFt> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public YDYWFt_ViewBinding(final T target, android.view.View source) {
        super(target, source);

        // findRequiredViewAsType fails when the id is absent or the view has another type, so each
        // of these ids must exist in the layout with the named type.
        target.clBeginTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cl_begin_time_2, "field 'clBeginTime'", android.support.constraint.ConstraintLayout.class);
        target.clFinishTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cl_finish_time_2, "field 'clFinishTime'", android.support.constraint.ConstraintLayout.class);
        target.llRequire = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_require, "field 'llRequire'", android.widget.LinearLayout.class);
        target.clKctype = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cl_kctype, "field 'clKctype'", android.support.constraint.ConstraintLayout.class);
        target.clNumberRoot = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cl_number_root, "field 'clNumberRoot'", android.support.constraint.ConstraintLayout.class);
        target.clCourseRoot = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cl_course_root, "field 'clCourseRoot'", android.support.constraint.ConstraintLayout.class);
        target.llCourseRoot = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_course_root, "field 'llCourseRoot'", android.widget.LinearLayout.class);
        target.clExecutor = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cl_executor_2, "field 'clExecutor'", android.support.constraint.ConstraintLayout.class);
        target.tvExecutors = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_executor_2, "field 'tvExecutors'", android.widget.TextView.class);
    }

    @Override
    public void unbind() {
        // Captures the target before the base unbind runs, then nulls each view field so the
        // fragment keeps no references to its old view hierarchy.
        YDYWFt target = (YDYWFt) this.target;
        super.unbind();

        target.clBeginTime = null;
        target.clFinishTime = null;
        target.llRequire = null;
        target.clKctype = null;
        target.clNumberRoot = null;
        target.clCourseRoot = null;
        target.llCourseRoot = null;
        target.clExecutor = null;
        target.tvExecutors = null;
    }
}
