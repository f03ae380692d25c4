/*
 * Binds the four info-row layouts of ConversationDetailPage by id after the superclass binds its
 * own views. unbind nulls them and then lets the superclass clean up. The single-argument
 * constructor takes the window's decor view as the search root.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ConversationDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    private ConversationDetailPage target;

    @UiThread
    public ConversationDetailPage_ViewBinding(ConversationDetailPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConversationDetailPage_ViewBinding(ConversationDetailPage target, View source) {
        super(target, source);

        this.target = target;

        target.clPerson = Utils.findRequiredViewAsType(source, R.id.cl_person, "field 'clPerson'", ConstraintLayout.class);
        target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
        target.clPlace = Utils.findRequiredViewAsType(source, R.id.cl_place, "field 'clPlace'", ConstraintLayout.class);
        target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ConversationDetailPage target = this.target;
        // Guards against a second unbind, which would otherwise reach super.unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clPerson = null;
        target.clTime = null;
        target.clPlace = null;
        target.clContent = null;

        super.unbind();
    }
}
