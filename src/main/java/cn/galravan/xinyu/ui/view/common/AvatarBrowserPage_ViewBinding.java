/*
 * Looks up the photo_drawee_view and progressbar views under a source view, stores them in
 * AvatarBrowserPage's fields, and nulls those fields again on unbind.
 */
package cn.galravan.xinyu.ui.view.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import cn.melvavio.support.iv.fresco.photoview.photodraweeview.PhotoDraweeView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class AvatarBrowserPage_ViewBinding extends BaseActivity_ViewBinding {
    private AvatarBrowserPage target;

    @UiThread
    public AvatarBrowserPage_ViewBinding(AvatarBrowserPage target) {
        // Defaults the lookup root to the window's decor view, which holds the activity's whole
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        AvatarBrowserPage target = this.target;
        // A repeated call fails because target is nulled before the fields are cleared; the base
        // class unbinds only after this class's own fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoDraweeView = null;
        target.mProgressBar = null;

        super.unbind();
    }

    @UiThread
    public AvatarBrowserPage_ViewBinding(AvatarBrowserPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails if the id is missing or the view is not of the declared type.
        target.photoDraweeView =Utils.findRequiredViewAsType(source, R.id.photo_drawee_view, "field 'photoDraweeView'", PhotoDraweeView.class);
        target.mProgressBar =Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }
}
