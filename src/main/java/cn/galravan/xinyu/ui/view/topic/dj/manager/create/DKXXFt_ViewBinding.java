/*
 * Connects the fragment's eight view fields to views in its inflated layout and clears them on
 * unbind. The constructor looks up each id in source, casts it to the field's type and assigns it,
 * and the quoted field name is used in the error if a view is missing. unbind calls the base
 * first, then nulls every field so the fragment keeps no views afterwards.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager.create;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

public class DKXXFt_ViewBinding<T extends DKXXFt> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public DKXXFt_ViewBinding(T target, View source) {
        super(target, source);

        // The ids end in _2, so the layout must use these ids rather than those in the other
        // create form.
        target.clBeginTime = Utils.findRequiredViewAsType(source, R.id.cl_begin_time_2, "field 'clBeginTime'", ConstraintLayout.class);
        target.clFinishTime = Utils.findRequiredViewAsType(source, R.id.cl_finish_time_2, "field 'clFinishTime'", ConstraintLayout.class);
        target.llRequire = Utils.findRequiredViewAsType(source, R.id.ll_require, "field 'llRequire'", LinearLayout.class);
        target.clNumberRoot = Utils.findRequiredViewAsType(source, R.id.cl_number_root, "field 'clNumberRoot'", ConstraintLayout.class);
        target.clCourseRoot = Utils.findRequiredViewAsType(source, R.id.cl_course_root, "field 'clCourseRoot'", ConstraintLayout.class);
        target.llCourseRoot = Utils.findRequiredViewAsType(source, R.id.ll_course_root, "field 'llCourseRoot'", LinearLayout.class);
        target.clExecutor = Utils.findRequiredViewAsType(source, R.id.cl_executor_2, "field 'clExecutor'", ConstraintLayout.class);
        target.tvExecutors = Utils.findRequiredViewAsType(source, R.id.tv_executor_2, "field 'tvExecutors'", TextView.class);
    }

    /**
     * Reads the target into a local before the base unbinds, then clears the same eight fields the
     * constructor assigned.
     */
    @Override
    public void unbind() {
        DKXXFt target = (DKXXFt) this.target;

        super.unbind();

        target.clBeginTime = null;
        target.clFinishTime = null;
        target.llRequire = null;
        target.clNumberRoot = null;
        target.clCourseRoot = null;
        target.llCourseRoot = null;
        target.clExecutor = null;
        target.tvExecutors = null;
    }
}
