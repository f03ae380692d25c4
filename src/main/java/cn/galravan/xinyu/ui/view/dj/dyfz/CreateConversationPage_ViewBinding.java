/*
 * Binds the talker, time, place and content row layouts of CreateConversationPage after the
 * superclass bindings. unbind nulls them and then calls the superclass. The single-argument
 * constructor uses the window's decor view as the search root.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CreateConversationPage_ViewBinding extends BaseActivity_ViewBinding {
    private CreateConversationPage target;

    @UiThread
    public CreateConversationPage_ViewBinding(CreateConversationPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateConversationPage_ViewBinding(CreateConversationPage target, View source) {
        super(target, source);

        this.target = target;

        target.clTalkerEd = Utils.findRequiredViewAsType(source, R.id.cl_talker_ed, "field 'clTalkerEd'", ConstraintLayout.class);
        target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
        target.clPlace = Utils.findRequiredViewAsType(source, R.id.cl_place, "field 'clPlace'", ConstraintLayout.class);
        target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        CreateConversationPage target = this.target;
        // A null target marks bindings already cleared, so repeating unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clTalkerEd = null;
        target.clTime = null;
        target.clPlace = null;
        target.clContent = null;

        super.unbind();
    }
}
