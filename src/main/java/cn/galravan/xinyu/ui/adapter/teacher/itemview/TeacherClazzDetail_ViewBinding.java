/*
 * Binds the seven widgets of a TeacherClazzDetail row by resource id into its fields and clears
 * them all on unbind. The held target is the binding's only state: the constructor sets it, and
 * unbind reads it, nulls it, then nulls each field, which makes the binding single-use.
 */
package cn.galravan.xinyu.ui.adapter.teacher.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

@SuppressWarnings("All")
public class TeacherClazzDetail_ViewBinding implements Unbinder {
    private TeacherClazzDetail target;

    @UiThread
    public TeacherClazzDetail_ViewBinding(TeacherClazzDetail target) {
        // The item view doubles as the root searched for child ids.
        this(target, target);
    }

    @UiThread
    public TeacherClazzDetail_ViewBinding(TeacherClazzDetail target, View source) {
        this.target = target;

        // Every lookup here is typed, so a missing id or a widget of another class throws, naming
        // the quoted field in the message.
        target.mClazzName = Utils.findRequiredViewAsType(source, R.id.tv_clazz_name, "field 'mClazzName'", TextView.class);
        target.mTvClazz = Utils.findRequiredViewAsType(source, R.id.tv_clazz, "field 'mTvClazz'", TextView.class);
        target.mIdenNum = Utils.findRequiredViewAsType(source, R.id.inden_num, "field 'mIdenNum'", TextView.class);
        target.mStudentNum = Utils.findRequiredViewAsType(source, R.id.student_num, "field 'mStudentNum'", TextView.class);
        target.mCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCheck'", CheckBox.class);
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
        target.mTvChoos = Utils.findRequiredViewAsType(source, R.id.tv_choose_teacher, "field 'mTvChoos'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherClazzDetail target = this.target;
        // Throws on a second unbind, since the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so even an interrupted unbind cannot be
        // repeated.
        this.target = null;

        target.mClazzName = null;
        target.mTvClazz = null;
        target.mIdenNum = null;
        target.mStudentNum = null;
        target.mCheck = null;
        target.mIv = null;
        target.mTvChoos = null;
    }
}
