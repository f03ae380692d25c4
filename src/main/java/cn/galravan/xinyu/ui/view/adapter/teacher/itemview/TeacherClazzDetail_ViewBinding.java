/*
 * Ties TeacherClazzDetail's annotated fields to seven views of its layout. The constructor
 * resolves each id from source with a type check, and unbind nulls every field and drops the
 * target. The layout must contain all seven ids, including the unused inden_num, iv and
 * tv_choose_teacher, or construction fails.
 */
package cn.galravan.xinyu.ui.view.adapter.teacher.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class TeacherClazzDetail_ViewBinding<T extends TeacherClazzDetail> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws IllegalStateException naming the field when its view is missing or of
     * another type.
     */
    @UiThread
    public TeacherClazzDetail_ViewBinding(T target, View source) {
        this.target = target;

        target.mClazzName = Utils.findRequiredViewAsType(source, R.id.tv_clazz_name, "field 'mClazzName'",
                TextView.class);
        target.mTvClazz = Utils.findRequiredViewAsType(source, R.id.tv_clazz, "field 'mTvClazz'",
                TextView.class);
        target.mIdenNum = Utils.findRequiredViewAsType(source, R.id.inden_num, "field 'mIdenNum'",
                TextView.class);
        target.mStudentNum = Utils.findRequiredViewAsType(source, R.id.student_num, "field 'mStudentNum'",
                TextView.class);
        target.mCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCheck'",
                CheckBox.class);
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'",
                ImageView.class);
        target.mTvChoos = Utils.findRequiredViewAsType(source, R.id.tv_choose_teacher, "field 'mTvChoos'",
                TextView.class);
    }

    @Override
    @CallSuper

    public void unbind() {
        T target = this.target;
        // A repeated unbind throws rather than clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Every field bound in the constructor is nulled here, so after unbind the target holds no
        // references to its child views.
        target.mClazzName = null;
        target.mTvClazz = null;
        target.mIdenNum = null;
        target.mStudentNum = null;
        target.mCheck = null;
        target.mIv = null;
        target.mTvChoos = null;

        this.target = null;
    }
}
