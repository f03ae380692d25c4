/*
 * Binds the views of an Apply4PartInPage screen to that screen's fields and clears them again. The
 * one-argument constructor passes the window's decor view to the two-argument one. That
 * constructor lets the base binding run first, then looks up each required view by id and stores
 * it as the expected widget type. unbind() drops the target and every field set here, then lets
 * the base binding clear its own. A second call fails.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class Apply4PartInPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind(); unbind() treats null as proof that the bindings
     * were already cleared.
     */
    private Apply4PartInPage target;

    @UiThread
    public Apply4PartInPage_ViewBinding(Apply4PartInPage apply4PartInPage) {
        // The decor view is the root of the whole window, so every id below is searched across the
        // activity's full content.
        this(apply4PartInPage, apply4PartInPage.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        Apply4PartInPage apply4PartInPage = this.target;
        if (apply4PartInPage == null) {
            // A repeated unbind() stops here instead of silently nulling fields twice.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields so any later unbind() call takes the exception branch
            // above.
            this.target = null;
            apply4PartInPage.clApply = null;
            apply4PartInPage.clBelongOrgan = null;
            apply4PartInPage.clTime = null;
            apply4PartInPage.clContent = null;
            apply4PartInPage.clTalker = null;
            apply4PartInPage.btnSubmit = null;
            apply4PartInPage.clTalkTime = null;
            apply4PartInPage.clTalkPlace = null;
            apply4PartInPage.clTalkContent = null;
            apply4PartInPage.etTalkContent = null;
            // The base binding is cleared after this class's fields, the reverse of the order used
            // in the constructor.
            super.unbind();
        }
    }

    @UiThread
    public Apply4PartInPage_ViewBinding(Apply4PartInPage apply4PartInPage, View view) {
        // The base binding runs first, so its fields exist before this screen's views are looked
        // up.
        super(apply4PartInPage, view);
        this.target = apply4PartInPage;
        // Each lookup fails with an error naming the quoted field if the id is absent from the
        // view tree or has another type. The layout must therefore contain all ten ids.
        apply4PartInPage.clApply = Utils.findRequiredViewAsType(view, R.id.cl_apply, "field 'clApply'", ConstraintLayout.class);
        apply4PartInPage.clBelongOrgan = Utils.findRequiredViewAsType(view, R.id.cl_belong_organ, "field 'clBelongOrgan'", ConstraintLayout.class);
        apply4PartInPage.clTime = Utils.findRequiredViewAsType(view, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
        apply4PartInPage.clContent = Utils.findRequiredViewAsType(view, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
        apply4PartInPage.clTalker = Utils.findRequiredViewAsType(view, R.id.cl_talker, "field 'clTalker'", ConstraintLayout.class);
        apply4PartInPage.btnSubmit = Utils.findRequiredViewAsType(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        apply4PartInPage.clTalkTime = Utils.findRequiredViewAsType(view, R.id.cl_talk_time, "field 'clTalkTime'", ConstraintLayout.class);
        apply4PartInPage.clTalkPlace = Utils.findRequiredViewAsType(view, R.id.cl_talk_place, "field 'clTalkPlace'", ConstraintLayout.class);
        apply4PartInPage.clTalkContent = Utils.findRequiredViewAsType(view, R.id.cl_talk_content, "field 'clTalkContent'", ConstraintLayout.class);
        apply4PartInPage.etTalkContent = Utils.findRequiredViewAsType(view, R.id.et_talk_content, "field 'etTalkContent'", EditText.class);
    }
}
