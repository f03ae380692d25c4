/*
 * Looks up the five widgets a StudentIV needs (header letter, avatar, name, call-phone area and
 * top divider) by resource id and stores them in its fields. unbind nulls those fields and the
 * held target, so each binding releases its views exactly once.
 */
package cn.galravan.xinyu.ui.adapter.teacher.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class StudentIV_ViewBinding implements Unbinder {
    private StudentIV target;

    @UiThread
    public StudentIV_ViewBinding(StudentIV target) {
        // The item view serves as the root in which the child ids are searched.
        this(target, target);
    }

    @UiThread
    public StudentIV_ViewBinding(StudentIV target, View source) {
        this.target = target;

        target.tvLetter = Utils.findRequiredViewAsType(source, R.id.contact_catalog, "field 'tvLetter'", TextView.class);
        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'civAvatar'", SimpleDraweeView.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'tvContactName'", TextView.class);
        target.mCallPhone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'mCallPhone'", LinearLayout.class);
        // The top divider is fetched as a plain View, so only its presence is checked.
        target.vDividerTop = Utils.findRequiredView(source, R.id.divider_top, "field 'vDividerTop'");
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentIV target = this.target;
        // unbind is single-use: a second call throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLetter = null;
        target.civAvatar = null;
        target.tvContactName = null;
        target.mCallPhone = null;
        target.vDividerTop = null;
    }
}
