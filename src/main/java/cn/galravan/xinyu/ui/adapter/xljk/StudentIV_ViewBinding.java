/*
 * Looks up StudentIV's seven fields by id when constructed: the avatar, five text views and the
 * cancel button. unbind nulls each of them. Utils.findRequiredViewAsType fails when a view is
 * missing or of another type, so an id that is renamed or retyped in the layout breaks at
 * construction. unbind may be called once; a second call throws.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class StudentIV_ViewBinding implements Unbinder {


    private StudentIV target;


    @UiThread
    public StudentIV_ViewBinding(StudentIV target) {
        // Delegates with the item as its own source view.
        this(target, target);
    }

    @UiThread
    public StudentIV_ViewBinding(StudentIV target, View source) {
        this.target = target;

        target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'",
                SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStuNumber = Utils.findRequiredViewAsType(source, R.id.tv_stu_number, "field 'tvStuNumber'",
                TextView.class);
        target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
        target.tvClazz = Utils.findRequiredViewAsType(source, R.id.tv_clazz, "field 'tvClazz'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);

        // The view with id btn_cancel must be a Button, matching the field's type in StudentIV.
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because the target is dropped here first, the null check above stops a second unbind.
        this.target = null;

        target.sdvAvatar = null;
        target.tvName = null;
        target.tvStuNumber = null;
        target.tvMajor = null;
        target.tvClazz = null;
        target.tvTime = null;

        target.btnCancel = null;

    }
}
