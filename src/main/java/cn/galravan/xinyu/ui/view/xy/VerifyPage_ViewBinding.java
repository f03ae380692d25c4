/*
 * Binds VerifyPage's layout rows and submit button to its fields through ButterKnife, and clears
 * them again on unbind. Construction looks up every view and fails if any one is missing or of the
 * wrong type. unbind may run only once; a second call throws.
 */
package cn.galravan.xinyu.ui.view.xy;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class VerifyPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set at construction and cleared by unbind. A null value marks that the bindings are already
     * released.
     */
    private VerifyPage target;

    @UiThread
    public VerifyPage_ViewBinding(VerifyPage target) {
        // Uses the window's decor view as the root to search, so the views must already be
        // inflated into the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifyPage_ViewBinding(VerifyPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required: a missing id or a view of another type throws, and the message
        // names the field.
        target.clAvatar = Utils.findRequiredViewAsType(source, R.id.cl_avatar, "field 'clAvatar'", ConstraintLayout.class);
        target.clName = Utils.findRequiredViewAsType(source, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
        target.clSex = Utils.findRequiredViewAsType(source, R.id.cl_sex, "field 'clSex'", ConstraintLayout.class);
        target.clBirth = Utils.findRequiredViewAsType(source, R.id.cl_birth, "field 'clBirth'", ConstraintLayout.class);
        target.clIdentify = Utils.findRequiredViewAsType(source, R.id.cl_identify, "field 'clIdentify'", ConstraintLayout.class);
        target.clNation = Utils.findRequiredViewAsType(source, R.id.cl_nation, "field 'clNation'", ConstraintLayout.class);
        target.clRegion = Utils.findRequiredViewAsType(source, R.id.cl_region, "field 'clRegion'", ConstraintLayout.class);
        target.clZzmm = Utils.findRequiredViewAsType(source, R.id.cl_zzmm, "field 'clZzmm'", ConstraintLayout.class);
        target.clXYType = Utils.findRequiredViewAsType(source, R.id.cl_xy_type, "field 'clXYType'", ConstraintLayout.class);
        target.clYear = Utils.findRequiredViewAsType(source, R.id.cl_year, "field 'clYear'", ConstraintLayout.class);
        target.clXueyuan = Utils.findRequiredViewAsType(source, R.id.cl_xueyuan, "field 'clXueyuan'", ConstraintLayout.class);
        target.clProf = Utils.findRequiredViewAsType(source, R.id.cl_prof, "field 'clProf'", ConstraintLayout.class);
        target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
        target.clEmail = Utils.findRequiredViewAsType(source, R.id.cl_email, "field 'clEmail'", ConstraintLayout.class);
        target.clWorkPlace = Utils.findRequiredViewAsType(source, R.id.cl_work_place, "field 'clWorkPlace'", ConstraintLayout.class);
        target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        VerifyPage target = this.target;
        // Guards against a second unbind, which would otherwise null the fields of an already
        // released page.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clAvatar = null;
        target.clName = null;
        target.clSex = null;
        target.clBirth = null;
        target.clIdentify = null;
        target.clNation = null;
        target.clRegion = null;
        target.clZzmm = null;
        target.clXYType = null;
        target.clYear = null;
        target.clXueyuan = null;
        target.clProf = null;
        target.clPhone = null;
        target.clEmail = null;
        target.clWorkPlace = null;
        target.clAddress = null;
        target.btnSubmit = null;

        // The parent's bindings are released after this class's own fields.
        super.unbind();
    }
}
