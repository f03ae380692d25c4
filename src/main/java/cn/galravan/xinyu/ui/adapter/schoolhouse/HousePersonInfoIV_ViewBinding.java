/*
 * Binds the avatar and five text fields of HousePersonInfoIV: the constructor looks up each
 * required view by id in source and assigns it to the target's field, and unbind nulls them again.
 * The one-argument form binds the target against its own children. A cleared target marks the
 * binding as spent, so unbind works only once.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class HousePersonInfoIV_ViewBinding implements Unbinder {
    private HousePersonInfoIV target;

    @UiThread
    public HousePersonInfoIV_ViewBinding(HousePersonInfoIV target) {
        this(target, target);
    }

    @UiThread
    public HousePersonInfoIV_ViewBinding(HousePersonInfoIV target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or holds a view of another type.
        target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStuNumber = Utils.findRequiredViewAsType(source, R.id.tv_stu_number, "field 'tvStuNumber'", TextView.class);
        target.tvAcademy = Utils.findRequiredViewAsType(source, R.id.tv_academy, "field 'tvAcademy'", TextView.class);
        target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
        target.tvClazz = Utils.findRequiredViewAsType(source, R.id.tv_clazz, "field 'tvClazz'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HousePersonInfoIV target = this.target;
        // A null target means unbind already ran, and a repeat call is reported as an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvAvatar = null;
        target.tvName = null;
        target.tvStuNumber = null;
        target.tvAcademy = null;
        target.tvMajor = null;
        target.tvClazz = null;
    }
}
