/*
 * Binds MajorIV's single text view by id and clears it in unbind. The target reference is dropped
 * on the first unbind, so later calls throw.
 */
package cn.galravan.xinyu.ui.view.adapter.user.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class MajorIV_ViewBinding implements Unbinder {
    private MajorIV target;

    @UiThread
    public MajorIV_ViewBinding(MajorIV target) {
        // The item view acts as the search root.
        this( target, target );
    }

    @UiThread
    public MajorIV_ViewBinding(MajorIV target, View source) {
        this.target = target;

        // Any TextView, including a subclass, with this id satisfies the lookup.
        target.appCompatTextView = Utils.findRequiredViewAsType( source, R.id.appCompatTextView, "field 'appCompatTextView'", TextView.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        MajorIV target = this.target;
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.appCompatTextView = null;
    }
}
