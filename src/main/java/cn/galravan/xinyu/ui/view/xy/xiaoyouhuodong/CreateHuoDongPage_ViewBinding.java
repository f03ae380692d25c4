/*
 * Generated Butter Knife binder that looks up the six form views by id and assigns them to the
 * activity's fields. unbind reverses this by nulling them, then lets the base binder clear its own
 * bindings.
 */
package cn.galravan.xinyu.ui.view.xy.xiaoyouhuodong;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CreateHuoDongPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity until unbind; null marks the bindings as already cleared.
     */
    private CreateHuoDongPage target;

    @UiThread
    public CreateHuoDongPage_ViewBinding(CreateHuoDongPage target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set on
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateHuoDongPage_ViewBinding(CreateHuoDongPage target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not the expected type.
        // The quoted field name goes into that error message.
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.clType = Utils.findRequiredViewAsType(source, R.id.cl_type, "field 'clType'", ConstraintLayout.class);
        target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
        target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        CreateHuoDongPage target = this.target;
        // A second unbind throws instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle = null;
        target.etContent = null;
        target.clType = null;
        target.clTime = null;
        target.clAddress = null;
        target.btnSubmit = null;

        // The base class is unbound after this class clears its own fields.
        super.unbind();
    }
}
