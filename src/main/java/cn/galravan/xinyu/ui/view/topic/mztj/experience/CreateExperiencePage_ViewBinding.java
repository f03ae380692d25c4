/*
 * Binds the three layout roots of CreateExperiencePage from the inflated view and clears them
 * again on unbind, in the generated Butterknife style.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.experience;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CreateExperiencePage_ViewBinding<T extends CreateExperiencePage> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public CreateExperiencePage_ViewBinding(T target, View source) {
        super(target, source);
        // findRequiredViewAsType throws with the field name when the id is missing or the view has
        // another type, so the layout must contain all three ids.
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.clTitleRoot = Utils.findRequiredViewAsType(source, R.id.cl_title_root, "field 'clTitleRoot'", ConstraintLayout.class);
        target.clContentRoot = Utils.findRequiredViewAsType(source, R.id.cl_content_root, "field 'clContentRoot'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() so it can still be used to clear
        // the fields afterwards.
        CreateExperiencePage target = (CreateExperiencePage) this.target;
        super.unbind();
        target.mFakeToolbar = null;
        target.clTitleRoot = null;
        target.clContentRoot = null;
    }
}
