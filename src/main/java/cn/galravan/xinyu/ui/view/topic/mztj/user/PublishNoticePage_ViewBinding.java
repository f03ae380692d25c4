/*
 * Looks up the page's title bar and content root by id in the given source view and assigns them
 * to the page's fields. findRequiredViewAsType throws if either view is missing or of another
 * type. unbind clears both fields after the base class unbinds.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.user;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class PublishNoticePage_ViewBinding<T extends PublishNoticePage>
        extends BaseActivity_ViewBinding<T> {
    @UiThread
    public PublishNoticePage_ViewBinding(T target, View source) {
        super(target, source);

        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake,
                "field 'mFakeToolbar'", ConstraintLayout.class);
        target.clContentRoot = Utils.findRequiredViewAsType(source, R.id.cl_content_root,
                "field 'clContentRoot'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Keeps a local reference so the fields can still be cleared after super.unbind().
        T target = this.target;

        super.unbind();

        target.mFakeToolbar = null;
        target.clContentRoot = null;
    }
}
