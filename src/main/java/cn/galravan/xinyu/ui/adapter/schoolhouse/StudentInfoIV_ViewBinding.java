/*
 * Connects the eight view fields of a student row to the views of its layout, and releases them on
 * unbind. The one-argument constructor searches the row view itself. Binding must happen before
 * bind reads any field, because until then every field is null, and after unbind they are all null
 * again.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class StudentInfoIV_ViewBinding implements Unbinder {
    private StudentInfoIV target;

    @UiThread
    public StudentInfoIV_ViewBinding(StudentInfoIV target) {
        this(target, target);
    }

    @UiThread
    public StudentInfoIV_ViewBinding(StudentInfoIV target, View source) {
        this.target = target;

        // A missing id or a view of another class stops binding with an exception, so the layout
        // must define all eight ids with these types.
        target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
        target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStuNumber = Utils.findRequiredViewAsType(source, R.id.tv_stu_number, "field 'tvStuNumber'", TextView.class);
        target.tvAcademy = Utils.findRequiredViewAsType(source, R.id.tv_academy, "field 'tvAcademy'", TextView.class);
        target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
        target.tvClazz = Utils.findRequiredViewAsType(source, R.id.tv_clazz, "field 'tvClazz'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentInfoIV target = this.target;
        // target is set to null before the fields are cleared, so a second unbind call fails here
        // rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvAvatar = null;
        target.ivFlag = null;
        target.tvName = null;
        target.tvStuNumber = null;
        target.tvAcademy = null;
        target.tvMajor = null;
        target.tvClazz = null;
        target.tvReason = null;
    }
}
