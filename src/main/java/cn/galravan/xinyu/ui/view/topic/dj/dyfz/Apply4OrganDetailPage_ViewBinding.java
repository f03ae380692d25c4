/*
 * Extends the base activity binding by finding eleven views of the application detail screen and
 * assigning them to the activity's fields. Each view is required, so a missing id or a wrong view
 * type fails at construction. unbind first lets the base class release its own bindings and then
 * clears each field set here.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class Apply4OrganDetailPage_ViewBinding<T extends Apply4OrganDetailPage> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public Apply4OrganDetailPage_ViewBinding(final T target, View source) {
        // The base binding runs first, so its views are bound before this screen's own fields.
        super(target, source);

        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.clApply = Utils.findRequiredViewAsType(source, R.id.cl_apply, "field 'clApply'", ConstraintLayout.class);
        target.clBelongOrgan = Utils.findRequiredViewAsType(source, R.id.cl_belong_organ, "field 'clBelongOrgan'", ConstraintLayout.class);
        target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
        target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
        target.clTalker = Utils.findRequiredViewAsType(source, R.id.cl_talker, "field 'clTalker'", ConstraintLayout.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.clTalkTime = Utils.findRequiredViewAsType(source, R.id.cl_talk_time, "field 'clTalkTime'", ConstraintLayout.class);
        target.clTalkPlace = Utils.findRequiredViewAsType(source, R.id.cl_talk_place, "field 'clTalkPlace'", ConstraintLayout.class);
        target.clTalkContent = Utils.findRequiredViewAsType(source, R.id.cl_talk_content, "field 'clTalkContent'", ConstraintLayout.class);
        target.etTalkContent = Utils.findRequiredViewAsType(source, R.id.et_talk_content, "field 'etTalkContent'", EditText.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps a reference to the activity for the nulling below, whatever
        // super.unbind does to the inherited target field.
        T target = this.target;
        super.unbind();

        // Clearing every field set in the constructor leaves no view reachable through the
        // activity after unbinding.
        target.mFakeToolbar = null;
        target.clApply = null;
        target.clBelongOrgan = null;
        target.clTime = null;
        target.clContent = null;
        target.clTalker = null;
        target.btnSubmit = null;
        target.clTalkTime = null;
        target.clTalkPlace = null;
        target.clTalkContent = null;
        target.etTalkContent = null;
    }
}
