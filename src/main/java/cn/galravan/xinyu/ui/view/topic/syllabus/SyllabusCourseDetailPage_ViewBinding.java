package cn.galravan.xinyu.ui.view.topic.syllabus;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

/**
 * Binds the views of the page by id; a view missing from the layout makes binding throw,
 * naming the field.
 */
public class SyllabusCourseDetailPage_ViewBinding<T extends SyllabusCourseDetailPage> extends BaseActivity_ViewBinding<T> {
    /**
     * Must run on the UI thread. All three views are required, including the container for the
     * class times.
     */
    @UiThread
    public SyllabusCourseDetailPage_ViewBinding(T target, View source) {
        super(target, source);

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvName'", TextView.class);
        target.mTvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_class_teacher, "field 'mTvTeacher'", TextView.class);
        target.mLlTimes = Utils.findRequiredViewAsType(source, R.id.ll_class_times, "field 'mLlTimes'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before the base unbinding so the fields can still be cleared. Nulling
        // them lets the page drop its views.
        T target = this.target;
        super.unbind();

        target.mTvName = null;
        target.mTvTeacher = null;
        target.mLlTimes = null;
    }
}
