/*
 * Binds CheckVoluntaryPage's @BindView fields to the views with matching ids in the source view,
 * and sets them back to null on unbind. Each lookup fails if its id is absent or its view class
 * differs from the field type. So this binding, the page's annotations and the layout
 * dj_dyfz_party_apply must list the same ids.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CheckVoluntaryPage_ViewBinding<T extends CheckVoluntaryPage> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public CheckVoluntaryPage_ViewBinding(T target, View source) {
        super(target, source);

        // The bind order differs from the field order in the page, which makes no difference
        // because each lookup is independent.
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'",
                ConstraintLayout.class);
        target.clApplyName = Utils.findRequiredViewAsType(source, R.id.cl_apply_name, "field 'clApplyName'",
                ConstraintLayout.class);
        target.clDevName = Utils.findRequiredViewAsType(source, R.id.cl_dev_name, "field 'clDevName'", ConstraintLayout.class);
        target.clBelongOrgan = Utils.findRequiredViewAsType(source, R.id.cl_belong_organ, "field 'clBelongOrgan'",
                ConstraintLayout.class);
        target.clIntroduceName = Utils.findRequiredViewAsType(source, R.id.cl_introduce_name, "field 'clIntroduceName'",
                ConstraintLayout.class);
        target.clPartyApplyContent = Utils.findRequiredViewAsType(source, R.id.cl_party_apply_content,
                "field 'clPartyApplyContent'", ConstraintLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.clApprove = Utils.findRequiredViewAsType(source, R.id.cl_approve, "field 'clApprove'", ConstraintLayout.class);
        // The field is named etReason but is bound to the id et_reson. Renaming either side means
        // updating this line and the page's annotation together.
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reson, "field 'etReason'", EditText.class);
    }

    @Override
    public void unbind() {
        // Keeps a local reference before super.unbind, so the nulling below still reaches the
        // page.
        T target = this.target;
        super.unbind();

        // Clearing the fields drops the page's references to its views. Any access after unbind
        // reads null.
        target.mFakeToolbar = null;
        target.clApplyName = null;
        target.clDevName = null;
        target.clBelongOrgan = null;
        target.clIntroduceName = null;
        target.clPartyApplyContent = null;
        target.radioGroup = null;
        target.clApprove = null;
        target.etReason = null;
    }
}
