/*
 * Fills BaseActivity's annotated fields for ButterKnife: the constructor looks up the three
 * optional toolbar views in the given root, leaving each null when absent, and loads the
 * permissions string array from resources. unbind nulls the view fields and drops the target, so
 * the activity no longer holds those views; the string array is left in place.
 */
package cn.galravan.xinyu.common.base;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BaseActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitleView = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleView'", TextView.class);
        target.mFakeToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);

        Resources res = source.getResources();
        target.CACHE_Permissions = res.getStringArray(R.array.permissions);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.toolbarTitleView = null;
        target.mFakeToolbar = null;

        this.target = null;
    }
}
