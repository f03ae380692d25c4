/*
 * Binds each field of HousePersonInfoIV2 to the view with the matching id inside a source view,
 * and clears those fields again on unbind. The one-argument constructor uses the target itself as
 * the source, which lets a custom view bind its own inflated children. The instance keeps the
 * target until unbind, and unbind may be called only once.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class HousePersonInfoIV2_ViewBinding implements Unbinder {
    private HousePersonInfoIV2 target;

    @UiThread
    public HousePersonInfoIV2_ViewBinding(HousePersonInfoIV2 target) {
        this(target, target);
    }

    @UiThread
    public HousePersonInfoIV2_ViewBinding(HousePersonInfoIV2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if an id is missing or the
        // view has another type, so the layout must contain all ten views.
        target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStuNumber = Utils.findRequiredViewAsType(source, R.id.tv_stu_number, "field 'tvStuNumber'", TextView.class);
        target.tvAcademy = Utils.findRequiredViewAsType(source, R.id.tv_academy, "field 'tvAcademy'", TextView.class);
        target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
        target.tvClazz = Utils.findRequiredViewAsType(source, R.id.tv_clazz, "field 'tvClazz'", TextView.class);
        target.llCheckRoot = Utils.findRequiredViewAsType(source, R.id.ll_check_root, "field 'llCheckRoot'", LinearLayout.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", Button.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HousePersonInfoIV2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a second unbind call hits the exception above rather than
        // clearing twice.
        this.target = null;

        // Clearing the fields releases the card's references to its views; any later use of them
        // in bind would meet null.
        target.sdvAvatar = null;
        target.tvName = null;
        target.tvStuNumber = null;
        target.tvAcademy = null;
        target.tvMajor = null;
        target.tvClazz = null;
        target.llCheckRoot = null;
        target.rvPics = null;
        target.btnDel = null;
        target.btnSubmit = null;
    }
}
