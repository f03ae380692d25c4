/*
 * Connects AvatarBrowserPage's photoDraweeView and mProgressBar fields to the views with ids
 * photo_drawee_view and progressbar in the given root, after the parent binding's constructor.
 * unbind clears both fields after the parent unbind has run.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import cn.melvavio.support.iv.fresco.photoview.photodraweeview.PhotoDraweeView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class AvatarBrowserPage_ViewBinding<T extends AvatarBrowserPage> extends BaseActivity_ViewBinding<T> {


    @UiThread
    public AvatarBrowserPage_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup fails with a message naming the field if the id is missing or the view has a
        // different type, so the layout must provide both views.
        target.photoDraweeView = Utils.findRequiredViewAsType(source, R.id.photo_drawee_view, "field \'photoDraweeView\'", PhotoDraweeView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field \'mProgressBar\'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields can still be nulled
        // even if the parent unbind drops its own reference.
        T target = this.target;

        super.unbind();

        target.photoDraweeView = null;
        target.mProgressBar = null;

    }
}
