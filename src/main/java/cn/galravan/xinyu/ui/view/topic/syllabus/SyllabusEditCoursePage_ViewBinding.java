package cn.galravan.xinyu.ui.view.topic.syllabus;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

/**
 * Binds the views of the page by id; a view missing from the layout makes binding throw,
 * naming the field.
 */
public class SyllabusEditCoursePage_ViewBinding<T extends SyllabusEditCoursePage> extends BaseActivity_ViewBinding<T> {
    /**
     * Must run on the UI thread. All four views are required, including the add-time button.
     */
    @UiThread
    public SyllabusEditCoursePage_ViewBinding(T target, View source) {
        super(target, source);

        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_class_name, "field 'mEtName'", EditText.class);
        target.mEtTeacher = Utils.findRequiredViewAsType(source, R.id.et_class_teacher, "field 'mEtTeacher'", EditText.class);
        target.mLlTimes = Utils.findRequiredViewAsType(source, R.id.ll_class_times, "field 'mLlTimes'", LinearLayout.class);
        target.mBtnAddTime = Utils.findRequiredViewAsType(source, R.id.btn_add_time, "field 'mBtnAddTime'", Button.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before the base unbinding so the fields can still be cleared. Nulling
        // them lets the page drop its views after it is destroyed.
        T target = this.target;
        super.unbind();

        target.mEtName = null;
        target.mEtTeacher = null;
        target.mLlTimes = null;
        target.mBtnAddTime = null;
    }
}
