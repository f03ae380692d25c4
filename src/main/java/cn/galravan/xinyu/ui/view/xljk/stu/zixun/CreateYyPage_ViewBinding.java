/*
 * Binds CreateYyPage's six view fields to their layout ids and clears them again on unbind. Each
 * lookup goes through ButterKnife's findRequiredViewAsType, which throws an exception naming the
 * field, rather than leaving it null, when the id is missing or has another type. The one-argument
 * constructor binds against the activity's decor view, so the content view must already be set.
 * unbind nulls the target first, so a second call throws; it then clears every field and lets the
 * superclass release its own bindings.
 */
package cn.galravan.xinyu.ui.view.xljk.stu.zixun;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class CreateYyPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only until unbind; a null value marks the binding as already cleared.
     */
    private CreateYyPage target;

    @UiThread
    public CreateYyPage_ViewBinding(CreateYyPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        CreateYyPage target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.sdvAvatar = null;
        target.tvName = null;
        target.tvZw = null;
        target.tvAppoint = null;
        target.tvTime = null;
        target.btnSure = null;
        super.unbind();
    }

    @UiThread
    public CreateYyPage_ViewBinding(CreateYyPage target, View source) {
        super(target, source);
        this.target = target;
        target.sdvAvatar = Utils.findRequiredViewAsType(source,
                R.id.sdv_avatar, "field 'sdvAvatar'",
                SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source,
                R.id.tv_name, "field 'tvName'",
                TextView.class);
        target.tvZw = Utils.findRequiredViewAsType(source,
                R.id.tv_zw, "field 'tvZw'",
                TextView.class);
        target.tvAppoint = Utils.findRequiredViewAsType(source,
                R.id.tv_appoint, "field 'tvAppoint'",
                TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source,
                R.id.tv_time, "field 'tvTime'",
                TextView.class);
        target.btnSure = Utils.findRequiredViewAsType(source,
                R.id.btn_sure, "field 'btnSure'",
                Button.class);
    }
}
