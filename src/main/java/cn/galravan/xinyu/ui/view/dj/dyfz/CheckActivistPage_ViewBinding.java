/*
 * Finds each view that CheckActivistPage binds, by id inside a root view, and assigns it to the
 * page's fields; unbind sets them back to null. The superclass binds the base activity's views
 * before this class's lookups and is unbound after they are cleared. With only the page given, the
 * root is the window's decor view.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CheckActivistPage_ViewBinding extends BaseActivity_ViewBinding {
    private CheckActivistPage target;

    @UiThread
    public CheckActivistPage_ViewBinding(CheckActivistPage target) {
        // The decor view contains the page's views only once its content has been set; otherwise
        // the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckActivistPage_ViewBinding(CheckActivistPage target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws when an id is missing or its view is not of the given
        // class, and names the field in the message.
        target.clCreate = Utils.findRequiredViewAsType(source, R.id.cl_create, "field 'clCreate'", ConstraintLayout.class);
        target.clBelongOrgan = Utils.findRequiredViewAsType(source, R.id.cl_belong_organ, "field 'clBelongOrgan'", ConstraintLayout.class);
        target.clApplyTime = Utils.findRequiredViewAsType(source, R.id.cl_apply_time, "field 'clApplyTime'", ConstraintLayout.class);
        target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
        target.clTalkTalker = Utils.findRequiredViewAsType(source, R.id.cl_talk_talker, "field 'clTalkTalker'", ConstraintLayout.class);
        target.clTalkTime = Utils.findRequiredViewAsType(source, R.id.cl_talk_time, "field 'clTalkTime'", ConstraintLayout.class);
        target.clTalkPlace = Utils.findRequiredViewAsType(source, R.id.cl_talk_place, "field 'clTalkPlace'", ConstraintLayout.class);
        target.clTalkContent = Utils.findRequiredViewAsType(source, R.id.cl_talk_content, "field 'clTalkContent'", ConstraintLayout.class);
        target.clExecutor = Utils.findRequiredViewAsType(source, R.id.cl_executor, "field 'clExecutor'", ConstraintLayout.class);
        // The radio group and the reason field are bound like the rows; setUpListener and
        // validateInput use them later without null checks.
        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    }

    @Override
    public void unbind() {
        CheckActivistPage target = this.target;
        // Unbinding twice throws, because target is set to null after the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a later unbind fails at the check above even if
        // clearing the fields throws.
        this.target = null;

        target.clCreate = null;
        target.clBelongOrgan = null;
        target.clApplyTime = null;
        target.clContent = null;
        target.clTalkTalker = null;
        target.clTalkTime = null;
        target.clTalkPlace = null;
        target.clTalkContent = null;
        target.clExecutor = null;
        target.group = null;
        target.etReason = null;

        // The superclass is unbound last, the reverse of the order used by the constructor.
        super.unbind();
    }
}
