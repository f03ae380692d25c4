/*
 * Looks up ConversationDetailPage's four row containers by id in the source view and assigns them
 * to the page's fields. unbind sets them back to null. A missing id or a view of another class
 * makes the lookup fail.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ConversationDetailPage_ViewBinding<T extends ConversationDetailPage> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public ConversationDetailPage_ViewBinding(T target, View source) {
        super(target, source);

        target.clPerson = Utils.findRequiredViewAsType(source, R.id.cl_person, "field 'clPerson'", ConstraintLayout.class);
        target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
        target.clPlace = Utils.findRequiredViewAsType(source, R.id.cl_place, "field 'clPlace'", ConstraintLayout.class);
        target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind so the field clearing below does not depend on the
        // superclass keeping this.target.
        T target = this.target;
        super.unbind();

        // Views read null after unbinding.
        target.clPerson = null;
        target.clTime = null;
        target.clPlace = null;
        target.clContent = null;
    }
}
