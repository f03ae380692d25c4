/*
 * Binds DanganStuIV's five view fields by id on construction and nulls them on unbind. Each lookup
 * goes through Utils.findRequiredViewAsType, which fails on a missing or differently typed view.
 * The stored target lets unbind run once and throw on any later call.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class DanganStuIV_ViewBinding implements Unbinder{
    private DanganStuIV target;

    @UiThread
    public DanganStuIV_ViewBinding(DanganStuIV target) {
        // Passing the item as both target and source means the lookups search the item's own view
        // tree.
        this(target, target);
    }

    @UiThread
    public DanganStuIV_ViewBinding(DanganStuIV target, View source) {
        this.target = target;

        target.sdvAvatar = Utils.findRequiredViewAsType(source,R.id.sdv_avatar,"field 'sdvAvatar'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source,R.id.tv_name,"field 'tvName'", TextView.class);
        target.tvStuNumber = Utils.findRequiredViewAsType(source,R.id.tv_stu_number,"field 'tvStuNumber'", TextView.class);
        target.tvMajor = Utils.findRequiredViewAsType(source,R.id.tv_major,"field 'tvMajor'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source,R.id.tv_score,"field 'tvScore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DanganStuIV target = this.target;
        // Because target is set to null just below, any repeat call reaches this line and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvAvatar = null;
        target.tvName = null;
        target.tvStuNumber = null;
        target.tvMajor = null;
        target.tvScore = null;
    }
}
