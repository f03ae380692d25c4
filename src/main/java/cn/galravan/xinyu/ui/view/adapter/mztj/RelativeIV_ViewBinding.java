/*
 * Fills a RelativeIV row's three line containers and its phone button from the row's view tree,
 * and clears them on unbind. The fields are assigned directly on the target, so they must stay
 * non-private in RelativeIV. Construction fails if an id is missing or holds a view of another
 * type.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class RelativeIV_ViewBinding<T extends RelativeIV> implements Unbinder {
    protected T target;

    @UiThread
    public RelativeIV_ViewBinding(T iv, View view) {
        this.target = iv;
        iv.clNameRoot = Utils.findRequiredViewAsType(view, R.id.cl_name_root, "field 'clNameRoot'", ConstraintLayout.class);
        iv.clPhoneRoot = Utils.findRequiredViewAsType(view, R.id.cl_phone_root, "field 'clPhoneRoot'", ConstraintLayout.class);
        iv.clTimeRoot = Utils.findRequiredViewAsType(view, R.id.cl_time_root, "field 'clTimeRoot'", ConstraintLayout.class);
        iv.ivPhone = Utils.findRequiredViewAsType(view, R.id.iv_phone, "field 'ivPhone'", ImageButton.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        T iv = this.target;
        // Unbind works only once: after it nulls target, calling it again throws
        // IllegalStateException.
        if (iv == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        iv.clNameRoot = null;
        iv.clPhoneRoot = null;
        iv.clTimeRoot = null;
        iv.ivPhone = null;
        this.target = null;
    }
}
